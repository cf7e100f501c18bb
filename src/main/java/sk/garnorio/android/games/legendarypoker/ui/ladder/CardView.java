/*
 * One card picture in the row: setCard chooses the back texture, the joker texture or the
 * suit-and-rank grid entry. Each call passes the old face sprite to c and builds a new one rather
 * than reusing it.
 */
package sk.garnorio.android.games.legendarypoker.ui.ladder;

import org.andengine.c.a_2;
import org.andengine.c.e.e;
import org.andengine.opengl.c.c.b;

import sk.garnorio.android.games.legendarypoker.hand.Card;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

public class CardView extends a_2 {

    private e face;

    public CardView(float pX, float pY) {
        super(pX, pY);
    }

    public void setCard(Card card) {
        b texture;

        if (card.isBack()) {
            texture = ResourcesManager.backTexture;
        } else if (card.isJoker()) {
            texture = ResourcesManager.jokerTexture;
        } else {
            texture = ResourcesManager.cardTextureGrid[card.getSuitIndex()][card.getRankIndex()];
        }
        c(face);
        face = new e(0, 0, texture, ResourcesManager.getVertexBufferManager());
        b(face);
    }
}
