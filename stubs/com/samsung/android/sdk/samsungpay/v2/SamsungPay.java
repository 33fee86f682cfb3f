// Stand-in for the Samsung Pay partner SDK (not served on any public registry): Samsung Pay's status. The host has
// no Samsung Pay app, so the status is SPAY_NOT_SUPPORTED with ERROR_SPAY_NOT_INSTALLED as its reason, and there is
// no app to activate or update.
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;

public class SamsungPay extends SpaySdk {

    public SamsungPay(Context context, PartnerInfo partnerInfo) {
        super(context, partnerInfo);
    }

    public void getSamsungPayStatus(StatusListener listener) {
        post(() -> listener.onSuccess(SPAY_NOT_SUPPORTED, notInstalled()));
    }

    public void activateSamsungPay() {
    }

    public void goToUpdatePage() {
    }
}
