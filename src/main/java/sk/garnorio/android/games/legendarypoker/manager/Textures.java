/*
 * Creates the main-menu scene and its buttons and toggles once, as public static final fields
 * built in declaration order when the class is first used. Callers read the fields directly. If a
 * constructor throws, that first access fails with ExceptionInInitializerError.
 */
package sk.garnorio.android.games.legendarypoker.manager;

import sk.garnorio.android.games.legendarypoker.menu.MainMenuScene;
import sk.garnorio.android.games.legendarypoker.menu.PlayButton;
import sk.garnorio.android.games.legendarypoker.menu.RateButton;
import sk.garnorio.android.games.legendarypoker.menu.StatisticsButton;
import sk.garnorio.android.games.legendarypoker.menu.settings.AutoHoldToggle;
import sk.garnorio.android.games.legendarypoker.menu.settings.SoundToggleButton;
import sk.garnorio.android.games.legendarypoker.menu.settings.SpeedToggleButton;

public class Textures {
    /**
     * The buttons and toggles are built before mainMenuScene.
     */
    public final static PlayButton playButton = new PlayButton();
    public final static StatisticsButton statisticsButton = new StatisticsButton();
    public final static RateButton rateButton = new RateButton();
    public final static SoundToggleButton soundToggleButton = new SoundToggleButton();
    public final static AutoHoldToggle autoHoldToggle = new AutoHoldToggle();
    public final static SpeedToggleButton speedToggleButton = new SpeedToggleButton();
    public final static MainMenuScene mainMenuScene = new MainMenuScene();
}
