package com.fenlera.ota.executer;

import android.content.Context;

import com.fenlera.ota.dto.Product;

import java.util.ArrayList;

import unnamed.HistoryEntry;
import unnamed.HistoryInfo;
import unnamed.OtaClient;

/**
 * The T-money card products the OTA server offers for a product code, asked through the OTA client (its product
 * list request); the answer's entries become the products, with the card number they were asked for.
 */
public class TmoneyProdList {

    public interface OnTmoneyProdListListener {
        void onTmoneyProdListResult(String cardNumber, ArrayList<Product> prodList);

        void onTmoneyProdListFail(int errCode, String errMsg);
    }

    private final Context context;
    private final String productCode;
    private OnTmoneyProdListListener listener;

    public TmoneyProdList(Context context, String productCode) {
        this.context = context;
        this.productCode = productCode;
    }

    public void setOnTmoneyProdListListener(OnTmoneyProdListListener listener) {
        this.listener = listener;
    }

    public void getTmoneyProdList(final String cardNumber, String simSerial, String phoneNumber, String telecom) {
        OtaClient client = new OtaClient(context);
        client.setListener(new OtaClient.Listener() {
            @Override
            public void onSuccess(HistoryInfo historyInfo) {
                ArrayList<Product> prodList = new ArrayList<>();
                for (HistoryEntry entry : historyInfo.getEntries()) {
                    prodList.add(new Product(entry.getProdCode(), entry.getProdName()));
                }
                if (listener != null) listener.onTmoneyProdListResult(cardNumber, prodList);
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) listener.onTmoneyProdListFail(code, message);
            }
        });
        client.requestOta(productCode, simSerial, cardNumber);
    }
}
