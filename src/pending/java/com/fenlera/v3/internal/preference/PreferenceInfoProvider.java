package com.fenlera.v3.internal.preference;

public final class PreferenceInfoProvider {
    public static CreditCardHelper getInstance() {
        CreditCardHelper info = CreditCardHelper.instance;
        if (info != null) {
            return info;
        } else {
            throw new IllegalStateException("TmoneyInfo is not initialized");
        }
    }
}
