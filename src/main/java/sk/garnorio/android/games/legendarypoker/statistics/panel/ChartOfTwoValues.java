package sk.garnorio.android.games.legendarypoker.statistics.panel;

import static sk.garnorio.android.games.legendarypoker.manager.ResourcesManager.getVertexBufferManager;
import static sk.garnorio.android.games.legendarypoker.manager.ResourcesManager.minecraftiaFont;

import org.andengine.c.f.b_2;

import sk.garnorio.android.games.legendarypoker.ui2.GameColor;
import sk.garnorio.android.games.legendarypoker.ui2.Logger;

/**
 * Bar chart that can display two values and also their difference.
 */
public class ChartOfTwoValues extends org.andengine.c.a_2 {
	/** Are we showing difference of values? */
	private boolean showDiff;
	private b_2 leftValue;
	private b_2 leftLabel;
	private b_2 rightValue;
	private b_2 rightLabel;
	private b_2 diffText;

	/** Bar that changes it's length = visualization of difference.*/
	private org.andengine.c.b.a_2 bar;
	
	public ChartOfTwoValues(final float initX, final float initY, final String leftTitle, final String rightTitle, GameColor leftColor, GameColor rightColor){
		this(initX, initY, leftTitle, rightTitle, leftColor, rightColor, false);
	}
	
	public ChartOfTwoValues(final float initX, final float initY, final String leftTitle, final String rightTitle, GameColor leftColor, GameColor rightColor, boolean pShowDiff){
		super(initX, initY);
		
		final b_2 leftTitleText = new b_2(0, 0, minecraftiaFont, leftTitle, getVertexBufferManager());
		leftTitleText.a(GameColor.ICE_BLUE);
		leftTitleText.a(leftTitle);
		b(leftTitleText);
		
		//INITIALIZE LEFT VALUE AND COST LABEL
		leftValue = new b_2(0, 22, minecraftiaFont, "0123456789", getVertexBufferManager());
		leftValue.a(GameColor.ICE_BLUE);
		leftValue.a("0");
		b(leftValue);
			
		// The text starts empty and only appears once a cost is passed to setValuesAndCosts.
		leftLabel = new b_2(0, 22, minecraftiaFont, "(0123456789)",getVertexBufferManager());
		leftLabel.a(GameColor.ICE_BLUE);
		leftLabel.a("");
		b(leftLabel);
		
		//INITIALIZE RIGHT TITLE
		final b_2 rightTitleText = new b_2(0, 0, minecraftiaFont, rightTitle, getVertexBufferManager());
		rightTitleText.a(GameColor.ICE_BLUE);
		rightTitleText.a(rightTitle);
		// Right-aligns the title to the 400-wide chart edge, using its measured width.
		rightTitleText.b(400 - rightTitleText.w());
		b(rightTitleText);
		
		//INITIALIZE RIGHT VALUE AND COST LABEL
		rightValue = new b_2(0, 22, minecraftiaFont, "0123456789",getVertexBufferManager());
		rightValue.a(GameColor.ICE_BLUE);
		rightValue.a("0");
		rightValue.b(400 - rightValue.w());
		b(rightValue);
		
		rightLabel = new b_2(0, 22, minecraftiaFont, "(0123456789)",getVertexBufferManager());
		rightLabel.a(GameColor.ICE_BLUE);
		rightLabel.a("");
		b(rightLabel);

		showDiff = pShowDiff;
		if(showDiff){
			//BUILD DIFFERENCE
			diffText = new b_2(0, 22, minecraftiaFont, "0123456789", getVertexBufferManager());
			diffText.a(GameColor.ICE_BLUE);
			diffText.a("0");
			// Centred on x 200, the middle of the 400-wide bar.
			diffText.b(200 - diffText.w() / 2);
			b(diffText);
		}
		
		// The children are drawn in the order they were added, so the black backdrop comes first,
		// then the full-width right bar, then the left bar on top of it.
		final org.andengine.c.b.a_2 background = new org.andengine.c.b.a_2(0, 50, 400, 26, getVertexBufferManager());
		background.a(GameColor.BLACK);
		b(background);
		
		final org.andengine.c.b.a_2 otherBar = new org.andengine.c.b.a_2(0, 50, 400, 23, getVertexBufferManager());
		otherBar.a(rightColor);
		b(otherBar);
		
		// Starts at half width (200 of 400), the same as the empty-data case in updateBar.
		bar = new org.andengine.c.b.a_2(0, 50, 200, 23, getVertexBufferManager());
		bar.a(leftColor);
		b(bar);
	}
	
	/**
	 * For first user - the one with variable length and color.
	 */
	private void updateBar(final int v1, final int v2){
		// Left bar length is v1/(v1+v2) of 400; e.g. v1=30, v2=10 gives 0.75*400 = 300. A zero
		// total would divide by zero, so it falls back to an even split.
		if(v1 + v2 > 0)
			bar.e((float)(v1 / ((double)(v1 + v2) / 100) / 100) * 400);
		else
			bar.e(200);
	}

	/**
	 * Set values of user in chart.
	 * @param score1 - value for first user - the one with variable length and color.
	 * @param score2 - value for second user
	 */
	public void setValues(final int score1, final int score2) {
		setValuesAndCosts(score1, score2, null, null);
	}

	/**
	 * Set values of user in chart.
	 * @param score1 - value for first user - the one with variable length and color.
	 * @param score2 - value for second user
	 */
	public void setValuesAndCosts(final int score1, final int score2, Integer cost1, Integer cost2) {
		// Negative input leaves all the texts and the bar unchanged and only logs a warning.
		if(score1 >= 0 && score2 >= 0){
			leftValue.a(String.valueOf(score1));
			rightValue.a(String.valueOf(score2));
			// The width changes with the digit count, so the value is right-aligned again after
			// each update.
			rightValue.b(400 - rightValue.w());			
			
			if(showDiff){
				final int diff = score1 - score2;
				diffText.a(String.valueOf(diff));
				diffText.b(200 - diffText.w() / 2);
				
				// A zero difference counts as unfavourable and is shown in coral.
				if(diff <= 0)
					diffText.a(GameColor.CORAL);
				else
					diffText.a(GameColor.GREEN);
			}
			
			if(cost1 != null) {
				leftLabel.a("/ $" + cost1);
				// Placed 10 px after the left value, so this must run after leftValue's text is
				// set.
				leftLabel.b(leftValue.g() + leftValue.w() + 10);
			}
			if(cost2 != null) {
				rightLabel.a("$" + cost2 + " /");
				rightLabel.b(rightValue.g() - rightLabel.w() - 10);
			}
			
			// When both costs are present, the bar shows the ratio of the costs instead of the
			// scores.
			if(cost1 != null && cost2 != null)
				updateBar(cost1, cost2);
			else
				updateBar(score1, score2);
			
		}else{
			Logger.warn("ChartOfTwoValues", "setValues() parameters must be positive but are " + score1 + " and " + score2);
		}
	}
}
