/*
 * Holds the king-and-queen sprite and moves the container to x = 240 - w()/2. If w() returns the
 * 203 passed to the base constructor, that is 240 - 101.5 = 138.5.
 */
package sk.garnorio.android.games.legendarypoker.menu;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

public class MenuLogo extends org.andengine.c.b.a_2 {
    public MenuLogo() {
        super(0, 197, 203, 155, ResourcesManager.getVertexBufferManager());
        a(org.andengine.d.d.a_2.i);
        float pCenteredX = 240f - w() / 2f;
        b(pCenteredX);
        org.andengine.c.e.e logoSprite = new org.andengine.c.e.e(0, 0, ResourcesManager.kingAndQueenTexture, B());
        b(logoSprite);
    }
}
