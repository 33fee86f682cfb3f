/*
 * Runs once per start intent to read the latest transit-card record, decide whether it differs
 * from the record saved last time, and report new records. Tmoney.recentRecord calls back
 * onTmoneyRecentRecordSuccess, which filters the record through isRecordValid and keeps cardInfo,
 * purse and transport in fields for the later steps. Postpaid users then go through
 * Tmoney.recentThePay, whose success broadcasts the result and saves the record. All other users
 * go through requestRtdata, which posts the record as JSON with a TpoRtdataCallback. Saving the
 * purse and transport pair into TpoData is what makes the next identical record be rejected.
 */
package com.fenlera.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import appiron.TpoRtdataCallback;

import com.androidquery.AQuery;
import com.google.gson.Gson;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.ServerCertRequest;
import com.fenlera.dto.TransportInfo;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.preferences.TpoData;
import com.fenlera.service.listener.OnTmoneyRecentRecordListener;
import com.fenlera.service.listener.OnTmoneyRecentThePayListener;

import java.util.HashMap;
import java.util.Map;

/**
 * TPO Service
 */
public class TpoService extends IntentService implements OnTmoneyRecentRecordListener, OnTmoneyRecentThePayListener {

    private final String tag = TpoService.class.getSimpleName();
    private AQuery aquery;

    private ServerConfig serverConfig;
    private TpoData tpoData;

    private String cardInfo;
    private String purse;
    private String transport;

    /**
     * Only the callback of the most recent request is kept here, because requestRtdata replaces it
     * on every call.
     */
    private TpoRtdataCallback rtdataCallback; //rtdata 콜백

    /**
     * requestRtdata sends only while retryCount is below this value. Counts 0, 1 and 2 send and a
     * count of 3 stops, so a record is posted at most three times.
     */
    private final int maxRetry = 3;

    // rtdata 콜백에서 사용하는 접근 메서드
    public static ServerConfig getServerConfigOf(TpoService service) {
        return service.serverConfig;
    }

    public static String getTagOf(TpoService service) {
        return service.tag;
    }

    public static void saveTpoDataOf(TpoService service) {
        service.saveTpoData();
    }

    public static void requestRtdataOf(TpoService service, int retryCount) {
        service.requestRtdata(retryCount);
    }

    public TpoService() {
        super(TpoService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Collaborators are created in onCreate, so they exist before any intent reaches
        // onHandleIntent.
        aquery = new AQuery(getApplicationContext());
        serverConfig = ServerConfig.getInstance(getApplicationContext());
        tpoData = TpoData.getInstance(getApplicationContext());
    }

    @Override
    public void onHandleIntent(Intent intent) {
        LogHelper.i(tag, PointResult.decode(""));

        // Runs on the IntentService worker thread. The outcome comes back through this service's
        // OnTmoneyRecentRecordListener methods.
        new Tmoney(getApplicationContext()).recentRecord(this);
    }

    @Override
    public void onDestroy() {
    	LogHelper.i(tag, ServerCertRequest.decode(""));
        // Cancels the last pending rtdata request, if one was started.
        if (rtdataCallback != null) rtdataCallback.cancel();
        super.onDestroy();
    }

    @Override
    public void onTmoneyRecentRecordSuccess(String cardType, String cardnumber, int tDataLength, String cardInfo, String purse, String transfer) {

        try {
            // Any exception raised inside isRecordValid lands in the catch below and stops the
            // service. This includes a NullPointerException from a null transfer.
            boolean isTpoServiceRunning = isRecordValid(cardInfo, purse, transfer);

            if (isTpoServiceRunning) {
                // These are stored before any network step. requestRtdata and saveTpoData read the
                // fields rather than parameters, including on later retries.
                this.cardInfo = cardInfo;
                this.purse = purse;
                this.transport = transfer;

                TmoneyData tmoneyData = TmoneyData.getInstance(getApplicationContext());
                // Postpaid users skip the rtdata post. Their record is saved only when
                // recentThePay succeeds.
                if(tmoneyData.isPostPaidTsmartPay()){
                    ServerConfig server = ServerConfig.getInstance(getApplicationContext());
                    Config config = Config.getInstance(getApplicationContext());
                    new Tmoney(getApplicationContext()).recentThePay(server.getTmoneyIp(), server.getTmoneyInqPort(), server.getTimeOut(), config.getTelecom(), config.getPrepaidPlatform(), this);
                } else {
                    requestRtdata(0); //rtdata
                }
            } else {
                // For a rejected record nothing is sent and nothing is saved.
                stopSelf();
            }
        } catch (Exception e) {
            e.printStackTrace();
            stopSelf();
        }
    }

    @Override
    public void onTmoneyRecentRecordFail(int i, String s) {
        stopSelf();
    }

    @Override
    public void onTmoneyRecentThePaySuccess(Bundle extras) {
        // Forwards every extra from recentThePay in one broadcast limited by a receiver
        // permission. It then saves the record so the same purse and transport are not reported
        // again.
        Intent intent = new Intent();
        intent.setAction(ServerCertRequest.decode(""));
        intent.putExtras(extras);
        sendBroadcast(intent, PointResult.decode(""));

        saveTpoData();
    }

    @Override
    public void onTmoneyRecentThePayFail(int i, String s) {

    }

    /**
     * TPO 데이터 확인
     */
    private boolean isRecordValid(String cardInfo, String purse, String transfer) throws Exception {

        // These are the values saved by saveTpoData; an empty saved purse marks the first card
        // seen. Every path below that returns false also clears the TPO first flag.
        String prevPurse = tpoData.getPurse();
        String prevTransfer = tpoData.getTrans();

        if (cardInfo == null || "".equals(cardInfo)){
            //card
            tpoData.setTpoFirstFlag(false);
            LogHelper.i(tag, PointResult.decode(""));
            return false;
        } else {
            LogHelper.i(tag, ServerCertRequest.decode("") + cardInfo);
            LogHelper.i(tag, PointResult.decode("") + purse);
            LogHelper.i(tag, ServerCertRequest.decode("") + transfer);
            String cardId = "";
            try {
            	// Takes the last four characters of purse as the card id. A null purse, or one
            	// shorter than four characters, throws here. The catch leaves cardId at its
            	// initial value, and the null check below then handles a null purse.
            	cardId = purse.substring(purse.length() - 4, purse.length());
                LogHelper.i(tag, PointResult.decode("") + cardId);
            } catch (Exception e){
                e.printStackTrace();
            }

            if (purse == null){
                tpoData.setTpoFirstFlag(false);
                LogHelper.i(tag, tag + ServerCertRequest.decode(""));
                return false;
            } else {
                // Only a card whose id matches this value is considered further; any other id
                // returns false.
                if (ServerCertRequest.decode("").equals(cardId)){

                    LogHelper.d(tag, PointResult.decode("") + prevPurse);
                    LogHelper.d(tag, ServerCertRequest.decode("") + purse);
                    LogHelper.d(tag, PointResult.decode("") + prevTransfer);
                    LogHelper.d(tag, ServerCertRequest.decode("") + transfer);
                    String msg = "";
                     msg += DateTimeHelper.date(PointResult.decode(""));
                     msg += ServerCertRequest.decode("");
                     msg += false; //brcFlag는 항상 false
                    LogHelper.i(tag, msg);

                    // For a first card, the record is accepted unless transfer starts with "0000"
                    // or has 150 or more characters. A 149-character transfer that does not start
                    // with "0000" returns true; a 150-character one returns false.
                    if ("".equals(prevPurse)) {
                        LogHelper.i(tag, PointResult.decode(""));
                        //최초카드
                        if (transfer.startsWith("0000") || transfer.length() >= 150){
                            LogHelper.i(tag, ServerCertRequest.decode(""));
                            tpoData.setTpoFirstFlag(false);
                            return false;
                        } else {
                            return true;
                        }
                    } else if (purse.equals(prevPurse) && transfer.equals(prevTransfer)) {
                        LogHelper.i(tag, PointResult.decode(""));
                        tpoData.setTpoFirstFlag(false);
                        return false;
                    } else {
                        //이전 카드와 다른 최신카드 사용
                        if (transfer.startsWith("0000") || transfer.length() >= 150){
                            LogHelper.i(tag, ServerCertRequest.decode(""));
                            tpoData.setTpoFirstFlag(false);
                            return false;
                        } else {
                            return true;
                        }
                    }
                } else {
                    tpoData.setTpoFirstFlag(false);
                    LogHelper.i(tag, PointResult.decode(""));
                    return false;
                }
            }
        }
    }

    /**
     * 교통카드 데이터 서버 전송 (최대 재시도 횟수 미만일 때)
     */
    private void requestRtdata(int retryCount) {
        LogHelper.i(tag, ServerCertRequest.decode("") + retryCount);
        try {
            if (retryCount < maxRetry){
                Map<String, Object> params = new HashMap<String, Object>();
                // The data is read from the fields set in onTmoneyRecentRecordSuccess, so every
                // retry resends the same record.
                params.put(PointResult.decode(""), buildTransportJson(cardInfo, purse, transport));

                // Each call builds a new callback carrying its own retry count and overwrites the
                // field, so onDestroy can cancel only the latest one.
                rtdataCallback = new TpoRtdataCallback(this, retryCount);
                rtdataCallback.header(ServerCertRequest.decode(""), PointResult.decode(""));
                // Passing a params map makes AQuery send the request as a POST to the rtdata URL.
                aquery.ajax(serverConfig.getTpoRtdataUrl(), params, String.class, rtdataCallback);
            } else {
                LogHelper.i(tag, ServerCertRequest.decode(""));
            }
        } catch (Exception e) {
            // A failure while building or sending is only logged; no retry is started from here.
            e.printStackTrace();
            LogHelper.d(tag, PointResult.decode("") + e.toString());
        }
    }

    /**
     * 서버에 전송할 교통카드 데이터(JSON) 생성
     */
    private String buildTransportJson(String cardInfo, String purse, String transport) throws Exception {
        // firstFlag is decided by isTpoFirstFlag first and then by isFirst, before the object is
        // serialized with Gson.
        LogHelper.d(tag, PointResult.decode("") + tpoData.isTpoFirstFlag());
        TransportInfo transportInfo = new TransportInfo();
        transportInfo.setCardInfo(cardInfo);
        transportInfo.setPurse(purse);
        transportInfo.setTransport(transport);
        if (tpoData.isTpoFirstFlag()) {
            transportInfo.setFirstFlag("");
        } else {
            if (tpoData.isFirst()) transportInfo.setFirstFlag("");
            else transportInfo.setFirstFlag("");
        }

        Gson gson = new Gson();
        String json = gson.toJson(transportInfo);
        LogHelper.d(tag, json);
        return json;
    }

    /**
     * Clears the first flag, then stores purse and transport as the previous record. isRecordValid
     * compares against these values on the next run.
     */
    private void saveTpoData() {
        //이전 교통카드 데이터를 preference에 저장
        LogHelper.i(tag, ServerCertRequest.decode("") + tpoData.isTpoFirstFlag());
        LogHelper.i(tag, PointResult.decode("") + purse);
        LogHelper.i(tag, ServerCertRequest.decode("") + transport);
        tpoData.setTpoFirstFlag(false);
        LogHelper.i(tag, PointResult.decode("") + tpoData.isTpoFirstFlag());
        tpoData.setTpoData(purse, transport);
    }

}
