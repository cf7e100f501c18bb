/*
 * Holds the title texture sprite at 0,0, inside a container whose base constructor receives 0, 19,
 * 480 and 150.
 */
package sk.garnorio.android.games.legendarypoker.menu;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

public class MenuBanner extends org.andengine.c.b.a_2 {
    public MenuBanner() {
        super(0, 19, 480, 150, ResourcesManager.getVertexBufferManager());
        a(org.andengine.d.d.a_2.i);
        org.andengine.c.e.e logoSprite = new org.andengine.c.e.e(0, 0, ResourcesManager.titleTexture, B());
        b(logoSprite);
    }
}
