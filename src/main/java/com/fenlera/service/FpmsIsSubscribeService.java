package com.fenlera.service;

import android.app.IntentService;
import android.content.Intent;

import appiron.FpmsIsSubscribeResultListener;

import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.FpmsIsSubscribeInstance;
import com.fenlera.dto.TransportInfo;

/**
 * @class public class FpmsIsSubscribeService extends IntentService
 * @brief High convenience service class FPMS subscription whether
 * @details High convenience service class FPMS subscription whether
 */
public class FpmsIsSubscribeService extends IntentService {

    private final String tag = FpmsIsSubscribeService.class.getSimpleName();

    // Accessor used by the subscription listener
    public static String getTag(FpmsIsSubscribeService service) {
        return service.tag;
    }

    public FpmsIsSubscribeService() {
        super(FpmsIsSubscribeService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        LogHelper.e(tag, TransportInfo.decodeString(""));

        FpmsIsSubscribeInstance instance = new FpmsIsSubscribeInstance(this);
        instance.setOnFpmsIsSubscribeListener(new FpmsIsSubscribeResultListener(this));

        instance.isSubscribeFpms();

    }

}
