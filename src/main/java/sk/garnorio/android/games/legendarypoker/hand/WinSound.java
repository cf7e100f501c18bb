/*
 * Pairs each win sound's audio file name with its length in seconds; HandRank refers to these
 * constants.
 */
package sk.garnorio.android.games.legendarypoker.hand;

public enum WinSound {

    WIN_8_2PAIRS("win_8_2pairs.ogg", 2.2f),
    WIN_6_STRAIGHT("win_6_straight.ogg", 4.5f),
    WIN_3_4OFAKIND("win_3_4ofakind.ogg", 19.0f);

	private final String fileName;
	private final float seconds;

	WinSound(String fileName, float length) {
		this.fileName = fileName;
		this.seconds = length;
	}

	public String getFileName() {
		return fileName;
	}

	public float getSeconds() {
		return seconds;
	}
}
