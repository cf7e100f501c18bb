/*
 * Tick of ProgressButton's countdown. Each call passes 0.025 to the timer's b(...), subtracts step
 * from the bar's w() and shifts its left edge by the amount lost; once w() reaches 0 or less, the
 * timer goes to d().b(...).
 */
package sk.garnorio.android.games.legendarypoker.scene;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

class ProgressUpdater implements org.andengine.b.b.b.a_2 {
    final ProgressButton owner;
    final float step;

    ProgressUpdater(ProgressButton owner, float pix) {
        this.owner = owner;
        this.step = pix;
    }

    @Override
    public void a(org.andengine.b.b.b.b timerHandler) {
        timerHandler.b(0.025F);
        this.owner.progressBar.e(this.owner.progressBar.w() - this.step);
        // With barLeft 69 and barWidth 341, a w() of 300 puts the left edge at 69 + 41 = 110.
        this.owner.progressBar.b(this.owner.barLeft + (this.owner.barWidth - this.owner.progressBar.w()));
        if (this.owner.progressBar.w() <= 0f) {
            ResourcesManager.getActivity().i().d().b(timerHandler);
        }
    }
}
