/*
 * Sends gift and coupon requests for the signed-in member and delivers each reply through an
 * RxJava PublishSubject. Each public request method stores a new subject in its own field,
 * serializes a request object to JSON with Gson, and passes it with a command name and an
 * ApiConfig path to a fresh GiftCallback or CouponCallback before returning the subject. The
 * callback's onResponse picks a subject by the current command and either emits the parsed reply
 * with onNext or passes an error text to notifyError, which raises onError. Subjects live in
 * shared fields, so a reply reaches whatever subject the field holds when it arrives.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.dto.GiftRequestData;
import com.fenlera.dto.GiftResponseData;

import io.reactivex.subjects.PublishSubject;

import unnamed.ApiRequestBase;
import unnamed.CouponRegisterRequest;
import unnamed.ApiConfig;
import unnamed.MemberSettings;
import unnamed.CouponHistoryRequest;
import unnamed.CouponRegisterResponse;
import unnamed.CouponHistoryResponse;
import unnamed.AppLog;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;
import unnamed.ServiceCodes;

/**
 * The request methods and both inner callback classes read and write the same subject fields of
 * one instance. The subject a caller gets back is therefore the one its callback later notifies,
 * as long as a second call of the same method does not replace it first.
 */
public class MKTPInterface {
    public static final String TAG = "MKTPInterface";

    public static final String CMD_URCV_GIFT_FOR_AFLT = "readUrcvGiftForAflt";         //미수신 선물 내역
    public static final String CMD_READ_GIFT_HISTORY_FOR_AFLT = "readGiftHistoryForAflt";   //보낸/받은 선물 내역
    public static final String CMD_CANCEL_GIFT_FOR_AFLT = "cancelGiftForAflt";             //선물보내기 취소
    public static final String CMD_READ_USER_FROM_MBPH_FOR_GIFT = "";      //휴대폰번호 체크
    public static final String CMD_REGISTER_COUPON_FOR_AFLT = "registerMlcp";
    public static final String CMD_READ_COUPON_HISTORY_FOR_AFLT = "readEncMlcpHistory";

    /**
     * Set by the first getInstance call and returned unchanged after that.
     */
    public static MKTPInterface mInstance;
    /**
     * Static, so every constructor call overwrites it for all instances. The callbacks use it to
     * load error strings from resources, and getPhoneNumber uses it to reach MemberSettings.
     */
    public static Context mContext;

    public ApiConfig mConfig;
    public PublishSubject<Boolean> mT002020;

    /**
     * Each subject field belongs to one request method and is replaced on every call of that
     * method. The callbacks read the field when the reply arrives, not when the request was sent.
     * A PublishSubject delivers only to observers that are already subscribed, so a caller must
     * subscribe to the returned subject before the reply comes in.
     */
    public PublishSubject<GiftResponseData> mReadUrcvGiftForAflt;
    public PublishSubject<GiftResponseData> mReadGiftHistoryForAflt;
    public PublishSubject<GiftResponseData> mCancelGiftForAflt;
    public PublishSubject<GiftResponseData> mReadUserFromMbphForGift;
    /**
     * The coupon subjects are filled only by CouponCallback, and the gift subjects only by
     * GiftCallback.
     */
    public PublishSubject<CouponRegisterResponse> mRegisterCouponForAflt;
    public PublishSubject<CouponHistoryResponse> mReadCouponHistoryForAflt;


    /**
     * Keeps the ApiConfig for this context. The request methods themselves call ApiConfig's static
     * path getters.
     */
    public MKTPInterface(Context c) {
        mContext = c;
        mConfig = ApiConfig.getInstance(mContext);
    }

    /**
     * Logs on every call. The context argument is used only when the instance is first built, so
     * later calls with another context still get the instance tied to the first one.
     */
    public static MKTPInterface getInstance(Context context) {
        AppLog.debug(TAG, "init");

        if (mInstance == null) {
            mInstance = new MKTPInterface(context);
        }

        return mInstance;
    }

    /**
     * toJson serializes the coupon request objects as they are, and getParamMap does the same for
     * GiftRequestData. Both build a new Gson each time, and Gson leaves out null fields by
     * default, so any setter a method never calls is missing from the JSON body.
     */
    private static String toJson(Object object) {
        return new Gson().toJson(object);
    }

    private static String getParamMap(GiftRequestData data) {
        return new Gson().toJson(data);
    }

    /**
     * Looks the number up on every call, so a change in MemberSettings shows up in the next
     * request. The encrypted form of the number is what goes into the request body.
     */
    private String getPhoneNumber() {
        MemberSettings settings = MemberSettings.getInstance(mContext);
        return settings.getEncryptedPhone();
    }

    // Rethrows any throwable unchanged, including checked ones raised by the dispatchers
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so any Throwable is thrown as it is. The
        // RuntimeException return value is never produced. It exists only so callers can write
        // throw sneakyThrow(t) and the compiler treats that path as ending.
        throw (T) thrown;
    }

    //받은 미수신 선물을 조회한다.
    public PublishSubject<GiftResponseData> readUrcvGiftForAflt() {
        // The subject is created before the request is sent, so onResponse finds a non-null field
        // when it routes the reply.
        try {
            mReadUrcvGiftForAflt = (PublishSubject) ApiCallDispatcher2.invoke(null, ApiCallDispatcher2.CREATE_SUBJECT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 571126534, -664180787, 789516069, false))
                    <= 1 ? 0 : 1]);
            // Only the receiver number is set, and it is taken from the member's stored phone.
            GiftRequestData giftRequestData = new GiftRequestData();
            giftRequestData.setRcvrMbphNo(getPhoneNumber());

            // GiftCallback.onResponse later compares the base class's current command with decoded
            // names to decide which gift subject gets this reply.
            new GiftCallback().request(ServiceCodes.MKTP_CMD.CMD_URCV_GIFT_FOR_AFLT, ApiConfig.getUnreceivedGiftPath(),
                    getParamMap(giftRequestData), ApiRequestBase.DEFAULT_OPTION);

            return mReadUrcvGiftForAflt;
        } catch (Throwable t) {
            // Any failure is thrown to the caller unchanged, including one from the dispatchers,
            // Gson or MemberSettings. The subject that was already stored then receives no event.
            throw sneakyThrow(t);
        }
    }

    //보낸/ 받은 선물 내역을 조회한다.
    public PublishSubject<GiftResponseData> readGiftHistoryForAflt(String reqDvsCd, int pageIdx, int searchCnt) {
        // reqDvsCd decides two things: which side of the request the member's number fills, and
        // whether a request code is sent at all. pageIdx and searchCnt are sent as strings built
        // below, not as numbers.
        try {
            if (mReadGiftHistoryForAflt != null) mReadGiftHistoryForAflt = null;
            // Replaced on each call, so a reply still pending from an earlier history request is
            // routed to this new subject.
            mReadGiftHistoryForAflt = (PublishSubject) ApiCallDispatcher2.invoke(null, ApiCallDispatcher2.CREATE_SUBJECT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 571126534, -664180787, 789516069, false))
                    > 1 ? 1 : 0]);

            GiftRequestData giftRequestData = new GiftRequestData();
            // The affiliate code is a decoded constant. cancelGiftforAflt sets the same one.
            giftRequestData.setAfltCd(StringDecoder.decode(-1367448145, new byte[]{}, 1081282152, 430574764, 1445632463, false));

            String sendType = ServiceCodes.GIFT.SEND.getType();
            // The array length, and the slots that receive reqDvsCd and the SEND type, are chosen
            // from numbers parsed out of decoded strings.
            Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decode(-1985767524, 1629553557, new byte[]{},
                    1091663691, false)) > 1 ? 2 : 1];
            sendArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 571126534, -664180787, 789516069, false)) > 1 ? 1 : 0] = reqDvsCd;
            sendArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1825683624, 2085997313, false)) > 0 ? 1 : 0] = sendType;
            // When reqDvsCd matches the SEND type, the member's number fills the sender field.
            // Otherwise it fills the receiver field.
            if ((Boolean) OperationDispatcher.invoke(null, OperationDispatcher.TEXT_EQUALS, sendArgs)) {
                giftRequestData.setSndrMbphNo(getPhoneNumber());
            } else {
                giftRequestData.setRcvrMbphNo(getPhoneNumber());
            }

            // The paging flag is a decoded constant and is always set, whatever the page arguments
            // are.
            giftRequestData.setPagingYn(StringDecoder.decode(-1917498972, -1014032381, new byte[]{}, false));

            // The page value is built in three steps: pageIdx is appended through the dispatcher,
            // then a decoded suffix is appended, then the builder is turned into a String.
            StringBuilder pageBuilder = new StringBuilder();
            Object[] pageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1825683624, 2085997313, false)) > 0
                    ? 1 : 0];
            pageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 571126534, -664180787, 789516069, false)) > 1 ? 1 : 0] = pageIdx;
            StringBuilder pageWithIndex = (StringBuilder) OperationDispatcher.invoke(pageBuilder, OperationDispatcher.APPEND_INT, pageArgs);
            String pageSuffix = StringDecoder.decode(1666303734, 394944836, new byte[0], 1771077604, false);
            Object[] pageSuffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1825683624, 2085997313, false)) > 0
                    ? 1 : 0];
            pageSuffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 571126534, -664180787, 789516069, false)) > 1 ? 1 : 0] = pageSuffix;
            giftRequestData.setPage((String) OperationDispatcher.invoke(
                    (StringBuilder) OperationDispatcher.invoke(pageWithIndex, OperationDispatcher.APPEND_STRING, pageSuffixArgs),
                    OperationDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 571126534, -664180787, 789516069, false))
                    > 1 ? 1 : 0]));

            // searchCnt goes through the same append-then-suffix steps and uses the same decoded
            // suffix as the page value. Its first slot is written directly at index 0.
            StringBuilder countBuilder = new StringBuilder();
            Object[] countArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1825683624, 2085997313, false))
                    <= 0 ? 0 : 1];
            countArgs[0] = searchCnt;
            StringBuilder countWithValue = (StringBuilder) OperationDispatcher.invoke(countBuilder, OperationDispatcher.APPEND_INT, countArgs);
            Object[] countSuffixArgs = {StringDecoder.decode(1666303734, 394944836, new byte[0], 1771077604, false)};
            giftRequestData.setSearchCnt((String) OperationDispatcher.invoke(
                    (StringBuilder) OperationDispatcher.invoke(countWithValue, OperationDispatcher.APPEND_STRING, countSuffixArgs),
                    OperationDispatcher.TO_STRING, new Object[0]));

            // The request code is left unset when reqDvsCd equals the NONE type, so Gson omits it
            // from the body.
            Object[] noneArgs = {ServiceCodes.GIFT.NONE.getType(), reqDvsCd};
            if (!(Boolean) OperationDispatcher.invoke(null, OperationDispatcher.TEXT_EQUALS, noneArgs)) {
                giftRequestData.setReqDvsCd(reqDvsCd);
            }

            new GiftCallback().request(ServiceCodes.MKTP_CMD.CMD_READ_GIFT_HISTORY_FOR_AFLT, ApiConfig.getGiftHistoryPath(),
                    getParamMap(giftRequestData), ApiRequestBase.DEFAULT_OPTION);

            return mReadGiftHistoryForAflt;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //선물 보내기 사전 휴대폰 번호 체크 위한 이용회원 정보를 조회한다.
    public PublishSubject<GiftResponseData> readReadUserFromMbphForGift(String phoneNumber) {
        try {
            if (mReadUserFromMbphForGift != null) mReadUserFromMbphForGift = null;
            // Replaced on each call, so only the most recent lookup's subject can receive a reply.
            mReadUserFromMbphForGift = (PublishSubject) ApiCallDispatcher2.invoke(null, ApiCallDispatcher2.CREATE_SUBJECT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 571126534, -664180787, 789516069, false))
                    <= 1 ? 0 : 1]);

            GiftRequestData giftRequestData = new GiftRequestData();
            // The number is sent exactly as the caller passed it. The other gift requests use the
            // member's stored phone instead.
            giftRequestData.setRcvrMbphNo(phoneNumber);

            new GiftCallback().request(ServiceCodes.MKTP_CMD.CMD_READ_USER_FROM_MBPH_FOR_GIFT, ApiConfig.getUserFromMbphPath(),
                    getParamMap(giftRequestData), ApiRequestBase.DEFAULT_OPTION);

            return mReadUserFromMbphForGift;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //선물 보내기 취소
    public PublishSubject<GiftResponseData> cancelGiftforAflt(String sndrMbphNo, String rcvrMbphNo, String giftAmount, String orgAfltTrdNo, String orgTrdNo, String reqDvsCd) {
        try {
            if (mCancelGiftForAflt != null) mCancelGiftForAflt = null;
            // A fresh subject for each cancel request. A reply still pending from an earlier
            // cancel also arrives here.
            mCancelGiftForAflt = (PublishSubject) ApiCallDispatcher2.invoke(null, ApiCallDispatcher2.CREATE_SUBJECT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 571126534, -664180787, 789516069, false))
                    <= 1 ? 0 : 1]);

            GiftRequestData giftRequestData = new GiftRequestData();
            // Every field except the affiliate code comes from the caller. orgAfltTrdNo and
            // orgTrdNo go into afltTrdNo and trdNo.
            giftRequestData.setAfltCd(StringDecoder.decode(-1367448145, new byte[]{}, 1081282152, 430574764, 1445632463, false));
            giftRequestData.setSndrMbphNo(sndrMbphNo);
            giftRequestData.setRcvrMbphNo(rcvrMbphNo);
            giftRequestData.setGiftAmt(giftAmount);
            giftRequestData.setAfltTrdNo(orgAfltTrdNo);
            giftRequestData.setTrdNo(orgTrdNo);
            giftRequestData.setReqDvsCd(reqDvsCd);

            new GiftCallback().request(ServiceCodes.MKTP_CMD.CMD_CANCEL_GIFT_FOR_AFLT, ApiConfig.getGiftCancelPath(),
                    getParamMap(giftRequestData), ApiRequestBase.DEFAULT_OPTION);

            return mCancelGiftForAflt;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public PublishSubject<CouponRegisterResponse> registerCouponForAflt(CouponRegisterRequest req) {
        try {
            // The coupon methods replace the subject without the null check the gift methods
            // perform. The field ends up holding the new subject either way.
            mRegisterCouponForAflt = (PublishSubject) ApiCallDispatcher2.invoke(null, ApiCallDispatcher2.CREATE_SUBJECT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 571126534, -664180787, 789516069, false))
                    <= 1 ? 0 : 1]);

            // The caller's CouponRegisterRequest is serialized as it is, with no member data
            // added. CouponCallback routes the reply by the current command.
            new CouponCallback().request(ServiceCodes.MKTP_CMD.CMD_REGISTER_COUPON_FOR_AFLT, ApiConfig.getCouponRegisterPath(),
                    toJson(req), ApiRequestBase.DEFAULT_OPTION);

            return mRegisterCouponForAflt;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public PublishSubject<CouponHistoryResponse> readCouponHistoryForAflt(CouponHistoryRequest req) {
        try {
            mReadCouponHistoryForAflt = (PublishSubject) ApiCallDispatcher2.invoke(null, ApiCallDispatcher2.CREATE_SUBJECT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 571126534, -664180787, 789516069, false))
                    <= 1 ? 0 : 1]);

            // Like registration, this sends the caller's request object unchanged and returns the
            // subject CouponCallback will notify.
            new CouponCallback().request(ServiceCodes.MKTP_CMD.CMD_READ_COUPON_HISTORY_FOR_AFLT, ApiConfig.getCouponHistoryPath(),
                    toJson(req), ApiRequestBase.DEFAULT_OPTION);

            return mReadCouponHistoryForAflt;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Handles replies for all four gift requests. A new instance is created for each request, but
     * every instance reads the outer object's shared subject fields.
     */
    public class GiftCallback extends ApiRequestBase {
        /**
         * Decoded once for each callback instance. The comparison in onResponse decodes the same
         * arguments again instead of reading this field.
         */
        public final String SUCCESS_CODE = StringDecoder.decode(1858269995, 1072005737, new byte[]{}, 1043840770,
                -1633164503, false);

        @Override
        public String getLogTag() {
            return TAG;
        }

        @Override
        public void onResponse(String command, byte[] response) {
            try {
                // Routing uses getCurrentCommand() from the base class. The command parameter is
                // never read.
                String currentCommand = getCurrentCommand();
                AppLog.debug(TAG, StringDecoder.decode(-2046493376, new byte[]{}, -112348948, 548222973, false));

                try {
                    String errorMsg;

                    // A null body is handled as a network failure in the else branch below.
                    if (response != null) {
                        Gson gson = new Gson();
                        // The bytes are decoded with the platform default charset.
                        String result = new String(response);
                        AppLog.debug(TAG, StringDecoder.decode(new byte[]{}, 1064217337, 2133025576, 1683958622, false)
                                + currentCommand
                                + StringDecoder.decode(-1389588542, new byte[]{}, 1919565863, 1528485323, -257283428, false)
                                + result);

                        // Gson can throw here on malformed JSON, or return null for an empty body,
                        // in which case data.getRspCd() below throws. Either way the catch below
                        // reports a resource message instead.
                        GiftResponseData data = gson.fromJson(result, GiftResponseData.class);

                        // Only a response code equal to the decoded success value is delivered
                        // with onNext. Any other code is logged, and its rspMsg becomes the error
                        // text.
                        if (TextUtils.equals(data.getRspCd(),
                                StringDecoder.decode(1858269995, 1072005737, new byte[]{}, 1043840770, -1633164503, false))) {
                            PublishSubject<GiftResponseData> giftResponseData;

                            // The commands are tried in a fixed order. One that matches none of
                            // the four decoded names returns without any event, so no subject is
                            // notified.
                            if (TextUtils.equals(getCurrentCommand(),
                                    StringDecoder.decode(1008519773, new byte[]{}, 576412435, -1192364538, -1136724738, false)))
                                giftResponseData = mReadUrcvGiftForAflt;
                            else if (TextUtils.equals(getCurrentCommand(),
                                    StringDecoder.decode(1949042698, new byte[]{}, 1700758645, 1158479235, false)))
                                giftResponseData = mReadGiftHistoryForAflt;
                            else if (TextUtils.equals(getCurrentCommand(),
                                    StringDecoder.decode(1051858809, -428916963, new byte[]{}, -1924344795, false)))
                                giftResponseData = mReadUserFromMbphForGift;
                            else {
                                if (!TextUtils.equals(getCurrentCommand(),
                                        StringDecoder.decode(442061398, -508431585, new byte[]{}, -1819215488, false))) {
                                    return;
                                }
                                giftResponseData = mCancelGiftForAflt;
                            }

                            // If the chosen field is still null, for example because that request
                            // method was never called on this instance, this throws
                            // NullPointerException. The catch below turns that into a call to
                            // notifyError.
                            giftResponseData.onNext(data);
                            return;
                        }

                        AppLog.error(TAG, StringDecoder.decode(new byte[]{}, 1731067700, 1430126055, false)
                                + data.getRspCd()
                                + StringDecoder.decode(-486442552, -1281239812, 562322389, 1685422257, new byte[]{}, false)
                                + data.getRspMsg());
                        // When the server omits rspMsg this is null, and the Throwable built in
                        // notifyError then has a null message.
                        errorMsg = data.getRspMsg();

                    } else {
                        AppLog.debug(TAG, StringDecoder.decode(new byte[]{}, 1064217337, 2133025576, 1683958622, false)
                                + currentCommand
                                + StringDecoder.decode(new byte[]{}, 144762077, 2103016734, -453192093, false));

                        // Which of the two resources is used depends on comparing a number parsed
                        // from a decoded string with a fixed constant.
                        errorMsg = mContext.getString(Integer.parseInt(StringDecoder.decode(1538699137, -2068052748,
                                new byte[]{}, false)) > 2131822608 ? R.string.msg_err_network_error
                                : R.string.msg_err_nerwork_server_type_kscc);
                    }

                    // Reached both for a failing response code and for a null body. Successful
                    // replies return before this point.
                    notifyError(errorMsg, getCurrentCommand());

                } catch (Exception e) {
                    // The log line is built from a decoded prefix, the current command and a
                    // decoded suffix, each appended through the dispatcher before the string is
                    // taken.
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decode(new byte[]{}, 1064217337, 2133025576, 1683958622, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1127290745, new byte[]{},
                            -1219307136, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decode(1897516223, 825994148, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                    StringBuilder withPrefix = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_STRING, prefixArgs);

                    Object[] commandArgs = new Object[Integer.parseInt(StringDecoder.decode(1127290745, new byte[]{},
                            -1219307136, false)) > 0 ? 1 : 0];
                    commandArgs[Integer.parseInt(StringDecoder.decode(1897516223, 825994148, new byte[]{}, false)) > 1 ? 1 : 0] = currentCommand;
                    StringBuilder withCommand = (StringBuilder) OperationDispatcher.invoke(withPrefix, OperationDispatcher.APPEND_STRING, commandArgs);

                    String suffix = StringDecoder.decode(new byte[]{}, 1880495744, -1901545775, false);
                    Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(1127290745, new byte[]{},
                            -1219307136, false)) > 0 ? 1 : 0];
                    suffixArgs[Integer.parseInt(StringDecoder.decode(1897516223, 825994148, new byte[]{}, false)) > 1 ? 1 : 0] = suffix;

                    AppLog.debug(TAG, (String) OperationDispatcher.invoke(
                            (StringBuilder) OperationDispatcher.invoke(withCommand, OperationDispatcher.APPEND_STRING, suffixArgs),
                            OperationDispatcher.TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decode(1897516223, 825994148, new byte[]{}, false))
                            > 1 ? 1 : 0]));

                    // The message is again chosen from two resources by a parsed decoded number,
                    // then loaded through the dispatcher with mContext as the receiver.
                    int messageId = Integer.parseInt(StringDecoder.decode(1538699137, -2068052748, new byte[]{}, false))
                            > 2131822610 ? R.string.msg_err_network_not_found : R.string.msg_err_network_error;
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(1127290745, new byte[]{},
                            -1219307136, false)) <= 0 ? 0 : 1];
                    messageArgs[0] = messageId;

                    notifyError((String) OperationDispatcher.invoke(mContext, OperationDispatcher.GET_STRING, messageArgs),
                            getCurrentCommand());
                }
            } catch (Throwable t) {
                // Anything thrown above, including from notifyError or a subscriber, leaves
                // onResponse unchanged.
                throw sneakyThrow(t);
            }
        }

        /**
         * Maps the command to a subject index and raises onError on that subject. A command that
         * matches no case leaves the index negative, so the error is dropped.
         */
        private void notifyError(String errorMsg, String command) {
            try {
                Throwable t = new Throwable(errorMsg);
                byte[] encoded = {33, -124};
                int index = 0;
                // Both possible starting values are negative, so whatever the decoded threshold
                // is, the initial index never selects a subject.
                int threshold = Integer.parseInt(StringDecoder.decode(encoded, -1588066529, 508099901, 366727319, false));
                // Selects which subject receives the error: 0 unreceived, 1 history, 2 user, 3 cancel
                int subjectIndex = -2;
                if (threshold > -2) {
                    subjectIndex = -1;
                }

                // Switches on the command's hash, then confirms with a full equals inside each
                // case, because different strings can share a hash. A matching hash with a
                // different string leaves the index negative.
                switch ((Integer) ApiCallDispatcher2.invoke(command, ApiCallDispatcher2.HASH_CODE,
                        new Object[Integer.parseInt(StringDecoder.decode(1897516223, 825994148, new byte[]{}, false)) > 1
                        ? 1 : 0])) {
                    // Sets subjectIndex to 1 or 0 depending on a parsed decoded number. The inner
                    // break exits the whole switch, not just the if.
                    case -1182614744: {
                        String historyCommand = StringDecoder.decode(1949042698, new byte[]{}, 1700758645, 1158479235, false);
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1127290745, new byte[]{},
                                -1219307136, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(1897516223, 825994148, new byte[]{}, false)) > 1 ? 1 : 0] = historyCommand;
                        if ((Boolean) OperationDispatcher.invoke(command, OperationDispatcher.STRING_EQUALS, args)) {
                            if (Integer.parseInt(StringDecoder.decode(1127290745, new byte[]{}, -1219307136, false)) > 0) {
                                index = 1;
                                subjectIndex = index;
                                break;
                            }
                            subjectIndex = index;
                        }
                        break;
                    }
                    // An exact match sets index 3. Here the argument array is built directly with
                    // one slot.
                    case -717022548: {
                        String cancelCommand = StringDecoder.decode(442061398, -508431585, new byte[]{}, -1819215488, false);
                        Object[] args = {cancelCommand};
                        if ((Boolean) OperationDispatcher.invoke(command, OperationDispatcher.STRING_EQUALS, args)) {
                            subjectIndex = 3;
                        }
                        break;
                    }
                    // Follows the same pattern as the first case: the index becomes 1 or 0
                    // depending on a parsed decoded number.
                    case -510750944: {
                        String unreceivedCommand = StringDecoder.decode(1008519773, new byte[]{}, 576412435, -1192364538, -1136724738, false);
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1127290745, new byte[]{},
                                -1219307136, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(1897516223, 825994148, new byte[]{}, false)) > 1 ? 1 : 0] = unreceivedCommand;
                        if ((Boolean) OperationDispatcher.invoke(command, OperationDispatcher.STRING_EQUALS, args)) {
                            if (Integer.parseInt(StringDecoder.decode(1897516223, 825994148, new byte[]{}, false)) > 1) {
                                index = 1;
                                subjectIndex = index;
                                break;
                            }
                            subjectIndex = index;
                        }
                        break;
                    }
                    // A match sets index 2. When the decoded test fails, the array slot falls back
                    // to index, which is still 0 at this point.
                    case 502766885: {
                        String userCommand = StringDecoder.decode(1051858809, -428916963, new byte[]{}, -1924344795, false);
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1127290745, new byte[]{},
                                -1219307136, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(1897516223, 825994148, new byte[]{}, false)) > 1 ? 1 : index] = userCommand;
                        if ((Boolean) OperationDispatcher.invoke(command, OperationDispatcher.STRING_EQUALS, args)) {
                            subjectIndex = 2;
                        }
                        break;
                    }
                    default:
                        break;
                }

                // Each index sends the Throwable to one gift subject through the dispatcher's
                // ON_ERROR call, and negative values skip all four. A subject that has received
                // onError accepts no further events, so a later reply needs a new request and
                // therefore a new subject.
                switch (subjectIndex) {
                    case 0:
                        MethodDispatcher2.invoke(mReadUrcvGiftForAflt, MethodDispatcher2.ON_ERROR, new Object[]{t});
                        break;
                    case 1:
                        MethodDispatcher2.invoke(mReadGiftHistoryForAflt, MethodDispatcher2.ON_ERROR, new Object[]{t});
                        break;
                    case 2:
                        MethodDispatcher2.invoke(mReadUserFromMbphForGift, MethodDispatcher2.ON_ERROR, new Object[]{t});
                        break;
                    case 3:
                        MethodDispatcher2.invoke(mCancelGiftForAflt, MethodDispatcher2.ON_ERROR, new Object[]{t});
                        break;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }

    /**
     * Serves the two coupon requests and, like GiftCallback, writes to the outer object's shared
     * subject fields. Its private constructor can still be called by the enclosing class.
     */
    public class CouponCallback extends ApiRequestBase {

        public static final String SUCCESS_CODE = "0000";

        private CouponCallback() {
        }

        @Override
        public String getLogTag() {
            return TAG;
        }

        @Override
        public void onResponse(String command, byte[] response) {
            try {
                String currentCommand = getCurrentCommand();
                AppLog.debug(TAG, StringDecoder.decode(920341954, -1185936674, 1853165283, new byte[]{}, -1796533320, false));

                try {
                    String errorMsg;

                    // A null body goes to the else branch and becomes a resource error message.
                    if (response != null) {
                        String result = new String(response);
                        AppLog.debug(TAG, StringDecoder.decode(-1832945085, 2069976905, 1902353805, new byte[]{}, false)
                                + currentCommand
                                + StringDecoder.decode(519600018, -905064108, -153398381, new byte[]{}, 2128711453, false)
                                + result);

                        // Register replies are parsed as CouponRegisterResponse and history
                        // replies as CouponHistoryResponse. The two types keep their code and
                        // message in differently named fields: responseCode and errorMessage
                        // versus code and errorMsg.
                        if (TextUtils.equals(currentCommand,
                                StringDecoder.decode(1231993846, new byte[]{}, -570583249, -1702674982, 848279816, false))) {
                            CouponRegisterResponse couponRegisterResponse = new Gson().fromJson(result, CouponRegisterResponse.class);

                            // Both reply types are compared with the same decoded success value,
                            // and only a match reaches onNext.
                            if (TextUtils.equals(couponRegisterResponse.responseCode,
                                    StringDecoder.decode(1340197558, -110179824, new byte[]{}, 1324387175, false))) {
                                mRegisterCouponForAflt.onNext(couponRegisterResponse);

                                return;
                            }

                            // Logs the failing code and message, then uses the server's
                            // errorMessage as the text for onError.
                            AppLog.error(TAG, StringDecoder.decode(-1149367317, -1981663084, new byte[]{}, 1237638694, false)
                                    + couponRegisterResponse.responseCode
                                    + StringDecoder.decode(2921158, new byte[]{}, -1141856257, -134818931, -91888627, false)
                                    + couponRegisterResponse.errorMessage);
                            errorMsg = couponRegisterResponse.errorMessage;

                        } else if (!TextUtils.equals(currentCommand,
                                StringDecoder.decode(new byte[]{}, -956242598, 1066164342, 1228057912, false))) {
                            // A command that is neither decoded coupon name is logged and given a
                            // resource message. notifyError checks the same two decoded names, so
                            // no subject receives that error.
                            AppLog.error(TAG, StringDecoder.decode(2069108758, new byte[]{}, 1768667953, false) + currentCommand);

                            errorMsg = mContext.getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1057026293,
                                    532068670, 2143114407, -1949938925, false)) > 2131822610
                                    ? R.string.msg_err_network_not_found : R.string.msg_err_network_error);

                        } else {
                            // Reached only when the current command equals the decoded history
                            // name.
                            CouponHistoryResponse couponHistoryResponse = new Gson().fromJson(result, CouponHistoryResponse.class);

                            if (TextUtils.equals(couponHistoryResponse.code,
                                    StringDecoder.decode(1340197558, -110179824, new byte[]{}, 1324387175, false))) {
                                // Emits on whatever subject the history field holds now, which is
                                // the one from the most recent readCouponHistoryForAflt call.
                                mReadCouponHistoryForAflt.onNext(couponHistoryResponse);

                                return;
                            }

                            AppLog.error(TAG, StringDecoder.decode(-1149367317, -1981663084, new byte[]{}, 1237638694, false)
                                    + couponHistoryResponse.code
                                    + StringDecoder.decode(2921158, new byte[]{}, -1141856257, -134818931, -91888627, false)
                                    + couponHistoryResponse.errorMsg);
                            errorMsg = couponHistoryResponse.errorMsg;
                        }

                    } else {
                        AppLog.debug(TAG, StringDecoder.decode(-1832945085, 2069976905, 1902353805, new byte[]{}, false)
                                + currentCommand
                                + StringDecoder.decode(2129480175, new byte[]{}, 2081537985, false));

                        // For a null body, one of two resource messages is chosen by a parsed
                        // decoded number, as in GiftCallback.
                        errorMsg = mContext.getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1057026293,
                                532068670, 2143114407, -1949938925, false)) > 2131822608
                                ? R.string.msg_err_network_error : R.string.msg_err_nerwork_server_type_kscc);
                    }

                    // Shared exit for failing codes, unknown commands and null bodies. Successful
                    // replies return before this point.
                    notifyError(errorMsg, currentCommand);

                } catch (Exception e) {
                    // Logs a decoded prefix, the command, a decoded separator and the exception's
                    // message. It then always reports msg_err_network_error, whereas GiftCallback
                    // chooses between two resources here.
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decode(-1832945085, 2069976905, 1902353805, new byte[]{}, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-225582108, 1804696839, -1443615990,
                            1686773025, new byte[]{}, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decode(1798031387, -1309126510, new byte[]{}, -1375247171, false)) > 1
                            ? 1 : 0] = prefix;
                    StringBuilder withPrefix = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_STRING, prefixArgs);

                    Object[] commandArgs = new Object[Integer.parseInt(StringDecoder.decode(-225582108, 1804696839, -1443615990,
                            1686773025, new byte[]{}, false)) > 0 ? 1 : 0];
                    commandArgs[Integer.parseInt(StringDecoder.decode(1798031387, -1309126510, new byte[]{}, -1375247171, false)) > 1
                            ? 1 : 0] = currentCommand;
                    StringBuilder withCommand = (StringBuilder) OperationDispatcher.invoke(withPrefix, OperationDispatcher.APPEND_STRING, commandArgs);

                    String separator = StringDecoder.decode(-442462289, -1193476075, 2097013359, new byte[]{}, false);
                    Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-225582108, 1804696839, -1443615990,
                            1686773025, new byte[]{}, false)) > 0 ? 1 : 0];
                    separatorArgs[Integer.parseInt(StringDecoder.decode(1798031387, -1309126510, new byte[]{}, -1375247171, false)) > 1
                            ? 1 : 0] = separator;
                    StringBuilder withSeparator = (StringBuilder) OperationDispatcher.invoke(withCommand, OperationDispatcher.APPEND_STRING, separatorArgs);

                    String message = (String) ApiCallDispatcher2.invoke(e, ApiCallDispatcher2.GET_MESSAGE,
                            new Object[Integer.parseInt(StringDecoder.decode(1798031387, -1309126510, new byte[]{},
                            -1375247171, false)) > 1 ? 1 : 0]);
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-225582108, 1804696839, -1443615990,
                            1686773025, new byte[]{}, false)) <= 0 ? 0 : 1];
                    messageArgs[0] = message;

                    AppLog.debug(TAG, (String) OperationDispatcher.invoke(
                            (StringBuilder) OperationDispatcher.invoke(withSeparator, OperationDispatcher.APPEND_STRING, messageArgs),
                            OperationDispatcher.TO_STRING, new Object[0]));
                    notifyError((String) OperationDispatcher.invoke(mContext, OperationDispatcher.GET_STRING,
                            new Object[]{R.string.msg_err_network_error}), currentCommand);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Compares the command with the decoded register name first and the history name second,
         * and raises onError on the first match. A command matching neither is dropped without any
         * event.
         */
        private void notifyError(String errorMsg, String command) {
            try {
                Throwable t = new Throwable(errorMsg);

                String registerCommand = StringDecoder.decode(1231993846, new byte[]{}, -570583249, -1702674982, 848279816, false);
                // The array length, and the slots for the command and the decoded name, come from
                // parsed decoded numbers, as in the request methods.
                Object[] registerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1815649632, -1135958179, new byte[]{},
                        -215518001, 355843696, false)) > 1 ? 2 : 1];
                registerArgs[Integer.parseInt(StringDecoder.decode(1798031387, -1309126510, new byte[]{}, -1375247171, false)) > 1
                        ? 1 : 0] = command;
                registerArgs[Integer.parseInt(StringDecoder.decode(-225582108, 1804696839, -1443615990, 1686773025, new byte[]{},
                        false)) > 0 ? 1 : 0] = registerCommand;

                if ((Boolean) OperationDispatcher.invoke(null, OperationDispatcher.TEXT_EQUALS, registerArgs)) {
                    Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decode(-225582108, 1804696839, -1443615990,
                            1686773025, new byte[]{}, false)) > 0 ? 1 : 0];
                    errorArgs[Integer.parseInt(StringDecoder.decode(1798031387, -1309126510, new byte[]{}, -1375247171, false))
                            <= 1 ? 0 : 1] = t;
                    // The Throwable goes to the register subject through the dispatcher's ON_ERROR
                    // call.
                    MethodDispatcher2.invoke(mRegisterCouponForAflt, MethodDispatcher2.ON_ERROR, errorArgs);
                } else {
                    String historyCommand = StringDecoder.decode(new byte[]{}, -956242598, 1066164342, 1228057912, false);
                    Object[] historyArgs = new Object[Integer.parseInt(StringDecoder.decode(-1815649632, -1135958179, new byte[]{},
                            -215518001, 355843696, false)) <= 1 ? 1 : 2];
                    historyArgs[Integer.parseInt(StringDecoder.decode(1798031387, -1309126510, new byte[]{}, -1375247171, false)) > 1
                            ? 1 : 0] = command;
                    historyArgs[Integer.parseInt(StringDecoder.decode(-225582108, 1804696839, -1443615990, 1686773025,
                            new byte[]{}, false)) > 0 ? 1 : 0] = historyCommand;

                    if ((Boolean) OperationDispatcher.invoke(null, OperationDispatcher.TEXT_EQUALS, historyArgs)) {
                        Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decode(-225582108, 1804696839, -1443615990,
                                1686773025, new byte[]{}, false)) > 0 ? 1 : 0];
                        errorArgs[Integer.parseInt(StringDecoder.decode(1798031387, -1309126510, new byte[]{}, -1375247171, false))
                                <= 1 ? 0 : 1] = t;
                        // The history subject gets the error only after the register comparison
                        // has failed.
                        MethodDispatcher2.invoke(mReadCouponHistoryForAflt, MethodDispatcher2.ON_ERROR, errorArgs);
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

    }

}
