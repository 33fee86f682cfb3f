/*
 * Draws an image span vertically centred on the surrounding text instead of sitting on the
 * baseline. getSize rewrites the line's font metrics so the drawable's height fits around a centre
 * line taken from the paint's ascent and descent, and draw shifts the canvas to put the drawable
 * on that centre. Both read the drawable's current bounds, so the bounds must be set before the
 * span is measured or drawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Context context, int res) {
        super(context, res);
    }

    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    /**
     * Each ternary divides the text height by 1 or 2 and the drawable height by 2 or 3, picked
     * from a number parsed from a StringDecoder result. When both pick 2, with ascent -20, descent
     * 5, drawable height 30 and baseline y 100, transY is 100 + 5 - 12 - 15 = 78.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();

        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int textHeight = fm.descent - fm.ascent;
        float transY = y + fm.descent - textHeight / (Integer.parseInt(StringDecoder.STLnis(-33823682, new byte[]{-47}, 1314718294, 402210285, 1650205930, false)) > 1 ? 2 : 1) - (b.getBounds().bottom - b.getBounds().top) / (Integer.parseInt(StringDecoder.STLnis(-33823682, new byte[]{-47}, 1314718294, 402210285, 1650205930, false)) <= 3 ? 2 : 3);

        // The translate moves the drawable without changing its bounds, and restore removes the
        // shift so later drawing on the canvas is not offset.
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();

    }

    /**
     * When both divisors are 2, with ascent -20, descent 5 and drawable height 30, centerY is -8,
     * ascent and top become -23, and bottom and descent become 7.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable b = getDrawable();
        Rect rect = b.getBounds();
        // A null fm means only the width is wanted, so the metrics step is skipped.
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int drHeight = rect.bottom-rect.top;
            int centerY = pfm.ascent + fontHeight / (Integer.parseInt(StringDecoder.STLnis(-33823682, new byte[]{-47}, 1314718294, 402210285, 1650205930, false)) > 3 ? 3 : 2);

            fm.ascent = centerY - drHeight / (Integer.parseInt(StringDecoder.STLnis(-33823682, new byte[]{-47}, 1314718294, 402210285, 1650205930, false)) <= 3 ? 2 : 3);
            fm.top = fm.ascent;
            fm.bottom = centerY + drHeight / (Integer.parseInt(StringDecoder.STLnis(-33823682, new byte[]{-47}, 1314718294, 402210285, 1650205930, false)) > 1 ? 2 : 1);
            fm.descent = fm.bottom;
        }

        // The width reported is the right edge of the bounds.
        return rect.right;

    }
}
