/*
 * One-time welcome dialog. The constructor creates only the container and passes false to a(...).
 * build() creates the backdrop, the outer card, the title bar, the text block and a
 * WelcomeOkButton, then passes true and registers the welcome touch set. close(), called from the
 * OK button, passes false, calls k() and unregisters all touch areas.
 */
package sk.garnorio.android.games.legendarypoker.rewards;

import org.andengine.c.f.b_2;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.TouchManager;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;

public class WelcomeRewardPanel extends org.andengine.c.b.a_2 {

    private org.andengine.c.e.e okButton;
    private int cardWidth = 420;
    private int cardHeight = 310;
    private int headerHeight = 60;
    private int padding = 2;
    /**
     * Extra height under the card area for the OK button, counted into the outer card's height.
     */
    private int bodyHeight = 105;

    public WelcomeRewardPanel() {
        super(0, 0, 480, 800, ResourcesManager.getVertexBufferManager());
        a(org.andengine.d.d.a_2.i);

        a(false);
    }

    /**
     * Each call creates and adds a new set of children and a new okButton.
     */
    public void build() {
        org.andengine.c.b.a_2 background = new org.andengine.c.b.a_2(0, 0, 800, 800, ResourcesManager.getVertexBufferManager());
        background.a(GameColor.DIM_OVERLAY);
        b(background);

        // y = (800 - 310 - 105 - 6) / 2 = 189.5, truncated to 189; x = (480 - 420 - 4) / 2 = 28.
        int y = (int) ((800f - cardHeight - bodyHeight - padding * 3) / 2f);
        int x = (int) ((480f - cardWidth - padding * 2) / 2f);

        // 424 wide and 310 + 6 + 105 = 421 tall. The card area ends at 64 + 250 = 314, which
        // leaves padding plus bodyHeight, 107, below it.
        org.andengine.c.b.a_2 cardBackground = new org.andengine.c.b.a_2(x, y, cardWidth + padding * 2,
                cardHeight + padding * 3 + bodyHeight,
                ResourcesManager.getVertexBufferManager());
        cardBackground.a(GameColor.PANEL_BORDER);
        b(cardBackground);

        org.andengine.c.b.a_2 titleBar = new org.andengine.c.b.a_2(padding, padding,
                cardWidth, headerHeight,
                ResourcesManager.getVertexBufferManager());
        titleBar.a(GameColor.FIRE_RED);
        cardBackground.b(titleBar);

        String text = "WELCOME REWARD!";
        b_2 titleText = new b_2(0, 6, ResourcesManager.operatorFont32, text,
                ResourcesManager.getVertexBufferManager());
        titleText.a(text);
        titleText.b(titleBar.w() / 2 - titleText.w() / 2);

        titleText.a(org.andengine.d.d.a_2.b_3);
        titleBar.b(titleText);

        // Starts under the title bar at 2 * 2 + 60 = 64 and is cardHeight - headerHeight = 250
        // tall.
        org.andengine.c.b.a_2 cardArea = new org.andengine.c.b.a_2(
                padding,
                padding * 2 + headerHeight,
                cardWidth,
                cardHeight - headerHeight,
                ResourcesManager.getVertexBufferManager());
        cardArea.a(GameColor.AQUA_MINT);
        cardBackground.b(cardArea);

        int topY = 10;
        // Six rows at 10 + t * 34, that is 10 through 180; the empty string leaves a blank row at
        // 112 between the two messages.
        String[] textStrings = {
                "AS WELCOME, YOU GET",
                "200 COINS.",
                "ENJOY THE GAME!",
                "",
                "DON'T FORGET ABOUT",
                "EVERYDAY REWARDS!"
        };

        for (int t = 0; t < textStrings.length; t++) {
            b_2 txt = new b_2(0, topY + t * 34, ResourcesManager.operatorFont24, textStrings[t],
                    ResourcesManager.getVertexBufferManager());
            txt.a(textStrings[t]);
            // cardWidth / 2 is integer division, giving 210 before the text width is subtracted.
            txt.b(cardWidth / 2 - txt.w() / 2);

            txt.a(org.andengine.d.d.a_2.b_3);
            cardArea.b(txt);
        }

        okButton = new WelcomeOkButton(this, 0, 0, ResourcesManager.okButtonTexture,
                ResourcesManager.getVertexBufferManager());
        okButton.b(0);
        okButton.c(padding * 2 + headerHeight + cardArea.x());
        cardBackground.b(okButton);

        a(true);
        TouchManager.registerWelcomeReward();
    }

    public void close() {
        a(false);
        k();
        // Clears every touch area; WelcomeOkButton registers the gameplay set again right after
        // calling this.
        TouchManager.unregisterAllTouchAreas();
    }

    /**
     * Null until build() has run.
     */
    public org.andengine.c.e.e getOkButton() {
        return okButton;
    }
}
