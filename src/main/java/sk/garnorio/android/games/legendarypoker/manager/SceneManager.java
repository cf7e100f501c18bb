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

    private static BaseScene gameScene;

    private static BaseScene menuScene;

    private static BaseScene statisticsScene;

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
    // GAME SCENE
    // ---------------------------------------------

    /** Flag whether game resources are loaded */
    private static boolean gameResourcesLoaded = false;

    /**
     * Loads game scene
     */
    public static org.andengine.c.c.f loadGameScene() {
	ResourcesManager.loadLoadingScreen();
	gameScene = new SplashScene();
	setScene(gameScene);
	return currentScene;
    }

    /**
     * Disposes game scene
     */
    public static void disposeGameScene() {
	ResourcesManager.unloadLoadingScreen();
	if (gameScene != null) {
	    gameScene.onLeave();
	}
	// set scene to null
	gameScene = null;
    }

    /**
     * Get game scene
     * 
     * @return Game scene instance
     */
    public static SplashScene getGameScene() {
	return (SplashScene) gameScene;
    }

    /**
     * Loads all necessary game scene resources
     */
    public static void loadGameResources() {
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
	if (gameResourcesLoaded) {
	    // create instance
	    if (menuScene == null) {
		menuScene = new MenuScene();
	    }
	    // set scene
	    setScene(menuScene);
	    // init scene
	    menuScene.onEnter();
	    // dispose heavy game resources
	    disposeGameScene();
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
    // STATISTICS SCENE
    // ---------------------------------------------

    /**
     * Show statistics scene
     */
    public static void showStatisticsScene() {
	if (menuResourcesLoaded) {
	    // create instance
	    if (statisticsScene == null) {
		statisticsScene = new GameScene();
	    }
	    // set scene
	    setScene(statisticsScene);
	    // init scene
	    statisticsScene.onEnter();
	}
    }
}
