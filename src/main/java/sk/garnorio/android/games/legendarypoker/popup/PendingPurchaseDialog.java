/*
 * Builds an a_2 with (40, pY, 400, 330) that holds a title b_2 and seven message b_2 objects. Each
 * object is offset by 200 minus half its w(), and nothing changes after construction.
 */
package sk.garnorio.android.games.legendarypoker.popup;

import org.andengine.c.b.a_2;
import org.andengine.c.f.b_2;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;

public class PendingPurchaseDialog extends a_2 {

	public PendingPurchaseDialog(float pY) {
		super(40, pY, 400, 330, ResourcesManager.getVertexBufferManager());
		this.a(org.andengine.d.d.a_2.i);
		
        b_2 titleText = new b_2(0, 0, ResourcesManager.minecraftia32Font, "PENDING PURCHASE", ResourcesManager.getVertexBufferManager());
        titleText.a("PENDING PURCHASE");
        titleText.b(200 - titleText.w() / 2);
        titleText.a(GameColor.CORAL);
        this.b(titleText);
		
		String[] pMessage = new String[] {"", "", "YOU HAVE SOME PENDING PURCHASE.", "", "CHECK YOUR INTERNET CONNECTION", "AND RESTART APPLICATION", "FOR PROCESSING PURCHASE."};
		
		int pYOffset = 60;
        // The two leading empty strings push the first visible line to y 110 (i = 2), and the last
        // line (i = 6) sits at 210. Unlike the error and no-coins rows, each row here also gets
        // 200 - messageText.w() / 2 through b.
        for(int i=0; i<pMessage.length; i++) {
            b_2 messageText = new b_2(0, (i*25) + pYOffset, ResourcesManager.minecraftiaFont, pMessage[i], ResourcesManager.getVertexBufferManager());
            messageText.a(pMessage[i]);
            messageText.a(GameColor.ICE_BLUE);
            messageText.b(200 - messageText.w() / 2);
            this.b(messageText);
        }

	}

}
