/*
 * Abstract base for the app's scenes. Its fields are filled from ResourcesManager as an instance
 * is built, and the constructor then calls initScene. Subclass field initializers run only after
 * that call, so fields set in initScene must have no initializer.
 */
package sk.garnorio.android.games.legendarypoker.scene2;

import android.app.Activity;

import org.andengine.c.c.f;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

public abstract class BaseScene extends f {
    protected Activity activity = ResourcesManager.getActivity();
    protected org.andengine.b.a_2 engine = ResourcesManager.getActivity().i();
    protected org.andengine.opengl.d.e bufferManager = ResourcesManager.getActivity().k();
    protected org.andengine.b.a.a_2 resourcesManager = ResourcesManager.getEngine();

    public BaseScene() {
        this.initScene();
    }

    /**
     * Builds the scene content; called from the constructor.
     */
    public abstract void initScene();

    public abstract void onBackPressed();
    public abstract SceneType getSceneType();
    public abstract void onLeave();
    public abstract void onEnter();
}
