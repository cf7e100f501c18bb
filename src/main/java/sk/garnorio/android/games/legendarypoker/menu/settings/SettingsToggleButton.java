/*
 * Base for settings buttons that keep one value in ResourcesManager.getSettings() under
 * settingKey: a boolean when mode is 2, otherwise an int level that cycles through 1, 2 and 3. The
 * constructor lays out the name sprite and five value sprites, then calls loadState(). loadState()
 * reads the stored value, refreshLabels() picks the matching value sprite, and the subclass hook
 * applyState() acts on it. Each accepted touch changes the value, then runs saveState(),
 * refreshLabels() and applyState() in that order.
 */
package sk.garnorio.android.games.legendarypoker.menu.settings;

import org.andengine.c.e.e;

import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;

public abstract class SettingsToggleButton extends org.andengine.c.b.a_2 {
    // 2 = on/off toggle, any other value = three-level selector
    protected int mode = 2;
    /**
     * Used only in mode 2. In the other mode it is never loaded or changed and stays true, which
     * is then what isOn() returns.
     */
    protected boolean enabled = true;
    /**
     * Used only outside mode 2.
     */
    protected int level = 2;
    /**
     * Must stay declared above the label fields, because their initializers read it; Java rejects
     * such a forward reference.
     */
    private int labelY = 38;
    private e onLabel =
            new e(0, labelY, ResourcesManager.settingsTrueTexture, ResourcesManager.getVertexBufferManager());
    private e offLabel =
            new e(0, labelY, ResourcesManager.settingsFalseTexture, ResourcesManager.getVertexBufferManager());
    private e lowLabel =
            new e(0, labelY, ResourcesManager.settingsLevel1Texture, ResourcesManager.getVertexBufferManager());
    private e midLabel =
            new e(0, labelY, ResourcesManager.settingsLevel2Texture, ResourcesManager.getVertexBufferManager());
    private e highLabel =
            new e(0, labelY, ResourcesManager.settingsLevel3Texture, ResourcesManager.getVertexBufferManager());
    protected PropertyKey settingKey;

    public SettingsToggleButton(float posX, org.andengine.opengl.c.c.b labelTexture, int mode, PropertyKey key) {
        // Every settings button passes the same 650, 160 and 70 here; only posX differs (0, 160
        // and 320 in the subclasses).
        super(posX, 650, 160, 70, ResourcesManager.getVertexBufferManager());
        a(GameColor.TRANSPARENT);

        this.mode = mode;
        this.settingKey = key;

        e buttonSprite = new e(0, 6, labelTexture, ResourcesManager.getVertexBufferManager());
        // Centers the name sprite at (w() - sprite w()) / 2 truncated; for example, (160 - 101) /
        // 2 = 29.5 becomes 29.
        buttonSprite.b((int) ((w() - buttonSprite.w()) / 2));
        b(buttonSprite);

        // One x is computed from onLabel and another from lowLabel, and each is shared by its
        // whole group, so the sprites in a group line up only if they have the same width.
        int onOffLabelX = (int) ((w() - onLabel.w()) / 2);
        onLabel.b(onOffLabelX);
        offLabel.b(onOffLabelX);

        int levelLabelX = (int) ((w() - lowLabel.w()) / 2);
        lowLabel.b(levelLabelX);
        midLabel.b(levelLabelX);
        highLabel.b(levelLabelX);

        // This first choice is redone by loadState() below through refreshLabels().
        if (mode == 2) {
            b(onLabel);
        } else {
            b(midLabel);
        }
        // Calls applyState() from inside this constructor, before any subclass field initializers
        // have run, so an override must not depend on its own class's fields.
        loadState();
    }

    private void saveState() {
        if (mode == 2) {
            ResourcesManager.getSettings().setBooleanProperty(settingKey, enabled);
        } else {
            ResourcesManager.getSettings().setIntProperty(settingKey, level);
        }
    }

    private void loadState() {
        if (mode == 2) {
            enabled = ResourcesManager.getSettings().getBooleanProperty(settingKey);
        } else {
            level = ResourcesManager.getSettings().getIntProperty(settingKey);
        }
        refreshLabels();
        applyState();
    }

    private void refreshLabels() {
        hideAllLabels();
        if (mode == 2) {
            if (enabled) {
                b(onLabel);
            } else {
                b(offLabel);
            }
        } else {
            // Any level other than 1 or 2, including an out-of-range stored value, selects
            // highLabel.
            if (level == 1) {
                b(lowLabel);
            } else if (level == 2) {
                b(midLabel);
            } else {
                b(highLabel);
            }
        }
    }

    private void hideAllLabels() {
        onLabel.j();
        offLabel.j();
        lowLabel.j();
        midLabel.j();
        highLabel.j();
    }

    abstract void applyState();

    /**
     * Only meaningful in mode 2; three-level subclasses read level instead.
     */
    public boolean isOn() {
        return enabled;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Only events whose f() is true change the value; all others make the method return false.
        if (pTouchEvent.f()) {
            if (mode == 2) {
                enabled = !enabled;
            } else {
                // Cycles 1, 2, 3, then back to 1. A stored 0 becomes 1 on the next tap, and a
                // stored 5 becomes 6 and then wraps to 1.
                level++;
                if (level > 3) {
                    level = 1;
                }
            }
            // The value is saved before refreshLabels() and applyState(), so it is already stored
            // when the subclass hook runs.
            saveState();
            refreshLabels();
            applyState();

            SoundManager.playButtonClickSound();
            return true;
        }
        return false;
    }
}
