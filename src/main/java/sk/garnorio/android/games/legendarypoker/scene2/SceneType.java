package sk.garnorio.android.games.legendarypoker.scene2;

/**
 * Identifies each scene; each BaseScene subclass returns one of these from getSceneType.
 */
public enum SceneType {
    SCENE_SPLASH,
    //Main Menu
    SCENE_MENU,
    //Game Scene
    SCENE_GAME,
    //Loading Scene
    SCENE_LOADING;
}
