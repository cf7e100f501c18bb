/*
 * Two-state setting at x=160, stored as a boolean under SETTINGS_AUTOHOLD. Its applyState() does
 * nothing, so a tap only saves the value and swaps the on/off label.
 */
package sk.garnorio.android.games.legendarypoker.menu.settings;

import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

public class AutoHoldToggle extends SettingsToggleButton {
    public AutoHoldToggle() {
        super(160, ResourcesManager.settingsAutoholdLabelTexture, 2, PropertyKey.SETTINGS_AUTOHOLD);
    }

    @Override
    void applyState() {

    }
}
