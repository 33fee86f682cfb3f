/*
 * Runs one of three FIDO requests, chosen by the int extra actionType read from the launching
 * intent. A value of 1 opens a PIN keypad and, once it returns a usable result, submits
 * FidoAction.REGI; 2 submits FidoAction.DELETE; any other value submits FidoAction.CHECK. Outcomes
 * arrive in two ways: through the activity-result callback built in registerActivityResult, or
 * through a Uri delivered to onNewIntent, whose host, path and result code decide whether the
 * activity sets a result and finishes. Request failures log an error code and either show a
 * confirm dialog that ends in checkErrorAndFinish, or call checkErrorAndFinish directly, which may
 * change the notice flag held by the shared MemberSettings instance. onCreate fills actionType,
 * authHelper, resultLauncher and loadingBar, which the later callbacks read, so it must run before
 * any result can be handled.
 */
package com.garsato.svc.keypad;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.fenlera.v3.omf.FidoAction;
import com.fenlera.v3.omf.ReqFidoDto;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.TmoneyCallback;
import com.garsato.base.PayBaseActivity;

import kotlin.Unit;

import unnamed.ApiCallDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.ErrorDispatcher;
import unnamed.LogHelper;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher2;
import unnamed.MethodInvoker;
import unnamed.PinKeypadHelper;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class PayFidoActivity extends PayBaseActivity {

    /**
     * Found in onCreate and then driven only through MethodDispatcher2 with id decodedInt74. Both
     * onCreate and the activity-result callback pass it a value through that id.
     */
    public ProgressBar loadingBar;
    /**
     * Uses the runtime class's simple name, so a subclass logs under its own name rather than this
     * one.
     */
    public final String logTag = getClass().getSimpleName();
    /**
     * Decoded once per instance. checkErrorAndFinish compares it with the code it receives to
     * decide whether to write the notice flag.
     */
    public final String dataKey = StringDecoder.decodeTag(new byte[]{}, -1705160862, 1218107006, false);
    /**
     * Read in onCreate from a string extra of the launching intent, under a decoded key. It stays
     * null when getIntent() returns null.
     */
    public String extraValue;

    /**
     * Starts at 0 and is overwritten in onCreate from an int extra when a launching intent exists.
     * onCreate uses it to pick the request, and onNewIntent uses it to pick how a returned result
     * code is handled.
     */
    public int actionType = 0;

    /**
     * Ends the activity with a result code after possibly updating the notice flag. It is reached
     * from the confirm dialog, from the CHECK failure callback and from onNewIntent, so every
     * error path funnels through here.
     */
    private void checkErrorAndFinish(String errorMessageCode) {
        try {
            // The array length and the two indexes below are all computed at runtime from decoded
            // numbers. Where dataKey and errorMessageCode land in args therefore depends on those
            // values, not on the literal positions.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeSize(-119311727, new byte[]{},
                    -796414463, -1524217514, 1734670557, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeZero(-1148819525, -7980942, 860528870, new byte[]{},
                    false)) > 1 ? 1 : 0] = dataKey;
            args[Integer.parseInt(StringDecoder.decodeOne(new byte[]{}, 766240613, 364474389, 239319414,
                    155928490, false)) > 0 ? 1 : 0] = errorMessageCode;
            // The array goes to MethodInvoker under IS_EQUAL_METHOD_ID with a null receiver. The
            // Boolean it returns decides whether MemberSettings is touched at all.
            boolean isMatchedError = (boolean) MethodInvoker.invokeOperation(null,
                    MethodInvoker.IS_EQUAL_METHOD_ID, args);

            // Only a matching code writes the flag. Any other code, including null, leaves the
            // stored value unchanged. The value written is itself computed by comparing a decoded
            // number with 1.
            if (isMatchedError) {
                this.authHelper.setNoticeShown(Integer.parseInt(StringDecoder.decodeZero(-1148819525, -7980942,
                        860528870, new byte[]{}, false)) > 1);
            }

            // The code passed to setResult is 1 or 0, depending on the same decoded comparison.
            // setResult has to come before finish, or the caller would not receive it.
            setResult(Integer.parseInt(StringDecoder.decodeZero(-1148819525, -7980942, 860528870, new byte[]{},
                    false)) > 1 ? 1 : 0);
            finish();
        } catch (Throwable thrown) {
            // Throwables from the dispatcher calls leave this method unchanged, including checked
            // ones, without needing a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Created once in registerActivityResult and set back to null in finish. A non-null value
     * means a launcher is already registered.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Singleton obtained in onCreate from appContext. It holds the notice flag that
     * checkErrorAndFinish and onNewIntent read and write, so changes persist beyond this activity
     * through that shared instance.
     */
    public MemberSettings authHelper;

    /**
     * Registers the callback that receives the PIN keypad's result. That callback either submits a
     * REGI request or cancels and finishes.
     */
    private void registerActivityResult() {
        // Without this guard, a second call would register another callback. onCreate sets the
        // field to null first, so the guard lets the first registration through.
        if (this.resultLauncher != null) {
            return;
        }

        // Called from onCreate, before the activity is started, as the AndroidX result API
        // requires. Registering later in the lifecycle throws.
        this.resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    try {
                        // Before the result is inspected, a runtime-computed 0 or 1 is passed to
                        // the loading bar through decodedInt74, whichever branch follows.
                        int visibility = Integer.parseInt(StringDecoder.decodeZero(-1148819525, -7980942, 860528870,
                                new byte[]{}, false)) > 1 ? 1 : 0;
                        Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeOne(new byte[]{},
                                766240613, 364474389, 239319414, 155928490, false)) > 0 ? 1 : 0];
                        visibilityArgs[Integer.parseInt(StringDecoder.decodeZero(-1148819525, -7980942, 860528870,
                                new byte[]{}, false)) > 1 ? 1 : 0] = visibility;
                        MethodDispatcher2.invokeByCode(this.loadingBar, MethodDispatcher2.decodedInt74,
                                visibilityArgs);

                        // The result code is read through ApiCallDispatcher2. It is compared with
                        // -1 or -2, chosen from a decoded number; -1 is the value of
                        // Activity.RESULT_OK.
                        int resultCode = (Integer) ApiCallDispatcher2.dispatchCall(result,
                                ApiCallDispatcher2.RESULT_CODE_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeZero(-1148819525, -7980942,
                                        860528870, new byte[]{}, false)) > 1 ? 1 : 0]);

                        // Two things must both hold: the code matches, and the returned data
                        // Intent is non-null. If either fails, the else branch cancels and
                        // finishes without sending any request.
                        if (resultCode == (Integer.parseInt(StringDecoder.decodeSize(550887529, new byte[]{},
                                -869491048, 861436725, -931882213, false)) > -2 ? -1 : -2)
                                && (Intent) MethodInvoker.invokeOperation(result,
                                MethodInvoker.GET_DATA_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeZero(-1148819525, -7980942,
                                        860528870, new byte[]{}, false)) > 1 ? 1 : 0]) != null) {

                            // The data Intent is fetched again here and a third time for status.
                            // Each fetch goes through MethodInvoker with GET_DATA_ID on the same
                            // result object.
                            Intent data = (Intent) MethodInvoker.invokeOperation(result,
                                    MethodInvoker.GET_DATA_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeZero(-1148819525, -7980942,
                                            860528870, new byte[]{}, false)) > 1 ? 1 : 0]);
                            // cardId is read under a decoded extra key. status, a few lines below,
                            // is read through GET_EXTRA_ID with an empty argument array.
                            String extraKey = StringDecoder.decodeTwo(-94905605, -168355462, new byte[]{},
                                    282172549, 1454293901, false);
                            Object[] cardIdArgs = new Object[Integer.parseInt(StringDecoder.decodeOne(new byte[]{},
                                    766240613, 364474389, 239319414, 155928490, false)) > 0 ? 1 : 0];
                            cardIdArgs[Integer.parseInt(StringDecoder.decodeZero(-1148819525, -7980942, 860528870,
                                    new byte[]{}, false)) > 1 ? 1 : 0] = extraKey;
                            String cardId = (String) MethodInvoker.invokeOperation(data,
                                    MethodInvoker.GET_EXTRA_ID, cardIdArgs);

                            String status = (String) MethodInvoker.invokeOperation(
                                    (Intent) MethodInvoker.invokeOperation(result, MethodInvoker.GET_DATA_ID,
                                            new Object[Integer.parseInt(StringDecoder.decodeZero(-1148819525,
                                                    -7980942, 860528870, new byte[]{}, false)) > 1 ? 1 : 0]),
                                    MethodInvoker.GET_EXTRA_ID, new Object[]{});

                            // Logs cardId after an empty append, by chaining APPEND_METHOD_ID and
                            // TO_STRING_ID on a fresh StringBuilder.
                            LogHelper.log(logTag, (String) MethodInvoker.invokeOperation(
                                    (StringBuilder) MethodInvoker.invokeOperation(
                                            (StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(),
                                                    MethodInvoker.APPEND_METHOD_ID, new Object[]{}),
                                            MethodInvoker.APPEND_METHOD_ID, new Object[]{cardId}),
                                    MethodInvoker.TO_STRING_ID, new Object[0]));

                            // Same logging chain as above, this time for status.
                            LogHelper.log(logTag, (String) MethodInvoker.invokeOperation(
                                    (StringBuilder) MethodInvoker.invokeOperation(
                                            (StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(),
                                                    MethodInvoker.APPEND_METHOD_ID, new Object[]{}),
                                            MethodInvoker.APPEND_METHOD_ID, new Object[]{status}),
                                    MethodInvoker.TO_STRING_ID, new Object[0]));

                            // cardId and status each go through CHECK_METHOD_ID. If either check
                            // returns true, an error dialog is shown and no request is sent.
                            boolean isInvalidParams = (boolean) MethodInvoker.invokeOperation(null,
                                    MethodInvoker.CHECK_METHOD_ID, new Object[]{cardId});

                            if (isInvalidParams ||
                                    (boolean) MethodInvoker.invokeOperation(null,
                                            MethodInvoker.CHECK_METHOD_ID, new Object[]{status})) {
                                // The activity does not finish here. It finishes only after the
                                // user confirms the dialog, which then calls checkErrorAndFinish
                                // with the decoded message.
                                showDialog(getString(R.string.msg_err_unknown_3),
                                        StringDecoder.decodeMessage(51174135, -371888047, new byte[]{},
                                                false));
                                return;
                            }

                            // Sends a REGI request built from the boxed result of false and the
                            // FIDO scheme from ServiceCodes. onSuccess does nothing, so after a
                            // successful submit the activity stays open.
                            MethodDispatcher2.invokeByCode(null, MethodDispatcher2.SUBMIT_METHOD_ID,
                                    new Object[]{
                                    new ReqFidoDto(FidoAction.REGI, (Boolean) MethodInvoker.invokeOperation(
                                            null, MethodInvoker.BOXED_BOOL_ID,
                                            new Object[]{Boolean.valueOf(false)}),
                                            ServiceCodes.SCHEME_DATA.FIDO.getScheme()),
                                    new TmoneyCallback<Unit>() {
                                        @Override
                                        public void onSuccess(Unit unit) {
                                        }

                                        @Override
                                        public void onFailed(ErrorList errorList) {
                                            // Logs a decoded prefix followed by the error code
                                            // taken from errorList. It then shows a dialog whose
                                            // confirmation finishes the activity through
                                            // checkErrorAndFinish.
                                            try {
                                                StringBuilder builder = new StringBuilder();
                                                String prefix = StringDecoder.decodeOne(new byte[]{}, -1354900663,
                                                        -2030305983, -301048518, -1843346596, false);
                                                // As elsewhere, the array size and index are
                                                // computed from decoded numbers, so the prefix's
                                                // position is fixed at runtime.
                                                Object[] prefixArgs = new Object[Integer.parseInt(
                                                        StringDecoder.decodeTag(new byte[]{}, 1973926457,
                                                                -1456397015, false)) > 0 ? 1 : 0];
                                                prefixArgs[Integer.parseInt(StringDecoder.decodeTwo(-1605976819,
                                                        1120916796, new byte[]{}, 1592506795, -1281578820,
                                                        false)) > 1 ? 1 : 0] = prefix;
                                                StringBuilder prefixed = (StringBuilder) MethodInvoker
                                                        .invokeOperation(builder, MethodInvoker.APPEND_METHOD_ID,
                                                                prefixArgs);
                                                // In this callback the error code comes from
                                                // ApiCallDispatcher with ERROR_CODE_ID. The DELETE
                                                // and CHECK callbacks read theirs through
                                                // ErrorDispatcher instead.
                                                String errorCode = (String) ApiCallDispatcher.invokeById(errorList,
                                                        ApiCallDispatcher.ERROR_CODE_ID,
                                                        new Object[Integer.parseInt(StringDecoder.decodeTwo(
                                                                -1605976819, 1120916796, new byte[]{}, 1592506795,
                                                                -1281578820, false)) > 1 ? 1 : 0]);
                                                Object[] codeArgs = new Object[Integer.parseInt(
                                                        StringDecoder.decodeTag(new byte[]{}, 1973926457,
                                                                -1456397015, false)) > 0 ? 1 : 0];
                                                codeArgs[Integer.parseInt(StringDecoder.decodeTwo(-1605976819,
                                                        1120916796, new byte[]{}, 1592506795, -1281578820,
                                                        false)) > 1 ? 1 : 0] = errorCode;
                                                LogHelper.log(logTag,
                                                        (String) MethodInvoker.invokeOperation(
                                                                (StringBuilder) MethodInvoker.invokeOperation(
                                                                        prefixed, MethodInvoker.APPEND_METHOD_ID,
                                                                        codeArgs),
                                                                MethodInvoker.TO_STRING_ID,
                                                                new Object[Integer.parseInt(StringDecoder.decodeTwo(
                                                                        -1605976819, 1120916796, new byte[]{},
                                                                        1592506795, -1281578820, false)) > 1
                                                                        ? 1 : 0]));

                                                // The title comes from ERROR_TITLE_ID, and the
                                                // message is passed on to checkErrorAndFinish. The
                                                // message's argument array is sized with a "<= 1 ? 0
                                                // : 1" test, which yields the same size as the "> 1
                                                // ? 1 : 0" tests used next to it.
                                                showDialog(
                                                        (String) ApiCallDispatcher2.dispatchCall(errorList,
                                                                ApiCallDispatcher2.ERROR_TITLE_ID,
                                                                new Object[Integer.parseInt(StringDecoder.decodeTwo(
                                                                        -1605976819, 1120916796, new byte[]{},
                                                                        1592506795, -1281578820, false)) > 1
                                                                        ? 1 : 0]),
                                                        (String) ErrorDispatcher.dispatch(errorList,
                                                                ErrorDispatcher.dispatchCode154,
                                                                new Object[Integer.parseInt(StringDecoder.decodeTwo(
                                                                        -1605976819, 1120916796, new byte[]{},
                                                                        1592506795, -1281578820, false)) <= 1
                                                                        ? 0 : 1])
                                                );
                                            } catch (Throwable thrown) {
                                                // A failure inside the error handler itself
                                                // propagates unchanged from the callback.
                                                throw rethrow(thrown);
                                            }
                                        }
                                    }
                            });
                        } else {
                            // A non-matching result code or missing data lands here. The branch
                            // logs a decoded message, then returns RESULT_CANCELED to the caller.
                            LogHelper.log(logTag, StringDecoder.decodeLabel(new byte[]{}, 546381089, -143636346,
                                    -1278143248, false));
                            setResult(RESULT_CANCELED);
                            finish();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                });
    }

    /**
     * Shows a confirm dialog asynchronously with the given title and one of two button labels,
     * chosen by comparing a decoded number with a resource-sized constant. The message is not
     * displayed; it is handed to checkErrorAndFinish when the dialog's completion fires.
     */
    private void showDialog(String title, String message) {
        AppHelper.getInstance()
                .showConfirmDialogAsync(this, title,
                        getString(Integer.parseInt(StringDecoder.decodeTag(new byte[]{}, -433377401, -86760787,
                                false)) > 2131821583
                                ? R.string.btn_check : R.string.btn_charge))
                .subscribe(() -> checkErrorAndFinish(message));
    }

    /**
     * Every path that ends the activity passes through here, including checkErrorAndFinish.
     */
    @Override
    public void finish() {
        super.finish();
        LogHelper.log(logTag, StringDecoder.decodeSize(1944086159, new byte[]{}, -2103811304,
                -779331336, -306739651, false));
        // Cleared after super.finish, so a later registerActivityResult call on this instance
        // would not be blocked by the guard.
        this.resultLauncher = null;
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; the decoded log message follows it.
        super.onBackPressed();
        LogHelper.log(logTag, StringDecoder.decodeTwo(-1181181654, 1516317023, new byte[]{}, -1690227832,
                -342021016, false));
    }

    /**
     * Reads the launch extras, registers the result callback, finds the loading bar and starts the
     * flow that actionType selects. Every step runs inside one try, so any throwable leaves
     * onCreate unchanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            LogHelper.log(logTag, StringDecoder.decodeFour(643853078, 1387679708, new byte[]{}, 654102045, false));

            // The layout resource is one of two, chosen by comparing a decoded number with a
            // resource-sized constant.
            setContentView(Integer.parseInt(StringDecoder.decodeOne(new byte[]{}, -1433718537, -816967031,
                    -1562120536, -958271940, false)) > 2131493360
                    ? R.layout.pay_dump_activity : R.layout.pay_dmpm_result_activity);

            // Reset so that the guard in registerActivityResult always registers here, even if the
            // field held a launcher before this call.
            this.resultLauncher = null;

            // Must happen before the keypad is started below, because PinKeypadHelper receives
            // this launcher.
            registerActivityResult();

            // Must be set before any callback runs, because checkErrorAndFinish and onNewIntent
            // dereference it without a null check.
            this.authHelper = MemberSettings.getInstance(this.appContext);

            // With no launching intent, actionType keeps 0 and extraValue stays null, which leads
            // to the CHECK request below.
            if (getIntent() != null) {
                Intent intent = getIntent();
                String actionKey = StringDecoder.decodeThree(2041104490, -979585638, 1387774637, new byte[]{},
                        -875289262, false);
                // This computed 0 or 1 is the fallback getIntExtra returns when the key is absent.
                // It would select either the CHECK flow or the keypad flow.
                int defaultAction = Integer.parseInt(StringDecoder.decodeZero(-1148819525, -7980942, 860528870,
                        new byte[]{}, false)) > 1 ? 1 : 0;
                // The array holds the key and the default. Its length is 2 or 3 depending on a
                // decoded number; with 3, the last slot stays null.
                Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-119311727, new byte[]{},
                        -796414463, -1524217514, 1734670557, false)) <= 3 ? 2 : 3];
                actionArgs[Integer.parseInt(StringDecoder.decodeZero(-1148819525, -7980942, 860528870,
                        new byte[]{}, false)) > 1 ? 1 : 0] = actionKey;
                actionArgs[Integer.parseInt(StringDecoder.decodeOne(new byte[]{}, 766240613, 364474389, 239319414,
                        155928490, false)) > 0 ? 1 : 0] = defaultAction;
                // The boxed Integer returned under GET_INT_EXTRA_ID is unboxed into actionType. A
                // null result here would throw.
                this.actionType = (Integer) MethodInvoker.invokeOperation(intent, MethodInvoker.GET_INT_EXTRA_ID,
                        actionArgs);

                Intent extraIntent = getIntent();
                String extraKey = StringDecoder.decodeOne(new byte[]{}, 1191021166, -1158631943, 1508182858,
                        469169477, false);
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeOne(new byte[]{}, 766240613,
                        364474389, 239319414, 155928490, false)) > 0 ? 1 : 0];
                extraArgs[Integer.parseInt(StringDecoder.decodeZero(-1148819525, -7980942, 860528870,
                        new byte[]{}, false)) > 1 ? 1 : 0] = extraKey;
                // The value is stored and not used again in this method.
                this.extraValue = (String) MethodInvoker.invokeOperation(extraIntent, MethodInvoker.GET_EXTRA_ID,
                        extraArgs);
            }

            // The view id is one of two, chosen by comparing a decoded number with a
            // resource-sized constant. The ProgressBar cast fails if the chosen view is of another
            // type.
            this.loadingBar = (ProgressBar) findViewById(Integer.parseInt(StringDecoder.decodeThree(-1199223674,
                    -1682135038, 305199860, new byte[]{}, -1267974760, false)) > 2131298474
                    ? R.id.pb_loading : R.id.paymoney_touch_pay);
            // This computed 0 or 1 goes to the loading bar through decodedInt74 before the flow is
            // chosen.
            int visibility = Integer.parseInt(StringDecoder.decodeZero(-1148819525, -7980942, 860528870,
                    new byte[]{}, false)) > 1 ? 1 : 0;
            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeOne(new byte[]{}, 766240613,
                    364474389, 239319414, 155928490, false)) > 0 ? 1 : 0];
            visibilityArgs[0] = visibility;
            MethodDispatcher2.invokeByCode(this.loadingBar,
                    MethodDispatcher2.decodedInt74, visibilityArgs);

            // For actionType 1, the loading bar receives 4 through decodedInt74, then the PIN
            // keypad is opened. Its result returns through the callback registered above, not
            // through this method.
            if (this.actionType == 1) {
                MethodDispatcher2.invokeByCode(this.loadingBar,
                        MethodDispatcher2.decodedInt74, new Object[]{4});
                // Launches through resultLauncher, so the keypad's result reaches the callback in
                // registerActivityResult.
                PinKeypadHelper.startKeypad(currentActivity,
                        StringDecoder.decodeLabel(new byte[]{}, -213222752, -1871190044, 51756402, false), false,
                        this.resultLauncher);
            } else {
                if (this.actionType == 2) {
                    // For actionType 2, a DELETE request goes out with the boxed result of false
                    // and the FIDO scheme. onSuccess is empty, and the activity waits for
                    // onNewIntent or a failure.
                    MethodDispatcher2.invokeByCode(null, MethodDispatcher2.SUBMIT_METHOD_ID,
                            new Object[]{
                                    new ReqFidoDto(FidoAction.DELETE,
                                            (Boolean) MethodInvoker.invokeOperation(null,
                                                    MethodInvoker.BOXED_BOOL_ID,
                                                    new Object[]{false}),
                                            ServiceCodes.SCHEME_DATA.FIDO.getScheme()),
                                    new TmoneyCallback<Unit>() {
                                        @Override
                                        public void onSuccess(Unit unit) {
                                        }

                                        // Mirrors the REGI failure path: log a prefix plus the
                                        // code, then show a dialog. Here the code comes from
                                        // ErrorDispatcher.dispatchCode154, the same call that
                                        // supplies the dialog message.
                                        @Override
                                        public void onFailed(ErrorList errorList) {
                                            try {
                                                StringBuilder builder = new StringBuilder();
                                                String prefix = StringDecoder.decodeOne(new byte[]{}, 2146687141,
                                                        -1018674560, -431417963, -307291372, false);
                                                Object[] prefixArgs = new Object[Integer.parseInt(
                                                        StringDecoder.decodeFour(1637854012, 922384061,
                                                                new byte[]{}, -1230814957, false)) > 0 ? 1 : 0];
                                                prefixArgs[Integer.parseInt(StringDecoder.decodeThree(-103508016,
                                                        686054036, 180280831, new byte[]{}, 1526966036,
                                                        false)) > 1 ? 1 : 0] = prefix;
                                                StringBuilder prefixed = (StringBuilder) MethodInvoker
                                                        .invokeOperation(builder, MethodInvoker.APPEND_METHOD_ID,
                                                                prefixArgs);
                                                String errorCode = (String) ErrorDispatcher.dispatch(errorList,
                                                        ErrorDispatcher.dispatchCode154,
                                                        new Object[Integer.parseInt(StringDecoder.decodeThree(
                                                                -103508016, 686054036, 180280831, new byte[]{},
                                                                1526966036, false)) > 1 ? 1 : 0]);
                                                Object[] codeArgs = new Object[Integer.parseInt(
                                                        StringDecoder.decodeFour(1637854012, 922384061,
                                                                new byte[]{}, -1230814957, false)) > 0 ? 1 : 0];
                                                codeArgs[Integer.parseInt(StringDecoder.decodeThree(-103508016,
                                                        686054036, 180280831, new byte[]{}, 1526966036,
                                                        false)) > 1 ? 1 : 0] = errorCode;
                                                LogHelper.log(logTag,
                                                        (String) MethodInvoker.invokeOperation(
                                                                (StringBuilder) MethodInvoker.invokeOperation(
                                                                        prefixed, MethodInvoker.APPEND_METHOD_ID,
                                                                        codeArgs),
                                                                MethodInvoker.TO_STRING_ID,
                                                                new Object[Integer.parseInt(StringDecoder.decodeThree(
                                                                        -103508016, 686054036, 180280831,
                                                                        new byte[]{}, 1526966036, false)) > 1
                                                                        ? 1 : 0]));

                                                showDialog(
                                                        (String) ApiCallDispatcher2.dispatchCall(errorList,
                                                                ApiCallDispatcher2.ERROR_TITLE_ID,
                                                                new Object[Integer.parseInt(StringDecoder.decodeThree(
                                                                        -103508016, 686054036, 180280831,
                                                                        new byte[]{}, 1526966036, false)) > 1
                                                                        ? 1 : 0]),
                                                        (String) ErrorDispatcher.dispatch(errorList,
                                                                ErrorDispatcher.dispatchCode154,
                                                                new Object[Integer.parseInt(StringDecoder.decodeThree(
                                                                        -103508016, 686054036, 180280831,
                                                                        new byte[]{}, 1526966036, false)) <= 1
                                                                        ? 0 : 1])
                                                );
                                            } catch (Throwable thrown) {
                                                // A throwable in the failure handler propagates
                                                // unchanged from the callback.
                                                throw rethrow(thrown);
                                            }
                                        }
                                    }
                            });
                } else {
                    // Any other actionType, including the default 0, sends a CHECK request. Its
                    // boolean is the result of IS_EQUAL_METHOD_ID with no arguments, passed again
                    // through BOXED_BOOL_ID.
                    MethodDispatcher2.invokeByCode(null, MethodDispatcher2.SUBMIT_METHOD_ID,
                            new Object[]{
                                    new ReqFidoDto(FidoAction.CHECK,
                                            (Boolean) MethodInvoker.invokeOperation(null,
                                                    MethodInvoker.BOXED_BOOL_ID, new Object[]{
                                                            (Boolean) MethodInvoker.invokeOperation(null,
                                                                    MethodInvoker.IS_EQUAL_METHOD_ID,
                                                                    new Object[]{})}),
                                            ServiceCodes.SCHEME_DATA.FIDO.getScheme()),
                                    new TmoneyCallback<Unit>() {
                                        @Override
                                        public void onSuccess(Unit unit) {
                                        }

                                        // Unlike the REGI and DELETE handlers, this one shows no
                                        // dialog. It logs the code, then finishes at once through
                                        // checkErrorAndFinish.
                                        @Override
                                        public void onFailed(ErrorList errorList) {
                                            try {
                                                StringBuilder builder = new StringBuilder();
                                                String prefix = StringDecoder.decodeZero(1895724728, 1407099391,
                                                        -515378353, new byte[]{}, false);
                                                Object[] prefixArgs = new Object[Integer.parseInt(
                                                        StringDecoder.decodeZero(-1145584324, 2028178192,
                                                                -971408144, new byte[]{}, false)) > 0 ? 1 : 0];
                                                prefixArgs[Integer.parseInt(StringDecoder.decodeFour(70919182,
                                                        133650115, new byte[]{}, -52750117, false)) > 1
                                                        ? 1 : 0] = prefix;
                                                StringBuilder prefixed = (StringBuilder) MethodInvoker
                                                        .invokeOperation(builder, MethodInvoker.APPEND_METHOD_ID,
                                                                prefixArgs);
                                                String errorCode = (String) ErrorDispatcher.dispatch(errorList,
                                                        ErrorDispatcher.dispatchCode154,
                                                        new Object[Integer.parseInt(StringDecoder.decodeFour(
                                                                70919182, 133650115, new byte[]{}, -52750117,
                                                                false)) > 1 ? 1 : 0]);
                                                Object[] codeArgs = new Object[Integer.parseInt(
                                                        StringDecoder.decodeZero(-1145584324, 2028178192,
                                                                -971408144, new byte[]{}, false)) > 0 ? 1 : 0];
                                                codeArgs[Integer.parseInt(StringDecoder.decodeFour(70919182,
                                                        133650115, new byte[]{}, -52750117, false)) > 1
                                                        ? 1 : 0] = errorCode;
                                                LogHelper.log(logTag,
                                                        (String) MethodInvoker.invokeOperation(
                                                                (StringBuilder) MethodInvoker.invokeOperation(
                                                                        prefixed, MethodInvoker.APPEND_METHOD_ID,
                                                                        codeArgs),
                                                                MethodInvoker.TO_STRING_ID,
                                                                new Object[Integer.parseInt(StringDecoder.decodeFour(
                                                                        70919182, 133650115, new byte[]{},
                                                                        -52750117, false)) > 1 ? 1 : 0]));

                                                // The same ErrorDispatcher.dispatchCode154 value
                                                // that was logged is passed on as the code compared
                                                // with dataKey.
                                                checkErrorAndFinish((String) ErrorDispatcher.dispatch(errorList,
                                                        ErrorDispatcher.dispatchCode154,
                                                        new Object[Integer.parseInt(StringDecoder.decodeFour(
                                                                70919182, 133650115, new byte[]{}, -52750117,
                                                                false)) > 1 ? 1 : 0]));
                                            } catch (Throwable thrown) {
                                                // A throwable in the failure handler propagates
                                                // unchanged from the callback.
                                                throw rethrow(thrown);
                                            }
                                        }
                                    }
                            });
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        // Logs a decoded message after the default teardown; no state is released here.
        super.onDestroy();
        LogHelper.log(logTag, StringDecoder.decodeSize(1603197824, new byte[]{}, 936955276,
                -649970471, -819062313, false));
    }

    @Override
    public void onNewIntent(Intent intent) {
        try {
            super.onNewIntent(intent);
            // A null intent, or one whose decodedInt56 call returns no Uri, is ignored and the
            // activity stays open.
            if (intent != null && (Uri) MethodDispatcher2.invokeByCode(intent, MethodDispatcher2.decodedInt56,
                    new Object[Integer.parseInt(StringDecoder.decodeZero(-1148819525, -7980942, 860528870,
                            new byte[]{}, false)) > 1 ? 1 : 0]) != null) {
                Uri data = (Uri) MethodDispatcher2.invokeByCode(intent, MethodDispatcher2.decodedInt56,
                        new Object[Integer.parseInt(StringDecoder.decodeZero(-1148819525, -7980942, 860528870,
                                new byte[]{}, false)) > 1 ? 1 : 0]);
                // host, path and resultCode come from the Uri through decodedInt130,
                // QUERY_METHOD_ID and decodedInt116. Any of them may be null, which the checks
                // below handle.
                String host = (String) MethodDispatcher2.invokeByCode(data, MethodDispatcher2.decodedInt130,
                        new Object[Integer.parseInt(StringDecoder.decodeZero(-1148819525, -7980942, 860528870,
                                new byte[]{}, false)) > 1 ? 1 : 0]);
                String path = (String) MethodDispatcher2.invokeByCode(data, MethodDispatcher2.QUERY_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeZero(-1148819525, -7980942, 860528870,
                                new byte[]{}, false)) > 1 ? 1 : 0]);
                String resultCode = (String) MethodDispatcher2.invokeByCode(data, MethodDispatcher2.decodedInt116,
                        new Object[Integer.parseInt(StringDecoder.decodeZero(-1148819525, -7980942, 860528870,
                                new byte[]{}, false)) > 1 ? 1 : 0]);

                StringBuilder builder = new StringBuilder();
                // Builds one log line of a decoded prefix followed by the whole Uri, appended
                // through APPEND_OBJECT_METHOD_ID.
                String prefix = StringDecoder.decodeSize(799809847, new byte[]{}, 2127025507, 666379879,
                        1066022949, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeOne(new byte[]{}, 766240613,
                        364474389, 239319414, 155928490, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeZero(-1148819525, -7980942, 860528870,
                        new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixed = (StringBuilder) MethodInvoker.invokeOperation(builder,
                        MethodInvoker.APPEND_METHOD_ID, prefixArgs);
                Object[] uriArgs = new Object[Integer.parseInt(StringDecoder.decodeOne(new byte[]{}, 766240613,
                        364474389, 239319414, 155928490, false)) > 0 ? 1 : 0];
                uriArgs[Integer.parseInt(StringDecoder.decodeZero(-1148819525, -7980942, 860528870,
                        new byte[]{}, false)) > 1 ? 1 : 0] = data;
                LogHelper.log(logTag, (String) MethodInvoker.invokeOperation(
                        (StringBuilder) MethodInvoker.invokeOperation(prefixed,
                                MethodInvoker.APPEND_OBJECT_METHOD_ID, uriArgs),
                        MethodInvoker.TO_STRING_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeZero(-1148819525, -7980942, 860528870,
                                new byte[]{}, false)) > 1 ? 1 : 0]));

                // The next three calls log host, path and resultCode separately, each through the
                // same append-then-toString chain.
                LogHelper.log(logTag, (String) MethodInvoker.invokeOperation(
                        (StringBuilder) MethodInvoker.invokeOperation(
                                (StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(),
                                        MethodInvoker.APPEND_METHOD_ID, new Object[]{}),
                                MethodInvoker.APPEND_METHOD_ID, new Object[]{host}),
                        MethodInvoker.TO_STRING_ID, new Object[0]));

                LogHelper.log(logTag, (String) MethodInvoker.invokeOperation(
                        (StringBuilder) MethodInvoker.invokeOperation(
                                (StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(),
                                        MethodInvoker.APPEND_METHOD_ID, new Object[]{}),
                                MethodInvoker.APPEND_METHOD_ID, new Object[]{path}),
                        MethodInvoker.TO_STRING_ID, new Object[0]));

                LogHelper.log(logTag, (String) MethodInvoker.invokeOperation(
                        (StringBuilder) MethodInvoker.invokeOperation(
                                (StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(),
                                        MethodInvoker.APPEND_METHOD_ID, new Object[]{}),
                                MethodInvoker.APPEND_METHOD_ID, new Object[]{resultCode}),
                        MethodInvoker.TO_STRING_ID, new Object[0]));

                // Read now but used only on the error branches below, as the code passed to
                // checkErrorAndFinish.
                String errorMessageCode = (String) MethodDispatcher2.invokeByCode(data,
                        MethodDispatcher2.decodedInt40, new Object[]{ServiceCodes.PARAM_DATA_KEY});

                // CHECK_METHOD_ID runs on host first. The "||" means path is checked only when
                // host passes.
                boolean isMissingHostOrPath = (boolean) MethodInvoker.invokeOperation(null,
                        MethodInvoker.CHECK_METHOD_ID, new Object[]{host}) ||
                        (boolean) MethodInvoker.invokeOperation(null,
                                MethodInvoker.CHECK_METHOD_ID, new Object[]{path});

                // The scheme is only compared once host and path are present
                if (isMissingHostOrPath || !(boolean) MethodInvoker.invokeOperation(null,
                        MethodInvoker.IS_EQUAL_METHOD_ID, new Object[]{
                                host, ServiceCodes.SCHEME_DATA.FIDO.getScheme()})) {
                    // Nothing is set or finished for Uris that fail these checks, so the activity
                    // keeps waiting.
                    return;
                }

                // Compared with ServiceCodes.EXPECTED_RESULT_CODE. A match only clears the flag
                // and updates the widget; the activity does not finish.
                boolean isResultCodeExpected = (boolean) MethodInvoker.invokeOperation(null,
                        MethodInvoker.IS_EQUAL_METHOD_ID,
                        new Object[]{resultCode, ServiceCodes.EXPECTED_RESULT_CODE});

                if (isResultCodeExpected) {
                    boolean isNotFromButton = (boolean) MethodInvoker.invokeOperation(null,
                            MethodInvoker.IS_EQUAL_METHOD_ID, new Object[]{});
                    // The flag is cleared only when the no-argument IS_EQUAL_METHOD_ID call
                    // returns true.
                    if (isNotFromButton) {
                        this.authHelper.setNoticeShown(false);
                    }

                    // Runs on a matching result code whether or not the flag was cleared.
                    AppHelper.getInstance().notifyWidgetUpdate(this);
                } else {
                    boolean isNotFromButton1 = (boolean) MethodInvoker.invokeOperation(null,
                            MethodInvoker.IS_EQUAL_METHOD_ID, new Object[]{});

                    // When this check fails, the else branch below repeats the same no-argument
                    // call before it decides anything.
                    if (isNotFromButton1) {
                        // For actionType 1: when resultCode equals ServiceCodes.EXPECTED_STATUS,
                        // the flag is set to true and the activity returns RESULT_OK; any other
                        // code goes through checkErrorAndFinish with errorMessageCode.
                        if (this.actionType == 1) {
                            if ((boolean) MethodInvoker.invokeOperation(null,
                                    MethodInvoker.IS_EQUAL_METHOD_ID,
                                    new Object[]{resultCode, ServiceCodes.EXPECTED_STATUS})) {
                                this.authHelper.setNoticeShown(true);

                                setResult(RESULT_OK);
                                // finish does not stop this method, so the log after this if/else
                                // still runs.
                                finish();
                            } else {
                                checkErrorAndFinish(errorMessageCode);
                            }

                            // Logs the flag's value after it was updated, which shows what the
                            // branch above wrote.
                            LogHelper.log(logTag, (String) MethodInvoker.invokeOperation(
                                    (StringBuilder) MethodInvoker.invokeOperation(
                                            (StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(),
                                                    MethodInvoker.APPEND_METHOD_ID, new Object[]{}),
                                            MethodInvoker.APPEND_BOOL_METHOD_ID,
                                            new Object[]{this.authHelper.isNoticeShown()}),
                                    MethodInvoker.TO_STRING_ID, new Object[0]));

                        } else {
                            // Any actionType other than 1 or 2, such as 0, always ends in
                            // checkErrorAndFinish here, whatever resultCode is.
                            if (this.actionType != 2) {
                                checkErrorAndFinish(errorMessageCode);
                                LogHelper.log(logTag, (String) MethodInvoker.invokeOperation(
                                        (StringBuilder) MethodInvoker.invokeOperation(
                                                (StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(),
                                                        MethodInvoker.APPEND_METHOD_ID, new Object[]{}),
                                                MethodInvoker.APPEND_BOOL_METHOD_ID,
                                                new Object[]{this.authHelper.isNoticeShown()}),
                                        MethodInvoker.TO_STRING_ID, new Object[0]));
                                // Returning here skips the actionType 2 handling below.
                                return;
                            }

                            // For actionType 2 a matching status clears the flag, the opposite of
                            // the actionType 1 case, and then returns RESULT_OK.
                            if ((boolean) MethodInvoker.invokeOperation(null,
                                    MethodInvoker.IS_EQUAL_METHOD_ID, new Object[]{resultCode,
                                            ServiceCodes.EXPECTED_STATUS})) {
                                this.authHelper.setNoticeShown(false);

                                setResult(RESULT_OK);
                                finish();

                            } else {
                                // A non-matching status for actionType 2 takes the same error path
                                // as actionType 1.
                                checkErrorAndFinish(errorMessageCode);
                            }

                            // Logs the flag's value after the actionType 2 update.
                            LogHelper.log(logTag, (String) MethodInvoker.invokeOperation(
                                    (StringBuilder) MethodInvoker.invokeOperation(
                                            (StringBuilder) MethodInvoker.invokeOperation(new StringBuilder(),
                                                    MethodInvoker.APPEND_METHOD_ID, new Object[]{}),
                                            MethodInvoker.APPEND_BOOL_METHOD_ID,
                                            new Object[]{this.authHelper.isNoticeShown()}),
                                    MethodInvoker.TO_STRING_ID, new Object[0]));
                        }


                    } else {
                        // Reached only when the first no-argument check returned false. The same
                        // call is repeated here, and the activity finishes only if this one
                        // returns true.
                        boolean isNotFromButton2 = (boolean) MethodInvoker.invokeOperation(null,
                                MethodInvoker.IS_EQUAL_METHOD_ID, new Object[]{});

                        if (isNotFromButton2) {
                            // Example: actionType 0 with a resultCode that CHECK_METHOD_ID accepts
                            // yields RESULT_OK, with an Intent prepared through PREPARE_INTENT_ID.
                            // actionType 1 or 2, or a code the check flags, yields
                            // RESULT_CANCELED.
                            if (this.actionType != 0 || (boolean) MethodInvoker.invokeOperation(null,
                                    MethodInvoker.CHECK_METHOD_ID, new Object[]{resultCode})) {
                                setResult(RESULT_CANCELED);
                            } else {
                                Intent resultIntent = new Intent();
                                MethodInvoker.invokeOperation(resultIntent, MethodInvoker.PREPARE_INTENT_ID,
                                        new Object[]{});
                                setResult(RESULT_OK, resultIntent);
                            }

                            // This point is reached from either setResult branch above.
                            finish();
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // declared RuntimeException is never returned; it only lets callers write "throw
        // rethrow(...)" so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
