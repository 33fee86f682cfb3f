package com.fenlera.view;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.StringDecoder;

/**
 * Sets the app's font (a font file in the assets) on every TextView under a view group. Where the font file cannot
 * be read, the views keep their own font.
 */
public class FontChangeCrawler {

    public static String decodeString(String s) { return StringDecoder.decodeString(s); }

    private Typeface typeface;

    public FontChangeCrawler(AssetManager assets, String assetsFontFileName) {
        try {
            typeface = Typeface.createFromAsset(assets, assetsFontFileName);
        } catch (RuntimeException e) {
            typeface = null;
        }
    }

    public void replaceFonts(ViewGroup viewTree) {
        if (viewTree == null || typeface == null) {
            return;
        }
        for (int i = 0; i < viewTree.getChildCount(); ++i) {
            View child = viewTree.getChildAt(i);
            if (child instanceof ViewGroup) {
                replaceFonts((ViewGroup) child);
            } else if (child instanceof TextView) {
                TextView textView = (TextView) child;
                textView.setTypeface(typeface, textView.getTypeface() != null ? textView.getTypeface().getStyle() : Typeface.NORMAL);
            }
        }
    }
}
