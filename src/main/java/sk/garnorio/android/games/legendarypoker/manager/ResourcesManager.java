/*
 * Loads the textures, fonts and sounds that the game's screens use and keeps them in public static
 * fields, so other classes read them straight from ResourcesManager. init must run first to store
 * the activity, engine and display metrics; loadLoadingScreen and loadGameResources check for the
 * activity and engine and throw if they are missing. loadGameResources runs its body once per
 * process, guarded by resourcesLoaded. It builds fonts, then play-table images through a chain of
 * private loaders, then sounds. loadMenuResources has no such guard and rebuilds its images on
 * each call. Most loaders follow one pattern: pass a folder string, create an atlas of fixed width
 * and height, place each image at an x, y offset inside it, then call f() on the atlas.
 */
package sk.garnorio.android.games.legendarypoker.manager;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.util.HashMap;

import org.andengine.ui.activity.BaseGameActivity;

import sk.garnorio.android.games.legendarypoker.data.GameDatabase;
import sk.garnorio.android.games.legendarypoker.hand.Rank;
import sk.garnorio.android.games.legendarypoker.hand.Suit;
import sk.garnorio.android.games.legendarypoker.hand.WinSound;
import sk.garnorio.android.games.legendarypoker.ui2.Logger;

public class ResourcesManager
{
    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    private static org.andengine.b.a.a_2 engine;
    /**
     * Set only through setSettings and returned unchanged by getSettings, so it is null until a
     * caller supplies it.
     */
    private static GameDatabase settings;
    /**
     * May stay null if init got no metrics; isTablet then reports false, so the phone branch of
     * the font choices is taken.
     */
    private static DisplayMetrics displayMetrics;

    /**
     * Held in a field, unlike the local atlases in the other loaders, so unloadLoadingScreen can
     * reach it after loadLoadingScreen returns.
     */
    private static org.andengine.opengl.c.a.a.a_2 loadingLogoAtlas;
    public static org.andengine.opengl.c.c.b loadingLogoTexture;

    private static org.andengine.opengl.c.a.a.a_2 loadingTextAtlas;
    public static org.andengine.opengl.c.c.b loadingTextTexture;

    public static org.andengine.opengl.c.c.b blueBgTexture;
    public static org.andengine.opengl.c.c.b titleLogoTexture;

    // Main font
    public static org.andengine.opengl.a.a_2 mainFont;
    public static org.andengine.opengl.a.a_2 acknowledgeFont35;
    public static org.andengine.opengl.a.a_2 acknowledgeFont31;
    public static org.andengine.opengl.a.a_2 operatorFont24Black;
    public static org.andengine.opengl.a.a_2 operatorFont24White;
    public static org.andengine.opengl.a.a_2 minecraftia14Font;

    // Sounds
    public static org.andengine.a.c.a_2 cardSlideSound;
    public static org.andengine.a.c.a_2 cardSlideDramaSound;
    public static org.andengine.a.c.a_2 cardSlideShuffleSound;
    public static org.andengine.a.c.a_2 coinsTakeWinSound;
    public static org.andengine.a.c.a_2 coinsTakeWinFastSound;
    public static org.andengine.a.c.a_2 coinsInsertSound;
    public static org.andengine.a.c.a_2 coinsInsertFastSound;
    public static org.andengine.a.c.a_2 coinsCashOutSound;
    /**
     * Filled by loadGameResources with five entries loaded from hold_0 to hold_4, indexed by their
     * file number; null until then.
     */
    public static org.andengine.a.c.a_2[] holdSounds;
    public static org.andengine.a.c.a_2 unholdSound;
    public static org.andengine.a.c.a_2 buttonClickSound;
    public static org.andengine.a.c.a_2 betUpSound;
    public static org.andengine.a.c.a_2 betDownSound;
    public static org.andengine.a.c.a_2 doubleUpNowSound;
    /**
     * Filled by loadGameResources with eight entries, doubleUp0 to doubleUp7, so valid indexes run
     * from 0 to 7.
     */
    public static org.andengine.a.c.a_2[] doubleUpSounds;
    public static org.andengine.a.c.a_2 doubleUpDownSound;
    public static org.andengine.a.c.a_2 bonusUpSound;
    public static org.andengine.a.c.a_2 bonusWinSound;
    public static org.andengine.a.c.a_2 shuffleMoveSound;
    /**
     * Of a different type from the sounds above: it is loaded through org.andengine.a.b.b with
     * getActivity().i().l() rather than i().k(), the same route the win sounds take.
     */
    public static org.andengine.a.b.a_2 doubleUpMaximumSound;

    /**
     * Null until init runs. checkInitialized reports that for the loading-screen and game loaders,
     * but loadMenuResources does no check, so its loaders would fail with a NullPointerException
     * on activity.l().
     */
    private static BaseGameActivity activity = null;
    /**
     * Raw map from each WinSound constant to its loaded sound. The loop that fills it runs last in
     * the sound block, so any earlier sound failure leaves it empty.
     */
    public static HashMap winSoundMap = new HashMap();

    /**
     * Set to true by the first loadGameResources call before anything is loaded; no code shown
     * here ever clears it.
     */
    private static boolean resourcesLoaded = false;

    /**
     * Ten slots, matching loadDoubleUpTable, which fills index 0 from bg0 and indexes 1 to 9 in
     * its loop.
     */
    public static org.andengine.opengl.c.c.f[] doubleUpTableTextures = new org.andengine.opengl.c.c.f[10];
    public static org.andengine.opengl.c.c.f doubleUpAnimationTexture;
    public static org.andengine.opengl.c.c.f insertCoinsAnimationTexture;
    public static org.andengine.opengl.c.c.f titleInsertCoinsAnimationTexture;
    public static org.andengine.opengl.c.c.f titleWinAnimationTexture;
    public static org.andengine.opengl.c.c.f winMarkTexture;
    public static org.andengine.opengl.c.c.f winPossibleMarkTexture;
    public static org.andengine.opengl.c.c.f betBoxWinMarkTexture;
    public static org.andengine.opengl.c.c.b buttonBgTexture;
    public static org.andengine.opengl.c.c.b betButtonTexture;
    public static org.andengine.opengl.c.c.b dealButtonTexture;
    public static org.andengine.opengl.c.c.b cashOutButtonTexture;
    public static org.andengine.opengl.c.c.b walletButtonTexture;
    public static org.andengine.opengl.c.c.f insertCoinsButtonTexture;
    public static org.andengine.opengl.c.c.b okButtonTexture;
    public static org.andengine.opengl.c.c.b betInactiveTexture;
    public static org.andengine.opengl.c.c.b dealInactiveTexture;
    public static org.andengine.opengl.c.c.b cashOutInactiveTexture;
    public static org.andengine.opengl.c.c.b insertCoinsInactiveTexture;
    public static org.andengine.opengl.c.c.b redButtonTexture;
    public static org.andengine.opengl.c.c.b blackButtonTexture;
    public static org.andengine.opengl.c.c.b takeWinButtonTexture;
    public static org.andengine.opengl.c.c.b redInactiveTexture;
    public static org.andengine.opengl.c.c.b blackInactiveTexture;
    public static org.andengine.opengl.c.c.b takeWinInactiveTexture;
    public static org.andengine.opengl.c.c.b doubleUpNowButtonTexture;
    public static org.andengine.opengl.c.c.b takeWinFastButtonTexture;
    public static org.andengine.opengl.c.c.b doubleUpNowInactiveTexture;
    public static org.andengine.opengl.c.c.b takeWinFastInactiveTexture;
    public static org.andengine.opengl.c.c.b buttonXTexture;
    public static org.andengine.opengl.c.c.b jokerTexture;
    public static org.andengine.opengl.c.c.b backTexture;
    public static org.andengine.opengl.c.c.f backsWithSuitsTexture;
    public static org.andengine.opengl.c.c.f suitsAnimationTexture;
    public static org.andengine.opengl.c.c.b menuBgTexture;
    public static org.andengine.opengl.c.c.b bgShadowTexture;
    public static org.andengine.opengl.c.c.b menuStatisticsInfoTexture;
    public static org.andengine.opengl.c.c.b titleTexture;
    public static org.andengine.opengl.c.c.b kingAndQueenTexture;
    public static org.andengine.opengl.c.c.b copyrightsTexture;
    public static org.andengine.opengl.c.c.b playButtonTexture;
    public static org.andengine.opengl.c.c.b statisticsButtonTexture;
    public static org.andengine.opengl.c.c.b rateButtonTexture;
    public static org.andengine.opengl.c.c.b feedbackButtonTexture;
    public static org.andengine.opengl.c.c.b settingsSoundLabelTexture;
    public static org.andengine.opengl.c.c.b settingsAutoholdLabelTexture;
    public static org.andengine.opengl.c.c.b settingsSpeedLabelTexture;
    public static org.andengine.opengl.c.c.b settingsTrueTexture;
    public static org.andengine.opengl.c.c.b settingsFalseTexture;
    public static org.andengine.opengl.c.c.b settingsLevel1Texture;
    public static org.andengine.opengl.c.c.b settingsLevel2Texture;
    public static org.andengine.opengl.c.c.b settingsLevel3Texture;
    public static org.andengine.opengl.c.c.b statisticsWinBgTexture;
    public static org.andengine.opengl.c.c.f statsTitlesTexture;
    public static org.andengine.opengl.c.c.b statsSubtitleWinTexture;
    public static org.andengine.opengl.c.c.b statsSubtitleDoubleUpTexture;
    public static org.andengine.opengl.a.a_2 minecraftiaFont;
    public static org.andengine.opengl.c.c.f statsButtonGameTexture;
    public static org.andengine.opengl.c.c.f statsButtonDayTexture;
    public static org.andengine.opengl.c.c.f statsButtonAllTexture;
    public static org.andengine.opengl.a.a_2 minecraftia22Font;
    public static org.andengine.opengl.a.a_2 boldTypefaceFont;
    public static org.andengine.opengl.c.c.b walletBgTexture;
    public static org.andengine.opengl.c.c.b titleMainTexture;
    public static org.andengine.opengl.c.c.b titleTodayTexture;
    public static org.andengine.opengl.c.c.b titleAllTheTimeTexture;
    public static org.andengine.opengl.c.c.b titlePurchaseTexture;
    public static org.andengine.opengl.a.a_2 minecraftia32Font;
    public static org.andengine.opengl.c.c.b walletButton01Texture;
    public static org.andengine.opengl.c.c.b walletButton02Texture;
    public static org.andengine.opengl.c.c.b walletButton03Texture;
    public static org.andengine.opengl.c.c.f processingAnimationTexture;
    public static org.andengine.opengl.a.a_2 operatorFont32;
    public static org.andengine.opengl.a.a_2 operatorFont24;
    public static org.andengine.opengl.a.a_2 operatorFont32Alt;
    public static org.andengine.opengl.c.c.f everydayRewardCardsTexture;
    public static org.andengine.opengl.c.c.f suitsAnimeTexture;
    public static org.andengine.opengl.c.c.b rateGameStarsTexture;
    public static org.andengine.opengl.c.c.b buttonLaterTexture;
    public static org.andengine.opengl.c.c.b buttonOkTexture;
    /**
     * Sized once, when the class loads, from the standard suit and rank counts, and indexed by
     * suit.getIndex() then rank.getIndex(). Every standard index must stay below those counts or
     * loadCardTextures throws ArrayIndexOutOfBoundsException.
     */
    public static org.andengine.opengl.c.c.b cardTextureGrid[][] = new org.andengine.opengl.c.c.b[Suit.standardSuits().length][Rank.standardRanks().length];
    /**
     * Raw map from Suit, joker included, to its icon texture, filled by loadSuitTextures; a
     * repeated load would put new textures under the same keys.
     */
    public static HashMap suitTextureMap = new HashMap();

    /**
     * Places both images on one 480 by 270 atlas, one at the top-left and one starting 150 pixels
     * down. No folder string is passed here; in loadGameResources the last one passed before this
     * runs is gfx/, set just before blueBgAtlas is built.
     */
    private static void loadDoubleUpNowButtons()
    {
        org.andengine.opengl.c.a.a.a_2 playButtonAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 270, org.andengine.opengl.c.f.b);
        doubleUpNowButtonTexture = org.andengine.opengl.c.a.a.b.a(playButtonAtlas, activity, "buttons/double_up_now.png", 0, 0);
        takeWinFastButtonTexture = org.andengine.opengl.c.a.a.b.a(playButtonAtlas, activity, "buttons/take_win_fast.png", 0, 150);
        playButtonAtlas.f();
    }

    /**
     * Mirrors loadDoubleUpNowButtons with the inactive images at the same offsets, 0 and 150, so
     * an active texture and its inactive one sit at the same spot in their own atlases.
     */
    private static void loadDoubleUpNowInactiveButtons()
    {
        org.andengine.opengl.c.a.a.a_2 playButtonInactiveAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 270, org.andengine.opengl.c.f.b);
        doubleUpNowInactiveTexture = org.andengine.opengl.c.a.a.b.a(playButtonInactiveAtlas, activity, "buttons/double_up_now_inactive.png", 0, 0);
        takeWinFastInactiveTexture = org.andengine.opengl.c.a.a.b.a(playButtonInactiveAtlas, activity, "buttons/take_win_fast_inactive.png", 0, 150);
        playButtonInactiveAtlas.f();
    }

    /**
     * Called from both loadMenuResources and loadGameResources; each call builds a new 30 by 30
     * atlas and replaces buttonXTexture.
     */
    private static void loadButtonXTexture()
    {
        org.andengine.opengl.c.a.a.b.a("gfx/");
        org.andengine.opengl.c.a.a.a_2 buttonXAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 30, 30, org.andengine.opengl.c.f.f);
        buttonXTexture = org.andengine.opengl.c.a.a.b.a(buttonXAtlas, activity, "buttons/button_X.png", 0, 0);
        buttonXAtlas.f();
    }

    /**
     * Builds every standard card face on one 1170 by 650 atlas, adds the joker and the back on the
     * last row, then builds a separate atlas for BacksWithSuits read through activity.getAssets().
     */
    private static void loadCardTextures()
    {
        org.andengine.opengl.c.a.a.b.a("gfx/cards/");
        org.andengine.opengl.c.a.a.a_2 cardsAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 1170, 650, org.andengine.opengl.c.f.b);

        for (Suit suit : Suit.standardSuits())
        {
            for (Rank rank : Rank.standardRanks())
            {
                // Each card gets a 90 by 130 cell, with the column taken from the rank index and
                // the row from the suit index. For example, suit index 2 and rank index 3 land at
                // x 270, y 260. The file name is the suit label followed by the rank's file
                // suffix.
                cardTextureGrid[suit.getIndex()][rank.getIndex()] = org.andengine.opengl.c.a.a.b.a(cardsAtlas, activity,
                        suit.getLabel() + rank.getFileSuffix(), rank.getIndex() * 90, suit.getIndex() * 130);
            }
        }

        // Both sit on the row starting at y 520, which is the fifth 130-pixel row, so the atlas
        // height of 650 fits five rows; the back starts at x 720, the ninth 90-pixel column.
        jokerTexture = org.andengine.opengl.c.a.a.b.a(cardsAtlas, activity, "Joker.png", 0, 520);
        backTexture = org.andengine.opengl.c.a.a.b.a(cardsAtlas, activity, "Back.png", 720, 520);
        cardsAtlas.f();

        org.andengine.opengl.c.a.a.a_2 backsWithSuitsAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 1344, 112, org.andengine.opengl.c.f.f);
        backsWithSuitsTexture = org.andengine.opengl.c.a.a.b.a(backsWithSuitsAtlas, activity.getAssets(), "BacksWithSuits.png", 0, 0, 32, 1);
        backsWithSuitsAtlas.f();
    }

    /**
     * Loops over suitsWithJoker rather than standardSuits, so the joker gets an icon as well.
     * Icons are 27 pixels wide and placed by suit index, so index 4 lands at x 108, and the
     * 135-wide atlas fits five icons.
     */
    private static void loadSuitTextures()
    {
        org.andengine.opengl.c.a.a.b.a("gfx/suits/");
        org.andengine.opengl.c.a.a.a_2 suitsAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 135, 27, org.andengine.opengl.c.f.b);

        for (Suit suit : Suit.suitsWithJoker())
        {
            suitTextureMap.put(suit, org.andengine.opengl.c.a.a.b.a(suitsAtlas, activity,
                    suit.getLabel() + ".png", suit.getIndex() * 27, 0));
        }

        suitsAtlas.f();

        // A separate 1302 by 31 atlas read through activity.getAssets(), built after suitsAtlas
        // has had f() called on it.
        org.andengine.opengl.c.a.a.a_2 suitsAnimationAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 1302, 31, org.andengine.opengl.c.f.f);
        suitsAnimationTexture = org.andengine.opengl.c.a.a.b.a(suitsAnimationAtlas, activity.getAssets(), "SuitsAnimation.png", 0, 0, 42, 1);
        suitsAnimationAtlas.f();
    }

    /**
     * Loads only the click sound and is used by loadMenuResources, which loads no other sound.
     * loadGameResources loads the same file again and replaces the field. On IOException the trace
     * is printed and buttonClickSound keeps its previous value, which is null on the first call.
     */
    private static void loadButtonClickSound()
    {
        org.andengine.a.c.b.a("mfx/");
        try
        {
            buttonClickSound = org.andengine.a.c.b.a(getActivity().i().k(),
                    getActivity(), "buttonClick.ogg");
            buttonClickSound.a(false);
            buttonClickSound.b(true);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Takes the full 480 by 800 atlas for one background image.
     */
    private static void loadStatsWinBackground()
    {
        org.andengine.opengl.c.a.a.b.a("gfx/stats/");
        org.andengine.opengl.c.a.a.a_2 statsWinBgAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 800, org.andengine.opengl.c.f.b);
        statisticsWinBgTexture = org.andengine.opengl.c.a.a.b.a(statsWinBgAtlas, activity, "StatisticsWinBG.png", 0, 0);
        statsWinBgAtlas.f();
    }

    /**
     * StatsTitles fills the top 268 pixels; the two subtitles follow at 268 and 301, 33 pixels
     * apart, with the second ending at 334, the atlas height.
     */
    private static void loadStatsTitles()
    {
        org.andengine.opengl.c.a.a.b.a("gfx/stats/");
        org.andengine.opengl.c.a.a.a_2 statsTitlesAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 334, org.andengine.opengl.c.f.f);
        statsTitlesTexture = org.andengine.opengl.c.a.a.b.a(statsTitlesAtlas, activity, "StatsTitles.png", 0, 0, 1, 4);
        statsSubtitleWinTexture = org.andengine.opengl.c.a.a.b.a(statsTitlesAtlas, activity, "StatsSubtitleWin.png", 0, 268);
        statsSubtitleDoubleUpTexture = org.andengine.opengl.c.a.a.b.a(statsTitlesAtlas, activity, "StatsSubtitleDoubleUp.png", 0, 301);
        statsTitlesAtlas.f();
    }

    /**
     * Three images side by side at x 0, 161 and 319 in a 480-wide atlas, leaving widths of 161,
     * 158 and 161 pixels.
     */
    private static void loadStatsButtons()
    {
        org.andengine.opengl.c.a.a.b.a("gfx/stats/");
        org.andengine.opengl.c.a.a.a_2 statsButtonsAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 212, org.andengine.opengl.c.f.b);
        statsButtonGameTexture = org.andengine.opengl.c.a.a.b.a(statsButtonsAtlas, activity.getAssets(), "StatsButtonGame.png", 0, 0, 1, 2);
        statsButtonDayTexture = org.andengine.opengl.c.a.a.b.a(statsButtonsAtlas, activity.getAssets(), "StatsButtonDay.png", 161, 0, 1, 2);
        statsButtonAllTexture = org.andengine.opengl.c.a.a.b.a(statsButtonsAtlas, activity.getAssets(), "StatsButtonAll.png", 319, 0, 1, 2);
        statsButtonsAtlas.f();
    }

    /**
     * Each loader called here passes its own folder string first, so reordering them does not
     * change which folder a loader gets. This group also builds minecraftia32Font,
     * minecraftia22Font and boldTypefaceFont.
     */
    private static void loadWalletResources()
    {
        loadWalletBackground();
        loadWalletTitles();
        loadWalletFont();
        loadWalletButtons();
        loadProcessingTexture();
        loadLargeFonts();
    }

    /**
     * Builds two fonts, each on its own 256 by 256 atlas. One is Minecraftia at size 22 from the
     * assets. The other is built from a bold Typeface derived from Typeface.DEFAULT at size 29, so
     * it needs no font file.
     */
    private static void loadLargeFonts()
    {
        org.andengine.opengl.a.b.a("fonts/");
        org.andengine.opengl.c.a.a.a_2 texture22 = new org.andengine.opengl.c.a.a.a_2(activity.l(), 256, 256, org.andengine.opengl.c.f.f);
        minecraftia22Font = org.andengine.opengl.a.b.a(activity.m(), texture22, activity.getAssets(), "Minecraftia.ttf", 22, false, Color.WHITE, 1, Color.WHITE);
        minecraftia22Font.d();

        org.andengine.opengl.c.a.a.a_2 texture29 = new org.andengine.opengl.c.a.a.a_2(activity.l(), 256, 256, org.andengine.opengl.c.f.f);
        boldTypefaceFont = org.andengine.opengl.a.b.a(activity.m(), texture29, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 29,
                true, Color.WHITE);
        boldTypefaceFont.d();
    }

    private static void loadWalletBackground()
    {
        org.andengine.opengl.c.a.a.b.a("gfx/wallet/");
        org.andengine.opengl.c.a.a.a_2 walletBgAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 800, org.andengine.opengl.c.f.b);
        walletBgTexture = org.andengine.opengl.c.a.a.b.a(walletBgAtlas, activity, "wallet_bg.png", 0, 0);
        walletBgAtlas.f();
    }

    private static void loadWalletTitles()
    {
        org.andengine.opengl.c.a.a.b.a("gfx/wallet/");
        org.andengine.opengl.c.a.a.a_2 walletTitlesAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 166, org.andengine.opengl.c.f.f);
        titleMainTexture = org.andengine.opengl.c.a.a.b.a(walletTitlesAtlas, activity, "TitleMain.png", 0, 0);
        // The main title takes 67 pixels and the others 33 each: 67, 100, 133, ending at 166.
        titleTodayTexture = org.andengine.opengl.c.a.a.b.a(walletTitlesAtlas, activity, "TitleToday.png", 0, 67);
        titleAllTheTimeTexture = org.andengine.opengl.c.a.a.b.a(walletTitlesAtlas, activity, "TitleAllTheTime.png", 0, 100);
        titlePurchaseTexture = org.andengine.opengl.c.a.a.b.a(walletTitlesAtlas, activity, "TitlePurchase.png", 0, 133);
        walletTitlesAtlas.f();
    }

    /**
     * Same Minecraftia file as minecraftiaFont and minecraftia22Font, at size 32 with the same
     * trailing arguments; only the size differs from minecraftia22Font.
     */
    private static void loadWalletFont()
    {
        org.andengine.opengl.a.b.a("fonts/");
        org.andengine.opengl.c.a.a.a_2 fontTexture = new org.andengine.opengl.c.a.a.a_2(activity.l(), 256, 256, org.andengine.opengl.c.f.f);
        minecraftia32Font = org.andengine.opengl.a.b.a(activity.m(), fontTexture, activity.getAssets(), "Minecraftia.ttf", 32, false, Color.WHITE, 1, Color.WHITE);
        minecraftia32Font.d();
    }

    /**
     * Buttons are stacked at y 0, 104 and 206 in a 310-high atlas, which gives heights of 104, 102
     * and 104 pixels.
     */
    private static void loadWalletButtons()
    {
        org.andengine.opengl.c.a.a.b.a("gfx/wallet/");
        org.andengine.opengl.c.a.a.a_2 walletButtonsAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 310, org.andengine.opengl.c.f.f);
        walletButton01Texture = org.andengine.opengl.c.a.a.b.a(walletButtonsAtlas, activity, "WalletButton01.png", 0, 0);
        walletButton02Texture = org.andengine.opengl.c.a.a.b.a(walletButtonsAtlas, activity, "WalletButton02.png", 0, 104);
        walletButton03Texture = org.andengine.opengl.c.a.a.b.a(walletButtonsAtlas, activity, "WalletButton03.png", 0, 206);
        walletButtonsAtlas.f();
    }

    private static void loadProcessingTexture()
    {
        org.andengine.opengl.c.a.a.b.a("gfx/");
        org.andengine.opengl.c.a.a.a_2 processingAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 96, 80, org.andengine.opengl.c.f.f);
        processingAnimationTexture = org.andengine.opengl.c.a.a.b.a(processingAtlas, activity, "Processing.png", 0, 0, 1, 4);
        processingAtlas.f();
    }

    /**
     * Each of these three loaders passes its own folder string, fonts/ or gfx/rewards/, so they
     * run the same in any order.
     */
    private static void loadRewardResources()
    {
        loadOperatorFonts();
        loadEverydayRewardCards();
        loadSuitsAnimeTexture();
    }

    /**
     * Three fonts from the same 8bitoperator file, each on its own 256 by 256 atlas.
     * operatorFont32 and operatorFont32Alt get identical arguments. operatorFont24 uses the
     * shorter argument list that ends at Color.WHITE, without the trailing 1 and second colour.
     */
    private static void loadOperatorFonts()
    {
        org.andengine.opengl.a.b.a("fonts/");
        org.andengine.opengl.c.a.a.a_2 fontTexture32 = new org.andengine.opengl.c.a.a.a_2(activity.l(), 256, 256, org.andengine.opengl.c.f.f);
        operatorFont32 = org.andengine.opengl.a.b.a(activity.m(), fontTexture32, activity.getAssets(), "8bitoperator.ttf",
                32, false, Color.WHITE, 1, Color.WHITE);
        operatorFont32.d();

        org.andengine.opengl.c.a.a.a_2 fontTexture24 = new org.andengine.opengl.c.a.a.a_2(activity.l(), 256, 256, org.andengine.opengl.c.f.f);
        operatorFont24 = org.andengine.opengl.a.b.a(activity.m(), fontTexture24, activity.getAssets(), "8bitoperator.ttf", 24, false, Color.WHITE);
        operatorFont24.d();

        org.andengine.opengl.c.a.a.a_2 fontTexture32Alt = new org.andengine.opengl.c.a.a.a_2(activity.l(), 256, 256, org.andengine.opengl.c.f.f);
        operatorFont32Alt = org.andengine.opengl.a.b.a(activity.m(), fontTexture32Alt, activity.getAssets(), "8bitoperator.ttf", 32, false, Color.WHITE, 1, Color.WHITE);
        operatorFont32Alt.d();
    }

    /**
     * A 180 by 130 atlas from gfx/rewards/, with the trailing 2, 1 passed after the 0, 0 offset as
     * in the other animation loaders.
     */
    private static void loadEverydayRewardCards()
    {
        org.andengine.opengl.c.a.a.b.a("gfx/rewards/");
        org.andengine.opengl.c.a.a.a_2 everydayRewardCardsAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 180, 130, org.andengine.opengl.c.f.f);
        everydayRewardCardsTexture = org.andengine.opengl.c.a.a.b.a(everydayRewardCardsAtlas, activity,
                "EverydayRewardCards.png", 0, 0, 2, 1);
        everydayRewardCardsAtlas.f();
    }

    private static void loadSuitsAnimeTexture()
    {
        org.andengine.opengl.c.a.a.b.a("gfx/rewards/");
        org.andengine.opengl.c.a.a.a_2 suitsAnimeAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 411, 352, org.andengine.opengl.c.f.f);
        suitsAnimeTexture = org.andengine.opengl.c.a.a.b.a(suitsAnimeAtlas, activity, "SuitsAnime.png", 0, 0, 1, 11);
        suitsAnimeAtlas.f();
    }

    /**
     * Switches folder strings twice: gfx/ for the stars and gfx/buttons/ for the Later and OK
     * buttons. Those two buttons are placed at x 0 and 175 in a 420-wide atlas.
     */
    private static void loadRateButtons()
    {
        org.andengine.opengl.c.a.a.b.a("gfx/");
        org.andengine.opengl.c.a.a.a_2 rateStarsAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 336, 61, org.andengine.opengl.c.f.f);
        rateGameStarsTexture = org.andengine.opengl.c.a.a.b.a(rateStarsAtlas, activity, "RateGameStars.png", 0, 0);
        rateStarsAtlas.f();

        org.andengine.opengl.c.a.a.b.a("gfx/buttons/");
        org.andengine.opengl.c.a.a.a_2 buttonsLaterOkAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 420, 127, org.andengine.opengl.c.f.b);
        buttonLaterTexture = org.andengine.opengl.c.a.a.b.a(buttonsLaterOkAtlas, activity, "ButtonLater.png", 0, 0);
        buttonOkTexture = org.andengine.opengl.c.a.a.b.a(buttonsLaterOkAtlas, activity, "ButtonOK.png", 175, 0);
        buttonsLaterOkAtlas.f();
    }

    // Shifts each byte by an offset that cycles with the byte's position
    public static String unscramble(String str)
    {
        // Uses the platform default charset for both the encoding and the decoding, so a character
        // stored in several bytes has each byte shifted separately. A null argument throws
        // NullPointerException, and an empty string comes back empty.
        byte[] byteArray = str.getBytes();
        for (int i = 0; i < byteArray.length; i++)
        {
            // The amount subtracted at positions 0 to 5 is -3, -2, -1, 0, 1, 2, and then the cycle
            // repeats. For example, byte 65 becomes 68 at index 0 and 63 at index 5. Byte
            // arithmetic wraps, so 126 at index 0 becomes -127.
            byteArray[i] -= i % 6 - 3;
        }
        return new String(byteArray);
    }

    /**
     * Returns null until init has stored an activity.
     */
    public static BaseGameActivity getActivity()
    {
        return activity;
    }

    /**
     * Receives the font size, anti-alias flag and texture options that loadGameResources chose for
     * mainFont, so minecraftiaFont follows the same tablet or phone choice.
     */
    private static void loadStatsResources(int fontSize, boolean fontAntiAlias, org.andengine.opengl.c.f textureOptions)
    {
        loadStatsWinBackground();
        loadStatsTitles();
        loadMinecraftiaFont(fontSize, fontAntiAlias, textureOptions);
        loadStatsButtons();
    }

    /**
     * Must run before loadLoadingScreen or loadGameResources. A later call replaces all three
     * references but does not rebuild anything already loaded, and resourcesLoaded keeps
     * loadGameResources from running again.
     */
    public static void init(BaseGameActivity pActivity, org.andengine.b.a.a_2 pEngine, DisplayMetrics pDisplayMetrics)
    {
        activity = pActivity;
        engine = pEngine;
        displayMetrics = pDisplayMetrics;
    }

    /**
     * Stores the reference returned later by getSettings; nothing in this class reads it
     * otherwise.
     */
    public static void setSettings(GameDatabase pSettings)
    {
        settings = pSettings;
    }

    /**
     * Returns null until init has stored an engine.
     */
    public static org.andengine.b.a.a_2 getEngine()
    {
        return engine;
    }

    /**
     * The only font loader whose texture option comes from the caller rather than being fixed in
     * the method.
     */
    private static void loadMinecraftiaFont(int fontSize, boolean fontAntiAlias, org.andengine.opengl.c.f textureOptions)
    {
        org.andengine.opengl.a.b.a("fonts/");
        org.andengine.opengl.c.a.a.a_2 fontTexture = new org.andengine.opengl.c.a.a.a_2(activity.l(), 256, 256, textureOptions);
        minecraftiaFont = org.andengine.opengl.a.b.a(activity.m(), fontTexture, activity.getAssets(), "Minecraftia.ttf", fontSize, fontAntiAlias, Color.WHITE, 1, Color.WHITE);
        minecraftiaFont.d();
    }

    /**
     * Reads the value from the stored activity on each call; before init, getActivity() is null
     * and this throws NullPointerException.
     */
    public static org.andengine.opengl.d.e getVertexBufferManager()
    {
        return getActivity().k();
    }

    /**
     * For example, a width of 720 gives true, so mainFont is size 16 with no anti-aliasing and
     * texture option b. A width of 480 gives false, so mainFont is size 17, anti-aliased, with
     * option a. Null metrics count as a phone.
     */
    public static boolean isTablet()
    {
        return displayMetrics != null && displayMetrics.widthPixels >= 700;
    }

    /**
     * Checks init first, then builds the logo and text atlases. Both are stored in fields, unlike
     * the local atlases in the other loaders.
     */
    public static void loadLoadingScreen()
    {
        checkInitialized();

        org.andengine.opengl.c.a.a.b.a("gfx/");

        loadingLogoAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 214, org.andengine.opengl.c.f.b);
        loadingLogoTexture = org.andengine.opengl.c.a.a.b.a(loadingLogoAtlas, activity, "AlligatorGamesLogo.png", 0, 0);
        loadingLogoAtlas.f();

        loadingTextAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 28, org.andengine.opengl.c.f.b);

        loadingTextTexture = org.andengine.opengl.c.a.a.b.a(loadingTextAtlas, activity, "LoadingText.png", 0, 0);
        loadingTextAtlas.f();
    }

    /**
     * Requires loadLoadingScreen to have run, since otherwise loadingLogoAtlas is null and j()
     * throws NullPointerException. Only the logo texture field is cleared; loadingTextTexture and
     * loadingTextAtlas stay as they are.
     */
    public static void unloadLoadingScreen()
    {
        loadingLogoAtlas.j();
        loadingLogoTexture = null;
    }

    public static void loadGameResources()
    {
        // The flag is set before checkInitialized and before any loading, so any later call
        // returns at once, whatever happened during the first one.
        if (!resourcesLoaded)
        {
            resourcesLoaded = true;
            checkInitialized();
            org.andengine.opengl.a.b.a("fonts/");
            // isTablet is evaluated three times here; these three values also reach
            // loadStatsResources, so mainFont and minecraftiaFont share them.
            int fontSize = isTablet() ? 16 : 17;
            boolean fontAntiAlias = !isTablet();
            org.andengine.opengl.c.f textureOptions = isTablet() ? org.andengine.opengl.c.f.b : org.andengine.opengl.c.f.a;
            org.andengine.opengl.c.a.a.a_2 fontTexture = new org.andengine.opengl.c.a.a.a_2(getActivity().l(), 256, 256, textureOptions);
            mainFont = org.andengine.opengl.a.b.a(activity.m(), fontTexture, activity.getAssets(), "Minecraftia.ttf",
                    fontSize, fontAntiAlias, Color.WHITE, 1, Color.WHITE);
            mainFont.d();

            // The remaining fonts in this block use texture option a on every device and take no
            // size from isTablet.
            org.andengine.opengl.c.a.a.a_2 fontAcknowledgeTexture = new org.andengine.opengl.c.a.a.a_2(activity.l(), 256, 256, org.andengine.opengl.c.f.a);
            acknowledgeFont35 = org.andengine.opengl.a.b.a(activity.m(), fontAcknowledgeTexture, activity.getAssets(), "acknowtt.ttf",
                    35, false, Color.WHITE);
            acknowledgeFont35.d();

            org.andengine.opengl.c.a.a.a_2 fontAcknowledgeTexture31 = new org.andengine.opengl.c.a.a.a_2(activity.l(), 256, 256, org.andengine.opengl.c.f.a);
            acknowledgeFont31 = org.andengine.opengl.a.b.a(activity.m(), fontAcknowledgeTexture31, activity.getAssets(), "acknowtt.ttf",
                    31, false, Color.WHITE);
            acknowledgeFont31.d();

            org.andengine.opengl.c.a.a.a_2 fontOperatorTextureBlack = new org.andengine.opengl.c.a.a.a_2(activity.l(), 256, 256, org.andengine.opengl.c.f.a);
            operatorFont24Black = org.andengine.opengl.a.b.a(activity.m(), fontOperatorTextureBlack, activity.getAssets(), "8bitoperator.ttf",
                    24, false, Color.BLACK);
            operatorFont24Black.d();

            org.andengine.opengl.c.a.a.a_2 fontOperatorTextureWhite = new org.andengine.opengl.c.a.a.a_2(activity.l(), 256, 256, org.andengine.opengl.c.f.a);
            operatorFont24White = org.andengine.opengl.a.b.a(activity.m(), fontOperatorTextureWhite, activity.getAssets(), "8bitoperator.ttf",
                    24, false, Color.WHITE);
            operatorFont24White.d();

            org.andengine.opengl.c.a.a.a_2 fontTexture14 = new org.andengine.opengl.c.a.a.a_2(activity.l(), 256, 256, org.andengine.opengl.c.f.a);
            minecraftia14Font = org.andengine.opengl.a.b.a(activity.m(), fontTexture14, activity.getAssets(), "Minecraftia.ttf", 14, false, Color.WHITE);
            minecraftia14Font.d();

            // The folder string switches from fonts/ to gfx/ here. The twelve loaders from
            // loadInsertCoinsAnimations through loadDoubleUpNowInactiveButtons pass no folder
            // string of their own, so gfx/ is the last one passed before each of them.
            org.andengine.opengl.c.a.a.b.a("gfx/");
            org.andengine.opengl.c.a.a.a_2 blueBgAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 531, org.andengine.opengl.c.f.f);
            blueBgTexture = org.andengine.opengl.c.a.a.b.a(blueBgAtlas, activity, "blue_bg.png", 0, 0);
            blueBgAtlas.f();

            org.andengine.opengl.c.a.a.a_2 titleLogoAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 85, org.andengine.opengl.c.f.f);
            titleLogoTexture = org.andengine.opengl.c.a.a.b.a(titleLogoAtlas, activity, "title.png", 0, 0);
            titleLogoAtlas.f();

            // These twelve calls must stay ahead of loadButtonXTexture and loadCardTextures. Those
            // two pass gfx/ and gfx/cards/, and later loaders pass other folders, so moving a
            // loader without its own folder string after them would change the last folder passed
            // before it.
            loadInsertCoinsAnimations();
            loadTitleAnimations();
            loadDoubleUpTable();
            loadWinMarks();
            loadBetBackground();
            loadBetButtons();
            loadOkButton();
            loadInactiveBetButtons();
            loadColorButtons();
            loadInactiveColorButtons();
            loadDoubleUpNowButtons();
            loadDoubleUpNowInactiveButtons();
            loadButtonXTexture();
            loadCardTextures();
            loadSuitTextures();
            loadStatsResources(fontSize, fontAntiAlias, textureOptions);
            loadWalletResources();
            loadRewardResources();
            loadRateButtons();

            // Only the sound loader class gets the mfx/ folder here; the class used for
            // doubleUpMaximumSound and the win sounds gets its own mfx/ call further down.
            org.andengine.a.c.b.a("mfx/");

            // One try block covers every sound below, so the first failure skips all later loads.
            // Those fields stay null, winSoundMap stays empty, and the error is only logged, never
            // rethrown.
            try
            {
                cardSlideSound = org.andengine.a.c.b.a(getActivity().i().k(), getActivity(), "cardSlide.ogg");
                cardSlideSound.a(false);
                cardSlideSound.b(true);
                cardSlideDramaSound = org.andengine.a.c.b.a(getActivity().i().k(), getActivity(), "cardSlideDrama.ogg");
                // cardSlideDramaSound gets true here, while the other sounds in this group get
                // false.
                cardSlideDramaSound.a(true);
                cardSlideDramaSound.b(true);
                cardSlideShuffleSound = org.andengine.a.c.b.a(getActivity().i().k(), getActivity(), "cardSlideShuffle.ogg");
                cardSlideShuffleSound.a(false);
                cardSlideShuffleSound.b(true);

                coinsTakeWinSound = org.andengine.a.c.b.a(getActivity().i().k(), getActivity(), "coinsTakeWin.ogg");
                coinsTakeWinSound.a(false);
                coinsTakeWinSound.b(true);
                coinsTakeWinFastSound = org.andengine.a.c.b.a(getActivity().i().k(), getActivity(), "coinsTakeWinFast.ogg");
                coinsTakeWinFastSound.a(false);
                coinsTakeWinFastSound.b(true);

                coinsInsertSound = org.andengine.a.c.b.a(getActivity().i().k(), getActivity(), "coinsInsert.ogg");
                coinsInsertSound.a(false);
                coinsInsertSound.b(true);
                coinsInsertFastSound = org.andengine.a.c.b.a(getActivity().i().k(), getActivity(), "coinsInsertFast.ogg");
                coinsInsertFastSound.a(false);
                coinsInsertFastSound.b(true);

                coinsCashOutSound = org.andengine.a.c.b.a(getActivity().i().k(), getActivity(), "coinsCashOut.ogg");
                coinsCashOutSound.a(false);
                // coinsCashOutSound is the only sound here given the extra a(0.65f) call.
                coinsCashOutSound.a(0.65f);
                coinsCashOutSound.b(true);

                holdSounds = new org.andengine.a.c.a_2[5];
                for (int i = 0; i < holdSounds.length; i++)
                {
                    // File names are built from the loop index, so the array length of 5 must
                    // match the files hold_0 to hold_4.
                    holdSounds[i] = org.andengine.a.c.b.a(getActivity().i().k(), getActivity(), "hold/hold_" + i + ".ogg");
                    holdSounds[i].a(false);
                    holdSounds[i].b(true);
                }
                unholdSound = org.andengine.a.c.b.a(getActivity().i().k(), getActivity(), "hold/unhold.ogg");
                unholdSound.a(false);
                unholdSound.b(true);

                // Replaces any click sound that loadButtonClickSound set earlier for the menu.
                buttonClickSound = org.andengine.a.c.b.a(getActivity().i().k(), getActivity(), "buttonClick.ogg");
                buttonClickSound.a(false);
                buttonClickSound.b(true);

                betUpSound = org.andengine.a.c.b.a(getActivity().i().k(), getActivity(), "betUp.ogg");
                betUpSound.a(false);
                betUpSound.b(true);
                betDownSound = org.andengine.a.c.b.a(getActivity().i().k(), getActivity(), "betDown.ogg");
                betDownSound.a(false);
                betDownSound.b(true);

                doubleUpNowSound = org.andengine.a.c.b.a(getActivity().i().k(), getActivity(), "doubleUpNow.ogg");
                doubleUpNowSound.a(false);
                doubleUpNowSound.b(true);
                doubleUpSounds = new org.andengine.a.c.a_2[8];
                for (int i = 0; i < doubleUpSounds.length; i++)
                {
                    // File names come from the index, doubleUp0 to doubleUp7, matching the array
                    // length of 8.
                    doubleUpSounds[i] = org.andengine.a.c.b.a(getActivity().i().k(), getActivity(), "doubleUp/doubleUp" + i + ".ogg");
                    doubleUpSounds[i].a(false);
                    doubleUpSounds[i].b(true);
                }
                doubleUpDownSound = org.andengine.a.c.b.a(getActivity().i().k(), getActivity(), "doubleUp/down.ogg");
                doubleUpDownSound.a(false);
                doubleUpDownSound.b(true);

                bonusUpSound = org.andengine.a.c.b.a(getActivity().i().k(), getActivity(), "bonusUp.ogg");
                bonusUpSound.a(false);
                bonusUpSound.b(true);

                bonusWinSound = org.andengine.a.c.b.a(getActivity().i().k(), getActivity(), "bonusWin.ogg");
                bonusWinSound.a(false);
                bonusWinSound.b(true);

                shuffleMoveSound = org.andengine.a.c.b.a(getActivity().i().k(), getActivity(), "shuffleMove.ogg");
                shuffleMoveSound.a(false);
                shuffleMoveSound.b(true);

                // A separate folder call for org.andengine.a.b.b, since these sounds come from a
                // different class than the ones above.
                org.andengine.a.b.b.a("mfx/");
                doubleUpMaximumSound = org.andengine.a.b.b.a(getActivity().i().l(), getActivity(), "win/doubleUpMaximum.ogg");
                doubleUpMaximumSound.a(true);

                for (WinSound winSound : WinSound.values())
                {
                    // Each file path is win/ followed by the constant's getFileName().
                    // doubleUpMaximumSound gets true and the win sounds get false in the next
                    // call.
                    org.andengine.a.b.a_2 sound = org.andengine.a.b.b.a(getActivity().i().l(), getActivity(), "win/" + winSound.getFileName());
                    sound.a(false);
                    winSoundMap.put(winSound, sound);
                }
            }
            catch (Exception e)
            {
                Logger.error("Cant load sound " + e.getMessage(), e);
            }
        }
    }

    /**
     * Has no init check and no once-only guard. Each call builds new atlases and replaces the menu
     * fields, reloads the click sound, and rebuilds the X button that loadGameResources also
     * makes.
     */
    public static void loadMenuResources()
    {
        loadMenuBackground();
        loadBgShadow();
        loadMenuTitle();
        loadMenuButtons();
        loadSettingsLabels();
        loadButtonClickSound();
        loadMenuStatisticsInfo();
        loadButtonXTexture();
    }

    /**
     * Public so a screen can rebuild just this background; it builds a full 480 by 800 atlas each
     * time.
     */
    public static void loadMenuBackground()
    {
        org.andengine.opengl.c.a.a.b.a("gfx/menu/");
        org.andengine.opengl.c.a.a.a_2 menuBgAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 800, org.andengine.opengl.c.f.b);
        menuBgTexture = org.andengine.opengl.c.a.a.b.a(menuBgAtlas, activity, "MenuBG.png", 0, 0);
        menuBgAtlas.f();
    }

    /**
     * A 480 by 97 atlas from gfx/, not gfx/menu/, even though loadMenuResources calls it.
     */
    public static void loadBgShadow()
    {
        org.andengine.opengl.c.a.a.b.a("gfx/");
        org.andengine.opengl.c.a.a.a_2 bgShadowAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 97, org.andengine.opengl.c.f.b);
        bgShadowTexture = org.andengine.opengl.c.a.a.b.a(bgShadowAtlas, activity, "BGShadow.png", 0, 0);
        bgShadowAtlas.f();
    }

    /**
     * Like loadMenuBackground, this uses a whole 480 by 800 atlas for one image.
     */
    public static void loadMenuStatisticsInfo()
    {
        org.andengine.opengl.c.a.a.b.a("gfx/menu/");
        org.andengine.opengl.c.a.a.a_2 menuStatisticsInfoAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 800, org.andengine.opengl.c.f.b);
        menuStatisticsInfoTexture = org.andengine.opengl.c.a.a.b.a(menuStatisticsInfoAtlas, activity, "MenuStatisticsInfo.png", 0, 0);
        menuStatisticsInfoAtlas.f();
    }

    public static void loadMenuTitle()
    {
        org.andengine.opengl.c.a.a.b.a("gfx/menu/");
        org.andengine.opengl.c.a.a.a_2 menuTitleAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 346, org.andengine.opengl.c.f.b);
        titleTexture = org.andengine.opengl.c.a.a.b.a(menuTitleAtlas, activity, "Title.png", 0, 0);
        kingAndQueenTexture = org.andengine.opengl.c.a.a.b.a(menuTitleAtlas, activity, "KingAndQueen.png", 0, 150);
        copyrightsTexture = org.andengine.opengl.c.a.a.b.a(menuTitleAtlas, activity, "Copyrights.png", 0, 305);
        menuTitleAtlas.f();
    }

    /**
     * The play button takes the top 86 rows, and the other three are 40 rows each at 86, 126 and
     * 166, ending at the atlas height of 206.
     */
    public static void loadMenuButtons()
    {
        org.andengine.opengl.c.a.a.b.a("gfx/menu/");
        org.andengine.opengl.c.a.a.a_2 buttonsAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 422, 206, org.andengine.opengl.c.f.b);
        playButtonTexture = org.andengine.opengl.c.a.a.b.a(buttonsAtlas, activity, "ButtonPlay.png", 0, 0);
        statisticsButtonTexture = org.andengine.opengl.c.a.a.b.a(buttonsAtlas, activity, "ButtonStatistics.png", 0, 86);
        rateButtonTexture = org.andengine.opengl.c.a.a.b.a(buttonsAtlas, activity, "ButtonRate.png", 0, 126);
        feedbackButtonTexture = org.andengine.opengl.c.a.a.b.a(buttonsAtlas, activity, "ButtonFeedback.png", 0, 166);
        buttonsAtlas.f();
    }

    /**
     * Three 23-pixel labels sit at 0, 23 and 46. Five 29-pixel images follow at 69, 98, 127, 156
     * and 185, the last ending at 214, the atlas height.
     */
    public static void loadSettingsLabels()
    {
        org.andengine.opengl.c.a.a.b.a("gfx/menu/");
        org.andengine.opengl.c.a.a.a_2 settingsLabelsAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 119, 214, org.andengine.opengl.c.f.b);
        settingsSoundLabelTexture = org.andengine.opengl.c.a.a.b.a(settingsLabelsAtlas, activity, "SettingsLabelSound.png", 0, 0);
        settingsAutoholdLabelTexture = org.andengine.opengl.c.a.a.b.a(settingsLabelsAtlas, activity, "SettingsLabelAutohold.png", 0, 23);
        settingsSpeedLabelTexture = org.andengine.opengl.c.a.a.b.a(settingsLabelsAtlas, activity, "SettingsLabelSpeed.png", 0, 46);
        settingsTrueTexture = org.andengine.opengl.c.a.a.b.a(settingsLabelsAtlas, activity, "SettingsTrue.png", 0, 69);
        settingsFalseTexture = org.andengine.opengl.c.a.a.b.a(settingsLabelsAtlas, activity, "SettingsFalse.png", 0, 98);
        settingsLevel1Texture = org.andengine.opengl.c.a.a.b.a(settingsLabelsAtlas, activity, "SettingsLevel1.png", 0, 127);
        settingsLevel2Texture = org.andengine.opengl.c.a.a.b.a(settingsLabelsAtlas, activity, "SettingsLevel2.png", 0, 156);
        settingsLevel3Texture = org.andengine.opengl.c.a.a.b.a(settingsLabelsAtlas, activity, "SettingsLevel3.png", 0, 185);
        settingsLabelsAtlas.f();
    }

    /**
     * Returns null until setSettings has been called.
     */
    public static GameDatabase getSettings()
    {
        return settings;
    }

    /**
     * Deliberately throws NullPointerException with a message when init has not stored the
     * activity or the engine. displayMetrics is not checked; isTablet treats null as a phone.
     */
    private static void checkInitialized()
    {
        if (activity == null || engine == null)
        {
            throw new NullPointerException(
                    "Before first use of ResourcesManager you must call ResourcesManager.init() method");
        }
    }

    /**
     * Builds the ten table backgrounds on one 232 by 217 atlas, then the animation on its own 116
     * by 210 atlas; both are read through activity.getAssets().
     */
    private static void loadDoubleUpTable()
    {
        org.andengine.opengl.c.a.a.a_2 atlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 232, 217, org.andengine.opengl.c.f.f);
        doubleUpTableTextures[0] = org.andengine.opengl.c.a.a.b.a(atlas, activity.getAssets(), "doubleUpTable/bg0.png", 0, 0, 2, 1);
        for (int i = 1; i < 10; i++)
        {
            // Background i from 1 to 9 starts at 28 + 21 * (i - 1), so bg1 sits at 28 and bg9 at
            // 196, whose 21 rows end at 217, the atlas height; bg0 alone takes the top 28 rows.
            doubleUpTableTextures[i] = org.andengine.opengl.c.a.a.b.a(atlas, activity.getAssets(), "doubleUpTable/bg" + i + ".png", 0, (i - 1) * 21 + 28, 2, 1);
        }
        atlas.f();

        org.andengine.opengl.c.a.a.a_2 doubleUpAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 116, 210, org.andengine.opengl.c.f.f);
        doubleUpAnimationTexture = org.andengine.opengl.c.a.a.b.a(doubleUpAtlas, activity.getAssets(), "doubleUpTable/animation.png", 0, 0, 1, 10);
        doubleUpAtlas.f();
    }

    /**
     * One 480 by 520 atlas for a single image, read through activity.getAssets() without a folder
     * string of its own.
     */
    private static void loadInsertCoinsAnimations()
    {
        org.andengine.opengl.c.a.a.a_2 atlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 520, org.andengine.opengl.c.f.f);
        insertCoinsAnimationTexture = org.andengine.opengl.c.a.a.b.a(atlas, activity.getAssets(), "InsertCoinsCardsAnimations.png", 0, 0, 1, 4);
        atlas.f();
    }

    /**
     * Two animations, each on its own atlas: 480 by 680 for insert coins and 480 by 765 for win.
     */
    private static void loadTitleAnimations()
    {
        org.andengine.opengl.c.a.a.a_2 titleInsertCoinsAnimationAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 680, org.andengine.opengl.c.f.f);
        titleInsertCoinsAnimationTexture = org.andengine.opengl.c.a.a.b.a(titleInsertCoinsAnimationAtlas, activity.getAssets(),
                "TitleInsertCoinsAnime.png", 0, 0, 1, 8);
        titleInsertCoinsAnimationAtlas.f();

        org.andengine.opengl.c.a.a.a_2 titleWinAnimationAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 765, org.andengine.opengl.c.f.f);
        titleWinAnimationTexture = org.andengine.opengl.c.a.a.b.a(titleWinAnimationAtlas, activity.getAssets(),
                "TitleWinAnime.png", 0, 0, 1, 9);
        titleWinAnimationAtlas.f();
    }

    /**
     * WinMark takes the top 380 rows and WinPossibleMark starts at 380, splitting the 760-high
     * atlas into two equal halves; BetBoxWinMark gets a separate 179 by 494 atlas.
     */
    private static void loadWinMarks()
    {
        org.andengine.opengl.c.a.a.a_2 atlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 380, 760, org.andengine.opengl.c.f.f);
        winMarkTexture = org.andengine.opengl.c.a.a.b.a(atlas, activity.getAssets(), "WinMark.png", 0, 0, 1, 19);
        winPossibleMarkTexture = org.andengine.opengl.c.a.a.b.a(atlas, activity.getAssets(), "WinPossibleMark.png", 0, 380, 1, 19);
        atlas.f();

        org.andengine.opengl.c.a.a.a_2 atlas2 = new org.andengine.opengl.c.a.a.a_2(activity.l(), 179, 494, org.andengine.opengl.c.f.f);
        betBoxWinMarkTexture = org.andengine.opengl.c.a.a.b.a(atlas2, activity.getAssets(), "BetBoxWinMark.png", 0, 0, 1, 19);
        atlas2.f();
    }

    /**
     * One image on a 480 by 270 atlas, the same size as the button atlases that follow.
     */
    private static void loadBetBackground()
    {
        org.andengine.opengl.c.a.a.a_2 atlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 270, org.andengine.opengl.c.f.b);
        buttonBgTexture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "buttons/bg.png", 0, 0);
        atlas.f();
    }

    /**
     * Bet sits at 0,0, deal at 192,0, cash out at 0,150 and wallet at 108,150. insert_coins then
     * gets its own 216 by 120 atlas with the trailing 2, 1 arguments.
     */
    private static void loadBetButtons()
    {
        org.andengine.opengl.c.a.a.a_2 playButtonAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 270, org.andengine.opengl.c.f.b);
        betButtonTexture = org.andengine.opengl.c.a.a.b.a(playButtonAtlas, activity, "buttons/bet.png", 0, 0);
        dealButtonTexture = org.andengine.opengl.c.a.a.b.a(playButtonAtlas, activity, "buttons/deal.png", 192, 0);
        cashOutButtonTexture = org.andengine.opengl.c.a.a.b.a(playButtonAtlas, activity, "buttons/cash_out.png", 0, 150);
        walletButtonTexture = org.andengine.opengl.c.a.a.b.a(playButtonAtlas, activity, "buttons/wallet.png", 108, 150);
        playButtonAtlas.f();

        org.andengine.opengl.c.a.a.a_2 buttonInsertCoinsAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 216, 120, org.andengine.opengl.c.f.b);
        insertCoinsButtonTexture = org.andengine.opengl.c.a.a.b.a(buttonInsertCoinsAtlas, activity, "buttons/insert_coins.png", 0, 0, 2, 1);
        buttonInsertCoinsAtlas.f();
    }

    /**
     * A 424 by 105 atlas holding only the OK image at the origin.
     */
    private static void loadOkButton()
    {
        org.andengine.opengl.c.a.a.a_2 atlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 424, 105, org.andengine.opengl.c.f.b);
        okButtonTexture = org.andengine.opengl.c.a.a.b.a(atlas, activity, "buttons/ok.png", 0, 0);
        atlas.f();
    }

    /**
     * Uses the same offsets as loadBetButtons, except that insert_coins_inactive takes the
     * wallet's spot at 108,150, while the active insert coins image has its own atlas.
     */
    private static void loadInactiveBetButtons()
    {
        org.andengine.opengl.c.a.a.a_2 playButtonInactiveAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 270, org.andengine.opengl.c.f.b);
        betInactiveTexture = org.andengine.opengl.c.a.a.b.a(playButtonInactiveAtlas, activity, "buttons/bet_inactive.png", 0, 0);
        dealInactiveTexture = org.andengine.opengl.c.a.a.b.a(playButtonInactiveAtlas, activity, "buttons/deal_inactive.png", 192, 0);
        cashOutInactiveTexture = org.andengine.opengl.c.a.a.b.a(playButtonInactiveAtlas, activity, "buttons/cash_out_inactive.png", 0, 150);
        insertCoinsInactiveTexture = org.andengine.opengl.c.a.a.b.a(playButtonInactiveAtlas, activity,
                "buttons/insert_coins_inactive.png", 108, 150);
        playButtonInactiveAtlas.f();
    }

    /**
     * Red and black split the top row at x 0 and 240, half of the 480 width each; take_win starts
     * 150 rows down.
     */
    private static void loadColorButtons()
    {
        org.andengine.opengl.c.a.a.a_2 playButtonAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 270, org.andengine.opengl.c.f.b);
        redButtonTexture = org.andengine.opengl.c.a.a.b.a(playButtonAtlas, activity, "buttons/red.png", 0, 0);
        blackButtonTexture = org.andengine.opengl.c.a.a.b.a(playButtonAtlas, activity, "buttons/black.png", 240, 0);
        takeWinButtonTexture = org.andengine.opengl.c.a.a.b.a(playButtonAtlas, activity, "buttons/take_win.png", 0, 150);
        playButtonAtlas.f();
    }

    /**
     * Mirrors loadColorButtons with the inactive images at the same three offsets.
     */
    private static void loadInactiveColorButtons()
    {
        org.andengine.opengl.c.a.a.a_2 playButtonAtlas = new org.andengine.opengl.c.a.a.a_2(activity.l(), 480, 270, org.andengine.opengl.c.f.b);
        redInactiveTexture = org.andengine.opengl.c.a.a.b.a(playButtonAtlas, activity, "buttons/red_inactive.png", 0, 0);
        blackInactiveTexture = org.andengine.opengl.c.a.a.b.a(playButtonAtlas, activity, "buttons/black_inactive.png", 240, 0);
        takeWinInactiveTexture = org.andengine.opengl.c.a.a.b.a(playButtonAtlas, activity, "buttons/take_win_inactive.png", 0, 150);
        playButtonAtlas.f();
    }
}
