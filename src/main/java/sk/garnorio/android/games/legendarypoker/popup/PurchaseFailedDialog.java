/*
 * Builds an a_2 with (40, pY, 400, 330) holding a fixed title and three centered message rows,
 * plus an optional extra b_2 prefixed with MSG: at y 160. showWithMessage passes pVisible to
 * super.a. Only for a non-null, non-blank message does it call setMessage, which calls j() on the
 * earlier extra row and replaces it.
 */
package sk.garnorio.android.games.legendarypoker.popup;

import org.andengine.c.b.a_2;
import org.andengine.c.f.b_2;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;

public class PurchaseFailedDialog extends a_2 {

    private b_2 messageText;
    
	final float messageY = 60;
	
	public PurchaseFailedDialog(float pY) {
		super(40, pY, 400, 330, ResourcesManager.getVertexBufferManager());
		this.a(org.andengine.d.d.a_2.i);
        
        b_2 titleText = new b_2(0, 0, ResourcesManager.minecraftia32Font, "PURCHASE FAILED", ResourcesManager.getVertexBufferManager());
        titleText.a("PURCHASE FAILED");
        titleText.b(200 - titleText.w() / 2);
        titleText.a(GameColor.CORAL);
        this.b(titleText);
		
		String[] pMessage = new String[] {"CHECK YOUR INTERNET CONNECTION", "AND THEN", "RESTART GAME AND CHECK YOUR WALLET"};
		
        // With messageY 60, the three rows land at 60, 85 and 110, which leaves room above the
        // extra row at 160.
        for(int i=0; i<pMessage.length; i++) {
            b_2 failedMessage = new b_2(0, (i*25) + messageY, ResourcesManager.minecraftiaFont, pMessage[i], ResourcesManager.getVertexBufferManager());
            failedMessage.a(pMessage[i]);
            failedMessage.a(GameColor.ICE_BLUE);
            failedMessage.b(200 - failedMessage.w() / 2);
            this.b(failedMessage);
        }

	}
	
    /**
     * A null or blank message never reaches this method, so an earlier row stays when
     * showWithMessage gets null or whitespace; otherwise the old row gets j() and the field is
     * rebuilt.
     */
    private void setMessage(String message) {
        if (messageText != null) {
        	messageText.j();
        	messageText = null;
        }

    	messageText = new b_2(0, 160, ResourcesManager.minecraftiaFont, "MSG: " + message, ResourcesManager.getVertexBufferManager());
    	messageText.a("MSG: " + message);
    	messageText.a(GameColor.ROYAL_BLUE);
    	messageText.b(200 - messageText.w() / 2);
        
        this.b(messageText);
    }
    
    public void showWithMessage(boolean pVisible, String message) {
        super.a(pVisible);
        // For example, an input of three spaces trims to empty and builds nothing, whereas
        // "timeout" builds a row reading MSG: timeout.
        if (message != null && !message.trim().isEmpty()) setMessage(message);
    }

}
