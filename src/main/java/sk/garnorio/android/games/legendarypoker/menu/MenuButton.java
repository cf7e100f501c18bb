/*
 * Common base for menu buttons. The container's last two size arguments come from texture.b() and
 * texture.c(), and it holds one sprite of that texture at 0,0. Subclasses pick the position and
 * override a(...) to handle touches.
 */
package sk.garnorio.android.games.legendarypoker.menu;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

public abstract class MenuButton extends org.andengine.c.b.a_2 {
    public MenuButton(float pX, float pY, org.andengine.opengl.c.c.b texture) {
        super(pX, pY, texture.b(), texture.c(), ResourcesManager.getVertexBufferManager());
        a(org.andengine.d.d.a_2.i);
        org.andengine.c.e.e buttonSprite = new org.andengine.c.e.e(0, 0, texture, B());
        b(buttonSprite);
    }
}
