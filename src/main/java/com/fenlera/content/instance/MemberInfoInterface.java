/*
 * Builds member-account requests for a profile API and hands the parsed JSON replies to one
 * listener. Each public request method fills a MemberInfoRequestData with a command code and with
 * identifiers read at call time from three preference singletons. getParamMap turns that object
 * into a one-entry map, and request sends the map through a fresh MemberInfoCallback to the
 * profile path from ApiConfig. When the reply's result code matches the expected constant,
 * onResponse writes parts of it to preferences according to the command and then calls
 * onReceivedMemberInfoResult. A null body, any other code or an exception goes through notifyError
 * to the String-form error callback instead.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.MemberInfoResultData;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiRequestBase;
import unnamed.ApiConfig;
import unnamed.AppInfo;
import unnamed.CardManager2;
import unnamed.DateUtils;
import unnamed.DeviceInfoHelper;
import unnamed.LogConfig;
import unnamed.LogHelper;
import unnamed.MemberPrefs;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.AuthPreferences;
import unnamed.StringDecoder;
import unnamed.EsimType;
import unnamed.SimpleSetupPrefs;
import unnamed.TmoneyManager3;
import unnamed.ServiceCodes;

/**
 * Every request method reads the manage number, card number and device values from the stores and
 * helpers at the moment it is called. None of them keeps a copy, so a request built after a reply
 * has been saved picks up the stored values again.
 */
public class MemberInfoInterface {

    public static String decodeString(String s) { return StringDecoder.decodeString(s); }

    /**
     * The inner callback also returns this from getTag, so log lines from both the outer class and
     * the callback carry this class's simple name.
     */
    public final String      TAG = MemberInfoInterface.class.getSimpleName();

    public Context            mContext;
    /**
     * Most requests read the manage number from this store. The callback writes to it after
     * CHECK_ID, CHECK_APP_ID, CALENDAR_LOGIN_CHECK, MODIFY_MEMBER_INFO, QUERY_MEMBER and FIND_ID
     * replies.
     */
    public MemberPrefs        mMemberData;
    /**
     * Only updateKPassCard reads this store here, for the secondary token it sends as the pay
     * member serial.
     */
    public MemberSettings    mPayData;
    /**
     * Supplies the card number, which most callers add only when isCardRegistered is true.
     * QUERY_MEMBER replies write the attendance and insurance agreement values and the agreement
     * date into it.
     */
    public CardManager2    mTmoneyData;


    public final static String SERVICE_AGREE_DVS_INSC = "INSC";		// 보험
    public final static String SERVICE_AGREE_DVS_ATTEND = "ATTEND";	// 출석부
    public final static String SERVICE_AGREE_DVS_LOCKER = "LOCKER";

    /**
     * May be null. Every callback path checks it before calling, so replies are still written to
     * preferences but nobody is told.
     */
    public OnMemberInfoInterfaceListener mOnMemberInfoInterfaceListener;

    /**
     * Set by requestFindMemberId and read when a FIND_ID reply arrives. The flag lives on the
     * outer instance, not on the callback, so a reply sees whatever value the most recent
     * requestFindMemberId call left.
     */
    public boolean mFindMyId = false;


    /**
     * Has one success callback and two error overloads with empty or forwarding defaults, so an
     * implementer may override either the String form or the int form of the error.
     */
    public interface OnMemberInfoInterfaceListener {

        public void onReceivedMemberInfoResult(MemberInfoResult result);
        // listeners written with a number for the code get it here (-1 where the code is no number)
        public default void onReceivedMemberError(String code, String msg) {
            // For example, code "0503" becomes 503 and loses its leading zero, while "E01" or a
            // null code fails to parse and becomes -1.
            int number;
            try {
                number = Integer.parseInt(code);
            } catch (NumberFormatException e) {
                number = -1;
            }
            onReceivedMemberError(number, msg);
        }

        /**
         * Does nothing by default, so a listener that overrides neither error method never sees
         * errors.
         */
        public default void onReceivedMemberError(int code, String msg) {
        }
    }

    /**
     * The stores are resolved once here. The context is kept for every later device, version,
     * resource-string and setup-preference lookup, including the ones made from the callback.
     */
    public MemberInfoInterface(Context context, OnMemberInfoInterfaceListener listener) {

        mContext = context;
        mOnMemberInfoInterfaceListener = listener;

        mMemberData = MemberPrefs.getInstance(mContext);
        mTmoneyData = CardManager2.getInstance(mContext);
        mPayData = MemberSettings.getInstance(mContext);
    }

    /**
     * Sends only the command, the affiliate code and the API key. It reads nothing from the member
     * stores.
     */
    public void requestEncKey() {
        MemberInfoRequestData data = new MemberInfoRequestData();
        data.setCmd(ServiceCodes.MKTP_CMD.CMD_REQUEST_ENC_KEY.getCmd());
        data.setAfltCd(ServiceCodes.EPARTNER_CODE.MTMONEY.getCode());
        data.setApiKeyVal(ServiceCodes.EPARTNER_CODE.MTMONEY.getCodeKey());
        request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_REQUEST_ENC_KEY);
    }

    /**
     * Sends version data without member identifiers: the SDK version, a version from
     * AppInfo.getTmVersion looked up with a decoded argument, and the app version.
     */
    public void getSetupInfo() {
        MemberInfoRequestData data = new MemberInfoRequestData();
        data.setCmd(ServiceCodes.MKTP_CMD.CMD_USER_SETTING_LIST.getCmd());

        data.setApiKeyVal(ServiceCodes.EPARTNER_CODE.MTMONEY.getCodeKey());
        data.setAfltCd(ServiceCodes.EPARTNER_CODE.MTMONEY.getCode());
        data.setSdkVer(AppInfo.getSdkVersion(mContext));
        data.setTmVer(AppInfo.getTmVersion(mContext,  StringDecoder.decode(551249840, new byte[]{}, -115621282, 1324089174, false)));
        data.setMoappVer(AppInfo.getAppVersion(mContext));
        request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_USER_SETTING_LIST);
    }

    public void getUserMarketingInfo() {
        MemberInfoRequestData data = new MemberInfoRequestData();
        data.setCmd(ServiceCodes.MKTP_CMD.CMD_USER_MARKETING_SELECT.getCmd());
        // The manage number is the only member identifier this query sends.
        data.setMemberManageNo(mMemberData.getManageNumber());
        data.setApiKeyVal(ServiceCodes.EPARTNER_CODE.MTMONEY.getCodeKey());
        data.setAfltCd(ServiceCodes.EPARTNER_CODE.MTMONEY.getCode());
        request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_USER_MARKETING_SELECT);
    }

    /**
     * Each of the five agreement flags is copied into the request only when the IS_EMPTY test says
     * it is not empty. A null or empty flag leaves that field unset, and the request is sent even
     * when all five are empty.
     */
    public void setUserMarketingInfo(String mrkg_rcv_agrm_yn, String push_rcv_agrm_yn, String sms_rcv_agrm_yn, String mrkg_ngt_rcv_agrm_yn,
            String pbtr_pym_ntfc_agrm_yn) {
        // Any Throwable from the dispatcher calls below is rethrown by sneakyThrow, so checked
        // exceptions reach the caller unwrapped even though this method declares none.
        try {
            MemberInfoRequestData data = new MemberInfoRequestData();
            data.setCmd(ServiceCodes.MKTP_CMD.CMD_USER_MARKETING_UPDATE.getCmd());
            data.setMemberManageNo(mMemberData.getManageNumber());
            data.setApiKeyVal(ServiceCodes.EPARTNER_CODE.MTMONEY.getCodeKey());
            data.setAfltCd(ServiceCodes.EPARTNER_CODE.MTMONEY.getCode());
            data.setAppId(StringDecoder.decode(new byte[]{-1, 5}, 1874009570, -709833423, false));

            // The argument array's length and the slot that receives the flag come from parsing
            // decoded strings and comparing the results. The same pattern is repeated for each of
            // the four flags below.
            Object[] marketingArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -777652291, -288032479, 204972359,
                    -462041030, false)) > 0 ? 1 : 0];
            marketingArgs[Integer.parseInt(StringDecoder.decode(1922635212, new byte[]{-117}, -1084303487, 1109439394, -939898857, false))
                    > 1 ? 1 : 0] = mrkg_rcv_agrm_yn;
            // OperationDispatcher is invoked with a null receiver and IS_EMPTY on that array. The
            // result is cast to Boolean, so a null result would throw here.
            if (!(Boolean) OperationDispatcher.invoke(null, OperationDispatcher.IS_EMPTY, marketingArgs)) {
                data.setMrkg_rcv_agrm_yn(mrkg_rcv_agrm_yn);
            }
            Object[] pushArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -777652291, -288032479, 204972359,
                    -462041030, false)) > 0 ? 1 : 0];
            pushArgs[Integer.parseInt(StringDecoder.decode(1922635212, new byte[]{-117}, -1084303487, 1109439394, -939898857, false))
                    > 1 ? 1 : 0] = push_rcv_agrm_yn;
            if (!(Boolean) OperationDispatcher.invoke(null, OperationDispatcher.IS_EMPTY, pushArgs)) {
                data.setPush_rcv_agrm_yn(push_rcv_agrm_yn);
            }
            Object[] smsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -777652291, -288032479, 204972359,
                    -462041030, false)) > 0 ? 1 : 0];
            smsArgs[Integer.parseInt(StringDecoder.decode(1922635212, new byte[]{-117}, -1084303487, 1109439394, -939898857, false))
                    > 1 ? 1 : 0] = sms_rcv_agrm_yn;
            if (!(Boolean) OperationDispatcher.invoke(null, OperationDispatcher.IS_EMPTY, smsArgs)) {
                data.setSms_rcv_agrm_yn(sms_rcv_agrm_yn);
            }

            Object[] nightArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -777652291, -288032479, 204972359,
                    -462041030, false)) > 0 ? 1 : 0];
            nightArgs[Integer.parseInt(StringDecoder.decode(1922635212, new byte[]{-117}, -1084303487, 1109439394, -939898857, false))
                    > 1 ? 1 : 0] = mrkg_ngt_rcv_agrm_yn;
            if (!(Boolean) OperationDispatcher.invoke(null, OperationDispatcher.IS_EMPTY, nightArgs)) {
                data.setMrkg_ngt_rcv_agrm_yn(mrkg_ngt_rcv_agrm_yn);
            }
            Object[] paymentArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -777652291, -288032479, 204972359,
                    -462041030, false)) > 0 ? 1 : 0];
            paymentArgs[Integer.parseInt(StringDecoder.decode(1922635212, new byte[]{-117}, -1084303487, 1109439394, -939898857, false))
                    > 1 ? 1 : 0] = pbtr_pym_ntfc_agrm_yn;
            if (!(Boolean) OperationDispatcher.invoke(null, OperationDispatcher.IS_EMPTY, paymentArgs)) {
                data.setPbtr_pym_ntfc_agrm_yn(pbtr_pym_ntfc_agrm_yn);
            }
            // The request always carries the command, manage number, API key, affiliate code and
            // appId, whatever flags were set above.
            request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_USER_MARKETING_UPDATE);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The caller's object is changed in place and its command is overwritten. Only the CI_TMONEY
     * type adds the card number and SIM serial, while the manage number, phone number and app
     * version are always set.
     */
    public void requestQueryMember(MemberInfoRequestData data, TmoneyManager3.ETMONEY_TYPE tmoneyType) {
        data.setCmd(ServiceCodes.MKTP_CMD.CMD_QUERY_MEMBER.getCmd());
        if (tmoneyType == TmoneyManager3.ETMONEY_TYPE.CI_TMONEY) {
            data.setCardNo(mTmoneyData.getCardNo());
            data.setUiccNo(DeviceInfoHelper.getSimSerial(mContext, EsimType.ESIM_TYPE.DEFAULT));
        }
        data.setMemberManageNo(mMemberData.getManageNumber());
        data.setTelNo(DeviceInfoHelper.getPhoneNumber(mContext, EsimType.ESIM_TYPE.DEFAULT));
        data.setAppVer(AppInfo.getAppVersion(mContext));
        request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_QUERY_MEMBER);
    }

    /**
     * Draws on two stores, the manage number from the member store and the secondary token from
     * the pay settings, and adds the caller's request division, card type and card number
     * unchanged.
     */
    public void updateKPassCard(String reqDvsCd, String cardTypeCd, String cardNo) {
        MemberInfoRequestData data = new MemberInfoRequestData();
        data.setCmd(ServiceCodes.MKTP_CMD.CMD_KPASS_CARD_UPDATE.getCmd());
        data.setJoinAppId(StringDecoder.decode(new byte[]{}, 1874009570, -709833423, false));
        data.setMemberManageNo(mMemberData.getManageNumber());
        data.setTmpayMbrsSno(mPayData.getSecondaryToken());
        data.setReqDvsCd(reqDvsCd);
        data.setCardTypeCd(cardTypeCd);
        data.setCardNo(cardNo);
        request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_KPASS_CARD_UPDATE);
    }

    /**
     * Uses the same CMD_QUERY_MEMBER command as requestQueryMember, so its reply goes through the
     * same saving branch in onResponse. It differs in always sending the SIM serial and in adding
     * the card number only when a card is registered.
     */
    public void requestCheckMemberQueryMember(MemberInfoRequestData data) {
        data.setCmd(ServiceCodes.MKTP_CMD.CMD_QUERY_MEMBER.getCmd());
        data.setMemberManageNo(mMemberData.getManageNumber());
        data.setUiccNo(DeviceInfoHelper.getSimSerial(mContext, EsimType.ESIM_TYPE.DEFAULT));
        if(mTmoneyData.isCardRegistered()) {
            data.setCardNo(mTmoneyData.getCardNo());
        }
        data.setTelNo(DeviceInfoHelper.getPhoneNumber(mContext, EsimType.ESIM_TYPE.DEFAULT));
        data.setAppVer(AppInfo.getAppVersion(mContext));
        request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_QUERY_MEMBER);
    }

    /**
     * Differs from requestServiceAgreeModify only in the command code. Both send a decoded appId,
     * the manage number and the card number if one is registered.
     */
    public void requestServiceAgreeList(MemberInfoRequestData data) {
        data.setCmd(ServiceCodes.MKTP_CMD.CMD_SERVICE_AGREE_LIST.getCmd());
        data.setAppId(StringDecoder.decode(new byte[]{}, 1874009570, -709833423, false));
        data.setMemberManageNo(mMemberData.getManageNumber());
        if(mTmoneyData.isCardRegistered()) {
            data.setCardNo(mTmoneyData.getCardNo());
        }
        request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_SERVICE_AGREE_LIST);
    }

    public void requestServiceAgreeModify(MemberInfoRequestData data) {
        data.setCmd(ServiceCodes.MKTP_CMD.CMD_SERVICE_AGREE_MODIFY.getCmd());
        data.setAppId(StringDecoder.decode(new byte[]{}, 1874009570, -709833423, false));
        data.setMemberManageNo(mMemberData.getManageNumber());
        if(mTmoneyData.isCardRegistered()) {
            data.setCardNo(mTmoneyData.getCardNo());
        }
        request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_SERVICE_AGREE_MODIFY);
    }

    /**
     * The flag is fixed before the request goes out, from a parsed decoded constant compared with
     * 1. No manage number is sent, since this lookup is made without one.
     */
    public void requestFindMemberId(MemberInfoRequestData data) {

        mFindMyId = Integer.parseInt(StringDecoder.decode(1922635212, new byte[]{-117}, -1084303487, 1109439394, -939898857,
                false)) > 1;
        data.setCmd(ServiceCodes.MKTP_CMD.CMD_FIND_ID.getCmd());
        request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_FIND_ID);
    }

    /**
     * The member id passed in overrides whatever the caller's object held, and the card number is
     * added only when a card is registered.
     */
    public void requestMemberRegPush(MemberInfoRequestData data, String memberId) {
        data.setCmd(ServiceCodes.MKTP_CMD.CMD_REGIST_MEMBER_PUSH.getCmd());
        data.setMemberId(memberId);
        data.setJoinAppId(StringDecoder.decode(new byte[]{}, 1874009570, -709833423, false));
        if(mTmoneyData.isCardRegistered()) {
            data.setCardNo(mTmoneyData.getCardNo());
        }
        request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_REGIST_MEMBER_PUSH);
    }

    public void requestCheckMemberLogin(MemberInfoRequestData data) {
        data.setCmd(ServiceCodes.MKTP_CMD.CMD_LOGIN_CHECK.getCmd());
        data.setMemberManageNo(mMemberData.getManageNumber());
        request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_LOGIN_CHECK);
    }

    /**
     * Its reply is the one that saves member detail through saveMemberDetail.
     */
    public void requestCheckMemberNewRegCalender(MemberInfoRequestData data) {
        data.setCmd(ServiceCodes.MKTP_CMD.CMD_CALENDAR_LOGIN_CHECK.getCmd());
        data.setMemberManageNo(mMemberData.getManageNumber());
        request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_CALENDAR_LOGIN_CHECK);
    }

    public void requestCheckMemberFindPassword(MemberInfoRequestData data) {
        // Sends the caller's data as it stands apart from the command, with no manage number
        // added.
        data.setCmd(ServiceCodes.MKTP_CMD.CMD_FIND_PASSWORD.getCmd());
        request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_FIND_PASSWORD);
    }

    public void requestCheckMemberChangePassword(MemberInfoRequestData data) {
        data.setCmd(ServiceCodes.MKTP_CMD.CMD_CHANGE_PASSWORD.getCmd());
        data.setMemberManageNo(mMemberData.getManageNumber());
        request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_CHANGE_PASSWORD);
    }

    public void requestNewPasswordBySMS(MemberInfoRequestData data) {
        // The other overload reaches this one after setting the token and phone number. Calling
        // this one directly sends whatever token and phone number the caller's object already
        // held.
        data.setCmd(ServiceCodes.MKTP_CMD.CMD_NEW_PASSWORD_BY_SMS.getCmd());
        request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_NEW_PASSWORD_BY_SMS);
    }

    /** The new password goes by SMS to {@code telNo}; the session's id goes as the request's token. */
    public void requestNewPasswordBySMS(MemberInfoRequestData data, String sessionId, String telNo) {
        data.setToken(sessionId);
        data.setTelNo(telNo);
        requestNewPasswordBySMS(data);
    }

    /**
     * Like most commands here, this adds the manage number to the caller's data before sending.
     */
    public void requestCancelSleepMember(MemberInfoRequestData data) {
        data.setCmd(ServiceCodes.MKTP_CMD.CMD_CANCEL_SLEEP.getCmd());
        data.setMemberManageNo(mMemberData.getManageNumber());
        request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_CANCEL_SLEEP);
    }

    public void requestMemberLockPasswordInsert(MemberInfoRequestData data) {
        data.setCmd(ServiceCodes.MKTP_CMD.CMD_LOCK_PASSWORD_INSERT.getCmd());
        data.setMemberManageNo(mMemberData.getManageNumber());
        request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_LOCK_PASSWORD_INSERT);
    }

    public void requestMemberLockPasswordReset(MemberInfoRequestData data) {
        data.setCmd(ServiceCodes.MKTP_CMD.CMD_LOCK_PASSWORD_RESET.getCmd());
        data.setMemberManageNo(mMemberData.getManageNumber());
        request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_LOCK_PASSWORD_RESET);
    }

    /**
     * requestMemberLockPasswordEdit also ends here, so removing and editing the lock screen share
     * CMD_LOCK_PASSWORD_EDIT and differ only in the lock password fields set on the data.
     */
    public void requestRemoveLockScreen(MemberInfoRequestData data) {
        data.setCmd(ServiceCodes.MKTP_CMD.CMD_LOCK_PASSWORD_EDIT.getCmd());
        data.setMemberManageNo(mMemberData.getManageNumber());
        request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_LOCK_PASSWORD_EDIT);
    }

    public void requestCheckAppMemberID(MemberInfoRequestData data) {
        data.setCmd(ServiceCodes.MKTP_CMD.CMD_CHECK_ID.getCmd());
        // Its reply saves the manage number through saveManageNumber.
        request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_CHECK_ID);
    }

    public void requestCheckMemberModifyInfo(MemberInfoRequestData data) {
        // Its reply saves the member key through saveMemberKey.
        data.setCmd(ServiceCodes.MKTP_CMD.CMD_MODIFY_MEMBER_INFO.getCmd());
        data.setMemberManageNo(mMemberData.getManageNumber());
        request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_MODIFY_MEMBER_INFO);
    }

    /** The gender code of a request: the member's sex as the server gave it (TmoneyData keeps the server's code). */
    public String getSexCode(String sex) {
        // Performs no mapping or check, so null or unknown values come back unchanged.
        return sex;
    }

    /** The area code of a request: the member's abode code as the server gave it. */
    public String getAreaCode(String region) {
        // An identity mapping like getSexCode: the value given is the value returned.
        return region;
    }

    public void requestSearchMemberPassword(MemberInfoRequestData data) {
        // Has the same effect as calling requestCheckMemberFindPassword: same command, nothing
        // added.
        requestCheckMemberFindPassword(data);
    }

    public void requestMemberLockPasswordEdit(MemberInfoRequestData data, String lockPassword, String newLockPassword) {
        // Both values are set before the delegate sets the command and manage number, so the
        // caller's object carries all four fields.
        data.setLockPwd(lockPassword);
        data.setNewLockPwd(newLockPassword);
        requestRemoveLockScreen(data);
    }

    public void requestCheckBetaTester(MemberInfoRequestData data) {
        // Sends CMD_CHECK_APP_ID, whose reply saves the manage number just as a CHECK_ID reply
        // does.
        data.setCmd(ServiceCodes.MKTP_CMD.CMD_CHECK_APP_ID.getCmd());
        data.setMemberManageNo(mMemberData.getManageNumber());
        request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_CHECK_APP_ID);
    }

    /**
     * Serializes the whole request object to JSON with Gson and returns a new map holding that
     * JSON as its single value under one decoded key.
     */
    private HashMap<String, String> getParamMap(MemberInfoRequestData data) {
        try {
            // This decoded default is what gets sent if Gson throws, so a serialization failure
            // still yields a map and a request.
            String strData = StringDecoder.decode(918132184, 1139453236, new byte[0], 1203338124, 846238686, false);
            HashMap<String, String> reqMap = new HashMap<String, String>();
            try {
                strData = new Gson().toJson(data);
            } catch (Exception e) {
                // The failure is only logged: a decoded prefix and the exception message are
                // appended through OperationDispatcher and written with printError, and execution
                // carries on with the default string.
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(1168493995, 358311901, new byte[]{}, 1082499943, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -777652291, -288032479,
                        204972359, -462041030, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(1922635212, new byte[]{-117}, -1084303487, 1109439394, -939898857,
                        false)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixBuilder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND, prefixArgs);
                String message = (String) ApiCallDispatcher2.invoke(e, ApiCallDispatcher2.GET_MESSAGE,
                        new Object[Integer.parseInt(StringDecoder.decode(1922635212, new byte[]{-117}, -1084303487, 1109439394,
                        -939898857, false)) > 1 ? 1 : 0]);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -777652291, -288032479,
                        204972359, -462041030, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode(1922635212, new byte[]{-117}, -1084303487, 1109439394, -939898857,
                        false)) > 1 ? 1 : 0] = message;
                LogHelper.printError(TAG,
                        (String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(prefixBuilder, OperationDispatcher.APPEND, messageArgs),
                        OperationDispatcher.TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(1922635212, new byte[]{-117}, -1084303487, 1109439394,
                        -939898857, false)) > 1 ? 1 : 0]));
            }
            String key = StringDecoder.decode(1196711229, -713144294, -2033833022, -1650494257, new byte[]{}, false);
            // The argument array has two or three slots depending on a parsed constant. The key
            // and the JSON go into slots chosen by two other parsed constants, and
            // MethodDispatcher2 then performs the put on reqMap.
            Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(1564651450, new byte[]{}, -1582538087, false))
                    <= 3 ? 2 : 3];
            putArgs[Integer.parseInt(StringDecoder.decode(1922635212, new byte[]{-117}, -1084303487, 1109439394, -939898857, false))
                    > 1 ? 1 : 0] = key;
            putArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -777652291, -288032479, 204972359, -462041030, false))
                    > 0 ? 1 : 0] = strData;
            MethodDispatcher2.invoke(reqMap, MethodDispatcher2.PUT, putArgs);
            return reqMap;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Each call builds its own callback, so the command the callback checks belongs to that
     * request. The listener and mFindMyId are still shared by all callbacks of this instance.
     */
    public void request(HashMap<String, String> paramMap, ServiceCodes.MKTP_CMD cmd) {
        ApiConfig apiConfig = ApiConfig.getInstance(mContext);
        MemberInfoCallback callback = new MemberInfoCallback();
        // The profile path is read from ApiConfig on every call, not cached.
        callback.execute(cmd, apiConfig.getProfilePath(), paramMap, ApiRequestBase.REQUEST_FLAG);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * An inner, non-static class. It reads the outer listener, stores, context and flag directly,
     * and its private constructor means only request creates one.
     */
    public class MemberInfoCallback extends ApiRequestBase {

        private MemberInfoCallback() {}

        @Override
        public String getTag() {
            return TAG;
        }

        @Override
        public void onResponse(String requestName, byte[] response) {

            String command = getCommand();

            try {
                if (response != null) {

                    Gson gson = new Gson();
                    // Uses the platform default charset, which is UTF-8 on Android.
                    String jsonData = new String(response);
                    LogHelper.printDebug(TAG, StringDecoder.decode(new byte[]{}, 1881200919, 2131839412, false));
                    // The null check guards only this debug line, which needs the context for the
                    // command's title string.
                    if (mContext != null) {
                        LogHelper.printDebug(TAG, StringDecoder.decode(-118005437, 574568124, new byte[]{}, false) + command
                                + StringDecoder.decode(-350701349, new byte[]{-81}, -982190989, 980364058, -520180418, false)
                                + mContext.getString(getCommandType().getIntTitle())
                                + StringDecoder.decode(-1962084291, -562220907, new byte[]{}, false) + jsonData);
                    }
                    // Malformed JSON throws here, and a body that Gson reads as null makes the
                    // next line throw. Both are caught below.
                    MemberInfoResult result = gson.fromJson(jsonData, MemberInfoResult.class);
                    // equals is called on the reply's own code, so a reply without a code throws
                    // and falls into the catch.
                    if (result.getResultCode().equals(StringDecoder.decode(1879323140, -1946951185, new byte[]{}, -510119275, false))) {
                        // The result is stamped with the command before anything else sees it, so
                        // a listener shared by several requests can tell which request this reply
                        // answers.
                        result.setCommand(command);
                        // Only the commands tested below write to preferences. The reply for any
                        // other command goes straight to the listener.
                        if (command.equals(ServiceCodes.MKTP_CMD.CMD_CHECK_ID.getCmd())) {
                            mMemberData.saveManageNumber(result);
                        } else if (command.equals(ServiceCodes.MKTP_CMD.CMD_CHECK_APP_ID.getCmd())) {
                            mMemberData.saveManageNumber(result);
                        } else if (command.equals(ServiceCodes.MKTP_CMD.CMD_CALENDAR_LOGIN_CHECK.getCmd())) {
                            mMemberData.saveMemberDetail(result);
                        } else if (command.equals(ServiceCodes.MKTP_CMD.CMD_MODIFY_MEMBER_INFO.getCmd())) {
                            mMemberData.saveMemberKey(result);
                        } else if (command.equals(ServiceCodes.MKTP_CMD.CMD_QUERY_MEMBER.getCmd())) {
                        	
                        	// 회원정보 조회 처리
                            mMemberData.saveMemberInfo(result);
                            
                            // 서비스 설치 상태 값을 가져와서 설정여부 저장.
                            String sendRecvStatusCode = result.getResultData().getSendRecvStatusCode();
                            LogHelper.printDebug(TAG, StringDecoder.decode(new byte[]{}, 646711121, 117397828, 926740397, 789951152, false)
                                    + sendRecvStatusCode + StringDecoder.decode(413019090, -2005739010, new byte[]{}, false)
                                    + ServiceCodes.findByCode(sendRecvStatusCode).getTitle()
                                    + StringDecoder.decode(1518003496, new byte[]{}, 1922532294, -1051977251, false));
                            // 서비스 설치 상태 값 설정
                            SimpleSetupPrefs.getInstance(mContext).updateSetupState(sendRecvStatusCode);
                          
                            // Both flags start from the same parsed constant. Each is changed only
                            // when an entry with a matching agreement division turns up, and a
                            // flag still false after the loop triggers the fallback below.
                            boolean isAttentDate = Integer.parseInt(StringDecoder.decode(888003074, new byte[]{}, -1745201708, false)) > 1;
                            boolean isInsc = Integer.parseInt(StringDecoder.decode(888003074, new byte[]{}, -1745201708, false)) > 1;
                            		
                            int serviceCnt = result.getResultListCount();
                            LogHelper.printDebug(TAG, StringDecoder.decode(-1325865690, -1940795463, new byte[]{}, 62995048, -678024667, false)
                                    + serviceCnt);
                            if(serviceCnt > 0) {
                            	// The loop below is bounded by getResultListCount, not by the
                            	// list's size. If the count is larger than the list, get throws
                            	// into the catch after the earlier preference writes have already
                            	// happened.
                            	ArrayList<MemberInfoResultData> list = result.getResultList();
                            	int i;
                            	// The starting index, 0 or 1, is chosen by the same parsed
                            	// constant used for the flags' initial values.
                            	if (Integer.parseInt(StringDecoder.decode(888003074, new byte[]{}, -1745201708, false)) > 1) {
                            		i = 1;
                            	} else {
                            		i = 0;
                            	}
                            	for (; i < serviceCnt; i++) {
                            		MemberInfoResultData data = list.get(i);
                            		LogHelper.printDebug(TAG, StringDecoder.decode(1631253513, 138290721, 1338401140, 348689910, new byte[]{}, false)
                            				+ data.getAgree_dvs()
                            				+ StringDecoder.decode(1050981759, 276066597, new byte[]{}, 1827783321, 988223911, false)
                            				+ data.getUse_agree_yn()
                            				+ StringDecoder.decode(984366820, 771374233, new byte[]{}, -467356730, 424945045, false)
                            				+ data.getLst_upd_dtm());
									// TextUtils.equals returns false for a null agreement
									// division, so such entries, like entries of any other
									// division, are only logged.
									if (TextUtils.equals(data.getAgree_dvs(),
											StringDecoder.decode(-1080054608, -410845342, 258936212, new byte[]{}, false))) {
										isAttentDate = Integer.parseInt(StringDecoder.decode(835788358, -910744729, new byte[]{}, -1246296598, false)) > 0;
										LogHelper.printInfo(TAG, StringDecoder.decode(781971786, -1499006210, new byte[]{}, false));
										mTmoneyData.setAttendAgreeYn(data.getUse_agree_yn());
									} else if (TextUtils.equals(data.getAgree_dvs(),
											StringDecoder.decode(new byte[]{}, -406674730, 353736004, 1936831759, -308461839, false))) {
										isInsc = Integer.parseInt(StringDecoder.decode(835788358, -910744729, new byte[]{}, -1246296598, false)) > 0;
										LogHelper.printInfo(TAG, StringDecoder.decode(-222469717, 1524918280, -1540488288, new byte[]{}, false));
										// The agreement date is the current time, formatted with a
										// decoded pattern when this reply is handled. It is not
										// the entry's lst_upd_dtm.
										String agreeDate = DateUtils.formatNow(StringDecoder.decode(-1665982605, -1514299939, -1071376178, 744066679,
												new byte[]{}, false));
										mTmoneyData.setInsAgreeYn(data.getUse_agree_yn());
										mTmoneyData.setAgreeDate(agreeDate);
									}
                                }
                            }

                            // When no attendance entry matched, a decoded default is stored, so an
                            // earlier stored value does not survive a reply that lacks the entry.
                            if (!isAttentDate) {
                            	LogHelper.printInfo(TAG, StringDecoder.decode(617552975, new byte[]{}, -576781089, false));
                            	mTmoneyData.setAttendAgreeYn(StringDecoder.decode(1167703236, -834835089, new byte[]{}, false));
                            }
                            // The insurance value falls back the same way, but the agreement date
                            // is left as it was.
                            if (!isInsc) {
								LogHelper.printInfo(TAG, StringDecoder.decode(-1936860928, 28458356, -1794053019, -1090031366, new byte[]{}, false));
								mTmoneyData.setInsAgreeYn(StringDecoder.decode(1167703236, -834835089, new byte[]{}, false));
							}
                        } else if (command.equals(ServiceCodes.MKTP_CMD.CMD_FIND_ID.getCmd())) {
                        	// With the flag false, the reply still reaches the listener but the
                        	// member list is not saved.
                        	if(mFindMyId) {
                                mMemberData.saveMemberList(result);
                        	}
                        } else if (TextUtils.equals(command, ServiceCodes.MKTP_CMD.CMD_USER_SETTING_LIST.getCmd())) {
                            // Uses TextUtils.equals, unlike the branches above, but it compares
                            // the same command strings.
                            AuthPreferences.getInstance(mContext).saveMemberInfo(result);
                        }

                        // The listener is called only after the preference writes above, so it can
                        // read the stored values.
                        if (mOnMemberInfoInterfaceListener != null) {
                            mOnMemberInfoInterfaceListener.onReceivedMemberInfoResult(result);
                        }
                    } else {
                        // The server's own code and message are passed on, and an empty message is
                        // filled in by notifyError.
                        notifyError(result.getResultCode(), result.getResultMessage());
                    }
                } else {
                    LogHelper.printError(TAG, StringDecoder.decode(1258069436, -616277395, new byte[]{}, false));
                    // A null body and the catch below report the same decoded code and message
                    // pair.
                    notifyError(StringDecoder.decode(844480643, new byte[]{}, 420946311, -424067038, false),
                            StringDecoder.decode(3413000, new byte[0], 457712118, -1455776001, false));
                }
            } catch (Exception e) {
                LogHelper.printError(TAG, LogHelper.getStackTraceString(e));
                notifyError(StringDecoder.decode(844480643, new byte[]{}, 420946311, -424067038, false),
                        StringDecoder.decode(3413000, new byte[0], 457712118, -1455776001, false));
            }
        }
        /**
         * Does nothing without a listener. Otherwise it fills in an empty message, adds the
         * command to the text in debug builds, and calls the String-form error callback, whose
         * default parses the code.
         */
        private void notifyError(String errorCode, String errorMessage) {
            try {
                if (mOnMemberInfoInterfaceListener != null) {

                    Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(835788358, -910744729, new byte[]{},
                            -1246296598, false)) > 0 ? 1 : 0];
                    emptyArgs[Integer.parseInt(StringDecoder.decode(888003074, new byte[]{}, -1745201708, false)) > 1 ? 1 : 0] = errorMessage;
                    String message;

                    // An empty message is replaced by the generic server failure text.
                    if ((Boolean) OperationDispatcher.invoke(null, OperationDispatcher.IS_EMPTY, emptyArgs)) {
                        StringBuilder builder = new StringBuilder();
                        // Each of the two resource strings is picked between two ids by comparing
                        // a parsed constant with a fixed threshold. The two chosen strings are
                        // then fetched through GET_STRING on the context and joined.
                        int retryMessageId = Integer.parseInt(StringDecoder.decode(1352842013, -1787387976, -415582431,
                                new byte[]{}, -428386921, false))
                                > 2131822607 ? R.string.msg_err_nerwork_server_type_kscc
                                : R.string.msg_err_nerwork_server_failure_retry;
                        Object[] retryArgs = new Object[Integer.parseInt(StringDecoder.decode(835788358, -910744729,
                                new byte[]{}, -1246296598, false)) > 0 ? 1 : 0];
                        retryArgs[Integer.parseInt(StringDecoder.decode(888003074, new byte[]{}, -1745201708, false)) > 1 ? 1 : 0] = retryMessageId;
                        String retryMessage = (String) OperationDispatcher.invoke(mContext, OperationDispatcher.GET_STRING, retryArgs);
                        Object[] retryAppendArgs = new Object[Integer.parseInt(StringDecoder.decode(835788358, -910744729,
                                new byte[]{}, -1246296598, false)) > 0 ? 1 : 0];
                        retryAppendArgs[Integer.parseInt(StringDecoder.decode(888003074, new byte[]{}, -1745201708, false)) > 1 ? 1 : 0] = retryMessage;
                        StringBuilder retryBuilder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND, retryAppendArgs);
                        int failureMessageId = Integer.parseInt(StringDecoder.decode(2104043166,
                                new byte[]{}, 1350624593, -1656697516,
                                false)) > 2131822611 ? R.string.msg_err_network_server_failure_callcenter
                                : R.string.msg_err_network_server_failure;
                        Object[] failureArgs = new Object[Integer.parseInt(StringDecoder.decode(835788358, -910744729,
                                new byte[]{}, -1246296598, false)) > 0 ? 1 : 0];
                        failureArgs[Integer.parseInt(StringDecoder.decode(888003074, new byte[]{}, -1745201708, false)) > 1 ? 1 : 0] = failureMessageId;
                        Object[] failureAppendArgs = {(String) OperationDispatcher.invoke(mContext, OperationDispatcher.GET_STRING, failureArgs)};
                        message = (String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(retryBuilder, OperationDispatcher.APPEND, failureAppendArgs),
                                OperationDispatcher.TO_STRING, new Object[0]);
                    } else {
                        // A non-empty server message is kept as it is.
                        message = errorMessage;
                    }
                    // In debug builds only, a decoded separator, the command and a decoded suffix
                    // are appended, so the text the listener shows differs between build types.
                    if (LogConfig.isDebug()) {
                        StringBuilder builder = (StringBuilder) OperationDispatcher.invoke(new StringBuilder(), OperationDispatcher.APPEND,
                                new Object[]{message});
                        Object[] separatorArgs = {StringDecoder.decode(-1411983763, new byte[]{}, -1379345086, false)};
                        StringBuilder separatorBuilder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND, separatorArgs);
                        Object[] commandArgs = {getCommand()};
                        StringBuilder commandBuilder = (StringBuilder) OperationDispatcher.invoke(separatorBuilder, OperationDispatcher.APPEND, commandArgs);
                        Object[] suffixArgs = {StringDecoder.decode(1518003496, new byte[]{}, 1922532294, -1051977251, false)};
                        message = (String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(commandBuilder, OperationDispatcher.APPEND, suffixArgs),
                                OperationDispatcher.TO_STRING, new Object[0]);
                    }
                    // Goes to the String overload. A listener that overrides only the int form
                    // gets the parsed number, or -1 when the code does not parse.
                    mOnMemberInfoInterfaceListener.onReceivedMemberError(errorCode, message);
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable without having to declare it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
