/*
 * Checks for and installs a separate companion package (INAPP_PACKAGE_NAME) that ships inside this
 * app as an APK asset. isExistInApp reports the installed package's version code, or -1 when it is
 * absent or its package info can't be read, and callers compare that against MIN_VERSION_CODE.
 * installInApp copies the asset into the app's private files under the package name, then starts
 * an activity on that file through the given context. decodeString is a standalone character-XOR
 * helper that shares no state with the other methods.
 */
package com.fenlera.svc.inapp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.lorvito.tmoney.Manifest;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.PackageHelper;
import com.fenlera.dto.AdClickResultData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class InAppHelper {
    public static final String APK_ASSET_NAME = "Tmoney_In_App.apk";
    public static final String INAPP_PACKAGE_NAME = "com.fenlera.inapp";

    //인앱 티머니 최소 버전 코드
    public static final int MIN_VERSION_CODE = 117;

    private final String logTag = getClass().getName();


    /*
    * 인앱티머니 설치 여부 확인
    * */
    public static int isExistInApp(Context context) {
        PackageManager pm = context.getPackageManager();
        int versionCode = -1;

        // The presence check runs first, so getPackageInfo is only asked about an installed
        // package; if it still throws NameNotFoundException, versionCode keeps -1, which is below
        // MIN_VERSION_CODE for callers.
        if(PackageHelper.isExistApp(context, INAPP_PACKAGE_NAME)) {
            try {
                PackageInfo packInfo = pm.getPackageInfo(INAPP_PACKAGE_NAME, PackageManager.GET_META_DATA);
                LogHelper.d(Manifest.decodeString("") + packInfo.versionCode + AdClickResultData.decodeString(""));
                versionCode = packInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return versionCode;
    }

    /*
    * 인앱티머니 설치
    * */
    public static boolean installInApp(Context context) {
        FileOutputStream fos = null;
        InputStream is = null;
        byte[] buffer = null;

        try {
            // The output file is named after the module's package name, and an exception at any
            // step of the copy returns false before any intent is built.
            fos = context.openFileOutput(INAPP_PACKAGE_NAME, Context.MODE_WORLD_READABLE);

            is = context.getAssets().open(APK_ASSET_NAME);
            buffer = new byte[is.available()];
            // read is called repeatedly into the same buffer until it returns -1; the buffer was
            // sized from available() before the loop, and fos.write then writes that whole buffer
            // once.
            while ( is.read(buffer) != -1 ) {
                ;
            }

            fos.write(buffer);
            fos.close();
        } catch (Exception e) {
            return false;
        }

        // Combines the host package name with the same file name passed to openFileOutput, so the
        // intent's data Uri refers to the copied file.
        File file = new File(AdClickResultData.decodeString("") + context.getPackageName() + Manifest.decodeString("") + INAPP_PACKAGE_NAME);
        Intent intent = new Intent(AdClickResultData.decodeString(""));
        intent.addCategory(Manifest.decodeString(""));

        // NEW_TASK lets startActivity work when context is not an Activity; true is returned as
        // soon as the activity is started, whatever happens in it afterwards.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), AdClickResultData.decodeString(""));
        context.startActivity(intent);

        return true;
    }


    /**
     * XORs characters walking backwards from the last index, alternating between i and j. For
     * example, with a 3-char input, index 2 uses i (13), index 1 uses j (15) and index 0 uses i
     * again. XOR is its own inverse, so applying the method twice returns the input, and an empty
     * input gives an empty string.
     */
    public static String decodeString(String inputStr) {
        int i = 13;
        int j = 15;

        char[] returnVal = new char[inputStr.length()];

        for(int x = returnVal.length-1; x >= 0; x--) {
            returnVal[x] = (char)(inputStr.charAt(x) ^ i);

            if(--x >= 0) {
                returnVal[x] = (char)(inputStr.charAt(x) ^ j);
            } else {
                break;
            }
        }

        return new String(returnVal);
    }

}
