/*
 * Bet button at the origin with the bet textures; while the lock holds, taps fail the isActive
 * check. RevealCallback ends the lock by passing the timer back to the button's b(...) and
 * reactivating it.
 */
package sk.garnorio.android.games.legendarypoker.scene;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;

/**
 * Tapping steps the bet, plays its bet-level sound, refreshes payouts and locks the button for
 * 0.075 s.
 */
public class RevealButton extends BaseButton {
    public RevealButton() {
        super(0, 0, 192, 150, ResourcesManager.getVertexBufferManager());
        setTextures(ResourcesManager.betButtonTexture, ResourcesManager.betInactiveTexture);
    }


    @Override
    public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY) {
        if (touchEvent.f() && isActive()) {
            Services.getBetPanel().nextBet();
            SoundManager.playHoldSound(Services.getBetPanel().getBetLevel());
            Services.getPayoutTable().refreshPayouts();
            // Deactivating before the timer is added means one tap steps the bet only once.
            setActive(false);
            org.andengine.b.b.b.b handler = new org.andengine.b.b.b.b(0.075F, new RevealCallback(this));
            a(handler);
        }

        return true;
    }
}
