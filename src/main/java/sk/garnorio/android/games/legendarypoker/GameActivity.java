/*
 * Starts the game when the activity is created: it initialises the resource manager with this
 * activity and the display metrics, attaches a settings database, then loads the splash, the game
 * resources and the menu resources before showing the menu. Back presses go to whichever scene is
 * current, and each pause saves the wallet session.
 */
package sk.garnorio.android.games.legendarypoker;

import android.os.Bundle;

import org.andengine.ui.activity.BaseGameActivity;

import sk.garnorio.android.games.legendarypoker.data.GameDatabase;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.SceneManager;
import sk.garnorio.android.games.legendarypoker.manager.WalletManager;

/**
 * Start of the game: loads the resources behind the splash, then shows the menu.
 */
public class GameActivity extends BaseGameActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResourcesManager.init(this, new org.andengine.b.a.a_2(), getResources().getDisplayMetrics());
        ResourcesManager.setSettings(new GameDatabase(this));
        SceneManager.loadSplashScene();
        SceneManager.loadGameResources();
        SceneManager.loadMenuResources();
        // The menu is shown only after both resource sets have been loaded.
        SceneManager.showMenuScene();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called, so the activity does not finish by itself; the
        // current scene decides what back does.
        SceneManager.getCurrentScene().onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This runs on every pause, so the session is stored whenever the activity leaves the
        // foreground.
        WalletManager.saveSession();
    }
}
