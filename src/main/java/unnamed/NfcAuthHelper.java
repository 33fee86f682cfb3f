/*
 * Wraps one NFC carrier authentication attempt and reports its outcome through a ResultCallback.
 * The constructor sets a status, then initializes the NfcAuth singleton with an app key from
 * UsimUtility and the connection listener held in the connection field. The listener's callbacks
 * drive the flow. A service connect sets a new status and makes a listener call on nfcAuth. A
 * result of the carrier NFC type is turned into a success or a mapped error message. A non-zero
 * disconnect becomes a failure. Both finish methods share the active flag, release the NfcAuth
 * instance before notifying, and stamp saved logs with the latest statusMessage. String building
 * and library calls go through invoker helpers keyed by id constants.
 */
package unnamed;

import android.content.Context;

import com.lorvito.tmoney.R;
import com.skp.smarttouch.sem.SEManagerConnection;
import com.skp.smarttouch.sem.nfc.NfcAuth;
import com.skp.smarttouch.sem.tools.common.APIResultCode;
import com.skp.smarttouch.sem.tools.common.APITypeCode;
import com.skp.smarttouch.sem.tools.dao.SEMDispatchData;
import com.skp.smarttouch.sem.tools.dao.SEMResultData;
import com.skp.smarttouch.sem.tools.dao.STAuthInfo;

/**
 * Holds per-attempt state: context, the NfcAuth handle, the callback and whether the attempt is
 * still live, so each instance serves a single authentication.
 */
public class NfcAuthHelper {
    /**
     * Decoded with the same arguments that saveAppLog, logException, setStatus and logInfo pass
     * inline as their log tag, so this field and those calls carry the same value.
     */
    public final String logTag = StringDecoder.decode(-1915462081, new byte[]{}, 780421756, false);
    /**
     * Decoded with the same arguments logInfo uses for the prefix it puts before every message.
     */
    public final String logPrefix = StringDecoder.decode(2007049488, -199446576, new byte[]{}, 1861409021, false);
    public final String errorPrefix = StringDecoder.decode(new byte[]{}, -1282761989, -1532131254, false);
    /**
     * Used to resolve string resources for error messages, for the package check on failure and by
     * the logging helpers.
     */
    public Context appContext;
    public UsimUtility usimUtility;
    public NfcAuth nfcAuth;
    /**
     * Set only by setStatus as a decoded prefix plus the given status; saveAppLog and logException
     * pass the current value, so each saved log records the last status set before it.
     */
    public String statusMessage;
    /**
     * May be null; both finish methods check before calling it.
     */
    public ResultCallback callback;
    /**
     * Set true in the constructor; finishSuccess and finishFailure do nothing unless it is true,
     * and they reassign it along with release after acting.
     */
    public boolean active;
    /**
     * Listener passed to nfcAuth.initialize in the constructor; every outcome of the attempt
     * arrives through its callbacks, and release drops this reference.
     */
    public SEManagerConnection connection = new SEManagerConnection() {
        @Override
        public void onDispatchAPI(SEMDispatchData dispatchData) {
            try {
                NfcAuthHelper helper = NfcAuthHelper.this;
                StringBuilder builder = new StringBuilder();
                String header = StringDecoder.decode(-1537326122, 1589075576, -1556168230, new byte[]{}, false);
                // Array length and slot index come from decoded numeric strings compared against
                // thresholds instead of literals; the same pattern sizes and fills each
                // single-argument array in this file.
                Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(1338545263, -1582818584, new byte[]{-117}, false)) > 0 ? 1 : 0];
                headerArgs[Integer.parseInt(StringDecoder.decode(1203630589, -977288560, 1429372589, -818808454, new byte[]{}, false)) > 1 ? 1 : 0] = header;
                // Each append goes through OperationInvoker with an id constant and returns the
                // builder, so the calls chain like ordinary StringBuilder appends.
                StringBuilder withHeader = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, headerArgs);
                String text = (String) ApiCallDispatcher.invokeById(dispatchData, ApiCallDispatcher.GET_TEXT_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1203630589, -977288560, 1429372589, -818808454, new byte[]{}, false)) > 1 ? 1 : 0]);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1338545263, -1582818584, new byte[]{-117}, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decode(1203630589, -977288560, 1429372589, -818808454, new byte[]{}, false)) > 1 ? 1 : 0] = text;
                StringBuilder withText = (StringBuilder) OperationInvoker.invokeOperation(withHeader, OperationInvoker.APPEND_METHOD_ID, textArgs);
                String footer = StringDecoder.decode(-279289920, -813159327, 315751425, -1953734244, new byte[]{}, false);
                Object[] footerArgs = new Object[Integer.parseInt(StringDecoder.decode(1338545263, -1582818584, new byte[]{-117}, false)) > 0 ? 1 : 0];
                footerArgs[Integer.parseInt(StringDecoder.decode(1203630589, -977288560, 1429372589, -818808454, new byte[]{}, false)) > 1 ? 1 : 0] = footer;
                helper.logInfo((String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withText, OperationInvoker.APPEND_METHOD_ID, footerArgs), OperationInvoker.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1203630589, -977288560, 1429372589, -818808454, new byte[]{}, false)) > 1 ? 1 : 0]));
            } catch (Throwable t) {
                // Any throwable, checked or not, is rethrown unchanged through the unchecked-cast
                // helper, so it reaches whoever invoked the callback without wrapping.
                throw rethrow(t);
            }
        }

        @Override
        public void onResultAPI(SEMResultData resultData) {
            try {
                boolean authSuccess;
                // Starting value of the success flag, chosen from a decoded number; it is replaced
                // only on the SUCCESS path, where the auth info's validity decides.
                if (Integer.parseInt(StringDecoder.decode(1203630589, -977288560, 1429372589, -818808454, new byte[]{}, false)) > 1) {
                    authSuccess = true;
                } else {
                    authSuccess = false;
                }
                // Default message handed to finishFailure when the result code is not SUCCESS; it
                // is replaced only by the mapped auth message.
                String resultMessage = StringDecoder.decode(-1998764422, new byte[0], 1865986041, -35040764, false);
                APITypeCode expectedType = APITypeCode.NFC_AUTH_CARRIER_API_NFC_YN;
                APITypeCode apiType = (APITypeCode) MethodDispatcher.invokeByCode(resultData, MethodDispatcher.GET_API_TYPE_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1203630589, -977288560, 1429372589, -818808454, new byte[]{}, false)) > 1 ? 1 : 0]);
                Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(1338545263, -1582818584, new byte[]{-117}, false)) > 0 ? 1 : 0];
                typeArgs[Integer.parseInt(StringDecoder.decode(1203630589, -977288560, 1429372589, -818808454, new byte[]{}, false)) > 1 ? 1 : 0] = apiType;
                // Compares the expected type against the result's type through the dispatcher,
                // with the result's type as the single argument.
                if ((Boolean) MethodDispatcher.invokeByCode(expectedType, MethodDispatcher.TYPE_EQUALS_ID, typeArgs)) {
                    APIResultCode expectedResult = APIResultCode.SUCCESS;
                    APIResultCode resultCode = (APIResultCode) MethodDispatcher.invokeByCode(resultData, MethodDispatcher.GET_RESULT_CODE_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(1203630589, -977288560, 1429372589, -818808454, new byte[]{}, false)) > 1 ? 1 : 0]);
                    Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(1338545263, -1582818584, new byte[]{-117}, false)) > 0 ? 1 : 0];
                    resultArgs[Integer.parseInt(StringDecoder.decode(1203630589, -977288560, 1429372589, -818808454, new byte[]{}, false)) > 1 ? 1 : 0] = resultCode;
                    String logMessage;
                    // A SUCCESS result code means the library answered, not that authentication
                    // passed; the auth info's validity flag decides that.
                    if ((Boolean) MethodDispatcher.invokeByCode(expectedResult, MethodDispatcher.RESULT_EQUALS_ID, resultArgs)) {
                        STAuthInfo authInfo = (STAuthInfo) MethodDispatcher.invokeByCode(resultData, MethodDispatcher.GET_AUTH_INFO_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(1203630589, -977288560, 1429372589, -818808454, new byte[]{}, false)) > 1 ? 1 : 0]);
                        // Overwrites the starting value, so on this path success depends only on
                        // the auth info's validity.
                        authSuccess = (Boolean) ApiCallDispatcher.invokeById(authInfo, ApiCallDispatcher.IS_VALID_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(1203630589, -977288560, 1429372589, -818808454, new byte[]{}, false)) > 1 ? 1 : 0]);
                        // The message is mapped even when the auth is valid, but only the failure
                        // branch uses it.
                        resultMessage = NfcAuthHelper.this.resolveAuthError((String) ApiCallDispatcher.invokeById(authInfo, ApiCallDispatcher.GET_MESSAGE_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(1203630589, -977288560, 1429372589, -818808454, new byte[]{}, false)) > 1 ? 1 : 0]));
                        // Builds a log line from the validity flag and the raw, unmapped auth
                        // message; it is logged on success or saved with the failure record.
                        StringBuilder builder = new StringBuilder();
                        StringBuilder withFlag = (StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder,
                                OperationInvoker.APPEND_METHOD_ID, new Object[0]), OperationInvoker.APPEND_BOOL_METHOD_ID, new Object[]{authSuccess});
                        StringBuilder separated = (StringBuilder) OperationInvoker.invokeOperation(withFlag, OperationInvoker.APPEND_METHOD_ID, new Object[0]);
                        StringBuilder withMessage = (StringBuilder) OperationInvoker.invokeOperation(separated, OperationInvoker.APPEND_METHOD_ID,
                                new Object[]{(String) ApiCallDispatcher.invokeById(authInfo, ApiCallDispatcher.GET_MESSAGE_ID, new Object[0])});
                        logMessage = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withMessage, OperationInvoker.APPEND_METHOD_ID, new Object[0]),
                                OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
                    } else {
                        // For a non-SUCCESS code the log line carries the API type, the code's
                        // numeric value and its message; the success flag keeps its starting value
                        // here.
                        StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[0]);
                        StringBuilder withType = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_OBJECT_METHOD_ID,
                                new Object[]{(APITypeCode) MethodDispatcher.invokeByCode(resultData, MethodDispatcher.GET_API_TYPE_ID, new Object[0])});
                        StringBuilder separated = (StringBuilder) OperationInvoker.invokeOperation(withType, OperationInvoker.APPEND_METHOD_ID, new Object[0]);
                        // Reads the result code through the dispatcher and takes its integer value
                        // for the log line.
                        int codeValue = (Integer) MethodDispatcher.invokeByCode((APIResultCode) MethodDispatcher.invokeByCode(resultData, MethodDispatcher.GET_RESULT_CODE_ID,
                                new Object[0]), MethodDispatcher.GET_VALUE_ID, new Object[0]);
                        StringBuilder withValue = (StringBuilder) OperationInvoker.invokeOperation(separated, OperationInvoker.APPEND_INT_METHOD_ID, new Object[]{codeValue});
                        StringBuilder separatedAgain = (StringBuilder) OperationInvoker.invokeOperation(withValue, OperationInvoker.APPEND_METHOD_ID, new Object[0]);
                        StringBuilder withMessage = (StringBuilder) OperationInvoker.invokeOperation(separatedAgain, OperationInvoker.APPEND_METHOD_ID,
                                new Object[]{(String) MethodDispatcher.invokeByCode((APIResultCode) MethodDispatcher.invokeByCode(resultData, MethodDispatcher.GET_RESULT_CODE_ID,
                                        new Object[0]), MethodDispatcher.GET_MESSAGE_ID, new Object[0])});
                        logMessage = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withMessage, OperationInvoker.APPEND_METHOD_ID, new Object[0]),
                                OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
                    }
                    // Success logs locally and finishes. Failure saves a persistent app log first,
                    // then finishes with the mapped or default message, so the record exists
                    // before the callback runs.
                    if (authSuccess) {
                        NfcAuthHelper.this.logInfo(logMessage);
                        NfcAuthHelper.this.finishSuccess();
                    } else {
                        StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID,
                                new Object[]{logMessage});
                        StringBuilder separated = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, new Object[0]);
                        // Checks whether a package named by a decoded string is installed; the
                        // flag is appended to the saved failure log.
                        boolean packageExists = PackageChecker.isPackageInstalled(NfcAuthHelper.this.appContext,
                                StringDecoder.decode(-1011001588, 745791733, -1364494471, -911624702, new byte[]{}, false));
                        StringBuilder withPackage = (StringBuilder) OperationInvoker.invokeOperation(separated, OperationInvoker.APPEND_BOOL_METHOD_ID, new Object[]{packageExists});
                        String failureLog = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withPackage, OperationInvoker.APPEND_METHOD_ID, new Object[0]),
                                OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
                        // Saved under the current statusMessage, which is the status set in
                        // onServiceConnected if that ran first.
                        NfcAuthHelper.this.saveAppLog(failureLog);
                        NfcAuthHelper.this.finishFailure(resultMessage);
                    }
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public void onServiceConnected(String packageName) {
            try {
                NfcAuthHelper helper = NfcAuthHelper.this;
                StringBuilder builder = new StringBuilder();
                String header = StringDecoder.decode(227141202, -13927491, new byte[]{}, -1692413553, false);
                Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(1338545263, -1582818584, new byte[]{-117}, false)) > 0 ? 1 : 0];
                headerArgs[Integer.parseInt(StringDecoder.decode(1203630589, -977288560, 1429372589, -818808454, new byte[]{}, false)) > 1 ? 1 : 0] = header;
                StringBuilder withHeader = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, headerArgs);
                Object[] packageArgs = new Object[Integer.parseInt(StringDecoder.decode(1338545263, -1582818584, new byte[]{-117}, false)) > 0 ? 1 : 0];
                packageArgs[Integer.parseInt(StringDecoder.decode(1203630589, -977288560, 1429372589, -818808454, new byte[]{}, false)) > 1 ? 1 : 0] = packageName;
                StringBuilder withPackage = (StringBuilder) OperationInvoker.invokeOperation(withHeader, OperationInvoker.APPEND_METHOD_ID, packageArgs);
                String footer = StringDecoder.decode(-279289920, -813159327, 315751425, -1953734244, new byte[]{}, false);
                Object[] footerArgs = new Object[Integer.parseInt(StringDecoder.decode(1338545263, -1582818584, new byte[]{-117}, false)) > 0 ? 1 : 0];
                footerArgs[Integer.parseInt(StringDecoder.decode(1203630589, -977288560, 1429372589, -818808454, new byte[]{}, false)) > 1 ? 1 : 0] = footer;
                helper.logInfo((String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withPackage, OperationInvoker.APPEND_METHOD_ID, footerArgs), OperationInvoker.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1203630589, -977288560, 1429372589, -818808454, new byte[]{}, false)) > 1 ? 1 : 0]));
                // Updates statusMessage, so failure logs saved later in this attempt carry this
                // status, not the constructor's.
                NfcAuthHelper.this.setStatus(StringDecoder.decode(-1546027774, -718631763, new byte[]{}, -1067342790, 717741088, false));
                // The argument array is sized by the same decoded comparison as the other calls.
                ApiCallDispatcher.invokeById(NfcAuthHelper.this.nfcAuth, ApiCallDispatcher.SET_LISTENER_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1203630589, -977288560, 1429372589, -818808454, new byte[]{}, false)) > 1 ? 1 : 0]);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public void onServiceDisconnected(String packageName, int reasonCode) {
            try {
                if (reasonCode == 0) {
                    return;
                }
                try {
                    // The record joins decoded labels with the package name and reason code and is
                    // saved under the current status.
                    NfcAuthHelper.this.saveAppLog(StringDecoder.decode(new byte[]{}, 1119450960, -375844826, 980162947, false) + packageName
                            + StringDecoder.decode(-269118148, 564670898, -176031163, new byte[]{}, false) + reasonCode
                            + StringDecoder.decode(-279289920, -813159327, 315751425, -1953734244, new byte[]{}, false));
                    NfcAuthHelper helper = NfcAuthHelper.this;
                    // Picks one of two USIM error resources by comparing a decoded number against
                    // a resource-sized threshold; the chosen text becomes the onError message.
                    helper.finishFailure(helper.appContext.getString(Integer.parseInt(StringDecoder.decode(-41886215, new byte[]{}, 2000780421, 1725349188,
                            -1997486809, false)) > 2131822639 ? R.string.msg_err_usim_create
                            : R.string.msg_err_usim_channel));
                } catch (Exception exception) {
                    NfcAuthHelper.this.logInfo((String) ApiCallDispatcher2.dispatchCall(exception, ApiCallDispatcher2.MESSAGE_FIELD,
                            new Object[Integer.parseInt(StringDecoder.decode(1203630589, -977288560, 1429372589, -818808454, new byte[]{}, false)) <= 1 ? 0 : 1]));
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        // Rethrows a checked throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is unchecked and erased, so the original throwable is thrown as-is; the
            // RuntimeException return type only lets callers write throw rethrow(t).
            throw (T) thrown;
        }
    };

    /**
     * At most one method fires per helper, because both finish methods run only while active is
     * true.
     */
    public interface ResultCallback {
        void onError(String errorMessage);

        void onSuccess();
    }

    /**
     * Order matters: status is set before initialize so anything logged during startup carries it,
     * and the connection passed to initialize must already be assigned, which the field
     * initializer ensures.
     */
    public NfcAuthHelper(Context context, ResultCallback callback) {
        logInfo(StringDecoder.decode(1019294401, 1738560636, new byte[]{}, 1586386627, -1911864236, false));
        this.appContext = context;
        // Supplies the app key passed to initialize; the UsimUtility and NfcAuth instances both
        // come from context-based getInstance calls.
        this.usimUtility = UsimUtility.getInstance(context);
        this.nfcAuth = NfcAuth.getInstance(context);
        this.active = true;
        setStatus(StringDecoder.decode(433020814, -244106062, new byte[]{}, -1349913204, false));
        // Hands the listener to the library; results, connects and disconnects for this attempt
        // arrive through it from here on.
        this.nfcAuth.initialize(this.usimUtility.getSkAppKey2(), this.connection);
        this.callback = callback;
    }

    // Maps the auth message to a display string; an empty result falls back to a generic error text.
    private String resolveAuthError(String originalMessage) {
        try {
            // Starts as the original message and changes only when the normalized text matches a
            // known code.
            String resolvedMessage = originalMessage;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1767060983, 1047502830, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(-919008966, 929861582, new byte[]{-42}, false)) > 1 ? 1 : 0] = originalMessage;
            // The check runs on a null target with the message as its argument; mapping is tried
            // only when it returns false, and the same check on the result at the end selects the
            // fallback.
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
                String target = StringDecoder.decode(new byte[]{33}, 827347534, 61132228, -884958575, -1042471576, false);
                String replacement = StringDecoder.decode(new byte[0], 1238650905, -1274048174, 1716598374, 1829509271, false);
                Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decode(1470042118, new byte[]{-100}, 1141362342, -680846452, false)) > 1 ? 2 : 1];
                replaceArgs[Integer.parseInt(StringDecoder.decode(-919008966, 929861582, new byte[]{-42}, false)) > 1 ? 1 : 0] = target;
                replaceArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1767060983, 1047502830, false)) > 0 ? 1 : 0] = replacement;
                // Normalizes the message by replacing one decoded string with another before
                // comparing it to known codes.
                String normalized = (String) OperationInvoker.invokeOperation(originalMessage, OperationInvoker.REPLACE_METHOD_ID, replaceArgs);
                String networkCode = StringDecoder.decode(93370230, -428734724, -415545299, -252299056, new byte[]{}, false);
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1767060983, 1047502830, false)) > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringDecoder.decode(-919008966, 929861582, new byte[]{-42}, false)) > 1 ? 1 : 0] = networkCode;
                // When the normalized text equals this decoded code, one of two resource ids is
                // chosen by comparing a decoded number with a threshold, and the context resolves
                // it.
                if ((Boolean) OperationInvoker.invokeOperation(normalized, OperationInvoker.EQUALS_METHOD_ID, equalsArgs)) {
                    int messageId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1049982632, -1196309616, false)) > 2131822613
                            ? R.string.msg_err_nfc_auth_2 : R.string.msg_err_network_setting;
                    Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1767060983, 1047502830, false)) > 0 ? 1 : 0];
                    stringArgs[Integer.parseInt(StringDecoder.decode(-919008966, 929861582, new byte[]{-42}, false)) <= 1 ? 0 : 1] = messageId;
                    resolvedMessage = (String) OperationInvoker.invokeOperation(this.appContext, OperationInvoker.GET_STRING_METHOD_ID, stringArgs);
                } else if ((Boolean) OperationInvoker.invokeOperation(normalized, OperationInvoker.EQUALS_METHOD_ID, new Object[0])) {
                    if ((Boolean) OperationInvoker.invokeOperation(normalized, OperationInvoker.EQUALS_METHOD_ID, new Object[0])) {
                        resolvedMessage = (String) OperationInvoker.invokeOperation(this.appContext, OperationInvoker.GET_STRING_METHOD_ID, new Object[]{R.string.msg_err_nfc_auth_3});
                    } else if ((Boolean) OperationInvoker.invokeOperation(normalized, OperationInvoker.EQUALS_METHOD_ID, new Object[0])) {
                        resolvedMessage = (String) OperationInvoker.invokeOperation(this.appContext, OperationInvoker.GET_STRING_METHOD_ID, new Object[]{R.string.msg_err_nfc_auth_4});
                    } else if ((Boolean) OperationInvoker.invokeOperation(normalized, OperationInvoker.EQUALS_METHOD_ID, new Object[0])) {
                        resolvedMessage = (String) OperationInvoker.invokeOperation(this.appContext, OperationInvoker.GET_STRING_METHOD_ID, new Object[]{R.string.msg_err_nfc_auth_5});
                    }
                } else if ((Boolean) OperationInvoker.invokeOperation(normalized, OperationInvoker.EQUALS_METHOD_ID, new Object[0])) {
                    if ((Boolean) OperationInvoker.invokeOperation(normalized, OperationInvoker.EQUALS_METHOD_ID, new Object[0])) {
                        resolvedMessage = (String) OperationInvoker.invokeOperation(this.appContext, OperationInvoker.GET_STRING_METHOD_ID, new Object[]{R.string.msg_err_nfc_auth_6});
                    } else if ((Boolean) OperationInvoker.invokeOperation(normalized, OperationInvoker.EQUALS_METHOD_ID, new Object[0])) {
                        resolvedMessage = (String) OperationInvoker.invokeOperation(this.appContext, OperationInvoker.GET_STRING_METHOD_ID, new Object[]{R.string.msg_err_nfc_auth_7});
                    } else if ((Boolean) OperationInvoker.invokeOperation(normalized, OperationInvoker.EQUALS_METHOD_ID, new Object[0])) {
                        resolvedMessage = (String) OperationInvoker.invokeOperation(this.appContext, OperationInvoker.GET_STRING_METHOD_ID, new Object[]{R.string.msg_err_nfc_auth_8});
                    }
                }
            }
            // If the check passes on the resolved text, the generic msg_err_SKT_OTA_923 string is
            // returned instead; otherwise the mapped or original message is returned.
            return ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{resolvedMessage})).booleanValue()
                    ? (String) OperationInvoker.invokeOperation(this.appContext, OperationInvoker.GET_STRING_METHOD_ID,
                    new Object[]{Integer.valueOf(R.string.msg_err_SKT_OTA_923)}) : resolvedMessage;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void saveAppLog(String logMessage) {
        // Saves under the shared tag and the current statusMessage in the ETC category, so the
        // record shows which stage the attempt had reached.
        AppLogger.saveLog(this.appContext, StringDecoder.decode(-1915462081, new byte[]{}, 780421756, false), this.statusMessage, logMessage, AppConstants.E_SAVEAPPLOG.ETC);
    }

    private void logException(Exception exception) {
        try {
            AppLogger.saveExceptionLog(this.appContext, StringDecoder.decode(-1915462081, new byte[]{}, 780421756, false), this.statusMessage,
                    (String) ApiCallDispatcher2.dispatchCall(exception, ApiCallDispatcher2.MESSAGE_FIELD,
                    new Object[Integer.parseInt(StringDecoder.decode(-919008966, 929861582, new byte[]{-42}, false)) > 1 ? 1 : 0]), AppConstants.E_SAVEAPPLOG.ETC);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Acts only while active. It releases before calling onSuccess so the library instance is gone
     * when the caller resumes, then reassigns active from the same decoded comparison release
     * uses.
     */
    private void finishSuccess() {
        if (this.active) {
            release();
            ResultCallback resultCallback = this.callback;
            if (resultCallback != null) {
                resultCallback.onSuccess();
            }
            // Assigned after the callback, so a callback that calls back into this helper still
            // sees the value release left.
            this.active = Integer.parseInt(StringDecoder.decode(-919008966, 929861582, new byte[]{-42}, false)) > 1;
        }
    }

    /**
     * Mirror of finishSuccess that passes the error message to onError; a second outcome while
     * inactive is ignored.
     */
    private void finishFailure(String errorMessage) {
        if (this.active) {
            release();
            ResultCallback resultCallback = this.callback;
            if (resultCallback != null) {
                resultCallback.onError(errorMessage);
            }
            this.active = Integer.parseInt(StringDecoder.decode(-919008966, 929861582, new byte[]{-42}, false)) > 1;
        }
    }

    /**
     * Tears down the attempt: logs, reassigns active, destroys the NfcAuth instance when it is
     * present, and drops the listener reference. Both finish methods call it before notifying.
     */
    private void release() {
        try {
            logInfo(StringDecoder.decode(-741825886, 1935518163, -2041744463, -1229825833, new byte[]{}, false));
            this.active = Integer.parseInt(StringDecoder.decode(-919008966, 929861582, new byte[]{-42}, false)) > 1;
            NfcAuth auth = this.nfcAuth;
            if (auth != null) {
                // Destroy is invoked by id through the bridge dispatcher; the argument array is
                // sized by a decoded comparison.
                BridgeDispatcher.dispatchCall(auth, BridgeDispatcher.DESTROY_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-919008966, 929861582, new byte[]{-42}, false)) <= 1 ? 0 : 1]);
            }
            // Only the field is cleared; nfcAuth itself keeps its reference after destroy.
            if (this.connection != null) {
                this.connection = null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rebuilds statusMessage from a decoded prefix plus the given status and logs it; later saved
     * logs read this field, so the order of calls sets their context.
     */
    private void setStatus(String status) {
        try {
            StringBuilder builder = new StringBuilder();
            String statusPrefix = StringDecoder.decode(new byte[]{}, -1474913281, -607343935, 1229193184, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1767060983, 1047502830, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-919008966, 929861582, new byte[]{-42}, false)) > 1 ? 1 : 0] = statusPrefix;
            StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, prefixArgs);
            Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1767060983, 1047502830, false)) > 0 ? 1 : 0];
            statusArgs[Integer.parseInt(StringDecoder.decode(-919008966, 929861582, new byte[]{-42}, false)) > 1 ? 1 : 0] = status;
            this.statusMessage = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withPrefix, OperationInvoker.APPEND_METHOD_ID, statusArgs),
                    OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-919008966, 929861582, new byte[]{-42}, false)) <= 1 ? 0 : 1]);
            // Logged immediately under the shared tag; the field stays until the next setStatus
            // call.
            AppLogger.logStatus(StringDecoder.decode(-1915462081, new byte[]{}, 780421756, false), this.statusMessage);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Writes a prefixed message under the shared tag through the same logStatus call as setStatus
     * but leaves statusMessage unchanged; nothing is persisted here, unlike saveAppLog.
     */
    private void logInfo(String message) {
        try {
            String tag = StringDecoder.decode(-1915462081, new byte[]{}, 780421756, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(2007049488, -199446576, new byte[]{}, 1861409021, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1767060983, 1047502830, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-919008966, 929861582, new byte[]{-42}, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, prefixArgs);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1767060983, 1047502830, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(-919008966, 929861582, new byte[]{-42}, false)) > 1 ? 1 : 0] = message;
            AppLogger.logStatus(tag,
                    (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withPrefix, OperationInvoker.APPEND_METHOD_ID, messageArgs),
                    OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-919008966, 929861582, new byte[]{-42}, false)) > 1 ? 1 : 0]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same pattern as the listener's helper: erasure turns the cast into a plain throw of the
        // original throwable.
        throw (T) thrown;
    }
}
