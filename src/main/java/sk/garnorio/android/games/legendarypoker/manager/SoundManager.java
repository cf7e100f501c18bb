/*
 * Static front end for the game's sounds, which are held in ResourcesManager and driven through
 * their one-letter methods. Win music, the loop sound, the ambient sound and the background track
 * each keep static flags. Pause acts only while the matching playing flag is set, resume only
 * while the paused flag is set, and stop clears the flags whatever the current state.
 */
package sk.garnorio.android.games.legendarypoker.manager;

import sk.garnorio.android.games.legendarypoker.hand.HandRank;
import sk.garnorio.android.games.legendarypoker.hand.WinSound;
import sk.garnorio.android.games.legendarypoker.ui2.Logger;

/**
 * Class handles application sounds
 */
public class SoundManager {

	/**
	 * Set by startLoopSound. stopLoopSound forwards to the sound only while this is true.
	 */
	private static boolean loopSoundActive = false;

	/** Current playing music */
	private static HandRank currentMusic = null;
	/** Indicates music is paused */
	private static boolean musicPaused = false;

	/**
	 * The background flags are set only in pairs, so after any call here at most one of them is
	 * true.
	 */
	private static boolean backgroundPaused = false;
	private static boolean backgroundPlaying = false;

	/**
	 * These follow the same paired rule for the ambient sound: playAmbient and resumeAmbient set
	 * playing, pauseAmbient sets paused, and stopAmbient clears both.
	 */
	private static boolean ambientPlaying, ambientPaused;

	public static void playCoinsInsertFastSound() {
		ResourcesManager.coinsInsertFastSound.d();
	}

	public static void playCoinsCashOutSound() {
		ResourcesManager.coinsCashOutSound.d();
	}

	/**
	 * Plays music sample
	 * 
	 * @return Duration of music sample
	 */
	public static float playMusic(HandRank music) {
		// set current music
		currentMusic = music;
		// ensure music is not paused
		musicPaused = false;
		((org.andengine.a.b.a_2) ResourcesManager.winSoundMap.get(currentMusic
				.getSound())).a(0);
		((org.andengine.a.b.a_2) ResourcesManager.winSoundMap.get(currentMusic
				.getSound())).d();
		// return sample duration
		return music.getSound().getSeconds();
	}

	/**
	 * Plays deal cards sound
	 */
	public static void playDealSound() {
		ResourcesManager.cardSlideSound.d();
	}

	/**
	 * Logs events from SoundPlayer
	 * 
	 * @param text
	 *            Event description
	 */
	private static void logSound(String text) {
		Logger.log("SoundPlayer", text);
	}

	/**
	 * true selects betUpSound and false selects betDownSound.
	 */
	public static void playToggleSound(boolean state) {
		if (state) {
			ResourcesManager.betUpSound.d();
		} else {
			ResourcesManager.betDownSound.d();
		}
	}

	/**
	 * The index must fall within holdSounds, otherwise an ArrayIndexOutOfBoundsException is
	 * thrown.
	 */
	public static void playHoldSound(int index) {
		ResourcesManager.holdSounds[index].d();
	}

	/**
	 * Returns the constant 1.15f for any index, unlike playMusic, which reads its length from the
	 * HandRank's sound.
	 */
	public static float playDoubleUpSound(int index) {
		ResourcesManager.doubleUpSounds[index].d();
		return 1.15f;
	}

	public static void playCardSlideShuffleSound() {
		ResourcesManager.cardSlideShuffleSound.d();
	}

	public static void stopCardSlideShuffleSound() {
		ResourcesManager.cardSlideShuffleSound.g();
	}

	public static void playShuffleMoveSound() {
		ResourcesManager.shuffleMoveSound.d();
	}

	public static void playUnholdSound() {
		ResourcesManager.unholdSound.d();
	}

	public static void startLoopSound() {
		// Calls a(0) before d(), the same pair playMusic uses on the win sounds.
		ResourcesManager.doubleUpMaximumSound.a(0);
		ResourcesManager.doubleUpMaximumSound.d();
		loopSoundActive = true;
	}

	public static void stopLoopSound() {
		if (loopSoundActive) {
			ResourcesManager.doubleUpMaximumSound.e();
		}
	}

	/**
	 * Applies a(0) to the winSoundMap entry of every WinSound value.
	 */
	public static void rewindWinSounds() {
		for (WinSound winSound : WinSound.values()) {
			((org.andengine.a.b.a_2) ResourcesManager.winSoundMap.get(winSound))
					.a(0);
		}
	}

	/**
	 * Does nothing when no music is set. Because stopMusic clears currentMusic, a later
	 * resumeMusic does nothing either.
	 */
	public static void pauseMusic() {
		if (null != currentMusic) {
			((org.andengine.a.b.a_2) ResourcesManager.winSoundMap.get(currentMusic
					.getSound())).e();
			musicPaused = true;
		}
	}

	public static void resumeMusic() {
		if (null != currentMusic && musicPaused) {
			((org.andengine.a.b.a_2) ResourcesManager.winSoundMap.get(currentMusic
					.getSound())).d();
			musicPaused = false;
		}
	}

	/**
	 * Clears the music state even when nothing was set.
	 */
	public static void stopMusic() {
		if (null != currentMusic) {
			((org.andengine.a.b.a_2) ResourcesManager.winSoundMap.get(currentMusic
					.getSound())).e();
		}

		musicPaused = false;
		currentMusic = null;
	}

	public static void playBonusUpSound() {
		ResourcesManager.bonusUpSound.d();
	}

	/**
	 * Sets the flags unconditionally, even if the ambient sound was already playing.
	 */
	public static void playAmbient() {
		ResourcesManager.bonusWinSound.d();
		ambientPlaying = true;
		ambientPaused = false;
	}

	public static void pauseAmbient() {
		if (ambientPlaying) {
			ResourcesManager.bonusWinSound.e();
			ambientPlaying = false;
			ambientPaused = true;
		}
	}

	public static void resumeAmbient() {
		if (ambientPaused) {
			ResourcesManager.bonusWinSound.d();
			ambientPaused = false;
			ambientPlaying = true;
		}
	}

	public static void stopAmbient() {
		ResourcesManager.bonusWinSound.g();
		ambientPaused = false;
		ambientPlaying = false;
	}

	/**
	 * Returns the fixed value 1.222f to the caller.
	 */
	public static float playDoubleUpDownSound() {
		ResourcesManager.doubleUpDownSound.d();
		return 1.222f;
	}

	/**
	 * Plays background track
	 */
	public static void playBackgroundTrack() {
		ResourcesManager.cardSlideDramaSound.d();
		logSound("play()");
		backgroundPlaying = true;
		backgroundPaused = false;
	}

	/**
	 * Pause background track
	 */
	public static void pauseBackgroundTrack() {
		if (backgroundPlaying) {
			ResourcesManager.cardSlideDramaSound.e();
			logSound("pause()");
			backgroundPaused = true;
			backgroundPlaying = false;
		}
	}

	/**
	 * Resumes background track
	 */
	public static void resumeBackgroundTrack() {
		if (backgroundPaused) {
			// Resuming calls f(), while playBackgroundTrack calls d().
			ResourcesManager.cardSlideDramaSound.f();
			logSound("resume()");
			backgroundPlaying = true;
			backgroundPaused = false;
		}
	}

	/**
	 * Stops background track
	 */
	public static void stopBackgroundTrack() {
		// Calls g() and resets both flags even when the track was not playing.
		ResourcesManager.cardSlideDramaSound.g();
		logSound("stop()");
		backgroundPaused = false;
		backgroundPlaying = false;
	}

	public static void playCoinSound() {
		ResourcesManager.coinsTakeWinSound.d();
	}

	public static void playCoinsTakeWinFastSound() {
		ResourcesManager.coinsTakeWinFastSound.d();
	}

	public static void playButtonClickSound() {
		ResourcesManager.buttonClickSound.d();
	}

	public static void playDoubleUpNowSound() {
		ResourcesManager.doubleUpNowSound.d();
	}

	public static void playCoinsInsertSound() {
		ResourcesManager.coinsInsertSound.d();
	}
}
