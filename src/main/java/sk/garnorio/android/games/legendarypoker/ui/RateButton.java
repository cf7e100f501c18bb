/*
 * Accept button of the rating prompt. A touch passing f() plays a click and, when online, hides
 * the prompt, opens the store page with an ACTION_VIEW intent and stores WAS_RATED as true. When
 * offline it only shows a toast. It returns true for touches passing f() and false for all others.
 */
package sk.garnorio.android.games.legendarypoker.ui;

import android.content.Intent;
import android.net.Uri;

import org.andengine.c.e.e;
import org.andengine.opengl.c.c.b;

import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.ui2.Logger;
import sk.garnorio.android.games.legendarypoker.ui2.NetworkUtil;
import sk.garnorio.android.games.legendarypoker.ui2.ToastHelper;

class RateButton extends e {
    final RatePrompt owner;

    RateButton(RatePrompt owner, float x, float y, b textureRegion, org.andengine.opengl.d.e vbo) {
        super(x, y, textureRegion, vbo);
        this.owner = owner;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY) {
        if (touchEvent.f()) {
            SoundManager.playButtonClickSound();
			// Any exception from the online check, hiding or startActivity is logged and shown
			// with its message. Because WAS_RATED is written after startActivity, it stays unset
			// when that call throws.
			try {
                if (NetworkUtil.isOnline()) {
					Services.getRatePrompt().hide();
					ResourcesManager.getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=com.example.poker")));
                    ResourcesManager.getSettings().setBooleanProperty(PropertyKey.WAS_RATED, true);
				} else {
					ToastHelper
							.showToast("Check your network settings and rate game later.");
				}
			} catch (Exception ex) {
				Logger.error("RateButtonOK", "Cannot open Google Play");
				ToastHelper.showToast("ERROR\nDetails: " + ex.getMessage());
			}
            return true;
        }

        return false;
    }
}
