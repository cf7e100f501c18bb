/*
 * Splash scene made of a logo sprite and a loading sprite, both built from ResourcesManager
 * textures. The loading sprite starts with a(false), and showLoadingIndicator later passes true to
 * the same call.
 */
package sk.garnorio.android.games.legendarypoker.scene2;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

public class SplashScene extends BaseScene {
    /**
     * These fields must stay without initializers. initScene assigns them during the superclass
     * constructor, and an initializer here would run later and overwrite them with null.
     */
    private org.andengine.c.e.e loadingIndicator;
    private org.andengine.c.e.e logoSprite;

    //---------------------------------------------
    // Methods from SuperClass
    //---------------------------------------------

    @Override
    public void initScene() {

        logoSprite = new org.andengine.c.e.e(0f, 0f, ResourcesManager.loadingLogoTexture, bufferManager);
        logoSprite.a_(0f, 230f);
        b(logoSprite);

        loadingIndicator = new org.andengine.c.e.e(0f, 0f, ResourcesManager.loadingTextTexture, bufferManager);
        loadingIndicator.a_(0f, 480f);
        loadingIndicator.a(false);
        b(loadingIndicator);
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored on the splash screen.
    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_SPLASH;
    }

    @Override
    public void onLeave() {
        // Disposing of an Entity from screen-AndEngine requires calling of this methods
        logoSprite.j();
        logoSprite.s();
        // The scene itself gets the same two calls, after the logo.
        j();
        s();
    }

    @Override
    public void onEnter() {

    }
    //---------------------------------------------
    // Class Logic
    //---------------------------------------------

    public void showLoadingIndicator() {
        loadingIndicator.a(true);
    }
}
