/*
 * Base class for one backend API call: a constructor records the partner code and key, the API
 * constant, the shared Android context, card data from CardManager2 and a Gson wrapper. request()
 * asks getRequestDTO() for an envelope (transaction id, business code, locale, token, partner
 * fields), serializes it to JSON and posts it to either the configured URL or the default MAPI_URL
 * address. The HTTP callback sends success bytes through onResponse(byte[]) and failures through
 * onErrorResponse; both end by passing a single string to the String overload of onResponse. The
 * context is static and shared by every instance, m_strData holds the latest response text, and
 * destroy() clears the state. Every failure in these steps is rethrown unchecked through
 * rethrow().
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.kscc.sslio.dto.request.RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import io.reactivex.subjects.PublishSubject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import unnamed.AppLogger;
import unnamed.ApiConstants;
import unnamed.ApiRequestHelper;
import unnamed.AppConstants3;
import unnamed.BridgeDispatcher;
import unnamed.CardManager2;
import unnamed.DeviceInfoHelper;
import unnamed.EsimType;
import unnamed.LogConfig;
import unnamed.MemberSettings;
import unnamed.OperationInvoker;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;
import unnamed.VersionHelper;

public abstract class APIInstance extends AbstractInstance {

    /**
     * Static, so it is shared by every instance: each context-taking constructor overwrites it and
     * destroy() on any instance sets it to null for all of them.
     */
    public static Context m_context;
    public OkHttpClient client;
    public String RESULT = StringDecoder.decode(-1979163225, new byte[]{}, -642208234, -904244803, false);
    public String RESULT_SUCCESS = StringDecoder.decode(1418763454, 350355640, new byte[]{}, 732228800, false);
    public String RESULT_FAIL = StringDecoder.decode(-1673533680, 1773251196, -335854130, new byte[]{}, false);
    public String RESULT_CODE = StringDecoder.decode(140778349, new byte[]{}, 214525741, false);
    public int RESULT_FAIL_CODE = 9999;
    /**
     * getClass() gives the concrete subclass, so each subclass logs under its own simple name;
     * destroy() sets this to null.
     */
    public String TAG = getClass().getSimpleName();
    /**
     * Holds the text of the most recent response, or the error text that onResponse(byte[]) puts
     * in its place; it is replaced on every response.
     */
    public String m_strData = null;
    public OnConnectionListener m_connectionListener = null;
    public CardManager2 m_tmoneyData = null;
    public Object m_object = null;
    public Gson m_gson = null;
    public GsonObj mGsonObj = null;
    /**
     * Read at request time: when OP_IS_EMPTY reports it empty, request() posts to
     * AppConstants3.MAPI_URL joined with EMPTY_VALUE_E instead.
     */
    public String mStrSoldarixUrl = null;
    public PublishSubject<ResponseDTO> Respons = PublishSubject.create();
    /**
     * When this is empty, setPartnerParam fills the request with the MTMONEY partner code and key
     * rather than mPartnerCd and mPartnerKey.
     */
    public String mPartnerCd;
    public String mPartnerKey;
    /**
     * Selects which entry ApiConstants.getApiValue resolves in getStrAPICode, getStrAPIId and
     * getStrAPIName.
     */
    public ApiConstants.EAPI_CONST m_eApi;

    /**
     * Leaves m_tmoneyData, m_gson and mGsonObj null, so getRequestDTO() and request() only work on
     * instances built with one of the other constructors.
     */
    public APIInstance() {
    }

    public APIInstance(Context context, String partnerCd, String partnerKey, ApiConstants.EAPI_CONST eApi) {
        m_context = context;
        mPartnerCd = partnerCd;
        mPartnerKey = partnerKey;
        m_eApi = eApi;
        m_tmoneyData = CardManager2.getInstance(getContext());
        m_gson = new Gson();
        // The wrapper shares this Gson instance, and request() serializes through getGson(), so it
        // must be created before any request.
        mGsonObj = new GsonObj(m_gson);
    }

    /**
     * Does the same setup as the four-argument constructor and also stores the listener that
     * getConnectionListener() returns.
     */
    public APIInstance(Context context, String partnerCd, String partnerKey, ApiConstants.EAPI_CONST eApi, boolean isShowLoading, OnConnectionListener listener) {
        m_context = context;
        mPartnerCd = partnerCd;
        mPartnerKey = partnerKey;
        m_eApi = eApi;
        m_connectionListener = listener;
        m_tmoneyData = CardManager2.getInstance(getContext());
        m_gson = new Gson();
        mGsonObj = new GsonObj(m_gson);
    }

    /**
     * Casts the bridge's OP_RANDOM result to Double, multiplies it by end - start plus 0 or 1
     * (picked by a decoded comparison), truncates to int and adds start. For the range
     * 100000..999999 used by getRequestDTO, the result stays between those bounds, with the upper
     * bound itself included only when that extra 1 is added.
     */
    private int getRandomRange(int start, int end) {
        try {
            return (int) ((Double) TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.OP_RANDOM,
                    new Object[Integer.parseInt(StringDecoder.decode(154646149, new byte[]{}, -381821387, false)) > 1 ? 1 : 0])
                    * (end - start + (Integer.parseInt(StringDecoder.decode(-1597084285, new byte[]{}, 1451874274, -1452561816,
                    -1305096278, false)) <= 0 ? 0 : 1))) + start;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keeps the compiler satisfied while the
            // original throwable, checked or not, passes to the caller unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true when OP_EQUALS, dispatched through the bridge, matches errorCode against any of
     * three values in turn: the UNKNOWN error code, the empty string, or "0550". Any other code
     * gives false.
     */
    public static boolean isNetWorkError(String errorCode) {
        try {
            String unknownCode = ServiceCodes.EERROR_CODE.UNKNOWN.getCode();
            int equalsOp = BridgeDispatcher.OP_EQUALS;
            int argCount = Integer.parseInt("2");
            int two = 2;
            boolean matched = true;
            // argCount parses to 2, so each argument array has two slots: slot 0 takes errorCode
            // and slot 1 takes the value compared with it.
            Object[] unknownArgs = new Object[argCount > 1 ? 2 : 1];
            unknownArgs[Integer.parseInt("0") > 1 ? 1 : 0] = errorCode;
            unknownArgs[Integer.parseInt("1") > 0 ? 1 : 0] = unknownCode;
            if ((Boolean) BridgeDispatcher.dispatch(null, equalsOp, unknownArgs)) {
                return Integer.parseInt("1") <= 0 ? false : matched;
            }
            int emptyEqualsOp = BridgeDispatcher.OP_EQUALS;
            Object[] emptyArgs = new Object[Integer.parseInt("2") > 1 ? 2 : 1];
            emptyArgs[Integer.parseInt("0") > 1 ? 1 : 0] = errorCode;
            emptyArgs[Integer.parseInt("1") > 0 ? 1 : 0] = "";
            if ((Boolean) BridgeDispatcher.dispatch(null, emptyEqualsOp, emptyArgs)) {
                return Integer.parseInt("1") <= 0 ? false : matched;
            }
            int networkEqualsOp = BridgeDispatcher.OP_EQUALS;
            Object[] networkArgs = new Object[Integer.parseInt("2") <= 1 ? 1 : two];
            networkArgs[Integer.parseInt("0") > 1 ? 1 : 0] = errorCode;
            networkArgs[1] = "0550";
            if ((Boolean) BridgeDispatcher.dispatch(null, networkEqualsOp, networkArgs)) {
                return true;
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void destroy() {
        // Drops every reference this instance holds. Afterwards any getter that goes through
        // m_tmoneyData, the context or TAG fails, so the object should not be reused.
        m_gson = null;
        m_object = null;
        m_tmoneyData = null;
        m_connectionListener = null;
        m_strData = null;
        // Because m_context is static, this also removes the context that every other live
        // instance depends on.
        m_context = null;
        TAG = null;
    }

    public String getAppVersion() {
        return VersionHelper.getVersionName(getContext());
    }

    /**
     * Reads from CardManager2, so it needs an instance built with a context-taking constructor and
     * not yet destroyed; getMvno, getUserBirthday, getUserRegion and getUserSex depend on the same
     * data.
     */
    public String getCardNumber() {
        return m_tmoneyData.getCardNumber();
    }

    public OnConnectionListener getConnectionListener() {
        return m_connectionListener;
    }

    public Context getContext() {
        return m_context;
    }

    public ApiConstants.EAPI_CONST getEAPI() {
        return m_eApi;
    }

    public GsonObj getGson() {
        return mGsonObj;
    }

    /**
     * This and the other DeviceInfoHelper lookups below (IMSI, phone number, SIM serial, operator)
     * all use the USIM slot type and the shared static context.
     */
    public String getImei() {
        return DeviceInfoHelper.getImei(m_context, EsimType.ESIM_TYPE.USIM);
    }

    public String getImsi() {
        return DeviceInfoHelper.getImsi(m_context, EsimType.ESIM_TYPE.USIM);
    }

    public String getModel() {
        return DeviceInfoHelper.getDeviceModel();
    }

    /**
     * The MemberSettings getters here each return one stored field as it is: the device id here,
     * then the device token, CI value, login type and user id in the methods below.
     */
    public String getMrkgUserId() {
        return MemberSettings.getInstance(m_context).getDeviceId();
    }

    public String getMvno() {
        return m_tmoneyData.getMvno();
    }

    public String getOsVersion() {
        return DeviceInfoHelper.getAndroidVersion();
    }

    public String getPhoneNumber() {
        return DeviceInfoHelper.getPhoneNumber(m_context, EsimType.ESIM_TYPE.USIM);
    }

    public String getPrsnAuthBrdt() {
        return MemberSettings.getInstance(m_context).getDeviceToken();
    }

    public String getPrsnAuthCiVal() {
        return MemberSettings.getInstance(m_context).getCiValue();
    }

    public String getPrsnAuthFrgnYn() {
        return MemberSettings.getInstance(m_context).getLoginType();
    }

    public String getPrsnAuthGndrCd() {
        return MemberSettings.getInstance(m_context).getUserId();
    }

    /**
     * Builds the common envelope for every call. The transaction id is a bridge string-format of
     * the phone number, the card number and a random number in about 100000..999999. It then fills
     * in the API business code, the decoded locale, token and req strings, the card's joined flag,
     * and finally the partner fields.
     */
    public RequestDTO getRequestDTO() {
        try {
            RequestDTO requestDTO = new RequestDTO();
            String txIdFormat = StringDecoder.decode(474904721, 1287371345, new byte[]{}, -1670267503, false);
            // The argument array has 2 or 3 slots, chosen by a decoded comparison; the phone
            // number and card number fill the first two, and the random number goes at
            // randomIndex.
            Object[] txIdArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{111}, 59121130, 1770073669, -56514048,
                    -1369135441, false)) > 2 ? 3 : 2];
            txIdArgs[Integer.parseInt(StringDecoder.decode(154646149, new byte[]{}, -381821387, false)) > 1 ? 1 : 0] =
                    DeviceInfoHelper.getPhoneNumber(m_context, EsimType.ESIM_TYPE.USIM);
            txIdArgs[Integer.parseInt(StringDecoder.decode(-1597084285, new byte[]{}, 1451874274, -1452561816, -1305096278, false))
                    > 0 ? 1 : 0] = m_tmoneyData.getCardNumber();
            int randomIndex = Integer.parseInt(StringDecoder.decode(522418153, 402711451, new byte[]{44}, false)) > 3 ? 3 : 2;
            // The bounds are picked by two decoded comparisons, as 100000 or 100001 and 999999 or
            // 1000000, so the random part always has six or seven digits.
            int randomRange = getRandomRange(Integer.parseInt(StringDecoder.decode(-1456207670, 2054161989, 1541102388,
                    new byte[]{}, false)) <= 100001 ? 100000 : 100001,
                    Integer.parseInt(StringDecoder.decode(new byte[]{}, 1955443598, 113727585,
                    -192955445, false)) <= 1000000 ? 999999 : 1000000);
            int valueOfOp = BridgeDispatcher.OP_INTEGER_VALUE_OF;
            Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decode(-1597084285, new byte[]{}, 1451874274,
                    -1452561816, -1305096278, false)) > 0 ? 1 : 0];
            valueOfArgs[Integer.parseInt(StringDecoder.decode(154646149, new byte[]{}, -381821387, false)) > 1 ? 1 : 0] = randomRange;
            // The random int is boxed by the bridge's OP_INTEGER_VALUE_OF operation before it is
            // stored as a format argument.
            txIdArgs[randomIndex] = (Integer) BridgeDispatcher.dispatch(null, valueOfOp, valueOfArgs);
            int formatOp = BridgeDispatcher.OP_STRING_FORMAT;
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(522418153, 402711451, new byte[]{44}, false)) > 1
                    ? 2 : 1];
            formatArgs[Integer.parseInt(StringDecoder.decode(154646149, new byte[]{}, -381821387, false)) > 1 ? 1 : 0] = txIdFormat;
            formatArgs[1] = txIdArgs;
            // OP_STRING_FORMAT gets the decoded pattern plus the whole argument array. Because
            // each call draws a new random value, repeated calls give different transaction ids.
            requestDTO.setTxId((String) BridgeDispatcher.dispatch(null, formatOp, formatArgs));
            // getStrAPICode can throw; the catch below rethrows that failure unchanged instead of
            // returning a partly filled DTO.
            requestDTO.setBsnCd(getStrAPICode());
            requestDTO.setLocale(StringDecoder.decode(19193119, -1692787887, 84467525, new byte[]{}, -1595354458, false));
            requestDTO.setToken(StringDecoder.decode(-1597084285, new byte[]{}, 1451874274, -1452561816, -1305096278, false));
            requestDTO.setReq(StringDecoder.decode(new byte[]{}, -1596391438, 913175073, false));
            requestDTO.setJoined(m_tmoneyData.getJoined());
            // Runs last, on the same DTO, so the partner code and key it sets are not overwritten.
            setPartnerParam(requestDTO);
            return requestDTO;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getSerialNumber() {
        return DeviceInfoHelper.getSimSerial(m_context, EsimType.ESIM_TYPE.USIM);
    }

    /**
     * The three API lookups differ only in the type selector (code, id or name) passed to
     * ApiConstants.getApiValue for m_eApi.
     */
    public String getStrAPICode() throws Throwable {
        return ApiConstants.getApiValue(m_context, getEAPI(), ApiConstants.EAPI_CONST_TYPE.EAPI_CONST_TYPE_2_CODE);
    }

    public String getStrAPIId() throws Throwable {
        return ApiConstants.getApiValue(m_context, getEAPI(), ApiConstants.EAPI_CONST_TYPE.EAPI_CONST_TYPE_1_ID);
    }

    public String getStrAPIName() throws Throwable {
        return ApiConstants.getApiValue(m_context, getEAPI(), ApiConstants.EAPI_CONST_TYPE.EAPI_CONST_TYPE_0_NAME);
    }

    /**
     * Resolves the operator for the USIM slot and returns its type string.
     */
    public String getTelecom() {
        return DeviceInfoHelper.resolveOperator(m_context, EsimType.ESIM_TYPE.USIM).getType();
    }

    public String getSoldarixUrl() {
        return mStrSoldarixUrl;
    }

    public String getUserBirthday() {
        return m_tmoneyData.getBirthday();
    }

    public String getUserRegion() {
        return m_tmoneyData.getRegion();
    }

    public String getUserSex() {
        return m_tmoneyData.getSex();
    }

    /**
     * Turns a transport failure into a response message that always carries the UNKNOWN error
     * code. With an empty errorMessage, the message text comes from a string resource (network not
     * found or network error, picked by a decoded comparison); otherwise the given errorMessage is
     * used. In debug builds the API id is appended between a decoded label and suffix.
     */
    public void onErrorResponse(String errorMessage) {
        try {
            ServiceCodes.EERROR_CODE eerrorCode = ServiceCodes.EERROR_CODE.UNKNOWN;
            int isEmptyOp = BridgeDispatcher.OP_IS_EMPTY;
            Object[] isEmptyArgs = new Object[Integer.parseInt(StringDecoder.decode(-1597084285, new byte[]{}, 1451874274,
                    -1452561816, -1305096278, false)) > 0 ? 1 : 0];
            isEmptyArgs[Integer.parseInt(StringDecoder.decode(154646149, new byte[]{}, -381821387, false)) > 1 ? 1 : 0] = errorMessage;
            Object formatted;
            // OP_IS_EMPTY decides between the localized fallback text and the caller's own
            // message.
            if ((Boolean) BridgeDispatcher.dispatch(null, isEmptyOp, isEmptyArgs)) {
                String errorFormat = StringDecoder.decode(-829389332, new byte[]{}, -1870238846, 246401855, false);
                Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decode(522418153, 402711451, new byte[]{44}, false))
                        > 3 ? 3 : 2];
                errorArgs[Integer.parseInt(StringDecoder.decode(154646149, new byte[]{}, -381821387, false)) > 1 ? 1 : 0] = eerrorCode.getCode();
                int messageIndex = Integer.parseInt(StringDecoder.decode(-1597084285, new byte[]{}, 1451874274, -1452561816,
                        -1305096278, false)) > 0 ? 1 : 0;
                Context context = APIInstance.m_context;
                int messageResId = Integer.parseInt(StringDecoder.decode(-1820510303, -1537737328, 1554687390,
                        new byte[]{}, false)) > 2131822610
                        ? R.string.msg_err_network_not_found : R.string.msg_err_network_error;
                int getStringOp = BridgeDispatcher.OP_GET_STRING;
                Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decode(-1597084285, new byte[]{}, 1451874274,
                        -1452561816, -1305096278, false)) > 0 ? 1 : 0];
                getStringArgs[Integer.parseInt(StringDecoder.decode(154646149, new byte[]{}, -381821387, false)) > 1 ? 1 : 0] = messageResId;
                // The resource is resolved through the bridge against the static context, so this
                // fails if destroy() has already cleared it.
                errorArgs[messageIndex] = (String) BridgeDispatcher.dispatch(context, getStringOp, getStringArgs);
                int formatOp = BridgeDispatcher.OP_STRING_FORMAT;
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(522418153, 402711451, new byte[]{44}, false))
                        > 1 ? 2 : 1];
                formatArgs[Integer.parseInt(StringDecoder.decode(154646149, new byte[]{}, -381821387, false)) > 1 ? 1 : 0] = errorFormat;
                formatArgs[1] = errorArgs;
                formatted = BridgeDispatcher.dispatch(null, formatOp, formatArgs);
            } else {
                // Same decoded pattern as the empty branch, with exactly two arguments: the
                // UNKNOWN code, then the given message.
                Object[] formatArgs = {StringDecoder.decode(-829389332, new byte[]{}, -1870238846, 246401855, false),
                        new Object[]{eerrorCode.getCode(), errorMessage}};
                formatted = BridgeDispatcher.dispatch(null, BridgeDispatcher.OP_STRING_FORMAT, formatArgs);
            }
            String message = (String) formatted;
            // Only in debug builds; release builds pass the formatted message on as it is.
            if (LogConfig.isDebug()) {
                StringBuilder withMessage = (StringBuilder) BridgeDispatcher.dispatch(new StringBuilder(), BridgeDispatcher.OP_APPEND,
                        new Object[]{message});
                Object[] labelArgs = {StringDecoder.decode(736576708, 581687283, 1088051135, new byte[]{}, false)};
                StringBuilder withLabel = (StringBuilder) BridgeDispatcher.dispatch(withMessage, BridgeDispatcher.OP_APPEND, labelArgs);
                Object[] apiIdArgs = {getStrAPIId()};
                StringBuilder withApiId = (StringBuilder) BridgeDispatcher.dispatch(withLabel, BridgeDispatcher.OP_APPEND, apiIdArgs);
                Object[] suffixArgs = {StringDecoder.decode(-1023803760, new byte[]{}, -1481995211, -1482970735, false)};
                message = (String) BridgeDispatcher.dispatch((StringBuilder) BridgeDispatcher.dispatch(withApiId, BridgeDispatcher.OP_APPEND,
                        suffixArgs), BridgeDispatcher.OP_TO_STRING, new Object[0]);
            }
            // Error and success paths both end in the String overload of onResponse, so whatever
            // handles responses sees both.
            onResponse(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Converts the HTTP body with the platform default charset, logs it with the API code, and
     * replaces it with a formatted network-error message when it is empty or when the bridge's
     * OP_STRING_PREDICATE holds for it. The final text is stored in m_strData and passed to the
     * String overload of onResponse. A null data array makes new String throw, and that is
     * rethrown.
     */
    public void onResponse(byte[] data) {
        try {
            String previousData = this.m_strData;
            int isEmptyOp = BridgeDispatcher.OP_IS_EMPTY;
            int one = 1;
            Object[] previousArgs = new Object[Integer.parseInt(StringDecoder.decode(-1597084285, new byte[]{}, 1451874274,
                    -1452561816, -1305096278, false)) > 0 ? 1 : 0];
            previousArgs[Integer.parseInt(StringDecoder.decode(154646149, new byte[]{}, -381821387, false)) > 1 ? 1 : 0] = previousData;
            if (!(Boolean) BridgeDispatcher.dispatch(null, isEmptyOp, previousArgs)) {
                this.m_strData = null;
            }
            this.m_strData = new String(data);
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            String strAPICode = getStrAPICode();
            int codeAppendOp = BridgeDispatcher.OP_APPEND;
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1597084285, new byte[]{}, 1451874274,
                    -1452561816, -1305096278, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decode(154646149, new byte[]{}, -381821387, false)) > 1 ? 1 : 0] = strAPICode;
            StringBuilder withCode = (StringBuilder) BridgeDispatcher.dispatch(builder, codeAppendOp, codeArgs);
            String separator = StringDecoder.decode(-255799915, -1107686097, -391674116, new byte[]{}, 109862932, false);
            int separatorAppendOp = BridgeDispatcher.OP_APPEND;
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1597084285, new byte[]{}, 1451874274,
                    -1452561816, -1305096278, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decode(154646149, new byte[]{}, -381821387, false)) > 1 ? 1 : 0] = separator;
            StringBuilder withSeparator = (StringBuilder) BridgeDispatcher.dispatch(withCode, separatorAppendOp, separatorArgs);
            String receivedData = this.m_strData;
            int dataAppendOp = BridgeDispatcher.OP_APPEND;
            Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decode(-1597084285, new byte[]{}, 1451874274,
                    -1452561816, -1305096278, false)) > 0 ? 1 : 0];
            dataArgs[Integer.parseInt(StringDecoder.decode(154646149, new byte[]{}, -381821387, false)) > 1 ? 1 : 0] = receivedData;
            // Logged as API code, decoded separator, then the raw response text, before any error
            // text is put in its place.
            AppLogger.debug(tag,
                    (String) BridgeDispatcher.dispatch((StringBuilder) BridgeDispatcher.dispatch(withSeparator, dataAppendOp, dataArgs),
                    BridgeDispatcher.OP_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(154646149, new byte[]{}, -381821387, false)) > 1 ? 1 : 0]));
            String currentData = this.m_strData;
            int checkEmptyOp = BridgeDispatcher.OP_IS_EMPTY;
            Object[] currentArgs = new Object[Integer.parseInt(StringDecoder.decode(-1597084285, new byte[]{}, 1451874274,
                    -1452561816, -1305096278, false)) <= 0 ? 0 : one];
            currentArgs[0] = currentData;
            Object formatted;
            // Empty or failed responses are replaced by a formatted network error message
            if ((Boolean) BridgeDispatcher.dispatch(null, checkEmptyOp, currentArgs)) {
                Object[] formatArgs = {this.m_strData = StringDecoder.decode(448834110, 1867681254, 1416236064,
                        new byte[]{}, 207841436, false),
                        new Object[]{(String) BridgeDispatcher.dispatch(m_context, BridgeDispatcher.OP_GET_STRING,
                        new Object[]{R.string.msg_err_network_error})}};
                formatted = BridgeDispatcher.dispatch(null, BridgeDispatcher.OP_STRING_FORMAT, formatArgs);
                this.m_strData = (String) formatted;
            } else {
                String responseData = this.m_strData;
                Object[] checkArgs = {};
                // The bridge runs OP_STRING_PREDICATE on the response string itself (the receiver,
                // with no arguments); when it is true, the text is replaced with a second pattern
                // around the same network-error resource.
                if ((Boolean) BridgeDispatcher.dispatch(responseData, BridgeDispatcher.OP_STRING_PREDICATE, checkArgs)) {
                    Object[] formatArgs = {this.m_strData = StringDecoder.decode(new byte[]{}, 2114939397,
                            -573152772, 801817939, false),
                            new Object[]{(String) BridgeDispatcher.dispatch(m_context, BridgeDispatcher.OP_GET_STRING,
                            new Object[]{R.string.msg_err_network_error})}};
                    formatted = BridgeDispatcher.dispatch(null, BridgeDispatcher.OP_STRING_FORMAT, formatArgs);
                    this.m_strData = (String) formatted;
                }
            }
            // m_strData now holds either the original body or the substituted error text, and that
            // value is what is passed on.
            onResponse(this.m_strData);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Serializes the full envelope with the given request body to JSON, writes two debug log lines
     * (code/name/id, then code plus the JSON), and posts the JSON asynchronously. Failures while
     * preparing the request are rethrown to the caller; transport results arrive later through the
     * callback.
     */
    public void request(RequestDTO.Request request) {
        try {
            RequestDTO requestDTO = getRequestDTO();
            requestDTO.setRequest(request);
            // Uses the GsonObj wrapper, so an instance from the no-argument constructor fails here
            // with a null wrapper.
            String data = getGson().toJson(requestDTO);
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            String strAPICode = getStrAPICode();
            int codeAppendOp = BridgeDispatcher.OP_APPEND;
            int one = 1;
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1597084285, new byte[]{}, 1451874274,
                    -1452561816, -1305096278, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decode(154646149, new byte[]{}, -381821387, false)) > 1 ? 1 : 0] = strAPICode;
            StringBuilder withCode = (StringBuilder) BridgeDispatcher.dispatch(builder, codeAppendOp, codeArgs);
            String nameSeparator = StringDecoder.decode(-1282234538, new byte[]{}, 668992847, -474548207, -15513266, false);
            int nameSeparatorAppendOp = BridgeDispatcher.OP_APPEND;
            Object[] nameSeparatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1597084285, new byte[]{}, 1451874274,
                    -1452561816, -1305096278, false)) > 0 ? 1 : 0];
            nameSeparatorArgs[Integer.parseInt(StringDecoder.decode(154646149, new byte[]{}, -381821387, false)) > 1 ? 1 : 0] = nameSeparator;
            StringBuilder withNameSeparator = (StringBuilder) BridgeDispatcher.dispatch(withCode, nameSeparatorAppendOp, nameSeparatorArgs);
            String strAPIName = getStrAPIName();
            int nameAppendOp = BridgeDispatcher.OP_APPEND;
            Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(-1597084285, new byte[]{}, 1451874274,
                    -1452561816, -1305096278, false)) > 0 ? 1 : 0];
            nameArgs[Integer.parseInt(StringDecoder.decode(154646149, new byte[]{}, -381821387, false)) > 1 ? 1 : 0] = strAPIName;
            StringBuilder withName = (StringBuilder) BridgeDispatcher.dispatch(withNameSeparator, nameAppendOp, nameArgs);
            String idSeparator = StringDecoder.decode(-824081082, 471631308, -896190360, new byte[]{}, -1475744199, false);
            int idSeparatorAppendOp = BridgeDispatcher.OP_APPEND;
            Object[] idSeparatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1597084285, new byte[]{}, 1451874274,
                    -1452561816, -1305096278, false)) > 0 ? 1 : 0];
            idSeparatorArgs[Integer.parseInt(StringDecoder.decode(154646149, new byte[]{}, -381821387, false)) > 1 ? 1 : 0] = idSeparator;
            StringBuilder withIdSeparator = (StringBuilder) BridgeDispatcher.dispatch(withName, idSeparatorAppendOp, idSeparatorArgs);
            String strAPIId = getStrAPIId();
            int idAppendOp = BridgeDispatcher.OP_APPEND;
            Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decode(-1597084285, new byte[]{}, 1451874274,
                    -1452561816, -1305096278, false)) > 0 ? 1 : 0];
            idArgs[Integer.parseInt(StringDecoder.decode(154646149, new byte[]{}, -381821387, false)) <= 1 ? 0 : one] = strAPIId;
            AppLogger.debug(tag,
                    (String) BridgeDispatcher.dispatch((StringBuilder) BridgeDispatcher.dispatch(withIdSeparator, idAppendOp, idArgs),
                    BridgeDispatcher.OP_TO_STRING, new Object[0]));
            String requestTag = TAG;
            StringBuilder requestBuilder = new StringBuilder();
            Object[] requestCodeArgs = {getStrAPICode()};
            StringBuilder withRequestCode = (StringBuilder) BridgeDispatcher.dispatch(requestBuilder, BridgeDispatcher.OP_APPEND,
                    requestCodeArgs);
            Object[] emptyArgs = {};
            // The middle append has no argument, so the second log line is the API code followed
            // directly by the JSON payload.
            AppLogger.debug(requestTag,
                    (String) BridgeDispatcher.dispatch((StringBuilder) BridgeDispatcher.dispatch((StringBuilder) BridgeDispatcher.dispatch(
                    withRequestCode, BridgeDispatcher.OP_APPEND, emptyArgs), BridgeDispatcher.OP_APPEND, new Object[]{data}),
                    BridgeDispatcher.OP_TO_STRING, new Object[0]));
            Object[] urlArgs = {mStrSoldarixUrl};
            String strUrl;
            // A URL set through setSoldarixUrl takes precedence only when it is non-empty;
            // otherwise the default base URL and path are joined.
            if ((Boolean) BridgeDispatcher.dispatch(null, BridgeDispatcher.OP_IS_EMPTY, urlArgs)) {
                StringBuilder urlBuilder = new StringBuilder();
                Object[] baseUrlArgs = {AppConstants3.MAPI_URL};
                StringBuilder withBaseUrl = (StringBuilder) BridgeDispatcher.dispatch(urlBuilder, BridgeDispatcher.OP_APPEND, baseUrlArgs);
                Object[] pathArgs = {AppConstants3.EMPTY_VALUE_E};
                strUrl = (String) BridgeDispatcher.dispatch((StringBuilder) BridgeDispatcher.dispatch(withBaseUrl, BridgeDispatcher.OP_APPEND,
                        pathArgs), BridgeDispatcher.OP_TO_STRING, new Object[0]);
            } else {
                strUrl = mStrSoldarixUrl;
            }
            Object[] bodyArgs = new Object[2];
            Object[] mediaTypeArgs = {};
            // The media type and request body come from OperationInvoker operations; the body
            // wraps the same JSON string that was logged.
            bodyArgs[0] = (MediaType) OperationInvoker.invoke(null, OperationInvoker.OP_MEDIA_TYPE, mediaTypeArgs);
            bodyArgs[1] = data;
            ApiRequestHelper.postRequest(strUrl, (RequestBody) OperationInvoker.invoke(null, OperationInvoker.OP_CREATE_REQUEST_BODY,
                    bodyArgs), new ApiRequestHelper.ResponseCallback2() {
                @Override
                public void onSuccess(byte[] data) {
                    // Success bytes go to onResponse(byte[]), which makes the empty-body and
                    // predicate checks before passing the text on.
                    APIInstance.this.onResponse(data);
                }

                @Override
                public void onError(String errorMsg, String errorDetail) {
                    // Only errorMsg is forwarded; errorDetail is not passed on, so onErrorResponse
                    // builds its message from errorMsg alone.
                    APIInstance.this.onErrorResponse(errorMsg);
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills the partner code and key as a pair: an empty mPartnerCd selects both MTMONEY values,
     * otherwise both stored values are used. The key is never mixed from the two sources.
     */
    public void setPartnerParam(RequestDTO requestDTO) {
        try {
            String partnerCd = this.mPartnerCd;
            int isEmptyOp = BridgeDispatcher.OP_IS_EMPTY;
            Object[] partnerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1597084285, new byte[]{}, 1451874274,
                    -1452561816, -1305096278, false)) > 0 ? 1 : 0];
            partnerArgs[Integer.parseInt(StringDecoder.decode(154646149, new byte[]{}, -381821387, false)) <= 1 ? 0 : 1] = partnerCd;
            String codeKey;
            if ((Boolean) BridgeDispatcher.dispatch(null, isEmptyOp, partnerArgs)) {
                requestDTO.setPartnerCd(ServiceCodes.EPARTNER_CODE.MTMONEY.getCode());
                codeKey = ServiceCodes.EPARTNER_CODE.MTMONEY.getCodeKey();
            } else {
                requestDTO.setPartnerCd(this.mPartnerCd);
                // mPartnerKey is used as it is, even if it is null, whenever a partner code was
                // supplied.
                codeKey = mPartnerKey;
            }
            requestDTO.setPartnerKey(codeKey);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Must be called before request() to take effect, since the URL is read only when a request is
     * built.
     */
    public void setSoldarixUrl(String url) {
        mStrSoldarixUrl = url;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable passes up unchanged; declaring the
        // return type RuntimeException lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }

    /**
     * Callback pair for results: the error callback receives the API constant, a message and the
     * raw response data, and the success callback receives the JSON text with its parsed
     * ResponseDTO.
     */
    public interface OnConnectionListener {
        void onConnectionError(ApiConstants.EAPI_CONST eApi, String errorMessage, String responseData);

        void onConnectionSuccess(String jsonString, ResponseDTO response);
    }
}
