/*
 * One selectable card of the daily reward panel. reset() sets rewardAmount to 0, passes 0 to
 * cardImage's a(...) and passes false to the amount text. revealReward() passes 1 to cardImage,
 * sets the amount text, recenters it and passes true. A touch whose f() is true draws an amount
 * from RandomStake, reveals it, credits the wallet, stores today's date key and starts a
 * RewardTickHandler that later closes the panel.
 */
package sk.garnorio.android.games.legendarypoker.rewards;

import java.util.Calendar;

import org.andengine.c.e.f;
import org.andengine.c.f.b_2;

import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.manager.TouchListenerManager;
import sk.garnorio.android.games.legendarypoker.manager.TouchManager;
import sk.garnorio.android.games.legendarypoker.manager.WalletManager;
import sk.garnorio.android.games.legendarypoker.ui2.CalendarUtil;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;
import sk.garnorio.android.games.legendarypoker.ui2.RandomStake;

public class DailyRewardCard extends org.andengine.c.b.a_2 {

    private f cardImage;
    /**
     * Package-visible so RewardTickHandler can show the credited amount in its toast. It is 0
     * until revealReward() runs.
     */
    int rewardAmount = 0;
    private b_2 amountText;

    public DailyRewardCard(float pX, float pY) {
        super(pX, pY, 90, 130, ResourcesManager.getVertexBufferManager());
        a(org.andengine.d.d.a_2.i);

        cardImage = new f(0, 0, ResourcesManager.everydayRewardCardsTexture, ResourcesManager.getVertexBufferManager());
        cardImage.a(0);
        b(cardImage);

        amountText = new b_2(0, 0,
                ResourcesManager.operatorFont32Alt, "$0123456789", ResourcesManager.getVertexBufferManager());
        amountText.a("$");
        amountText.a(GameColor.DEEP_BLUE);
        amountText.c(x() / 2 - amountText.x() / 2);
        amountText.a(false);
        b(amountText);
    }

    public void reset() {
        rewardAmount = 0;
        cardImage.a(0);
        amountText.a(false);
    }

    public void revealReward(int amount) {
        rewardAmount = amount;
        cardImage.a(1);
        amountText.a(String.valueOf(amount));
        amountText.b(w() / 2 - amountText.w() / 2 - 1);
        amountText.a(true);
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pTouchEvent.f()) {
            SoundManager.playButtonClickSound();
            // revealReward() copies this amount into rewardAmount, and that field is what goes to
            // the wallet, so the shown and credited amounts match.
            int amount = RandomStake.randomStake();
            revealReward(amount);
            TouchManager.unregisterAllTouchAreas();

            WalletManager.addToWallet(rewardAmount);
            Calendar calendar = Calendar.getInstance();
            int today = CalendarUtil.toDateKey(calendar);
            // DailyRewardPanel.tryShowReward() opens the panel only when today's key is greater
            // than this stored one, so writing it here prevents a second reward on the same day.
            ResourcesManager.getSettings().setIntProperty(PropertyKey.LAST_REWARDS, today);

            // The handler counts its own calls. The third call refreshes the score label, plays
            // the sound and shows the toast; the sixteenth unregisters the listener and closes the
            // panel.
            TouchListenerManager.registerTouchListener(new org.andengine.b.b.b.b(0.1f, true,
                    new RewardTickHandler(this)));
        }
        // Returns true for every event, not only those whose f() is true, unlike the menu buttons.
        return true;
    }
}
