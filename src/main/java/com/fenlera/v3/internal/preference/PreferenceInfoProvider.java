/*
 * Returns the static sharedInstance and throws IllegalStateException when that field is still
 * null, so the field must be set before any call.
 */
package com.fenlera.v3.internal.preference;

public final class PreferenceInfoProvider {
    public static TmoneyInfoProvider getInstance() {
        TmoneyInfoProvider info = TmoneyInfoProvider.sharedInstance;
        if (info != null) {
            return info;
        } else {
            throw new IllegalStateException("TmoneyInfo is not initialized");
        }
    }
}
