// Stand-in for NSHC's nFilter secure keypad (not served on any public registry). The secure keypad is the SDK's own
// screen, which the stand-in does not have: onNFilter() shows nothing and no result comes back. The settings are
// kept.
package com.nshc.nfilter;

import android.app.Activity;
import android.view.View;

public class NFilter {
    private final Activity activity;
    private String publicKey;
    private boolean wifiEnabled;
    private boolean customLogoLayout;
    private boolean idCardNum;

    public NFilter(Activity activity) {
        this.activity = activity;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setWifiEnabled(boolean enabled) {
        wifiEnabled = enabled;
    }

    public void setCustomLogoLayout(boolean custom) {
        customLogoLayout = custom;
    }

    public void setIDCardNum(boolean idCard) {
        idCardNum = idCard;
    }

    /** Would open the secure keypad for the view, with the given length, title and hint, answering to requestCode. */
    public void onNFilter(View view, long option, int maxLength, String title, String hint, int keypadType, int requestCode) {
    }
}
