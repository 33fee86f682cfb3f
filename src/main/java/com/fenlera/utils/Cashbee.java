package com.fenlera.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.fenlera.config.ServerConfig;
import com.fenlera.dto.CardInfo;

/**
 * Helper class for Cashbee
 */

public class Cashbee {
    private final String[] packageNames = {
            CardInfo.decodeString(""),
            ServerConfig.decryptString(""),
            CardInfo.decodeString("")};
    private Context context;
    private final String targetPackage = "com" + '\u002E' + "ebcard" + '\u002E' + "cashbeeinapp";

    public Cashbee(Context context) {
        this.context = context;
    }

    public boolean isInstalled(){
        boolean result = false;

        for(int i =0;i<packageNames.length;i++){
            if(context.getPackageManager().getLaunchIntentForPackage(packageNames[i])!= null){
                result = true;
                break;
            }
        }

        // 실행 가능한 패키지가 없으면 설치된 비시스템 앱 중에서 대상 패키지를 찾음
        if (result == false) {
            for (android.content.pm.ApplicationInfo packageInfo : this.context.getPackageManager().getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES)) {
                if ((packageInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) == 0) {
                    if (targetPackage.equals(packageInfo.packageName)) {
                        result = true;
                        break;
                    }
                }
            }
        }

        return result;
    }

    public String getInstalledPackage(){
        String result = "";

        for(int i =0;i<packageNames.length;i++){
            if(context.getPackageManager().getLaunchIntentForPackage(packageNames[i])!= null){
                result = packageNames[i];
                break;
            }
        }

        return result;
    }

    public static String decodeString(String str) {
        char[] decryptedString = new char[str.length()];

        // XOR alternately with two keys, starting from the last character
        for (int i = decryptedString.length - 1; i >= 0; i -= 2) {
            decryptedString[i] = (char) (str.charAt(i) ^ 0x74);
            if (i - 1 < 0) {
                break;
            }
            decryptedString[i - 1] = (char) (str.charAt(i - 1) ^ 0x4d);
        }
        return new String(decryptedString);
    }

}
