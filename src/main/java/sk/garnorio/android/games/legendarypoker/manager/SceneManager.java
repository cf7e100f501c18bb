package sk.garnorio.android.games.legendarypoker.manager;

import sk.garnorio.android.games.legendarypoker.scene2.BaseScene;
import sk.garnorio.android.games.legendarypoker.scene2.GameScene;
import sk.garnorio.android.games.legendarypoker.scene2.MenuScene;
import sk.garnorio.android.games.legendarypoker.scene2.SceneType;
import sk.garnorio.android.games.legendarypoker.scene2.SplashScene;

/**
 * Scene manager is class that provides working with different scenes under the
 * game.
 */
public class SceneManager {

    // ---------------------------------------------
    // SCENES
    // ---------------------------------------------

    /** Current scene */
    private static BaseScene currentScene;

    /** Current scene type */
    private static SceneType currentSceneType = SceneType.SCENE_SPLASH;

    /** Game engine instance */
    private static org.andengine.b.a_2 engine = ResourcesManager
	    .getActivity().i();

    /**
     * Scenes are created once on first show and reused afterwards. Only the splash scene is
     * released.
     */
    private static BaseScene splashScene;

    private static BaseScene menuScene;

    private static BaseScene gameScene;

    /**
     * Get current scene
     * 
     * @return Instance of current scene
     */
    public static BaseScene getCurrentScene() {
	return currentScene;
    }

    /**
     * Set current scene
     * 
     * @param scene
     *            Scene to set
     */
    public static void setScene(BaseScene scene) {
	// The scene type is taken from the scene itself, and Billing checks it before showing any
	// purchase dialog.
	engine.a(scene);
	currentScene = scene;
	currentSceneType = scene.getSceneType();
    }

    /**
     * Get current scene type
     * 
     * @return Current scene type
     */
    public static SceneType getSceneType() {
	return currentSceneType;
    }

    // ---------------------------------------------
    // SPLASH SCENE
    // ---------------------------------------------

    /** Flag whether game resources are loaded */
    private static boolean gameResourcesLoaded = false;

    /**
     * Loads splash scene
     */
    public static org.andengine.c.c.f loadSplashScene() {
	// The loading screen must be loaded before SplashScene is built from it.
	ResourcesManager.loadLoadingScreen();
	splashScene = new SplashScene();
	setScene(splashScene);
	return currentScene;
    }

    /**
     * Disposes splash scene
     */
    public static void disposeSplashScene() {
	// Unloads the loading screen even when no splash scene exists. After this, getSplashScene
	// returns null.
	ResourcesManager.unloadLoadingScreen();
	if (splashScene != null) {
	    splashScene.onLeave();
	}
	// set scene to null
	splashScene = null;
    }

    /**
     * Get splash scene
     * 
     * @return Splash scene instance
     */
    public static SplashScene getSplashScene() {
	// Returns null once the splash scene has been disposed.
	return (SplashScene) splashScene;
    }

    /**
     * Loads all necessary game scene resources
     */
    public static void loadGameResources() {
	// Repeated calls do nothing, so resources are loaded once per process.
	if (!gameResourcesLoaded) {
	    ResourcesManager.loadGameResources();
	    gameResourcesLoaded = true;
	}
    }

    // ---------------------------------------------
    // MENU SCENE
    // ---------------------------------------------

    /** Flag whether menu resources are loaded */
    private static boolean menuResourcesLoaded = false;

    /**
     * Show menu scene
     */
    public static void showMenuScene() {
	// Gated on game resources, not menu resources. Until those are loaded the call does nothing.
	if (gameResourcesLoaded) {
	    // create instance
	    if (menuScene == null) {
		menuScene = new MenuScene();
	    }
	    // set scene
	    setScene(menuScene);
	    // init scene
	    menuScene.onEnter();
	    // dispose the splash scene and its loading screen
	    disposeSplashScene();
	    // Prepare wallet
	    WalletManager.loadWallet();
	}
    }

    /**
     * Loads all necessary menu scene resources
     */
    public static void loadMenuResources() {
	if (!menuResourcesLoaded) {
	    ResourcesManager.loadMenuResources();
	    menuResourcesLoaded = true;
	}
    }

    // ---------------------------------------------
    // GAME SCENE
    // ---------------------------------------------

    /**
     * Show game scene
     */
    public static void showGameScene() {
	// Requires menu resources to be loaded. Otherwise the call does nothing.
	if (menuResourcesLoaded) {
	    // create instance
	    if (gameScene == null) {
		gameScene = new GameScene();
	    }
	    // set scene
	    setScene(gameScene);
	    // init scene
	    gameScene.onEnter();
	}
    }
}
