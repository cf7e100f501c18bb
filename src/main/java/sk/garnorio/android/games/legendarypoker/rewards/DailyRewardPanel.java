/*
 * Daily reward dialog made of a backdrop, an outer panel with a title bar, and a card area. The
 * card area holds instruction text, four DailyRewardCard objects and a good-luck line. The dialog
 * starts with a(false). tryShowReward() compares today's CalendarUtil date key with the stored
 * LAST_REWARDS key; when today is later, it resets the cards and registers the reward touch set.
 * The dialog is closed either by RewardTickHandler after a card is picked or by hide().
 */
package sk.garnorio.android.games.legendarypoker.rewards;

import java.util.Calendar;

import org.andengine.c.f.b_2;

import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.TouchListenerManager;
import sk.garnorio.android.games.legendarypoker.manager.TouchManager;
import sk.garnorio.android.games.legendarypoker.ui2.CalendarUtil;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;

public class DailyRewardPanel extends org.andengine.c.a_2 {

    private static float innerWidth = 420f;
    private static float innerHeight = 390f;
    private org.andengine.c.b.a_2 panelBackground;
    private static float titleHeight = 60;
    private org.andengine.c.b.a_2 titleBar;
    private int padding = 2;
    private org.andengine.c.b.a_2 cardArea;
    private b_2 titleText;
    private DailyRewardCard[] cards;

    public DailyRewardPanel() {
        super(0, 0);

        org.andengine.c.b.a_2 panelBackground1 = new org.andengine.c.b.a_2(0, 0, 800, 800, ResourcesManager.getVertexBufferManager());
        panelBackground1.a(GameColor.DIM_OVERLAY);
        b(panelBackground1);

        // Centers the outer panel on 480 by 800: x = (480 - 420 - 4) / 2 = 28 and y = (800 - 390 -
        // 6) / 2 = 202.
        int x = (int) ((480f - innerWidth - padding * 2) / 2f);
        int y = (int) ((800f - innerHeight - padding * 3) / 2f);

        // Padding is added twice horizontally and three times vertically (above the title, between
        // the title and the cards, and below the cards): 424 wide and 2 + 60 + 2 + 330 + 2 = 396
        // tall.
        panelBackground = new org.andengine.c.b.a_2(x, y, innerWidth + padding * 2,
                innerHeight + padding * 3, ResourcesManager.getVertexBufferManager());
        panelBackground.a(GameColor.PANEL_BORDER);
        b(panelBackground);

        int headerX = padding;
        int headerY = padding;
        titleBar = new org.andengine.c.b.a_2(headerX, headerY, innerWidth, titleHeight,
                ResourcesManager.getVertexBufferManager());
        titleBar.a(GameColor.FIRE_RED);
        panelBackground.b(titleBar);

        // CARD AREA
        int cardX = padding;
        // Starts below the top padding, the title bar and the middle padding: 2 + 2 + 60 = 64.
        int cardY = padding + padding + (int) titleHeight;
        cardArea = new org.andengine.c.b.a_2(
                cardX,
                cardY,
                innerWidth,
                innerHeight - titleHeight,
                ResourcesManager.getVertexBufferManager());
        cardArea.a(GameColor.AQUA_MINT);
        panelBackground.b(cardArea);

        String text = "EVERYDAY REWARD";
        titleText = new b_2(0, 6, ResourcesManager.operatorFont32, text,
                ResourcesManager.getVertexBufferManager());
        titleText.a(text);
        titleText.b(titleBar.w() / 2 - titleText.w() / 2);

        titleText.a(org.andengine.d.d.a_2.b_3);
        titleBar.b(titleText);

        int topY = 10;
        String[] textStrings = {
                "SELECT ONE CARD",
                "TO GET YOUR REWARD",
                "$40, $50, $60 or $90",
        };

        for (int t = 0; t < textStrings.length; t++) {
            // Rows are 34 apart starting at topY, so the three lines sit at 10, 44 and 78, each
            // centered on innerWidth.
            b_2 txt = new b_2(0, topY + t * 34, ResourcesManager.operatorFont24, textStrings[t],
                    ResourcesManager.getVertexBufferManager());
            txt.a(textStrings[t]);
            txt.b(innerWidth / 2 - txt.w() / 2);

            txt.a(org.andengine.d.d.a_2.b_3);
            cardArea.b(txt);
        }

        cards = new DailyRewardCard[4];

        for (int i = 0; i < cards.length; i++) {
            // Each card passes 90 and 130 as its size arguments. With a step of 100 starting at
            // 15, the four cards span x 15 to 405 inside the 420-wide card area and y 135 to 265.
            cards[i] = new DailyRewardCard(i * 100 + 15, 135);
            cardArea.b(cards[i]);
        }

        String goodLuckText = "GOOD LUCK!";
        // Placed at y=290, below the cards, which end at 135 + 130 = 265.
        b_2 goodLuckLabel = new b_2(0, 290, ResourcesManager.operatorFont24, goodLuckText,
                ResourcesManager.getVertexBufferManager());
        goodLuckLabel.a(goodLuckText);
        goodLuckLabel.b(innerWidth / 2 - goodLuckLabel.w() / 2);

        goodLuckLabel.a(org.andengine.d.d.a_2.b_3);
        cardArea.b(goodLuckLabel);
        a(false);
    }

    private void showRewards() {
        a(true);
        for (int i = 0; i < cards.length; i++) {
            cards[i].reset();
        }
        TouchManager.registerEverydayRewards();
    }

    public boolean tryShowReward() {
        int lastRewardDate = ResourcesManager.getSettings().getIntProperty(PropertyKey.LAST_REWARDS);
        boolean result;
        // The comparison is strict: a stored key equal to today's, or later than it, returns false
        // and leaves the panel closed.
        if (CalendarUtil.toDateKey(Calendar.getInstance()) > lastRewardDate) {
            showRewards();
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Does not unregister the timer listener; its callers do that first, as RewardTickHandler and
     * hide() both show.
     */
    public void hideRewards() {
        a(false);
        // The touch areas that were registered before the panel opened are registered again.
        TouchManager.restoreTouchAreas();
    }

    public boolean isOpen() {
        return c();
    }

    /**
     * Closes the panel, stopping a running reveal, and tells whether it was open.
     */
    public boolean hide() {
        // When c() is false, returns without touching the listener or the touch areas.
        if (!isOpen()) {
            return false;
        }
        // Runs before hideRewards(), the same order RewardTickHandler uses.
        TouchListenerManager.unregisterTouchListener();
        hideRewards();
        return true;
    }

    /**
     * Returns the panel's own array, not a copy.
     */
    public DailyRewardCard[] getCards() {
        return cards;
    }
}
