/*
 * Supplies connection settings: port numbers as literal int constants, and host and URL strings
 * computed at class initialization by passing each result of a decodeString call through identity.
 * The public upper-case names at the end map each host or URL to one of those computed fields,
 * while REAL_IP_LGU_OLD and WTOWN_HOST map to literal fields instead. Because the string fields
 * are not constant expressions, other classes read them from ServerConstants at runtime, while the
 * ports are copied into callers when they compile.
 */
package com.fenlera.constants;

import com.lorvito.tmoney.BuildConfig;
import com.fenlera.content.instance.ServerCertInstance;

public abstract class ServerConstants {

    public static final String emptyHost1 = "";
    /**
     * These are compile-time constants; changing one has no effect on already-compiled classes
     * that use it until they are rebuilt.
     */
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

    /**
     * Static fields initialize in declaration order the first time the class is used, so each
     * decodeString call here runs once; an alias such as serverCertAlias must stay below the field
     * it copies, since a forward reference to it would not compile.
     */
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

    /**
     * Hosts take buildConfigValue1 to 8 in order and the URLs below take serverCertValue1 to 7;
     * each alias holds the same String reference as its source.
     */
    public static final String BUILD_IP_NAME = buildConfigValue1;
    public static final String TMONEY_IP = buildConfigValue2;
    public static final String LOAD_HOST = buildConfigValue3;
    public static final String REAL_IP_LGU_OLD = emptyHost1;
    public static final String APP_IRON_HOST = buildConfigValue4;
    public static final String PHONE_BILL_HOST = buildConfigValue5;
    public static final String WEB_HOST = buildConfigValue6;
    public static final String TTOWN_HOST = buildConfigValue7;
    public static final String WTOWN_HOST = emptyHost2;
    public static final String PAY_HOST = buildConfigValue8;
    public static final String MKTP_PLATFORM_URL = serverCertValue1;
    public static final String LOST_STOLEN_BASE_URL = serverCertValue2;
    public static final String TPO_RTDATA_URL = serverCertValue3;
    public static final String MILEAGE_URL = serverCertValue4;
    public static final String DAUM_MAP_CONVERT_URL = serverCertValue5;
    public static final String TMONEY_OTA_URL = serverCertValue6;
    public static final String TMONEY_ENABLE_URL = serverCertValue7;

    // Returns the given value unchanged.
    private static String identity(String value) {
        return value;
    }
}
