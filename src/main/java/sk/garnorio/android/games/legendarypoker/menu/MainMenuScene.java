/*
 * Statistics overlay holding the statistics info sprite and a DismissTouchArea. It starts with
 * a(false). show() registers the statistics touch set through TouchManager before passing true to
 * a(...), and hide() passes false before registering the menu touch set again. StatisticsButton
 * opens it and DismissTouchArea closes it, both through Textures.mainMenuScene.
 */
package sk.garnorio.android.games.legendarypoker.menu;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.TouchManager;
import sk.garnorio.android.games.legendarypoker.scene.CenteredIcon;

public class MainMenuScene extends org.andengine.c.b.a_2 {
    public CenteredIcon dismissLayer;

    public MainMenuScene() {
        super(0, 0, 480, 800, ResourcesManager.getVertexBufferManager());
        a(org.andengine.d.d.a_2.i);
        b(new org.andengine.c.e.e(0, 0, ResourcesManager.menuStatisticsInfoTexture,
                ResourcesManager.getVertexBufferManager()));

        // The info sprite is passed to b() first and the dismiss area second.
        dismissLayer = new DismissTouchArea(this);
        b(dismissLayer);

        a(false);
    }

    public void show() {
        TouchManager.registerMenuStatistics();
        a(true);
    }

    public void hide() {
        a(false);
        TouchManager.registerMenu();
    }
}
