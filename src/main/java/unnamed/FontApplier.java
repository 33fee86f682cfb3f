/*
 * Loads three typefaces from the app's assets at construction, falling back to the platform's
 * normal default typeface for any that fails, and applies them to text views. applyFontRecursively
 * walks a view tree depth-first, skips TextViewCustom views, reads each remaining text view's
 * text, and chooses the bold or regular typeface with containsLightTag and containsBoldTag. Each
 * contains method first replaces one decoded string with another in the text, then dispatches a
 * match of a decoded pattern against the result. View and typeface calls go through dispatcher
 * classes keyed by operation constants, with argument array sizes and slot indices computed from
 * parsed decoded strings.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.view.TextViewCustom;

import lombok.SneakyThrows;

public class FontApplier {
    /**
     * Loaded from fontPath; applied only by applyMainFont.
     */
    public Typeface mainFont;
    /**
     * Applied to text that matches the bold pattern and not the light pattern.
     */
    public Typeface boldFont;
    /**
     * Applied to every other plain text view reached by applyFontRecursively.
     */
    public Typeface regularFont;
    /**
     * Asset path of mainFont, kept so getFontPath can report it.
     */
    public String fontPath;

    /**
     * The three loads sit in separate try blocks, so one missing or unreadable asset leaves the
     * other fonts loaded and only that field falls back to
     * Typeface.defaultFromStyle(Typeface.NORMAL).
     */
    public FontApplier(Context context, AssetManager assetManager) {
        // The path is the first string resource with the second appended, with no separator added
        // here.
        this.fontPath = context.getResources().getString(R.string.font_Location);
        this.fontPath += context.getResources().getString(R.string.font_kor_v11);

        try {
            this.mainFont = Typeface.createFromAsset(assetManager, this.fontPath);
        } catch (Exception ex) {
            this.mainFont = Typeface.defaultFromStyle(Typeface.NORMAL);
        }

        try {
            // Unlike mainFont, the bold and regular asset paths come from decoded strings rather
            // than resources.
            this.boldFont = Typeface.createFromAsset(assetManager,
                    StringDecoder.decodeFirst(-391309200, 626671511, -30208864,
                            new byte[]{ }, false));
        } catch (Exception ex) {
            this.boldFont = Typeface.defaultFromStyle(Typeface.NORMAL);
        }

        try {
            this.regularFont = Typeface.createFromAsset(assetManager,
                    StringDecoder.decodeThird(-1667972130, -502217615,
                            new byte[]{ }, 191638394, -349206330, false));
        } catch (Exception ex) {
            this.regularFont = Typeface.defaultFromStyle(Typeface.NORMAL);
        }
    }

    /**
     * ViewGroup의 모든 하위 뷰에 대해 재귀적으로 폰트를 적용합니다.
     */
    @SneakyThrows
    public void applyFontRecursively(ViewGroup viewGroup) {
        // A null group is ignored, which also ends recursion cleanly if a dispatcher returns no
        // group.
        if (viewGroup == null) {
            return;
        }

        // The child count is dispatched again on every iteration, so the bound follows the group's
        // current count; a decoded string that is not numeric makes Integer.parseInt throw
        // NumberFormatException out of the method.
        for (int i = Integer.parseInt(StringDecoder.decodeFourth(-868092130, new byte[]{ }, -477008138, -330013633, false)) > 1 ? 1 : 0; i < (Integer) GroupCallDispatcher.dispatch(viewGroup, GroupCallDispatcher.childCountOp, new Object[ Integer.parseInt(StringDecoder.decodeFourth(-868092130, new byte[]{ }, -477008138, -330013633, false)) > 1 ? 1 : 0 ]); i++) {
            Object[] childArgs = new Object[ Integer.parseInt(StringDecoder.decodeExtended(2110309187, -1402465183, 1293139605, new byte[]{ -108 }, 1894136392, false)) > 0 ? 1 : 0 ];
            childArgs[ Integer.parseInt(StringDecoder.decodeFourth(-868092130, new byte[]{ }, -477008138, -330013633, false)) > 1 ? 1 : 0 ] = i;
            final View child;
            // The child is fetched by index through childAtOp, with i carried in the argument
            // array.
            child = (View) GroupCallDispatcher.dispatch(viewGroup, GroupCallDispatcher.childAtOp, childArgs);

            // Groups are checked before TextView, so a group's children are styled but the group
            // itself never is; recursion depth matches the tree depth.
            if (child instanceof ViewGroup) {
                applyFontRecursively((ViewGroup) child);
            } else if (child instanceof TextView) {
                // TextViewCustom views keep whatever typeface they already have.
                if (child instanceof TextViewCustom) {
                    continue;
                }

                TextView textView = (TextView) child;
                // The text is read through getTextOp and turned into a String through toStringOp
                // before the pattern checks.
                String text = (String) OperationInvoker.invokeOperation((CharSequence) MethodDispatcher2.invokeByCode(textView, MethodDispatcher2.getTextOp, new Object[ Integer.parseInt(StringDecoder.decodeFourth(-868092130, new byte[]{ }, -477008138, -330013633, false)) > 1 ? 1 : 0 ]), OperationInvoker.toStringOp, new Object[ Integer.parseInt(StringDecoder.decodeFourth(-868092130, new byte[]{ }, -477008138, -330013633, false)) > 1 ? 1 : 0 ]);

                // The light check wins: text matching both the light and the bold patterns takes
                // the regular branch.
                boolean isBold = !containsLightTag(text) && containsBoldTag(text);
                if (isBold) {
                    Typeface currentTypeface = (Typeface) ApiCallDispatcher.invokeById(textView, ApiCallDispatcher.getTypefaceOp, new Object[ Integer.parseInt(StringDecoder.decodeFourth(-868092130, new byte[]{ }, -477008138, -330013633, false)) > 1 ? 1 : 0 ]);
                    if (currentTypeface != null) {
                        // The current style is read so the new typeface keeps it; for example, if
                        // getStyleOp returns 2, the array sent below holds boldFont and 2.
                        int style = (Integer) ApiCallDispatcher.invokeById(currentTypeface, ApiCallDispatcher.getStyleOp, new Object[ Integer.parseInt(StringDecoder.decodeFourth(-868092130, new byte[]{ }, -477008138, -330013633, false)) > 1 ? 1 : 0 ]);
                        Object[] styleArgs = new Object[ Integer.parseInt(StringDecoder.decodeCompact(2120008047, 1054295514, new byte[]{ 57 }, false)) > 3 ? 3 : 2 ];
                        styleArgs[ Integer.parseInt(StringDecoder.decodeFourth(-868092130, new byte[]{ }, -477008138, -330013633, false)) > 1 ? 1 : 0 ] = this.boldFont;
                        // The style always goes in slot 1, while the typeface slot index is
                        // computed.
                        styleArgs[1] = style;
                        CallDispatch.dispatchByCode(textView, CallDispatch.setTypefaceStyleOp, styleArgs);
                    } else {
                        // With no current typeface there is no style to keep, so only the font is
                        // passed.
                        CallDispatch.dispatchByCode(textView, CallDispatch.setTypefaceOp, new Object[] { this.boldFont });
                    }
                } else {
                    // This branch builds its argument arrays with literal sizes and indices, but
                    // otherwise mirrors the bold branch.
                    Typeface currentTypeface = (Typeface) ApiCallDispatcher.invokeById(textView, ApiCallDispatcher.getTypefaceOp, new Object[ 0 ]);
                    if (currentTypeface != null) {
                        Object[] styleArgs = new Object[2];
                        styleArgs[0] = this.regularFont;
                        styleArgs[1] = (Integer) ApiCallDispatcher.invokeById(currentTypeface, ApiCallDispatcher.getStyleOp, new Object[ 0 ]);
                        CallDispatch.dispatchByCode(textView, CallDispatch.setTypefaceStyleOp, styleArgs);
                    } else {
                        CallDispatch.dispatchByCode(textView, CallDispatch.setTypefaceOp, new Object[] { this.regularFont });
                    }
                    // Only regular-styled views get setFlagOp with false; the bold branch leaves
                    // that setting untouched.
                    CallDispatch.dispatchByCode(textView, CallDispatch.setFlagOp, new Object[] { false });
                }
            }
        }
    }

    @SneakyThrows
    public boolean containsBoldTag(String text) {
        Object[] replaceArgs = new Object[ Integer.parseInt(StringDecoder.decodeCompact(2120008047, 1054295514, new byte[]{ 57 }, false)) > 1 ? 2 : 1 ];
        replaceArgs[ Integer.parseInt(StringDecoder.decodeFourth(-868092130, new byte[]{ }, -477008138, -330013633, false)) > 1 ? 1 : 0 ] = StringDecoder.decodeFirst(-1695300844, 1301289363, 2090514739, new byte[]{ }, false);
        replaceArgs[ Integer.parseInt(StringDecoder.decodeExtended(2110309187, -1402465183, 1293139605, new byte[]{ -108 }, 1894136392, false)) > 0 ? 1 : 0 ] = StringDecoder.decodeSecond(-976164035, -981019504, new byte[ 0 ], 832470495, false);
        // The replacement result is reassigned to text, so the match below sees the normalised
        // string, not the original.
        text = (String) OperationInvoker.invokeOperation(text, OperationInvoker.replaceOp, replaceArgs);
        Object[] matchArgs = new Object[ Integer.parseInt(StringDecoder.decodeCompact(2120008047, 1054295514, new byte[]{ 57 }, false)) <= 1 ? 1 : 2 ];
        matchArgs[ Integer.parseInt(StringDecoder.decodeFourth(-868092130, new byte[]{ }, -477008138, -330013633, false)) > 1 ? 1 : 0 ] = StringDecoder.decodeFirst(-1031225121, -441701810, 155189368, new byte[]{ }, false);
        matchArgs[ Integer.parseInt(StringDecoder.decodeExtended(2110309187, -1402465183, 1293139605, new byte[]{ -108 }, 1894136392, false)) > 0 ? 1 : 0 ] = text;
        // The match is dispatched with a null target, taking the pattern first and the text
        // second.
        return (boolean) CallDispatch.dispatchByCode(null, CallDispatch.matchesOp, matchArgs);
    }

    @SneakyThrows
    public boolean containsLightTag(String text) {
        Object[] replaceArgs = new Object[ Integer.parseInt(StringDecoder.decodeCompact(2120008047, 1054295514, new byte[]{ 57 }, false)) <= 3 ? 2 : 3 ];
        replaceArgs[ Integer.parseInt(StringDecoder.decodeFourth(-868092130, new byte[]{ }, -477008138, -330013633, false)) > 1 ? 1 : 0 ] = StringDecoder.decodeFirst(-1695300844, 1301289363, 2090514739, new byte[]{ }, false);
        replaceArgs[ Integer.parseInt(StringDecoder.decodeExtended(2110309187, -1402465183, 1293139605, new byte[]{ -108 }, 1894136392, false)) > 0 ? 1 : 0 ] = StringDecoder.decodeSecond(-976164035, -981019504, new byte[ 0 ], 832470495, false);
        text = (String) OperationInvoker.invokeOperation(text, OperationInvoker.replaceOp, replaceArgs);
        Object[] matchArgs = new Object[ Integer.parseInt(StringDecoder.decodeCompact(2120008047, 1054295514, new byte[]{ 57 }, false)) <= 1 ? 1 : 2 ];
        // Only this pattern differs from containsBoldTag; the replacement step and argument layout
        // are the same.
        matchArgs[ Integer.parseInt(StringDecoder.decodeFourth(-868092130, new byte[]{ }, -477008138, -330013633, false)) > 1 ? 1 : 0 ] = StringDecoder.decodeThird(844387816, -529618959,
                new byte[]{ }, -601856391, -1110621806, false);
        matchArgs[ Integer.parseInt(StringDecoder.decodeExtended(2110309187, -1402465183, 1293139605, new byte[]{ -108 }, 1894136392, false)) > 0 ? 1 : 0 ] = text;
        return (boolean) CallDispatch.dispatchByCode(null, CallDispatch.matchesOp, matchArgs);
    }

    @SneakyThrows
    public boolean containsThinTag(String text) {
        Object[] replaceArgs = new Object[ Integer.parseInt(StringDecoder.decodeCompact(2120008047, 1054295514, new byte[]{ 57 }, false)) > 1 ? 2 : 1 ];
        replaceArgs[ Integer.parseInt(StringDecoder.decodeFourth(-868092130, new byte[]{ }, -477008138, -330013633, false)) > 1 ? 1 : 0 ] = StringDecoder.decodeFirst(-1695300844, 1301289363, 2090514739, new byte[]{ }, false);
        replaceArgs[ Integer.parseInt(StringDecoder.decodeExtended(2110309187, -1402465183, 1293139605, new byte[]{ -108 }, 1894136392, false)) > 0 ? 1 : 0 ] = StringDecoder.decodeSecond(-976164035, -981019504, new byte[ 0 ], 832470495, false);
        text = (String) OperationInvoker.invokeOperation(text, OperationInvoker.replaceOp, replaceArgs);
        Object[] matchArgs = new Object[ Integer.parseInt(StringDecoder.decodeCompact(2120008047, 1054295514, new byte[]{ 57 }, false)) > 3 ? 3 : 2 ];
        matchArgs[ Integer.parseInt(StringDecoder.decodeFourth(-868092130, new byte[]{ }, -477008138, -330013633, false)) > 1 ? 1 : 0 ] = StringDecoder.decodeThird(-1968389593, 1782993920,
                new byte[]{ }, -1178874440, -1500202063, false);
        matchArgs[ Integer.parseInt(StringDecoder.decodeExtended(2110309187, -1402465183, 1293139605, new byte[]{ -108 }, 1894136392, false)) > 0 ? 1 : 0 ] = text;
        return (boolean) CallDispatch.dispatchByCode(null, CallDispatch.matchesOp, matchArgs);
    }

    @SneakyThrows
    public boolean containsRegularTag(String text) {
        Object[] replaceArgs = new Object[ Integer.parseInt(StringDecoder.decodeCompact(2120008047, 1054295514, new byte[]{ 57 }, false)) > 1 ? 2 : 1 ];
        replaceArgs[ Integer.parseInt(StringDecoder.decodeFourth(-868092130, new byte[]{ }, -477008138, -330013633, false)) > 1 ? 1 : 0 ] = StringDecoder.decodeFirst(-1695300844, 1301289363, 2090514739, new byte[]{ }, false);
        replaceArgs[ Integer.parseInt(StringDecoder.decodeExtended(2110309187, -1402465183, 1293139605, new byte[]{ -108 }, 1894136392, false)) > 0 ? 1 : 0 ] = StringDecoder.decodeSecond(-976164035, -981019504, new byte[ 0 ], 832470495, false);
        text = (String) OperationInvoker.invokeOperation(text, OperationInvoker.replaceOp, replaceArgs);

        Object[] matchArgs = new Object[ Integer.parseInt(StringDecoder.decodeCompact(2120008047, 1054295514, new byte[]{ 57 }, false)) > 3 ? 3 : 2 ];
        matchArgs[ Integer.parseInt(StringDecoder.decodeFourth(-868092130, new byte[]{ }, -477008138, -330013633, false)) > 1 ? 1 : 0 ] = StringDecoder.decodeFourth(1500498388, new byte[]{ }, -405266871, 2112694398, false);
        matchArgs[ Integer.parseInt(StringDecoder.decodeExtended(2110309187, -1402465183, 1293139605, new byte[]{ -108 }, 1894136392, false)) > 0 ? 1 : 0 ] = text;
        return (boolean) CallDispatch.dispatchByCode(null, CallDispatch.matchesOp, matchArgs);
    }

    @SneakyThrows
    public void applyMainFont(TextView textView) {
        Object[] fontArgs = new Object[ Integer.parseInt(StringDecoder.decodeExtended(2110309187, -1402465183, 1293139605, new byte[]{ -108 }, 1894136392, false)) > 0 ? 1 : 0 ];
        fontArgs[ Integer.parseInt(StringDecoder.decodeFourth(-868092130, new byte[]{ }, -477008138, -330013633, false)) > 1 ? 1 : 0 ] = this.mainFont;
        CallDispatch.dispatchByCode(textView, CallDispatch.setTypefaceOp, fontArgs);
        // The flag is the result of comparing a parsed decoded string with 1, not a literal.
        boolean flag = Integer.parseInt(StringDecoder.decodeFourth(-868092130, new byte[]{ }, -477008138, -330013633, false)) > 1;
        Object[] flagArgs = new Object[ Integer.parseInt(StringDecoder.decodeExtended(2110309187, -1402465183, 1293139605, new byte[]{ -108 }, 1894136392, false)) > 0 ? 1 : 0 ];
        flagArgs[ Integer.parseInt(StringDecoder.decodeFourth(-868092130, new byte[]{ }, -477008138, -330013633, false)) <= 1 ? 0 : 1 ] = flag;
        CallDispatch.dispatchByCode(textView, CallDispatch.setFlagOp, flagArgs);
    }

    /**
     * Returns the configured path even when loading it failed and mainFont fell back to the
     * default typeface.
     */
    public String getFontPath() {
        return this.fontPath;
    }
}
