/*
 * Drives the idle-screen animation as a six-phase state machine that advances one step on each
 * call to a. Each call does the work of the current phase on the hand panel, result banner, payout
 * table and hand info bar, then moves that phase's counter. Once the counter passes its end, the
 * phase moves on, and phase 5 wraps back to 0. All progress lives in the instance fields, so a new
 * instance always starts at phase 0.
 */
package sk.garnorio.android.games.legendarypoker.manager;

import sk.garnorio.android.games.legendarypoker.hand.HandRank;

/**
 * Cycles the idle screen animation through six phases.
 */
final class CoinAnimationHandler implements org.andengine.b.b.b.a_2 {

    /**
     * Current phase, 0 to 5.
     */
    private int phase = 0;
    /**
     * Counts 1 to 3 in phase 0 and 3 down to 1 in phase 5; the reset to 3 at the end of phase 0 is
     * where phase 5 starts.
     */
    private int winFrame = 1;
    /**
     * Starts at 9. Phase 1 spends one call on the info bar and then passes codes 8 down to 0 to
     * HandRank.fromCode; phase 4 climbs from 0 back to 9.
     */
    private int rankCode = 9;
    /**
     * Counts 0 to 7 in phase 2, then 6 down to 0 in phase 3, so frame 7 is not passed twice.
     */
    private int creditFrame = 0;
    private float slow = 0.5f;
    private float medium = 0.25f;
    private float fast = 0.063f;

    @Override
    public void a(final org.andengine.b.b.b.b handler) {
        if (phase == 0) {
            handler.b(slow);
            Services.getHandPanel().getInsertCoinsSprite().a(true);
            Services.getHandPanel().getInsertCoinsSprite().a(winFrame++);

            // This takes three calls, with winFrame at 1, 2 and 3.
            if (winFrame >= 4) {
                winFrame = 3;
                phase++;
            }
        } else if (phase == 1) {
            handler.b(medium);
            Services.getHandPanel().getInsertCoinsSprite().a(0);

            // The first call of this phase only calls showWin on the info bar; the next nine pass
            // codes 8 down to 0 to PayoutTable.showWin, ten calls in all.
            if (rankCode == 9) {
                Services.getHandInfoBar().showWin(Services.getHandInfoBar().getValue(), Services.getHandInfoBar().getShown());
                rankCode--;
            } else {
                Services.getHandInfoBar().showNormal(Services.getHandInfoBar().getValue(), Services.getHandInfoBar().getShown());
                Services.getPayoutTable().showWin(HandRank.fromCode(rankCode--));
            }

            if (rankCode <= -1) {
                rankCode = 0;
                phase++;
            }
        } else if (phase == 2) {
            handler.b(fast);

            // Skipped on the first call of the phase, when creditFrame is still 0.
            if (creditFrame >= 1) {
                Services.getResultBanner().getMainSprite().a(false);
            }

            Services.getPayoutTable().showWin(null);

            Services.getResultBanner().getInsertCoinsSprite().a(true);
            Services.getResultBanner().getInsertCoinsSprite().a(creditFrame++);

            if (creditFrame >= 8) {
                creditFrame = 6;
                phase++;
            }
        } else if (phase == 3) {
            // Unlike the other phases, this one makes no handler.b call.
            Services.getResultBanner().getInsertCoinsSprite().a(creditFrame--);

            if (creditFrame <= -1) {
                creditFrame = 0;
                phase++;
            }
        } else if (phase == 4) {
            handler.b(medium);
            Services.getResultBanner().getInsertCoinsSprite().a(false);
            Services.getResultBanner().getMainSprite().a(true);

            // Passes codes 0 to 8 in turn; on the tenth call the table gets null, the info bar
            // gets showWin and the phase advances.
            if (rankCode < 9) {
                Services.getPayoutTable().showWin(HandRank.fromCode(rankCode++));
            } else if (rankCode == 9) {
                Services.getPayoutTable().showWin(null);
                Services.getHandInfoBar().showWin(Services.getHandInfoBar().getValue(), Services.getHandInfoBar().getShown());
                phase++;
            }
        } else if (phase == 5) {
            handler.b(slow);
            Services.getHandInfoBar().showNormal(Services.getHandInfoBar().getValue(), Services.getHandInfoBar().getShown());
            Services.getHandPanel().getInsertCoinsSprite().a(winFrame--);

            // Resetting winFrame to 1 and phase to 0 restarts the cycle exactly as a new instance
            // would.
            if (winFrame <= 0) {
                winFrame = 1;
                phase = 0;
            }
        }
    }

}
