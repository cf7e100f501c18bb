// Stand-in for the game engine: text. Keeps its string; its width is measured with the font's
// typeface and size, its height is the font's line height (times the number of lines). No drawing.
package org.andengine.c.f;

import android.graphics.Paint;

public class b_2 extends org.andengine.c.a_2 {
    private final Paint paint = new Paint();
    private CharSequence text;

    public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text,
            org.andengine.opengl.d.e vertexBufferObjectManager) {
        this(x, y, font, text, text.length(), vertexBufferObjectManager);
    }

    public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, int maxLength,
            org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y);
        paint.setTypeface(font.getTypeface());
        paint.setTextSize(font.getSize());
        updateSize(text);
    }

    /** Sets the text; the size follows at once. */
    public void a(CharSequence text) {
        // Text of any length is taken here, even past maxLength; AndEngine's text throws
        // OutOfCharactersException instead.
        updateSize(text);
    }

    public CharSequence getText() {
        return text;
    }

    private void updateSize(CharSequence newText) {
        text = newText;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        if (lineHeight <= 0f) {
            // No font metrics (e.g. Robolectric's legacy graphics): use the font size.
            lineHeight = paint.getTextSize();
        }
        String[] lines = newText.toString().split("\n", -1);
        float widest = 0f;
        for (String line : lines) {
            widest = Math.max(widest, paint.measureText(line));
        }
        setSize(widest, lineHeight * lines.length);
    }
}
