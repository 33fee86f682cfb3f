/*
 * Throttles Payco cash checks triggered by broadcasts. It starts PaycoService and calls
 * SetFunction on the Payco manager only when at least 10 seconds separate now from the start time
 * stored in TempData. The stored time is updated before the service starts, so broadcasts inside
 * that window are dropped.
 */
package com.fenlera.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.AdManagerInstance;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.manager.AppManager;
import com.fenlera.preferences.TempData;
import com.fenlera.service.PaycoService;

public class PaycoReceiver extends BroadcastReceiver {

    private final String tag = PaycoReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        //저장한 시간값을 가져옵니다.
        TempData instance = TempData.getInstance(context.getApplicationContext());
        long lastPaycoTime = instance.getPaycoStartLastTime();
        //현재의 시간을 가져옵니다.
        long currentTime = System.currentTimeMillis();
        //현재의 시간과 저장한 시간값의 차이(밀리초)를 구합니다.
        long subTime = Math.abs(currentTime - lastPaycoTime)  ;
        LogHelper.e(tag, tag + SimpleSetupInfoResultData.decodeString("") + lastPaycoTime + AdManagerInstance.decodeString("") + subTime);

        //10000 = 10초 딜레이를 뜻합니다.
        if (10000L <= subTime) {
            // Math.abs also counts a stored time in the future by its distance. For example,
            // stored 1,000,000 ms and now 1,008,000 gives 8,000, which is ignored, while now
            // 1,012,000 gives 12,000 and starts the service.
            LogHelper.d(tag, tag + SimpleSetupInfoResultData.decodeString(""));
            //현재의 시간을 저장
            instance.setPaycoStartLastTime(currentTime);

            // 페이코캐시 확인 서비스 시작
            Intent service = new Intent(context, PaycoService.class);
            context.startService(service);
            // Runs as soon as startService returns and does not wait for the service to be
            // running.
            AppManager.GetInstance(context).GetMgrPayco().SetFunction();
        }
    }
}
