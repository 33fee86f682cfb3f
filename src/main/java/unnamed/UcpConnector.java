/*
 * Runs a staged connection to the SKT UCP SDK and reports a single outcome through
 * ConnectCallback. The constructor screens the device with ErrorChecker and then, on Android P or
 * later, binds UCPAuth. The auth listener moves on to UCPTelephony when the SIM already holds UCP;
 * otherwise it asks ucpApiAvailableYn and lets onResultAPI decide. The telephony listener copies
 * the SIM serial, IMEI and subscriber ID into the shared CardManager2 instance and checks for a
 * known-carrier USIM. Every ending goes through notifySuccess or notifyFailure, which unbind both
 * services and clear the callback, while logMessage from appendLog is attached to every saved log
 * and exception.
 */
package unnamed;

import android.content.Context;

import com.lorvito.tmoney.R;
import com.skt.usp.UCPManagerConnection;
import com.skt.usp.ucp.api.UCPTelephony;
import com.skt.usp.ucp.auth.UCPAuth;
import com.skt.usp.tools.common.APIResultCode;
import com.skt.usp.tools.common.APITypeCode;
import com.skt.usp.tools.dao.UCPAuthInfo;
import com.skt.usp.tools.dao.UCPResultData;

/**
 * UcpConnector - SKT UCP SDK 연결을 관리하는 클래스
 *
 * 연결 흐름:
 * 1. UCPAuth 서비스 연결
 * 2. UCP 보유 여부 확인 (미보유 시 UCP API 사용 가능 여부 조회)
 * 3. UCPTelephony 서비스 연결
 * 4. SIM 정보 저장 후 USIM 여부 확인
 *
 * 디스패처 호출의 인자 배열 크기와 인덱스는 디코딩된 문자열 값으로 결정됩니다.
 */
public class UcpConnector {
    /**
     * Set once in the constructor to context.getApplicationContext(); every SDK object, logger
     * call and singleton lookup in this class uses this value, not the context the caller passed.
     */
    public final Context context;
    /**
     * Log tag; saveLog, saveException, appendLog and logDebug decode it again with the same
     * arguments instead of reading this field.
     */
    public final String logTag = StringDecoder.decode((int)-880471423, (int)911511291, (byte[])new byte[0], (boolean)false);
    /**
     * Last line built by appendLog, overwritten at each recorded step; saveLog and saveException
     * send it with every saved entry, so the entry shows the most recent step reached. connectAuth
     * sets it before binding, so the listeners always find it set.
     */
    public String logMessage;
    /**
     * Created in connectTelephony and kept for disconnectServices; stays null when the flow ends
     * before the telephony step, in which case no telephony disconnect is sent.
     */
    public UCPTelephony telephony = null;
    /**
     * Created in connectAuth just before binding; null when the constructor fails its status check
     * or the device is below Android P, and disconnectServices then skips it.
     */
    public UCPAuth auth = null;
    /**
     * Shared CardManager2 instance: connectAuth resets it and the telephony listener fills in the
     * SIM serial, IMEI and subscriber ID.
     */
    public CardManager2 simInfo;
    /**
     * Supplies, through getStId, the key sent with each of the two bind requests.
     */
    public UsimUtility usimUtility;
    /**
     * Outcome listener; notifySuccess and notifyFailure set it to null after calling it, so later
     * SDK callbacks cannot report a second result.
     */
    public ConnectCallback callback;
    /**
     * Message resource chosen by the auth onResultAPI handler; it is reset to
     * msg_err_telecom_uiccc on every result before the status mapping may replace it.
     */
    public int errorMessageRes;
    /**
     * Decoded with the same arguments that appendLog and logDebug use for the leading separator of
     * each line.
     */
    public final String logSeparator = StringDecoder.decode((int)1252912375, (int)708536741, (byte[])new byte[0], (int)-1586177299, (boolean)false);
    /**
     * Decoded with the same arguments as the key that appendLog records in connectTelephony.
     */
    public final String appKey = StringDecoder.decode((int)570528695, (int)-564264050, (int)-1899225583, (byte[])new byte[0], (boolean)false);
    /**
     * Decoded with the same arguments as the key that appendLog records in connectAuth.
     */
    public final String telephonyKey = StringDecoder.decode((int)-851360670, (int)-1392338480, (int)-1216686096, (byte[])new byte[0], (boolean)false);

    /**
     * UcpConnector 생성자 - UCP SDK 연결 프로세스 시작
     *
     * @param context       Application context
     * @param callback      연결 결과 콜백
     */
    public UcpConnector(Context context, ConnectCallback callback) {
        this.logDebug((String)StringDecoder.decode((int)418124830, (int)428292198, (int)2098816210, (byte[])new byte[0], (boolean)false));
        this.context = context.getApplicationContext();
        this.callback = callback;
        // A nonzero status ends the attempt at once with the m85 message; usimUtility and simInfo
        // stay unset and nothing is bound, so the disconnect inside notifyFailure has nothing to
        // release.
        int statusCode = ErrorChecker.getStatusCode(this.context);
        if (statusCode != 0) {
            this.notifyFailure(R.string.toast_msg_err_tmoney_omd_m85);
            return;
        }
        // Both singletons are fetched only after the status check passes; connectAuth and the
        // telephony listener rely on them being set.
        this.usimUtility = UsimUtility.getInstance(this.context);
        this.simInfo = CardManager2.getInstance(this.context);
        // UCP binding happens only on Android P or later; older devices get success immediately,
        // without reading the SIM or filling simInfo.
        if (DeviceInfoHelper.isAndroidPOrLater()) {
            this.connectAuth();
        } else {
            this.notifySuccess();
        }
    }

    /**
     * 로그 저장
     *
     * @param content       로그 내용
     */
    final void saveLog(String content) {
        // Saves content under the log tag as an ETC entry, together with logMessage so the record
        // shows which step produced it.
        AppLogger.saveLog((Context)this.context, (String)StringDecoder.decode((int)-880471423, (int)911511291, (byte[])new byte[0], (boolean)false), (String)this.logMessage, (String)content, ServiceCodes.E_SAVEAPPLOG.ETC);
    }

    /**
     * 예외 로그 저장
     *
     * @param exception     예외 객체
     */
    final void saveException(Exception exception) {
        try {
            // Gets the exception's text from ApiCallDispatcher2 under dispatchCodeExceptionText,
            // then saves it the same way saveLog saves content.
            String message = (String)ApiCallDispatcher2.dispatchCall((Object)exception, (int)ApiCallDispatcher2.dispatchCodeExceptionText, (Object[])new Object[Integer.parseInt(StringDecoder.decode((byte[])new byte[]{-68}, (int)-1385069593, (int)-1636118613, (boolean)false)) > 1 ? 1 : 0]);
            AppLogger.saveException((Context)this.context, (String)StringDecoder.decode((int)-880471423, (int)911511291, (byte[])new byte[0], (boolean)false), (String)this.logMessage, (String)message, ServiceCodes.E_SAVEAPPLOG.ETC);
        }
        catch (Throwable throwable) {
            // Whatever the dispatcher throws, checked or not, goes unchanged to the caller or the
            // SDK thread; nothing in this class recovers from it.
            throw UcpConnector.rethrow(throwable);
        }
    }

    /**
     * Step 1: UCPAuth 서비스 연결
     */
    private void connectAuth() {
        try {
            // Clears stored SIM data first, so a failing attempt leaves no values from an earlier
            // run in the shared CardManager2.
            this.simInfo.reset();
            Object[] createArgs = new Object[Integer.parseInt(StringDecoder.decode(48796367, 1351268192, new byte[0], -1933225270, false)) > 0 ? 1 : 0];
            createArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-68}, -1385069593, -1636118613, false)) > 1 ? 1 : 0] = this.context;
            // Creates UCPAuth through OpDispatcher with the application context as argument;
            // keeping it in the field lets disconnectServices unbind it on any outcome.
            this.auth = (UCPAuth)OpDispatcher.dispatch((Object)null, (int)OpDispatcher.dispatchCodeCreateAuth, (Object[])createArgs);
            // Records the auth step in logMessage before binding, so every saveLog from the
            // listener below carries it.
            this.appendLog(StringDecoder.decode((int)-851360670, (int)-1392338480, (int)-1216686096, (byte[])new byte[0], (boolean)false), StringDecoder.decode((int)1535427484, (int)1332479470, (int)-152090024, (byte[])new byte[0], (boolean)false));
            UCPAuth ucpAuth = this.auth;
            // The key is read now, when the bind request is built, not later when a callback
            // fires.
            String deviceKey = this.usimUtility.getStId();
            // Listener for the auth binding. Each of its three callbacks can end the flow with a
            // failure, and only a SIM that holds UCP, found here or in onResultAPI, moves on to
            // connectTelephony.
            UCPManagerConnection connection = new UCPManagerConnection(){

                @Override
                public void onServiceConnected(String serviceUri) {
                    try {
                        // Builds the debug line prefix, service URI, suffix through
                        // LangCallDispatcher, reassigning the builder after every append and
                        // turning it into a string at the end.
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decode(1890420974, -322284420, -1097608384, -258602721, new byte[0], false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], 86594323, 2131493637, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(1652021925, 1779661034, new byte[0], 1488718356, false)) > 1 ? 1 : 0] = prefix;
                        builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, prefixArgs);
                        Object[] uriArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], 86594323, 2131493637, false)) > 0 ? 1 : 0];
                        uriArgs[Integer.parseInt(StringDecoder.decode(1652021925, 1779661034, new byte[0], 1488718356, false)) > 1 ? 1 : 0] = serviceUri;
                        builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, uriArgs);
                        String suffix = StringDecoder.decode(new byte[0], -507108527, -126555546, -216879248, false);
                        Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], 86594323, 2131493637, false)) > 0 ? 1 : 0];
                        suffixArgs[Integer.parseInt(StringDecoder.decode(1652021925, 1779661034, new byte[0], 1488718356, false)) > 1 ? 1 : 0] = suffix;
                        builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, suffixArgs);
                        UcpConnector.this.logDebug((String)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeBuilderToString, new Object[Integer.parseInt(StringDecoder.decode(1652021925, 1779661034, new byte[0], 1488718356, false)) > 1 ? 1 : 0]));
                        try {
                            // hasUcpYn is asked twice, once for the log line and once for the
                            // branch; both calls go to the SDK.
                            UcpConnector.this.logDebug(StringDecoder.decode(new byte[0], 1743246573, 744940129, false) + UcpConnector.this.auth.hasUcpYn() + StringDecoder.decode(new byte[0], -507108527, -126555546, -216879248, false));
                            // The SIM already holds UCP, so the availability query is skipped and
                            // telephony is bound next.
                            if (UcpConnector.this.auth.hasUcpYn()) {
                                UcpConnector.this.connectTelephony();
                            } else {
                                UcpConnector.this.appendLog(StringDecoder.decode((int)-1640213772, (int)-465499266, (byte[])new byte[0], (int)-2034729209, (boolean)false), StringDecoder.decode((int)-1778781557, (int)1803298824, (byte[])new byte[0], (boolean)false));
                                // No UCP yet: the answer arrives later in onResultAPI, which then
                                // picks between connectTelephony and failure; nothing else happens
                                // in this callback.
                                UcpConnector.this.auth.ucpApiAvailableYn();
                            }
                        }
                        catch (Exception e) {
                            // An SDK exception during the check is saved and ends the flow; the
                            // same resource pair and threshold are used for reason -85 in
                            // getErrorMessageRes, with a decoded number picking between them.
                            UcpConnector.this.saveException(e);
                            int n = Integer.parseInt(StringDecoder.decode((byte[])new byte[0], (int)-1899928227, (int)750941388, (boolean)false)) > 2131824933 ? R.string.toast_msg_err_tmoney_omd_m85 : R.string.toast_msg_err_lguagent_ver100x;
                            UcpConnector.this.notifyFailure(n);
                        }
                    }
                    catch (Throwable throwable) {
                        throw UcpConnector.rethrow(throwable);
                    }
                }

                @Override
                public void onServiceDisconnected(String serviceUri, int reason) {
                    try {
                        // A reason of 0 is ignored and the flow keeps waiting; any other reason is
                        // saved with the URI and mapped to a message by getErrorMessageRes, so
                        // -84, for example, gets the same resource as -83 and -86.
                        if (reason != 0) {
                            StringBuilder builder = new StringBuilder();
                            String prefix = StringDecoder.decode(-1700550445, 672439462, -408164162, new byte[0], 839126510, false);
                            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], 86594323, 2131493637, false)) > 0 ? 1 : 0];
                            prefixArgs[Integer.parseInt(StringDecoder.decode(1652021925, 1779661034, new byte[0], 1488718356, false)) > 1 ? 1 : 0] = prefix;
                            builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, prefixArgs);
                            Object[] uriArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], 86594323, 2131493637, false)) > 0 ? 1 : 0];
                            uriArgs[Integer.parseInt(StringDecoder.decode(1652021925, 1779661034, new byte[0], 1488718356, false)) > 1 ? 1 : 0] = serviceUri;
                            builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, uriArgs);
                            String separator = StringDecoder.decode(new byte[0], 858904525, 1355913301, false);
                            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], 86594323, 2131493637, false)) > 0 ? 1 : 0];
                            separatorArgs[Integer.parseInt(StringDecoder.decode(1652021925, 1779661034, new byte[0], 1488718356, false)) > 1 ? 1 : 0] = separator;
                            builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, separatorArgs);
                            Object[] reasonArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], 86594323, 2131493637, false)) > 0 ? 1 : 0];
                            reasonArgs[Integer.parseInt(StringDecoder.decode(1652021925, 1779661034, new byte[0], 1488718356, false)) > 1 ? 1 : 0] = reason;
                            // The reason goes in through the int-append code, so the saved line
                            // holds the raw number.
                            builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendInt, reasonArgs);
                            String suffix = StringDecoder.decode(new byte[0], -507108527, -126555546, -216879248, false);
                            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], 86594323, 2131493637, false)) > 0 ? 1 : 0];
                            suffixArgs[Integer.parseInt(StringDecoder.decode(1652021925, 1779661034, new byte[0], 1488718356, false)) > 1 ? 1 : 0] = suffix;
                            UcpConnector.this.saveLog((String)LangCallDispatcher.dispatch((StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, suffixArgs), LangCallDispatcher.dispatchCodeBuilderToString, new Object[0]));
                            UcpConnector.this.notifyFailure(UcpConnector.this.getErrorMessageRes(reason));
                        }
                    }
                    catch (Throwable throwable) {
                        throw UcpConnector.rethrow(throwable);
                    }
                }

                @Override
                public void onResultAPI(UCPResultData result) {
                    try {
                        // Each value is read in its own try, so one failing getter leaves only
                        // that value null; the cast to UCPAuthInfo is inside the try as well, so a
                        // payload of another class also leaves data null.
                        APITypeCode type = null;
                        try {
                            type = result.getType();
                        }
                        catch (Exception e) {
                            // 값을 얻지 못하면 null 유지
                        }
                        APIResultCode code = null;
                        try {
                            code = result.getResultCode();
                        }
                        catch (Exception e) {
                            // 값을 얻지 못하면 null 유지
                        }
                        UCPAuthInfo data = null;
                        try {
                            data = (UCPAuthInfo)result.getData();
                        }
                        catch (Exception e) {
                            // 값을 얻지 못하면 null 유지
                        }
                        // The log line is a prefix and the type, then a fixed decoded text when
                        // data is null, or otherwise the hasUcp flag, status and detail of the
                        // UCPAuthInfo.
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decode(-1418604656, 381110241, new byte[0], -354393357, 1564167368, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], 86594323, 2131493637, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(1652021925, 1779661034, new byte[0], 1488718356, false)) > 1 ? 1 : 0] = prefix;
                        builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, prefixArgs);
                        Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], 86594323, 2131493637, false)) > 0 ? 1 : 0];
                        typeArgs[Integer.parseInt(StringDecoder.decode(1652021925, 1779661034, new byte[0], 1488718356, false)) > 1 ? 1 : 0] = type;
                        builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendObject, typeArgs);
                        String detail;
                        if (data == null) {
                            detail = StringDecoder.decode(608057166, new byte[0], 1571798066, false);
                        } else {
                            StringBuilder detailBuilder = new StringBuilder();
                            String detailPrefix = StringDecoder.decode(new byte[0], -864631962, -348308878, 413487840, -2081158794, false);
                            Object[] detailPrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], 86594323, 2131493637, false)) > 0 ? 1 : 0];
                            detailPrefixArgs[Integer.parseInt(StringDecoder.decode(1652021925, 1779661034, new byte[0], 1488718356, false)) > 1 ? 1 : 0] = detailPrefix;
                            detailBuilder = (StringBuilder)LangCallDispatcher.dispatch(detailBuilder, LangCallDispatcher.dispatchCodeAppendString, detailPrefixArgs);
                            // hasUcp is read here only for the log; the branch below reads it
                            // again through the same dispatcher code.
                            boolean hasUcp = (Boolean)UcpCallDispatcher.dispatch(data, UcpCallDispatcher.dispatchCodeAuthInfoHasUcp, new Object[Integer.parseInt(StringDecoder.decode(1652021925, 1779661034, new byte[0], 1488718356, false)) > 1 ? 1 : 0]);
                            Object[] hasUcpArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], 86594323, 2131493637, false)) > 0 ? 1 : 0];
                            hasUcpArgs[Integer.parseInt(StringDecoder.decode(1652021925, 1779661034, new byte[0], 1488718356, false)) > 1 ? 1 : 0] = hasUcp;
                            detailBuilder = (StringBuilder)LangCallDispatcher.dispatch(detailBuilder, LangCallDispatcher.dispatchCodeAppendBoolean, hasUcpArgs);
                            String detailSeparator = StringDecoder.decode(new byte[0], -813410961, -1493326774, 152109217, false);
                            Object[] detailSeparatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], 86594323, 2131493637, false)) > 0 ? 1 : 0];
                            detailSeparatorArgs[0] = detailSeparator;
                            detailBuilder = (StringBuilder)LangCallDispatcher.dispatch(detailBuilder, LangCallDispatcher.dispatchCodeAppendString, detailSeparatorArgs);
                            Object[] statusArgs = {(String)UcpCallDispatcher.dispatch(data, UcpCallDispatcher.dispatchCodeAuthInfoStatus, new Object[0])};
                            detailBuilder = (StringBuilder)LangCallDispatcher.dispatch(detailBuilder, LangCallDispatcher.dispatchCodeAppendString, statusArgs);
                            detailBuilder = (StringBuilder)LangCallDispatcher.dispatch(detailBuilder, LangCallDispatcher.dispatchCodeAppendString, new Object[0]);
                            Object[] infoDetailArgs = {(String)UcpCallDispatcher.dispatch(data, UcpCallDispatcher.dispatchCodeAuthInfoDetail, new Object[0])};
                            detailBuilder = (StringBuilder)LangCallDispatcher.dispatch(detailBuilder, LangCallDispatcher.dispatchCodeAppendString, infoDetailArgs);
                            Object[] detailSuffixArgs = {StringDecoder.decode(new byte[0], -507108527, -126555546, -216879248, false)};
                            detail = (String)LangCallDispatcher.dispatch((StringBuilder)LangCallDispatcher.dispatch(detailBuilder, LangCallDispatcher.dispatchCodeAppendString, detailSuffixArgs), LangCallDispatcher.dispatchCodeBuilderToString, new Object[0]);
                        }
                        // The finished line is both printed and, on every failure path below,
                        // saved through saveLog.
                        String message = (String)LangCallDispatcher.dispatch((StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, new Object[]{detail}), LangCallDispatcher.dispatchCodeBuilderToString, new Object[0]);
                        UcpConnector.this.logDebug((String)message);
                        // Default message, kept when the result is not a successful availability
                        // answer or the status matches none of the cases below.
                        UcpConnector.this.errorMessageRes = R.string.msg_err_telecom_uiccc;
                        // Continues only when the type is the ucpApiAvailableYn answer, the code
                        // is SUCCESS and data was read. Equality is asked of the constants with
                        // the possibly null values as arguments, and any other result, such as a
                        // SUCCESS of another type, falls through to a failure with the default
                        // message.
                        if ((Boolean)UcpCallDispatcher.dispatch(APITypeCode.UCP_AUTH_UCP_API_AVAILABLE_YN, UcpCallDispatcher.dispatchCodeTypeCodeEquals, new Object[]{type}) && (Boolean)UcpCallDispatcher.dispatch(APIResultCode.SUCCESS, UcpCallDispatcher.dispatchCodeResultCodeEquals, new Object[]{code}) && data != null) {
                            // UCP is now available: the flow continues to telephony and returns
                            // before the failure report, and the auth binding stays open until the
                            // final notification releases it.
                            if ((Boolean)UcpCallDispatcher.dispatch(data, UcpCallDispatcher.dispatchCodeAuthInfoHasUcp, new Object[0])) {
                                UcpConnector.this.connectTelephony();
                                return;
                            }
                            // The status text decides the message. ErrorChecker's retryable check
                            // runs first, then four decoded codes are compared in order; the last
                            // two both map to omd_m84, and an unmatched status keeps
                            // msg_err_telecom_uiccc.
                            String responseMessage = (String)UcpCallDispatcher.dispatch(data, UcpCallDispatcher.dispatchCodeAuthInfoStatus, new Object[0]);
                            if (ErrorChecker.isRetryableErrorCode(responseMessage)) {
                                UcpConnector.this.errorMessageRes = R.string.msg_err_SKT_OTA_923;
                            } else if ((Boolean)LangCallDispatcher.dispatch((Object)null, LangCallDispatcher.dispatchCodeStringsMatch, new Object[]{responseMessage, StringDecoder.decode(-643397100, new byte[0], -1419198903, false)})) {
                                UcpConnector.this.errorMessageRes = R.string.msg_err_tmoney_ucp_994;
                            } else if ((Boolean)LangCallDispatcher.dispatch((Object)null, LangCallDispatcher.dispatchCodeStringsMatch, new Object[]{responseMessage, StringDecoder.decode(377872368, -1094457136, -1806912824, -754055093, new byte[0], false)})) {
                                UcpConnector.this.errorMessageRes = R.string.msg_err_nfc_auth_2;
                            } else if ((Boolean)LangCallDispatcher.dispatch((Object)null, LangCallDispatcher.dispatchCodeStringsMatch, new Object[]{responseMessage, StringDecoder.decode(1684974069, new byte[0], -1727719906, 1472631255, false)})) {
                                UcpConnector.this.errorMessageRes = R.string.msg_err_tmoney_omd_m84;
                            } else if ((Boolean)LangCallDispatcher.dispatch((Object)null, LangCallDispatcher.dispatchCodeStringsMatch, new Object[]{responseMessage, StringDecoder.decode(new byte[0], -1527760979, -2123664447, false)})) {
                                UcpConnector.this.errorMessageRes = R.string.msg_err_tmoney_omd_m84;
                            }
                        }
                        // Each path reaching this point, a recognised status included, ends with
                        // the saved log and a failure report.
                        UcpConnector.this.saveLog(message);
                        UcpConnector.this.notifyFailure(UcpConnector.this.errorMessageRes);
                    }
                    catch (Throwable throwable) {
                        throw UcpConnector.rethrow(throwable);
                    }
                }
            };
            // The bind request passes the key and the listener to OpDispatcher under
            // dispatchCodeConnectAuth.
            Object[] connectArgs = new Object[Integer.parseInt(StringDecoder.decode(-1266357400, 1929330691, 6886077, 915585953, new byte[]{-68}, false)) <= 3 ? 2 : 3];
            connectArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-68}, -1385069593, -1636118613, false)) > 1 ? 1 : 0] = deviceKey;
            connectArgs[Integer.parseInt(StringDecoder.decode(48796367, 1351268192, new byte[0], -1933225270, false)) <= 0 ? 0 : 1] = connection;
            // The outcome arrives later through the listener, so connectAuth, and with it the
            // constructor, returns before any result is known.
            OpDispatcher.dispatch((Object)ucpAuth, (int)OpDispatcher.dispatchCodeConnectAuth, (Object[])connectArgs);
        }
        catch (Throwable throwable) {
            throw UcpConnector.rethrow(throwable);
        }
    }

    /**
     * Step 2: UCPTelephony 서비스 연결
     * SIM 시리얼 번호, IMEI, 가입자 ID 확보
     */
    final void connectTelephony() {
        try {
            Object[] createArgs = new Object[Integer.parseInt(StringDecoder.decode(48796367, 1351268192, new byte[0], -1933225270, false)) > 0 ? 1 : 0];
            createArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-68}, -1385069593, -1636118613, false)) > 1 ? 1 : 0] = this.context;
            // Creates UCPTelephony the same way UCPAuth was made and keeps it for
            // disconnectServices; from here both services may be bound at once.
            this.telephony = (UCPTelephony)OpDispatcher.dispatch((Object)null, (int)OpDispatcher.dispatchCodeTelephony, (Object[])createArgs);
            // Replaces logMessage, so saved entries from now on name the telephony step instead of
            // the auth step.
            this.appendLog(StringDecoder.decode((int)570528695, (int)-564264050, (int)-1899225583, (byte[])new byte[0], (boolean)false), StringDecoder.decode((int)1535427484, (int)1332479470, (int)-152090024, (byte[])new byte[0], (boolean)false));
            UCPTelephony ucpTelephony = this.telephony;
            // The key is read again from UsimUtility for this second bind.
            String deviceKey = this.usimUtility.getStId();
            UCPManagerConnection connection = new UCPManagerConnection(){

                @Override
                public void onServiceConnected(String serviceUri) {
                    try {
                        // Builds the debug line prefix, URI, suffix the same way the auth listener
                        // does, with its own decoded texts.
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decode(new byte[0], 1834805426, 841138768, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], -186881650, 765177544, 1835619457, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[0], 432599459, 2105784615, -181192017, 2022303953, false)) > 1 ? 1 : 0] = prefix;
                        builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, prefixArgs);
                        Object[] uriArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], -186881650, 765177544, 1835619457, false)) > 0 ? 1 : 0];
                        uriArgs[Integer.parseInt(StringDecoder.decode(new byte[0], 432599459, 2105784615, -181192017, 2022303953, false)) > 1 ? 1 : 0] = serviceUri;
                        builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, uriArgs);
                        String suffix = StringDecoder.decode(-1010969045, new byte[]{-39}, -1837633732, false);
                        Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], -186881650, 765177544, 1835619457, false)) > 0 ? 1 : 0];
                        suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[0], 432599459, 2105784615, -181192017, 2022303953, false)) > 1 ? 1 : 0] = suffix;
                        builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, suffixArgs);
                        UcpConnector.this.logDebug((String)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeBuilderToString, new Object[Integer.parseInt(StringDecoder.decode(new byte[0], 432599459, 2105784615, -181192017, 2022303953, false)) > 1 ? 1 : 0]));
                        try {
                            // The three values are stored in the shared CardManager2 before the
                            // USIM check, so they stay there even when the check fails; an
                            // exception in one read skips the remaining reads.
                            UcpConnector.this.simInfo.setSimSerialNumber(UcpConnector.this.telephony.ucpGetSimSerialNumber());
                            UcpConnector.this.simInfo.setImei(UcpConnector.this.telephony.ucpGetImei());
                            UcpConnector.this.simInfo.setSubscriberId(UcpConnector.this.telephony.ucpGetSubscriberId());
                            // Success only for a USIM that DeviceInfoHelper accepts as a known
                            // carrier's; otherwise a decoded-number comparison picks one of two
                            // failure messages.
                            if (DeviceInfoHelper.isKnownTelecomUsim((EsimType.ESIM_TYPE)EsimType.ESIM_TYPE.USIM, (Context)UcpConnector.this.context)) {
                                UcpConnector.this.notifySuccess();
                            } else {
                                int n = Integer.parseInt(StringDecoder.decode((int)-738838472, (int)-758545179, (int)804389174, (byte[])new byte[]{}, (int)-412997495, (boolean)false)) <= 2131824911 ? R.string.toast_msg_err_00_06_1 : R.string.toast_msg_err_00_11;
                                UcpConnector.this.notifyFailure(n);
                            }
                        }
                        catch (Exception e) {
                            // An SDK exception while reading SIM values is saved and reported as a
                            // failure, with the message picked by another decoded-number
                            // comparison.
                            UcpConnector.this.saveException(e);
                            int n = Integer.parseInt(StringDecoder.decode((int)-1310571727, (int)-1168684321, (int)-1929100894, (int)1261574748, (byte[])new byte[0], (boolean)false)) <= 2131824935 ? R.string.toast_msg_err_tmoney_omd_m85 : R.string.toast_msg_err_update_setting;
                            UcpConnector.this.notifyFailure(n);
                        }
                    }
                    catch (Throwable throwable) {
                        throw UcpConnector.rethrow(throwable);
                    }
                }

                @Override
                public void onServiceDisconnected(String serviceUri, int reason) {
                    try {
                        // Same rule as the auth disconnect: 0 is ignored, any other reason is
                        // saved and mapped through getErrorMessageRes.
                        if (reason != 0) {
                            StringBuilder builder = new StringBuilder();
                            String prefix = StringDecoder.decode(new byte[0], -1694528407, -1045172847, 1812134395, false);
                            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], -186881650, 765177544, 1835619457, false)) > 0 ? 1 : 0];
                            prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[0], 432599459, 2105784615, -181192017, 2022303953, false)) > 1 ? 1 : 0] = prefix;
                            builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, prefixArgs);
                            Object[] uriArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], -186881650, 765177544, 1835619457, false)) > 0 ? 1 : 0];
                            uriArgs[Integer.parseInt(StringDecoder.decode(new byte[0], 432599459, 2105784615, -181192017, 2022303953, false)) > 1 ? 1 : 0] = serviceUri;
                            builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, uriArgs);
                            String separator = StringDecoder.decode(new byte[0], 1712549633, 1456107437, -1742502023, 668167803, false);
                            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], -186881650, 765177544, 1835619457, false)) > 0 ? 1 : 0];
                            separatorArgs[Integer.parseInt(StringDecoder.decode(new byte[0], 432599459, 2105784615, -181192017, 2022303953, false)) > 1 ? 1 : 0] = separator;
                            builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, separatorArgs);
                            Object[] reasonArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], -186881650, 765177544, 1835619457, false)) > 0 ? 1 : 0];
                            reasonArgs[Integer.parseInt(StringDecoder.decode(new byte[0], 432599459, 2105784615, -181192017, 2022303953, false)) > 1 ? 1 : 0] = reason;
                            builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendInt, reasonArgs);
                            String suffix = StringDecoder.decode(-1010969045, new byte[]{-39}, -1837633732, false);
                            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], -186881650, 765177544, 1835619457, false)) > 0 ? 1 : 0];
                            suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[0], 432599459, 2105784615, -181192017, 2022303953, false)) > 1 ? 1 : 0] = suffix;
                            UcpConnector.this.saveLog((String)LangCallDispatcher.dispatch((StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, suffixArgs), LangCallDispatcher.dispatchCodeBuilderToString, new Object[0]));
                            UcpConnector.this.notifyFailure(UcpConnector.this.getErrorMessageRes(reason));
                        }
                    }
                    catch (Throwable throwable) {
                        throw UcpConnector.rethrow(throwable);
                    }
                }

                @Override
                public void onResultAPI(UCPResultData result) {
                    try {
                        // Any API result on the telephony binding is handled as an error: the type
                        // and the payload text are saved and the flow fails with
                        // msg_err_telecom_uiccc, with no case that continues.
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decode(-124191117, 2145724739, 2064646160, 1750897850, new byte[0], false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], -186881650, 765177544, 1835619457, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[0], 432599459, 2105784615, -181192017, 2022303953, false)) > 1 ? 1 : 0] = prefix;
                        builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, prefixArgs);
                        APITypeCode type = (APITypeCode)UcpCallDispatcher.dispatch(result, UcpCallDispatcher.dispatchCodeResultType, new Object[Integer.parseInt(StringDecoder.decode(new byte[0], 432599459, 2105784615, -181192017, 2022303953, false)) > 1 ? 1 : 0]);
                        Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], -186881650, 765177544, 1835619457, false)) > 0 ? 1 : 0];
                        typeArgs[Integer.parseInt(StringDecoder.decode(new byte[0], 432599459, 2105784615, -181192017, 2022303953, false)) > 1 ? 1 : 0] = type;
                        builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendObject, typeArgs);
                        String separator = StringDecoder.decode(456713758, -1455083386, new byte[0], 1534563760, false);
                        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], -186881650, 765177544, 1835619457, false)) > 0 ? 1 : 0];
                        separatorArgs[Integer.parseInt(StringDecoder.decode(new byte[0], 432599459, 2105784615, -181192017, 2022303953, false)) > 1 ? 1 : 0] = separator;
                        builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, separatorArgs);
                        // The payload is turned into text through the object-to-string code before
                        // it is appended.
                        Object payload = UcpCallDispatcher.dispatch(result, UcpCallDispatcher.dispatchCodeResultData, new Object[Integer.parseInt(StringDecoder.decode(new byte[0], 432599459, 2105784615, -181192017, 2022303953, false)) > 1 ? 1 : 0]);
                        String payloadText = (String)LangCallDispatcher.dispatch(payload, LangCallDispatcher.dispatchCodeObjectToString, new Object[Integer.parseInt(StringDecoder.decode(new byte[0], 432599459, 2105784615, -181192017, 2022303953, false)) > 1 ? 1 : 0]);
                        Object[] payloadArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], -186881650, 765177544, 1835619457, false)) <= 0 ? 0 : 1];
                        payloadArgs[0] = payloadText;
                        UcpConnector.this.saveLog((String)LangCallDispatcher.dispatch((StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, payloadArgs), LangCallDispatcher.dispatchCodeBuilderToString, new Object[0]));
                        UcpConnector.this.notifyFailure(R.string.msg_err_telecom_uiccc);
                    }
                    catch (Throwable throwable) {
                        throw UcpConnector.rethrow(throwable);
                    }
                }
            };
            Object[] connectArgs = new Object[Integer.parseInt(StringDecoder.decode(-1266357400, 1929330691, 6886077, 915585953, new byte[]{-68}, false)) <= 3 ? 2 : 3];
            connectArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-68}, -1385069593, -1636118613, false)) > 1 ? 1 : 0] = deviceKey;
            connectArgs[Integer.parseInt(StringDecoder.decode(48796367, 1351268192, new byte[0], -1933225270, false)) <= 0 ? 0 : 1] = connection;
            // Bind request for telephony under dispatchCodeConnectTelephony; as with auth, the
            // result comes only through the listener.
            OpDispatcher.dispatch((Object)ucpTelephony, (int)OpDispatcher.dispatchCodeConnectTelephony, (Object[])connectArgs);
        }
        catch (Throwable throwable) {
            throw UcpConnector.rethrow(throwable);
        }
    }

    /**
     * 성공 콜백 호출
     */
    final void notifySuccess() {
        // Unbinds first, so the callback runs with both SDK services already released. Clearing
        // the field afterwards means this method and notifyFailure together report at most once;
        // later calls only send the disconnects again.
        this.disconnectServices();
        if (this.callback != null) {
            this.callback.onSuccess();
            this.callback = null;
        }
    }

    /**
     * 실패 콜백 호출
     *
     * @param error         에러 메시지 리소스 ID
     */
    final void notifyFailure(int error) {
        // Same order as notifySuccess; error is a string resource id chosen by a listener, the
        // constructor or getErrorMessageRes.
        this.disconnectServices();
        if (this.callback != null) {
            this.callback.onFailure(error);
            this.callback = null;
        }
    }

    /**
     * UCP 서비스 연결 해제
     */
    private void disconnectServices() {
        try {
            this.logDebug(StringDecoder.decode((int)2056438534, (int)-309513394, (byte[])new byte[0], (boolean)false));
            // Each service is released only if it was created; the fields keep their values
            // afterwards.
            if (this.auth != null) {
                OpDispatcher.dispatch((Object)this.auth, (int)OpDispatcher.dispatchCodeDisconnectAuth, (Object[])new Object[Integer.parseInt(StringDecoder.decode((byte[])new byte[]{-68}, (int)-1385069593, (int)-1636118613, (boolean)false)) > 1 ? 1 : 0]);
            }
            if (this.telephony != null) {
                OpDispatcher.dispatch((Object)this.telephony, (int)OpDispatcher.dispatchCodeDisconnectTelephony, (Object[])new Object[Integer.parseInt(StringDecoder.decode((byte[])new byte[]{-68}, (int)-1385069593, (int)-1636118613, (boolean)false)) > 1 ? 1 : 0]);
            }
        }
        catch (Throwable throwable) {
            throw UcpConnector.rethrow(throwable);
        }
    }

    /**
     * UCP 에러 코드에 따른 에러 메시지 리소스 반환
     *
     * @param errorCode     UCP 에러 코드
     * @return 대응하는 에러 메시지 리소스 ID
     */
    final int getErrorMessageRes(int errorCode) {
        // Maps a nonzero disconnect reason to a string resource. Each listed code picks one of two
        // resources by comparing a decoded number with a constant; -83, -84 and -86 use the
        // identical expression and so always get the same resource.
        if (errorCode == -13) {
            return Integer.parseInt(StringDecoder.decode((int)-1560422252, (byte[])new byte[0], (int)-367277535, (int)1882482201, (boolean)false)) > 2131822623 ? R.string.msg_err_tmoney_info : R.string.msg_err_tmoney_enable;
        }
        // 80 is the only positive code handled; every other positive reason takes the default at
        // the end.
        if (errorCode == 80) {
            return Integer.parseInt(StringDecoder.decode((int)2127138685, (int)1841310601, (byte[])new byte[0], (boolean)false)) <= 2131822627 ? R.string.msg_err_tmoney_omd_80 : R.string.msg_err_tmoney_omd_m82;
        }
        if (errorCode == -82) {
            return Integer.parseInt(StringDecoder.decode((int)-144915649, (int)1600659634, (byte[])new byte[0], (boolean)false)) > 2131822628 ? R.string.msg_err_tmoney_omd_m83 : R.string.msg_err_tmoney_omd_m82;
        }
        if (errorCode == -83) {
            return Integer.parseInt(StringDecoder.decode((int)1046438753, (int)739575596, (byte[])new byte[0], (int)958319081, (int)-142373720, (boolean)false)) > 2131822630 ? R.string.msg_err_tmoney_sem_933 : R.string.msg_err_tmoney_omd_m84;
        }
        if (errorCode == -84) {
            return Integer.parseInt(StringDecoder.decode((int)1046438753, (int)739575596, (byte[])new byte[0], (int)958319081, (int)-142373720, (boolean)false)) > 2131822630 ? R.string.msg_err_tmoney_sem_933 : R.string.msg_err_tmoney_omd_m84;
        }
        if (errorCode == -85) {
            // -85 uses the same resource pair and threshold as the exception path of the auth
            // listener.
            return Integer.parseInt(StringDecoder.decode((byte[])new byte[0], (int)332524036, (int)1859108202, (int)2102213099, (boolean)false)) > 2131824933 ? R.string.toast_msg_err_tmoney_omd_m85 : R.string.toast_msg_err_lguagent_ver100x;
        }
        if (errorCode == -86) {
            return Integer.parseInt(StringDecoder.decode((int)1046438753, (int)739575596, (byte[])new byte[0], (int)958319081, (int)-142373720, (boolean)false)) > 2131822630 ? R.string.msg_err_tmoney_sem_933 : R.string.msg_err_tmoney_omd_m84;
        }
        // Any code not listed, for example 5 or -87, ends here; it decodes with the same arguments
        // as the -13 case but compares with a different threshold.
        return Integer.parseInt(StringDecoder.decode((int)-1560422252, (byte[])new byte[0], (int)-367277535, (int)1882482201, (boolean)false)) > 2131822625 ? R.string.msg_err_tmoney_info_KT_3001 : R.string.msg_err_tmoney_info;
    }

    /**
     * 디버그 정보 로그에 추가
     *
     * @param key           키
     * @param value         값
     */
    final void appendLog(String key, String value) {
        try {
            StringBuilder builder = new StringBuilder();
            // Joins separator, key and value with nothing added between them, stores the result in
            // logMessage in place of the previous step and prints it under the log tag.
            String separator = StringDecoder.decode(1252912375, 708536741, new byte[0], -1586177299, false);
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(48796367, 1351268192, new byte[0], -1933225270, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-68}, -1385069593, -1636118613, false)) > 1 ? 1 : 0] = separator;
            builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, separatorArgs);
            Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decode(48796367, 1351268192, new byte[0], -1933225270, false)) > 0 ? 1 : 0];
            keyArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-68}, -1385069593, -1636118613, false)) > 1 ? 1 : 0] = key;
            builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, keyArgs);
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(48796367, 1351268192, new byte[0], -1933225270, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-68}, -1385069593, -1636118613, false)) > 1 ? 1 : 0] = value;
            builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, valueArgs);
            this.logMessage = (String)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeBuilderToString, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-68}, -1385069593, -1636118613, false)) > 1 ? 1 : 0]);
            AppLogger.log((String)StringDecoder.decode((int)-880471423, (int)911511291, (byte[])new byte[0], (boolean)false), (String)this.logMessage);
        }
        catch (Throwable throwable) {
            throw UcpConnector.rethrow(throwable);
        }
    }

    /**
     * 디버그 로그 출력
     *
     * @param message       로그 메시지
     */
    final void logDebug(String message) {
        try {
            // Prints separator plus message under the tag; unlike appendLog it leaves logMessage
            // unchanged, so debug output does not alter the context attached to saved entries.
            String tag = StringDecoder.decode(-880471423, 911511291, new byte[0], false);
            StringBuilder builder = new StringBuilder();
            String separator = StringDecoder.decode(1252912375, 708536741, new byte[0], -1586177299, false);
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(48796367, 1351268192, new byte[0], -1933225270, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-68}, -1385069593, -1636118613, false)) > 1 ? 1 : 0] = separator;
            builder = (StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, separatorArgs);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(48796367, 1351268192, new byte[0], -1933225270, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-68}, -1385069593, -1636118613, false)) > 1 ? 1 : 0] = message;
            AppLogger.log(tag, (String)LangCallDispatcher.dispatch((StringBuilder)LangCallDispatcher.dispatch(builder, LangCallDispatcher.dispatchCodeAppendString, messageArgs), LangCallDispatcher.dispatchCodeBuilderToString, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-68}, -1385069593, -1636118613, false)) > 1 ? 1 : 0]));
        }
        catch (Throwable throwable) {
            throw UcpConnector.rethrow(throwable);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable is not wrapped; returning RuntimeException lets
        // callers write throw rethrow(t), which tells the compiler the catch block ends there.
        throw (T) thrown;
    }

    /**
     * Result listener for one UcpConnector: at most one of its methods is called, and onFailure
     * receives a string resource id.
     */
    public interface ConnectCallback {
        void onSuccess();

        void onFailure(int messageRes);
    }

}
