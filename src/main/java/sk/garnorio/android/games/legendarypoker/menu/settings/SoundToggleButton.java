/*
 * Two-state setting at x=0, stored under SETTINGS_SOUND. applyState() passes 1f when isOn() is
 * true and 0f otherwise to a(...) on both l() and k() of the activity's i(), so both always
 * receive the same value.
 */
package sk.garnorio.android.games.legendarypoker.menu.settings;

import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

public class SoundToggleButton extends SettingsToggleButton {
    public SoundToggleButton() {
        super(0, ResourcesManager.settingsSoundLabelTexture, 2, PropertyKey.SETTINGS_SOUND);
    }

    @Override
    void applyState() {
        if (isOn()) {
            ResourcesManager.getActivity().i().l().a(1f);
            ResourcesManager.getActivity().i().k().a(1f);
        } else {
            ResourcesManager.getActivity().i().l().a(0f);
            ResourcesManager.getActivity().i().k().a(0f);
        }
    }
}
