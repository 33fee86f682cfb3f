package com.fenlera.content.instance;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.fenlera.dto.PushResult;
import com.fenlera.dto.PushResultData;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import unnamed.ApiConfig;
import unnamed.ApiRequestBase;
import unnamed.MemberPrefs;
import unnamed.ServiceCodes;

/**
 * The push server: registers the phone's push token (with the member's management number when there is one), and
 * reads, counts, confirms and deletes the member's notifications. Each call answers once on its observable; a
 * failed request or an answer whose result code is not success ends it with an error.
 */
public class PushInterface {

    /** What a receipt confirmation covers. */
    public enum PUSH_RCV_CFM_CD {
        ALL("A"), EACH("E");

        private final String code;

        PUSH_RCV_CFM_CD(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    static final String SUCCESS_CODE = "0000";

    private final Context context;

    private PushInterface(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PushInterface getInstance(Context context) {
        return new PushInterface(context);
    }

    public Observable<PushResult> registPushToken(String token) {
        Map<String, String> params = new HashMap<>();
        params.put("pushTknVal", token);
        return send(ApiConfig.getPushTokenRegisterPath(), params);
    }

    public Observable<PushResult> registPushTokenWithManageNumber(String token) {
        Map<String, String> params = new HashMap<>();
        params.put("pushTknVal", token);
        params.put("mbrMngNo", MemberPrefs.getInstance(context).getManageNumber());
        return send(ApiConfig.getPushTokenRegisterPath(), params);
    }

    public Observable<PushResult> getNoticeList() {
        return send(ApiConfig.getNotificationListPath(), memberParams());
    }

    /** The number of notifications not read yet ("0" when the server gives none). */
    public Observable<String> getNoticeCount() {
        return send(ApiConfig.getUnreadCountPath(), memberParams())
                .map(result -> TextUtils.isEmpty(result.getNoReadNtfcCnt()) ? "0" : result.getNoReadNtfcCnt());
    }

    /** Confirms the receipt of the given notifications (all of them with ALL); answers the server's result code. */
    public Observable<String> receivePush(String confirmCode, String[] ntfcSnos) {
        Map<String, String> params = memberParams();
        params.put("rcvCfmCd", confirmCode);
        if (ntfcSnos != null) {
            params.put("ntfcSnos", TextUtils.join(",", Arrays.asList(ntfcSnos)));
        }
        return send(ApiConfig.getNotificationConfirmPath(), params).map(PushResult::getRspCd);
    }

    /** Deletes the given notifications; answers true once they are gone. */
    public Observable<Boolean> deleteNotice(String deleteCode, String[] ntfcSnos) {
        Map<String, String> params = memberParams();
        params.put("delDvsCd", deleteCode);
        params.put("ntfcSnos", TextUtils.join(",", Arrays.asList(ntfcSnos)));
        return send(ApiConfig.getNotificationDeletePath(), params).map(result -> true);
    }

    /** Opens the notification's link in the browser. */
    public void openBrowser(PushResultData data) {
        if (data == null || TextUtils.isEmpty(data.getLckMvmnVal())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getLckMvmnVal()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private Map<String, String> memberParams() {
        Map<String, String> params = new HashMap<>();
        params.put("mbrMngNo", MemberPrefs.getInstance(context).getManageNumber());
        return params;
    }

    private Observable<PushResult> send(String url, Map<String, String> params) {
        final PublishSubject<PushResult> subject = PublishSubject.create();
        new ApiRequestBase() {
            @Override
            public void onResponse(String message, byte[] body) {
                if (body == null) {
                    subject.onError(new Exception(message));
                    return;
                }
                PushResult result = new Gson().fromJson(new String(body), PushResult.class);
                if (result == null || !SUCCESS_CODE.equals(result.getRspCd())) {
                    subject.onError(new Exception(result != null ? result.getRspMsg() : message));
                    return;
                }
                subject.onNext(result);
                subject.onComplete();
            }
        }.request(ServiceCodes.MKTP_CMD.CMD_REGIST_MEMBER_PUSH, url, params, ApiRequestBase.POST_JSON);
        return subject;
    }
}
