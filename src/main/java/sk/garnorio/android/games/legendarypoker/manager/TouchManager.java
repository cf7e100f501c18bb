package sk.garnorio.android.games.legendarypoker.manager;

import java.util.ArrayList;
import java.util.List;

import sk.garnorio.android.games.legendarypoker.ui2.Logger;

/**
 * Manager for Touch Areas
 * 
 */
public class TouchManager {

	private static List touchAreas = new ArrayList();

	/**
	 * Registers touch area of menu
	 */
	public static void registerMenu() {
		Logger.log("TouchManager", "registerMenu");
		installMenuFilter();
		TouchManager.registerTouchAreas(Textures.playButton,
				Textures.statisticsButton, Textures.rateButton, Textures.soundToggleButton,
				Textures.autoHoldToggle, Textures.speedToggleButton);
	}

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
		installMenuFilter();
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
		for (org.andengine.c.c.d area : (Iterable<org.andengine.c.c.d>) ResourcesManager.getActivity().i()
				.d().t()) {
			touchAreas.add(area);
		}
		installMenuFilter();
		// register menu touch areas
		TouchManager.registerTouchAreas(Services
				.getDailyRewardPanel().getCards());
	}

	/**
	 * Restores touch areas remembered before showing daily rewards
	 */
	public static void clearTouchAreas() {
		// clear registered touch areas
		TouchManager.installMenuFilter();
		// register remembered touch areas
		if (!touchAreas.isEmpty()) {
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
		installMenuFilter();
		// register button x
		TouchManager.registerTouchAreas(Services
				.getWelcomeRewardPanel().getOkButton());
	}

	/**
	 * Registers buttons in gameplay scene before first credits insert
	 */
	public static void registerGameInsertCoins() {
		Logger.log("TouchManager", "registerGameInsertCoins");
		installMenuFilter();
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
		Logger.log("TouchManager", "registerGamePlay");
		installMenuFilter();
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
		installMenuFilter();
		// register rate window buttons
		TouchManager.registerTouchAreas(
				Services.getRatePrompt().getRateButton(), Services.getRatePrompt().getButtonX());
	}

	public static void registerGameDoubleUpNow() {
		Logger.log("TouchManager", "registerGameDoubleUpNow");
		installMenuFilter();
		// register touch areas
		TouchManager.registerTouchAreas(Services
				.getMainScene().getDoubleUpNowButton());
	}

	public static void registerGameWin() {
		Logger.log("TouchManager", "registerGameWin");
		installMenuFilter();
		// register touch areas
		TouchManager.registerTouchAreas(
				Services.getMainScene().getDoubleButton(),
				Services.getMainScene().getBlackGuessButton(),
				Services.getMainScene().getWinPanel());
	}

	public static void registerGameStatistics() {
		Logger.log("TouchManager", "registerGameStatistics");
		installMenuFilter();
		// register touch areas
		TouchManager.registerTouchAreas(
				Services.getStatisticsScreen().getBackButton(),
				Services.getStatisticsScreen().getModeSelector().getGameButton(), Services
						.getStatisticsScreen().getModeSelector().getDayButton(),
				Services.getStatisticsScreen().getModeSelector().getAllButton());
	}

	public static void registerGameWalletStats() {
		Logger.log("TouchManager", "registerGameWalletStats");
		installMenuFilter();
		// register touch areas
		TouchManager.registerTouchAreas(
				Services.getPurchaseDialogScene().getBackKeyHandler(), Services
						.getPurchaseDialogScene().getCoinPackMenu().getCoins099Pack(), Services
						.getPurchaseDialogScene().getCoinPackMenu().getCoins199Pack(), Services
						.getPurchaseDialogScene().getCoinPackMenu().getCoins299Pack());
	}

	public static void registerGameWalletStatsOnlyButtonX() {
		Logger.log("TouchManager",
				"registerGameWalletStatsOnlyButtonX");
		installMenuFilter();
		// register touch areas
		TouchManager.registerTouchAreas(Services
				.getPurchaseDialogScene().getBackKeyHandler());
	}

	/**
	 * Applies a matcher that accepts every touch area to the current scene.
	 */
	public static void installMenuFilter() {
		ResourcesManager.getActivity().i().d()
				.a(new MenuTouchFilter());
	}
}
