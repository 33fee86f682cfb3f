/*
 * Preferences subclass whose only member is a private constructor passing the context up.
 */
package com.fenlera.preferences;

import android.content.Context;

public class AdMixerPreferences extends TmoneyPreferences {

	private AdMixerPreferences(Context context) {
		super(context);
	}
}
