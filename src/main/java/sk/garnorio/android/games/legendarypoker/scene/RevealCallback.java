/*
 * Timer callback that hands its timer to the owning RevealButton's b(...) and then sets that
 * button active again.
 */
package sk.garnorio.android.games.legendarypoker.scene;

class RevealCallback implements org.andengine.b.b.b.a_2 {
    final RevealButton owner;

    RevealCallback(RevealButton owner) {
        this.owner = owner;
    }

    @Override
    public void a(org.andengine.b.b.b.b timerHandler) {
        this.owner.b(timerHandler);
        owner.setActive(true);
    }
}
