// Stand-in for the Samsung Pay partner SDK (not served on any public registry): payments through Samsung Pay. The
// host has no Samsung Pay app, so no payment is made: each one fails with ERROR_SPAY_NOT_INSTALLED.
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.content.Context;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.StatusListener;

public class PaymentManager extends SpaySdk {

    public PaymentManager(Context context, PartnerInfo partnerInfo) {
        super(context, partnerInfo);
    }

    public void startSimplePay(CardInfo cardInfo, StatusListener listener) {
        post(() -> listener.onFail(ERROR_SPAY_NOT_INSTALLED, notInstalled()));
    }
}
