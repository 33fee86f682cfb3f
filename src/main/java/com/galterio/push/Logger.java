/*
 * Thin wrappers over android.util.Log that drop every message unless IS_DEBUG is true; it starts
 * false and is package-visible, so logging stays off unless code in this package switches it on.
 */
package com.galterio.push;

import android.util.Log;

public class Logger {
	static boolean IS_DEBUG = false;

	public static void v(String tag, String msg) {
		if (IS_DEBUG)
			Log.v(tag, msg);
	}

	public static void i(String tag, String msg) {
		if (IS_DEBUG)
			Log.i(tag, msg);
	}

	public static void d(String tag, String msg) {
		if (IS_DEBUG)
			Log.d(tag, msg);
	}
	
	public static void e(String tag, String msg) {
		if (IS_DEBUG)
			Log.e(tag, msg);
	}
	
	public static void w(String tag, String msg) {
		if (IS_DEBUG)
			Log.w(tag, msg);
	}
	

}
