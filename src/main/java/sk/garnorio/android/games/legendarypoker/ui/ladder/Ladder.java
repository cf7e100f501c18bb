/*
 * Column of ten rungs, each an icon with a value label, whose level counts how many rungs are
 * climbed; level L lights rung L − 1, starting from 2. climb raises level, lights the new rung and
 * starts a LadderBlinker on it, and descend lowers it. setBaseValue fills the labels with doubling
 * amounts. The arrow animations and setLevelLit work on the rung at index level, the one above the
 * last lit.
 */
package sk.garnorio.android.games.legendarypoker.ui.ladder;

import org.andengine.c.b.a_2;
import org.andengine.c.e.f;
import org.andengine.c.f.b_2;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;
import sk.garnorio.android.games.legendarypoker.ui2.NumberFormatter;

public class Ladder extends a_2 {

    private int rungCount = 10;
    private b_2[] rungLabels;
    int level;
    f[] rungIcons;

    private org.andengine.c.e.a_2 topArrow;
    private org.andengine.c.e.a_2 bottomArrow;

    public Ladder() {
        super(0, 0, 0, 0, ResourcesManager.getVertexBufferManager());
        this.level = 2;
        rungIcons = new f[rungCount];
        rungLabels = new b_2[rungCount];

        buildLadder();
    }

    private void buildLadder() {

        e(120);
        f(221);

        b(450 - w() + 4);
        c(0);

        a(org.andengine.d.d.a_2.b_3);

        a_2 ladder = new a_2(0, 0, w() - 4, x() - 4, B());
        ladder.a(GameColor.PANEL);
        ladder.b(2);
        ladder.c(2);
        b(ladder);

        for (int i = 0; i < rungCount; i++) {

            rungIcons[i] = new f(0, 0, ResourcesManager.doubleUpTableTextures[i], B());
            rungIcons[i].a(1);
            // Rungs step 21 apart from ladder.x() − 28: rung 0 at offset 28, rung 9 at 28 + 189 =
            // 217.
            rungIcons[i].c(ladder.x() - (10 + 18) - (i * 21));
            ladder.b(rungIcons[i]);

        }

        topArrow = new org.andengine.c.e.a_2(0, 0, ResourcesManager.doubleUpAnimationTexture, B());
        ladder.b(topArrow);

        bottomArrow = new org.andengine.c.e.a_2(0, ladder.x() - 24, ResourcesManager.doubleUpAnimationTexture, B());
        ladder.b(bottomArrow);

        for (int i = 0; i < rungCount; i++) {
            rungLabels[i] = new b_2(0, 0, ResourcesManager.mainFont, "0123456789,00kmKM.", B());
            // Rung 0's label is shifted by +2 from its icon's offset, while the rest get −3.
            rungLabels[i].c((i == 0 ? ladder.x() - (10 + 18) - (i * 21) + 2 : ladder.x() - (10 + 18) - (i * 21) - 3));
            rungLabels[i].a(GameColor.PANEL);
            rungLabels[i].a("0");
            rungLabels[i].b(rungIcons[i].w() - 5 - rungLabels[i].w());
            ladder.b(rungLabels[i]);
        }
    }

    public int getLevel() {
        return level;
    }

    public void climb() {
        if (level < rungCount) {
            level++;
            rungIcons[level - 1].a(0);
            // The blinker reads level on each tick, so it blinks whatever rung is then at level −
            // 1.
            ResourcesManager.getActivity().i().d().a(new org.andengine.b.b.b.b(0.1f, true, new LadderBlinker(this)));
            rungLabels[0].a(GameColor.SILVER);
        }
    }

    public void descend() {
        if (level > 0) {
            // Level L lights rung L - 1 (see climb), so that rung goes dark as level drops.
            rungIcons[--level].a(1);
            if (level == 0) {
                // At level 0, rung 0 is lit with its label in LIT, as setFirstRungLit(true) does.
                rungIcons[0].a(0);
                rungLabels[0].a(GameColor.LIT);
            }
        }
    }

    public void animateCursor() {
        topArrow.c(rungIcons[level].h());
        topArrow.a(true);
        // The two arrows run the same 18 frames of 10 each, mirrored: the top goes from 0 up to 9
        // and back to 1, the bottom from 9 down to 0 and back to 8.
        topArrow.a(new long[]{10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10},
                new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 8, 7, 6, 5, 4, 3, 2, 1});
        bottomArrow.a(true);
        bottomArrow.a(new long[]{10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10},
                new int[]{9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 1, 2, 3, 4, 5, 6, 7, 8});
    }

    public void stopCursor() {
        topArrow.a(false);
        topArrow.C();
        bottomArrow.a(false);
        bottomArrow.C();
    }

    public void setBaseValue(int value) {

        rungLabels[0].a("0");
        rungLabels[0].b(rungIcons[0].w() - 5 - rungLabels[0].w());

        for (int r = 1; r < rungCount; r++) {
            // Rung r shows 2^(r−1) times value, and rung 0 shows "0". Example with value 50: rung
            // 1 is 50, rung 2 is 100 and rung 9 is 50 × 256 = 12800. The abbreviated format is
            // chosen by the base value, not the rung amount, so base 500 still gives rung 9 =
            // 128000 with commas.
            int rung = (int) Math.pow(2, (r - 1)) * value;
            String text = (value >= 1000 ? NumberFormatter.abbreviateCount(rung) : NumberFormatter.formatWithCommas(rung));
            rungLabels[r].a(text);
            rungLabels[r].b(rungIcons[r].w() - 5 - rungLabels[r].w());
        }
    }

    /**
     * Sets the level back to 2, lights only rung 1 and refills the labels from the given base value.
     */
    public void reset(int value) {
        this.level = 2;
        for (int i = 0; i < rungCount; i++) {
            rungIcons[i].a(1);
            if (i == 1) {
                rungIcons[i].a(0);
            }
        }
        rungLabels[0].a(GameColor.SILVER);
        setBaseValue(value);
    }

    public void setLevelLit(boolean lit) {
        if (lit) {
            rungIcons[level].a(0);
        } else {
            rungIcons[level].a(1);
        }
    }

    public void setFirstRungLit(boolean lit) {
        if (lit) {
            rungLabels[0].a(GameColor.LIT);
            rungIcons[0].a(0);
        } else {
            rungLabels[0].a(GameColor.SILVER);
            rungIcons[0].a(1);
        }
    }
}
