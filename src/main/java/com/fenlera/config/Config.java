package com.fenlera.config;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.soldarix.utils.helper.AppInfoHelper;
import com.fenlera.R;

/**
 * @desc : 상용화모듈 환경 변수 (string.xml일 일원화)
 */

public class Config {
    // 배너 자동 넘김 핸들러 메시지
    public static final int MSG_SLIDE_BANNER = 1;

    private static volatile Config instance = null;
    public static Config getInstance(Context context) {
        if (instance == null) {
            synchronized (Config.class) {
                if (instance == null) {
                    instance = new Config(context);
                }
            }
        }

        return instance;
    }

    private Config(Context context) {
        Resources res = context.getResources();
        //통신사 정보
        this.telecom = res.getString(R.string.telecom);
        this.prepaidPlatform = res.getString(R.string.prepaid_platform);
        this.postpaidPlatform = res.getString(R.string.postpaid_platform);
        //inapp 결제 모듈탑재에 따른 플래그값 셋팅
        this.useInappInstall = res.getBoolean(R.bool.use_inapp_install);
        this.tmoneyRfDeviceCheck= res.getBoolean(R.bool.is_tmoney_rf_device_check);
        //인스톨스토어 정보
        this.inAppInstallStore = res.getInteger(R.integer.inapp_install_store);
        this.updateInstallStore = res.getInteger(R.integer.update_install_store);
        //빌드 날짜
        this.buildDate  = res.getString(R.string.build_date);

        //font location
        this.assetsFontFileName = res.getString(R.string.font_Location);
        //androidOS버전별 font name
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.HONEYCOMB) {
            this.assetsFontFileName += res.getString(R.string.font_kor_v11);
        } else {
            this.assetsFontFileName += res.getString(R.string.font_kor_etc);
        }
    }

    private String telecom;
    public String getTelecom() {
        return this.telecom;
    }

    private String prepaidPlatform;
    public String getPrepaidPlatform() {
        return this.prepaidPlatform;
    }

    private String postpaidPlatform;
    public String getPostpaidPlatform() {
        return this.postpaidPlatform;
    }

    private boolean useInappInstall;
    public boolean isUseInappInstall() {
        return this.useInappInstall;
    }

    private boolean tmoneyRfDeviceCheck;
    public boolean isTmoneyRfDeviceCheck() { return this.tmoneyRfDeviceCheck; }

    public String getAppVersion(Context context) {
        return AppInfoHelper.getAppVersion(context).substring(0, 3);
    }

    private int seioInstallStore;
    public int getSeioInstallStore() {
        return this.seioInstallStore;
    }

    private int inAppInstallStore;
    public int getInAppInstallStore() {
        return this.inAppInstallStore;
    }

    private String buildDate;
    public String getBuildDate() {
        return this.buildDate;
    }

    private int updateInstallStore;
    public int getUpdateInstallStore() {
        return this.updateInstallStore;
    }

    private String assetsFontFileName;
    public String getAssetsFontFileName() {
        return this.assetsFontFileName;
    }

    /**
     *  문자열 끝에서부터 0x54, 0x5e 를 번갈아 XOR 하여 복호화
     */
    public static String decodeString(String s) {
        int len = s.length();
        char tc[] = new char[len];
        for (int index = len-1; index >= 0; index--) {
            tc[index] = (char)(s.charAt(index) ^ 0x54);
            index--;
            if (index >= 0) {
                tc[index] = (char)(s.charAt(index) ^ 0x5e);
            }
        }
        return new String(tc);
    }

}
