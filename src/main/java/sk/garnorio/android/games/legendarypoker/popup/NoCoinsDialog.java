/*
 * Builds an a_2 with (40, pY, 400, 330) that holds a title b_2 and four message b_2 objects, all
 * set at construction and never changed afterwards.
 */
package sk.garnorio.android.games.legendarypoker.popup;

import org.andengine.c.b.a_2;
import org.andengine.c.f.b_2;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;

public class NoCoinsDialog extends a_2 {

	public NoCoinsDialog(float pY) {
		super(40, pY, 400, 330, ResourcesManager.getVertexBufferManager());
		this.a(org.andengine.d.d.a_2.i);
		
        b_2 titleText = new b_2(0, 0, ResourcesManager.minecraftia32Font, "NO COINS IN WALLET", ResourcesManager.getVertexBufferManager());
        titleText.a("NO COINS IN WALLET");
        titleText.b(200 - titleText.w() / 2);
        titleText.a(GameColor.CORAL);
        this.b(titleText);
		
		String[] pMessage = new String[] {"YOUR OPTIONS:", "", "1. WAIT FOR EVERYDAY REWARD", "2. PURCHASE SOME COINS"};
		
		int pYOffset = 60;
        // Rows sit at 60 + 25 * i, giving 60, 85, 110 and 135. The empty second entry keeps a
        // blank row, and with no b call each row stays at x 0.
        for(int i=0; i<pMessage.length; i++) {
            b_2 messageText = new b_2(0, (i*25) + pYOffset, ResourcesManager.minecraftiaFont, pMessage[i], ResourcesManager.getVertexBufferManager());
            messageText.a(pMessage[i]);
            messageText.a(GameColor.ICE_BLUE);
            this.b(messageText);
        }

	}

}
