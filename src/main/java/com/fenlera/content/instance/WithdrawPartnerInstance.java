/*
 * Runs a withdrawal flow that ends in a single listener callback, either success or failure with a
 * composed message. execute stores two flags, raises a retry counter and sends an MBR0003 request.
 * Its response updates the shared CardManager2 data and leads either straight to executeWithdraw
 * or to a balance check through NetworkClient. A count within the limit leads to liveCheck, which
 * either asks LiveCheckHandler about the session or, through withDraw, starts a live check with a
 * filled Bundle. The live-check result either runs executeWithdraw, which may send MBR0006, or
 * calls execute again, and the retry counter caps how often that loop repeats.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.os.Bundle;

import com.lorvito.tmoney.R;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;
import com.fenlera.kscc.sslio.instance.MBR0006Instance;

import unnamed.StringDecoder;
import unnamed.ResultHandler;
import unnamed.NumberFormatter;
import unnamed.CardManager2;
import unnamed.Logger;
import unnamed.NetworkClient;
import unnamed.BundleInvoker;
import unnamed.ReflectiveInvoker;
import unnamed.ObjectInvoker;
import unnamed.ExtraInvoker;
import unnamed.ApiConstants;
import unnamed.LiveCheckHandler;
import unnamed.UserUseCode;

/**
 * Callbacks read the flags and counter from fields, not parameters, so calling execute again
 * before a run finishes changes the values that the earlier run's callbacks will see.
 */
public class WithdrawPartnerInstance {
    /**
     * 로그 태그 지정
     */
    public final String TAG = WithdrawPartnerInstance.class.getSimpleName();

    /**
     * Created once in the constructor and used only by balanceCheck to send the balance request.
     */
    public final NetworkClient mTmoney;
    public final Context mContext;
    /**
     * Shared object from CardManager2.getInstance; MBR0003 responses write into it, and later
     * steps read the limit, balance count, card number, session key and login id from it.
     */
    public final CardManager2 mTmoneyData;
    /**
     * Replaced in the constructor by a handler that reports to onLiveCheckResult, so both
     * handleUserStatus and startLiveCheck deliver their outcome there.
     */
    public LiveCheckHandler mLiveCheckServiceInstance = null;

    /**
     * Grows with each execute call and is only increased within this class, so it limits restarts
     * caused by a negative live-check result over the instance's whole lifetime.
     */
    public int mCountLiveCheck = 0;
    /**
     * Default true, overwritten by every execute; when false, executeWithdraw reports success
     * without sending MBR0006.
     */
    public boolean mIsTerminate = true;
    /**
     * When true, the MBR0003 success path skips the isValidAccount check.
     */
    public boolean mIsAppToApp = false;

    /**
     * aFlt 상태 체크 관련 callback 선언
     */
    public LiveCheckHandler.ResultCallback onLiveCheckResult = new LiveCheckHandler.ResultCallback() {
        @Override
        public void onSuccess(Bundle resultData) {
            try {
                // 결과 번들 값에 따라 탈퇴를 진행하거나 처음부터 다시 실행한다
                String key = StringDecoder.decodeX(-238442964, -1596121595, new byte[]{}, 856589686, -595881367, false);
                // The key and default value passed to the boolean lookup, and the slots they
                // occupy in args, all come from decoded strings at run time.
                boolean defaultValue = Integer.parseInt(StringDecoder.decodeX(1110298576, 1684882294, new byte[]{}, -1500116628, -288641815, false)) > 1;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeS(1071740177, new byte[]{-118}, 519601343, 163479632, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decodeX(1110298576, 1684882294, new byte[]{}, -1500116628, -288641815, false)) > 1 ? 1 : 0] = key;
                args[Integer.parseInt(StringDecoder.decodeX(-2060521623, 968502545, new byte[]{}, 716112880, 539148493, false)) <= 0 ? 0 : 1] = defaultValue;
                // True finishes with executeWithdraw; false calls execute again with the saved
                // flags, which re-sends MBR0003 and raises mCountLiveCheck, so repeated false
                // results end in liveCheck's failure branch once the counter passes its threshold.
                if ((Boolean) ReflectiveInvoker.invoke(resultData, ReflectiveInvoker.GET_BOOLEAN, args)) {
                    executeWithdraw();
                } else {
                    execute(mIsTerminate, mIsAppToApp);
                }
            } catch (Throwable thrown) {
                // Any Throwable, checked ones included, leaves the callback unwrapped.
                throw rethrow(thrown);
            }
        }

        @Override
        public void onFailure(String errorCode, String errorMessage) {
            // Handler errors go straight to the failure path with the code and message as
            // received.
            onWithdrawSpayInstanceFail(errorCode, errorMessage);
        }
    };

    /**
     * aFlt 실행에 필요한 추가 정보를 연결
     */
    private void withDraw() {
        try {
            Logger.d(TAG, StringDecoder.decodeP(-648613068, new byte[]{}, -482198616, false));
            // Only the partner platform type goes through a live check; otherwise the flow moves
            // directly to executeWithdraw.
            if (mTmoneyData.isEnabled(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF)) {

                // Collects the extra arguments for startLiveCheck; every key stored in it is a
                // decoded string.
                Bundle extraArg = new Bundle();

                String intArrayKey = StringDecoder.decodeT(-724478780, 833499535, new byte[]{}, -394208154, false);
                // The array length and each slot's index and value are chosen by comparisons on
                // decoded numbers, so its contents are known only at run time.
                int[] intArrayValues = new int[Integer.parseInt(StringDecoder.decodeS(-796563845, new byte[]{-125}, 814571550, -593522411, false)) > 1 ? 2 : 1];
                intArrayValues[Integer.parseInt(StringDecoder.decodeO(new byte[]{52}, 1203574991, 1754580530, false)) > 1 ? 1 : 0] = Integer.parseInt(StringDecoder.decodeP(-993196382, new byte[]{}, -1679821346, false)) > 4 ? 5 : 4;
                intArrayValues[Integer.parseInt(StringDecoder.decodeV(new byte[]{}, 646706746, -1511995110, -1465198113, 726261012, false)) > 0 ? 1 : 0] = Integer.parseInt(StringDecoder.decodeV(new byte[]{}, 646706746, -1511995110, -1465198113, 726261012, false)) > 0 ? 1 : 0;
                Object[] intArrayArgs = new Object[Integer.parseInt(StringDecoder.decodeS(-796563845, new byte[]{-125}, 814571550, -593522411, false)) > 1 ? 2 : 1];
                intArrayArgs[Integer.parseInt(StringDecoder.decodeO(new byte[]{52}, 1203574991, 1754580530, false)) > 1 ? 1 : 0] = intArrayKey;
                intArrayArgs[Integer.parseInt(StringDecoder.decodeV(new byte[]{}, 646706746, -1511995110, -1465198113, 726261012, false)) > 0 ? 1 : 0] = intArrayValues;
                BundleInvoker.invoke(extraArg, BundleInvoker.PUT_INT_ARRAY, intArrayArgs);

                String stringKey = StringDecoder.decodeQ(1195685914, -1107164251, new byte[]{}, false);
                String code = UserUseCode.USR_USE_LTN_CD.JUST_DPCG.getCode();
                Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeS(-796563845, new byte[]{-125}, 814571550, -593522411, false)) <= 3 ? 2 : 3];
                stringArgs[Integer.parseInt(StringDecoder.decodeO(new byte[]{52}, 1203574991, 1754580530, false)) > 1 ? 1 : 0] = stringKey;
                // This slot is fixed at index 1, while the key's index still depends on a decoded
                // comparison.
                stringArgs[1] = code;
                ObjectInvoker.invoke(extraArg, ObjectInvoker.PUT_STRING, stringArgs);

                ExtraInvoker.invoke(extraArg, ExtraInvoker.KEY_ARG_FLAG, new Object[]{StringDecoder.decodeV(new byte[]{}, -1242965923, 554730745, 537942408, -553411622, false), true});

                // Balance count and limit are read now, so they reflect the data most recently
                // stored by updateFromResponse in execute.
                int balanceCount = mTmoneyData.getBalanceCount();
                ExtraInvoker.invoke(extraArg, ExtraInvoker.KEY_ARG_COUNT, new Object[]{StringDecoder.decodeT(-1727210060, 1128475674, new byte[]{}, -1673670929, false), balanceCount});

                int limit = mTmoneyData.getLimit();
                ExtraInvoker.invoke(extraArg, ExtraInvoker.KEY_ARG_COUNT, new Object[]{StringDecoder.decodeX(-482295910, 464171113, new byte[]{}, -506360467, 1859274900, false), limit});
                // withDraw returns at once; the outcome arrives later through onLiveCheckResult.
                mLiveCheckServiceInstance.startLiveCheck(extraArg);
            } else {
                executeWithdraw();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 처리 결과 인터페이스 선언
     */
    public interface OnWithdrawSpayInstanceListener {
        /**
         * Reached after MBR0006 succeeds or, when mIsTerminate is false, without any request.
         */
        void onWithdrawSpayInstanceSuccess();

        /**
         * errorMessage here is the text composed by the private onWithdrawSpayInstanceFail, not
         * the raw server message.
         */
        void onWithdrawSpayInstanceFail(String errorCode, String errorMessage);
    }

    /**
     * If it is still null when results arrive, both result paths do nothing and the outcome is
     * dropped.
     */
    public WithdrawPartnerInstance.OnWithdrawSpayInstanceListener mOnWithdrawSpayInstanceListener;


    /**
     * 생성자
     *
     * @param context context
     */
    public WithdrawPartnerInstance(Context context) {
        mContext = context;
        mTmoneyData = CardManager2.getInstance(context);
        mTmoney = new NetworkClient(context);
        // Instance field initializers run before the constructor body, so onLiveCheckResult is
        // already assigned here and the handler gets a non-null callback.
        mLiveCheckServiceInstance = new LiveCheckHandler(context, null, false, true, onLiveCheckResult);
    }

    public Context getContext() {
        return mContext;
    }

    private void onWithdrawSpayInstanceSuccess() {

        if (mOnWithdrawSpayInstanceListener != null) {

            mOnWithdrawSpayInstanceListener.onWithdrawSpayInstanceSuccess();
        }
    }

    private void balanceCheck() {
        Logger.d(TAG, StringDecoder.decodeX(-1741669232, 1958620807, new byte[]{}, -1168544710, -1765963077, false));
        // The outcome arrives through the handler's reportStatus or reportMessage, not as a return
        // value.
        mTmoney.send(new ResultHandler() {
            @Override
            public void reportStatus(String code, String message, int count) {
                try {
                    // The count is checked against the limit only when the AF_REGI_CARD type is
                    // enabled; otherwise any count moves on to liveCheck.
                    if (mTmoneyData.isEnabled(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF_REGI_CARD)) {
                        int limit = mTmoneyData.getLimit();
                        // The range is inclusive: with a limit of 5, a count of 5 passes, while 6
                        // or -1 fails.
                        if (count < 0 || count > limit) {
                            String errorCode = StringDecoder.decodeY(-525285727, 399067382, 649822403, new byte[]{}, 2036554328, false);
                            Context context = getContext();
                            // A decoded comparison picks which of the two string resources is
                            // used.
                            int messageId = Integer.parseInt(StringDecoder.decodeP(-1599311620, new byte[]{}, -1372534569, false)) <= 2131822004 ?
                                    R.string.msg_info_aflt_15
                                    : R.string.msg_info_aflt_16;
                            // Count and limit are formatted by NumberFormatter and become the
                            // format arguments of that resource.
                            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeV(new byte[]{}, -1181393023, 1440907643, 97785227, 2128033066, false)) > 1 ? 2 : 1];
                            formatArgs[Integer.parseInt(StringDecoder.decodeR(new byte[]{74}, 1933408893, 117170067, -1615314658, false)) > 1 ? 1 : 0] = NumberFormatter.format(count);
                            formatArgs[Integer.parseInt(StringDecoder.decodeS(-1906137962, new byte[]{98}, 55379127, -564393000, false)) > 0 ? 1 : 0] = NumberFormatter.format(limit);
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeV(new byte[]{}, -1181393023, 1440907643, 97785227, 2128033066, false)) > 1 ? 2 : 1];
                            args[Integer.parseInt(StringDecoder.decodeR(new byte[]{74}, 1933408893, 117170067, -1615314658, false)) > 1 ? 1 : 0] = messageId;
                            args[Integer.parseInt(StringDecoder.decodeS(-1906137962, new byte[]{98}, 55379127, -564393000, false)) > 0 ? 1 : 0] = formatArgs;
                            // GET_STRING on the context yields the resource text with count and
                            // limit filled in.
                            String detailErrorMessage = (String) ObjectInvoker.invoke(context, ObjectInvoker.GET_STRING, args);
                            onWithdrawSpayInstanceFail(errorCode, detailErrorMessage);
                            // Returning here keeps liveCheck from starting after a failure has
                            // been reported.
                            return;
                        }
                    }
                    liveCheck();
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public void reportMessage(String code, String message) {
                try {
                    // Logs the message behind a decoded prefix, then reports failure with the
                    // handler's code and message unchanged.
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decodeY(-1310176748, -659072259, -885940876, new byte[]{}, 419081439, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeS(-1906137962, new byte[]{98}, 55379127, -564393000, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeR(new byte[]{74}, 1933408893, 117170067, -1615314658, false)) > 1 ? 1 : 0] = prefix;
                    StringBuilder prefixBuilder = (StringBuilder) ObjectInvoker.invoke(builder, ObjectInvoker.APPEND, prefixArgs);
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeS(-1906137962, new byte[]{98}, 55379127, -564393000, false)) > 0 ? 1 : 0];
                    messageArgs[Integer.parseInt(StringDecoder.decodeR(new byte[]{74}, 1933408893, 117170067, -1615314658, false)) > 1 ? 1 : 0] = message;
                    Logger.d(TAG, (String) ObjectInvoker.invoke((StringBuilder) ObjectInvoker.invoke(prefixBuilder, ObjectInvoker.APPEND, messageArgs), ObjectInvoker.TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decodeR(new byte[]{74}, 1933408893, 117170067, -1615314658, false)) <= 1 ? 0 : 1]));
                    onWithdrawSpayInstanceFail(code, message);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        });
    }


    private void onWithdrawSpayInstanceFail(String errorCode, String errorMessage) {
        try {
            // Without a listener, no text is built and the failure is silently dropped.
            if (mOnWithdrawSpayInstanceListener != null) {
                // The login id is the format argument of the main message resource, chosen between
                // two resources by a decoded comparison.
                String loginId = mTmoneyData.getLoginId();
                StringBuilder builder = new StringBuilder();
                int messageId = Integer.parseInt(StringDecoder.decodeY(879933816, -727374137, 2041816640, new byte[]{}, 78182661, false)) > 2131821754 ?
                        R.string.mag_info_alft_05 :
                        R.string.m3_sys_motion_easing_standard_decelerate;
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeV(new byte[]{}, 646706746, -1511995110, -1465198113, 726261012, false)) > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(StringDecoder.decodeO(new byte[]{52}, 1203574991, 1754580530, false)) > 1 ? 1 : 0] = loginId;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeS(-796563845, new byte[]{-125}, 814571550, -593522411, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decodeO(new byte[]{52}, 1203574991, 1754580530, false)) > 1 ? 1 : 0] = messageId;
                args[Integer.parseInt(StringDecoder.decodeV(new byte[]{}, 646706746, -1511995110, -1465198113, 726261012, false)) > 0 ? 1 : 0] = formatArgs;
                String message = (String) ObjectInvoker.invoke(mContext, ObjectInvoker.GET_STRING, args);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeV(new byte[]{}, 646706746, -1511995110, -1465198113, 726261012, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decodeO(new byte[]{52}, 1203574991, 1754580530, false)) > 1 ? 1 : 0] = message;
                StringBuilder messageBuilder = (StringBuilder) ObjectInvoker.invoke(builder, ObjectInvoker.APPEND, messageArgs);
                String detail;
                // The final text is the main message followed either by a decoded separator plus
                // errorMessage, or, when errorMessage is null, by a decoded default such as the
                // one used for an invalid account after MBR0003.
                if (errorMessage != null) {
                    StringBuilder detailBuilder = new StringBuilder();
                    String separator = StringDecoder.decodeR(new byte[]{}, 1715682659, -976497645, 517341714, false);
                    Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeV(new byte[]{}, 646706746, -1511995110, -1465198113, 726261012, false)) > 0 ? 1 : 0];
                    separatorArgs[Integer.parseInt(StringDecoder.decodeO(new byte[]{52}, 1203574991, 1754580530, false)) > 1 ? 1 : 0] = separator;
                    detail = (String) ObjectInvoker.invoke((StringBuilder) ObjectInvoker.invoke((StringBuilder) ObjectInvoker.invoke(detailBuilder,
                            ObjectInvoker.APPEND, separatorArgs), ObjectInvoker.APPEND, new Object[]{errorMessage}), ObjectInvoker.TO_STRING, new Object[0]);
                } else {
                    detail = StringDecoder.decodeX(-1379343728, -1559429906, new byte[0], -1109733605, -1384917909, false);
                }
                // errorCode is passed on unchanged; only the message text is composed.
                mOnWithdrawSpayInstanceListener.onWithdrawSpayInstanceFail(errorCode,
                        (String) ObjectInvoker.invoke((StringBuilder) ObjectInvoker.invoke(messageBuilder, ObjectInvoker.APPEND, new Object[]{detail}),
                                ObjectInvoker.TO_STRING, new Object[0]));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void executeWithdraw() {

        Logger.d(TAG, StringDecoder.decodeW(-707315628, new byte[]{}, 2004685972, 391496000, -843817203, false));
        // With mIsTerminate false, the flow counts as complete without a server call.
        if (mIsTerminate) {
            MBR0006Instance instance = new MBR0006Instance(mContext, new APIInstance.OnConnectionListener() {
                @Override
                public void onConnectionSuccess(String name, ResponseDTO responseDTO) {
                    onWithdrawSpayInstanceSuccess();
                }

                @Override
                public void onConnectionError(ApiConstants.EAPI_CONST apiConst, String errorCode, String errorMessage) {
                    // The server's errorCode is replaced by a decoded code; only errorMessage is
                    // kept.
                    onWithdrawSpayInstanceFail(StringDecoder.decodeY(101044742, 1717113840, 1958179611, new byte[]{}, -1229627623, false), errorMessage);
                }
            });
            instance.execute();
        } else {
            onWithdrawSpayInstanceSuccess();
        }
    }

    /**
     * 라이브 체크 횟수를 확인한 뒤 라이브 체크를 시작합니다
     */
    private void liveCheck() {
        try {
            // The threshold is 2 or 3, picked by a decoded comparison; if each execute adds 1 and
            // the threshold is 3, the first three runs reach this check and pass, and the fourth
            // reports failure.
            if (mCountLiveCheck <= (Integer.parseInt(StringDecoder.decodeP(1564939448, new byte[]{}, -175114836, false)) > 2 ? 3 : 2)) {
                String sessionKey = mTmoneyData.getSessionKey();
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeV(new byte[]{}, 646706746, -1511995110, -1465198113, 726261012, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeO(new byte[]{52}, 1203574991, 1754580530, false)) > 1 ? 1 : 0] = sessionKey;
                // A non-empty session key goes to handleUserStatus, whose result returns through
                // onLiveCheckResult; an empty key skips that step and goes to withDraw.
                if (!(Boolean) ObjectInvoker.invoke(null, ObjectInvoker.IS_EMPTY, args)) {
                    mLiveCheckServiceInstance.handleUserStatus(sessionKey, StringDecoder.decodeX(-1379343728, -1559429906, new byte[0], -1109733605, -1384917909, false), Integer.parseInt(StringDecoder.decodeO(new byte[]{52}, 1203574991, 1754580530, false)) > 1);
                } else {
                    withDraw();
                }
            } else {
                // Both the code and the detail are decoded strings; the detail is the same default
                // used when errorMessage is null.
                onWithdrawSpayInstanceFail(StringDecoder.decodeQ(735799123, 1322066501, new byte[]{}, false), StringDecoder.decodeX(-1379343728, -1559429906, new byte[0], -1109733605, -1384917909, false));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * 결과 콜백 이벤트를 설정한다.
     *
     * @param event
     */
    public void setOnWithdrawSpayInstanceListener(WithdrawPartnerInstance.OnWithdrawSpayInstanceListener event) {
        // Replaces any earlier listener; passing null turns off all result reporting.
        mOnWithdrawSpayInstanceListener = event;
    }

    public void execute(boolean isTerminate, boolean isAppToApp) {
        try {
            // Kept in fields because the asynchronous callbacks and the restart in
            // onLiveCheckResult read them later.
            mIsTerminate = isTerminate;
            mIsAppToApp = isAppToApp;

            // The counter is raised before the request, so when liveCheck compares it, it already
            // includes the current attempt.
            mCountLiveCheck += Integer.parseInt(StringDecoder.decodeV(new byte[]{}, 646706746, -1511995110, -1465198113, 726261012, false)) > 0 ? 1 : 0;
            // Builds a debug line of a decoded prefix, the counter and a decoded suffix.
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeU(2057528981, 1147757775, 1363072214, new byte[]{}, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeV(new byte[]{}, 646706746, -1511995110, -1465198113, 726261012, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeO(new byte[]{52}, 1203574991, 1754580530, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixBuilder = (StringBuilder) ObjectInvoker.invoke(builder, ObjectInvoker.APPEND, prefixArgs);
            Object[] countArgs = new Object[Integer.parseInt(StringDecoder.decodeV(new byte[]{}, 646706746, -1511995110, -1465198113, 726261012, false)) > 0 ? 1 : 0];
            countArgs[Integer.parseInt(StringDecoder.decodeO(new byte[]{52}, 1203574991, 1754580530, false)) > 1 ? 1 : 0] = mCountLiveCheck;
            StringBuilder countBuilder = (StringBuilder) ObjectInvoker.invoke(prefixBuilder, ObjectInvoker.APPEND_INT, countArgs);
            String suffix = StringDecoder.decodeY(258873615, -1328330632, -1305423930, new byte[]{}, -1062132069, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeV(new byte[]{}, 646706746, -1511995110, -1465198113, 726261012, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeO(new byte[]{52}, 1203574991, 1754580530, false)) > 1 ? 1 : 0] = suffix;
            Logger.d(TAG, (String) ObjectInvoker.invoke((StringBuilder) ObjectInvoker.invoke(countBuilder, ObjectInvoker.APPEND, suffixArgs), ObjectInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeO(new byte[]{52}, 1203574991, 1754580530, false)) <= 1 ? 0 : 1]));
            MBR0003Instance instance = new MBR0003Instance(mContext, new APIInstance.OnConnectionListener() {
                @Override
                public void onConnectionSuccess(String name, ResponseDTO responseDTO) {
                    try {
                        // The cast assumes MBR0003Instance delivers an MBR0003ResponseDTO; any
                        // other type throws ClassCastException, which rethrow passes on.
                        MBR0003ResponseDTO mbr0003ResponseDTO = (MBR0003ResponseDTO) responseDTO;
                        // This must come before the checks below, since isValidAccount, isEnabled
                        // and getCardNo read the updated data.
                        mTmoneyData.updateFromResponse(mbr0003ResponseDTO);
                        if (mIsAppToApp || mTmoneyData.isValidAccount()) {
                            if (mTmoneyData.isEnabled(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF)) {
                                String cardNo = mTmoneyData.getCardNo();
                                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeV(new byte[]{}, 1597911235, 677077080, -1689247454, -23868003, false)) > 0 ? 1 : 0];
                                args[Integer.parseInt(StringDecoder.decodeZ(497567789, 854851118, -87784579, -341030446, new byte[]{109}, false)) > 1 ? 1 : 0] = cardNo;
                                // For the partner type, an empty card number skips both the
                                // balance check and the live check.
                                if ((Boolean) ObjectInvoker.invoke(null, ObjectInvoker.IS_EMPTY, args)) {
                                    executeWithdraw();
                                    return;
                                }
                            }
                            balanceCheck();
                        } else {
                            // A null errorMessage makes the failure text use the decoded default
                            // detail.
                            onWithdrawSpayInstanceFail(StringDecoder.decodeS(-1696916277, new byte[]{-8, 19}, -2014050669, 1046144509, false), null);
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onConnectionError(ApiConstants.EAPI_CONST apiConst, String errorCode, String errorMessage) {
                    onWithdrawSpayInstanceFail(StringDecoder.decodeS(-1696916277, new byte[]{-8, 19}, -2014050669, 1046144509, false), errorMessage);
                }
            });
            instance.execute();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 검사 예외를 감싸지 않고 그대로 다시 던진다.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
        // method never returns normally, and its RuntimeException return type lets callers write
        // throw rethrow(...) to satisfy flow analysis.
        throw (T) thrown;
    }
}
