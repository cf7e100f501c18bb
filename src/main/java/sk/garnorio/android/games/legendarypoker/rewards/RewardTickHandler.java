/*
 * Timer callback started by DailyRewardCard after a reveal; it counts its own calls. At count 2 it
 * refreshes the main scene's score label, plays the cash-out sound and shows the card's
 * rewardAmount in a toast. At count 15 it unregisters the timer listener and closes the daily
 * reward panel through hideRewards().
 */
package sk.garnorio.android.games.legendarypoker.rewards;

import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.manager.TouchListenerManager;
import sk.garnorio.android.games.legendarypoker.ui2.ToastHelper;

class RewardTickHandler implements org.andengine.b.b.b.a_2 {
    final DailyRewardCard card;
    private int ticks;

    RewardTickHandler(DailyRewardCard card) {
        this.card = card;
        ticks = 0;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        // The count starts at zero, so this is the third call.
        if (ticks == 2) {
            Services.getMainScene().getScoreLabel().refresh();
            SoundManager.playCoinsCashOutSound();
            ToastHelper.showToast(card.rewardAmount + " coins were added to your wallet.");
        }
        if (ticks == 15) {
            // Unregistered before hideRewards(), which does not do this itself.
            TouchListenerManager.unregisterTouchListener();
            Services.getDailyRewardPanel().hideRewards();
        }
        ticks++;
    }
}
