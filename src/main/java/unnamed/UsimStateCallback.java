/*
 * Receives the answer to the login-info request sent by UsimActivator.proceedAfterSuccess.
 * onSearchResult checks the current SIM and compares it with identifiers already in the
 * activator's CardManager session. Unless an earlier check emits an error, enable or reset result
 * first, it stores the new identifiers and hands a Bundle of the server status to
 * handleUsimResult. onRecordError turns a server error into a user message, with extra handling
 * for one operator, and emits it as RESULT_ERROR. Every result goes through the activator's shared
 * resultSubject.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.MessageManager;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Locale;

public class UsimStateCallback implements RefundDetailListener {
    /**
     * Source of the contexts, session, tag and resultSubject.
     */
    public final UsimActivator outer;

    public UsimStateCallback(UsimActivator activator) {
        this.outer = activator;
    }

    @Override
    public void onSearchResult(String osStatus, int mnoCode, String statusMsg,
                               String simId, String phoneNum, String storeYn,
                               boolean isDevMode, String userNumber) {
        try {
            String number = phoneNum;
            // Serial of the current USIM read from the device, used both in the checks and when
            // storing.
            String simSerial = DeviceInfoHelper.getSimSerial(outer.appContext, SimTypes.ESIM_TYPE.USIM);
            boolean isPOrLater = DeviceInfoHelper.isAndroidPOrLater();
            int single = 1;
            // On Android P or later, a true CHECK result for the serial stops here with
            // RESULT_ERROR before anything is stored.
            if (isPOrLater) {
                int isEmptyId = OperationInvoker.CHECK_METHOD_ID;
                Object[] serialArgs = new Object[Integer.parseInt(StringDecoder.decode(1895646588, new byte[]{9}, 906744240,
                        1525426272, -1945242140, false)) > 0 ? 1 : 0];
                serialArgs[Integer.parseInt(StringDecoder.decode(-820992817, -1656394549, 500469940, new byte[]{12}, 849389677, false))
                        > 1 ? 1 : 0] = simSerial;
                if ((Boolean) OperationInvoker.invokeOperation(null, isEmptyId, serialArgs)) {
                    BehaviorSubject<AppConstants.EACTIVITY_RESULT> subject = outer.resultSubject;
                    AppConstants.EACTIVITY_RESULT result = AppConstants.EACTIVITY_RESULT.RESULT_ERROR;
                    String errorCode = StringDecoder.decode(-1161897396, 947072206, 417626478, new byte[0], false);
                    Context context = outer.appContext;
                    // Message id picked from two resources by the parsed-number pattern.
                    int messageResId = Integer.parseInt(StringDecoder.decode(-2085729964, -1400702384,
                            new byte[]{}, 1350346888, 1684253986, false))
                            > 2131822634 ? R.string.msg_err_unknown_2 : R.string.msg_err_unknown;
                    int getStringId = OperationInvoker.CONTEXT_GET_STRING_METHOD_ID;
                    Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decode(1895646588, new byte[]{9}, 906744240,
                            1525426272, -1945242140, false)) > 0 ? 1 : 0];
                    getStringArgs[Integer.parseInt(StringDecoder.decode(-820992817, -1656394549, 500469940, new byte[]{12}, 849389677,
                            false)) > 1 ? 1 : 0] = messageResId;
                    AppConstants.EACTIVITY_RESULT errorResult = result.setError(errorCode,
                            (String) OperationInvoker.invokeOperation(context, getStringId, getStringArgs));
                    int onNextId = OperationInvoker.ON_NEXT_METHOD_ID;
                    Object[] onNextArgs = new Object[Integer.parseInt(StringDecoder.decode(1895646588, new byte[]{9}, 906744240,
                            1525426272, -1945242140, false)) > 0 ? 1 : 0];
                    onNextArgs[Integer.parseInt(StringDecoder.decode(-820992817, -1656394549, 500469940, new byte[]{12}, 849389677,
                            false)) <= 1 ? 0 : single] = errorResult;
                    OperationInvoker.invokeOperation(subject, onNextId, onNextArgs);
                    return;
                }
            }
            // Informational toast only: it shows when the card is ready, the session accepts
            // phoneNum, and the environment flag and isDevMode agree; when they differ there is no
            // toast. The flow goes on either way.
            if (LayoutHelper.from(outer.appContext).isUsimReady() && outer.session.checkNumber(phoneNum)) {
                if (ApiConfig.isDevEnv() && isDevMode) {
                    AppHelper.getInstance()
                            .showToastResId(outer.appContext,
                                    Integer.parseInt(StringDecoder.decode(new byte[]{},
                                            1450823467, 1285895107, false)) > 2131824972 ? R.string.toast_str_fail_fee_info
                                            : R.string.toast_str_err_mismatch_testserver_realcard);
                } else if (!ApiConfig.isDevEnv() && !isDevMode) {
                    AppHelper.getInstance()
                            .showToastResId(outer.appContext,
                                    Integer.parseInt(StringDecoder.decode(-629898301,
                                            new byte[]{}, -1472640982, 184487099, false))
                                            > 2131824969 ? R.string.toast_str_err_mismatch_realserver_testcard
                                            : R.string.toast_str_discount_check);
                }
            }
            // Bundle handed to handleUsimResult, or to the enable result below; it gets osStatus
            // as a string and mnoCode as an int.
            Bundle searchResult = new Bundle();
            String statusKey = StringDecoder.decode(-1644887282, 1904244274, 1079113362, new byte[]{}, false);
            int putStringId = OperationInvoker.BUNDLE_PUT_STRING_METHOD_ID;
            // Length 2 or 3 from the parsed comparison; slots 0 and 1 are written directly, so
            // either length fits.
            Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(1200612498, -1032545333, -726020312,
                    new byte[]{}, false)) <= 3 ? 2 : 3];
            statusArgs[0] = statusKey;
            statusArgs[1] = osStatus;
            OperationInvoker.invokeOperation(searchResult, putStringId, statusArgs);
            Object[] mnoArgs = new Object[2];
            mnoArgs[0] = StringDecoder.decode(289494648, -1548108066, new byte[]{}, -1312639095,
                    812452722, false);
            int putIntId = CallDispatcher.BUNDLE_PUT_INT_METHOD_ID;
            mnoArgs[1] = mnoCode;
            CallDispatcher.dispatchCall(searchResult, putIntId, mnoArgs);
            Object[] noArgs1 = {};
            // Four more put-string calls run with empty argument arrays, passed to
            // OperationInvoker as they stand.
            OperationInvoker.invokeOperation(searchResult, OperationInvoker.BUNDLE_PUT_STRING_METHOD_ID, noArgs1);
            Object[] noArgs2 = {};
            OperationInvoker.invokeOperation(searchResult, OperationInvoker.BUNDLE_PUT_STRING_METHOD_ID, noArgs2);
            Object[] noArgs3 = {};
            OperationInvoker.invokeOperation(searchResult, OperationInvoker.BUNDLE_PUT_STRING_METHOD_ID, noArgs3);
            Object[] noArgs4 = {};
            OperationInvoker.invokeOperation(searchResult, OperationInvoker.BUNDLE_PUT_STRING_METHOD_ID, noArgs4);
            // Values already held by the session, read before anything below overwrites them.
            String subIccId = outer.session.getIccId();
            String subImsi = outer.session.getImsi();
            String subPhoneNum = DeviceInfoHelper.getPhoneNumber(outer.appContext, SimTypes.ESIM_TYPE.USIM);
            // The fallback for the extra ids is the same StringDecoder text used as the error
            // code; on P or later the session's sub values replace it.
            String extraIccId = StringDecoder.decode(-1161897396, 947072206, 417626478, new byte[0], false);
            String extraImsi = StringDecoder.decode(-1161897396, 947072206, 417626478, new byte[0], false);
            if (DeviceInfoHelper.isAndroidPOrLater()) {
                extraIccId = outer.session.getSubIccId();
                extraImsi = outer.session.getSubImsi();
            }
            // When CHECK returns true for phoneNum, the number used from here on is swapped for a
            // fixed StringDecoder text.
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{phoneNum})) {
                number = StringDecoder.decode(new byte[]{},
                        154390449, 541555596, -173598363, false);
            }
            // This status skips everything below: the bundle goes out with RESULT_USIM_NEED_ENABLE
            // and the session is not updated.
            if (StlConstants.isKtUsimAllowed(outer.appContext, osStatus)) {
                BehaviorSubject<AppConstants.EACTIVITY_RESULT> subject = outer.resultSubject;
                Object[] onNextArgs = {AppConstants.EACTIVITY_RESULT.RESULT_USIM_NEED_ENABLE.setBundle(searchResult)};
                OperationInvoker.invokeOperation(subject, OperationInvoker.ON_NEXT_METHOD_ID, onNextArgs);
                return;
            }
            // Logs the number next to the stored getIccId value, then the serial next to the
            // stored getImsi value.
            String numberTag = outer.tag;
            StringBuilder numberBuilder = new StringBuilder();
            Object[] numberPrefixArgs = {};
            StringBuilder withNumber = (StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(numberBuilder,
                    OperationInvoker.APPEND_METHOD_ID, numberPrefixArgs), OperationInvoker.APPEND_METHOD_ID, new Object[]{number});
            Object[] numberSeparatorArgs = {};
            AppLog.logDebug(numberTag,
                    (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withNumber,
                            OperationInvoker.APPEND_METHOD_ID, numberSeparatorArgs), OperationInvoker.APPEND_METHOD_ID, new Object[]{subIccId}),
                            OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
            String serialTag = outer.tag;
            StringBuilder serialBuilder = new StringBuilder();
            Object[] serialPrefixArgs = {};
            StringBuilder withSerial = (StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(serialBuilder,
                    OperationInvoker.APPEND_METHOD_ID, serialPrefixArgs), OperationInvoker.APPEND_METHOD_ID, new Object[]{simSerial});
            Object[] serialSeparatorArgs = {};
            AppLog.logDebug(serialTag,
                    (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withSerial,
                            OperationInvoker.APPEND_METHOD_ID, serialSeparatorArgs), OperationInvoker.APPEND_METHOD_ID, new Object[]{subImsi}),
                            OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
            // stored values that differ from the current card require a data reset
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{subIccId})
                    && !(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, new Object[]{number, subIccId})
                    || !(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{subImsi})
                    && !(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, new Object[]{simSerial, subImsi})) {
                // && binds tighter than ||, so the reset fires when CHECK is false for the
                // getIccId value and that value differs from number, or when CHECK is false for
                // the getImsi value and it differs from simSerial. For example, a differing number
                // alone is enough even if the serial side matches.
                BehaviorSubject<AppConstants.EACTIVITY_RESULT> subject = outer.resultSubject;
                Object[] onNextArgs = {AppConstants.EACTIVITY_RESULT.RESULT_RESTART_DEL_DATA};
                OperationInvoker.invokeOperation(subject, OperationInvoker.ON_NEXT_METHOD_ID, onNextArgs);
                return;
            }
            // Reached only after every early exit, so the session is written only for a card that
            // passed all checks; number and simSerial, just compared with the stored values, are
            // written here.
            outer.session.setSimSerial(simSerial);
            outer.session.setOperatorType(DeviceInfoHelper.resolveOperator(outer.appContext, SimTypes.ESIM_TYPE.USIM).getType());
            outer.session.setPhoneNumber(subPhoneNum);
            outer.session.setUserNumber(number);
            // The sub fields are written only on Android P or later, matching where the extra
            // values were read.
            if (DeviceInfoHelper.isAndroidPOrLater()) {
                outer.session.setSubSimSerial(simSerial);
                outer.session.setSubIccId(extraIccId);
                outer.session.setSubImsi(extraImsi);
            }
            outer.session.setDisplayNumber(number);
            outer.session.setUsimFlag(storeYn);
            // Hands over last, after the session is written; handleUsimResult emits the outcome or
            // starts OTA.
            outer.handleUsimResult(searchResult);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onRecordError(String errorCode, String failMsg, String dispMsg) {
        try {
            String logTag = outer.tag;
            StringBuilder builder = new StringBuilder();
            // Builds the log line: a prefix, errorCode, a second prefix, then failMsg.
            String codePrefix = StringDecoder.decode(-1209233923,
                    new byte[]{}, 904273653, false);
            int appendPrefixId = OperationInvoker.APPEND_METHOD_ID;
            // Starts at 1; only the model checks below can lower it to 0.
            int modelMatched = 1;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1895646588, new byte[]{9}, 906744240, 1525426272,
                    -1945242140, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-820992817, -1656394549, 500469940, new byte[]{12}, 849389677, false)) > 1
                    ? 1 : 0] = codePrefix;
            StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder, appendPrefixId, prefixArgs);
            int appendCodeId = OperationInvoker.APPEND_METHOD_ID;
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(1895646588, new byte[]{9}, 906744240, 1525426272,
                    -1945242140, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decode(-820992817, -1656394549, 500469940, new byte[]{12}, 849389677, false))
                    > 1 ? 1 : 0] = errorCode;
            StringBuilder withCode = (StringBuilder) OperationInvoker.invokeOperation(withPrefix, appendCodeId, codeArgs);
            String messagePrefix = StringDecoder.decode(52359641, new byte[]{}, 92166578, 1706584408, false);
            int appendMessagePrefixId = OperationInvoker.APPEND_METHOD_ID;
            Object[] messagePrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1895646588, new byte[]{9}, 906744240, 1525426272,
                    -1945242140, false)) > 0 ? 1 : 0];
            messagePrefixArgs[Integer.parseInt(StringDecoder.decode(-820992817, -1656394549, 500469940, new byte[]{12}, 849389677, false))
                    > 1 ? 1 : 0] = messagePrefix;
            StringBuilder withMessagePrefix = (StringBuilder) OperationInvoker.invokeOperation(withCode, appendMessagePrefixId, messagePrefixArgs);
            int appendMessageId = OperationInvoker.APPEND_METHOD_ID;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(1895646588, new byte[]{9}, 906744240, 1525426272,
                    -1945242140, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(-820992817, -1656394549, 500469940, new byte[]{12}, 849389677, false))
                    > 1 ? 1 : 0] = failMsg;
            AppLog.logDebug(logTag,
                    (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withMessagePrefix, appendMessageId, messageArgs),
                            OperationInvoker.TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-820992817, -1656394549, 500469940, new byte[]{12},
                                    849389677, false)) > 1 ? 1 : 0]));
            // Default message from MessageManager; the branches below may replace it.
            String usimServiceMessage = new MessageManager(outer.appContext).getUsimServiceMessage(errorCode, failMsg);
            // break skCheck leaves the block for the generic handling after it; the block's inner
            // path always returns, so only the break gets there from inside.
            skCheck:
            {
                // For this operator the special handling runs when dispMsg equals one fixed text
                // or errorCode equals another; otherwise the break skips to the generic path.
                if (DeviceInfoHelper.isOperatorMatch(outer.appContext, SimTypes.ESIM_TYPE.USIM, AppConstants.ESIM_OPERATOR.SK)) {
                    String displayCode = StringDecoder.decode(-41044777, 1393975145, new byte[]{}, -213408327, false);
                    int equalsId = OperationInvoker.EQUALS_METHOD_ID;
                    Object[] displayArgs = new Object[Integer.parseInt(StringDecoder.decode(1200612498, -1032545333, -726020312,
                            new byte[]{}, false)) > 1 ? 2 : 1];
                    displayArgs[0] = dispMsg;
                    displayArgs[1] = displayCode;
                    if (!(Boolean) OperationInvoker.invokeOperation(null, equalsId, displayArgs)) {
                        Object[] errorCodeArgs = {errorCode,
                                StringDecoder.decode(-553127622, -1434385005, 2142616925, 350191889, new byte[]{99, 108},
                                        false)};
                        if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, errorCodeArgs)) {
                            break skCheck;
                        }
                    }
                    // The part of the device serial cut by the SUBSTRING call with 6 and 11 is
                    // logged and tested below.
                    String serialPart = (String) OperationInvoker.invokeOperation(
                            DeviceInfoHelper.getSimSerial(outer.appContext, SimTypes.ESIM_TYPE.USIM), OperationInvoker.SUBSTRING_METHOD_ID,
                            new Object[]{6, 11});
                    Object[] serialArgs1 = {};
                    int serialMatched;
                    // serialMatched becomes 1 as soon as any of the five CONTAINS calls returns
                    // true, and 0 only when all five return false; each call gets an empty
                    // argument array.
                    if (!(Boolean) OperationInvoker.invokeOperation(serialPart, OperationInvoker.CONTAINS_METHOD_ID, serialArgs1)) {
                        Object[] serialArgs2 = {};
                        if (!(Boolean) OperationInvoker.invokeOperation(serialPart, OperationInvoker.CONTAINS_METHOD_ID, serialArgs2)) {
                            Object[] serialArgs3 = {};
                            if (!(Boolean) OperationInvoker.invokeOperation(serialPart, OperationInvoker.CONTAINS_METHOD_ID, serialArgs3)) {
                                Object[] serialArgs4 = {};
                                if (!(Boolean) OperationInvoker.invokeOperation(serialPart, OperationInvoker.CONTAINS_METHOD_ID, serialArgs4)) {
                                    Object[] serialArgs5 = {};
                                    if (!(Boolean) OperationInvoker.invokeOperation(serialPart, OperationInvoker.CONTAINS_METHOD_ID, serialArgs5)) {
                                        serialMatched = 0;
                                    } else {
                                        serialMatched = 1;
                                    }
                                } else {
                                    serialMatched = 1;
                                }
                            } else {
                                serialMatched = 1;
                            }
                        } else {
                            serialMatched = 1;
                        }
                    } else {
                        serialMatched = 1;
                    }
                    String deviceModel = DeviceInfoHelper.getDeviceModel();
                    // Lower-cases the model with the default locale before the prefix tests.
                    Object[] localeArgs = {(Locale) OperationInvoker.invokeOperation(null, OperationInvoker.GET_DEFAULT_LOCALE_METHOD_ID, new Object[0])};
                    String modelName = (String) TextInvoker.invokeOperation(deviceModel, TextInvoker.LOWER_CASE_METHOD_ID, localeArgs);
                    Object[] modelArgs1 = {};
                    // modelMatched drops to 0 only when all four STARTS_WITH calls return false.
                    if (!(Boolean) OperationInvoker.invokeOperation(modelName, OperationInvoker.STARTS_WITH_METHOD_ID, modelArgs1)) {
                        Object[] modelArgs2 = {};
                        if (!(Boolean) OperationInvoker.invokeOperation(modelName, OperationInvoker.STARTS_WITH_METHOD_ID, modelArgs2)) {
                            Object[] modelArgs3 = {};
                            if (!(Boolean) OperationInvoker.invokeOperation(modelName, OperationInvoker.STARTS_WITH_METHOD_ID, modelArgs3)) {
                                Object[] modelArgs4 = {};
                                if (!(Boolean) OperationInvoker.invokeOperation(modelName, OperationInvoker.STARTS_WITH_METHOD_ID, modelArgs4)) {
                                    modelMatched = 0;
                                }
                            }
                        }
                    }
                    // Logs operator type, the serial part and the model name.
                    String deviceTag = outer.tag;
                    StringBuilder deviceBuilder = new StringBuilder();
                    Object[] typePrefixArgs = {};
                    StringBuilder withTypePrefix = (StringBuilder) OperationInvoker.invokeOperation(deviceBuilder, OperationInvoker.APPEND_METHOD_ID, typePrefixArgs);
                    Object[] typeArgs = {DeviceInfoHelper.resolveOperator(outer.appContext, SimTypes.ESIM_TYPE.USIM).getType()};
                    StringBuilder withType = (StringBuilder) OperationInvoker.invokeOperation(withTypePrefix, OperationInvoker.APPEND_METHOD_ID, typeArgs);
                    Object[] serialSeparatorArgs = {};
                    StringBuilder withSerialPart = (StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withType,
                            OperationInvoker.APPEND_METHOD_ID, serialSeparatorArgs), OperationInvoker.APPEND_METHOD_ID, new Object[]{serialPart});
                    Object[] modelSeparatorArgs = {};
                    AppLog.logDebug(deviceTag,
                            (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withSerialPart,
                                    OperationInvoker.APPEND_METHOD_ID, modelSeparatorArgs), OperationInvoker.APPEND_METHOD_ID, new Object[]{modelName}),
                                    OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
                    // Both outcomes of the match test ask the activity for
                    // R.string.msg_err_usim_unknow_sw, so the MessageManager text is replaced by
                    // that string whatever the flags hold.
                    usimServiceMessage = (String) (serialMatched != 0 && modelMatched != 0
                            ? OperationInvoker.invokeOperation(outer.activity, OperationInvoker.GET_STRING_METHOD_ID,
                            new Object[]{Integer.valueOf(R.string.msg_err_usim_unknow_sw)})
                            : OperationInvoker.invokeOperation(outer.activity, OperationInvoker.GET_STRING_METHOD_ID,
                            new Object[]{Integer.valueOf(R.string.msg_err_usim_unknow_sw)}));
                    // Emits and returns, so the generic handling below never runs for this case.
                    BehaviorSubject<AppConstants.EACTIVITY_RESULT> subject = outer.resultSubject;
                    Object[] onNextArgs = {AppConstants.EACTIVITY_RESULT.RESULT_ERROR.setError(StringDecoder.decode(-1161897396, 947072206,
                            417626478, new byte[0], false), usimServiceMessage)};
                    OperationInvoker.invokeOperation(subject, OperationInvoker.ON_NEXT_METHOD_ID, onNextArgs);
                    return;
                }
            }
            // The fixed text is the receiver and dispMsg the argument, so this asks whether that
            // text contains dispMsg; the second test does the same for errorCode with another
            // text.
            if ((Boolean) OperationInvoker.invokeOperation(StringDecoder.decode(new byte[]{}, -1035299366, -544439989,
                    904905815, false), OperationInvoker.CONTAINS_METHOD_ID, new Object[]{dispMsg})
                    && (Boolean) OperationInvoker.invokeOperation(StringDecoder.decode(-1579123140, 1486052951, new byte[]{}, -853555077,
                    -588699837, false), OperationInvoker.CONTAINS_METHOD_ID, new Object[]{errorCode})) {
                // When both hold, the message is that resource used as a format string and filled
                // with the operator's telecom name.
                Object[] formatArgs = {(String) OperationInvoker.invokeOperation(outer.activity, OperationInvoker.GET_STRING_METHOD_ID,
                        new Object[]{R.string.msg_err_usim_not_tmoney}),
                        new Object[]{DeviceInfoHelper.resolveOperator(outer.appContext, SimTypes.ESIM_TYPE.USIM).getTelecomName()}};
                usimServiceMessage = (String) OperationInvoker.invokeOperation(null, OperationInvoker.FORMAT_METHOD_ID, formatArgs);
            } else if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{usimServiceMessage})) {
                // Otherwise, when CHECK returns true for the current message,
                // MessageManager.getMsg supplies one for errorCode.
                usimServiceMessage = MessageManager.getMsg(outer.appContext, errorCode);
            }
            // Every path that reaches here emits RESULT_ERROR with the same code text that
            // onSearchResult uses for its errors.
            BehaviorSubject<AppConstants.EACTIVITY_RESULT> subject = outer.resultSubject;
            Object[] onNextArgs = {AppConstants.EACTIVITY_RESULT.RESULT_ERROR.setError(StringDecoder.decode(-1161897396, 947072206,
                    417626478, new byte[0], false), usimServiceMessage)};
            OperationInvoker.invokeOperation(subject, OperationInvoker.ON_NEXT_METHOD_ID, onNextArgs);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions of the reflective calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the given throwable as is and never returns normally.
        throw (T) thrown;
    }
}
