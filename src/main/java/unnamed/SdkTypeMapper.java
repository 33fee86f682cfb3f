/*
 * Translates values between the payment SDK's types and the TM wrapper types in both directions,
 * and wraps the SDK's result objects in adapters. Outbound data such as user, app, request and
 * pass parameters is built from TM getters; UserInfo and AppInfo are filled through
 * SdkCallDispatcher setter ids. Inbound SDK objects are read field by field through
 * SdkCallDispatcher getter ids and passed in order to TM constructors. Nested values reuse the
 * enum and record mappers further down, and lists are walked with JdkCallDispatcher and filled
 * with ApiCallDispatcher2. One shared instance, with the Context from its first creation, is kept
 * in static fields. Every converter maps null input to null.
 */
package unnamed;

import android.content.Context;

import com.obsavan.vcms.mobile.callback.type.CardState;
import com.obsavan.vcms.mobile.callback.type.MpaPaymentErrorType;
import com.obsavan.vcms.mobile.callback.type.OnlineTransactionState;
import com.obsavan.vcms.mobile.card.CardInfo;
import com.obsavan.vcms.mobile.card.PassInfo;
import com.obsavan.vcms.mobile.card.PaymentMode;
import com.obsavan.vcms.mobile.card.PaymentRecord;
import com.obsavan.vcms.mobile.card.ProductType;
import com.obsavan.vcms.mobile.entity.AppInfo;
import com.obsavan.vcms.mobile.entity.IssuePassCardRequestData;
import com.obsavan.vcms.mobile.entity.IssuePassCardResponseData;
import com.obsavan.vcms.mobile.entity.MpaInfo;
import com.obsavan.vcms.mobile.entity.PassInfoParam;
import com.obsavan.vcms.mobile.entity.RecentTransactionHistory;
import com.obsavan.vcms.mobile.entity.SyncEventType;
import com.obsavan.vcms.mobile.entity.TransactionAdditionalData;
import com.obsavan.vcms.mobile.entity.TransactionHistory;
import com.obsavan.vcms.mobile.entity.TransactionRequestData;
import com.obsavan.vcms.mobile.entity.TransactionResponseData;
import com.obsavan.vcms.mobile.entity.TransactionType;
import com.obsavan.vcms.mobile.entity.UserInfo;
import com.obsavan.vcms.mobile.result.MpaEnrollmentResult;
import com.obsavan.vcms.mobile.result.MpaInitializeForPaymentResult;
import com.obsavan.vcms.mobile.result.MpaIssuePassCardResult;
import com.obsavan.vcms.mobile.result.MpaOnlinePaymentResult;
import com.obsavan.vcms.mobile.result.MpaRegistrationResult;
import com.obsavan.vcms.mobile.result.MpaResult;
import com.obsavan.vcms.mobile.result.MpaSyncCardsResult;
import com.obsavan.vcms.mobile.result.MpaTmoneyContactlessPaymentResult;
import com.obsavan.vcms.mobile.result.MpaTransactionHistoryResult;
import com.obsavan.vcms.mobile.state.SdkState;
import com.fenlera.tmoneymanager.TMCardState;
import com.fenlera.tmoneymanager.TMOnlineTransactionState;
import com.fenlera.tmoneymanager.TMPaymentMode;
import com.fenlera.tmoneymanager.TMProductType;
import com.fenlera.tmoneymanager.TMSdkState;
import com.fenlera.tmoneymanager.TMSyncEventType;
import com.fenlera.tmoneymanager.TMTransactionType;
import com.fenlera.tmoneymanager.callback.type.TMMpaPaymentErrorType;
import com.fenlera.tmoneymanager.dto.TMAppInfo;
import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.tmoneymanager.dto.TMIssuePassCardRequestData;
import com.fenlera.tmoneymanager.dto.TMIssuePassCardResponseData;
import com.fenlera.tmoneymanager.dto.TMMpaInfo;
import com.fenlera.tmoneymanager.dto.TMPassInfo;
import com.fenlera.tmoneymanager.dto.TMPassInfoParam;
import com.fenlera.tmoneymanager.dto.TMPaymentRecord;
import com.fenlera.tmoneymanager.dto.TMRecentTransactionHistory;
import com.fenlera.tmoneymanager.dto.TMTransactionAdditionalData;
import com.fenlera.tmoneymanager.dto.TMTransactionHistory;
import com.fenlera.tmoneymanager.dto.TMTransactionRequestData;
import com.fenlera.tmoneymanager.dto.TMTransactionResponseData;
import com.fenlera.tmoneymanager.dto.TMUserInfo;
import com.fenlera.tmoneymanager.result.TMMpaTmoneyContactlessPaymentResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * The mapper keeps no per-call state, so one object can serve every caller. Two converters reach
 * sibling converters through the static instance rather than through this, so the shared instance
 * should exist before they run.
 */
public class SdkTypeMapper {
    /**
     * Simple name of the runtime class, computed when each object is constructed; a subclass would
     * report its own name here.
     */
    public final String className = getClass().getSimpleName();
    /**
     * Shared mapper, set by the first getInstance call that finds it null. toTmCardInfo calls
     * toTmPassInfo through this field, and toTmPaymentRecord reaches it through getInstance.
     */
    public static SdkTypeMapper instance;
    /**
     * Context captured when the shared mapper is created. Later getInstance calls never overwrite
     * it, and toTmPaymentRecord passes it back into getInstance.
     */
    public static Context context;

    /**
     * Returns the shared mapper and creates it on first use. Example: getInstance(a) followed by
     * getInstance(b) returns the same object both times, and context stays a, because both
     * assignments sit inside the null branch.
     */
    public static SdkTypeMapper getInstance(Context ctx) {
        if (instance == null) {
            synchronized (SdkTypeMapper.class) {
                // Context is stored before the mapper is built, so code running in the new mapper
                // already sees the context passed with this call.
                context = ctx;
                instance = new SdkTypeMapper();
            }
        }
        // After the first creation the ctx argument has no effect; only the stored instance is
        // returned.
        return instance;
    }

    /**
     * Converts a list of PaymentRecord to a list of TMPaymentRecord
     */
    private List<TMPaymentRecord> convertPaymentRecords(List<PaymentRecord> records) {
        // The whole conversion runs inside one try so that a failure from any dispatcher call,
        // cast or nested converter reaches the single rethrow at the end.
        try {
            // A null list gives null rather than an empty list, so callers can tell an absent list
            // from an empty one. An empty input gives a new empty ArrayList.
            if (records == null) return null;
            // The output starts empty and grows by one entry per input element, so its size always
            // matches the number of elements visited.
            List<TMPaymentRecord> result = new ArrayList<>();
            // The list is walked through JdkCallDispatcher, and the result is cast to Iterator, so
            // the call must yield one. The argument array has length 1 or 0, depending on whether
            // the decoded constant is greater than 1.
            Iterator iterator = (Iterator) JdkCallDispatcher.dispatchCall(records, JdkCallDispatcher.iteratorMethodId,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387, -883669561,
                    false)) > 1 ? 1 : 0]);
            // Each loop test casts the dispatcher result to Boolean and auto-unboxes it, so a null
            // result here ends the conversion with a NullPointerException, which the catch
            // rethrows.
            while ((Boolean) JdkCallDispatcher.dispatchCall(iterator, JdkCallDispatcher.hasNextMethodId,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387, -883669561,
                    false)) > 1 ? 1 : 0])) {
                // The element comes back as Object and is cast only when converted, so an element
                // that is not a PaymentRecord fails with a ClassCastException on the next line.
                Object next = JdkCallDispatcher.dispatchCall(iterator, JdkCallDispatcher.nextMethodId,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                        -883669561, false)) > 1 ? 1 : 0]);
                // A null element returns null from toTmPaymentRecord and is still added. Example:
                // input [r1, null, r2] yields [t1, null, t2], keeping the input's length and
                // order.
                TMPaymentRecord record = toTmPaymentRecord((PaymentRecord) next);
                // The add call takes a one-slot argument array. Its length comes from the keyed
                // decoded constant, and the store below picks slot 1 or 0 from the other constant.
                // The two must agree, length 1 with index 0, or the store throws
                // ArrayIndexOutOfBoundsException.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeyed(new byte[]{-13}, 341935848,
                        -2104081047, 73953605, 579516420, false)) > 0 ? 1 : 0];
                // The converted record is the only argument placed in the array; the add result is
                // unboxed and discarded on the next line.
                args[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387, -883669561, false))
                        > 1 ? 1 : 0] = record;
                ((Boolean) ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.addMethodId, args)).booleanValue();
            }
            // The caller receives a newly built ArrayList, separate from the SDK's input list.
            return result;
        } catch (Throwable thrown) {
            // Any Throwable, checked or unchecked, leaves unchanged through sneakyThrow. Callers
            // therefore see the original exception type and not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts SDK MpaInfo to wrapper TMMpaInfo
     */
    public TMMpaInfo toTmMpaInfo(MpaInfo info) {
        // A failure in any of the dispatcher reads below is rethrown unchanged through the catch.
        try {
            // Null input returns null. Otherwise five values are read from the SDK object and
            // passed in order to the TMMpaInfo constructor, so their order here decides which TM
            // field each one fills.
            if (info == null) return null;
            // The fourth argument calls the date getter twice: once for the null test and once to
            // convert the Date through dateToStringId. A null date yields a null string. The state
            // goes through toTmSdkState, so any state other than ACTIVE or INSTALLED arrives as
            // null.
            return new TMMpaInfo(
                    (String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.mpaInfoFieldOneId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.mpaInfoFieldTwoId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    toTmSdkState((SdkState) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.mpaInfoStateId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0])),
                    ((Date) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.mpaInfoDateId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]) != null) ?
                            (String) SdkCallDispatcher.invokeSdkCall(
                                    (Date) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.mpaInfoDateId,
                                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584,
                                    1089428387, -883669561, false)) > 1 ? 1 : 0]),
                                    SdkCallDispatcher.dateToStringId,
                                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584,
                                    1089428387, -883669561, false)) > 1 ? 1 : 0]) : null,
                    (String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.mpaInfoFieldLastId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0])
            );
        } catch (Throwable thrown) {
            // The shared rethrow path, identical to the other inbound converters.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts wrapper UserInfo to SDK UserInfo
     */
    public UserInfo toUserInfo(TMUserInfo info) {
        // Every setter call below goes through SdkCallDispatcher, so a failure in any of them
        // stops the build and is rethrown. A partly filled UserInfo is never returned.
        try {
            // Null input gives null, not an empty UserInfo.
            if (info == null) return null;
            // A fresh SDK object is created with its no-argument constructor on every call, so no
            // state carries over between conversions.
            UserInfo userInfo = new UserInfo();
            // Setter arguments are passed in arrays whose size and slot come from decoded constants
            String value = info.getUserInfoFieldOne();
            // A new array is built for every setter instead of reusing the previous one, so each
            // call gets only its own field value.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeyed(new byte[]{-13}, 341935848,
                    -2104081047, 73953605, 579516420, false)) > 0 ? 1 : 0];
            // The slot index comes from the other decoded constant and must be 0 when the array
            // has length 1. Otherwise the store throws ArrayIndexOutOfBoundsException.
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387, -883669561, false)) > 1
                    ? 1 : 0] = value;
            // The setter's return value is ignored; only its effect on userInfo matters.
            SdkCallDispatcher.invokeSdkCall(userInfo, SdkCallDispatcher.userInfoSetOneId, args);
            // The value variable is reused for each field. Each assignment must come before its
            // own array is built, or the previous field would be sent to the next setter.
            value = info.getUserInfoFieldTwo();
            args = new Object[Integer.parseInt(StringDecoder.decodeKeyed(new byte[]{-13}, 341935848, -2104081047,
                    73953605, 579516420, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387, -883669561, false)) > 1
                    ? 1 : 0] = value;
            // Second field, stored through userInfoSetTwoId.
            SdkCallDispatcher.invokeSdkCall(userInfo, SdkCallDispatcher.userInfoSetTwoId, args);
            value = info.getUserInfoFieldThree();
            args = new Object[Integer.parseInt(StringDecoder.decodeKeyed(new byte[]{-13}, 341935848, -2104081047,
                    73953605, 579516420, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387, -883669561, false)) > 1
                    ? 1 : 0] = value;
            // Third field, stored through userInfoSetThreeId.
            SdkCallDispatcher.invokeSdkCall(userInfo, SdkCallDispatcher.userInfoSetThreeId, args);
            value = info.getUserInfoFieldFour();
            args = new Object[Integer.parseInt(StringDecoder.decodeKeyed(new byte[]{-13}, 341935848, -2104081047,
                    73953605, 579516420, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387, -883669561, false)) > 1
                    ? 1 : 0] = value;
            // Fourth field, stored through userInfoSetFourId.
            SdkCallDispatcher.invokeSdkCall(userInfo, SdkCallDispatcher.userInfoSetFourId, args);
            value = info.getUserInfoFieldFive();
            args = new Object[Integer.parseInt(StringDecoder.decodeKeyed(new byte[]{-13}, 341935848, -2104081047,
                    73953605, 579516420, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387, -883669561, false)) > 1
                    ? 1 : 0] = value;
            // Last setter. Another field would need its own getter, fresh array and setter id in
            // the same pattern, placed before the return.
            SdkCallDispatcher.invokeSdkCall(userInfo, SdkCallDispatcher.userInfoSetFiveId, args);
            // Returned only after all five setters have run without throwing.
            return userInfo;
        } catch (Throwable thrown) {
            // Failures from any setter leave here with their original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts SDK UserInfo to wrapper UserInfo
     */
    public TMUserInfo toTmUserInfo(UserInfo info) {
        // Reverse of toUserInfo: reads five SDK getters and stores each in the matching TM setter.
        try {
            // Null input gives null instead of an empty TMUserInfo.
            if (info == null) return null;
            // TMUserInfo is filled through its ordinary setters; only the SDK side goes through
            // the dispatcher.
            TMUserInfo wrapperInfo = new TMUserInfo();
            // Each SDK getter result is cast to String before the TM setter stores it, so a
            // non-String value fails with ClassCastException. Getter One feeds
            // setUserInfoFieldOne, and so on through Five.
            wrapperInfo.setUserInfoFieldOne((String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.userInfoGetOneId,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387, -883669561,
                    false)) > 1 ? 1 : 0]));
            wrapperInfo.setUserInfoFieldTwo((String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.userInfoGetTwoId,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387, -883669561,
                    false)) > 1 ? 1 : 0]));
            wrapperInfo.setUserInfoFieldThree((String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.userInfoGetThreeId,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387, -883669561,
                    false)) > 1 ? 1 : 0]));
            // Fourth field: userInfoGetFourId feeds setUserInfoFieldFour.
            wrapperInfo.setUserInfoFieldFour((String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.userInfoGetFourId,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387, -883669561,
                    false)) > 1 ? 1 : 0]));
            // Last field: userInfoGetFiveId feeds setUserInfoFieldFive.
            wrapperInfo.setUserInfoFieldFive((String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.userInfoGetFiveId,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387, -883669561,
                    false)) > 1 ? 1 : 0]));
            // Together with toUserInfo this pairs each field with itself, provided the getter and
            // setter ids refer to the same SDK field.
            return wrapperInfo;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts wrapper AppInfo to SDK AppInfo
     */
    public AppInfo toAppInfo(TMAppInfo info) {
        // Same setter pattern as toUserInfo, with four fields instead of five.
        try {
            // Null input returns null before any SDK object is created.
            if (info == null) return null;
            // AppInfo starts empty and is filled only through the four dispatcher setters below.
            AppInfo appInfo = new AppInfo();
            // getAppInfoFieldOne through Four feed appInfoSetOneId through appInfoSetFourId in
            // that order.
            String value = info.getAppInfoFieldOne();
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeyed(new byte[]{-13}, 341935848,
                    -2104081047, 73953605, 579516420, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387, -883669561, false)) > 1
                    ? 1 : 0] = value;
            // The first field is stored before the next value is read, so the order of the four
            // setter calls matches the order of the getters.
            SdkCallDispatcher.invokeSdkCall(appInfo, SdkCallDispatcher.appInfoSetOneId, args);
            value = info.getAppInfoFieldTwo();
            args = new Object[Integer.parseInt(StringDecoder.decodeKeyed(new byte[]{-13}, 341935848, -2104081047,
                    73953605, 579516420, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387, -883669561, false)) > 1
                    ? 1 : 0] = value;
            SdkCallDispatcher.invokeSdkCall(appInfo, SdkCallDispatcher.appInfoSetTwoId, args);
            value = info.getAppInfoFieldThree();
            args = new Object[Integer.parseInt(StringDecoder.decodeKeyed(new byte[]{-13}, 341935848, -2104081047,
                    73953605, 579516420, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387, -883669561, false)) > 1
                    ? 1 : 0] = value;
            SdkCallDispatcher.invokeSdkCall(appInfo, SdkCallDispatcher.appInfoSetThreeId, args);
            value = info.getAppInfoFieldFour();
            args = new Object[Integer.parseInt(StringDecoder.decodeKeyed(new byte[]{-13}, 341935848, -2104081047,
                    73953605, 579516420, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387, -883669561, false)) > 1
                    ? 1 : 0] = value;
            // Last setter; the object is returned only if all four succeed.
            SdkCallDispatcher.invokeSdkCall(appInfo, SdkCallDispatcher.appInfoSetFourId, args);
            return appInfo;
        } catch (Throwable thrown) {
            // Any setter failure leaves here unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts SDK PaymentRecord to wrapper TMPaymentRecord
     */
    public TMPaymentRecord toTmPaymentRecord(PaymentRecord record) {
        // The converter for each element passed in by convertPaymentRecords.
        try {
            // A null record returns null, and convertPaymentRecords adds that null to its output
            // list as it is.
            if (record == null) return null;
            // Nine arguments in order: the transaction type mapped by toTmTransactionType, then
            // eight strings from getter ids One to Eight. The type converter is reached through
            // getInstance(context), which returns the shared mapper. Example: a PURCHASE record
            // gives TMTransactionType.PURCHASE in the first slot, and a type outside the seven
            // mapped constants gives null.
            return new TMPaymentRecord(
                    getInstance(context).toTmTransactionType(
                            (TransactionType) SdkCallDispatcher.invokeSdkCall(record, SdkCallDispatcher.paymentRecordTypeId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0])),
                    (String) SdkCallDispatcher.invokeSdkCall(record, SdkCallDispatcher.paymentRecordFieldOneId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(record, SdkCallDispatcher.paymentRecordFieldTwoId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(record, SdkCallDispatcher.paymentRecordFieldThreeId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(record, SdkCallDispatcher.paymentRecordFieldFourId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(record, SdkCallDispatcher.paymentRecordFieldFiveId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(record, SdkCallDispatcher.paymentRecordFieldSixId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(record, SdkCallDispatcher.paymentRecordFieldSevenId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(record, SdkCallDispatcher.paymentRecordFieldEightId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0])
            );
        } catch (Throwable thrown) {
            // Rethrows any dispatcher or cast failure unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts SDK PassInfo to wrapper TMPassInfo
     */
    public TMPassInfo toTmPassInfo(PassInfo info) {
        // Also used by toTmCardInfo for the card's pass info.
        try {
            // Null input returns null, which is also what toTmCardInfo passes on when the card has
            // no pass info.
            if (info == null) return null;
            // Seven string getters, passInfoFieldOneId to passInfoFieldSevenId, are read in order
            // and passed in that order. There is no nested conversion.
            return new TMPassInfo(
                    (String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.passInfoFieldOneId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.passInfoFieldTwoId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.passInfoFieldThreeId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.passInfoFieldFourId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.passInfoFieldFiveId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.passInfoFieldSixId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.passInfoFieldSevenId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0])
            );
        } catch (Throwable thrown) {
            // Rethrows a failed read or cast unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts SDK CardInfo to wrapper TMCardInfo
     */
    public TMCardInfo toTmCardInfo(CardInfo info) {
        // All nineteen reads share one try, so a failure in any of them, nested converters
        // included, abandons the whole TMCardInfo.
        try {
            // Null input returns null. Nested values reuse the other mappers: the state through
            // toTmCardState (only ACTIVE, BLOCKED and SUSPENDED survive), product type through
            // toTmProductType, payment mode through toTmPaymentMode, payment records through
            // convertPaymentRecords, and pass info through toTmPassInfo on the static instance.
            // The pass list read by cardInfoPassListId is cast to a raw List and passed on without
            // converting its elements.
            if (info == null) return null;
            // The nineteen arguments are mostly Strings, so swapping two getter calls still
            // compiles but fills the wrong TM fields. The card date becomes a string through a
            // second dispatcher call on the Date it returns. Both flags are unboxed with
            // booleanValue and boxed again through booleanValueOfMethodId with a null target. A
            // null flag therefore throws NullPointerException, which is rethrown below.
            return new TMCardInfo(
                    (String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.cardInfoFieldOneId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.cardInfoFieldTwoId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    toTmCardState((CardState) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.cardInfoStateId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0])),
                    (String) SdkCallDispatcher.invokeSdkCall((Date) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.cardInfoDateId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]), SdkCallDispatcher.dateToStringId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.cardInfoFieldThreeId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.cardInfoFieldFourId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.cardInfoFieldFiveId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.cardInfoFieldSixId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.cardInfoFieldSevenId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.cardInfoFieldEightId, new Object[0]),
                    (String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.cardInfoFieldNineId, new Object[0]),
                    (String) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.cardInfoFieldTenId, new Object[0]),
                    toTmProductType((ProductType) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.cardInfoProductTypeId, new Object[0])),
                    toTmPaymentMode((PaymentMode) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.cardInfoPaymentModeId, new Object[0])),
                    (Boolean) JdkCallDispatcher.dispatchCall(null, JdkCallDispatcher.booleanValueOfMethodId,
                            new Object[]{((Boolean) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.cardInfoFlagId, new Object[0])).booleanValue()}),
                    convertPaymentRecords((List<PaymentRecord>) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.cardInfoRecordsId, new Object[0])),
                    (List) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.cardInfoPassListId, new Object[0]),
                    instance.toTmPassInfo((PassInfo) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.cardInfoPassInfoId, new Object[0])),
                    (Boolean) JdkCallDispatcher.dispatchCall(null, JdkCallDispatcher.booleanValueOfMethodId,
                            new Object[]{((Boolean) SdkCallDispatcher.invokeSdkCall(info, SdkCallDispatcher.cardInfoFlag2Id, new Object[0])).booleanValue()})
            );
        } catch (Throwable thrown) {
            // Any failure during the nineteen reads leaves here with its original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts SDK RecentTransactionHistory to wrapper TMRecentTransactionHistory
     */
    public TMRecentTransactionHistory toTmRecentTransactionHistory(RecentTransactionHistory history) {
        // One try covers all thirteen reads.
        try {
            // Null input returns null. convertRecentTransactionHistories relies on this for null
            // elements.
            if (history == null) return null;
            // Thirteen string getters, recentHistoryFieldOneId to recentHistoryFieldThirteenId,
            // are read in order and passed in that order. The first ten get an argument array
            // sized by the decoded constant, and the last three get an explicit empty array.
            return new TMRecentTransactionHistory(
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.recentHistoryFieldOneId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.recentHistoryFieldTwoId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.recentHistoryFieldThreeId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.recentHistoryFieldFourId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.recentHistoryFieldFiveId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.recentHistoryFieldSixId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.recentHistoryFieldSevenId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.recentHistoryFieldEightId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.recentHistoryFieldNineId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.recentHistoryFieldTenId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.recentHistoryFieldElevenId, new Object[0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.recentHistoryFieldTwelveId, new Object[0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.recentHistoryFieldThirteenId, new Object[0])
            );
        } catch (Throwable thrown) {
            // Rethrows a failed read or cast unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts a list of RecentTransactionHistory to a list of TMRecentTransactionHistory
     */
    public List<TMRecentTransactionHistory> convertRecentTransactionHistories(List<RecentTransactionHistory> histories) {
        // Same iteration pattern as convertPaymentRecords but public, converting each element with
        // toTmRecentTransactionHistory.
        try {
            // A null list gives null; an empty list gives a new empty list.
            if (histories == null) return null;
            // The output is a fresh ArrayList filled in the input's iteration order.
            List<TMRecentTransactionHistory> result = new ArrayList<>();
            // The iterator comes from JdkCallDispatcher and is cast to Iterator; its argument
            // array's length depends on the decoded constant compared with 1.
            Iterator iterator = (Iterator) JdkCallDispatcher.dispatchCall(histories, JdkCallDispatcher.iteratorMethodId,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387, -883669561,
                    false)) > 1 ? 1 : 0]);
            // The Boolean from each loop test is auto-unboxed, so a null result throws
            // NullPointerException, which is rethrown below.
            while ((Boolean) JdkCallDispatcher.dispatchCall(iterator, JdkCallDispatcher.hasNextMethodId,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387, -883669561,
                    false)) > 1 ? 1 : 0])) {
                // Each element comes back as Object and is cast when passed to the converter on
                // the next line.
                Object next = JdkCallDispatcher.dispatchCall(iterator, JdkCallDispatcher.nextMethodId,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                        -883669561, false)) > 1 ? 1 : 0]);
                // A null element becomes a null entry. Example: three histories with the middle
                // one null give three outputs with the middle one null.
                TMRecentTransactionHistory history = toTmRecentTransactionHistory((RecentTransactionHistory) next);
                // This is the argument array for the add call; its length and the slot index on
                // the next line come from two decoded constants that must agree.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeyed(new byte[]{-13}, 341935848,
                        -2104081047, 73953605, 579516420, false)) > 0 ? 1 : 0];
                // The converted history is the only argument; the add result is unboxed and
                // discarded.
                args[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387, -883669561, false))
                        > 1 ? 1 : 0] = history;
                ((Boolean) ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.addMethodId, args)).booleanValue();
            }
            // The returned list is separate from the SDK input list.
            return result;
        } catch (Throwable thrown) {
            // Rethrows any failure during iteration or conversion unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps SDK MpaResult as MpaResultWrapper
     */
    public MpaResultWrapper wrapResult(MpaResult result) {
        // Null result gives null rather than an adapter around nothing, so callers must test the
        // return value.
        if (result == null) return null;
        // The adapter gets this mapper along with the SDK result.
        return new ResultProviderAdapter(this, result);
    }

    /**
     * Wraps SDK MpaEnrollmentResult as CardInfoProvider3
     */
    public ProductEnrollmentResultProvider wrapEnrollmentResult(MpaEnrollmentResult result) {
        // Null result gives null.
        if (result == null) return null;
        // Declared as ProductEnrollmentResultProvider; the concrete CardInfoProvider3Adapter
        // receives this mapper and the enrollment result.
        return new CardInfoProvider3Adapter(this, result);
    }

    /**
     * Wraps SDK MpaRegistrationResult as CardInfoProvider4
     */
    public RegistrationResultProvider wrapRegistrationResult(MpaRegistrationResult result) {
        // Null result gives null.
        if (result == null) return null;
        // Declared as RegistrationResultProvider; the concrete CardInfoProvider4Adapter holds this
        // mapper and the registration result.
        return new CardInfoProvider4Adapter(this, result);
    }

    /**
     * Wraps SDK MpaSyncCardsResult as CardInfoProvider2
     */
    public SyncCardResultProvider wrapSyncCardsResult(MpaSyncCardsResult result) {
        // Null result gives null.
        if (result == null) return null;
        // Declared as SyncCardResultProvider; the concrete CardInfoProvider2Adapter receives this
        // mapper and the sync result.
        return new CardInfoProvider2Adapter(this, result);
    }

    /**
     * Wraps SDK MpaInitializeForPaymentResult as DetailedItem
     */
    public PaymentInitResultProvider wrapInitializeForPaymentResult(MpaInitializeForPaymentResult result) {
        // Null result gives null.
        if (result == null) return null;
        // Declared as PaymentInitResultProvider; the concrete DetailedItemAdapter receives this
        // mapper and the initialize-for-payment result.
        return new DetailedItemAdapter(this, result);
    }

    /**
     * Wraps SDK MpaTransactionHistoryResult as HistoryItem
     */
    public TranscationHistoryProvider2 wrapTransactionHistoryResult(MpaTransactionHistoryResult result) {
        // Null result gives null.
        if (result == null) return null;
        // Declared as TranscationHistoryProvider2; the concrete HistoryItemAdapter receives this
        // mapper and the history result.
        return new HistoryItemAdapter(this, result);
    }

    /**
     * Converts wrapper TransactionAdditionalData to SDK TransactionAdditionalData
     */
    public TransactionAdditionalData toTransactionAdditionalData(TMTransactionAdditionalData data) {
        // Null input returns null, so toTransactionRequestData passes a missing additional data on
        // as null.
        if (data == null) return null;
        // The constructor takes samId then samNt. It reads plain TM getters and makes no
        // dispatcher call, which is why this method has no try block.
        return new TransactionAdditionalData(data.getSamId(), data.getSamNt());
    }

    /**
     * Converts SDK TransactionAdditionalData to wrapper TMTransactionAdditionalData
     */
    public TMTransactionAdditionalData toTmTransactionAdditionalData(TransactionAdditionalData data) {
        // The try covers the two dispatcher reads.
        try {
            // Null input returns null. Both response converters call this for their nested
            // additional data, so a missing value stays null there.
            if (data == null) return null;
            // Two strings, read in the order additionalDataFieldOneId then
            // additionalDataFieldTwoId, fill the TM constructor in that order.
            return new TMTransactionAdditionalData(
                    (String) SdkCallDispatcher.invokeSdkCall(data, SdkCallDispatcher.additionalDataFieldOneId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(data, SdkCallDispatcher.additionalDataFieldTwoId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0])
            );
        } catch (Throwable thrown) {
            // Rethrows a failed read or cast unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts wrapper TransactionRequestData to SDK TransactionRequestData
     */
    public TransactionRequestData toTransactionRequestData(TMTransactionRequestData data) {
        // Null input returns null before any nested conversion runs.
        if (data == null) return null;
        // Seven arguments in order. The type goes through toTransactionType, so a null or unmapped
        // type becomes null. Additional data goes through toTransactionAdditionalData, so null
        // stays null. Code, amount, date-time, stan and trqc are passed as the TM getters return
        // them.
        return new TransactionRequestData(
                toTransactionType(data.getTransactionType()),
                data.getTransactionCode(),
                data.getAmount(),
                data.getRequestDateTime(),
                data.getStan(),
                data.getTrqc(),
                toTransactionAdditionalData(data.getAdditionalData())
        );
    }

    /**
     * Wraps SDK MpaOnlinePaymentResult as OnlinePaymentTransactionSource
     */
    public OnlinePaymentTransactionSource wrapOnlinePaymentResult(MpaOnlinePaymentResult result) {
        // Null result gives null.
        if (result == null) return null;
        // Declared as OnlinePaymentTransactionSource; the concrete
        // TransactionResultProviderAdapter receives this mapper and the online payment result.
        return new TransactionResultProviderAdapter(this, result);
    }

    /**
     * Converts SDK TransactionResponseData to wrapper TMTransactionResponseData
     */
    public TMTransactionResponseData toTmTransactionResponseData(TransactionResponseData data) {
        // One try covers the nine string reads and the nested conversion.
        try {
            // Null input returns null.
            if (data == null) return null;
            // Nine strings from responseFieldOneId to responseFieldNineId come first, in order.
            // The tenth argument is the additional data converted by
            // toTmTransactionAdditionalData, which gives null when the SDK has none.
            return new TMTransactionResponseData(
                    (String) SdkCallDispatcher.invokeSdkCall(data, SdkCallDispatcher.responseFieldOneId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(data, SdkCallDispatcher.responseFieldTwoId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(data, SdkCallDispatcher.responseFieldThreeId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(data, SdkCallDispatcher.responseFieldFourId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(data, SdkCallDispatcher.responseFieldFiveId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(data, SdkCallDispatcher.responseFieldSixId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(data, SdkCallDispatcher.responseFieldSevenId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(data, SdkCallDispatcher.responseFieldEightId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(data, SdkCallDispatcher.responseFieldNineId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    toTmTransactionAdditionalData((TransactionAdditionalData) SdkCallDispatcher.invokeSdkCall(data,
                            SdkCallDispatcher.responseAdditionalDataId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]))
            );
        } catch (Throwable thrown) {
            // Rethrows a failed read or cast unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps SDK MpaIssuePassCardResult as PassCardTransactionSource
     */
    public PassCardTransactionSourceProvider2 wrapIssuePassCardResult(MpaIssuePassCardResult result) {
        // Null result gives null.
        if (result == null) return null;
        // Declared as PassCardTransactionSourceProvider2; the concrete
        // PassCardTransactionSourceAdapter receives this mapper and the issue result.
        return new PassCardTransactionSourceAdapter(this, result);
    }

    /**
     * Converts wrapper PassInfoParam to SDK PassInfoParam
     */
    public PassInfoParam toPassInfoParam(TMPassInfoParam param) {
        // Null input returns null, which toIssuePassCardRequestData passes on as is.
        if (param == null) return null;
        // Nine values in the order of the TM getters, from card type to range version, with no
        // conversion.
        return new PassInfoParam(
                param.getCardType(),
                param.getDissPass(),
                param.getDexpPass(),
                param.getCountPass(),
                param.getDistancePass(),
                param.getFareCodePass(),
                param.getBaseFarePass(),
                param.getStationCodePass(),
                param.getRangeVer()
        );
    }

    /**
     * Converts wrapper IssuePassCardRequestData to SDK IssuePassCardRequestData
     */
    public IssuePassCardRequestData toIssuePassCardRequestData(TMIssuePassCardRequestData data) {
        // Null input returns null.
        if (data == null) return null;
        // The order differs from toTransactionRequestData: the converted pass parameters come
        // fourth, between amount and request date-time, and there is no additional data. The type
        // goes through toTransactionType, so an unmapped type becomes null.
        return new IssuePassCardRequestData(
                toTransactionType(data.getTransactionType()),
                data.getTransactionCode(),
                data.getAmount(),
                toPassInfoParam(data.getPassInfoParam()),
                data.getRequestDateTime(),
                data.getStan(),
                data.getTrqc()
        );
    }

    /**
     * Converts SDK IssuePassCardResponseData to wrapper TMIssuePassCardResponseData
     */
    public TMIssuePassCardResponseData toTmIssuePassCardResponseData(IssuePassCardResponseData data) {
        // One try covers the eleven string reads and the nested conversion.
        try {
            // Null input returns null.
            if (data == null) return null;
            // Eleven strings come first, in getter order One to Eleven, then the additional data
            // through toTmTransactionAdditionalData. The first ten reads use the decoded-size
            // array; the eleventh and the additional data read use an explicit empty array.
            return new TMIssuePassCardResponseData(
                    (String) SdkCallDispatcher.invokeSdkCall(data, SdkCallDispatcher.issuePassCardFieldOneId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(data, SdkCallDispatcher.issuePassCardFieldTwoId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(data, SdkCallDispatcher.issuePassCardFieldThreeId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(data, SdkCallDispatcher.issuePassCardFieldFourId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(data, SdkCallDispatcher.issuePassCardFieldFiveId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(data, SdkCallDispatcher.issuePassCardFieldSixId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(data, SdkCallDispatcher.issuePassCardFieldSevenId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(data, SdkCallDispatcher.issuePassCardFieldEightId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(data, SdkCallDispatcher.issuePassCardFieldNineId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(data, SdkCallDispatcher.issuePassCardFieldTenId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(data, SdkCallDispatcher.issuePassCardFieldElevenId, new Object[0]),
                    toTmTransactionAdditionalData((TransactionAdditionalData) SdkCallDispatcher.invokeSdkCall(data,
                            SdkCallDispatcher.issuePassCardAdditionalDataId, new Object[0]))
            );
        } catch (Throwable thrown) {
            // Rethrows a failed read or cast unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts SDK TransactionHistory to wrapper TMTransactionHistory
     */
    public TMTransactionHistory toTmTransactionHistory(TransactionHistory history) {
        // One try covers all seventeen reads.
        try {
            // Null input returns null.
            if (history == null) return null;
            // Seventeen strings, transactionHistoryFieldOneId to
            // transactionHistoryFieldSeventeenId, are passed in that order. All share the String
            // type, so any reordering compiles but fills the wrong fields.
            return new TMTransactionHistory(
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.transactionHistoryFieldOneId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.transactionHistoryFieldTwoId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.transactionHistoryFieldThreeId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.transactionHistoryFieldFourId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.transactionHistoryFieldFiveId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.transactionHistoryFieldSixId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.transactionHistoryFieldSevenId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.transactionHistoryFieldEightId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.transactionHistoryFieldNineId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.transactionHistoryFieldTenId,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1148370584, 1089428387,
                            -883669561, false)) > 1 ? 1 : 0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.transactionHistoryFieldElevenId, new Object[0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.transactionHistoryFieldTwelveId, new Object[0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.transactionHistoryFieldThirteenId, new Object[0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.transactionHistoryFieldFourteenId, new Object[0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.transactionHistoryFieldFifteenId, new Object[0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.transactionHistoryFieldSixteenId, new Object[0]),
                    (String) SdkCallDispatcher.invokeSdkCall(history, SdkCallDispatcher.transactionHistoryFieldSeventeenId, new Object[0])
            );
        } catch (Throwable thrown) {
            // Rethrows a failed read or cast unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps SDK MpaTmoneyContactlessPaymentResult as TMMpaTmoneyContactlessPaymentResult
     */
    public TMMpaTmoneyContactlessPaymentResult wrapTmoneyContactlessPaymentResult(MpaTmoneyContactlessPaymentResult result) {
        // Null result gives null.
        if (result == null) return null;
        // The declared return type is the TM result type itself; ContactlessPaymentResultAdapter
        // receives this mapper and the SDK result.
        return new ContactlessPaymentResultAdapter(this, result);
    }

    /**
     * Converts SDK SdkState to wrapper TMSdkState
     */
    public TMSdkState toTmSdkState(SdkState state) {
        // Enum constants are compared by reference, which is exact for enums.
        if (state == SdkState.ACTIVE) return TMSdkState.ACTIVE;
        if (state == SdkState.INSTALLED) return TMSdkState.INSTALLED;
        // Null input and any constant other than ACTIVE or INSTALLED both reach this line.
        // toTmMpaInfo then passes a null state instead of failing.
        return null;
    }

    /**
     * Converts SDK CardState to wrapper TMCardState
     */
    public TMCardState toTmCardState(CardState state) {
        // Only three card states are mapped.
        if (state == CardState.ACTIVE) return TMCardState.ACTIVE;
        if (state == CardState.BLOCKED) return TMCardState.BLOCKED;
        if (state == CardState.SUSPENDED) return TMCardState.SUSPENDED;
        // Null input and any other card state become null in TMCardInfo.
        return null;
    }

    /**
     * Converts SDK ProductType to wrapper TMProductType
     */
    public TMProductType toTmProductType(ProductType type) {
        // Example: ProductType.PREPAID fails the first two tests and returns TMProductType.PREPAID
        // on the third.
        if (type == ProductType.CREDIT) return TMProductType.CREDIT;
        if (type == ProductType.DEBIT) return TMProductType.DEBIT;
        if (type == ProductType.PREPAID) return TMProductType.PREPAID;
        if (type == ProductType.POST_PAY) return TMProductType.POST_PAY;
        if (type == ProductType.PASS_CARD) return TMProductType.PASS_CARD;
        if (type == ProductType.TOUR_CARD) return TMProductType.TOUR_CARD;
        if (type == ProductType.ONLINECARD) return TMProductType.ONLINECARD;
        // Null input and any constant not listed above fall through to null, including constants
        // added to ProductType later.
        return null;
    }

    /**
     * Converts SDK PaymentMode to wrapper TMPaymentMode
     */
    public TMPaymentMode toTmPaymentMode(PaymentMode mode) {
        // Six payment modes are mapped one to one by name.
        if (mode == PaymentMode.NFC_GRAY) return TMPaymentMode.NFC_GRAY;
        if (mode == PaymentMode.NFC_WHITE_MEMORY) return TMPaymentMode.NFC_WHITE_MEMORY;
        if (mode == PaymentMode.NFC_WHITE_FILE) return TMPaymentMode.NFC_WHITE_FILE;
        if (mode == PaymentMode.ONLINE_PAYMENT) return TMPaymentMode.ONLINE_PAYMENT;
        if (mode == PaymentMode.QR_PAYMENT) return TMPaymentMode.QR_PAYMENT;
        if (mode == PaymentMode.TAGLESS_PAYMENT) return TMPaymentMode.TAGLESS_PAYMENT;
        // Null input and any other mode become null in the TMCardInfo built by toTmCardInfo.
        return null;
    }

    /**
     * Converts wrapper TMSyncEventType to SDK SyncEventType
     */
    public SyncEventType toSyncEventType(TMSyncEventType type) {
        // This mapper runs from TM to SDK, the opposite direction from its neighbours.
        if (type == TMSyncEventType.GENERAL_SYNC) return SyncEventType.GENERAL_SYNC;
        if (type == TMSyncEventType.APP_LAUNCH) return SyncEventType.APP_LAUNCH;
        if (type == TMSyncEventType.SYNC_PARAM_FORWARD) return SyncEventType.SYNC_PARAM_FORWARD;
        if (type == TMSyncEventType.FINISH_PAYMENT) return SyncEventType.FINISH_PAYMENT;
        if (type == TMSyncEventType.NOTIFY_PAYMENT_COMPLETED) return SyncEventType.NOTIFY_PAYMENT_COMPLETED;
        // Null input and unlisted event types return null; the SDK side then receives no event
        // type.
        return null;
    }

    /**
     * Converts SDK TransactionType to wrapper TMTransactionType
     */
    public TMTransactionType toTmTransactionType(TransactionType type) {
        // Same seven constants as toTransactionType, so a mapped value round-trips:
        // TransactionType.LOAD becomes TMTransactionType.LOAD and maps back to LOAD.
        if (type == TransactionType.LOAD) return TMTransactionType.LOAD;
        if (type == TransactionType.NFC_CANCEL_LOAD) return TMTransactionType.NFC_CANCEL_LOAD;
        if (type == TransactionType.PURCHASE) return TMTransactionType.PURCHASE;
        if (type == TransactionType.UNLOAD) return TMTransactionType.UNLOAD;
        if (type == TransactionType.NFC_LAST_PURCHASE_CANCEL) return TMTransactionType.NFC_LAST_PURCHASE_CANCEL;
        if (type == TransactionType.PASSCARD_UPDATE) return TMTransactionType.PASSCARD_UPDATE;
        if (type == TransactionType.PASSCARD_UPDATE_CANCEL) return TMTransactionType.PASSCARD_UPDATE_CANCEL;
        // Null input and unlisted types give null. A constant added to either enum needs a line
        // here and in toTransactionType.
        return null;
    }

    /**
     * Converts wrapper TMTransactionType to SDK TransactionType
     */
    public TransactionType toTransactionType(TMTransactionType type) {
        // Mirror of toTmTransactionType, used by both outbound request converters.
        if (type == TMTransactionType.LOAD) return TransactionType.LOAD;
        if (type == TMTransactionType.NFC_CANCEL_LOAD) return TransactionType.NFC_CANCEL_LOAD;
        if (type == TMTransactionType.PURCHASE) return TransactionType.PURCHASE;
        if (type == TMTransactionType.UNLOAD) return TransactionType.UNLOAD;
        if (type == TMTransactionType.NFC_LAST_PURCHASE_CANCEL) return TransactionType.NFC_LAST_PURCHASE_CANCEL;
        if (type == TMTransactionType.PASSCARD_UPDATE) return TransactionType.PASSCARD_UPDATE;
        if (type == TMTransactionType.PASSCARD_UPDATE_CANCEL) return TransactionType.PASSCARD_UPDATE_CANCEL;
        // An unlisted or null TM type produces a null type in the SDK request.
        return null;
    }

    /**
     * Converts SDK OnlineTransactionState to wrapper TMOnlineTransactionState
     */
    public TMOnlineTransactionState toTmOnlineTransactionState(OnlineTransactionState state) {
        // Only two online transaction states are mapped.
        if (state == OnlineTransactionState.COMPLETED) return TMOnlineTransactionState.COMPLETED;
        if (state == OnlineTransactionState.INCOMPLETED) return TMOnlineTransactionState.INCOMPLETED;
        // Null input and any other state return null.
        return null;
    }

    /**
     * Converts SDK MpaPaymentErrorType to wrapper TMMpaPaymentErrorType
     */
    public TMMpaPaymentErrorType toTmMpaPaymentErrorType(MpaPaymentErrorType type) {
        // Ten error types are mapped one to one by name, with NO_ERROR first.
        if (type == MpaPaymentErrorType.NO_ERROR) return TMMpaPaymentErrorType.NO_ERROR;
        if (type == MpaPaymentErrorType.NO_KEYS_AVAILABLE) return TMMpaPaymentErrorType.NO_KEYS_AVAILABLE;
        if (type == MpaPaymentErrorType.PAYMENT_TIME_OUT) return TMMpaPaymentErrorType.PAYMENT_TIME_OUT;
        if (type == MpaPaymentErrorType.PAYMENT_ABORTED) return TMMpaPaymentErrorType.PAYMENT_ABORTED;
        if (type == MpaPaymentErrorType.DEVICE_NOT_SUPPORT_NFC) return TMMpaPaymentErrorType.DEVICE_NOT_SUPPORT_NFC;
        if (type == MpaPaymentErrorType.CARD_ACTIVATION_FAILED) return TMMpaPaymentErrorType.CARD_ACTIVATION_FAILED;
        if (type == MpaPaymentErrorType.DEVICE_TAMPER_DETECTED) return TMMpaPaymentErrorType.DEVICE_TAMPER_DETECTED;
        if (type == MpaPaymentErrorType.NETWORK_ERROR) return TMMpaPaymentErrorType.NETWORK_ERROR;
        if (type == MpaPaymentErrorType.INVALID_TRANSACTION_TYPE) return TMMpaPaymentErrorType.INVALID_TRANSACTION_TYPE;
        if (type == MpaPaymentErrorType.SDK_BUSY) return TMMpaPaymentErrorType.SDK_BUSY;
        // Null input and an error type not listed above both become null, so callers cannot tell
        // them apart from the result.
        return null;
    }

    /**
     * Rethrows any throwable, checked or not, without wrapping it
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original object is rethrown.
        // At the call sites T is inferred as RuntimeException, which lets checked exceptions
        // escape undeclared. The return type exists only so callers can write throw
        // sneakyThrow(...); the method never returns normally.
        throw (T) thrown;
    }
}
