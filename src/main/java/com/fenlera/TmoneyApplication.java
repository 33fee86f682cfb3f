/*
 * Configures application-wide services at process start. It registers USIM TSM settings with a
 * decrypted application ID and one of two key pairs chosen by package name. It then points the OTA
 * utility at the URL from ServerConfig and sets the logging flags.
 */
package com.fenlera;

import android.content.res.Configuration;

import com.androidquery.util.AQUtility;
import com.soldarix.log.LogUtility;
import com.soldarix.usim.utility.UsimUtility;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.RefundFeeInsterface;
import com.fenlera.ota.utility.OtaUtility;
import com.fenlera.svc.load.LoadFeeManager;

/**
 * TmoneyApplication (Application extends)<br>
 * Application 환경구성
 */
public class TmoneyApplication extends CApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        UsimUtility usim = UsimUtility.getInstance(getApplicationContext());
        String applicationId = "";
        String key1;
        String key2;

        // The application ID handed to setUsimTypeTsm is the result of
        // RefundFeeInsterface.decryptString, not the literal assigned above.
        applicationId = RefundFeeInsterface.decryptString(applicationId);

        String packageName = getApplicationContext().getPackageName();
        // 패키지명에 따라 사용할 키 선택
        if (packageName != null && packageName.equalsIgnoreCase(LoadFeeManager.decodeString(""))) {
            key1 = usim.getLguAppKey();
            key2 = usim.getLguUiccIdEncKey();
        } else {
            key1 = usim.getLguTappKey();
            key2 = usim.getLguTuiccIdEncKey();
        }

        usim.setUsimTypeTsm(4, 0, applicationId, key1, key2);

        // OTA 서버 URL 설정
        ServerConfig serverConfig = ServerConfig.getInstance(getApplicationContext());
        OtaUtility otaUtility = OtaUtility.getInstance(getApplicationContext());
        otaUtility.setUrlInfo(serverConfig.getTmoneyOtaUrl(),15000);

        // File debug logging is turned on, while debug output for LogUtility and AQUtility is
        // turned off.
        LogUtility.setFileDebug(true);
        LogUtility.setDebug(false);
        AQUtility.setDebug(false);

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }
}
