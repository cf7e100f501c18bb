/*
 * Lays out an a_2 with (0, pY, 480, 340) holding a title b_2 and two ChartOfTwoValues at y 100 and
 * 240. Each chart sits below an e built from a title texture, at y 60 and 200. All three are
 * public fields, so code outside this class reaches them directly, and the title starts as "0".
 */
package sk.garnorio.android.games.legendarypoker.popup;

import org.andengine.c.b.a_2;
import org.andengine.c.e.e;
import org.andengine.c.f.b_2;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.statistics.panel.ChartOfTwoValues;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;

public class WithdrawalsScene extends a_2 {
	
	public b_2 titleText;
	
	public ChartOfTwoValues withdrawalsPanel;
	public ChartOfTwoValues insertedPanel;

	public WithdrawalsScene(float pY) {
		super(0, pY, 480, 340, ResourcesManager.getVertexBufferManager());
		
		this.a(org.andengine.d.d.a_2.i);
		
        titleText = new b_2(0, 0, ResourcesManager.minecraftia32Font, "-0123456789,0000000000000", ResourcesManager.getVertexBufferManager());
        titleText.a("0");
        // The offset is 240, the midpoint of the 480 argument, minus half of titleText.w(); it is
        // computed once, for the "0" text.
        titleText.b(240 - titleText.w() / 2);
        titleText.a(GameColor.CORAL);
        this.b(titleText);
		
		e image = new e(0, 60, ResourcesManager.titleTodayTexture, ResourcesManager.getVertexBufferManager());
		this.b(image);
		
		withdrawalsPanel = new ChartOfTwoValues(40, 100, "WITHDRAWALS", "INSERTED TO MACHINE", GameColor.GRASS_GREEN, GameColor.BARN_RED, true);
		this.b(withdrawalsPanel);
		
		image = new e(0, 200, ResourcesManager.titleAllTheTimeTexture, ResourcesManager.getVertexBufferManager());
		this.b(image);

		// insertedPanel gets the same labels, colors and flag as withdrawalsPanel; only its y
		// value of 240 differs.
		insertedPanel = new ChartOfTwoValues(40, 240, "WITHDRAWALS", "INSERTED TO MACHINE", GameColor.GRASS_GREEN, GameColor.BARN_RED, true);
		this.b(insertedPanel);

	}

}
