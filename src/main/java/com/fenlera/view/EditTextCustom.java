/*
 * Extends EditText with a typeface loaded from an asset named in XML, an emulated letter spacing,
 * and a hook for keys seen before the input method. The text field mirrors the unspaced content:
 * setText records it, and setLetterSpacing stores the spacing and has applyLetterSpacing rebuild a
 * spannable display string from that field.
 */
package com.fenlera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import com.lorvito.tmoney.R;

import unnamed.Logger;
import unnamed.StringDecoder;

public class EditTextCustom extends EditText {
    public static final String VIEW_TAG = "TextView";
    public float letterSpacing = 0.f;
    /**
     * Holds the source text without spacing; Java runs this initializer after the EditText
     * constructor returns, so it replaces anything setText stored during that constructor.
     */
    public CharSequence text = StringDecoder.decode(new byte[0], 1027024757, 1629046574, -1030654207, false);
    public BackPressListener backPressListener = null;

    public EditTextCustom(Context context) {
        super(context);
    }

    public EditTextCustom(Context context, AttributeSet attrs) {
        super(context, attrs);

        setCustomFont(context, attrs);

        // Re-reads whatever text the superclass constructor applied, since the field initializer
        // ran after super returned and replaced it.
        text = super.getText();
        invalidate();
    }

    public EditTextCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setCustomFont(context, attrs);
    }

    @Override
    public float getLetterSpacing () {
        return this.letterSpacing;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The listener is only informed and returns nothing; the result of the superclass handler
        // alone decides whether the key is consumed.
        if (backPressListener != null) {
            backPressListener.onBackPress(keyCode, event);
        }

        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * When loading fails, for example because the asset is missing, it logs the stack trace,
     * returns false and keeps the current typeface.
     */
    public boolean setCustomFont(Context context, String asset) {
        Typeface tf = null;
        try {
            tf = Typeface.createFromAsset(context.getAssets(), asset);
        } catch(Exception e) {
            Logger.log(StringDecoder.decode(-988431908, 298922011, new byte[]{}, 18240249, -530084579, false),
                    Logger.stackTraceOf(e));
            return false;
        }
        setTypeface(tf);
        return true;
    }

    @Override
    public void setLetterSpacing (float letterSpacing) {
        this.letterSpacing = letterSpacing;

        applyLetterSpacing();
    }

    public void setOnBackPress (BackPressListener listener) {
        this.backPressListener = listener;
    }

    @Override
    public void setText(final CharSequence text, final BufferType type) {
        // Recorded before the superclass call so that later spacing is built from this unspaced
        // text; applyLetterSpacing calls super.setText, which skips this override and leaves the
        // field untouched.
        this.text = text;
        super.setText(text, type);
    }

    // Puts a separator between the characters and scales each separator to the spacing width
    private void applyLetterSpacing () {
        StringBuilder builder = new StringBuilder();
        // A null source text builds an empty string, which clears the display.
        if (this.text != null) {
            for (int i = 0 ; i < this.text.length() ; i++) {
                builder.append(new StringBuilder().append(StringDecoder.decode(new byte[0], 1027024757, 1629046574,
                        -1030654207, false)).append(this.text.charAt(i)).toString());
                if (i + 1 < this.text.length()) {
                    builder.append(StringDecoder.decode(-852879273, 1101826159, new byte[]{}, false));
                }
            }
        }
        SpannableString finalText = new SpannableString(builder.toString());
        if (builder.toString().length() > 1) {
            // Scales the odd indices 1, 3, 5 and onward by (letterSpacing + 1) / 10: the default 0
            // gives 0.1, MEDIUM 0.05 gives 0.105, and LARGE 10.5 gives 1.15.
            for (int i = 1; i < builder.toString().length(); i += 2) {
                finalText.setSpan(new ScaleXSpan((letterSpacing + 1) / 10), i, i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        super.setText(finalText, BufferType.SPANNABLE);
    }

    private void setCustomFont(Context context, AttributeSet attrs) {
        // Reads index 0 of the EditTextCustom styleable as the font asset name, and recycles the
        // TypedArray only after the string has been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextCustom);
        String customFont = typedArray.getString(0);
        setCustomFont(context, customFont);
        typedArray.recycle();
    }

    /**
     * Set through setOnBackPress; it receives every key code and event that reaches onKeyPreIme,
     * not only back presses.
     */
    public interface BackPressListener {
        public void onBackPress (int keyCode, KeyEvent event);
    }

    /**
     * Spacing presets; through applyLetterSpacing, each value v becomes a horizontal scale of (v +
     * 1) / 10.
     */
    public class SpacingConstants {
        public static final float LETTER_SPACING_NONE       = 0.f;
        public static final float LETTER_SPACING_SMALL      = 0.025f;
        public static final float LETTER_SPACING_MEDIUM     = 0.05f;
        public static final float LETTER_SPACING_LARGE      = 10.5f;
    }
}
