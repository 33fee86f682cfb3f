package com.fenlera.svc.tmoneycard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.fenlera.svc.tmoneycard.fragment.TmoneyCardHistoryFragment;
import com.fenlera.svc.tmoneycard.fragment.TmoneyCardNFCFragment;
import com.fenlera.svc.tmoneycard.fragment.TmoneyPassCardHistoryFragment;
import com.lorvito.tmoney.R;
import com.soldarix.apdu.TmoneyApduResPurse;
import com.soldarix.apdu.TmoneyApduResTrans;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AmountFormatter;
import unnamed.ApiConstants;
import unnamed.NfcTransferHelper;
import unnamed.TransactionItem;

/**
 * The T-money (plastic) card tagged on the phone: the page asking for the tag (TmoneyCardNFCFragment), then
 * the card's number and balance, its latest purse records (the realtime list) and its trades from the server
 * (TRDR0003 with the card's transit records), shown by the card's history page (the pass card's when the card
 * holds a pass card). The pages close the screen with a result through {@link #finishResult}.
 */
public class TmoneyCardMainActivity extends TmoneyActivity implements View.OnClickListener {

    public TmoneyProgressDialog progressDialog;
    public String tmoneyCardNo = "";
    public int tmoneyCardBalance;
    public String passCardType = "";
    public String passcardStartDate = "";
    public String passcardEndDate = "";
    public ArrayList<TransactionItem> recentList = new ArrayList<>();
    public ArrayList<ResultTRDR0003RowDTO> transList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tmoneycard_main_activity);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.tmoneycard_history_from_main);
        findViewById(R.id.btn_left).setOnClickListener(this);
        progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
        showPage(TmoneyCardNFCFragment.newInstance());
        onNewIntent(getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        NfcTransferHelper.register(this, TmoneyCardMainActivity.class);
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
            finishResult(RESULT_CANCELED);
        }
    }

    public void showPage(Fragment page) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_tmoneycard, page).commitAllowingStateLoss();
    }

    private void readCard() {
        showProgress();
        addDisposable(NfcTransferHelper.readCardData(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(card -> {
                    tmoneyCardNo = card.getCardNumber();
                    tmoneyCardBalance = card.getBalance();
                    recentList = recentOf(card.purseRecords);
                    requestTransList(card.transRecords);
                }, error -> {
                    dismissProgress();
                    String message = error instanceof NfcTransferHelper.TrackingException
                            ? ((NfcTransferHelper.TrackingException) error).resolveMessage(getResources())
                            : getString(R.string.str_tmoneycard_history_error);
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                }));
    }

    /** The purse records as the realtime list's rows: type code, amount and balance after. */
    static ArrayList<TransactionItem> recentOf(java.util.List<byte[]> purseRecords) {
        ArrayList<TransactionItem> items = new ArrayList<>();
        for (byte[] record : purseRecords) {
            TmoneyApduResPurse purse = new TmoneyApduResPurse(record);
            if (purse.isValid()) {
                TransactionItem item = new TransactionItem();
                item.setGubun(purse.getTypeCode());
                item.setAmt(String.valueOf(purse.getAmount()));
                item.setBalance(String.valueOf(purse.getBalance()));
                items.add(item);
            }
        }
        return items;
    }

    private void requestTransList(java.util.List<byte[]> transRecords) {
        String[] chipData = new String[transRecords.size()];
        for (int i = 0; i < chipData.length; i++) {
            chipData[i] = new TmoneyApduResTrans(transRecords.get(i)).toHexString();
        }
        new TRDR0003Instance(this, new APIInstance.OnConnectionListener() {
            @Override
            public void onConnectionError(ApiConstants.EAPI_CONST eApi, String errorMessage, String responseData) {
                dismissProgress();
                transList = new ArrayList<>();
                showHistory();
            }

            @Override
            public void onConnectionSuccess(String jsonString, ResponseDTO response) {
                dismissProgress();
                ArrayList<ResultTRDR0003RowDTO> rows = ((TRDR0003ResponseDTO) response).getResponse().getRspDta();
                transList = rows == null ? new ArrayList<>() : rows;
                showHistory();
            }
        }).execute(tmoneyCardNo, chipData);
    }

    private void showHistory() {
        showPage(TextUtils.isEmpty(passCardType) ? TmoneyCardHistoryFragment.newInstance()
                : TmoneyPassCardHistoryFragment.newInstance());
    }

    public void finishResult(int resultCode) {
        setResult(resultCode);
        finish();
    }

    public void showProgress() {
        if (progressDialog != null && !isFinishing()) {
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public String getTmoneyCardNo() {
        return tmoneyCardNo;
    }

    public String getTmoneyCardBalance() {
        return AmountFormatter.formatIntAmount(tmoneyCardBalance);
    }

    public String getPassCardType() {
        return passCardType;
    }

    public String getPasscardStartDate() {
        return passcardStartDate;
    }

    public String getPasscardEndDate() {
        return passcardEndDate;
    }

    public ArrayList<TransactionItem> getRecentList() {
        return recentList;
    }

    public ArrayList<ResultTRDR0003RowDTO> getTransList() {
        return transList;
    }
}
