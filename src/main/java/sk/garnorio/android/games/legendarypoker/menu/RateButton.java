/*
 * Menu button at y=509. On a touch whose f() is true it plays the click sound. When
 * NetworkUtil.isOnline() is true, it starts an Android ACTION_VIEW intent for a store details page
 * and records WAS_RATED as true; when offline, it only shows a toast asking the user to rate
 * later.
 */
package sk.garnorio.android.games.legendarypoker.menu;

import android.content.Intent;
import android.net.Uri;

import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.ui2.Logger;
import sk.garnorio.android.games.legendarypoker.ui2.NetworkUtil;
import sk.garnorio.android.games.legendarypoker.ui2.ToastHelper;

public class RateButton extends MenuButton {
    public RateButton() {
        super(0, 509, ResourcesManager.rateButtonTexture);
        float pCenteredX = 240f - w() / 2f;
        b(pCenteredX);
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        Logger.log("Click", "rate");
        if (pTouchEvent.f()) {
            SoundManager.playButtonClickSound();
            try {
                if (NetworkUtil.isOnline()) {
                    ResourcesManager.getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.example.pokergame")));
                    // Set only after startActivity returns without throwing, so a failed launch
                    // leaves WAS_RATED as it was.
                    ResourcesManager.getSettings().setBooleanProperty(PropertyKey.WAS_RATED, true);
                } else {
                    ToastHelper.showToast("Check your network settings and rate game later.");
                }
            } catch (Exception e) {
                Logger.error("MenuButtonRate", "Cannot open Google Play");
                ToastHelper.showToast("ERROR\nDetails: " + e.getMessage());
            }
            // Returns true for every f() touch, whether the launch worked, was skipped while
            // offline, or failed.
            return true;
        }
        return false;
    }
}
