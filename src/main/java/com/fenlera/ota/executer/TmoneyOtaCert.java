package com.fenlera.ota.executer;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * Asks the OTA server for the certificate that the later OTA requests carry; an empty answer is a failure.
 */
public class TmoneyOtaCert {

    public interface OnTmoneyOtaCertListener {
        void onTmoneyOtaCertResult(String certificate);

        void onTmoneyOtaCertFail(int errCode, String errMsg);
    }

    private final Context context;
    private OnTmoneyOtaCertListener listener;

    public TmoneyOtaCert(Context context) {
        this.context = context;
    }

    public void setOnTmoneyOtaCertListener(OnTmoneyOtaCertListener listener) {
        this.listener = listener;
    }

    public void getCert() {
        OtaRequest.post(context, new LinkedHashMap<>(), new OtaRequest.Callback() {
            @Override
            public void onAnswer(String body) {
                if (listener == null) return;
                if (body.isEmpty()) listener.onTmoneyOtaCertFail(OtaRequest.ERR_SERVER, "no certificate");
                else listener.onTmoneyOtaCertResult(body);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (listener != null) listener.onTmoneyOtaCertFail(errCode, errMsg);
            }
        });
    }
}
