/*
 * Base class for payment API calls: it builds a common request envelope, signs the serialized
 * body, posts or gets through PayApiClient, and sends every raw reply through one shared callback
 * before handing a string to onResponse. The constructor stores the application context in a
 * static field and loads member and card singletons that later fill request bodies. The timeout
 * overload of request must call getRequestDTO first, because that call creates the transaction id
 * in m_txId, and both the signature header and the reply check read that field. callbackCheck
 * turns transport errors and empty replies into built response strings, replaces replies whose
 * txid differs from m_txId, and can stop at a finish dialog on a session error unless
 * m_isIgnoreSessionError is set.
 */
package com.garsato.sslio.instance;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorvito.tmoney.R;
import com.fenlera.kscc.sslio.instance.GsonObj;
import com.garsato.sslio.dto.request.PayBaseRequest;
import com.garsato.sslio.dto.request.PayCommonRequest;
import com.garsato.sslio.dto.response.PayCommonResponse;

import lombok.SneakyThrows;
import unnamed.ApiCallDispatcher2;
import unnamed.ApiRegistry;
import unnamed.AppLogger;
import unnamed.CardManager2;
import unnamed.DeviceInfoHelper;
import unnamed.EsimType;
import unnamed.PayHttpUtils;
import unnamed.LayoutHelper;
import unnamed.LogConfig;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.PayApiClient;
import unnamed.PayCryptoUtil;
import unnamed.ServiceCodes;
import unnamed.SessionInfo;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TokenGenerator;

/**
 * Each subclass is built with one EAPI_LIST entry, and its api code becomes the service id used in
 * every log line, signature and post.
 */
public abstract class PayAPIInstance extends PayAbstractInstance {

    /**
     * Taken from the runtime class, so each subclass logs under its own simple name, not under
     * PayAPIInstance.
     */
    public String TAG = getClass().getSimpleName();

    /**
     * The constructor stores it and getApiListener returns it; nothing in this class calls either
     * method.
     */
    public interface OnPayApiListener {
        public void onPayAPISuccess(PayCommonResponse reponseData);
        public void onPayAPIError(String status, String message, String errorText);
    }

    /**
     * Timeouts are in milliseconds; both one-argument request overloads and the two-argument flag
     * overload pass this default.
     */
    public static int REQ_DEFAILT_TIME = 15000;
    public static int REQ_ARS_WAIT_TIME = 70000; // 70초
    /**
     * Computed once at class initialisation as 15000 + 10000 = 25000; because these statics are
     * not final, a later change to REQ_DEFAILT_TIME does not update this value.
     */
    public static int REQ_LONG_TIME = REQ_DEFAILT_TIME + 10000; // 25초

    /**
     * Result codes are compared as strings against the rescode field of the parsed reply.
     */
    public static String RSP_CD_SUCCESS = "0000";
    public static String RSP_CD_CHANGE_DEVICE = "0300";  //기기변경
    public static String RSP_CD_USER_WITHDRAW = "0299";  //회원탈퇴 회원
    public static String RSP_CD_CI_CHECK_WAIT = "5342";  //ci확인중
    /**
     * onResult compares this with the reply's rescode; a match shows the finish dialog and drops
     * the reply unless m_isIgnoreSessionError is true.
     */
    public static String RSP_CD_SESSION_ERROR = "ZZZZ";  //세션 오류
    public static String RSP_CD_USER_WITHDRAW_PIN_CHECK = "0233"; // 회원탈퇴 PIN 체크 필요

    /**
     * Placed first in the message arguments of the built error reply when onError takes the
     * MPZC1008 branch.
     */
    public static String RSP_CD_UNKNOWN = "-1";          // 기타 에러
    public static String RSP_CD_USER_BLOCK = "0001";     // 회원 블럭

    /**
     * Stays null with the no-argument constructor, and getServiceID then throws a
     * NullPointerException, so request, getRequest and both callbacks need a non-null value.
     */
    public ApiRegistry.EAPI_LIST mEAPI = null;

    /**
     * Static, so every instance shares the context of the most recently constructed one; the
     * application context is stored so no Activity is held.
     */
    public static Context m_context = null;
    /**
     * Replaced on each request once the body has been serialized; if serialization throws first,
     * the post carries whatever value the field already held.
     */
    public String m_hmacHeader = StringDecoder.decodeString1(515608621, 747405264, 1502509579, new byte[]{}, false);

    /**
     * Written only by getRequestDTO; the signature uses it, and onResult compares the reply's txid
     * with it, so a second request on the same instance changes what an earlier reply is matched
     * against.
     */
    public String m_txId;

    // variables
    public OnPayApiListener m_onPayApiListener = null;
    /**
     * Reset by the one-argument request, request1008 and the boolean overload; calling the timeout
     * overload directly keeps the value from the previous call.
     */
    public boolean m_isIgnoreSessionError = false;

    //gson
    public Gson m_gson = null;
    /**
     * Wraps m_gson; getGson returns this wrapper, and it is used both to serialize requests and to
     * parse replies.
     */
    public GsonObj mGsonObj = null;

    /**
     * Source of the token and member serial that setDefaultReqBody copies into a request body.
     */
    public MemberSettings m_payData = null;

    public TmoneyCardManager m_vcardData = null;

    /*
     * Constructor
     */
    public PayAPIInstance() {
    }

    /**
     * The context may be any Context; only its application context is kept, while the singletons
     * are fetched with the context as passed.
     */
    public PayAPIInstance(Context context, ApiRegistry.EAPI_LIST eapi, OnPayApiListener onPayApiListener) {
        m_context = context.getApplicationContext();

        mEAPI = eapi;
        m_onPayApiListener = onPayApiListener;
        m_payData = MemberSettings.getInstance(context);
        m_vcardData = TmoneyCardManager.getInstance(context);
        m_gson = new GsonBuilder().disableHtmlEscaping().create();
        mGsonObj = new GsonObj(m_gson);
    }

    /*
     * getter / setter
     */
    public ApiRegistry.EAPI_LIST getApi() {
        return mEAPI;
    }

    public OnPayApiListener getApiListener() {
        return m_onPayApiListener;
    }

    /**
     * The flag comes from comparing a decoded integer with 1, the same expression getRequestDTO
     * uses, so this and the request appcode agree.
     */
    public String getAppVersion() {
        return LayoutHelper.getLayout(m_context).getDisplay().
                getAppCode(Integer.parseInt(StringDecoder.decodeString5(-1662468698, new byte[]{-63}, -1371188541, -1527828568, false)) > 1);
    }

    public GsonObj getGson() {
        return mGsonObj;
    }

    public String getModelName() {
        return DeviceInfoHelper.getDeviceModel();
    }

    public String getOSName() {
        // Returns a decoded constant rather than reading anything from the device.
        return StringDecoder.decodeString4(2097463709, 1922202287, new byte[]{}, false);
    }

    public int getOSVer() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Logs the service id, a separator and the url, then issues a GET whose reply goes through the
     * same callbackCheck as posts, including the txid comparison against whatever m_txId currently
     * holds.
     */
    @SneakyThrows
    public void getRequest(String url) {
        // For each piece, the array length and the slot index each come from comparing a decoded
        // integer with a bound, the chosen slot holds the piece, and the dispatcher's append
        // result is cast back to StringBuilder for the next step.
        String serviceId = getServiceID();
        Object[] serviceIdArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1332232604, new byte[]{}, 955625410, false)) > 0 ? 1 : 0];
        serviceIdArgs[Integer.parseInt(StringDecoder.decodeString5(-1662468698, new byte[]{-63}, -1371188541, -1527828568, false)) > 1 ? 1 : 0] = serviceId;
        StringBuilder logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, serviceIdArgs);

        String separator = StringDecoder.decodeString6(new byte[]{}, -826478156, -1290536540, false);
        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1332232604, new byte[]{}, 955625410, false)) > 0 ? 1 : 0];
        separatorArgs[Integer.parseInt(StringDecoder.decodeString5(-1662468698, new byte[]{-63}, -1371188541, -1527828568, false)) > 1 ? 1 : 0] = separator;
        logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_METHOD_ID, separatorArgs);

        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1332232604, new byte[]{}, 955625410, false)) > 0 ? 1 : 0];
        urlArgs[Integer.parseInt(StringDecoder.decodeString5(-1662468698, new byte[]{-63}, -1371188541, -1527828568, false)) > 1 ? 1 : 0] = url;
        logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_METHOD_ID, urlArgs);

        AppLogger.debug(TAG, (String) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.TO_STRING_METHOD_ID,
                new Object[Integer.parseInt(StringDecoder.decodeString5(-1662468698, new byte[]{-63}, -1371188541, -1527828568, false)) <= 1 ? 0 : 1]));

        PayApiClient.commonGet(m_context, url, callbackCheck);
    }

    /**
     * Throws a NullPointerException when mEAPI is null, for example after the no-argument
     * constructor.
     */
    public String getServiceID() {
        return mEAPI.getApiCode();
    }

    public String getTlcmCd() {
        // Resolves the operator with the DEFAULT eSIM type only.
        return DeviceInfoHelper.resolveOperator(m_context, EsimType.ESIM_TYPE.DEFAULT).getType();
    }

    public String getTmcrNo() {
        return m_vcardData.getPayTypeKey();
    }

    /**
     * API 요청
     *
     * @param reqData
     */
    public void request(PayBaseRequest reqData, boolean isIgnoreSessionError) {
        // Sets the flag before delegating, so the reply handler sees it when the session error
        // check runs.
        m_isIgnoreSessionError = isIgnoreSessionError;

        request(reqData, REQ_DEFAILT_TIME);
    }


    /**
     * Both the flag and the timeout come from decoded comparisons; the timeout argument is
     * whatever 0 or 1 the ternary yields, not one of the timeout constants.
     */
    public void request1008(PayBaseRequest reqData) {

        m_isIgnoreSessionError = Integer.parseInt(StringDecoder.decodeString5(-1662468698, new byte[]{-63}, -1371188541, -1527828568, false)) > 1;

        request(reqData, Integer.parseInt(StringDecoder.decodeString3(-1332232604, new byte[]{}, 955625410, false)) <= 0 ? 0 : 1);
    }

    /**
     * @param reqData
     */
    public void request(PayBaseRequest reqData) {
        // Unlike the boolean overload, the flag here comes from a decoded comparison rather than
        // from the caller.
        m_isIgnoreSessionError = Integer.parseInt(StringDecoder.decodeString5(-1662468698, new byte[]{-63}, -1371188541, -1527828568, false)) > 1;

        // request
        request(reqData, REQ_DEFAILT_TIME);
    }

    /**
     * One callback instance per object, shared by getRequest and every post, so both success and
     * error paths end in onResponse unless a branch returns early.
     */
    public PayApiClient.ResultCallback callbackCheck = new PayApiClient.ResultCallback() {
        @SneakyThrows
        @Override
        public void onError(String status, String errorText) {
            // The log line is built by chained appends of service id, separator, status, second
            // separator and error text, then converted with the dispatcher's to-string call.
            String serviceId = getServiceID();
            Object[] serviceIdArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(1270014406, -1468403705, 1751379356, new byte[]{}, false)) > 0 ? 1 : 0];
            serviceIdArgs[Integer.parseInt(StringDecoder.decodeString1(-2133986533, -1480540544, 1050465073, new byte[]{}, false)) > 1 ? 1 : 0] = serviceId;
            StringBuilder logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, serviceIdArgs);

            String statusSeparator = StringDecoder.decodeString2(1708249720, 771109812, -199512404, new byte[]{}, 1683396188, false);
            Object[] statusSeparatorArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(1270014406, -1468403705, 1751379356, new byte[]{}, false)) > 0 ? 1 : 0];
            statusSeparatorArgs[Integer.parseInt(StringDecoder.decodeString1(-2133986533, -1480540544, 1050465073, new byte[]{}, false)) > 1 ? 1 : 0] = statusSeparator;
            logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_METHOD_ID, statusSeparatorArgs);

            Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(1270014406, -1468403705, 1751379356, new byte[]{}, false)) > 0 ? 1 : 0];
            statusArgs[Integer.parseInt(StringDecoder.decodeString1(-2133986533, -1480540544, 1050465073, new byte[]{}, false)) > 1 ? 1 : 0] = status;
            logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_METHOD_ID, statusArgs);

            String errorSeparator = StringDecoder.decodeString3(-727259999, new byte[]{}, -1464352355, false);
            Object[] errorSeparatorArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(1270014406, -1468403705, 1751379356, new byte[]{}, false)) > 0 ? 1 : 0];
            errorSeparatorArgs[Integer.parseInt(StringDecoder.decodeString1(-2133986533, -1480540544, 1050465073, new byte[]{}, false)) > 1 ? 1 : 0] = errorSeparator;
            logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_METHOD_ID, errorSeparatorArgs);

            Object[] errorTextArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(1270014406, -1468403705, 1751379356, new byte[]{}, false)) > 0 ? 1 : 0];
            errorTextArgs[Integer.parseInt(StringDecoder.decodeString1(-2133986533, -1480540544, 1050465073, new byte[]{}, false)) > 1 ? 1 : 0] = errorText;
            logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_METHOD_ID, errorTextArgs);

            AppLogger.debug(TAG, (String) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));

            // Every path through onError assigns this from the dispatcher's response call, so
            // onResponse always receives a built string and never the raw status.
            String responseStr;

            // When the status passes the dispatcher check, a response is built with no arguments
            // and the MPZC1008 handling is skipped.
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{status})) {
                // 새로운 응답 생성
                responseStr = (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.RESPONSE_METHOD_ID, new Object[]{});
            } else {
                // Compares the current service id with MPZC1008's api code; only that api can
                // reach the detailed network error reply below.
                Object[] apiCodeArgs = {getServiceID(), ApiRegistry.EAPI_LIST.MPZC1008.getApiCode()};
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_API_METHOD_ID, apiCodeArgs)) {
                    if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_API_METHOD_ID, new Object[]{})
                            && !(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{errorText})) {
                        // The same empty check on errorText is evaluated twice, so together the
                        // two calls decide exactly as one would.
                        if ((Boolean) OperationDispatcher.invokeOperation(errorText, OperationDispatcher.IS_EMPTY_METHOD_ID, new Object[]{})
                                && (Boolean) OperationDispatcher.invokeOperation(errorText, OperationDispatcher.IS_EMPTY_METHOD_ID, new Object[]{})) {

                            // 에러메세지 전달
                            Object[] formatArgs = new Object[2];
                            formatArgs[0] = StringDecoder.decodeString2(-969954435, 39803811, 817088668, new byte[]{}, 606285306, false);

                            // The three message arguments are the unknown code, the localized
                            // network error text, and a detail string built as status, decoded
                            // separator, errorText.
                            Object[] msgArgs = new Object[3];
                            msgArgs[0] = RSP_CD_UNKNOWN;
                            msgArgs[1] = (String) OperationDispatcher.invokeOperation(m_context, OperationDispatcher.GET_STRING_METHOD_ID, new Object[]{R.string.msg_err_network_error});
                            StringBuilder detailBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{status});
                            Object[] detailSeparatorArgs = {StringDecoder.decodeString1(278606628, 50126427, 234825443, new byte[]{}, false)};
                            detailBuilder = (StringBuilder) OperationDispatcher.invokeOperation(detailBuilder, OperationDispatcher.APPEND_METHOD_ID, detailSeparatorArgs);
                            detailBuilder = (StringBuilder) OperationDispatcher.invokeOperation(detailBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{errorText});
                            msgArgs[2] = (String) OperationDispatcher.invokeOperation(detailBuilder, OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);

                            formatArgs[1] = msgArgs;
                            responseStr = (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.RESPONSE_METHOD_ID, formatArgs);
                            onResponse(responseStr);
                            // Returns so onResponse is not called a second time by the shared
                            // fall-through at the end.
                            return;
                        }
                    }
                }

                // Reached by non-MPZC1008 apis and by MPZC1008 replies that fail any inner
                // condition; these get the argument-free built response.
                responseStr = (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.RESPONSE_METHOD_ID, new Object[]{});
            }

            // 응답결과
            onResponse(responseStr);
        }

        @SneakyThrows
        @Override
        public void onResult(String responseStr) {
            // Starts as the raw reply, so a reply that passes every check reaches onResponse
            // unchanged.
            String resultStr = responseStr;

            String serviceId = getServiceID();
            Object[] serviceIdArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(1270014406, -1468403705, 1751379356, new byte[]{}, false)) > 0 ? 1 : 0];
            serviceIdArgs[Integer.parseInt(StringDecoder.decodeString1(-2133986533, -1480540544, 1050465073, new byte[]{}, false)) > 1 ? 1 : 0] = serviceId;
            StringBuilder logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, serviceIdArgs);

            String separator = StringDecoder.decodeString4(455559731, -497353804, new byte[]{}, false);
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(1270014406, -1468403705, 1751379356, new byte[]{}, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decodeString1(-2133986533, -1480540544, 1050465073, new byte[]{}, false)) > 1 ? 1 : 0] = separator;
            logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_METHOD_ID, separatorArgs);

            Object[] responseLogArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(1270014406, -1468403705, 1751379356, new byte[]{}, false)) > 0 ? 1 : 0];
            responseLogArgs[Integer.parseInt(StringDecoder.decodeString1(-2133986533, -1480540544, 1050465073, new byte[]{}, false)) > 1 ? 1 : 0] = responseStr;
            logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_METHOD_ID, responseLogArgs);

            AppLogger.debug(TAG, (String) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeString1(-2133986533, -1480540544, 1050465073, new byte[]{}, false)) > 1 ? 1 : 0]));

            Object[] emptyCheckArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(1270014406, -1468403705, 1751379356, new byte[]{}, false)) > 0 ? 1 : 0];
            emptyCheckArgs[Integer.parseInt(StringDecoder.decodeString1(-2133986533, -1480540544, 1050465073, new byte[]{}, false)) > 1 ? 1 : 0] = responseStr;
            // When the reply passes the dispatcher check, it is replaced by a built reply carrying
            // the localized network error message, and JSON parsing is skipped.
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, emptyCheckArgs)) {
                // 에러메세지 전달
                String errorFormat = StringDecoder.decodeString1(-1437513930, -1094100318, -1992828188, new byte[]{}, false);
                // Yields 0 or 1 from a decoded comparison; slot 0 of the array it sizes is then
                // written.
                int messageCount = Integer.parseInt(StringDecoder.decodeString1(1270014406, -1468403705, 1751379356, new byte[]{}, false)) <= 0 ? 0 : 1;
                Object[] responseArgs = new Object[2];
                responseArgs[0] = errorFormat;
                Object[] messageArgs = new Object[messageCount];
                messageArgs[0] = (String) OperationDispatcher.invokeOperation(m_context, OperationDispatcher.GET_STRING_METHOD_ID, new Object[]{R.string.msg_err_network_error});
                responseArgs[1] = messageArgs;
                resultStr = (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.RESPONSE_METHOD_ID, responseArgs);
            } else if (getApi() != ApiRegistry.EAPI_LIST.TOSSCI) {
                Object[] checkArgs = new Object[1];
                // A reply that is not valid JSON makes Gson throw, and the exception leaves
                // onResult without onResponse being called.
                PayCommonResponse responseDTO = getGson().fromJson(responseStr, PayCommonResponse.class);
                checkArgs[0] = responseDTO.txid;
                // The txid comparison runs only when the reply's txid fails the dispatcher check;
                // otherwise the reply keeps its value here.
                if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, checkArgs)) {
                    Object[] txidArgs = {responseDTO.txid};
                    // On a txid mismatch only the string sent to onResponse is replaced; the
                    // session check below still reads the originally parsed DTO.
                    if (!(Boolean) OperationDispatcher.invokeOperation(m_txId, OperationDispatcher.EQUALS_METHOD_ID, txidArgs)) {
                        resultStr = (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.RESPONSE_METHOD_ID, new Object[]{});
                    }
                }

                // 세션 에러가 발생 했을 경우
                Object[] rescodeArgs = {responseDTO.rescode};
                // Passing true to request skips this branch, so session error replies reach
                // onResponse like any other.
                if ((Boolean) OperationDispatcher.invokeOperation(RSP_CD_SESSION_ERROR, OperationDispatcher.EQUALS_METHOD_ID, rescodeArgs) && !m_isIgnoreSessionError) {

                    // The dialog shows the server's resmessage, and the return means no onResponse
                    // call is made for this reply.
                    PayCryptoUtil.startPayFinishDialog(m_context, responseDTO.resmessage);

                    return;
                }
            }

            // 응답결과
            onResponse(resultStr);
        }
    };

    /**
     * API 요청
     *
     * @param reqbody     요청데이타 JSon DTO
     * @param aTimeoutVal 요청 Timeout
     */
    @SneakyThrows
    public void request(PayBaseRequest reqbody, int aTimeoutVal) {
        // Steps run in a fixed order: build the envelope, which creates m_txId, fill and attach
        // the body, serialize it, sign service id, user id, txid and body string, log, then post
        // reqData with the header, callbackCheck, the timeout and mEAPI.getIsResLogo(); the post
        // happens even if the try block throws.
        PayCommonRequest reqData = getRequestDTO();

        // Written on every call, so any value a caller put in req is replaced before
        // serialization.
        reqbody.req = StringDecoder.decodeString7(-1682811830, 1903110612, new byte[]{-93, -26}, -1727124417, false);
        reqbody.joined = CardManager2.getInstance(m_context).getJoined();

        reqData.reqbody = reqbody;

        String bodyStr;

        try {
            // Serialized only after every reqData and reqbody field is set; a field changed after
            // this line would not match the signed string.
            bodyStr = getGson().toJson(reqData);

            // 헤더생성
            String userId = reqbody.tmpyMbrsSno;
            // tmpyMbrsSno is filled by setDefaultReqBody; without it, the signature uses this
            // decoded fallback as its user id.
            if (TextUtils.isEmpty(userId)) userId = StringDecoder.decodeString5(-1662468698, new byte[]{-63}, -1371188541, -1527828568, false);

            // Uses the m_txId that getRequestDTO just generated, so the header and the txid inside
            // the body match.
            m_hmacHeader = PayHttpUtils.buildAppSignature(getServiceID(), userId, m_txId, bodyStr);


            // 단순히 로그
            if (LogConfig.isDebug() && m_context != null) {
                AppLogger.debug(TAG, getServiceID() +
                        StringDecoder.decodeString7(-905172759, -1074970538, new byte[]{}, 918098723, false) + m_context.getString(mEAPI.getApiInfo()));
            }
            // Unlike the line above, this one is not gated by LogConfig.isDebug, so the full body
            // goes to AppLogger.debug on every request.
            AppLogger.debug(TAG, getServiceID() +
                    StringDecoder.decodeString8(new byte[]{}, 1835548160, -920725874, -1381011809, false) + bodyStr);

        } catch (Exception ex) {

            // The exception's message is fetched through the dispatcher and logged; execution then
            // continues to the post with the header from before.
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(-1662468698, new byte[]{-63}, -1371188541, -1527828568, false)) > 1 ? 1 : 0];
            AppLogger.error(StringDecoder.decodeString3(1749232592, new byte[]{}, 1216598066, false), (String) ApiCallDispatcher2.dispatchCall(ex, ApiCallDispatcher2.MESSAGE_FIELD, messageArgs));
        }

        // 전문 전송
        PayApiClient.commonPost(m_context, getServiceID(), m_hmacHeader, reqData, callbackCheck, aTimeoutVal, mEAPI.getIsResLogo());
    }

    /**
     * Each call builds a new envelope and overwrites m_txId, so calling it outside request changes
     * the id used to match replies already in flight.
     */
    @SneakyThrows
    public PayCommonRequest getRequestDTO() {
        PayCommonRequest reqData = new PayCommonRequest();

        // Session Key  가져오기
        SessionInfo sessionInfo = SessionInfo.getInstance(m_context);

        // Requeset TID 생성
        m_txId = TokenGenerator.generateToken();
        // The same id goes into the body and is kept on the instance for the signature and the
        // reply comparison.
        reqData.txid = m_txId;
        Object[] initArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(-1662468698, new byte[]{-63}, -1371188541, -1527828568, false)) > 1 ? 1 : 0];

        // The long from the dispatcher's init call is passed on as the single argument of the
        // timestamp call below.
        long init = (Long) OperationDispatcher.invokeOperation(null, OperationDispatcher.INIT_METHOD_ID, initArgs);

        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString3(-1332232604, new byte[]{}, 955625410, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeString5(-1662468698, new byte[]{-63}, -1371188541, -1527828568, false)) > 1 ? 1 : 0] = init;
        reqData.timestamp = (String) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.TIMESTAMP_METHOD_ID, args);

        reqData.serviceid = getServiceID();
        // Uses the same decoded flag as getAppVersion, so both report the same app code.
        reqData.appcode = LayoutHelper.getLayout(m_context).getDisplay()
                .getAppCode(Integer.parseInt(StringDecoder.decodeString5(-1662468698, new byte[]{-63}, -1371188541, -1527828568, false)) > 1);
        // tmVer is filled from the device token and sdkVer from the session token of SessionInfo.
        reqData.tmVer = sessionInfo.getDeviceToken();
        reqData.sdkVer = sessionInfo.getSessionToken();
        // The partner code and its key both come from the MTMONEY entry, so every request names
        // that partner.
        reqData.afltCd = ServiceCodes.EPARTNER_CODE.MTMONEY.getCode();
        reqData.apiKeyVal = ServiceCodes.EPARTNER_CODE.MTMONEY.getCodeKey();


        return reqData;
    }

    /**
     * Must be called before request for the token fields to be serialized and for tmpyMbrsSno to
     * become the signature's user id.
     */
    public void setDefaultReqBody(PayBaseRequest reqbody) {
        reqbody.tknVal = m_payData.getCardToken();
        reqbody.tmpyMbrsSno = m_payData.getSecondaryToken();
        reqbody.virtCardRfrnId = m_vcardData.getPayOnlineTypeKey();
    }
}
