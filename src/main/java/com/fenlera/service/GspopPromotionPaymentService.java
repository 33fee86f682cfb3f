/*
 * Pays for an affiliate product through GspopPaymentInstance with no fee step. onCreate loads the
 * shared member preferences, and each intent requests payment for the stored product id. The reply
 * goes to a GspopPromotionPaymentListener built around this service, and the public handler field
 * is created with the service at construction.
 */
package com.fenlera.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;

import appiron.GspopPromotionPaymentHandler;
import appiron.GspopPromotionPaymentListener;

import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.preferences.MemberData;
import com.fenlera.utils.QRCodeEncoder;

/**
 * @class public class GspopPromotionPaymentService extends IntentService
 * @brief GspopPromotionPaymentService to make the payment for free transportation membership.
 */
public class GspopPromotionPaymentService extends IntentService {

    private final String tag = GspopPromotionPaymentService.class.getSimpleName();
    private MemberData memberData;

    public GspopPromotionPaymentService() {
        super(GspopPromotionPaymentService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        memberData = MemberData.getInstance(getApplicationContext());
    }

    @Override
    public void onHandleIntent(Intent intent) {
        LogHelper.d(tag, QRCodeEncoder.decodeString(""));
        // Product number and discount value are passed as empty strings; only the product id comes
        // from member data.
        requestPayment(memberData.getAfltProductId(), "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void requestPayment(String aflt_product_id, String aflt_product_no, String aflt_prod_dscn_val) {
        GspopPaymentInstance instance = new GspopPaymentInstance(getApplicationContext());
        // The listener is attached before payment() is called, giving the reply a target bound to
        // this service.
        instance.setOnGspopPaymentListener(new GspopPromotionPaymentListener(this));
        instance.payment(aflt_product_id, aflt_product_no, aflt_prod_dscn_val);
    }

    /**
     * Public so code holding the service can reach it; it is constructed with this service
     * instance passed in.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new GspopPromotionPaymentHandler(this);

}
