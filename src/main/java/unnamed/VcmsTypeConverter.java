/*
 * Translates between the vcms entity, enum and result classes and the TM-prefixed DTOs and enums,
 * in both directions. Values on a vcms object are read and written through CallDispatch,
 * IteratorCallDispatch and ListCallDispatch codes. Each of those calls gets an argument array
 * whose length is decided at run time by parsing a StringDecryptor result, while TM objects are
 * read with plain getters. Converters call one another for nested values: card info pulls in
 * state, product type, payment mode, payment records and pass info. Result objects are wrapped in
 * adapters that are given this converter, and static fields hold a shared instance and its
 * context.
 */
package unnamed;

import android.content.Context;

import com.fenlera.tmoneymanager.TMCardState;
import com.fenlera.tmoneymanager.TMOnlineTransactionState;
import com.fenlera.tmoneymanager.TMPaymentMode;
import com.fenlera.tmoneymanager.TMProductType;
import com.fenlera.tmoneymanager.TMSdkState;
import com.fenlera.tmoneymanager.TMSyncEventType;
import com.fenlera.tmoneymanager.TMTransactionType;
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
import com.fenlera.v3.omf.vcms.CardState;
import com.fenlera.v3.omf.vcms.MpaEnrollmentResult;
import com.fenlera.v3.omf.vcms.MpaInitializeForPaymentResult;
import com.fenlera.v3.omf.vcms.MpaIssuePassCardResult;
import com.fenlera.v3.omf.vcms.MpaOnlinePaymentResult;
import com.fenlera.v3.omf.vcms.MpaRegistrationResult;
import com.fenlera.v3.omf.vcms.MpaResult;
import com.fenlera.v3.omf.vcms.MpaSyncCardsResult;
import com.fenlera.v3.omf.vcms.MpaTransactionHistoryResult;
import com.fenlera.v3.omf.vcms.OnlineTransactionState;
import com.fenlera.v3.omf.vcms.PaymentMode;
import com.fenlera.v3.omf.vcms.ProductType;
import com.fenlera.v3.omf.vcms.SdkState;
import com.fenlera.v3.omf.vcms.SyncEventType;
import com.fenlera.v3.omf.vcms.TransactionType;
import com.fenlera.v3.omf.vcms.entity.AppInfo;
import com.fenlera.v3.omf.vcms.entity.CardInfo;
import com.fenlera.v3.omf.vcms.entity.IssuePassCardRequestData;
import com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData;
import com.fenlera.v3.omf.vcms.entity.MpaInfo;
import com.fenlera.v3.omf.vcms.entity.PassInfo;
import com.fenlera.v3.omf.vcms.entity.PassInfoParam;
import com.fenlera.v3.omf.vcms.entity.PaymentRecord;
import com.fenlera.v3.omf.vcms.entity.RecentTransactionHistory;
import com.fenlera.v3.omf.vcms.entity.TransactionAdditionalData;
import com.fenlera.v3.omf.vcms.entity.TransactionHistory;
import com.fenlera.v3.omf.vcms.entity.TransactionRequestData;
import com.fenlera.v3.omf.vcms.entity.TransactionResponseData;
import com.fenlera.v3.omf.vcms.entity.UserInfo;
import com.fenlera.v3.suf.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Converts between VCMS entities and TMoney manager DTOs; entity accessors are reached through dispatch codes.
public class VcmsTypeConverter {
    /**
     * Holds the context passed to the getInstance call that built the shared instance. It is null
     * until then, and later getInstance calls leave it unchanged while instance is set.
     * convertPaymentRecord hands it back to getInstance, so whatever it holds at that moment is
     * what a newly built instance would receive.
     */
    public static Context appContext = null;
    /**
     * The shared converter. It is null until the first getInstance call. It is public and
     * non-final, so code outside this class can replace it, and getInstance only builds a new one
     * while it is null.
     */
    public static VcmsTypeConverter instance;

    /**
     * Simple name of the runtime class, computed for each object, so a subclass instance would
     * carry the subclass name rather than VcmsTypeConverter.
     */
    public final String tag = getClass().getSimpleName();


    /**
     * Has no state to set up. An object built directly with this constructor is separate from the
     * one held in instance, and getInstance does not learn of it.
     */
    public VcmsTypeConverter() {
    }

    /**
     * Returns the shared converter, building it on a call that finds instance null. Once instance
     * is set, the context argument has no effect: a context passed on a later call never reaches
     * appContext, and the existing converter is returned as is.
     */
    public static VcmsTypeConverter getInstance(Context context) {
        // Only a null instance leads to creation; a set instance skips straight to the return
        // below.
        if (VcmsTypeConverter.instance == null) {
            // Creation and the context write both happen while holding the lock on the class
            // object.
            synchronized (VcmsTypeConverter.class) {
                // The context is stored before the converter is built, so appContext is already
                // set when the new instance first reaches getInstance from convertPaymentRecord.
                VcmsTypeConverter.appContext = context;
                VcmsTypeConverter.instance = new VcmsTypeConverter();
            }
        }
        // Returns the field's current value, which is the converter built above or one set
        // earlier.
        return VcmsTypeConverter.instance;
    }

    /**
     * Builds a new ArrayList by walking the source list through IteratorCallDispatch. Each element
     * is converted with convertRecentTransactionHistory and appended through ListCallDispatch.
     * Output order follows the iterator, so a source holding entries A, B, C yields their
     * converted forms as A, B, C. A null list gives null, an empty list gives an empty ArrayList,
     * and a null element becomes a null entry, because the single-item converter maps null to
     * null.
     */
    public List<TMRecentTransactionHistory> convertRecentTransactionHistories(List<RecentTransactionHistory> vcmsRecentTransactionHistories) {
        try {
            // Stays null unless the input is non-null, which is how a null input gives a null
            // result rather than an empty list.
            List<TMRecentTransactionHistory> tmRecentTransactionHistories = null;
            if (vcmsRecentTransactionHistories != null) {
                // The result is always a fresh ArrayList, whatever list type the input was.
                tmRecentTransactionHistories = new ArrayList<TMRecentTransactionHistory>();
                // The iterator is obtained through the dispatch code iteratorMethod rather than a
                // direct call. The argument array's length, one or zero, comes from parsing the
                // StringDecryptor result and comparing it with 1. A result that is not an integer
                // makes parseInt throw NumberFormatException, which the catch rethrows unchanged.
                Iterator iterator = (Iterator) IteratorCallDispatch.dispatchByCode(vcmsRecentTransactionHistories, IteratorCallDispatch.iteratorMethod,
                        new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]);
                // The loop condition unboxes the Boolean returned by the hasNextMethod dispatch. A
                // null result there would throw NullPointerException and end the conversion
                // through the catch.
                while ((Boolean) IteratorCallDispatch.dispatchByCode(iterator, IteratorCallDispatch.hasNextMethod,
                        new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0])) {
                    // Each element comes back as Object and is cast to RecentTransactionHistory on
                    // the next line; an element of another type throws ClassCastException.
                    Object next = IteratorCallDispatch.dispatchByCode(iterator, IteratorCallDispatch.nextMethod,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]);
                    // Conversion happens before the add, so a failure in one element stops the
                    // loop with the earlier elements already added to a list that is then
                    // discarded.
                    TMRecentTransactionHistory tmRecentTransactionHistory = convertRecentTransactionHistory((RecentTransactionHistory) next);
                    // The add needs a fresh argument array. Its length is set by a second parsed
                    // string compared with 0.
                    Object[] addArgs = new Object[Integer.parseInt(StringDecryptor.decryptKeysFirst(-925584608, 179068408, -604966443, new byte[]{-70}, false)) > 0 ? 1 : 0];
                    // The slot index comes from the same parse as the other argument arrays and
                    // must lie inside the array's length, or ArrayIndexOutOfBoundsException is
                    // thrown and rethrown; the Boolean the add dispatch returns is unboxed and
                    // discarded.
                    addArgs[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0] = tmRecentTransactionHistory;
                    ((Boolean) ListCallDispatch.dispatchByCode(tmRecentTransactionHistories, ListCallDispatch.addMethod, addArgs)).booleanValue();
                }
            }
            // Returns the list filled above, or null when the input list was null.
            return tmRecentTransactionHistories;
        } catch (Throwable throwable) {
            // Any throwable from parsing, casting or dispatch leaves here with its original type,
            // since sneakyThrow rethrows it rather than wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a TMMpaInfo from five values read off the vcms MpaInfo through CallDispatch codes.
     * They go to the constructor in this order: two strings, the SDK state converted by
     * convertSdkState, then two more strings. A state other than ACTIVE or INSTALLED reaches the
     * DTO as null, while the strings are handed over as read.
     */
    public TMMpaInfo convertMpaInfo(MpaInfo vcmsMpaInfo) {
        try {
            // A null MpaInfo returns null without any dispatch. The last read writes its length
            // test as '<= 1 ? 0 : 1', which gives the same length as '> 1 ? 1 : 0' for every
            // parsed value: a parsed 2 gives 1 in both forms, and a parsed 1 gives 0 in both.
            return (vcmsMpaInfo != null) ? new TMMpaInfo(
                    (String) CallDispatch.dispatchByCode(vcmsMpaInfo, CallDispatch.mpaInfoOneGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsMpaInfo, CallDispatch.mpaInfoTwoGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    convertSdkState((SdkState) CallDispatch.dispatchByCode(vcmsMpaInfo, CallDispatch.mpaInfoSdkStateGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0])),
                    (String) CallDispatch.dispatchByCode(vcmsMpaInfo, CallDispatch.mpaInfoFourGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsMpaInfo, CallDispatch.mpaInfoFiveGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) <= 1 ? 0 : 1])) : null;
        } catch (Throwable throwable) {
            // A ClassCastException from a getter that returns a non-String value reaches the
            // caller as is.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Uses the no-argument TMUserInfo constructor and then five setters, each fed by a
     * CallDispatch read from the vcms UserInfo. Fields are copied one to one, in order one to
     * five. A value read as null is passed to its setter as null.
     */
    public TMUserInfo convertUserInfo(UserInfo vcmsUserInfo) {
        try {
            // Null by default, so a null UserInfo skips all reads and returns null.
            TMUserInfo tmUserInfo = null;
            if (vcmsUserInfo != null) {
                tmUserInfo = new TMUserInfo();
                // Each read result is cast to String before its setter runs, so a getter that
                // returns another type throws ClassCastException at this cast, and the earlier
                // setters' effects are lost with the discarded DTO.
                tmUserInfo.setUserInfoFieldOne((String) CallDispatch.dispatchByCode(vcmsUserInfo, CallDispatch.userInfoOneGetter,
                        new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]));
                tmUserInfo.setUserInfoFieldTwo((String) CallDispatch.dispatchByCode(vcmsUserInfo, CallDispatch.userInfoTwoGetter,
                        new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]));
                tmUserInfo.setUserInfoFieldThree((String) CallDispatch.dispatchByCode(vcmsUserInfo, CallDispatch.userInfoThreeGetter,
                        new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]));
                tmUserInfo.setUserInfoFieldFour((String) CallDispatch.dispatchByCode(vcmsUserInfo, CallDispatch.userInfoFourGetter,
                        new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]));
                // This read uses the inverted length test; it selects the same array length as the
                // four reads above.
                tmUserInfo.setUserInfoFieldFive((String) CallDispatch.dispatchByCode(vcmsUserInfo, CallDispatch.userInfoFiveGetter,
                        new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) <= 1 ? 0 : 1]));
            }
            // Returns the filled DTO, or null for null input.
            return tmUserInfo;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reverse of convertUserInfo. A new vcms UserInfo is filled by reading each TMUserInfo field
     * with its plain getter and writing it through a CallDispatch write code with a one-slot
     * argument array. Fields go across one to five, in that order, and null field values are
     * passed on unchanged. A null TMUserInfo gives null without building an entity.
     */
    public UserInfo convertUserInfoToVcms(TMUserInfo tmUserInfo) {
        try {
            UserInfo vcmsUserInfo = null;
            if (tmUserInfo != null) {
                // The entity is created with its no-argument constructor; every field it ends up
                // holding comes from the dispatch writes below.
                vcmsUserInfo = new UserInfo();
                // The TM side is read directly; only the vcms side goes through dispatch codes.
                String fieldOne = tmUserInfo.getUserInfoFieldOne();
                // Each write gets its own array. Its length comes from a parsed string compared
                // with 0, and the index on the next line comes from a different parsed string, so
                // the index must fall inside the length or the store throws
                // ArrayIndexOutOfBoundsException.
                Object[] fieldOneArgs = new Object[Integer.parseInt(StringDecryptor.decryptKeysFirst(-925584608, 179068408, -604966443, new byte[]{-70}, false)) > 0 ? 1 : 0];
                fieldOneArgs[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0] = fieldOne;
                // Field one goes through the code userInfoOneMethod, while fields two to five use
                // codes ending in Setter. The call's return value is not used.
                CallDispatch.dispatchByCode(vcmsUserInfo, CallDispatch.userInfoOneMethod, fieldOneArgs);
                String fieldTwo = tmUserInfo.getUserInfoFieldTwo();
                Object[] fieldTwoArgs = new Object[Integer.parseInt(StringDecryptor.decryptKeysFirst(-925584608, 179068408, -604966443, new byte[]{-70}, false)) > 0 ? 1 : 0];
                fieldTwoArgs[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0] = fieldTwo;
                // Same pattern as field one, with a fresh array so no argument from the previous
                // write is reused.
                CallDispatch.dispatchByCode(vcmsUserInfo, CallDispatch.userInfoTwoSetter, fieldTwoArgs);
                String fieldThree = tmUserInfo.getUserInfoFieldThree();
                Object[] fieldThreeArgs = new Object[Integer.parseInt(StringDecryptor.decryptKeysFirst(-925584608, 179068408, -604966443, new byte[]{-70}, false)) > 0 ? 1 : 0];
                fieldThreeArgs[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0] = fieldThree;
                CallDispatch.dispatchByCode(vcmsUserInfo, CallDispatch.userInfoThreeSetter, fieldThreeArgs);
                String fieldFour = tmUserInfo.getUserInfoFieldFour();
                Object[] fieldFourArgs = new Object[Integer.parseInt(StringDecryptor.decryptKeysFirst(-925584608, 179068408, -604966443, new byte[]{-70}, false)) > 0 ? 1 : 0];
                fieldFourArgs[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0] = fieldFour;
                // Field four follows the same length and index rule as the first three.
                CallDispatch.dispatchByCode(vcmsUserInfo, CallDispatch.userInfoFourSetter, fieldFourArgs);
                String fieldFive = tmUserInfo.getUserInfoFieldFive();
                Object[] fieldFiveArgs = new Object[Integer.parseInt(StringDecryptor.decryptKeysFirst(-925584608, 179068408, -604966443, new byte[]{-70}, false)) > 0 ? 1 : 0];
                // The index uses the '<= 1 ? 0 : 1' form, which picks the same slot as the '> 1 ?
                // 1 : 0' form used for the other four fields.
                fieldFiveArgs[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) <= 1 ? 0 : 1] = fieldFive;
                CallDispatch.dispatchByCode(vcmsUserInfo, CallDispatch.userInfoFiveSetter, fieldFiveArgs);
            }
            // Returns the written entity, or null when the TM input was null.
            return vcmsUserInfo;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Fills a new vcms AppInfo with four strings taken from TMAppInfo getters. Each is written
     * through its CallDispatch code, appInfoOneSetter to appInfoFourSetter, in order, and each
     * write gets a fresh argument array built the same way as in convertUserInfoToVcms. A null
     * TMAppInfo yields null, and a null field is written as null.
     */
    public AppInfo convertAppInfoToVcms(TMAppInfo tmAppInfo) {
        try {
            AppInfo vcmsAppInfo = null;
            if (tmAppInfo != null) {
                vcmsAppInfo = new AppInfo();
                // The TM value is read with a direct getter call, outside any dispatch.
                String fieldOne = tmAppInfo.getAppInfoFieldOne();
                Object[] fieldOneArgs = new Object[Integer.parseInt(StringDecryptor.decryptKeysFirst(-925584608, 179068408, -604966443, new byte[]{-70}, false)) > 0 ? 1 : 0];
                fieldOneArgs[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0] = fieldOne;
                // The write dispatch's return value is discarded; only its effect on vcmsAppInfo
                // counts.
                CallDispatch.dispatchByCode(vcmsAppInfo, CallDispatch.appInfoOneSetter, fieldOneArgs);
                String fieldTwo = tmAppInfo.getAppInfoFieldTwo();
                Object[] fieldTwoArgs = new Object[Integer.parseInt(StringDecryptor.decryptKeysFirst(-925584608, 179068408, -604966443, new byte[]{-70}, false)) > 0 ? 1 : 0];
                fieldTwoArgs[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0] = fieldTwo;
                CallDispatch.dispatchByCode(vcmsAppInfo, CallDispatch.appInfoTwoSetter, fieldTwoArgs);
                String fieldThree = tmAppInfo.getAppInfoFieldThree();
                Object[] fieldThreeArgs = new Object[Integer.parseInt(StringDecryptor.decryptKeysFirst(-925584608, 179068408, -604966443, new byte[]{-70}, false)) > 0 ? 1 : 0];
                fieldThreeArgs[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0] = fieldThree;
                CallDispatch.dispatchByCode(vcmsAppInfo, CallDispatch.appInfoThreeSetter, fieldThreeArgs);
                String fieldFour = tmAppInfo.getAppInfoFieldFour();
                Object[] fieldFourArgs = new Object[Integer.parseInt(StringDecryptor.decryptKeysFirst(-925584608, 179068408, -604966443, new byte[]{-70}, false)) > 0 ? 1 : 0];
                // The last slot index uses the inverted comparison, which chooses the same slot
                // for any parsed value.
                fieldFourArgs[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) <= 1 ? 0 : 1] = fieldFour;
                CallDispatch.dispatchByCode(vcmsAppInfo, CallDispatch.appInfoFourSetter, fieldFourArgs);
            }
            // Returns the filled entity, or null for null input.
            return vcmsAppInfo;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reverse of convertAppInfoToVcms. Four strings are read off the vcms AppInfo through getter
     * codes and set on a new TMAppInfo, fields one to four. A null AppInfo gives null. A
     * non-String value from a getter throws ClassCastException at the cast, and the catch rethrows
     * it.
     */
    public TMAppInfo convertAppInfo(AppInfo vcmsAppInfo) {
        try {
            TMAppInfo tmAppInfo = null;
            if (vcmsAppInfo != null) {
                tmAppInfo = new TMAppInfo();
                tmAppInfo.setAppInfoFieldOne((String) CallDispatch.dispatchByCode(vcmsAppInfo, CallDispatch.appInfoOneGetter,
                        new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]));
                tmAppInfo.setAppInfoFieldTwo((String) CallDispatch.dispatchByCode(vcmsAppInfo, CallDispatch.appInfoTwoGetter,
                        new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]));
                tmAppInfo.setAppInfoFieldThree((String) CallDispatch.dispatchByCode(vcmsAppInfo, CallDispatch.appInfoThreeGetter,
                        new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]));
                // The fourth read's length test is written inverted, but it yields the same array
                // length as the three above.
                tmAppInfo.setAppInfoFieldFour((String) CallDispatch.dispatchByCode(vcmsAppInfo, CallDispatch.appInfoFourGetter,
                        new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) <= 1 ? 0 : 1]));
            }
            return tmAppInfo;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a TMPaymentRecord from nine values read through the CallDispatch codes
     * paymentRecordField1 to paymentRecordField9. The first is a vcms TransactionType mapped by
     * convertTransactionType; the other eight are strings passed on as read. A null record yields
     * null. An unmapped or null transaction type becomes null in the DTO rather than failing.
     */
    public TMPaymentRecord convertPaymentRecord(PaymentRecord vcmsPaymentRecord) {
        try {
            // The transaction type is converted through getInstance(appContext) rather than
            // through this, so the call goes to the shared instance. If instance is still null,
            // for example when only objects made with the public constructor exist, getInstance
            // builds one at that point using whatever appContext holds.
            return (vcmsPaymentRecord != null) ? new TMPaymentRecord(
                    getInstance(VcmsTypeConverter.appContext).convertTransactionType((TransactionType) CallDispatch.dispatchByCode(vcmsPaymentRecord, CallDispatch.paymentRecordField1,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0])),
                    (String) CallDispatch.dispatchByCode(vcmsPaymentRecord, CallDispatch.paymentRecordField2,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsPaymentRecord, CallDispatch.paymentRecordField3,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsPaymentRecord, CallDispatch.paymentRecordField4,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsPaymentRecord, CallDispatch.paymentRecordField5,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsPaymentRecord, CallDispatch.paymentRecordField6,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsPaymentRecord, CallDispatch.paymentRecordField7,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsPaymentRecord, CallDispatch.paymentRecordField8,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsPaymentRecord, CallDispatch.paymentRecordField9,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) <= 1 ? 0 : 1])) : null;
        } catch (Throwable throwable) {
            // Rethrows parse, cast or dispatch failures unchanged to convertPaymentRecords or any
            // other caller.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads seven strings from the vcms PassInfo through passInfoOneGetter to passInfoSevenGetter
     * and hands them to the TMPassInfo constructor in that order, with no change to any field. A
     * null PassInfo, which convertCardInfo may pass in, returns null.
     */
    public TMPassInfo convertPassInfo(PassInfo vcmsPassInfo) {
        try {
            // All seven reads use arrays sized by the parsed-string rule; the seventh writes the
            // test in inverted form with the same outcome.
            return (vcmsPassInfo != null) ? new TMPassInfo(
                    (String) CallDispatch.dispatchByCode(vcmsPassInfo, CallDispatch.passInfoOneGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsPassInfo, CallDispatch.passInfoTwoGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsPassInfo, CallDispatch.passInfoThreeGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsPassInfo, CallDispatch.passInfoFourGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsPassInfo, CallDispatch.passInfoFiveGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsPassInfo, CallDispatch.passInfoSixGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsPassInfo, CallDispatch.passInfoSevenGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) <= 1 ? 0 : 1])) : null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Assembles a TMCardInfo from nineteen values read off the vcms CardInfo, in constructor
     * order. Strings and the two Booleans are passed as read. Card state, product type and payment
     * mode go through their enum converters, the payment record list through
     * convertPaymentRecords, and the pass info through convertPassInfo, so each nested null stays
     * null. The seventeenth value is a List handed over with no conversion of its elements.
     */
    public TMCardInfo convertCardInfo(CardInfo vcmsCardInfo) {
        try {
            // Null unless the input is non-null; a null CardInfo returns null and no getter is
            // called.
            TMCardInfo tmCardInfo = null;
            if (vcmsCardInfo != null) {
                // The first ten reads pass arrays sized by the parsed-string rule. Reads eleven to
                // nineteen pass new Object[0] directly, so those nine calls always send an empty
                // argument array whatever the parsed value is.
                tmCardInfo = new TMCardInfo(
                        (String) CallDispatch.dispatchByCode(vcmsCardInfo, CallDispatch.cardInfoOneGetter,
                                new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                        (String) CallDispatch.dispatchByCode(vcmsCardInfo, CallDispatch.cardInfoTwoGetter,
                                new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                        convertCardState((CardState) CallDispatch.dispatchByCode(vcmsCardInfo, CallDispatch.cardStateGetter,
                                new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0])),
                        (String) CallDispatch.dispatchByCode(vcmsCardInfo, CallDispatch.cardInfoFourGetter,
                                new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                        (String) CallDispatch.dispatchByCode(vcmsCardInfo, CallDispatch.cardInfoFiveGetter,
                                new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                        (String) CallDispatch.dispatchByCode(vcmsCardInfo, CallDispatch.cardInfoSixGetter,
                                new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                        (String) CallDispatch.dispatchByCode(vcmsCardInfo, CallDispatch.cardInfoSevenGetter,
                                new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                        (String) CallDispatch.dispatchByCode(vcmsCardInfo, CallDispatch.cardInfoEightGetter,
                                new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                        (String) CallDispatch.dispatchByCode(vcmsCardInfo, CallDispatch.cardInfoNineGetter,
                                new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                        (String) CallDispatch.dispatchByCode(vcmsCardInfo, CallDispatch.cardInfoTenGetter,
                                new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) <= 1 ? 0 : 1]),
                        (String) CallDispatch.dispatchByCode(vcmsCardInfo, CallDispatch.cardInfoElevenGetter, new Object[0]),
                        (String) CallDispatch.dispatchByCode(vcmsCardInfo, CallDispatch.cardInfoTwelveGetter, new Object[0]),
                        convertProductType((ProductType) CallDispatch.dispatchByCode(vcmsCardInfo, CallDispatch.productTypeGetter, new Object[0])),
                        convertPaymentMode((PaymentMode) CallDispatch.dispatchByCode(vcmsCardInfo, CallDispatch.paymentModeGetter, new Object[0])),
                        (Boolean) CallDispatch.dispatchByCode(vcmsCardInfo, CallDispatch.cardInfoFifteenGetter, new Object[0]),
                        convertPaymentRecords((List) CallDispatch.dispatchByCode(vcmsCardInfo, CallDispatch.paymentRecordsGetter, new Object[0])),
                        (List) CallDispatch.dispatchByCode(vcmsCardInfo, CallDispatch.cardInfoSeventeenGetter, new Object[0]),
                        convertPassInfo((PassInfo) CallDispatch.dispatchByCode(vcmsCardInfo, CallDispatch.passInfoGetter, new Object[0])),
                        (Boolean) CallDispatch.dispatchByCode(vcmsCardInfo, CallDispatch.cardInfoNineteenGetter, new Object[0])
                );
            }
            // Returns the assembled DTO or null.
            return tmCardInfo;
        } catch (Throwable throwable) {
            // A failure in any nested converter, including convertPaymentRecords, also ends up
            // here and is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Private helper for convertCardInfo. It walks a list of vcms PaymentRecord with
     * IteratorCallDispatch, converts each record, and adds it to a new ArrayList of
     * TMPaymentRecord through ListCallDispatch, in iteration order. A null list gives null, an
     * empty list an empty ArrayList, and a null element a null entry. For example, records whose
     * types are LOAD and PURCHASE come out as two TMPaymentRecord objects carrying
     * TMTransactionType.LOAD and TMTransactionType.PURCHASE.
     */
    private List<TMPaymentRecord> convertPaymentRecords(List<PaymentRecord> vcmsPaymentRecords) {
        try {
            // The null default is what gives a null result for a null input list.
            List<TMPaymentRecord> tmPaymentRecords = null;
            if (vcmsPaymentRecords != null) {
                tmPaymentRecords = new ArrayList<TMPaymentRecord>();
                // Uses the same iterator, hasNext and next dispatch codes as
                // convertRecentTransactionHistories; the element cast below is to PaymentRecord.
                Iterator iterator = (Iterator) IteratorCallDispatch.dispatchByCode(vcmsPaymentRecords, IteratorCallDispatch.iteratorMethod,
                        new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]);
                // The Boolean from the hasNext dispatch is unboxed, so a null return would throw
                // NullPointerException.
                while ((Boolean) IteratorCallDispatch.dispatchByCode(iterator, IteratorCallDispatch.hasNextMethod,
                        new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0])) {
                    Object next = IteratorCallDispatch.dispatchByCode(iterator, IteratorCallDispatch.nextMethod,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]);
                    // Each record is converted through convertPaymentRecord, which reaches the
                    // shared instance for the transaction type.
                    TMPaymentRecord tmPaymentRecord = convertPaymentRecord((PaymentRecord) next);
                    // The add argument array follows the same length and index rule as in the
                    // recent-history loop.
                    Object[] addArgs = new Object[Integer.parseInt(StringDecryptor.decryptKeysFirst(-925584608, 179068408, -604966443, new byte[]{-70}, false)) > 0 ? 1 : 0];
                    addArgs[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0] = tmPaymentRecord;
                    ((Boolean) ListCallDispatch.dispatchByCode(tmPaymentRecords, ListCallDispatch.addMethod, addArgs)).booleanValue();
                }
            }
            // Returns the new list, or null for a null input list.
            return tmPaymentRecords;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a TMRecentTransactionHistory from thirteen strings read through
     * recentHistoryOneGetter to recentHistoryThirteenGetter, in that order. No field here goes
     * through another converter. The first ten reads use arrays sized by the parsed-string rule;
     * the last three pass new Object[0]. A null entity returns null, which is also what
     * convertRecentTransactionHistories stores for a null list element.
     */
    public TMRecentTransactionHistory convertRecentTransactionHistory(RecentTransactionHistory vcmsRecentTransactionHistory) {
        try {
            return (vcmsRecentTransactionHistory != null) ? new TMRecentTransactionHistory(
                    (String) CallDispatch.dispatchByCode(vcmsRecentTransactionHistory, CallDispatch.recentHistoryOneGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsRecentTransactionHistory, CallDispatch.recentHistoryTwoGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsRecentTransactionHistory, CallDispatch.recentHistoryThreeGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsRecentTransactionHistory, CallDispatch.recentHistoryFourGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsRecentTransactionHistory, CallDispatch.recentHistoryFiveGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsRecentTransactionHistory, CallDispatch.recentHistorySixGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsRecentTransactionHistory, CallDispatch.recentHistorySevenGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsRecentTransactionHistory, CallDispatch.recentHistoryEightGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsRecentTransactionHistory, CallDispatch.recentHistoryNineGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsRecentTransactionHistory, CallDispatch.recentHistoryTenGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) <= 1 ? 0 : 1]),
                    (String) CallDispatch.dispatchByCode(vcmsRecentTransactionHistory, CallDispatch.recentHistoryElevenGetter, new Object[0]),
                    (String) CallDispatch.dispatchByCode(vcmsRecentTransactionHistory, CallDispatch.recentHistoryTwelveGetter, new Object[0]),
                    (String) CallDispatch.dispatchByCode(vcmsRecentTransactionHistory, CallDispatch.recentHistoryThirteenGetter, new Object[0])) : null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Wraps rather than copies: the sync result is held by a new SyncCardsResultAdapter, which is
     * also given this converter. The return type is CardInfoProvider2, and a null result gives
     * null.
     */
    public CardInfoProvider2 wrapSyncCardsResult(MpaSyncCardsResult vcmsSyncCardsResult) {
        return (vcmsSyncCardsResult != null) ? new SyncCardsResultAdapter(this, vcmsSyncCardsResult) : null;
    }

    /**
     * Registration results are wrapped in a RegistrationResultAdapter built with this converter
     * and returned as CardInfoProvider4. Null input gives null.
     */
    public CardInfoProvider4 wrapRegistrationResult(MpaRegistrationResult vcmsRegistrationResult) {
        return (vcmsRegistrationResult != null) ? new RegistrationResultAdapter(this, vcmsRegistrationResult) : null;
    }

    /**
     * A plain MpaResult is wrapped in an MpaResultAdapter and returned as CodeProvider; null stays
     * null.
     */
    public CodeProvider wrapResult(MpaResult vcmsResult) {
        return vcmsResult != null ? new MpaResultAdapter(this, vcmsResult) : null;
    }

    /**
     * An enrollment result is wrapped in an EnrollmentResultAdapter with this converter and
     * returned as CardInfoProvider3; null returns null.
     */
    public CardInfoProvider3 wrapEnrollmentResult(MpaEnrollmentResult vcmsEnrollmentResult) {
        return (vcmsEnrollmentResult != null) ? new EnrollmentResultAdapter(this, vcmsEnrollmentResult) : null;
    }

    /**
     * The initialize-for-payment result goes into an InitializeForPaymentResultAdapter, typed as
     * DetailedItem; null input returns null without building an adapter.
     */
    public DetailedItem wrapInitializeForPaymentResult(MpaInitializeForPaymentResult vcmsInitializeForPaymentResult) {
        return (vcmsInitializeForPaymentResult != null) ? new InitializeForPaymentResultAdapter(this, vcmsInitializeForPaymentResult) : null;
    }

    /**
     * Builds a vcms TransactionAdditionalData from getSamId and getSamNt, read directly with no
     * dispatch, in that order. Null input returns null. The reverse is
     * convertTransactionAdditionalData, which reads the two values back through dispatch codes.
     */
    public TransactionAdditionalData convertTransactionAdditionalDataToVcms(TMTransactionAdditionalData tmTransactionAdditionalData) {
        return (tmTransactionAdditionalData != null) ? new TransactionAdditionalData(tmTransactionAdditionalData.getSamId(), tmTransactionAdditionalData.getSamNt()) : null;
    }

    /**
     * Reads two strings off the vcms TransactionAdditionalData through additionalDataOneGetter and
     * additionalDataTwoGetter and passes them to the TMTransactionAdditionalData constructor.
     * convertTransactionResponseData and convertIssuePassCardResponseData use it for their nested
     * additional data, so a missing nested value stays null in those DTOs.
     */
    public TMTransactionAdditionalData convertTransactionAdditionalData(TransactionAdditionalData vcmsTransactionAdditionalData) {
        try {
            return (vcmsTransactionAdditionalData != null) ? new TMTransactionAdditionalData(
                    (String) CallDispatch.dispatchByCode(vcmsTransactionAdditionalData, CallDispatch.additionalDataOneGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionAdditionalData, CallDispatch.additionalDataTwoGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) <= 1 ? 0 : 1])) : null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Maps a TM request to a vcms TransactionRequestData with seven constructor arguments. The
     * transaction type is mapped by convertTransactionTypeToVcms; the transaction code, amount,
     * request date-time, stan and trqc go as read; the additional data is mapped by
     * convertTransactionAdditionalDataToVcms. A type outside the seven mapped values becomes null.
     * With no dispatch here, there is no try block, and getter exceptions propagate directly.
     */
    public TransactionRequestData convertTransactionRequestData(TMTransactionRequestData tmTransactionRequestData) {
        return (tmTransactionRequestData != null) ? new TransactionRequestData(convertTransactionTypeToVcms(tmTransactionRequestData.getTransactionType()), tmTransactionRequestData.getTransactionCode(), tmTransactionRequestData.getAmount(), tmTransactionRequestData.getRequestDateTime(), tmTransactionRequestData.getStan(), tmTransactionRequestData.getTrqc(), convertTransactionAdditionalDataToVcms(tmTransactionRequestData.getAdditionalData())) : null;
    }

    /**
     * Builds a TMTransactionResponseData from nine strings read through responseOneGetter to
     * responseNineGetter. The tenth argument is the nested additional data, read through
     * responseAdditionalDataGetter and converted by convertTransactionAdditionalData. Null input
     * gives null, and a null nested value gives a null tenth argument.
     */
    public TMTransactionResponseData convertTransactionResponseData(TransactionResponseData vcmsTransactionResponseData) {
        try {
            // The first nine reads use the '> 1' length form, and the additional-data read uses
            // the inverted form, which gives the same length.
            return (vcmsTransactionResponseData != null) ? new TMTransactionResponseData(
                    (String) CallDispatch.dispatchByCode(vcmsTransactionResponseData, CallDispatch.responseOneGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionResponseData, CallDispatch.responseTwoGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionResponseData, CallDispatch.responseThreeGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionResponseData, CallDispatch.responseFourGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionResponseData, CallDispatch.responseFiveGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionResponseData, CallDispatch.responseSixGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionResponseData, CallDispatch.responseSevenGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionResponseData, CallDispatch.responseEightGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionResponseData, CallDispatch.responseNineGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    convertTransactionAdditionalData((TransactionAdditionalData) CallDispatch.dispatchByCode(vcmsTransactionResponseData, CallDispatch.responseAdditionalDataGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) <= 1 ? 0 : 1]))) : null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Online payment results are wrapped in an OnlinePaymentResultAdapter with this converter and
     * typed as TransactionResultProvider. A null result returns null.
     */
    public TransactionResultProvider wrapOnlinePaymentResult(MpaOnlinePaymentResult vcmsOnlinePaymentResult) {
        return (vcmsOnlinePaymentResult != null) ? new OnlinePaymentResultAdapter(this, vcmsOnlinePaymentResult) : null;
    }

    /**
     * Twelve constructor arguments are built from eleven strings, read through issuePassOneGetter
     * to issuePassElevenGetter, plus the nested additional data converted by
     * convertTransactionAdditionalData. The first ten reads use the parsed-length arrays; the
     * eleventh string and the additional data pass new Object[0]. Null input returns null.
     */
    public TMIssuePassCardResponseData convertIssuePassCardResponseData(IssuePassCardResponseData vcmsIssuePassCardResponseData) {
        try {
            return (vcmsIssuePassCardResponseData != null) ? new TMIssuePassCardResponseData(
                    (String) CallDispatch.dispatchByCode(vcmsIssuePassCardResponseData, CallDispatch.issuePassOneGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsIssuePassCardResponseData, CallDispatch.issuePassTwoGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsIssuePassCardResponseData, CallDispatch.issuePassThreeGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsIssuePassCardResponseData, CallDispatch.issuePassFourGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsIssuePassCardResponseData, CallDispatch.issuePassFiveGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsIssuePassCardResponseData, CallDispatch.issuePassSixGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsIssuePassCardResponseData, CallDispatch.issuePassSevenGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsIssuePassCardResponseData, CallDispatch.issuePassEightGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsIssuePassCardResponseData, CallDispatch.issuePassNineGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsIssuePassCardResponseData, CallDispatch.issuePassTenGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) <= 1 ? 0 : 1]),
                    (String) CallDispatch.dispatchByCode(vcmsIssuePassCardResponseData, CallDispatch.issuePassElevenGetter, new Object[0]),
                    convertTransactionAdditionalData((TransactionAdditionalData) CallDispatch.dispatchByCode(vcmsIssuePassCardResponseData, CallDispatch.issuePassAdditionalDataGetter, new Object[0]))) : null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The pass-card issue result is wrapped in an IssuePassCardResultAdapter and returned as
     * PassCardTransactionSource; null input returns null.
     */
    public PassCardTransactionSource wrapIssuePassCardResult(MpaIssuePassCardResult vcmsIssuePassCardResult) {
        return (vcmsIssuePassCardResult != null) ? new IssuePassCardResultAdapter(this, vcmsIssuePassCardResult) : null;
    }

    /**
     * Copies nine TMPassInfoParam getters straight into the PassInfoParam constructor in this
     * order: card type, dissPass, dexpPass, countPass, distancePass, fareCodePass, baseFarePass,
     * stationCodePass, rangeVer. No value is converted, and null input returns null. It feeds
     * convertIssuePassCardRequestToVcms.
     */
    public PassInfoParam convertPassInfoParamToVcms(TMPassInfoParam tmPassInfoParam) {
        return (tmPassInfoParam != null) ? new PassInfoParam(tmPassInfoParam.getCardType(), tmPassInfoParam.getDissPass(), tmPassInfoParam.getDexpPass(), tmPassInfoParam.getCountPass(), tmPassInfoParam.getDistancePass(), tmPassInfoParam.getFareCodePass(), tmPassInfoParam.getBaseFarePass(), tmPassInfoParam.getStationCodePass(), tmPassInfoParam.getRangeVer()) : null;
    }

    /**
     * Maps a TM pass-card request to the vcms request with seven arguments: transaction type
     * through convertTransactionTypeToVcms, transaction code, amount, pass info param through
     * convertPassInfoParamToVcms, request date-time, stan and trqc. Unlike
     * convertTransactionRequestData, the pass info param sits between amount and date-time, so the
     * two constructors cannot share an argument order.
     */
    public IssuePassCardRequestData convertIssuePassCardRequestToVcms(TMIssuePassCardRequestData tmIssuePassCardRequestData) {
        return (tmIssuePassCardRequestData != null) ? new IssuePassCardRequestData(convertTransactionTypeToVcms(tmIssuePassCardRequestData.getTransactionType()), tmIssuePassCardRequestData.getTransactionCode(), tmIssuePassCardRequestData.getAmount(), convertPassInfoParamToVcms(tmIssuePassCardRequestData.getPassInfoParam()), tmIssuePassCardRequestData.getRequestDateTime(), tmIssuePassCardRequestData.getStan(), tmIssuePassCardRequestData.getTrqc()) : null;
    }

    /**
     * Builds a TMTransactionHistory from seventeen strings read through
     * transactionHistoryOneGetter to transactionHistorySeventeenGetter, in that order, with no
     * nested conversion. The first ten reads use arrays sized by the parsed-string rule, and the
     * last seven pass new Object[0]. Null input returns null.
     */
    public TMTransactionHistory convertTransactionHistory(TransactionHistory vcmsTransactionHistory) {
        try {
            return (vcmsTransactionHistory != null) ? new TMTransactionHistory(
                    (String) CallDispatch.dispatchByCode(vcmsTransactionHistory, CallDispatch.transactionHistoryOneGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionHistory, CallDispatch.transactionHistoryTwoGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionHistory, CallDispatch.transactionHistoryThreeGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionHistory, CallDispatch.transactionHistoryFourGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionHistory, CallDispatch.transactionHistoryFiveGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionHistory, CallDispatch.transactionHistorySixGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionHistory, CallDispatch.transactionHistorySevenGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionHistory, CallDispatch.transactionHistoryEightGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionHistory, CallDispatch.transactionHistoryNineGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) > 1 ? 1 : 0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionHistory, CallDispatch.transactionHistoryTenGetter,
                            new Object[Integer.parseInt(StringDecryptor.decryptBytesFirst(new byte[]{-59}, 1732076858, -59930029, 1544248776, false)) <= 1 ? 0 : 1]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionHistory, CallDispatch.transactionHistoryElevenGetter, new Object[0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionHistory, CallDispatch.transactionHistoryTwelveGetter, new Object[0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionHistory, CallDispatch.transactionHistoryThirteenGetter, new Object[0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionHistory, CallDispatch.transactionHistoryFourteenGetter, new Object[0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionHistory, CallDispatch.transactionHistoryFifteenGetter, new Object[0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionHistory, CallDispatch.transactionHistorySixteenGetter, new Object[0]),
                    (String) CallDispatch.dispatchByCode(vcmsTransactionHistory, CallDispatch.transactionHistorySeventeenGetter, new Object[0])) : null;
        } catch (Throwable throwable) {
            // Any read failure is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Transaction history results are wrapped in a TransactionHistoryResultAdapter with this
     * converter and typed as HistoryItem. Null gives null.
     */
    public HistoryItem wrapTransactionHistoryResult(MpaTransactionHistoryResult vcmsTransactionHistoryResult) {
        return (vcmsTransactionHistoryResult != null) ? new TransactionHistoryResultAdapter(this, vcmsTransactionHistoryResult) : null;
    }

    /**
     * Always returns a new ContactlessPaymentErrorResult built from this converter and the error
     * list. Unlike the other wrap methods it has no null check, so it never returns null, and a
     * null errList is handed to the result object as is.
     */
    public TMMpaTmoneyContactlessPaymentResult wrapErrorList(ErrorList errList) {
        return new ContactlessPaymentErrorResult(this, errList);
    }

    /**
     * Maps the two SDK states, ACTIVE and INSTALLED, to their TM counterparts by identity
     * comparison. convertMpaInfo relies on this for its third argument.
     */
    public TMSdkState convertSdkState(SdkState vcmsSdkState) {
        if (vcmsSdkState == SdkState.ACTIVE) {
            return TMSdkState.ACTIVE;
        } else if (vcmsSdkState == SdkState.INSTALLED) {
            return TMSdkState.INSTALLED;
        }
        // Reached for null and for any state other than the two above.
        return null;
    }

    /**
     * Maps three card states by identity. For example, CardState.SUSPENDED gives
     * TMCardState.SUSPENDED. A state outside ACTIVE, BLOCKED and SUSPENDED, or null, gives null,
     * which convertCardInfo then passes into TMCardInfo.
     */
    public TMCardState convertCardState(CardState vcmsCardState) {
        if (vcmsCardState == CardState.ACTIVE) {
            return TMCardState.ACTIVE;
        } else if (vcmsCardState == CardState.BLOCKED) {
            return TMCardState.BLOCKED;
        } else if (vcmsCardState == CardState.SUSPENDED) {
            return TMCardState.SUSPENDED;
        }
        // Fallback for null and for unlisted states.
        return null;
    }

    /**
     * Maps seven product types to the TM type of the same name, testing CREDIT, DEBIT, PREPAID,
     * POST_PAY, PASS_CARD, TOUR_CARD and ONLINECARD in that order. Since each test is an identity
     * check on a distinct constant, the order does not affect the result. Anything else, including
     * null, gives null.
     */
    public TMProductType convertProductType(ProductType vcmsProductType) {
        if (vcmsProductType == ProductType.CREDIT) {
            return TMProductType.CREDIT;
        } else if (vcmsProductType == ProductType.DEBIT) {
            return TMProductType.DEBIT;
        } else if (vcmsProductType == ProductType.PREPAID) {
            return TMProductType.PREPAID;
        } else if (vcmsProductType == ProductType.POST_PAY) {
            return TMProductType.POST_PAY;
        } else if (vcmsProductType == ProductType.PASS_CARD) {
            return TMProductType.PASS_CARD;
        } else if (vcmsProductType == ProductType.TOUR_CARD) {
            return TMProductType.TOUR_CARD;
        } else if (vcmsProductType == ProductType.ONLINECARD) {
            return TMProductType.ONLINECARD;
        }
        // Null covers both a null input and a product type none of the seven tests matched.
        return null;
    }

    /**
     * Maps six payment modes to their TM namesakes: NFC_GRAY, NFC_WHITE_MEMORY, NFC_WHITE_FILE,
     * ONLINE_PAYMENT, QR_PAYMENT and TAGLESS_PAYMENT. For example, PaymentMode.QR_PAYMENT gives
     * TMPaymentMode.QR_PAYMENT, while an unlisted mode or null gives null in the card info DTO.
     */
    public TMPaymentMode convertPaymentMode(PaymentMode vcmsPaymentMode) {
        if (vcmsPaymentMode == PaymentMode.NFC_GRAY) {
            return TMPaymentMode.NFC_GRAY;
        } else if (vcmsPaymentMode == PaymentMode.NFC_WHITE_MEMORY) {
            return TMPaymentMode.NFC_WHITE_MEMORY;
        } else if (vcmsPaymentMode == PaymentMode.NFC_WHITE_FILE) {
            return TMPaymentMode.NFC_WHITE_FILE;
        } else if (vcmsPaymentMode == PaymentMode.ONLINE_PAYMENT) {
            return TMPaymentMode.ONLINE_PAYMENT;
        } else if (vcmsPaymentMode == PaymentMode.QR_PAYMENT) {
            return TMPaymentMode.QR_PAYMENT;
        } else if (vcmsPaymentMode == PaymentMode.TAGLESS_PAYMENT) {
            return TMPaymentMode.TAGLESS_PAYMENT;
        }
        return null;
    }

    /**
     * Runs the other way from its neighbours: despite the parameter's name, it takes a
     * TMSyncEventType and returns the vcms SyncEventType of the same name. Five values are mapped;
     * any other value, including null, gives null.
     */
    public SyncEventType convertSyncEventType(TMSyncEventType vcmsSyncEventType) {
        if (vcmsSyncEventType == TMSyncEventType.GENERAL_SYNC) {
            return SyncEventType.GENERAL_SYNC;
        } else if (vcmsSyncEventType == TMSyncEventType.APP_LAUNCH) {
            return SyncEventType.APP_LAUNCH;
        }else if (vcmsSyncEventType == TMSyncEventType.SYNC_PARAM_FORWARD) {
            return SyncEventType.SYNC_PARAM_FORWARD;
        }else if (vcmsSyncEventType == TMSyncEventType.FINISH_PAYMENT) {
            return SyncEventType.FINISH_PAYMENT;
        }else if (vcmsSyncEventType == TMSyncEventType.NOTIFY_PAYMENT_COMPLETED) {
            return SyncEventType.NOTIFY_PAYMENT_COMPLETED;
        }
        // Null is returned for unmatched or null TM event types.
        return null;
    }

    /**
     * Maps the seven vcms transaction types LOAD, NFC_CANCEL_LOAD, PURCHASE, UNLOAD,
     * NFC_LAST_PURCHASE_CANCEL, PASSCARD_UPDATE and PASSCARD_UPDATE_CANCEL to the TM types of the
     * same name. convertPaymentRecord uses it for each record's first field. Unlisted values and
     * null give null.
     */
    public TMTransactionType convertTransactionType(TransactionType vcmsTransactionType) {
        if (vcmsTransactionType == TransactionType.LOAD) {
            return TMTransactionType.LOAD;
        }else if (vcmsTransactionType == TransactionType.NFC_CANCEL_LOAD) {
            return TMTransactionType.NFC_CANCEL_LOAD;
        }else if (vcmsTransactionType == TransactionType.PURCHASE) {
            return TMTransactionType.PURCHASE;
        }else if (vcmsTransactionType == TransactionType.UNLOAD) {
            return TMTransactionType.UNLOAD;
        }else if (vcmsTransactionType == TransactionType.NFC_LAST_PURCHASE_CANCEL) {
            return TMTransactionType.NFC_LAST_PURCHASE_CANCEL;
        }else if (vcmsTransactionType == TransactionType.PASSCARD_UPDATE) {
            return TMTransactionType.PASSCARD_UPDATE;
        }else if (vcmsTransactionType == TransactionType.PASSCARD_UPDATE_CANCEL) {
            return TMTransactionType.PASSCARD_UPDATE_CANCEL;
        }
        return null;
    }

    /**
     * Inverse of convertTransactionType over the same seven names, used by both request
     * converters. For each of the seven, converting one way and then back returns the starting
     * value: TMTransactionType.UNLOAD becomes TransactionType.UNLOAD, and convertTransactionType
     * turns that back into TMTransactionType.UNLOAD.
     */
    public TransactionType convertTransactionTypeToVcms(TMTransactionType tmTransactionType) {
        if (tmTransactionType == TMTransactionType.LOAD) {
            return TransactionType.LOAD;
        }else if (tmTransactionType == TMTransactionType.NFC_CANCEL_LOAD) {
            return TransactionType.NFC_CANCEL_LOAD;
        }else if (tmTransactionType == TMTransactionType.PURCHASE) {
            return TransactionType.PURCHASE;
        }else if (tmTransactionType == TMTransactionType.UNLOAD) {
            return TransactionType.UNLOAD;
        }else if (tmTransactionType == TMTransactionType.NFC_LAST_PURCHASE_CANCEL) {
            return TransactionType.NFC_LAST_PURCHASE_CANCEL;
        }else if (tmTransactionType == TMTransactionType.PASSCARD_UPDATE) {
            return TransactionType.PASSCARD_UPDATE;
        }else if (tmTransactionType == TMTransactionType.PASSCARD_UPDATE_CANCEL) {
            return TransactionType.PASSCARD_UPDATE_CANCEL;
        }
        // An unmatched or null TM type ends up as a null transaction type in the vcms request
        // built by the caller.
        return null;
    }

    /**
     * Maps COMPLETED and INCOMPLETED to the TM online transaction state of the same name; any
     * other value and null give null.
     */
    public TMOnlineTransactionState convertOnlineTransactionState(OnlineTransactionState vcmsOnlineTransactionState) {
        if (vcmsOnlineTransactionState == OnlineTransactionState.COMPLETED) {
            return TMOnlineTransactionState.COMPLETED;
        }else if (vcmsOnlineTransactionState == OnlineTransactionState.INCOMPLETED) {
            return TMOnlineTransactionState.INCOMPLETED;
        }
        return null;
    }

    // Rethrows any throwable from the dispatch calls without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The declared RuntimeException return type lets callers write 'throw sneakyThrow(...)',
        // which tells the compiler every catch path ends there.
        throw (T) thrown;
    }
}
