package com.fenlera.constants;

import com.lorvito.tmoney.BuildConfig;
import com.fenlera.content.instance.ServerCertInstance;

public abstract class ServerConstants {

    public static final String emptyHost1 = "";
    public static final int port8501 = 8501;
    public static final int port15000 = 15000;

    public static final String emptyHost2 = "";
    public static final int port20315 = 20315;
    public static final int port8880 = 8880;

    public static final String emptyHost3 = "";
    public static final int port20615 = 20615;
    public static final int port20715 = 20715;
    public static final int port30000 = 30000;
    public static final int port20815 = 20815;
    public static final int port10700 = 10700;

    public static final int port10000 = 10000;
    public static final int port8777 = 8777;
    public static final int port9777 = 9777;
    public static final int port8888 = 8888;

    public static final String serverCertValue1 = identity(ServerCertInstance.decodeString(""));
    public static final String buildConfigValue1 = identity(BuildConfig.decodeString(""));
    public static final String serverCertAlias = serverCertValue1;

    public static final String serverCertValue2 = identity(ServerCertInstance.decodeString(""));
    public static final String buildConfigValue2 = identity(BuildConfig.decodeString(""));
    public static final String buildConfigAlias = buildConfigValue2;

    public static final String serverCertValue3 = identity(ServerCertInstance.decodeString(""));
    public static final String buildConfigValue3 = identity(BuildConfig.decodeString(""));

    public static final String serverCertValue4 = identity(ServerCertInstance.decodeString(""));
    public static final String buildConfigValue4 = identity(BuildConfig.decodeString(""));

    public static final String serverCertValue5 = identity(ServerCertInstance.decodeString(""));
    public static final String buildConfigValue5 = identity(BuildConfig.decodeString(""));

    public static final String serverCertValue6 = identity(ServerCertInstance.decodeString(""));
    public static final String buildConfigValue6 = identity(BuildConfig.decodeString(""));

    public static final String serverCertValue7 = identity(ServerCertInstance.decodeString(""));
    public static final String buildConfigValue7 = identity(BuildConfig.decodeString(""));

    public static final String buildConfigValue8 = identity(BuildConfig.decodeString(""));

    // Returns the given value unchanged.
    private static String identity(String value) {
        return value;
    }
}
