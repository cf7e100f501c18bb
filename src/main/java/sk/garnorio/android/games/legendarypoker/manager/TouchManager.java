package sk.garnorio.android.games.legendarypoker.manager;

import java.util.ArrayList;
import java.util.List;

import sk.garnorio.android.games.legendarypoker.ui2.Logger;

/**
 * Manager for Touch Areas
 * 
 */
public class TouchManager {

	/**
	 * Snapshot of areas taken when daily rewards open, read back by restoreTouchAreas.
	 */
	private static List touchAreas = new ArrayList();

	/**
	 * Registers touch area of menu
	 */
	public static void registerMenu() {
		Logger.log("TouchManager", "registerMenu");
		// Every register method clears first, so only the listed areas of the current screen
		// accept touches.
		unregisterAllTouchAreas();
		TouchManager.registerTouchAreas(Textures.playButton,
				Textures.statisticsButton, Textures.rateButton, Textures.soundToggleButton,
				Textures.autoHoldToggle, Textures.speedToggleButton);
	}

	/**
	 * With no arguments nothing is registered.
	 */
	public static void registerTouchAreas(org.andengine.c.c.d... areas) {
		for (org.andengine.c.c.d area : areas) {
			ResourcesManager.getActivity().i().d()
					.a(area);
		}
	}

	/**
	 * Registers touch area of menu statistics
	 */
	public static void registerMenuStatistics() {
		Logger.log("TouchManager", "registerMenuStatistics");
		unregisterAllTouchAreas();
		TouchManager
				.registerTouchAreas(Textures.mainMenuScene.dismissLayer);
	}

	/**
	 * Registers daily rewards menu
	 */
	public static void registerEverydayRewards() {
		Logger.log("TouchManager", "registerEverydayRewards");
		// remember currently registered touch areas
		touchAreas.clear();
		// The snapshot must be taken before unregisterAllTouchAreas, because afterwards the scene
		// has no areas left to copy.
		for (org.andengine.c.c.d area : ResourcesManager.getActivity().i()
				.d().t()) {
			touchAreas.add(area);
		}
		unregisterAllTouchAreas();
		// register menu touch areas
		TouchManager.registerTouchAreas(Services
				.getDailyRewardPanel().getCards());
	}

	/**
	 * Restores touch areas remembered before showing daily rewards
	 */
	public static void restoreTouchAreas() {
		// clear registered touch areas
		TouchManager.unregisterAllTouchAreas();
		// register remembered touch areas
		if (!touchAreas.isEmpty()) {
			// The snapshot is not cleared here, so calling this again restores the same set. An
			// empty snapshot leaves no areas registered.
			for (Object area : touchAreas) {
				TouchManager.registerTouchAreas((org.andengine.c.c.d) area);
			}
		}
	}

	/**
	 * Registers welcome reward menu
	 */
	public static void registerWelcomeReward() {
		Logger.log("TouchManager", "registerWelcomeReward");
		unregisterAllTouchAreas();
		// register button x
		TouchManager.registerTouchAreas(Services
				.getWelcomeRewardPanel().getOkButton());
	}

	/**
	 * Registers buttons in gameplay scene before first credits insert
	 */
	public static void registerGameInsertCoins() {
		Logger.log("TouchManager", "registerGameInsertCoins");
		unregisterAllTouchAreas();
		// register touch areas
		TouchManager.registerTouchAreas(
				Services.getPayoutTable(),
				Services.getMainScene().getScoreLabel(),
				Services.getMainScene().getHoldButton());
	}

	/**
	 * Registers play mode for game
	 */
	public static void registerGamePlay() {
		// The hand panel must have at least five slots, or indexing them throws.
		Logger.log("TouchManager", "registerGamePlay");
		unregisterAllTouchAreas();
		// register touch areas
		TouchManager.registerTouchAreas(
				Services.getPayoutTable(),
				Services.getMainScene().getBetButton(),
				Services.getMainScene().getDealButton(),
				Services.getMainScene().getCollectButton(),
				Services.getMainScene().getScoreLabel(),
				Services.getMainScene().getHoldButton(),
				Services.getHandPanel().getSlots()[0], Services
						.getHandPanel().getSlots()[1], Services
						.getHandPanel().getSlots()[2], Services
						.getHandPanel().getSlots()[3],
				Services.getHandPanel().getSlots()[4]);
	}

	/**
	 * Registers rate window helper
	 */
	public static void registerRateWindow() {
		Logger.log("TouchManager", "registerRateWindow");
		unregisterAllTouchAreas();
		// register rate window buttons
		TouchManager.registerTouchAreas(
				Services.getRatePrompt().getRateButton(), Services.getRatePrompt().getLaterButton());
	}

	public static void registerGameDoubleUpNow() {
		Logger.log("TouchManager", "registerGameDoubleUpNow");
		unregisterAllTouchAreas();
		// register touch areas
		TouchManager.registerTouchAreas(Services
				.getMainScene().getDoubleUpNowButton());
	}

	public static void registerGameWin() {
		Logger.log("TouchManager", "registerGameWin");
		unregisterAllTouchAreas();
		// register touch areas
		TouchManager.registerTouchAreas(
				Services.getMainScene().getDoubleButton(),
				Services.getMainScene().getBlackGuessButton(),
				Services.getMainScene().getWinPanel());
	}

	public static void registerGameStatistics() {
		Logger.log("TouchManager", "registerGameStatistics");
		unregisterAllTouchAreas();
		// register touch areas
		TouchManager.registerTouchAreas(
				Services.getStatisticsScreen().getBackButton(),
				Services.getStatisticsScreen().getModeSelector().getGameButton(), Services
						.getStatisticsScreen().getModeSelector().getDayButton(),
				Services.getStatisticsScreen().getModeSelector().getAllButton());
	}

	public static void registerGameWalletStats() {
		Logger.log("TouchManager", "registerGameWalletStats");
		unregisterAllTouchAreas();
		// register touch areas
		TouchManager.registerTouchAreas(
				Services.getPurchaseDialogScene().getCloseButton(), Services
						.getPurchaseDialogScene().getCoinPackMenu().getCoins099Pack(), Services
						.getPurchaseDialogScene().getCoinPackMenu().getCoins199Pack(), Services
						.getPurchaseDialogScene().getCoinPackMenu().getCoins299Pack());
	}

	public static void registerGameWalletStatsOnlyButtonX() {
		Logger.log("TouchManager",
				"registerGameWalletStatsOnlyButtonX");
		unregisterAllTouchAreas();
		// register touch areas
		TouchManager.registerTouchAreas(Services
				.getPurchaseDialogScene().getCloseButton());
	}

	/**
	 * Unregisters every touch area of the current scene, through a matcher that accepts them all.
	 */
	public static void unregisterAllTouchAreas() {
		ResourcesManager.getActivity().i().d()
				.a(new MenuTouchFilter());
	}
}
