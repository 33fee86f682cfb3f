/*
 * Pays a membership fee in two steps: first a Tmoney info request, then a payment request. Each
 * intent calls requestInfo, whose listener receives this service. The only route to requestPayment
 * is the static runRequestPayment, so the payment step begins when listener or handler code calls
 * it. attemptCount and memberData are shared with that code through the static accessors, and the
 * two public handlers are built with this service at construction.
 */
package com.fenlera.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;

import appiron.GspopTmoneyFeeInfoHandler;
import appiron.GspopTmoneyFeePaymentHandler;
import appiron.GspopTmoneyFeePaymentListener;
import appiron.GspopTmoneyInfoListener;

import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.preferences.MemberData;
import com.fenlera.utils.TagUtil;

/**
 * @class public class GspopTmoneyFeePaymentService extends IntentService
 * @brief GspopTmoneyFeePaymentService to pay for the payment transportation membership. 
 */
public class GspopTmoneyFeePaymentService extends IntentService {

    private final String tag = GspopTmoneyFeePaymentService.class.getSimpleName();

    private MemberData memberData;

    /**
     * Starts at 0 for each service instance; nothing in this class changes it except through the
     * static accessors.
     */
    private int attemptCount = 0;

    // Accessors used by the listener and handler classes
    public static int getAttemptCount(GspopTmoneyFeePaymentService service) {
        return service.attemptCount;
    }

    /**
     * Returns the stored value, so callers can update and test it in one expression.
     */
    public static int setAttemptCount(GspopTmoneyFeePaymentService service, int attemptCount) {
        service.attemptCount = attemptCount;
        return attemptCount;
    }

    public static MemberData getMemberData(GspopTmoneyFeePaymentService service) {
        return service.memberData;
    }

    public static void runRequestPayment(GspopTmoneyFeePaymentService service, String aflt_product_id, String aflt_product_no, String aflt_prod_dscn_val) {
        service.requestPayment(aflt_product_id, aflt_product_no, aflt_prod_dscn_val);
    }

    public GspopTmoneyFeePaymentService() {
        super(GspopTmoneyFeePaymentService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        memberData = MemberData.getInstance(getApplicationContext());
    }

    @Override
    public void onHandleIntent(Intent intent) {
        LogHelper.d(tag, TagUtil.decodeString(""));
        requestInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void requestInfo() {
        // Tmoney is built with the application context, and its info reply goes to
        // GspopTmoneyInfoListener holding this service.
        Tmoney tmoney = new Tmoney(getApplicationContext());
        tmoney.info(new GspopTmoneyInfoListener(this));
    }

    private void requestPayment(String aflt_product_id, String aflt_product_no, String aflt_prod_dscn_val) {
        GspopPaymentInstance instance = new GspopPaymentInstance(getApplicationContext());
        instance.setOnGspopPaymentListener(new GspopTmoneyFeePaymentListener(this));
        // Same payment call as the promotion service, but the reply goes to the fee payment
        // listener.
        instance.payment(aflt_product_id, aflt_product_no, aflt_prod_dscn_val);
    }

    @SuppressLint("HandlerLeak")
    public Handler infoHandler = new GspopTmoneyFeeInfoHandler(this);

    @SuppressLint("HandlerLeak")
    public Handler paymentHandler = new GspopTmoneyFeePaymentHandler(this);
}
