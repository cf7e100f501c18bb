package sk.garnorio.android.games.legendarypoker.menu;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

public class HeaderBar extends org.andengine.c.b.a_2 {
    public HeaderBar() {
        super(0, 750, 480, 41, ResourcesManager.getVertexBufferManager());
        a(org.andengine.d.d.a_2.i);
        org.andengine.c.e.e copyrightsSprite = new org.andengine.c.e.e(0, 0, ResourcesManager.copyrightsTexture,
                B());
        // Centres the sprite inside the 480-wide bar, so it stays centred if the bar's width
        // changes.
        float pCenteredX = this.w() / 2f - copyrightsSprite.w() / 2f;
        copyrightsSprite.b(pCenteredX);
        b(copyrightsSprite);
    }
}
