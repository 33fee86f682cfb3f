package com.fenlera.ota.service;

import android.content.Context;

import com.fenlera.ota.dto.Product;
import com.fenlera.ota.executer.OtaRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The OTA server's work on a T-money card: its issue (a product to a card number), its issue again (a card whose
 * issue did not end) and its alias. The answer's body is the result; an empty answer is a failure.
 */
public class TmoneyOta {

    public interface OnTmoneyOtaListener {
        void onTmoneyOtaResult(String result);

        void onTmoneyOtaFail(int errCode, String errMsg);
    }

    private final Context context;

    public TmoneyOta(Context context) {
        this.context = context;
    }

    public void issue(String cardNumber, Product product, OnTmoneyOtaListener listener) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("cardNo", cardNumber);
        fields.put("prodCd", product.getCARD_PRD_CD());
        fields.put("prodNm", product.getCARD_PRD_NM());
        post(fields, listener);
    }

    public void reIssue(String productCode, String cardNumber, OnTmoneyOtaListener listener) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("cardNo", cardNumber);
        fields.put("prodCd", productCode);
        post(fields, listener);
    }

    public void alias(String productCode, String alias, OnTmoneyOtaListener listener) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("prodCd", productCode);
        fields.put("alias", alias);
        post(fields, listener);
    }

    private void post(Map<String, String> fields, final OnTmoneyOtaListener listener) {
        OtaRequest.post(context, fields, new OtaRequest.Callback() {
            @Override
            public void onAnswer(String body) {
                if (listener == null) return;
                if (body.isEmpty()) listener.onTmoneyOtaFail(OtaRequest.ERR_SERVER, "no result");
                else listener.onTmoneyOtaResult(body);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (listener != null) listener.onTmoneyOtaFail(errCode, errMsg);
            }
        });
    }
}
