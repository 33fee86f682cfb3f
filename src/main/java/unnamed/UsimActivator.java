/*
 * Drives USIM card registration: startActivation runs an operator-specific install check, and each
 * path ends either in an EACTIVITY_RESULT pushed into resultSubject or in proceedAfterSuccess.
 * proceedAfterSuccess sends login info whose answer comes back to UsimStateCallback, which stores
 * card identifiers in the CardManager session and calls handleUsimResult. handleUsimResult either
 * reports the outcome or starts an OTA authentication that OtaInstallCallback reports on.
 * resultSubject is the one channel all these collaborators share, so it has to be set before
 * startActivation. Most calls go through invoker classes by method id, and any throwable is
 * rethrown unchecked.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lorvito.tmoney.R;
import com.fenlera.CApplication;
import com.fenlera.dialog.TmoneyDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

/**
 * USIM 카드 등록 관련 기능
 */
public class UsimActivator {

    /**
     * Process-wide cached instance; getInstance fills it and clear resets it to null.
     */
    public static UsimActivator sInstance;
    /**
     * getSimpleName gives the runtime class name, so a subclass would log under its own name.
     */
    public final String tag = getClass().getSimpleName();
    /**
     * Field initializers run before the constructor body, so the session comes from CApplication's
     * application context rather than from the activity passed in.
     */
    public CardManager session = createSession();
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts null; the caller assigns a subject before starting activation. A few paths check it
     * for null, most emit on it directly.
     */
    public BehaviorSubject<AppConstants.EACTIVITY_RESULT> resultSubject = null;
    public Activity activity;
    public Context appContext;
    /**
     * Used only by proceedAfterSuccess to send login info.
     */
    public NetworkClient profileLoader;

    public UsimActivator(Activity activity) {
        this.activity = activity;
        // Keeps the application context next to the activity; toasts, strings and helpers mostly
        // use this one, while dialogs use the activity.
        this.appContext = activity.getApplicationContext();
        this.profileLoader = new NetworkClient(appContext);
    }

    /**
     * The activity argument only matters on the first call, or the first after clear; later calls
     * return the cached instance with its original activity.
     */
    public static UsimActivator getInstance(Activity activity) {
        if (sInstance == null) {
            synchronized (UsimActivator.class) {
                sInstance = new UsimActivator(activity);
            }
        }
        return sInstance;
    }

    /**
     * Shows a dialog whose text is a resource string, a separator, the given message and a suffix,
     * in that order; its close button ends the running process through SystemInvoker instead of
     * only dismissing.
     */
    final void showErrorDialog(String message) {
        try {
            Activity dialogOwner = activity;
            StringBuilder builder = new StringBuilder();
            Activity resourceOwner = activity;
            // One of two resource ids, chosen by a number parsed from StringDecoder output against
            // a fixed constant.
            int errorResId = Integer.parseInt(StringDecoder.decode(-868061311, -95055032, -295562782, -495841434,
                    new byte[]{}, false)) > 2131822632
                    ? R.string.msg_err_unknown : R.string.msg_err_tmoney_ucp_994;
            int getStringId = OperationInvoker.GET_STRING_METHOD_ID;
            int single = 1;
            // The array length and the slot of errorResId come from two more parsed comparisons;
            // the same pattern sizes most argument arrays in this class.
            Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{39}, -1944396062, 1757961381, false)) > 0
                    ? 1 : 0];
            getStringArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566, false)) > 1 ? 1 : 0] = errorResId;
            // The GET_STRING_METHOD_ID call runs on the activity, not on appContext.
            String errorText = (String) OperationInvoker.invokeOperation(resourceOwner, getStringId, getStringArgs);
            int appendErrorId = OperationInvoker.APPEND_METHOD_ID;
            Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{39}, -1944396062, 1757961381, false))
                    > 0 ? 1 : 0];
            errorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566, false)) > 1 ? 1 : 0] = errorText;
            StringBuilder withError = (StringBuilder) OperationInvoker.invokeOperation(builder, appendErrorId, errorArgs);
            String separator = StringDecoder.decode(-340468844, new byte[]{}, 1910379905, 1272401399, 1846318818, false);
            int appendSeparatorId = OperationInvoker.APPEND_METHOD_ID;
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{39}, -1944396062, 1757961381, false))
                    > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566, false)) > 1 ? 1 : 0] = separator;
            StringBuilder withSeparator = (StringBuilder) OperationInvoker.invokeOperation(withError, appendSeparatorId, separatorArgs);
            int appendMessageId = OperationInvoker.APPEND_METHOD_ID;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{39}, -1944396062, 1757961381, false))
                    > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566, false)) > 1 ? 1 : 0] = message;
            StringBuilder withMessage = (StringBuilder) OperationInvoker.invokeOperation(withSeparator, appendMessageId, messageArgs);
            String suffix = StringDecoder.decode(1983591078, -1125730534, new byte[]{98}, -2098357117, false);
            int appendSuffixId = OperationInvoker.APPEND_METHOD_ID;
            // Length is 0 or single (1) from the parsed comparison, but slot 0 is written
            // directly.
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{39}, -1944396062, 1757961381, false))
                    <= 0 ? 0 : single];
            suffixArgs[0] = suffix;
            String dialogMessage = (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(withMessage, appendSuffixId, suffixArgs),
                    OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[0]);

            // Runs only when the user taps the close button.
            View.OnClickListener closeListener = view -> {
                try {
                    // Integer.parseInt("0") > 1 is false, so the pid lookup gets an empty argument
                    // array.
                    int processId = (Integer) SystemInvoker.invokeOperation(null, SystemInvoker.GET_PID_METHOD_ID,
                            new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
                    int killId = SystemInvoker.KILL_PROCESS_METHOD_ID;
                    // parseInt("1") > 0 gives a one-slot array, and parseInt("0") > 1 is false, so
                    // the pid goes into slot 0 of the kill call.
                    Object[] killArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                    killArgs[Integer.parseInt("0") > 1 ? 1 : 0] = processId;
                    SystemInvoker.invokeOperation(null, killId, killArgs);
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            };

            // Button label taken from the activity's resources.
            String string = activity.getString(R.string.btn_close);

            // The dialog needs a live activity to attach to; dialogOwner is the activity read when
            // this method started.
            new TmoneyDialog(dialogOwner, dialogMessage, closeListener, string).show();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Used when the LandInstaller path reports that an install or an update is needed: shows a
     * message and a toast, then ends the intro when a subject exists.
     */
    private void handleNeedInstall(String message) {
        try {
            Context context = appContext;
            byte[] data = {};
            int zero = 0;
            UiHelper.getInstance().showMessage(context, StringDecoder.decode(-676907748, 2026304574, data, false));
            AppHelper.getInstance().showToast(appContext, message);
            BehaviorSubject<AppConstants.EACTIVITY_RESULT> subject = resultSubject;
            // Here a missing subject just skips the emit instead of throwing.
            if (subject != null) {
                AppConstants.EACTIVITY_RESULT result = AppConstants.EACTIVITY_RESULT.RESULT_INTRO_FINISH;
                int onNextId = OperationInvoker.ON_NEXT_METHOD_ID;
                Object[] onNextArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{39}, -1944396062, 1757961381, false))
                        > 0 ? 1 : 0];
                onNextArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566, false)) > 1 ? 1 : zero] = result;
                OperationInvoker.invokeOperation(subject, onNextId, onNextArgs);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Drops the cached instance and the subject, so the next getInstance builds a fresh activator;
     * this object's session and disposables stay as they are.
     */
    public void clear() {
        sInstance = null;
        resultSubject = null;
    }

    /**
     * Adds to the shared CompositeDisposable through CallDispatcher; the Boolean it returns is
     * unboxed and then discarded.
     */
    public void addDisposable(Disposable disposable) {
        try {
            CompositeDisposable target = disposables;
            int addId = CallDispatcher.ADD_METHOD_ID;
            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{39}, -1944396062, 1757961381, false)) > 0
                    ? 1 : 0];
            addArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566, false)) <= 1 ? 0 : 1] = disposable;
            ((Boolean) CallDispatcher.dispatchCall(target, addId, addArgs)).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * SK, LG, KT OMD 사업자에 맞는 USIM 등록 과정을 처리한다
     */
    public void startActivation(boolean oidDetect) {
        try {
            String logTag = tag;
            byte[] logData = {};
            int zero = 0;
            AppLog.logDebug(logTag, StringDecoder.decode(-556182149, logData, -1785256414, false));
            // Checked before any operator test: when the layout helper says so, the flow stops at
            // once with the need-use result and a message, without touching the card.
            if (LayoutHelper.from(appContext).isTpayRequired()) {
                BehaviorSubject<AppConstants.EACTIVITY_RESULT> subject = resultSubject;
                AppConstants.EACTIVITY_RESULT result = AppConstants.EACTIVITY_RESULT.RESULT_NEED_USE_TPAY;
                String errorCode = StringDecoder.decode(1626430062, 684486237, 554194841, new byte[0], false);
                Context context = appContext;
                // Message id picked from two resources by the parsed-number pattern;
                // LgInstallCallback compares error codes with the same pair.
                int messageResId = Integer.parseInt(StringDecoder.decode(new byte[]{},
                        489892193, 1311903177, 551613112, 1937270273, false)) <= 2131822596
                        ? R.string.msg_err_lguagent_applet_none : R.string.msg_err_lguagent_ara2001;
                int getStringId = OperationInvoker.CONTEXT_GET_STRING_METHOD_ID;
                Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{39}, -1944396062, 1757961381, false))
                        > 0 ? 1 : 0];
                getStringArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566, false)) > 1 ? 1 : 0] = messageResId;
                AppConstants.EACTIVITY_RESULT errorResult = result.setError(errorCode,
                        (String) OperationInvoker.invokeOperation(context, getStringId, getStringArgs));
                int onNextId = OperationInvoker.ON_NEXT_METHOD_ID;
                Object[] onNextArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{39}, -1944396062, 1757961381, false))
                        > 0 ? 1 : 0];
                onNextArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566, false)) > 1 ? 1 : zero] = errorResult;
                OperationInvoker.invokeOperation(subject, onNextId, onNextArgs);
                return;
            }
            // Operator checks only run when oidDetect is true. The first two matches only
            // construct a connector with a callback, and the outcome arrives later in
            // SkInstallCallback or LgInstallCallback. The third subscribes to
            // LandInstaller.connect(): each item is logged, delayed 200 ms, which in RxJava moves
            // it onto the computation scheduler by default, then observed on the main thread.
            if (oidDetect && DeviceInfoHelper.isOperatorMatch(appContext, SimTypes.ESIM_TYPE.USIM, AppConstants.ESIM_OPERATOR.SK)) {
                // SK
                new UcpConnector(appContext, new SkInstallCallback(this));
            } else if (oidDetect && DeviceInfoHelper.isOperatorMatch(appContext, SimTypes.ESIM_TYPE.USIM, AppConstants.ESIM_OPERATOR.LG)) {
                // LG
                new TsmUsimManager(appContext, new LgInstallCallback(this));
            } else if (oidDetect && DeviceInfoHelper.isOperatorMatch(appContext, SimTypes.ESIM_TYPE.USIM, AppConstants.ESIM_OPERATOR.KT)) {
                // KT
                new LandInstaller(activity).connect()
                        .doOnNext(ktResult -> AppLog.logInfo(tag,
                                StringDecoder.decode(-1067431114, 78544980, 482345475, -1454502918,
                                        new byte[]{}, false))).delay(200L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(ktResult -> AppLog.logInfo(tag,
                                StringDecoder.decode(-2027135515, -1830963142,
                                        new byte[]{}, false))).subscribe(ktResult -> {
                    // Because of the observeOn above, this runs on the main thread, 200 ms after
                    // each item from LandInstaller, so it may show toasts and dialogs.
                    try {
                        String resultTag = tag;
                        StringBuilder builder = new StringBuilder();
                        byte[] prefixData = {};
                        int noIndex = 0;
                        // Logs a fixed prefix followed by the result's own string form.
                        String prefix = StringDecoder.decode(-1317209535, prefixData, 668421415, false);
                        int appendPrefixId = OperationInvoker.APPEND_METHOD_ID;
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{39}, -1944396062,
                                1757961381, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder, appendPrefixId, prefixArgs);
                        int appendResultId = OperationInvoker.APPEND_OBJECT_METHOD_ID;
                        Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{39}, -1944396062,
                                1757961381, false)) > 0 ? 1 : 0];
                        resultArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566, false)) > 1 ? 1 : 0] = ktResult;
                        AppLog.logInfo(resultTag,
                                (String) OperationInvoker.invokeOperation(
                                        (StringBuilder) OperationInvoker.invokeOperation(withPrefix, appendResultId, resultArgs),
                                        OperationInvoker.TO_STRING_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566,
                                                false)) > 1 ? 1 : 0]));
                        try {
                            // SUCCESS continues like the other paths; NEED_INSTALL and NEED_UPDATE
                            // both go to handleNeedInstall; CLIENT_PROGRESS emits nothing and
                            // waits for a later item; NOT_SUPPORT gives the need-use result and
                            // any other value RESULT_ERROR, both carrying the result's message.
                            if (ktResult == LandInstaller.Result.SUCCESS) {
                                proceedAfterSuccess();
                            } else if (ktResult != LandInstaller.Result.NEED_INSTALL && ktResult != LandInstaller.Result.NEED_UPDATE) {
                                if (ktResult != LandInstaller.Result.CLIENT_PROGRESS) {
                                    BehaviorSubject<AppConstants.EACTIVITY_RESULT> subject;
                                    AppConstants.EACTIVITY_RESULT result;
                                    String errorCode;
                                    String message;
                                    if (ktResult == LandInstaller.Result.NOT_SUPPORT) {
                                        subject = resultSubject;
                                        result = AppConstants.EACTIVITY_RESULT.RESULT_NEED_USE_TPAY;
                                        errorCode = StringDecoder.decode(1626430062, 684486237, 554194841, new byte[0], false);
                                        message = ktResult.message;
                                    } else {
                                        subject = resultSubject;
                                        result = AppConstants.EACTIVITY_RESULT.RESULT_ERROR;
                                        errorCode = StringDecoder.decode(1626430062, 684486237, 554194841, new byte[0], false);
                                        message = ktResult.message;
                                    }
                                    // No null check on the subject; a failure here is caught just
                                    // below and shown as a dialog with the result's code.
                                    subject.onNext(result.setError(errorCode, message));
                                }
                            } else {
                                handleNeedInstall(ktResult.message);
                            }
                        } catch (Exception e) {
                            // Dialog text is a prefix plus ktResult.code; the dialog's close
                            // button ends the process.
                            StringBuilder errorBuilder = new StringBuilder();
                            String errorPrefix = StringDecoder.decode(new byte[]{-92}, -1028088003, 682045187, -722427776, false);
                            int appendErrorPrefixId = OperationInvoker.APPEND_METHOD_ID;
                            Object[] errorPrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{39}, -1944396062,
                                    1757961381, false)) > 0 ? 1 : 0];
                            errorPrefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566, false)) > 1 ? 1
                                    : 0] = errorPrefix;
                            StringBuilder withErrorPrefix = (StringBuilder) OperationInvoker.invokeOperation(errorBuilder,
                                    appendErrorPrefixId, errorPrefixArgs);
                            String code = ktResult.code;
                            int appendCodeId = OperationInvoker.APPEND_METHOD_ID;
                            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{39}, -1944396062,
                                    1757961381, false)) > 0 ? 1 : 0];
                            codeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566, false)) > 1 ? 1
                                    : 0] = code;
                            showErrorDialog((String) OperationInvoker.invokeOperation(
                                    (StringBuilder) OperationInvoker.invokeOperation(withErrorPrefix, appendCodeId, codeArgs),
                                    OperationInvoker.TO_STRING_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566,
                                            false)) > 1 ? 1 : noIndex]));
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }, error -> {
                    // Errors signalled by the stream become RESULT_ERROR with a generic resource
                    // message and the same code text as the other failures of this path.
                    try {
                        BehaviorSubject<AppConstants.EACTIVITY_RESULT> subject = resultSubject;
                        AppConstants.EACTIVITY_RESULT result = AppConstants.EACTIVITY_RESULT.RESULT_ERROR;
                        String errorCode = StringDecoder.decode(1626430062, 684486237, 554194841, new byte[0], false);
                        Context context = appContext;
                        int messageResId = Integer.parseInt(StringDecoder.decode(-868061311, -95055032, -295562782, -495841434,
                                new byte[]{}, false)) > 2131822632
                                ? R.string.msg_err_unknown : R.string.msg_err_tmoney_ucp_994;
                        int getStringId = OperationInvoker.CONTEXT_GET_STRING_METHOD_ID;
                        Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{39}, -1944396062,
                                1757961381, false)) > 0 ? 1 : 0];
                        getStringArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566, false)) > 1 ? 1 : 0] = messageResId;
                        AppConstants.EACTIVITY_RESULT errorResult = result.setError(errorCode,
                                (String) OperationInvoker.invokeOperation(context, getStringId, getStringArgs));
                        int onNextId = OperationInvoker.ON_NEXT_METHOD_ID;
                        Object[] onNextArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{39}, -1944396062,
                                1757961381, false)) > 0 ? 1 : 0];
                        onNextArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566, false)) > 1 ? 1 : 0] = errorResult;
                        OperationInvoker.invokeOperation(subject, onNextId, onNextArgs);
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                });
            } else {
                // Reached when oidDetect is false or no operator matches: no install check runs,
                // so the flow goes straight to the login step.
                proceedAfterSuccess();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Common continuation for every successful path; the server answer goes to UsimStateCallback,
     * which ends by calling handleUsimResult.
     */
    final void proceedAfterSuccess() {
        AppLog.logDebug(tag,
                StringDecoder.decode(new byte[]{}, -2137036519, -50302517,
                        1869633478, 897847929, false));
        profileLoader.sendLoginInfo(new UsimStateCallback(this));
    }

    /**
     * Handles USIM result after successful card activation.
     */
    final void handleUsimResult(Bundle bundle) {
        try {
            // Reads three values from the bundle, a result string, an int version and a state
            // string, each under a key taken from StringDecoder.
            String resultKey = StringDecoder.decode(-276352180, 741675023, new byte[]{}, 702218790,
                    444614373, false);
            int getResultId = OperationInvoker.BUNDLE_GET_STRING_METHOD_ID;
            int single = 1;
            Object[] resultKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{39}, -1944396062, 1757961381, false)) > 0
                    ? 1 : 0];
            resultKeyArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566, false)) > 1 ? 1 : 0] = resultKey;
            String resultData = (String) OperationInvoker.invokeOperation(bundle, getResultId, resultKeyArgs);
            String versionKey = StringDecoder.decode(new byte[]{}, -664074575, 1202262052, -1015084970,
                    -934621222, false);
            int getVersionId = CallDispatcher.BUNDLE_GET_INT_METHOD_ID;
            Object[] versionKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{39}, -1944396062, 1757961381, false))
                    > 0 ? 1 : 0];
            versionKeyArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566, false)) > 1 ? 1 : 0] = versionKey;
            int calonVersion = (Integer) CallDispatcher.dispatchCall(bundle, getVersionId, versionKeyArgs);
            String stateKey = StringDecoder.decode(-274514757, new byte[]{},
                    -700229212, false);
            int getStateId = OperationInvoker.BUNDLE_GET_STRING_METHOD_ID;
            Object[] stateKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{39}, -1944396062, 1757961381, false))
                    > 0 ? 1 : 0];
            stateKeyArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566, false)) > 1 ? 1 : 0] = stateKey;
            String state = (String) OperationInvoker.invokeOperation(bundle, getStateId, stateKeyArgs);
            String logTag = tag;
            StringBuilder builder = new StringBuilder();
            String logPrefix = StringDecoder.decode(320098020, 293488641, 2005862146,
                    new byte[]{}, 1744379428, false);
            int appendPrefixId = OperationInvoker.APPEND_METHOD_ID;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{39}, -1944396062, 1757961381, false))
                    > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566, false)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder, appendPrefixId, prefixArgs);
            int appendResultId = OperationInvoker.APPEND_METHOD_ID;
            Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{39}, -1944396062, 1757961381, false))
                    > 0 ? 1 : 0];
            resultArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566, false)) <= 1 ? 0 : single] = resultData;
            StringBuilder withResult = (StringBuilder) OperationInvoker.invokeOperation(withPrefix, appendResultId, resultArgs);
            Object[] emptyArgs = {};
            // The appends given empty argument arrays are passed to OperationInvoker as they
            // stand; the log line ends with the version number.
            StringBuilder withState = (StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withResult,
                    OperationInvoker.APPEND_METHOD_ID, emptyArgs), OperationInvoker.APPEND_METHOD_ID, new Object[]{state});
            Object[] moreEmptyArgs = {};
            AppLog.logDebug(logTag,
                    (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withState,
                            OperationInvoker.APPEND_METHOD_ID, moreEmptyArgs), OperationInvoker.APPEND_INT_METHOD_ID, new Object[]{calonVersion}),
                            OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
            Object[] successArgs = {StringDecoder.decode(-1086008088, new byte[]{}, -1042427716, false), resultData};
            // Any result text other than the expected one ends in RESULT_ERROR with a fixed
            // resource message.
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, successArgs)) {
                // VERSION_CODES.M is 23: a version of 22 reports success at once, while 23 or more
                // goes on to the debug and state checks.
                if (calonVersion >= android.os.Build.VERSION_CODES.M) {
                    // Debug mode skips the OTA step and reports success.
                    if (ApiConfig.isDebugMode()) {
                        BehaviorSubject<AppConstants.EACTIVITY_RESULT> subject = resultSubject;
                        Object[] onNextArgs = {AppConstants.EACTIVITY_RESULT.RESULT_USIM_TMONEY_SUCC};
                        OperationInvoker.invokeOperation(subject, OperationInvoker.ON_NEXT_METHOD_ID, onNextArgs);
                        return;
                    }
                    Object[] stateArgs = {state, StringDecoder.decode(-982987384, new byte[]{18, 122}, -814659554, 285165128, false)};
                    // A matching state starts OTA authentication now; any other state hands the
                    // bundle back inside RESULT_USIM_NEED_OTA for the subject's listener.
                    if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, stateArgs)) {
                        startOtaInstall(bundle);
                    } else {
                        BehaviorSubject<AppConstants.EACTIVITY_RESULT> subject = resultSubject;
                        Object[] onNextArgs = {AppConstants.EACTIVITY_RESULT.RESULT_USIM_NEED_OTA.setBundle(bundle)};
                        OperationInvoker.invokeOperation(subject, OperationInvoker.ON_NEXT_METHOD_ID, onNextArgs);
                    }
                } else {
                    BehaviorSubject<AppConstants.EACTIVITY_RESULT> subject = resultSubject;
                    Object[] onNextArgs = {AppConstants.EACTIVITY_RESULT.RESULT_USIM_TMONEY_SUCC};
                    OperationInvoker.invokeOperation(subject, OperationInvoker.ON_NEXT_METHOD_ID, onNextArgs);
                }
            } else {
                BehaviorSubject<AppConstants.EACTIVITY_RESULT> subject = resultSubject;
                Object[] onNextArgs = {AppConstants.EACTIVITY_RESULT.RESULT_ERROR.setError(StringDecoder.decode(1626430062, 684486237,
                        554194841, new byte[0], false),
                        (String) OperationInvoker.invokeOperation(appContext, OperationInvoker.CONTEXT_GET_STRING_METHOD_ID,
                                new Object[]{R.string.msg_err_SKT_OTA_923}))};
                OperationInvoker.invokeOperation(subject, OperationInvoker.ON_NEXT_METHOD_ID, onNextArgs);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void startOtaInstall(Bundle bundle) {
        try {
            String logTag = tag;
            byte[] logData = {};
            int zero = 0;
            AppLog.logError(logTag, StringDecoder.decode(630571565, 607946174, logData, false));
            // Both references are needed, since appContext builds the authenticator and the
            // callback later uses the activity; without them the flow fails with the shared
            // service message.
            if (activity != null && appContext != null) {
                UsimAuthenticator installer = new UsimAuthenticator(appContext);
                String numberKey = StringDecoder.decode(1748636324, new byte[]{}, 54406383, 1676812195,
                        -1396192447, false);
                int getStringId = OperationInvoker.BUNDLE_GET_STRING_METHOD_ID;
                Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{39}, -1944396062, 1757961381, false))
                        > 0 ? 1 : 0];
                keyArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566, false)) > 1 ? 1 : zero] = numberKey;
                // Passes the number read from the bundle, plus the bundle itself, to the callback,
                // which writes its results into this same bundle.
                installer.authenticate((String) OperationInvoker.invokeOperation(bundle, getStringId, keyArgs),
                        new OtaInstallCallback(this, bundle));
            } else {
                BehaviorSubject<AppConstants.EACTIVITY_RESULT> subject = resultSubject;
                AppConstants.EACTIVITY_RESULT result = AppConstants.EACTIVITY_RESULT.RESULT_ERROR.setError(StringDecoder.decode(1626430062,
                        684486237, 554194841, new byte[0], false), MessageUtil.serviceErrorMessage);
                int onNextId = OperationInvoker.ON_NEXT_METHOD_ID;
                Object[] onNextArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{39}, -1944396062, 1757961381, false))
                        > 0 ? 1 : 0];
                onNextArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-101}, -212260393, 1157978566, false)) > 1 ? 1 : zero] = result;
                OperationInvoker.invokeOperation(subject, onNextId, onNextArgs);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Called from a field initializer, so it runs before the constructor body and cannot use
     * activity or appContext.
     */
    private CardManager createSession() {
        return CardManager.getInstance(CApplication.getAppContext());
    }

    // Rethrows checked exceptions of the reflective calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the cast never fails and the
        // original throwable leaves as is; the RuntimeException return type only lets callers
        // write throw rethrow(t).
        throw (T) thrown;
    }
}
