/*
 * Gives a TextView a typeface loaded from the app's assets, with the asset path taken from the
 * TextViewCustom styleable attribute in the layout XML. The two- and three-argument constructors
 * call the private setCustomFont(Context, AttributeSet). It gets a TypedArray for the attributes,
 * reads a String at a computed index, and hands it to the public setCustomFont(Context, String).
 * Then it issues the RECYCLE call on the array. Errors while reading attributes are rethrown
 * unchecked, while errors loading the typeface are only logged.
 */
package com.fenlera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorvito.tmoney.R;

import unnamed.LogUtil;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.StringDecoder;

public class TextViewCustom extends TextView {

	public static final String TEXT_VIEW_NAME = "TextView";
	
	/**
	 * Reads no attributes, so instances created in code keep the default typeface until
	 * setCustomFont(Context, String) is called.
	 */
	public TextViewCustom(Context context) {
	    super(context);
	}

	public TextViewCustom(Context context, AttributeSet attrs) {
	    super(context, attrs);
	    this.setCustomFont(context, attrs);
	    
	    // Only this constructor asks for a redraw after the font change.
	    this.invalidate();
	}

	public TextViewCustom(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	    this.setCustomFont(context, attrs);
	}

	private void setCustomFont(Context context, AttributeSet attrs) {
	    try {
	        int[] styleable = R.styleable.TextViewCustom;
	        int obtainCode = MethodDispatcher.GET_THEME_ARRAY;
	        // Array length, and the slots filled below, are chosen by comparing integers parsed
	        // from decoded strings. The array carries attrs and the styleable array into the
	        // dispatched call.
	        Object[] obtainArgs = new Object[Integer.parseInt(StringDecoder.stringDecodeE(new byte[]{57}, -1791206427, 1292703047,
	                -1897727328, 1888790185, false)) > 1 ? 2 : 1];
	        obtainArgs[Integer.parseInt(StringDecoder.stringDecodeD(1958057294, 1453267832, 842307977, 656381115, new byte[]{2}, false)) > 1
	                ? 1 : 0] = attrs;
	        obtainArgs[Integer.parseInt(StringDecoder.stringDecodeC(1769185365, new byte[]{88}, 1546990835, false)) > 0 ? 1 : 0] = styleable;
	        // The cast requires the dispatcher to return a TypedArray; anything else throws
	        // ClassCastException, which reaches the catch below.
	        TypedArray array = (TypedArray) MethodDispatcher.invokeByCode(context, obtainCode, obtainArgs);

	        // Index of the font attribute within the styleable, either 0 or 1 depending on the
	        // parsed comparison.
	        int fontIndex = Integer.parseInt(StringDecoder.stringDecodeD(1958057294, 1453267832, 842307977, 656381115, new byte[]{2}, false))
	                > 1 ? 1 : 0;
	        int fontCode = MethodDispatcher.GET_FONT_FAMILY_INDEX;
	        Object[] fontArgs = new Object[Integer.parseInt(StringDecoder.stringDecodeC(1769185365, new byte[]{88}, 1546990835, false)) > 0
	                ? 1 : 0];
	        fontArgs[Integer.parseInt(StringDecoder.stringDecodeD(1958057294, 1453267832, 842307977, 656381115, new byte[]{2}, false)) > 1
	                ? 1 : 0] = fontIndex;
	        String customFont = (String) MethodDispatcher.invokeByCode(array, fontCode, fontArgs);

	        // The boolean result is ignored, so an unloadable asset leaves the default typeface in
	        // place and is only logged.
	        setCustomFont(context, customFont);
	        // Comes after the font string is read, so the array is not touched after this call.
	        MethodDispatcher2.invokeByCode(array, MethodDispatcher2.RECYCLE,
	                new Object[Integer.parseInt(StringDecoder.stringDecodeD(1958057294, 1453267832, 842307977, 656381115,
	                new byte[]{2}, false)) <= 1 ? 0 : 1]);
	    } catch (Throwable thrown) {
	        // Any failure propagates out of the constructor without a checked-exception
	        // declaration.
	        throw rethrow(thrown);
	    }
	}

	/**
	 * Returns one of two booleans produced by parsed comparisons: one on the failure path and one
	 * after the typeface is set.
	 */
	public boolean setCustomFont(Context context, String asset) {
	    Typeface tf = null;
	    try {
	        tf = Typeface.createFromAsset(context.getAssets(), asset);
	    } catch (Exception e) {
	        LogUtil.error(StringDecoder.stringDecodeA(new byte[]{}, 642447781, 1531678362, false), LogUtil.describe(e));
	        return Integer.parseInt(StringDecoder.stringDecodeD(1958057294, 1453267832, 842307977, 656381115, new byte[]{2}, false)) > 1;
	    }
	
	    // Reached only when the asset loaded, so a failed load never replaces the current
	    // typeface.
	    setTypeface(tf);
	    return Integer.parseInt(StringDecoder.stringDecodeC(1769185365, new byte[]{88}, 1546990835, false)) > 0;
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	    // The cast to T is erased, so the original throwable propagates unchanged. The
	    // RuntimeException return type lets callers write throw rethrow(...).
	    throw (T) thrown;
	}
}
