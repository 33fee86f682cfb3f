package com.fenlera.content.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.response.ACRY0002ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.ACRY0002Instance;
import com.fenlera.kscc.sslio.instance.APIInstance;

import unnamed.ApiConstants;
import unnamed.StringDecoder;

/**
 * Asks the server (ACRY0002) what the refund of a card balance costs, for a user (session or user key) and an
 * amount, and hands the answer, or the error's message, to the listener.
 */
public class RefundFeeInsterface {

    public static String decodeString(String s) { return StringDecoder.decodeString(s); }

    public static String decryptString(String s) { return StringDecoder.decodeString(s); }

    public static String iiiiiiiiIIi(String s) { return StringDecoder.decodeString(s); }

    public interface RefundFeeInterfaceListener {
        void onReceivedRefundFeeResult(ACRY0002ResponseDTO responseDTO, String errorMessage);
    }

    private final Context context;
    private final String userKey;
    private final int amount;
    private final boolean showProgress;
    private final boolean checkSession;
    private RefundFeeInterfaceListener listener;

    public RefundFeeInsterface(Context context, String userKey, int amount, boolean showProgress) {
        this(context, userKey, amount, showProgress, false);
    }

    public RefundFeeInsterface(Context context, String userKey, int amount, boolean showProgress, boolean checkSession) {
        this.context = context;
        this.userKey = userKey;
        this.amount = amount;
        this.showProgress = showProgress;
        this.checkSession = checkSession;
    }

    public void setRefundFeeInterfaceListener(RefundFeeInterfaceListener listener) {
        this.listener = listener;
    }

    public void getRefundFee() {
        new ACRY0002Instance(context, userKey, amount, showProgress, checkSession, new APIInstance.OnConnectionListener() {
            @Override
            public void onConnectionSuccess(String jsonString, ResponseDTO response) {
                if (listener != null) {
                    listener.onReceivedRefundFeeResult((ACRY0002ResponseDTO) response, null);
                }
            }

            @Override
            public void onConnectionError(ApiConstants.EAPI_CONST eApi, String errorMessage, String responseData) {
                if (listener != null) {
                    listener.onReceivedRefundFeeResult(null, errorMessage);
                }
            }
        }).execute();
    }
}
