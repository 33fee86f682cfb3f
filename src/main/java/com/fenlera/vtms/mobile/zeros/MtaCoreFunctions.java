/*
 * Declares the Java side of a native library: every method here is a static native, so its work is
 * done in the library loaded by the static block, and this class only fixes the argument and
 * result types. Callers pass entity objects such as card, line and terminal records in, and
 * receive result implementation objects or raw byte arrays back. No state is held on the Java
 * side, and no call order is enforced here apart from the library load that precedes any native
 * call.
 */
package com.fenlera.vtms.mobile.zeros;

import android.content.Context;

import com.fenlera.vtms.mobile.entity.AppInfo;
import com.fenlera.vtms.mobile.entity.CardRecordInfo;
import com.fenlera.vtms.mobile.entity.LineInfo;
import com.fenlera.vtms.mobile.entity.MtaInfo;
import com.fenlera.vtms.mobile.entity.TerminalInfo;
import com.fenlera.vtms.mobile.entity.UserInfo;
import com.fenlera.vtms.mobile.zeros.bytes.ByteArray;
import com.fenlera.vtms.mobile.zeros.feature.TaglessExitInfo;
import com.fenlera.vtms.mobile.zeros.result.impl.MtaBusConfirmResultImpl;
import com.fenlera.vtms.mobile.zeros.result.impl.MtaBusFareResultImpl;
import com.fenlera.vtms.mobile.zeros.result.impl.MtaBusPaymentResultImpl;
import com.fenlera.vtms.mobile.zeros.result.impl.MtaCheckValidateResultImpl;
import com.fenlera.vtms.mobile.zeros.result.impl.MtaRailConfirmResultImpl;
import com.fenlera.vtms.mobile.zeros.result.impl.MtaRailFareAllCaseResultImpl;
import com.fenlera.vtms.mobile.zeros.result.impl.MtaRailFareResultImpl;
import com.fenlera.vtms.mobile.zeros.result.impl.MtaRailPaymentResultImpl;
import com.fenlera.vtms.mobile.zeros.result.impl.MtaRegistrationResultImpl;
import com.fenlera.vtms.mobile.zeros.result.impl.MtaResultImpl;

public class MtaCoreFunctions {
    static {
        // Runs once, when the class is first initialized, so the library is loaded before any
        // native method below can be called; if loading fails, the class cannot be used and its
        // native calls cannot bind.
        System.loadLibrary("mta");
    }

    /**
     * Being static synchronized, this call holds the lock on the MtaCoreFunctions class object.
     * Concurrent initialize calls therefore run one at a time, but the lock does not cover the
     * other natives, which are unsynchronized.
     */
    public synchronized static native void initialize(Context context, String serverCode, String salt, boolean status);

    public static native MtaRegistrationResultImpl register(String url, UserInfo user, AppInfo app, String serial, String key, String signKey);

    /**
     * Both byte producers take the value as a ByteArray wrapper rather than a plain byte[]; only
     * generateMac also takes a serial and a key.
     */
    public static native byte[] generateMac(ByteArray value, String serial, String key);

    public static native byte[] generateSign(ByteArray value);

    public static native MtaInfo getMtaInfo();

    public static native MtaCheckValidateResultImpl checkValidate(int compare1, int compare2, String value1, int value2, String value3);

    public static native MtaBusFareResultImpl busFare(CardRecordInfo card, LineInfo line, String date, int fare, String fareKey);

    public static native MtaRailFareResultImpl railFare(CardRecordInfo card, TerminalInfo terminal, int fare);

    public static native MtaRailFareAllCaseResultImpl railFareAllCase(CardRecordInfo card, TerminalInfo terminal, int fare, String batch, int fare1, String sign);

    public static native MtaBusPaymentResultImpl busPayment(CardRecordInfo card, LineInfo line, boolean status, String boardingMethod, String boardingTime, String boardKey);

    /**
     * The past variants take only a time, an int and a key, yet return the same result types as
     * busPayment and railPayment.
     */
    public static native MtaBusPaymentResultImpl busPastPayment(String boardTime, int value, String key);

    public static native MtaRailPaymentResultImpl railPayment(CardRecordInfo card, TerminalInfo terminal, boolean status, String time, int fare, String fareKey, String key);

    public static native MtaRailPaymentResultImpl railPastPayment(String time, int value, String key);

    /**
     * These two return arrays of the payment result types rather than a single result, so callers
     * must handle several entries and should check for null.
     */
    public static native MtaBusPaymentResultImpl[] getBusPaymentInfo();

    public static native MtaRailPaymentResultImpl[] getRailPaymentInfo();

    /**
     * The four confirm calls share one shape: type, address flag and type, an int value, a
     * date-time, a TaglessExitInfo array with a separate bytesLen count, and a key. The rail
     * variants add an addressKey between addressType and value.
     */
    public static native MtaBusConfirmResultImpl busConfirm(String type, boolean addressPresent, String addressType, int value, String dateTime, TaglessExitInfo[] data, int bytesLen, String key);

    public static native MtaBusConfirmResultImpl busPastConfirm(String type, boolean addressPresent, String addressType, int value, String dateTime, TaglessExitInfo[] data, int bytesLen, String key);

    public static native MtaRailConfirmResultImpl railConfirm(String type, boolean addressPresent, String addressType, String addressKey, int value, String dateTime, TaglessExitInfo[] data, int bytesLen, String key);

    public static native MtaRailConfirmResultImpl railPastConfirm(String type, boolean addressPresent, String addressType, String addressKey, int value, String dateTime, TaglessExitInfo[] data, int bytesLen, String key);

    /**
     * The sync calls take a batch string plus the same array, length and key trailer, and reuse
     * the confirm result types.
     */
    public static native MtaBusConfirmResultImpl syncBusConfirmStatus(String batch, TaglessExitInfo[] data, int bytesLen, String key);

    public static native MtaRailConfirmResultImpl syncRailConfirmStatus(String batch, TaglessExitInfo[] data, int bytesLen, String key);

    /**
     * These calls return only the base MtaResultImpl, so callers get a code and a message but no
     * typed payload.
     */
    public static native MtaResultImpl checkBusPaymentStatus();

    public static native MtaResultImpl checkRailPaymentStatus();

    public static native MtaResultImpl changePaymentMethod(String pay, String value2);

    public static native MtaResultImpl preBusTaglessParamLog(String cardKey, String deviceKey, String deviceId, String version, String key);

    public static native MtaResultImpl preTaglessParamLog(String cardKey, String deviceKey, String deviceId, String version, String key);

}
