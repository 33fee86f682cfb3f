package com.fenlera.ota.executer;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Asks the OTA server for the issue status of a T-money card: the answer is the status code; an empty answer is a
 * failure.
 */
public class TmoneyOtaStatusCheck {

    public interface OnTmoneyOtaStatusCheckListener {
        void onTmoneyOtaStatusCheckResult(String statusCode);

        void onTmoneyOtaStatusCheckFail(int errCode, String errMsg);
    }

    private final Context context;
    private final String certificate;
    private OnTmoneyOtaStatusCheckListener listener;

    public TmoneyOtaStatusCheck(Context context, String certificate) {
        this.context = context;
        this.certificate = certificate;
    }

    public void setOnTmoneyOtaStatusCheckListener(OnTmoneyOtaStatusCheckListener listener) {
        this.listener = listener;
    }

    public void issueStatusCheck(String checkParam) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("cert", certificate);
        fields.put("param", checkParam);
        OtaRequest.post(context, fields, new OtaRequest.Callback() {
            @Override
            public void onAnswer(String body) {
                if (listener == null) return;
                if (body.isEmpty()) listener.onTmoneyOtaStatusCheckFail(OtaRequest.ERR_SERVER, "no status");
                else listener.onTmoneyOtaStatusCheckResult(body);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (listener != null) listener.onTmoneyOtaStatusCheckFail(errCode, errMsg);
            }
        });
    }
}
