// Stand-in for the Samsung Pay partner SDK (not served on any public registry). The host has no Samsung Pay app:
// every status is "not supported", every card request and payment fails with ERROR_SPAY_NOT_INSTALLED (unpaid).
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class SpaySdk {
    public static final int SPAY_NOT_SUPPORTED = 0;
    public static final int SPAY_NOT_READY = 1;
    public static final int SPAY_READY = 2;
    public static final int SPAY_STATUS_UNKNOWN = 3;

    public static final int ERROR_SPAY_NOT_INSTALLED = -351;
    public static final int ERROR_SPAY_NOT_REGISTERED = -356;
    public static final int ERROR_SPAY_NEED_UPDATE = -357;

    public static final String EXTRA_ERROR_REASON = "errorReason";

    public enum ServiceType { APP2APP }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Context context;
    protected final PartnerInfo partnerInfo;

    protected SpaySdk(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }

    /** The reason that goes with a failure: Samsung Pay is not installed. */
    protected static Bundle notInstalled() {
        Bundle data = new Bundle();
        data.putInt(EXTRA_ERROR_REASON, ERROR_SPAY_NOT_INSTALLED);
        return data;
    }

    protected static void post(Runnable answer) {
        MAIN.post(answer);
    }
}
