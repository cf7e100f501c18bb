package sk.garnorio.android.games.legendarypoker.ui;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

/**
 * Title banner at the top of the table: the main title, the insert-coins animation the idle screen
 * steps through, and one frame of the win title for each result.
 */
public class ResultBanner extends org.andengine.c.a_2 {
	private org.andengine.c.e.e mainSprite;
	private org.andengine.c.e.f insertCoinsSprite;
	private org.andengine.c.e.f resultSprite;

	public ResultBanner() {
		super(0, 0);
		mainSprite = new org.andengine.c.e.e(0, 0, ResourcesManager.titleLogoTexture, ResourcesManager.getVertexBufferManager());
		b(mainSprite);
		insertCoinsSprite = new org.andengine.c.e.f(0, 0, ResourcesManager.titleInsertCoinsAnimationTexture, ResourcesManager.getVertexBufferManager());
		insertCoinsSprite.a(false);
		b(insertCoinsSprite);
		resultSprite = new org.andengine.c.e.f(0, 0, ResourcesManager.titleWinAnimationTexture, ResourcesManager.getVertexBufferManager());
		resultSprite.a(false);
		b(resultSprite);
	}

	/**
	 * MAIN shows the title; every other kind shows its own frame of the win title over it.
	 */
	public void show(ResultKind kind) {
		// Exactly one of the title and the win title shows; the insert-coins sprite is left as it
		// is.
		mainSprite.a(kind == ResultKind.MAIN);
		resultSprite.a(kind != ResultKind.MAIN);
		if (kind != ResultKind.MAIN) {
			// Frames start at WIN: ordinal 1 gives frame 0 and RIGHT_GUESS_MAX, ordinal 3, gives
			// frame 2, so the enum order must match the frame order.
			resultSprite.a(kind.ordinal() - 1);
		}
	}

	public org.andengine.c.e.e getMainSprite() {
		return mainSprite;
	}

	public org.andengine.c.e.f getInsertCoinsSprite() {
		return insertCoinsSprite;
	}
}
