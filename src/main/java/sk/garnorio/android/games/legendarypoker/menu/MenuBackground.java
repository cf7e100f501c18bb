/*
 * Holds one sprite of the menu background texture at 0,0, inside a container whose base
 * constructor receives 0, 0, 480 and 800.
 */
package sk.garnorio.android.games.legendarypoker.menu;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

public class MenuBackground extends org.andengine.c.b.a_2 {

    private org.andengine.c.e.e background;

    public MenuBackground() {
        super(0, 0, 480, 800, ResourcesManager.getVertexBufferManager());
        a(org.andengine.d.d.a_2.i);
        background = new org.andengine.c.e.e(0, 0, ResourcesManager.menuBgTexture,
                ResourcesManager.getVertexBufferManager());
        b(background);
    }

}
