package com.galterio.push.interfaces;

import android.content.Context;
import android.content.Intent;

import com.galterio.push.FpmsMsg;
import com.galterio.push.vo.PushMsgResult;

import org.json.JSONObject;

/**
 * Receives the results of push-service requests. Each method reports one operation, mostly as a
 * success flag with a message.
 */
public interface OnFpmsCallback {

    public void onReceive(Context context, Intent intent);
    public void changeListOrderCallback(boolean status, String msg);
    public void deleteMessageCallback(boolean status, String msg);
    public void getListCallback(PushMsgResult result);

    /**
     * The message detail arrives as raw JSON, not as a parsed PushMsg.
     */
    public void getDetailCallback(JSONObject data);

    /**
     * 메시지 읽음 처리
     */
    public void checkMessageCallback(boolean status, String msg);

    /**
     * 메시지 읽지 않음 으로 처리
     */
    public void uncheckMessageCallback(boolean status, String msg);

    /**
     * 수신 동의
     */
    public void firstAgreementCallback(boolean status, String msg);

    /**
     * 수신 동의 변경
     */
    public void agreementCallback(boolean status, String msg);

    /**
     * 푸시 수신 여부
     * status : true(동의), false(동의안함)
     */
    public void isSubscribePushCallback(boolean status, String msg);

    /**
     * 푸시 수신 허용
     */
    public void subscribePushCallback(FpmsMsg fpmsMsg, String appId);

    /**
     * 푸시 수신 거부
     */
    public void unsubscribePushCallback(FpmsMsg fpmsMsg, String appId);

    /**
     * 야간 수신 여부
     */
    public void isSubscribeTpoCallback(boolean status, String msg);

    /**
     * 야간 광고 성 메시지 수신 허용
     */
    public void subscribeTpoCallback(FpmsMsg fpmsMsg, String appId);

    /**
     * 야간 광고 성 메시지 수신 거부
     */
    public void unsubscribeTpoCallback(FpmsMsg fpmsMsg, String appId);

    /**
     * 생일 등록
     */
    public void birthCallback(String status, String msg);

    /**
     * As in birthCallback, status is a String here, not a boolean.
     */
    public void getBadgeCallback(String status, String msg);
}
