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
		TouchManager.registerTouchAreas(Textures.firstMenuButton,
				Textures.secondMenuButton, Textures.thirdMenuButton, Textures.fourthMenuButton,
				Textures.fifthMenuButton, Textures.sixthMenuButton);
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
				.registerTouchAreas(Textures.statisticsScreen.buttonX);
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
				.getMenuPanel().getRewardButton());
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
				.getPrizeTable().getButtonX());
	}

	/**
	 * Registers buttons in gameplay scene before first credits insert
	 */
	public static void registerGameInsertCoins() {
		Logger.log("TouchManager", "registerGameInsertCoins");
		installMenuFilter();
		// register touch areas
		TouchManager.registerTouchAreas(
				Services.getBetService(),
				Services.getStatisticsService().getWalletButton(),
				Services.getStatisticsService().getMenuButton());
	}

	/**
	 * Registers play mode for game
	 */
	public static void registerGamePlay() {
		Logger.log("TouchManager", "registerGamePlay");
		installMenuFilter();
		// register touch areas
		TouchManager.registerTouchAreas(
				Services.getBetService(),
				Services.getStatisticsService().getFirstPlayButton(),
				Services.getStatisticsService().getSecondPlayButton(),
				Services.getStatisticsService().getThirdPlayButton(),
				Services.getStatisticsService().getWalletButton(),
				Services.getStatisticsService().getMenuButton(),
				Services.getBetTable().getCardAreas()[0], Services
						.getBetTable().getCardAreas()[1], Services
						.getBetTable().getCardAreas()[2], Services
						.getBetTable().getCardAreas()[3],
				Services.getBetTable().getCardAreas()[4]);
	}

	/**
	 * Registers rate window helper
	 */
	public static void registerRateWindow() {
		Logger.log("TouchManager", "registerRateWindow");
		installMenuFilter();
		// register rate window buttons
		TouchManager.registerTouchAreas(
				Services.getRateWindow().getRateButton(), Services
						.getRateWindow().getButtonX());
	}

	public static void registerGameDoubleUpNow() {
		Logger.log("TouchManager", "registerGameDoubleUpNow");
		installMenuFilter();
		// register touch areas
		TouchManager.registerTouchAreas(Services
				.getStatisticsService().getDoubleUpNowButton());
	}

	public static void registerGameWin() {
		Logger.log("TouchManager", "registerGameWin");
		installMenuFilter();
		// register touch areas
		TouchManager.registerTouchAreas(
				Services.getStatisticsService().getFirstWinButton(),
				Services.getStatisticsService().getSecondWinButton(),
				Services.getStatisticsService().getThirdWinButton());
	}

	public static void registerGameStatistics() {
		Logger.log("TouchManager", "registerGameStatistics");
		installMenuFilter();
		// register touch areas
		TouchManager.registerTouchAreas(
				Services.getDialogScene().getButtonX(),
				Services.getDialogScene().getStatisticsPanel().getFirstTab(), Services
						.getDialogScene().getStatisticsPanel().getSecondTab(),
				Services.getDialogScene().getStatisticsPanel().getThirdTab());
	}

	public static void registerGameWalletStats() {
		Logger.log("TouchManager", "registerGameWalletStats");
		installMenuFilter();
		// register touch areas
		TouchManager.registerTouchAreas(
				Services.getHudPanel().getButtonX(), Services
						.getHudPanel().getWalletStats().getFirstPackButton(), Services
						.getHudPanel().getWalletStats().getSecondPackButton(), Services
						.getHudPanel().getWalletStats().getThirdPackButton());
	}

	public static void registerGameWalletStatsOnlyButtonX() {
		Logger.log("TouchManager",
				"registerGameWalletStatsOnlyButtonX");
		installMenuFilter();
		// register touch areas
		TouchManager.registerTouchAreas(Services
				.getHudPanel().getButtonX());
	}

	/**
	 * Applies a matcher that accepts every touch area to the current scene.
	 */
	public static void installMenuFilter() {
		ResourcesManager.getActivity().i().d()
				.a(new MenuTouchFilter());
	}
}
