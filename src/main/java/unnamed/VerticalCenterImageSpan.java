/*
 * An ImageSpan that places its drawable relative to the font's vertical extent instead of sitting
 * it on the baseline. getSize widens the line metrics to fit the drawable and reports the bounds'
 * right edge as the width. draw shifts the canvas so the drawable lines up with those metrics.
 * Canvas, Paint and Drawable calls go through CallRouter and CallBridge selectors. Argument array
 * sizes and the divisors (2 or 3, or 2 or 1) come from integers parsed from StringDecoder output.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class VerticalCenterImageSpan extends ImageSpan {

    public VerticalCenterImageSpan(Drawable b) {
        super(b);
    }

    public VerticalCenterImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    /**
     * The translate runs between save and restore, so the shift does not leak into text drawn
     * after this span.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        try {
            Drawable b = getDrawable();
            ((Integer) CallRouter.invoke(canvas, CallRouter.CANVAS_SAVE,
                    new Object[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{116}, -2061846277, -998114372,
                    -1307952217, -1749258071, false)) > 1 ? 1 : 0])).intValue();
            Paint.FontMetricsInt fm = (Paint.FontMetricsInt) CallBridge.invoke(paint,
                    CallBridge.PAINT_GET_FONT_METRICS_INT,
                    new Object[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{116}, -2061846277, -998114372,
                    -1307952217, -1749258071, false)) > 1 ? 1 : 0]);
            int fontHeight = fm.descent - fm.ascent;
            // All terms are int arithmetic. With divisors of 2, y=100, ascent=-40, descent=10 and
            // a drawable 30 high: 100+10-25-15=70. If the bounds' top is 0, the drawable's middle
            // lands at 85, the font's middle.
            float transY = y + fm.descent - fontHeight
                    / (Integer.parseInt(StringDecoder.decodeTwoKeysFirst(-648969030, -659555742, new byte[]{-28},
                    false)) <= 3 ? 2 : 3)
                    - (((Rect) CallBridge.invoke(b, CallBridge.DRAWABLE_GET_BOUNDS,
                    new Object[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{116}, -2061846277, -998114372,
                    -1307952217, -1749258071, false)) > 1 ? 1 : 0])).bottom
                    - ((Rect) CallBridge.invoke(b, CallBridge.DRAWABLE_GET_BOUNDS,
                    new Object[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{116}, -2061846277, -998114372,
                    -1307952217, -1749258071, false)) > 1 ? 1 : 0])).top)
                    / (Integer.parseInt(StringDecoder.decodeTwoKeysFirst(-648969030, -659555742, new byte[]{-28},
                    false)) > 1 ? 2 : 1);
            // The length and the slots for x and transY both depend on parsed StringDecoder
            // values. Their order must match what the translate selector reads.
            Object[] translateArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysFirst(-648969030,
                    -659555742, new byte[]{-28}, false)) <= 1 ? 1 : 2];
            translateArgs[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{116}, -2061846277, -998114372,
                    -1307952217, -1749258071, false)) > 1 ? 1 : 0] = x;
            translateArgs[Integer.parseInt(StringDecoder.decodeSplitKeys(1368757524, new byte[]{15}, 1324144356,
                    1773619269, -1191903213, false)) > 0 ? 1 : 0] = transY;
            CallBridge.invoke(canvas, CallBridge.CANVAS_TRANSLATE, translateArgs);
            Object[] drawArgs = new Object[Integer.parseInt(StringDecoder.decodeSplitKeys(1368757524, new byte[]{15},
                    1324144356, 1773619269, -1191903213, false)) <= 0 ? 0 : 1];
            drawArgs[0] = canvas;
            CallRouter.invoke(b, CallRouter.DRAWABLE_DRAW, drawArgs);
            // Undoes the earlier save, and with it the translation.
            CallRouter.invoke(canvas, CallRouter.CANVAS_RESTORE, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns only the width when fontMetricsInt is null. Otherwise it rewrites ascent, top,
     * descent and bottom so the line is tall enough for the drawable around the font's middle.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        try {
            Drawable d = getDrawable();
            Rect rect = (Rect) CallBridge.invoke(d, CallBridge.DRAWABLE_GET_BOUNDS,
                    new Object[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{116}, -2061846277, -998114372,
                    -1307952217, -1749258071, false)) > 1 ? 1 : 0]);
            if (fontMetricsInt != null) {
                Paint.FontMetricsInt fmPaint = (Paint.FontMetricsInt) CallBridge.invoke(paint,
                        CallBridge.PAINT_GET_FONT_METRICS_INT,
                        new Object[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{116}, -2061846277,
                        -998114372, -1307952217, -1749258071, false)) > 1 ? 1 : 0]);
                int fontHeight = fmPaint.descent - fmPaint.ascent;
                int drHeight = rect.bottom - rect.top;
                // With a divisor of 2, ascent -40 and descent 10, centerY is -40+25=-15. A
                // drawable 60 high then gives ascent=top=-45 and bottom=descent=15.
                int centerY = fmPaint.ascent + fontHeight
                        / (Integer.parseInt(StringDecoder.decodeTwoKeysFirst(-648969030, -659555742, new byte[]{-28},
                        false)) > 3 ? 3 : 2);

                fontMetricsInt.ascent = centerY - drHeight
                        / (Integer.parseInt(StringDecoder.decodeTwoKeysFirst(-648969030, -659555742, new byte[]{-28},
                        false)) <= 3 ? 2 : 3);
                // Setting top equal to ascent, and descent equal to bottom, leaves no extra
                // padding beyond the drawable.
                fontMetricsInt.top = fontMetricsInt.ascent;
                fontMetricsInt.bottom = centerY + drHeight
                        / (Integer.parseInt(StringDecoder.decodeTwoKeysFirst(-648969030, -659555742, new byte[]{-28},
                        false)) > 1 ? 2 : 1);
                fontMetricsInt.descent = fontMetricsInt.bottom;
            }
            // The width is the bounds' right edge. It equals the drawable width only when the
            // bounds start at left 0.
            return rect.right;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Same erased cast as in NoticeCenter: the caller infers T as RuntimeException.
        throw (T) thrown;
    }
}
