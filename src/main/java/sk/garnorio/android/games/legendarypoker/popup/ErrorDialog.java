/*
 * Builds an a_2 with (40, pY, 400, 330) that holds a title b_2 and one b_2 per message line, all
 * fixed at construction with no method to change them later.
 */
package sk.garnorio.android.games.legendarypoker.popup;

import org.andengine.c.b.a_2;
import org.andengine.c.f.b_2;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;

public class ErrorDialog extends a_2 {

	public ErrorDialog(float pY) {
		super(40, pY, 400, 330, ResourcesManager.getVertexBufferManager());
		this.a(org.andengine.d.d.a_2.i);
		
        b_2 titleText = new b_2(0, 0, ResourcesManager.minecraftia32Font, "ERROR", ResourcesManager.getVertexBufferManager());
        titleText.a("ERROR");
        // The offset is 200, half of the 400 argument, minus half of titleText.w(); a w() of 120
        // gives 200 - 60 = 140.
        titleText.b(200 - titleText.w() / 2);
        titleText.a(GameColor.CORAL);
        this.b(titleText);
		
		String[] pMessage = new String[] {"ERROR OCCURRED WHILE GOOGLE PLAY APP", "WAS SYNCHRONIZING WITH SERVER.", "PLEASE, FOLLOW NEXT STEPS:", "",
				"1. CHECK YOUR INTERNET CONNECTION", "2. OPEN GOOGLE PLAY APP TO REFRESH", "   ALL PURCHASED PRODUCTS", "3. RESTART THIS GAME"};
		
		int pYOffset = 60;
        // Rows step down by 25 from y 60, so the eighth line (i = 7) lands at 235. The empty entry
        // at index 3 still takes a slot, and no b call follows, so each row stays at x 0.
        for(int i=0; i<pMessage.length; i++) {
            b_2 messageText = new b_2(0, (i*25) + pYOffset, ResourcesManager.minecraftiaFont, pMessage[i], ResourcesManager.getVertexBufferManager());
            messageText.a(pMessage[i]);
            messageText.a(GameColor.SALMON);
            this.b(messageText);
        }

	}

}
