package sk.garnorio.android.games.legendarypoker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import sk.garnorio.android.games.legendarypoker.data.GameDatabase;
import sk.garnorio.android.games.legendarypoker.hand.Card;
import sk.garnorio.android.games.legendarypoker.hand.Deck;
import sk.garnorio.android.games.legendarypoker.hand.SplitDeck;
import sk.garnorio.android.games.legendarypoker.hand.Suit;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.SceneManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.Textures;
import sk.garnorio.android.games.legendarypoker.manager.WalletManager;
import sk.garnorio.android.games.legendarypoker.scene.MainScene;
import sk.garnorio.android.games.legendarypoker.scene2.BaseScene;

/**
 * Starts the game's activity and plays it the way a player does: frames pass on the main looper
 * and touches go through the activity's view at 480x800 screen positions. The game keeps one game
 * per process in static fields, so each test class runs in its own JVM with one test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected ActivityController<GameActivity> controller;
    protected GameActivity activity;

    @Before
    public void startActivity() throws Exception {
        // This helper writes the rows the game should find. It is closed before the activity is
        // built.
        GameDatabase stored = new GameDatabase(RuntimeEnvironment.getApplication());
        beforeStart(stored);
        stored.close();
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        // Lets the start-up frames run before the first touch.
        frames(0.1);
    }

    /** Stored rows a test wants the game to find when it starts. */
    protected void beforeStart(GameDatabase settings) {
    }

    protected void frames(double seconds) {
        // Idling the paused main looper runs every frame and delayed task due in the span. For
        // example, 0.65 s becomes 650 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** Taps the middle of an entity at its place on the screen, then lets a few frames pass. */
    protected void touch(org.andengine.c.a_2 entity) {
        // With 0 seconds, the down and up events are sent with no frames between them.
        press(entity, 0);
        frames(0.05);
    }

    /** Presses the middle of an entity, keeps the finger down for the given seconds, lifts it. */
    protected void press(org.andengine.c.a_2 entity, double seconds) {
        // Half of w() and x(), plus g() and h() summed over the entity and all its parents, give a
        // point in 480x800 screen units.
        float x = entity.w() / 2;
        float y = entity.x() / 2;
        for (org.andengine.c.a_2 node = entity; node != null; node = node.getParent()) {
            x += node.g();
            y += node.h();
        }
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Scaled to the view's pixels. On a 960x1600 view, a point at (240, 400) lands at (480,
        // 800).
        float viewX = x * view.getWidth() / 480f;
        float viewY = y * view.getHeight() / 800f;
        // The up event keeps the down time so both form one gesture. The held seconds show as the
        // gap between the two event times.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, viewX, viewY, 0));
        if (seconds > 0) {
            frames(seconds);
        }
        long up = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, viewX, viewY, 0));
    }

    /** From the menu into the game scene, past the welcome panel of a first start. */
    protected void play() {
        touch(Textures.playButton);
        // The welcome panel shows only on a first start, so OK is tapped only when it is there.
        if (Services.getWelcomeRewardPanel().c()) {
            touch(Services.getWelcomeRewardPanel().getOkButton());
        }
    }

    protected MainScene panel() {
        return Services.getMainScene();
    }

    /** Puts the given cards next in the deck, then taps DEAL and lets the cards be dealt. */
    protected void deal(String... cards) throws Exception {
        stackDeck(cards);
        // The 2.5 s of frames let the dealing finish before the test reads the hand.
        touch(panel().getDealButton());
        frames(2.5);
    }

    /** A first deal of three aces, held by hand, then a second deal that makes 3 OF A KIND. */
    protected void winThreeOfAKind() throws Exception {
        deal("HA", "SA", "DA", "C5", "S7");
        // Auto-hold may already hold the aces, and tapping a held slot releases it, so only slots
        // that are not held are tapped.
        for (int i = 0; i < 3; i++) {
            if (!Services.getHandPanel().getSlots()[i].isHeld()) {
                touch(Services.getHandPanel().getSlots()[i]);
            }
        }
        // Only two names are stacked, because only the two slots that are not held take new cards.
        deal("H2", "C9");
    }

    /** Whether the card about to be guessed is red (the joker counts for both colours). */
    protected static boolean nextIsRed() {
        Suit suit = SplitDeck.peekCard().getSuit();
        return suit == Suit.HEART || suit == Suit.DIAMOND;
    }

    /** Taps the colour button that makes the current guess right, or wrong. */
    protected void guess(boolean right) {
        // The red button is tapped when the colour of the next card matches the wanted outcome.
        boolean red = nextIsRed() == right;
        // A joker fits both colours, so no guess on it can be wrong. It is drawn off, and the
        // wrong guess is aimed at the card after it.
        if (SplitDeck.peekCard().isJoker() && !right) {
            SplitDeck.drawCard();
            red = !nextIsRed();
        }
        // The double button serves as the red guess.
        touch(red ? panel().getDoubleButton() : panel().getBlackGuessButton());
    }

    /** Wins 3 OF A KIND and lets the win sound end, which starts the double-up. */
    protected void startGamble() throws Exception {
        winThreeOfAKind();
        // The 1.5 s covers the win sound; the double-up starts once it ends.
        frames(1.5);
    }

    protected BaseScene scene() {
        return SceneManager.getCurrentScene();
    }

    protected List<org.andengine.c.c.d> touchAreas() {
        return scene().t();
    }

    protected GameDatabase settings() {
        return ResourcesManager.getSettings();
    }

    protected int wallet() {
        return WalletManager.getWallet();
    }

    protected int credits() {
        return Services.getCreditPanel().getCredits();
    }

    /** The message of the latest toast, read from its own layout. */
    protected static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    protected String info() {
        return Services.getFadingText().getText().toString();
    }

    /** The strings of the visible texts under an entity. */
    protected static List<String> texts(org.andengine.c.a_2 entity) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < entity.getChildCount(); i++) {
            org.andengine.c.a_2 child = entity.getChild(i);
            // A child whose c() is false is skipped, together with everything under it.
            if (child.c()) {
                if (child instanceof org.andengine.c.f.b_2) {
                    texts.add(((org.andengine.c.f.b_2) child).getText().toString());
                }
                texts.addAll(texts(child));
            }
        }
        return texts;
    }

    /**
     * Puts the given cards, such as "HA" (ace of hearts), "S10" or "JOKER", next in the deck.
     */
    @SuppressWarnings("unchecked")
    protected static void stackDeck(String... next) throws Exception {
        // Both fields are private statics, read by reflection. The cards from drawIndex on are the
        // ones still to be drawn.
        List<Card> cards = (List<Card>) staticField(Deck.class, "cards");
        int drawIndex = (Integer) staticField(Deck.class, "drawIndex");
        for (int n = 0; n < next.length; n++) {
            for (int i = 0; i < cards.size(); i++) {
                Card card = cards.get(i);
                // Builds the same form the tests use. The suit letter plus the rank's file suffix
                // without "_" and ".png" gives "HA" or "S10".
                String name = card.isJoker() ? "JOKER" : card.getSuit().getLabel().charAt(0)
                        + card.getRank().getFileSuffix().replace("_", "").replace(".png", "");
                if (name.equals(next[n])) {
                    // A swap puts the n-th name at drawIndex + n. The search covers the whole
                    // list, so a card already drawn is brought back too. A name that matches
                    // nothing leaves the deck unchanged.
                    cards.set(i, cards.get(drawIndex + n));
                    cards.set(drawIndex + n, card);
                    break;
                }
            }
        }
    }

    private static Object staticField(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        // The static field is read with a null instance.
        field.setAccessible(true);
        return field.get(null);
    }
}
