package com.fenlera.svc.tmoneycard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0003RowDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0003ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TRDR0003Instance;
import com.fenlera.svc.tmoneycard.fragment.PlatePassCardHistoryFragment;
import com.fenlera.svc.tmoneycard.fragment.PlatePassCardNFCFragment;
import com.lorvito.tmoney.R;
import com.soldarix.apdu.TmoneyApduResTrans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ApiConstants;
import unnamed.NfcTransferHelper;

/**
 * The plate pass card tagged on the phone (from the pass card home's charge, history and reload buttons):
 * the page asking for the tag (PlatePassCardNFCFragment), then the card's facts and its trades from the server
 * (TRDR0003 with the card's transit records) on the pass card's history page. The facts are kept in
 * {@link #getHashMap()} under the KEY_ names; the card's product, service, period and state are the ones the
 * opening intent gives under those names (the pass card home reads them from the card).
 */
public class PlatePassCardMainActivity extends TmoneyActivity implements View.OnClickListener {

    public static final String KEY_CARD_NO = "cardNo";
    public static final String KEY_BALANCE = "balance";
    public static final String KEY_PRD_NAME = "prdName";
    public static final String KEY_SVC_NAME = "svcName";
    public static final String KEY_USE_DT = "useDt";
    public static final String KEY_CARD_STATUS = "cardStatus";

    public TmoneyProgressDialog progressDialog;
    public HashMap<String, String> infoMap = new HashMap<>();
    public ArrayList<ResultTRDR0003RowDTO> transList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.platepasscard_main_activity);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.tmoneycard_main_tv_passcard_conntection_info);
        findViewById(R.id.btn_left).setOnClickListener(this);
        progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
        for (String key : new String[]{KEY_PRD_NAME, KEY_SVC_NAME, KEY_USE_DT, KEY_CARD_STATUS}) {
            String value = getIntent().getStringExtra(key);
            infoMap.put(key, value == null ? "" : value);
        }
        showPage(PlatePassCardNFCFragment.newInstance());
        onNewIntent(getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        NfcTransferHelper.register(this, PlatePassCardMainActivity.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        NfcTransferHelper.unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (NfcTransferHelper.isValidIntent(intent)) {
            readCard();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            onBackPressed();
        }
    }

    public void showPage(Fragment page) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_tmoneycard, page).commitAllowingStateLoss();
    }

    private void readCard() {
        progressDialog.show();
        addDisposable(NfcTransferHelper.readCardData(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(card -> {
                    infoMap.put(KEY_CARD_NO, card.getCardNumber());
                    infoMap.put(KEY_BALANCE, String.valueOf(card.getBalance()));
                    requestTransList(card.getCardNumber(), card.transRecords);
                }, error -> {
                    progressDialog.dismiss();
                    String message = error instanceof NfcTransferHelper.TrackingException
                            ? ((NfcTransferHelper.TrackingException) error).resolveMessage(getResources())
                            : getString(R.string.str_tmoneycard_history_error);
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                }));
    }

    private void requestTransList(String cardNo, List<byte[]> transRecords) {
        String[] chipData = new String[transRecords.size()];
        for (int i = 0; i < chipData.length; i++) {
            chipData[i] = new TmoneyApduResTrans(transRecords.get(i)).toHexString();
        }
        new TRDR0003Instance(this, new APIInstance.OnConnectionListener() {
            @Override
            public void onConnectionError(ApiConstants.EAPI_CONST eApi, String errorMessage, String responseData) {
                progressDialog.dismiss();
                transList = new ArrayList<>();
                showPage(PlatePassCardHistoryFragment.newInstance());
            }

            @Override
            public void onConnectionSuccess(String jsonString, ResponseDTO response) {
                progressDialog.dismiss();
                ArrayList<ResultTRDR0003RowDTO> rows = ((TRDR0003ResponseDTO) response).getResponse().getRspDta();
                transList = rows == null ? new ArrayList<>() : rows;
                showPage(PlatePassCardHistoryFragment.newInstance());
            }
        }).execute(cardNo, chipData);
    }

    public HashMap<String, String> getHashMap() {
        return infoMap;
    }

    public ArrayList<ResultTRDR0003RowDTO> getTransList() {
        return transList;
    }

    public String getPassCardPrdName() {
        return infoMap.get(KEY_PRD_NAME);
    }

    public String getPassCardSvcName() {
        return infoMap.get(KEY_SVC_NAME);
    }

    public String getPassCardUseDt() {
        return infoMap.get(KEY_USE_DT);
    }

    public String getCardStatus() {
        return infoMap.get(KEY_CARD_STATUS);
    }
}
