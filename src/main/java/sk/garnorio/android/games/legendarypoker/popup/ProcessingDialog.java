/*
 * Builds an a_2 with (40, pY, 400, 330) that stacks three fixed b_2 lines at y 0, 60 and 190, with
 * an org.andengine.c.e.a_2 from processingAnimationTexture at y 160. Each element is offset by 200
 * minus half its own w(), and nothing changes after construction.
 */
package sk.garnorio.android.games.legendarypoker.popup;

import org.andengine.c.b.a_2;
import org.andengine.c.f.b_2;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;

public class ProcessingDialog extends a_2 {

	public ProcessingDialog(float pY) {
		super(40, pY, 400, 330, ResourcesManager.getVertexBufferManager());
        this.a(org.andengine.d.d.a_2.i);
        
        b_2 titleText = new b_2(0, 0, ResourcesManager.minecraftia32Font, "PROCESSING", ResourcesManager.getVertexBufferManager());
        titleText.a("PROCESSING");
        titleText.b(200 - titleText.w() / 2);
        titleText.a(GameColor.GREEN);
        this.b(titleText);
        
        // titleText is only a local reused for each later line; each earlier object has already
        // been passed to b before the local is reassigned.
        titleText = new b_2(0, 60, ResourcesManager.minecraftiaFont, "TRYING TO PERFORM A PURCHASE...", ResourcesManager.getVertexBufferManager());
        titleText.a("TRYING TO PERFORM A PURCHASE...");
        titleText.b(200 - titleText.w() / 2);
        titleText.a(GameColor.ICE_BLUE);
        this.b(titleText);
        
        org.andengine.c.e.a_2 spinner = new org.andengine.c.e.a_2(0, 160, ResourcesManager.processingAnimationTexture, ResourcesManager.getVertexBufferManager());
        spinner.b(200 - spinner.w() / 2);
        this.b(spinner);
        // Each 333 value pairs with the int at the same index, 0, 1, 2, 3, 2, 1, so the sequence
        // rises to 3 and comes back, and the six values add up to 1998.
        spinner.a(new long[]{333, 333, 333, 333, 333, 333}, new int[] {0, 1, 2, 3, 2, 1});
        
        titleText = new b_2(0, 190, ResourcesManager.minecraftiaFont, "PLEASE WAIT", ResourcesManager.getVertexBufferManager());
        titleText.a("PLEASE WAIT");
        titleText.b(200 - titleText.w() / 2);
        titleText.a(GameColor.ICE_BLUE);
        this.b(titleText);
	}

}
