/*
 * Cancels the purchased affiliate card through GspopOtaInstance. onCreate loads the shared member
 * preferences, and each intent calls requestRevocation. That method passes the stored product id
 * and card number to the OTA instance and routes its result to a GspopRevocationListener built
 * around this service.
 */
package com.fenlera.service;

import android.app.IntentService;
import android.content.Intent;

import appiron.GspopRevocationListener;

import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.dto.CardInfo;
import com.fenlera.preferences.MemberData;

/**
 * @class public class GspopRevocationService extends IntentService
 * @brief GspopRevocationService to cause the cancellation to purchase a card.
 */
public class GspopRevocationService extends IntentService {

    private final String tag = GspopRevocationService.class.getSimpleName();
    private MemberData memberData;

    public GspopRevocationService() {
        super(GspopRevocationService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        memberData = MemberData.getInstance(getApplicationContext());
    }

    @Override
    public void onHandleIntent(Intent intent) {
        LogHelper.d(tag, CardInfo.decodeString(""));
        requestRevocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void requestRevocation() {
        GspopOtaInstance instance = new GspopOtaInstance(getApplicationContext());
        instance.setOnGspopOtaListener(new GspopRevocationListener(this));

        // The third argument is left empty; product id and card number both come from member data
        // loaded in onCreate.
        instance.execute(memberData.getAfltProductId(), memberData.getAfltCardNo(), "");
    }

}
