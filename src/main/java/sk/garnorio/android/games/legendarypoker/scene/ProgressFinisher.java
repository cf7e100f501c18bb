/*
 * One-shot step after a ProgressButton tap: on its run it passes its own timer to i().d().b(...)
 * and starts the win round with 0.001.
 */
package sk.garnorio.android.games.legendarypoker.scene;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.minigame.GuessColorRound;

class ProgressFinisher implements org.andengine.b.b.b.a_2 {
    final ProgressButton owner;

    ProgressFinisher(ProgressButton owner) {
        this.owner = owner;
    }

    @Override
    public void a(org.andengine.b.b.b.b timerHandler) {
        ResourcesManager.getActivity().i().d().b(timerHandler);
        GuessColorRound.startWinRound(0.001F);
    }
}
