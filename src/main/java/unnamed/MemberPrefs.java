/*
 * Keeps one member's profile, identity and session values in a single private SharedPreferences
 * file and reads them back with fallbacks to device values. Server member results enter through
 * the save methods: each takes an editor through MethodDispatcher, stages puts for key and value
 * pairs, dispatches the commit code and logs and returns its Boolean result. The id, mail and lock
 * password are encrypted with the crypto key that CardManager2 hands out, and getUserKey decrypts
 * with that same key. Every save path routes the manage number through putManageNumber, which
 * compares it with the committed number and stages a reset setting when they differ. Callers reach
 * the shared instance through init, getInstance or the four static aliases at the end.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.lorvito.tmoney.R;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.MemberInfoResultData;
import com.soldarix.utils.helper.CryptoHelper;

import java.util.ArrayList;

/**
 * A singleton layered on BasePreferences, using its context and preferences fields and its
 * getString, putString, getInt, getStringOrDefault and clearAll helpers. Keys, labels and small
 * numbers are produced at run time by StringDecoder calls, and the same decoder call with the same
 * arguments names the same entry wherever it appears. That call identity is what links writers to
 * readers across methods. Most methods wrap their body in try and hand any Throwable to
 * sneakyThrow, so failures from decoding, dispatch or encryption reach the caller unchanged rather
 * than being swallowed.
 */
public class MemberPrefs extends BasePreferences {

    /**
     * Every LogUtil call in the class passes this field as its tag, so changing it changes the tag
     * on all of this class's log lines at once.
     */
    public final String logTag = "";
    /**
     * Holds the shared instance once init or getInstance has created it. Neither method replaces
     * an existing instance, so the Context passed on the first call is the one every later call
     * works with, whatever Context those later callers pass.
     */
    public static MemberPrefs instance;

    /**
     * Private, so instances come only from init or getInstance. It passes the context to the base
     * class and also keeps it here for the CardManager2 and LoginPreferences lookups the methods
     * make.
     */
    private MemberPrefs(Context context) {
        super(context);
        this.context = context;
        // Opens the file in Context.MODE_PRIVATE, so only this app's uid can read it. The file
        // name is decoded each time, so every instance opens the same file as long as the decoder
        // returns the same name.
        this.preferences = this.context.getSharedPreferences(
                StringDecoder.decodeName(34998680, 363501623, new byte[]{}, 1856191515, false), Context.MODE_PRIVATE);
    }

    /**
     * Lazily creates the singleton under the class lock. When an instance already exists the call
     * does nothing, and the Context it was given is not stored.
     */
    public static synchronized void init(Context ctx) {
        if (instance == null) {
            instance = new MemberPrefs(ctx);
        }
    }

    /**
     * Creates the instance on first use and returns it. Being static synchronized, the method
     * already holds the MemberPrefs.class monitor, so the inner block re-enters that same lock,
     * and creation happens at most once even when threads race here.
     */
    public static synchronized MemberPrefs getInstance(Context ctx) {
        if (instance == null) {
            synchronized (MemberPrefs.class) {
                instance = new MemberPrefs(ctx);
            }
        }
        return instance;
    }

    /**
     * Stages a value on the caller's editor without committing it, so the value lands only when
     * the caller commits. When the value matches a decoded text, it also sets the login type in
     * LoginPreferences right away. That store is separate, so the login type change stands even if
     * the caller's later commit fails.
     */
    private void saveSetting(SharedPreferences.Editor editor, String value) {
        try {
            // The key is decoded with the same call that setAndNotify and getStoredKey use, so all
            // three work on one entry.
            String key = StringDecoder.decodeText(1122892944, 878240354, new byte[]{}, false);
            // Argument arrays in this class are sized and filled at run time. The length comes
            // from one decoded number compared with a small constant, and the key and value slots
            // come from two other decoded numbers. When editing any put, keep the same pairing of
            // calls that the other puts use, or the key and value can land in the wrong slots.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue(1826556882, new byte[]{}, -1122065619, false))
                    > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = key;
            args[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409, false)) > 0 ? 1 : 0] = value;
            // Dispatches the string put code on the editor with the key and value arguments. The
            // change stays pending until the caller commits.
            MethodDispatcher.invokeByCode(editor, MethodDispatcher.PUT_STRING_CODE, args);
            String expected = StringDecoder.decodeString(new byte[]{}, -1516276319, 1226935275, false);
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1826556882, new byte[]{}, -1122065619, false))
                    <= 3 ? 2 : 3];
            equalsArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = expected;
            equalsArgs[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409, false)) <= 0 ? 0 : 1] = value;
            // The text-equals dispatch takes a null target and both texts as arguments. Only when
            // it reports a match is the login type set. The value passed in is the same decoded
            // text that putManageNumber passes here.
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS_METHOD_ID, equalsArgs)) {
                LoginPreferences.getInstance(context).setLoginType(
                        StringDecoder.decodeField(new byte[0], -843916221, -1719071573, -1502508934, 2251162, false));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the ciphertext stored under the id entry and decrypts it with the current CardManager2
     * crypto key. saveMemberInfo, saveMemberList and saveUserId write that entry with the same
     * decoder call. The key must be the one in force when the entry was written, or the stored
     * text cannot be recovered.
     */
    public String getUserKey() {
        return CryptoHelper.decrypt(
                CardManager2.getInstance(context).getCryptoKey(),
                getString(StringDecoder.decodeEntry(-137581485,
                        new byte[]{}, -237096163, -886344766, -238037227,
                        false)));
    }

    /**
     * Writes a full member record from a server result in one commit. The record covers the
     * encrypted id, the manage number, the encrypted mail, the sex field, the encrypted lock
     * password, the result list count, two plain flags and today's date. The tracker user id is
     * also set along the way. The commit outcome is logged and returned, and any exception, such
     * as a null info or null result data, is rethrown by sneakyThrow.
     */
    public boolean saveMemberInfo(MemberInfoResult info) {
        try {
            MemberInfoResultData data = info.getResultData();
            // All puts below are staged on this one editor, so none is visible through getString
            // until the commit near the end.
            SharedPreferences.Editor e = (SharedPreferences.Editor) MethodDispatcher.invokeByCode(preferences,
                    MethodDispatcher.EDIT_CODE,
                    new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false))
                    > 1 ? 1 : 0]);
            String idKey = StringDecoder.decodeEntry(-137581485,
                    new byte[]{}, -237096163, -886344766, -238037227, false);
            // The crypto key is fetched fresh from CardManager2 for each encrypted field. A key
            // change between calls would leave fields of one record under different keys.
            String encryptedId = CryptoHelper.encrypt(CardManager2.getInstance(context).getCryptoKey(), data.getId());
            Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1826556882, new byte[]{}, -1122065619, false))
                    > 3 ? 3 : 2];
            idArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = idKey;
            idArgs[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409, false)) > 0 ? 1 : 0] = encryptedId;
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, idArgs);
            // putManageNumber compares the new number with the one already committed in the file,
            // which is the value from before this save, because this editor has not been committed
            // yet.
            putManageNumber(e, data.getManageNumber());
            // The tracker gets the raw manage number before the commit, so it is set even when the
            // commit later reports false.
            AirbridgeTracker.setUserId(data.getManageNumber());
            String mailKey = StringDecoder.decodeValue(-966907873,
                    new byte[]{}, -255531599, false);
            // The mail is encrypted the same way as the id. saveMemberDetail writes this entry
            // with the same decoder call.
            String encryptedMail = CryptoHelper.encrypt(CardManager2.getInstance(context).getCryptoKey(), data.geteMail());
            Object[] mailArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1826556882, new byte[]{}, -1122065619, false))
                    > 1 ? 2 : 1];
            mailArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = mailKey;
            mailArgs[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409, false)) > 0 ? 1 : 0] = encryptedMail;
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, mailArgs);
            String sexKey = StringDecoder.decodeString(new byte[]{}, -1259636360, -1251340372,
                    false);
            // The sex field is stored as plain text. getNetworkCode reads the entry stored under
            // this same decoded key.
            String sex = data.getSex();
            Object[] sexArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1826556882, new byte[]{}, -1122065619, false))
                    > 1 ? 2 : 1];
            sexArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = sexKey;
            sexArgs[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409, false)) <= 0 ? 0
                    : 1] = sex;
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, sexArgs);
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
            // The lock password is encrypted with the CardManager2 key before it is staged. Only
            // the encrypted form is written.
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{
                    StringDecoder.decodeField(new byte[]{}, 440028060, -221806838, 2063162631, 612911591, false),
                    CryptoHelper.encrypt(CardManager2.getInstance(context).getCryptoKey(), data.getLockPwd())
            });
            // The count is stored as an int, not a string, so it must be read back with getInt, as
            // getIntValue does. Slot 0 holds the key and slot 1 the count.
            Object[] countArgs = new Object[2];
            countArgs[0] = StringDecoder.decodeKey(240545583,
                    new byte[]{}, 1292837617, 1307935470, false);
            // This is the result's reported list count, not a size taken from the list, and it is
            // written even when it is zero.
            int resultListCount = info.getResultListCount();
            countArgs[1] = resultListCount;
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_INT_CODE, countArgs);
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
            // Both flags are stored as plain strings. getSlpYn and getSlpDt read them back through
            // the same decoder calls.
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{
                    StringDecoder.decodeKey(670579654, new byte[]{}, 1028496353, -152294821, false),
                    data.getSlp_yn()
            });
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{
                    StringDecoder.decodeKey(1080629093, new byte[]{}, -1344030332, 143647270, false),
                    data.getSlp_dt()
            });
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
            Object[] todayLogArgs = new Object[1];
            Object[] todayArgs = new Object[2];
            // The current date is formatted with DateUtils.DAY_PATTERN. It is staged under the key
            // getStoredUserId reads, and it is also placed in the argument array used for the
            // debug log.
            String today = DateUtils.formatNow(DateUtils.DAY_PATTERN);
            todayArgs[0] = StringDecoder.decodeKey(779136696,
                    new byte[]{}, -1040267695, 615654007,
                    false);
            todayArgs[1] = today;
            todayLogArgs[0] = today;
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, todayArgs);
            // The log text is built through dispatched StringBuilder appends followed by a
            // dispatched toString, and the date is appended last.
            LogUtil.debug(logTag, (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(
                            (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{}),
                            OperationInvoker.APPEND_METHOD_ID, todayLogArgs),
                    OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
            Object[] okArgs = new Object[1];
            // The Boolean from the commit dispatch is both logged and returned. A false result
            // still leaves the tracker id and any login type change from saveSetting in place.
            boolean ok = (Boolean) MethodDispatcher.invokeByCode(e, MethodDispatcher.COMMIT_CODE, new Object[0]);
            StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                    OperationInvoker.APPEND_METHOD_ID, new Object[]{});
            okArgs[0] = ok;
            LogUtil.debug(logTag, (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_BOOL_METHOD_ID, okArgs),
                    OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
            return ok;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the identity of one chosen entry from a result list. When the reported count is zero
     * or less, the whole file is cleared through clearAll and false is returned instead.
     */
    public boolean saveMemberList(MemberInfoResult result) {
        try {
            // The guard uses the reported count, not the list itself. A positive count with a list
            // that lacks the chosen index makes the get dispatch throw, and sneakyThrow rethrows
            // that.
            if (result.getResultListCount() > 0) {
                ArrayList<MemberInfoResultData> list = result.getResultList();
                // The list index comes from the same decoded comparison used for argument slots
                // elsewhere. It is placed as the single argument of the list-get dispatch.
                int index = Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1
                        ? 1 : 0;
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                        -733383409, false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = index;
                MemberInfoResultData data = (MemberInfoResultData) OperationInvoker.invokeOperation(list,
                        OperationInvoker.LIST_GET_METHOD_ID, getArgs);

                String label = StringDecoder.decodeMessage(675040835, 1990878317, 966469896,
                        new byte[]{}, 1788060359, false);
                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                        -733383409, false)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1
                        : 0] = label;
                StringBuilder append = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                        OperationInvoker.APPEND_METHOD_ID, labelArgs);
                String manageNumber = data.getManageNumber();
                Object[] manageArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                        -733383409, false)) > 0 ? 1 : 0];
                manageArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1
                        : 0] = manageNumber;
                // Logs the chosen entry's manage number, id, join date and join app id on separate
                // info lines, each built through dispatched appends.
                LogUtil.info(logTag, (String) OperationInvoker.invokeOperation(
                        (StringBuilder) OperationInvoker.invokeOperation(append, OperationInvoker.APPEND_METHOD_ID, manageArgs),
                        OperationInvoker.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607,
                        false)) > 1 ? 1 : 0]));

                String idLabel = StringDecoder.decodeMessage(-1282956709, -1330924946, -1792801312,
                        new byte[]{}, 1155151995, false);
                Object[] idLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                        -733383409, false)) > 0 ? 1 : 0];
                idLabelArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) <= 1 ? 0
                        : 1] = idLabel;
                StringBuilder append2 = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                        OperationInvoker.APPEND_METHOD_ID, idLabelArgs);
                LogUtil.info(logTag, (String) OperationInvoker.invokeOperation(
                        (StringBuilder) OperationInvoker.invokeOperation(append2, OperationInvoker.APPEND_METHOD_ID, new Object[]{data.getId()}),
                        OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));

                StringBuilder append3 = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                        OperationInvoker.APPEND_METHOD_ID, new Object[]{});
                LogUtil.info(logTag, (String) OperationInvoker.invokeOperation(
                        (StringBuilder) OperationInvoker.invokeOperation(append3, OperationInvoker.APPEND_METHOD_ID, new Object[]{data.getJoinDate()}),
                        OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));

                StringBuilder append4 = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                        OperationInvoker.APPEND_METHOD_ID, new Object[]{});
                LogUtil.info(logTag, (String) OperationInvoker.invokeOperation(
                        (StringBuilder) OperationInvoker.invokeOperation(append4, OperationInvoker.APPEND_METHOD_ID, new Object[]{data.getJoinAppId()}),
                        OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));

                Object[] okArgs = new Object[1];
                // A fresh editor stages only the encrypted id and the manage number. Other fields
                // written earlier by saveMemberInfo keep their committed values.
                SharedPreferences.Editor editor = (SharedPreferences.Editor) MethodDispatcher.invokeByCode(preferences,
                        MethodDispatcher.EDIT_CODE, new Object[0]);
                MethodDispatcher.invokeByCode(editor, MethodDispatcher.PUT_STRING_CODE, new Object[]{
                        StringDecoder.decodeEntry(-137581485,
                                new byte[]{}, -237096163, -886344766, -238037227,
                                false),
                        CryptoHelper.encrypt(CardManager2.getInstance(context).getCryptoKey(), data.getId())
                });
                // The manage number goes through putManageNumber, so a number different from the
                // committed one also stages the reset setting.
                putManageNumber(editor, data.getManageNumber());
                MethodDispatcher.invokeByCode(editor, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
                MethodDispatcher.invokeByCode(editor, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
                // The commit result is logged with a boolean append and then returned.
                boolean ok = (Boolean) MethodDispatcher.invokeByCode(editor, MethodDispatcher.COMMIT_CODE, new Object[0]);
                StringBuilder append5 = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                        OperationInvoker.APPEND_METHOD_ID, new Object[]{});
                okArgs[0] = ok;
                LogUtil.debug(logTag, (String) OperationInvoker.invokeOperation(
                        (StringBuilder) OperationInvoker.invokeOperation(append5, OperationInvoker.APPEND_BOOL_METHOD_ID, okArgs),
                        OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
                return ok;
            }
            // clearAll comes from the base class, and its outcome is not checked. The method
            // returns false whether or not anything was removed.
            clearAll();
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Commits only the member's manage number, going through putManageNumber so the change check
     * runs. It logs the number before the write and the commit outcome after it. The steps match
     * saveMemberKey; only the decoded label of the result log differs.
     */
    public boolean saveManageNumber(MemberInfoResult info) {
        try {
            MemberInfoResultData data = info.getResultData();
            String label = StringDecoder.decodeMessage(675040835, 1990878317, 966469896,
                    new byte[]{}, 1788060359, false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409,
                    false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = label;
            StringBuilder append = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                    OperationInvoker.APPEND_METHOD_ID, labelArgs);
            String manageNumber = data.getManageNumber();
            Object[] manageArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                    -733383409, false)) > 0 ? 1 : 0];
            manageArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = manageNumber;
            LogUtil.debug(logTag, (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(append, OperationInvoker.APPEND_METHOD_ID, manageArgs),
                    OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false))
                    > 1 ? 1 : 0]));
            // The editor holds at most two pending changes here: the manage number and, when it
            // changed, the reset setting from saveSetting.
            SharedPreferences.Editor e = (SharedPreferences.Editor) MethodDispatcher.invokeByCode(preferences,
                    MethodDispatcher.EDIT_CODE,
                    new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false))
                    > 1 ? 1 : 0]);
            putManageNumber(e, data.getManageNumber());
            // The commit result is kept so it can be logged with a decoded label and then
            // returned.
            boolean ok = (Boolean) MethodDispatcher.invokeByCode(e, MethodDispatcher.COMMIT_CODE,
                    new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false))
                    > 1 ? 1 : 0]);
            String resultLabel = StringDecoder.decodeEntry(-1904131072,
                    new byte[]{},
                    -1006017003, 1697891078, 1723855323, false);
            Object[] resultLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                    -733383409, false)) > 0 ? 1 : 0];
            resultLabelArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = resultLabel;
            StringBuilder append2 = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                    OperationInvoker.APPEND_METHOD_ID, resultLabelArgs);
            Object[] okArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                    -733383409, false)) <= 0 ? 0 : 1];
            okArgs[0] = ok;
            LogUtil.debug(logTag, (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(append2, OperationInvoker.APPEND_BOOL_METHOD_ID, okArgs),
                    OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
            return ok;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Updates the manage number and the encrypted mail from a result and commits both together.
     * Before writing, it logs the manage number and a masked form of the mail.
     */
    public boolean saveMemberDetail(MemberInfoResult info) {
        try {
            MemberInfoResultData data = info.getResultData();
            String label = StringDecoder.decodeMessage(675040835, 1990878317, 966469896,
                    new byte[]{}, 1788060359, false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409,
                    false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = label;
            StringBuilder append = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                    OperationInvoker.APPEND_METHOD_ID, labelArgs);
            String manageNumber = data.getManageNumber();
            Object[] manageArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                    -733383409, false)) > 0 ? 1 : 0];
            manageArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = manageNumber;
            LogUtil.info(logTag, (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(append, OperationInvoker.APPEND_METHOD_ID, manageArgs),
                    OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false))
                    > 1 ? 1 : 0]));

            String mailLabel = StringDecoder.decodeText(-1030632603, 952045655,
                    new byte[]{}, false);
            Object[] mailLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                    -733383409, false)) > 0 ? 1 : 0];
            mailLabelArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = mailLabel;
            StringBuilder append2 = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                    OperationInvoker.APPEND_METHOD_ID, mailLabelArgs);
            String mail = data.geteMail();
            Object[] mailArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                    -733383409, false)) > 0 ? 1 : 0];
            // Only the masked mail from MaskHelper goes to the log; the mail that is stored is the
            // encrypted full address written below.
            mailArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = MaskHelper.maskEmail(mail);
            LogUtil.info(logTag, (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(append2, OperationInvoker.APPEND_METHOD_ID, mailArgs),
                    OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false))
                    <= 1 ? 0 : 1]));

            StringBuilder append3 = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                    OperationInvoker.APPEND_METHOD_ID, new Object[]{});
            LogUtil.info(logTag, (String) OperationInvoker.invokeOperation(append3,
                    OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
            StringBuilder append4 = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                    OperationInvoker.APPEND_METHOD_ID, new Object[]{});
            LogUtil.info(logTag, (String) OperationInvoker.invokeOperation(append4,
                    OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
            StringBuilder append5 = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                    OperationInvoker.APPEND_METHOD_ID, new Object[]{});
            LogUtil.info(logTag, (String) OperationInvoker.invokeOperation(append5,
                    OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));

            Object[] okArgs = new Object[1];
            SharedPreferences.Editor e = (SharedPreferences.Editor) MethodDispatcher.invokeByCode(preferences,
                    MethodDispatcher.EDIT_CODE, new Object[0]);
            putManageNumber(e, data.getManageNumber());
            // This uses the same mail key and encryption as saveMemberInfo, so either method can
            // be the last writer of this entry.
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{
                    StringDecoder.decodeValue(-966907873,
                            new byte[]{}, -255531599, false),
                    CryptoHelper.encrypt(CardManager2.getInstance(context).getCryptoKey(), data.geteMail())
            });
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, new Object[]{});
            // The commit result is logged, then returned.
            boolean ok = (Boolean) MethodDispatcher.invokeByCode(e, MethodDispatcher.COMMIT_CODE, new Object[0]);
            StringBuilder append6 = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                    OperationInvoker.APPEND_METHOD_ID, new Object[]{});
            okArgs[0] = ok;
            LogUtil.debug(logTag, (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(append6, OperationInvoker.APPEND_BOOL_METHOD_ID, okArgs),
                    OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
            return ok;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the password lock flag and the error count as plain strings and returns the commit
     * result. If the result data or either field is null, nothing is written. In that case it
     * returns the same decoded comparison that isRegistered returns for an empty manage number. A
     * null res throws on getResultData, and sneakyThrow rethrows that.
     */
    public boolean savePasswordState(MemberInfoResult res) {
        try {
            MemberInfoResultData data = res.getResultData();
            // All three values must be non-null. A result carrying only one of the two fields
            // writes neither of them.
            if (data != null && data.getPwdLockYn() != null && data.getPwdErrFcnt() != null) {
                SharedPreferences.Editor e = (SharedPreferences.Editor) MethodDispatcher.invokeByCode(preferences,
                        MethodDispatcher.EDIT_CODE,
                        new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607,
                        false)) > 1 ? 1 : 0]);
                // isSlpEnabled reads this same lock entry back and compares it with a decoded
                // text.
                String lockKey = StringDecoder.decodeEntry(-2090585301, new byte[]{}, 1709026991,
                        -1234675345, -367300034, false);
                String pwdLockYn = data.getPwdLockYn();
                Object[] lockArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1826556882, new byte[]{}, -1122065619, false))
                        > 3 ? 3 : 2];
                lockArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = lockKey;
                lockArgs[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409, false)) > 0 ? 1
                        : 0] = pwdLockYn;
                MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, lockArgs);
                String errorCountKey = StringDecoder.decodeLiteral(new byte[]{}, -1437003311,
                        -702532885, 1638853008, false);
                String pwdErrFcnt = data.getPwdErrFcnt();
                Object[] errorCountArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1826556882, new byte[]{}, -1122065619,
                        false)) <= 3 ? 2 : 3];
                errorCountArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1
                        : 0] = errorCountKey;
                errorCountArgs[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409, false)) > 0 ? 1
                        : 0] = pwdErrFcnt;
                MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, errorCountArgs);
                // The commit dispatch result is returned directly, with no log line.
                return (Boolean) MethodDispatcher.invokeByCode(e, MethodDispatcher.COMMIT_CODE,
                        new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607,
                        false)) <= 1 ? 0 : 1]);
            }
            // Reached only when the guard fails. It leaves the file untouched.
            return Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Commits only the manage number through putManageNumber and logs before and after, in the
     * same order as saveManageNumber. The two differ only in the decoded label on the result log.
     */
    public boolean saveMemberKey(MemberInfoResult info) {
        try {
            MemberInfoResultData data = info.getResultData();
            String label = StringDecoder.decodeMessage(675040835, 1990878317, 966469896,
                    new byte[]{}, 1788060359, false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409,
                    false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = label;
            StringBuilder append = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                    OperationInvoker.APPEND_METHOD_ID, labelArgs);
            String manageNumber = data.getManageNumber();
            Object[] manageArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                    -733383409, false)) > 0 ? 1 : 0];
            manageArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = manageNumber;
            LogUtil.info(logTag, (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(append, OperationInvoker.APPEND_METHOD_ID, manageArgs),
                    OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false))
                    > 1 ? 1 : 0]));
            SharedPreferences.Editor e = (SharedPreferences.Editor) MethodDispatcher.invokeByCode(preferences,
                    MethodDispatcher.EDIT_CODE,
                    new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false))
                    > 1 ? 1 : 0]);
            putManageNumber(e, data.getManageNumber());
            boolean ok = (Boolean) MethodDispatcher.invokeByCode(e, MethodDispatcher.COMMIT_CODE,
                    new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false))
                    > 1 ? 1 : 0]);
            // The label comes from a different decoder call than in saveManageNumber, so the two
            // log lines can be told apart.
            String resultLabel = StringDecoder.decodeKey(-1221944196,
                    new byte[]{}, 581255497, 2045970250, false);
            Object[] resultLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                    -733383409, false)) > 0 ? 1 : 0];
            resultLabelArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = resultLabel;
            StringBuilder append2 = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                    OperationInvoker.APPEND_METHOD_ID, resultLabelArgs);
            Object[] okArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                    -733383409, false)) <= 0 ? 0 : 1];
            okArgs[0] = ok;
            LogUtil.debug(logTag, (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(append2, OperationInvoker.APPEND_BOOL_METHOD_ID, okArgs),
                    OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
            return ok;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decides registration from the committed manage number alone, using the is-empty dispatch
     * with a null target. An empty number takes the first return. A non-empty one takes the
     * second, which is the same expression hasStoredCredentials returns when all its values are
     * present.
     */
    public boolean isRegistered() {
        try {
            String manageNumber = getManageNumber();
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409,
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = manageNumber;
            boolean v = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, args);
            if (v) {
                return Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1;
            }
            return Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409, false)) > 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs the given id, then stores it encrypted under the id entry that getUserKey reads, and
     * commits. The manage number and the other fields are left alone.
     */
    public boolean saveUserId(String v) {
        try {
            String label = StringDecoder.decodeLabel(6382993, -1181202580, -1877954469, 1969502207,
                    new byte[]{}, false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409,
                    false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = label;
            StringBuilder append = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                    OperationInvoker.APPEND_METHOD_ID, labelArgs);
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                    -733383409, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = v;
            LogUtil.info(logTag, (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(append, OperationInvoker.APPEND_METHOD_ID, valueArgs),
                    OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false))
                    > 1 ? 1 : 0]));
            SharedPreferences.Editor e = (SharedPreferences.Editor) MethodDispatcher.invokeByCode(preferences,
                    MethodDispatcher.EDIT_CODE,
                    new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false))
                    > 1 ? 1 : 0]);
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                    -733383409, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = v;
            // When the dispatch reports the id as empty, a decoded text is stored in its place, so
            // the id entry is still written and encrypted.
            String toStore = ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, emptyArgs)).booleanValue()
                    ? StringDecoder.decodeField(new byte[0], -843916221, -1719071573, -1502508934, 2251162, false) : v;
            String idKey = StringDecoder.decodeEntry(-137581485,
                    new byte[]{}, -237096163, -886344766, -238037227, false);
            String encryptedId = CryptoHelper.encrypt(CardManager2.getInstance(context).getCryptoKey(), toStore);
            Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1826556882, new byte[]{}, -1122065619, false))
                    <= 3 ? 2 : 3];
            putArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = idKey;
            // Here the value slot is fixed at index 1, while the key slot is still computed.
            putArgs[1] = encryptedId;
            MethodDispatcher.invokeByCode(e, MethodDispatcher.PUT_STRING_CODE, putArgs);
            Object[] okArgs = new Object[1];
            // The commit result is logged with a boolean append and returned.
            boolean ok = (Boolean) MethodDispatcher.invokeByCode(e, MethodDispatcher.COMMIT_CODE, new Object[0]);
            StringBuilder append2 = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                    OperationInvoker.APPEND_METHOD_ID, new Object[]{});
            okArgs[0] = ok;
            LogUtil.debug(logTag, (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(append2, OperationInvoker.APPEND_BOOL_METHOD_ID, okArgs),
                    OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
            return ok;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the committed manage number. putManageNumber and setManageNumber write it through the
     * same decoder call, while pending editor changes are not seen here.
     */
    public String getManageNumber() {
        return getString(StringDecoder.decodeEntry(-1380859925,
                new byte[]{}, -696040882,
                1973367052, 2089737607, false));
    }

    /**
     * Stages a manage number on the caller's editor. When it differs from the committed number by
     * the text-equals dispatch, it first stages the reset setting through saveSetting on the same
     * editor. Both then land in the caller's single commit. The comparison reads the file, so it
     * must run before the caller commits for the old value to be the one compared.
     */
    public void putManageNumber(SharedPreferences.Editor editor, String values) {
        try {
            String existing = getManageNumber();
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1826556882, new byte[]{}, -1122065619, false))
                    > 3 ? 3 : 2];
            equalsArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = existing;
            equalsArgs[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409, false)) > 0 ? 1 : 0] = values;
            // A different manage number resets the stored setting
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS_METHOD_ID, equalsArgs)) {
                // The value handed to saveSetting is the same decoded text saveSetting compares
                // against. That comparison can therefore also set the login type immediately,
                // apart from the caller's commit.
                saveSetting(editor, StringDecoder.decodeString(new byte[]{}, -1516276319, 1226935275, false));
            }
            String key = StringDecoder.decodeEntry(-1380859925,
                    new byte[]{},
                    -696040882, 1973367052, 2089737607, false);
            Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1826556882, new byte[]{}, -1122065619, false))
                    > 3 ? 3 : 2];
            putArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = key;
            putArgs[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409, false)) <= 0 ? 0
                    : 1] = values;
            // The new number is staged whether or not it changed. Equal values simply rewrite the
            // same text.
            MethodDispatcher.invokeByCode(editor, MethodDispatcher.PUT_STRING_CODE, putArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes through the base class's putString, skipping putManageNumber's change check. The
     * reset setting is not staged and the login type is not touched, even when the number differs.
     */
    public void setManageNumber(String value) {
        putString(StringDecoder.decodeEntry(-1380859925,
                new byte[]{}, -696040882,
                1973367052, 2089737607, false), value);
    }

    /**
     * Returns the decrypted id with a middle section replaced by mask units. The output is the
     * first three characters, then one decoded mask unit per character of the middle section, then
     * a tail. For example, a middle section five characters long gives the prefix, five mask units
     * and the tail. Any failing step rethrows through sneakyThrow.
     */
    public String getMaskedId() {
        try {
            String id = getUserKey();
            // The start of the hidden section is 3 or 4, chosen by comparing a decoded number with
            // 4.
            int end = Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, -1101309877, 1138094917, -858708460, false)) <= 4 ? 3
                    : 4;
            String separator = StringDecoder.decodeEntry(1907379174, new byte[]{}, 352115536, -376458307, -1709526931, false);
            Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409,
                    false)) > 0 ? 1 : 0];
            indexArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = separator;
            // The end of the hidden section is where the decoded separator first appears in the
            // id.
            int separatorIndex = (Integer) CallDispatcher.invokeByCode(id, CallDispatcher.INDEX_OF_CODE, indexArgs);
            Object[] substringArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1826556882, new byte[]{}, -1122065619, false))
                    > 3 ? 3 : 2];
            substringArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = end;
            substringArgs[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409, false)) > 0 ? 1 : 0] = separatorIndex;
            // The hidden section is cut from the id between those two positions; the slot order
            // for the substring arguments is computed the same way as elsewhere.
            String masked = (String) OperationInvoker.invokeOperation(id, OperationInvoker.SUBSTRING_METHOD_ID, substringArgs);
            // The mask string starts from a decoded value. Each pass rebuilds it as the old value
            // plus one decoded mask unit.
            String asterisks = StringDecoder.decodeField(new byte[0], -843916221, -1719071573, -1502508934, 2251162, false);
            int i;
            if (Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            // One mask character per hidden character
            for (; i < ((Integer) OperationInvoker.invokeOperation(masked, OperationInvoker.LENGTH_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false))
                    > 1 ? 1 : 0])).intValue(); i++) {
                Object[] maskArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                        -733383409, false)) > 0 ? 1 : 0];
                maskArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1
                        : 0] = asterisks;
                StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                        OperationInvoker.APPEND_METHOD_ID, maskArgs);
                Object[] charArgs = {StringDecoder.decodeKey(-1402547950, new byte[]{}, -1652403825, -137999867, false)};
                asterisks = (String) OperationInvoker.invokeOperation(
                        (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, charArgs),
                        OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
            }
            // The prefix is always characters 0 to 3 of the id, whatever start the hidden section
            // used.
            Object[] prefixArgs = {(String) OperationInvoker.invokeOperation(id, OperationInvoker.SUBSTRING_METHOD_ID, new Object[]{0, 3})};
            StringBuilder result = (StringBuilder) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, prefixArgs),
                    OperationInvoker.APPEND_METHOD_ID, new Object[]{asterisks});
            Object[] suffixArgs = new Object[1];
            Object[] fromArgs = new Object[1];
            // The tail starts at the index that the index-of dispatch returns and runs to the end
            // of the id.
            int suffixStart = (Integer) CallDispatcher.invokeByCode(id, CallDispatcher.INDEX_OF_CODE, new Object[]{});
            fromArgs[0] = suffixStart;
            suffixArgs[0] = (String) ApiCallDispatcher2.dispatchCall(id, ApiCallDispatcher2.SUBSTRING_FROM_CODE, fromArgs);
            return (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(result, OperationInvoker.APPEND_METHOD_ID, suffixArgs),
                    OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the stored code when it is present. Otherwise it maps the CardManager2 network
     * operator onto the two ServiceCodes network codes. A stored null, or a stored value equal to
     * the decoded text, falls through to the operator path.
     */
    public String getNetworkCode() {
        try {
            String code = getString(StringDecoder.decodeString(new byte[]{}, -1259636360, -1251340372, false));
            if (code != null) {
                String empty = StringDecoder.decodeField(new byte[0], -843916221, -1719071573, -1502508934, 2251162, false);
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                        -733383409, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = code;
                // The equals dispatch runs on the decoded text with the stored code as its
                // argument, so only an exact match counts as unset.
                if (!(Boolean) OperationInvoker.invokeOperation(empty, OperationInvoker.EQUALS_METHOD_ID, codeArgs)) {
                    return code;
                }
            }
            // The operator value from CardManager2 is used only when the stored code is unusable.
            // It is not saved back.
            String phone = CardManager2.getInstance(context).getNetworkOperator();
            String primary = ServiceCodes.NETWORK_CODE_PRIMARY;
            Object[] primaryArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409,
                    false)) > 0 ? 1 : 0];
            primaryArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = phone;
            // Each comparison calls equals on the constant with the operator as its argument, so a
            // null operator goes through every branch rather than failing.
            if (!(Boolean) OperationInvoker.invokeOperation(primary, OperationInvoker.EQUALS_METHOD_ID, primaryArgs)) {
                String secondary = ServiceCodes.NETWORK_CODE_SECONDARY;
                Object[] secondaryArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                        -733383409, false)) > 0 ? 1 : 0];
                secondaryArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1
                        : 0] = phone;
                if (!(Boolean) OperationInvoker.invokeOperation(secondary, OperationInvoker.EQUALS_METHOD_ID, secondaryArgs)) {
                    String fallback = StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false);
                    Object[] fallbackArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                            -733383409, false)) > 0 ? 1 : 0];
                    fallbackArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1
                            ? 1 : 0] = phone;
                    // An operator equal to the decoded fallback text maps to the primary code. Any
                    // other value that matches neither ServiceCodes constant becomes the secondary
                    // code. For example, an operator equal to NETWORK_CODE_SECONDARY is returned
                    // as it is.
                    if ((Boolean) OperationInvoker.invokeOperation(fallback, OperationInvoker.EQUALS_METHOD_ID, fallbackArgs)) {
                        return ServiceCodes.NETWORK_CODE_PRIMARY;
                    }
                    phone = ServiceCodes.NETWORK_CODE_SECONDARY;
                }
            }
            // On this path the value is always the primary or the secondary code, either because
            // the operator already matched one of them or because it was set to the secondary code
            // above.
            return phone;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the stored region code if it is non-empty, then CardManager2's region code if that
     * is non-empty. Failing both, it returns one element of a string array resource.
     */
    public String getRegionCode() {
        try {
            String code = getString(StringDecoder.decodeLiteral(new byte[]{}, 113125001, 1772022922, -1157882330, false));
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409,
                    false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = code;
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, codeArgs)) {
                return code;
            }
            String fullCode = CardManager2.getInstance(context).getRegionCode();
            Object[] fullCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                    -733383409, false)) > 0 ? 1 : 0];
            fullCodeArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = fullCode;
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, fullCodeArgs)) {
                Resources resources = (Resources) OperationInvoker.invokeOperation(context, OperationInvoker.GET_RESOURCES_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607,
                        false)) > 1 ? 1 : 0]);
                // Which of the two array resources is used depends on a decoded number compared
                // with a fixed threshold.
                int arrayId = Integer.parseInt(StringDecoder.decodeText(1825050201, -1701195620,
                        new byte[]{}, false)) > 2130903052
                        ? R.array.user_region_code : R.array.telcom_list;
                Object[] arrayArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                        -733383409, false)) > 0 ? 1 : 0];
                arrayArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1
                        : 0] = arrayId;
                String[] regions = (String[]) ApiCallDispatcher2.dispatchCall(resources, ApiCallDispatcher2.GET_STRING_ARRAY_CODE, arrayArgs);
                // The element is taken at an index computed from a decoded comparison. The array
                // must hold at least that many elements or the lookup throws, and sneakyThrow
                // rethrows that.
                fullCode = regions[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{},
                        570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0];
            }
            return fullCode;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the stored value if it is non-empty, otherwise CardManager2's device id. The
     * fallback is not saved back. isAdult feeds this result to DateUtils.fullYearsBetween.
     */
    public String getDeviceId() {
        try {
            String id = getString(StringDecoder.decodeField(new byte[]{},
                    -725978709, -933312784, 1281307121, 467266001, false));
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409,
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) <= 1 ? 0 : 1] = id;
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, args)) {
                return id;
            }
            return CardManager2.getInstance(context).getDeviceId();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the int that saveMemberInfo stores from the result list count, using the same decoder
     * call. It has to be getInt because the entry was written with the int put code.
     */
    public int getIntValue() {
        return getInt(StringDecoder.decodeKey(240545583,
                new byte[]{},
                1292837617, 1307935470, false));
    }

    /**
     * A plain read of one entry through the base getString, with no fallback.
     */
    public String getStoredPhone() {
        return getString(StringDecoder.decodeKey(858285380, new byte[]{}, -1297012185,
                -497517120, false));
    }

    /**
     * A plain read of one entry through the base getString, with no fallback.
     */
    public String getStoredName() {
        return getString(StringDecoder.decodeName(1258980290, -1894564196,
                new byte[]{},
                235184951, false));
    }

    /**
     * Reads a stored token, logs it between a decoded label and suffix, and returns true only when
     * it equals one of two decoded texts. Equality is checked by calling equals on each decoded
     * text with the token as argument, so a null token just returns false.
     */
    public boolean isStoredValid() {
        try {
            String token = getString(StringDecoder.decodeToken(78565937, 643799654,
                    new byte[]{}, -434515170, -744853846,
                    false));
            String label = StringDecoder.decodeKey(-981382954,
                    new byte[]{}, 339928816, -608219760, false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409,
                    false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = label;
            StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                    OperationInvoker.APPEND_METHOD_ID, labelArgs);
            Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                    -733383409, false)) > 0 ? 1 : 0];
            tokenArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = token;
            StringBuilder builder2 = (StringBuilder) OperationInvoker.invokeOperation(builder,
                    OperationInvoker.APPEND_METHOD_ID, tokenArgs);
            String suffix = StringDecoder.decodeValue(-2086923146, new byte[]{}, -1531281303, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                    -733383409, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = suffix;
            LogUtil.debug(logTag, (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(builder2, OperationInvoker.APPEND_METHOD_ID, suffixArgs),
                    OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false))
                    > 1 ? 1 : 0]));
            // The first decoded text is the same one saveSetting, setAndNotify and isSlpEnabled
            // compare against.
            String first = StringDecoder.decodeString(new byte[]{}, -1516276319, 1226935275, false);
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                    -733383409, false)) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = token;
            if (!(Boolean) OperationInvoker.invokeOperation(first, OperationInvoker.EQUALS_METHOD_ID, firstArgs)) {
                String second = StringDecoder.decodeField(new byte[]{}, -1355891511, 1779977832, 892518940, -1494571042, false);
                Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                        -733383409, false)) > 0 ? 1 : 0];
                secondArgs[0] = token;
                // The method reaches false only when both comparisons fail; a match on either one
                // returns true.
                if (!(Boolean) OperationInvoker.invokeOperation(second, OperationInvoker.EQUALS_METHOD_ID, secondArgs)) {
                    return false;
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a decoded constant and never reads the preferences file.
     */
    public String getKeyString() {
        return StringDecoder.decodeString(new byte[]{}, -582559828, -1880047249, false);
    }

    /**
     * Joins the committed manage number, a decoded separator and the argument, in that order. The
     * argument comes last despite its name. For example, manage number M1, separator S and
     * argument p give M1Sp. An empty stored number gives a result starting with the separator.
     */
    public String buildKey(String prefix) {
        try {
            String manageNumber = getManageNumber();
            Object[] manageArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409,
                    false)) > 0 ? 1 : 0];
            manageArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = manageNumber;
            StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                    OperationInvoker.APPEND_METHOD_ID, manageArgs);
            String separator = StringDecoder.decodeMessage(1053317979, -1115029270, -226546090, new byte[]{}, 467412083, false);
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                    -733383409, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = separator;
            StringBuilder builder2 = (StringBuilder) OperationInvoker.invokeOperation(builder,
                    OperationInvoker.APPEND_METHOD_ID, separatorArgs);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                    -733383409, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = prefix;
            return (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(builder2, OperationInvoker.APPEND_METHOD_ID, prefixArgs),
                    OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false))
                    <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A plain read of one entry through the base getString.
     */
    public String getTokenKey() {
        return getString(StringDecoder.decodeEntry(1051939785,
                new byte[]{},
                1961788445, 778839282, 1933778862, false));
    }

    public String getSlpYn() {
        // This reads the flag that saveMemberInfo stages from the result's slp_yn field.
        return getString(StringDecoder.decodeKey(670579654, new byte[]{}, 1028496353, -152294821, false));
    }

    public String getSlpDt() {
        // This reads the value that saveMemberInfo stages from the result's slp_dt field.
        return getString(StringDecoder.decodeKey(1080629093, new byte[]{}, -1344030332, 143647270, false));
    }

    /**
     * Tests the lock entry that savePasswordState fills from the result's lock flag against a
     * decoded text, using the text-equals dispatch. With nothing stored, the result depends on how
     * that dispatch treats a missing value.
     */
    public boolean isSlpEnabled() {
        try {
            String value = getString(StringDecoder.decodeEntry(-2090585301, new byte[]{},
                    1709026991, -1234675345, -367300034, false));
            String expected = StringDecoder.decodeString(new byte[]{}, -1516276319, 1226935275, false);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue(1826556882, new byte[]{}, -1122065619, false))
                    > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = value;
            args[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409, false)) <= 0 ? 0 : 1] = expected;
            return (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS_METHOD_ID, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // TPO status
    public String getTpoStatus() {
        // The answer rests only on isAdult: adults get AGREE and everyone else gets UNDER14.
        TpoCodes.TpoStatus status = isAdult()
                ? TpoCodes.TpoStatus.AGREE
                : TpoCodes.TpoStatus.UNDER14;
        return status.get();
    }

    /**
     * Computes full years from the value getDeviceId returns and returns the same comparison that
     * isRegistered uses for a non-empty number when the age is at least 14. A younger age gets the
     * other comparison. The boundary is inclusive, so 14 takes the first branch and 13 the second.
     */
    public boolean isAdult() {
        int age;
        // The fallback age is 0 or 1, chosen by a decoded comparison. It is used when the year
        // calculation throws.
        if (Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1) {
            age = 1;
        } else {
            age = 0;
        }
        try {
            // Any Exception from the calculation is logged with its stack trace and the fallback
            // age is kept. Errors that are not Exceptions still propagate.
            age = DateUtils.fullYearsBetween(getDeviceId());
            LogUtil.debug(logTag, StringDecoder.decodeString(new byte[]{}, 887161445, -239742978, false) + age);
        } catch (Exception e) {
            LogUtil.error(logTag, LogUtil.getStackTraceString(e));
        }
        return !(age >= 14
                ? Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409, false)) <= 0
                : Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) <= 1);
    }

    /**
     * Logs the stored login state between a decoded label and suffix, then compares that state
     * with a decoded text through the text-equals dispatch and returns the result.
     */
    public boolean checkLoginState() {
        try {
            String label = StringDecoder.decodeMessage(-1554805076, 1265545835, -2052999631,
                    new byte[]{}, -1265064098, false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409,
                    false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = label;
            StringBuilder append = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                    OperationInvoker.APPEND_METHOD_ID, labelArgs);
            String state = getString(StringDecoder.decodeKey(-1727735628, new byte[]{}, -1036231853, 1432014300,
                    false));
            Object[] stateArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                    -733383409, false)) > 0 ? 1 : 0];
            stateArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = state;
            StringBuilder append2 = (StringBuilder) OperationInvoker.invokeOperation(append,
                    OperationInvoker.APPEND_METHOD_ID, stateArgs);
            String suffix = StringDecoder.decodeValue(-2086923146, new byte[]{}, -1531281303, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                    -733383409, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = suffix;
            LogUtil.debug(logTag, (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(append2, OperationInvoker.APPEND_METHOD_ID, suffixArgs),
                    OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false))
                    > 1 ? 1 : 0]));
            // The state is read a second time rather than reused from the log step, so the
            // comparison sees the file's current value.
            String current = getString(StringDecoder.decodeKey(-1727735628, new byte[]{}, -1036231853, 1432014300,
                    false));
            String expected = StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false);
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1826556882, new byte[]{}, -1122065619, false))
                    <= 3 ? 2 : 3];
            equalsArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = current;
            equalsArgs[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409, false)) <= 0 ? 0
                    : 1] = expected;
            return (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS_METHOD_ID, equalsArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getStoredUserId() {
        // The key matches the one saveMemberInfo uses for today's formatted date, so this returns
        // that date string.
        return getString(StringDecoder.decodeKey(779136696,
                new byte[]{}, -1040267695, 615654007,
                false));
    }

    /**
     * Does the same as saveSetting, but writes at once through the base putString instead of
     * staging on a caller's editor. A matching value sets the login type right after that write.
     */
    public void setAndNotify(String msg) {
        try {
            putString(StringDecoder.decodeText(1122892944, 878240354, new byte[]{}, false),
                    msg);
            String expected = StringDecoder.decodeString(new byte[]{}, -1516276319, 1226935275, false);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue(1826556882, new byte[]{}, -1122065619, false))
                    > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = expected;
            args[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409, false)) <= 0 ? 0 : 1] = msg;
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS_METHOD_ID, args)) {
                LoginPreferences.getInstance(context).setLoginType(
                        StringDecoder.decodeField(new byte[0], -843916221, -1719071573, -1502508934, 2251162, false));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setStoredValue(String value) {
        // Writes through the base putString under the same decoder call that getStoredValue reads.
        putString(StringDecoder.decodeLabel(70405770, 1735496213, 1352104470, 843766635,
                new byte[]{}, false), value);
    }

    public String getStoredValue() {
        // Reads the entry that setStoredValue writes.
        return getString(StringDecoder.decodeLabel(70405770, 1735496213, 1352104470, 843766635,
                new byte[]{}, false));
    }

    public String getStoredKey() {
        // Reads the entry that saveSetting stages and setAndNotify writes.
        return getString(StringDecoder.decodeText(1122892944, 878240354, new byte[]{},
                false));
    }

    public String getStoredFlag() {
        // Returns a decoded literal when the entry is missing, so this getter never depends on the
        // base getString default.
        return getStringOrDefault(StringDecoder.decodeName(987674826, -707457176,
                new byte[]{},
                -363087767, false), StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false));
    }

    public String getStoredToken() {
        // hasStoredCredentials tests this same token entry.
        return getString(StringDecoder.decodeField(new byte[]{}, 1035528710,
                -743822675, 247997976, -1785521685, false));
    }

    public String getStoredCode() {
        // hasStoredCredentials tests this same entry.
        return getString(StringDecoder.decodeKey(2147086648, new byte[]{},
                234450842, 2040538630, false));
    }

    public String getStoredAddress() {
        // A plain read of one entry through the base getString.
        return getString(StringDecoder.decodeMessage(-649797605, 1062710179, 206705491,
                new byte[]{}, -2136225867, false));
    }

    /**
     * Returns the value that isRegistered gives for a non-empty number only when all three values
     * are non-empty: CardManager2's account id, the stored code entry and the stored token entry.
     * Any empty one gives the other result. The checks run in that order and stop at the first
     * empty value.
     */
    public boolean hasStoredCredentials() {
        try {
            String user = CardManager2.getInstance(context).getAccountId();
            Object[] userArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409,
                    false)) > 0 ? 1 : 0];
            userArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1 : 0] = user;
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, userArgs)) {
                String key = getString(StringDecoder.decodeKey(2147086648,
                        new byte[]{}, 234450842, 2040538630, false));
                Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                        -733383409, false)) > 0 ? 1 : 0];
                keyArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1 ? 1
                        : 0] = key;
                if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, keyArgs)) {
                    String token = getString(StringDecoder.decodeField(new byte[]{},
                            1035528710, -743822675, 247997976, -1785521685, false));
                    Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830,
                            -733383409, false)) > 0 ? 1 : 0];
                    tokenArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1
                            ? 1 : 0] = token;
                    if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, tokenArgs)) {
                        return Integer.parseInt(StringDecoder.decodeKey(-856762988, new byte[]{}, 621556830, -733383409, false)) > 0;
                    }
                }
            }
            return Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 570335803, -1684056667, 608878607, false)) > 1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // ---- the store and its values under the names the screens call them by

    public static MemberPrefs from(Context ctx) {
        // Returns the same singleton as getInstance. If an instance already exists, the Context
        // passed here is not used.
        return getInstance(ctx);
    }

    public static MemberPrefs fromContext(Context ctx) {
        // Returns the same singleton as getInstance.
        return getInstance(ctx);
    }

    public static MemberPrefs forContext(Context ctx) {
        // Returns the same singleton as getInstance.
        return getInstance(ctx);
    }

    public static MemberPrefs create(Context ctx) {
        // Despite the name, this does not build a new object; it returns the getInstance
        // singleton.
        return getInstance(ctx);
    }

    public String getMemberNumber() {
        // Returns the committed manage number from getManageNumber.
        return getManageNumber();
    }

    public String getPhoneNumber() {
        // Delegates to getStoredPhone.
        return getStoredPhone();
    }

    public String getMnoCd() {
        // Delegates to getNetworkCode, including its fallback to the operator mapping.
        return getNetworkCode();
    }

    /** The member's identifying key, which the member pages take as the member's CI. */
    public String getCiNum() {
        // The value is decrypted by getUserKey on each call, so it needs the CardManager2 crypto
        // key that was in force when the entry was written.
        return getUserKey();
    }

    /** The member's registration number: the manage number the server gave at joining. */
    public String getRegistrationNumber() {
        // Returns the same value as getMemberNumber and getManageNumber.
        return getManageNumber();
    }

    /** The device's push id. */
    public String getDPushId() {
        // This value comes from the push controller's static getter and is not read from or
        // written to this preferences file.
        return com.galterio.push.FpmsController.getRegistrationId();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is inferred as RuntimeException at each call site, so the unchecked
        // cast lets any Throwable, checked or not, leave without a throws clause. The method never
        // returns normally. Callers write throw sneakyThrow(...) so their catch blocks end in a
        // throw and need no return value.
        throw (T) thrown;
    }
}
