/*
 * Three-level setting at x=320, stored under SETTINGS_SPEED. getSpeed() and getAltSpeed() index
 * their arrays with level - 1, so level 2 gives 0.23f and 0.15f. getFixedSpeed() returns 0.23f at
 * every level.
 */
package sk.garnorio.android.games.legendarypoker.menu.settings;

import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

public class SpeedToggleButton extends SettingsToggleButton {
    private Float[] speedLevels = new Float[]{0.33f, 0.23f, 0.13f};
    private Float[] altSpeedLevels = new Float[]{0.18f, 0.15f, 0.12f};

    public SpeedToggleButton() {
        super(320, ResourcesManager.settingsSpeedLabelTexture, 3, PropertyKey.SETTINGS_SPEED);
    }

    @Override
    void applyState() {

    }

    public Float getFixedSpeed() {
        return 0.23f;
    }

    public Float getSpeed() {
        // A level outside 1..3, such as a stored 0, gives index -1 and throws
        // ArrayIndexOutOfBoundsException.
        return speedLevels[level - 1];
    }

    public Float getAltSpeed() {
        return altSpeedLevels[level - 1];
    }
}
