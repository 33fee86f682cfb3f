package com.fenlera.view;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

import unnamed.StringDecoder;

/**
 * Sets the app's font (a font file in the assets) on one TextView, such as a screen's title. Where the font file
 * cannot be read, the view keeps its own font.
 */
public class TextViewFontChange {

    public static String decodeString(String s) { return StringDecoder.decodeString(s); }

    private Typeface typeface;

    public TextViewFontChange(AssetManager assets, String assetsFontFileName) {
        try {
            typeface = Typeface.createFromAsset(assets, assetsFontFileName);
        } catch (RuntimeException e) {
            typeface = null;
        }
    }

    public void replaceFonts(TextView textView) {
        if (textView == null || typeface == null) {
            return;
        }
        textView.setTypeface(typeface, textView.getTypeface() != null ? textView.getTypeface().getStyle() : Typeface.NORMAL);
    }
}
