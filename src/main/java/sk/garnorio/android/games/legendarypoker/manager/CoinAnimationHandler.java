package sk.garnorio.android.games.legendarypoker.manager;

import sk.garnorio.android.games.legendarypoker.hand.HandRank;

/**
 * Cycles the idle screen animation through six phases.
 */
final class CoinAnimationHandler implements org.andengine.b.b.b.a_2 {

    private int phase = 0;
    private int winFrame = 1;
    private int rankCode = 9;
    private int creditFrame = 0;
    private float slow = 0.5f;
    private float medium = 0.25f;
    private float fast = 0.063f;

    @Override
    public void a(final org.andengine.b.b.b.b handler) {
        // Phase 0 shows win frames 1 to 3, then phase 1 runs rank codes 9 down to 0.
        if (phase == 0) {
            handler.b(slow);
            Services.getBetTable().getWinSprite().a(true);
            Services.getBetTable().getWinSprite().a(winFrame++);

            // winFrame is left at 3 so phase 5 can count it back down.
            if (winFrame >= 4) {
                winFrame = 3;
                phase++;
            }
        } else if (phase == 1) {
            handler.b(medium);
            Services.getBetTable().getWinSprite().a(0);

            if (rankCode == 9) {
                Services.getDealer().showWin(Services.getDealer().getValue(), Services.getDealer().getShown());
                rankCode--;
            } else {
                Services.getDealer().showNormal(Services.getDealer().getValue(), Services.getDealer().getShown());
                Services.getBetService().showWin(HandRank.fromCode(rankCode--));
            }

            if (rankCode <= -1) {
                rankCode = 0;
                phase++;
            }
        } else if (phase == 2) {
            handler.b(fast);

            if (creditFrame >= 1) {
                Services.getCreditService().getMainSprite().a(false);
            }

            Services.getBetService().showWin((HandRank) null);

            Services.getCreditService().getWinSprite().a(true);
            Services.getCreditService().getWinSprite().a(creditFrame++);

            if (creditFrame >= 8) {
                creditFrame = 6;
                phase++;
            }
        } else if (phase == 3) {
            Services.getCreditService().getWinSprite().a(creditFrame--);

            if (creditFrame <= -1) {
                creditFrame = 0;
                phase++;
            }
        } else if (phase == 4) {
            handler.b(medium);
            Services.getCreditService().getWinSprite().a(false);
            Services.getCreditService().getMainSprite().a(true);

            if (rankCode < 9) {
                Services.getBetService().showWin(HandRank.fromCode(rankCode++));
            } else if (rankCode == 9) {
                Services.getBetService().showWin((HandRank) null);
                Services.getDealer().showWin(Services.getDealer().getValue(), Services.getDealer().getShown());
                phase++;
            }
        } else if (phase == 5) {
            handler.b(slow);
            Services.getDealer().showNormal(Services.getDealer().getValue(), Services.getDealer().getShown());
            Services.getBetTable().getWinSprite().a(winFrame--);

            if (winFrame <= 0) {
                winFrame = 1;
                phase = 0;
            }
        }
    }

}
