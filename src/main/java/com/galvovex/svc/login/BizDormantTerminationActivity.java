/*
 * Handles releasing a dormant membership. The ID field is filled from the launching intent, and
 * the password field takes its value from a separate keypad screen rather than from typing. The
 * keypad's result sets the release key, the member number and the password field's text, and text
 * watchers on both fields call checkValidation to set the apply button's enabled state. Clicking
 * apply posts the release key with the session token; on success the token is cleared and the
 * screen closes, and on failure an error dialog is shown. Many sizes, indices, booleans, resource
 * ids and extra keys come from StringDecoder output parsed by Integer.parseInt, so a non-numeric
 * decoded string throws NumberFormatException, which the catch blocks rethrow.
 */
package com.galvovex.svc.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import com.galvovex.base.BizBaseActivity;
import com.galvovex.svc.keypad.BizKeypadActivity;
import com.galvovex.view.BizCustomEditLayout;
import com.lorvito.tmoney.R;

import unnamed.DebouncedClickListener;
import unnamed.DeviceUtil;
import unnamed.MethodDispatcher;
import unnamed.SessionManager;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;
import unnamed.TextMethodDispatcher;

/**
 * Relies on BizBaseActivity for dataRepository, context, setTitleView and showCommonDialog.
 */
public class BizDormantTerminationActivity extends BizBaseActivity {

    /**
     * Starts as a decoded string and is replaced in onActivityResult by a string extra from the
     * keypad result.
     */
    public String memberNumber = StringDecoder.decode(1845768341, new byte[]{}, -1983161783, false);
    /**
     * Assigned in initView, so they are null until onCreate has run it.
     */
    public BizCustomEditLayout idInput, pwdInput;
    public Button applyButton;
    /**
     * Sent by reqReleaseDormant. If apply is clicked before the keypad returns a result, the
     * initial decoded value is what gets posted.
     */
    public String releaseKey = StringDecoder.decode(1845768341, new byte[]{}, -1983161783, false);

    /**
     * Sets the apply button's enabled state from the contents of both fields. There are two
     * outcomes: one enable value when the check returns false for both the ID text and the
     * password text, and another enable value in every other case.
     */
    private void checkValidation() {
        try {
            String idText = idInput.getInputText();
            // The array length here and the slot written on the next line both follow from decoded
            // integers. A slot outside the length throws ArrayIndexOutOfBoundsException, which the
            // catch rethrows.
            Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decode(824675194, -1612239740, -1609468420, new byte[]{}, false)) > 0 ? 1 : 0];
            idArgs[Integer.parseInt(StringDecoder.decode(1072718833, new byte[]{83}, -1081560844, 1565129240, 751044833, false)) > 1 ? 1 : 0] = idText;
            // The dispatcher result is cast to Boolean. A null result throws NullPointerException
            // on unboxing.
            if (!(Boolean) OperationDispatcher.invoke(null, OperationDispatcher.CHECK_METHOD_ID, idArgs)) {
                String pwdText = pwdInput.getInputText();
                Object[] pwdArgs = new Object[Integer.parseInt(StringDecoder.decode(824675194, -1612239740, -1609468420, new byte[]{}, false)) > 0 ? 1 : 0];
                pwdArgs[Integer.parseInt(StringDecoder.decode(1072718833, new byte[]{83}, -1081560844, 1565129240, 751044833, false)) > 1 ? 1 : 0] = pwdText;
                if (!(Boolean) OperationDispatcher.invoke(null, OperationDispatcher.CHECK_METHOD_ID, pwdArgs)) {
                    // This enable value applies only when the checks on both texts have returned
                    // false.
                    boolean value = Integer.parseInt(StringDecoder.decode(824675194, -1612239740, -1609468420, new byte[]{}, false)) > 0;
                    Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.decode(824675194, -1612239740, -1609468420, new byte[]{}, false)) > 0 ? 1 : 0];
                    enableArgs[Integer.parseInt(StringDecoder.decode(1072718833, new byte[]{83}, -1081560844, 1565129240, 751044833, false)) > 1 ? 1 : 0] = value;
                    OperationDispatcher.invoke(applyButton, OperationDispatcher.SET_ENABLED, enableArgs);
                    // Returning here keeps the fallback enable call below from overwriting the
                    // value just set.
                    return;
                }
            }
            // Reached when either check returns true, and also when the ID check alone returns
            // true, because the password is then never checked.
            boolean value = Integer.parseInt(StringDecoder.decode(1072718833, new byte[]{83}, -1081560844, 1565129240, 751044833, false)) > 1;
            Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.decode(824675194, -1612239740, -1609468420, new byte[]{}, false)) > 0 ? 1 : 0];
            enableArgs[Integer.parseInt(StringDecoder.decode(1072718833, new byte[]{83}, -1081560844, 1565129240, 751044833, false)) > 1 ? 1 : 0] = value;
            OperationDispatcher.invoke(applyButton, OperationDispatcher.SET_ENABLED, enableArgs);
        } catch (Throwable e) {
            // Rethrows the original Throwable without wrapping it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Shared by the apply button and the password field's inner edit view. The handler branches on
     * the clicked view's id.
     */
    public DebouncedClickListener DebouncedClickListener = new DebouncedClickListener() {

        @Override
        public void onDebouncedClick(View v) {
            try {
                // The view id is read through the dispatcher; the length of the empty argument
                // array follows from a decoded integer.
                int id = (Integer) OperationDispatcher.invoke(v, OperationDispatcher.GET_ID, new Object[Integer.parseInt(StringDecoder.decode(-1312524407, new byte[]{-47}, 1474896100, false)) > 1 ? 1 : 0]);
                // The id compared here is one of two resource constants, chosen by comparing a
                // decoded integer against a fixed threshold. A match sends the release request.
                if (id == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1069049464, 1643018332, false)) > 2131296619 ? R.id.btn_apply : R.id.btn_another_method)) {
                    reqReleaseDormant();
                } else if (id == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1331905144, -733591462, false)) > 2131297056 ? R.id.ed_contents : R.id.ed_company_number)) {
                    String editText = (String) OperationDispatcher.invoke(v, OperationDispatcher.GET_TEXT, new Object[Integer.parseInt(StringDecoder.decode(-1312524407, new byte[]{-47}, 1474896100, false)) > 1 ? 1 : 0]);
                    String reference = StringDecoder.decode(-2068662847, 1556059981, -235810743, 1107920397, new byte[]{}, false);
                    Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decode(1551076723, new byte[]{61}, -1451581579, 1968628192, -1835485589, false)) > 0 ? 1 : 0];
                    matchArgs[Integer.parseInt(StringDecoder.decode(-1312524407, new byte[]{-47}, 1474896100, false)) > 1 ? 1 : 0] = editText;

                    // MATCHES is called on the decoded reference string with the field text as
                    // argument. The keypad opens only when it returns true.
                    if ((Boolean) OperationDispatcher.invoke(reference, OperationDispatcher.MATCHES, matchArgs)) {
                        // the password is entered through the keypad screen
                        DeviceUtil.hideKeyboardForced(getCurrentFocus());
                        // The selection flags for both fields come from decoded booleans and are
                        // set before the keypad is opened.
                        idInput.setSelected(Integer.parseInt(StringDecoder.decode(-1312524407, new byte[]{-47}, 1474896100, false)) > 1);
                        pwdInput.setSelected(Integer.parseInt(StringDecoder.decode(1551076723, new byte[]{61}, -1451581579, 1968628192, -1835485589, false)) > 0);

                        // The line-visibility arguments are each one of two small ints, chosen by
                        // decoded integers.
                        idInput.setVisibleBottomLine(Integer.parseInt(StringDecoder.decode(474000519, new byte[]{23}, -1778281461, 970055721, false)) > 3 ? 4 : 3);
                        pwdInput.setVisibleTopLine(Integer.parseInt(StringDecoder.decode(-1312524407, new byte[]{-47}, 1474896100, false)) > 1 ? 1 : 0);

                        Intent intent = new Intent(BizDormantTerminationActivity.this.context, BizKeypadActivity.class);
                        // Request code 30001 is the one matched in onActivityResult's switch.
                        startActivityForResult(intent, 30001);
                        // Passing zero for both animations suppresses the transition into the
                        // keypad screen.
                        overridePendingTransition(0, 0);

                    }

                }
            } catch (Throwable e) {
                // Rethrows whatever the dispatcher or the parse calls threw.
                throw sneakyThrow(e);
            }

        }


    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // The base class handles the result first, before this screen reads it.
            super.onActivityResult(requestCode, resultCode, data);
            // The expected result code is -1 or -2, chosen by a decoded integer. In Android,
            // Activity.RESULT_OK is -1.
            if (resultCode == (Integer.parseInt(StringDecoder.decode(-1304467004, new byte[]{104, -14}, 831791345, -1752262227, false)) > -2 ? -1 : -2)) {

                switch (requestCode) {
                    case 30001:
                        // With null data, all three fields keep their previous values.
                        if (data != null) {
                            String releaseKeyExtra = StringDecoder.decode(-1238920362, 1587380078, -1747533240, new byte[]{}, false);
                            Object[] releaseKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(824675194, -1612239740, -1609468420, new byte[]{}, false)) > 0 ? 1 : 0];
                            releaseKeyArgs[Integer.parseInt(StringDecoder.decode(1072718833, new byte[]{83}, -1081560844, 1565129240, 751044833, false)) > 1 ? 1 : 0] = releaseKeyExtra;
                            // Each extra is read through GET_STRING_EXTRA with a decoded key. The
                            // returned value replaces releaseKey outright.
                            releaseKey = (String) OperationDispatcher.invoke(data, OperationDispatcher.GET_STRING_EXTRA, releaseKeyArgs);

                            String memberNumberExtra = StringDecoder.decode(1769520749, 421105407, new byte[]{}, -50503376, false);
                            Object[] memberNumberArgs = new Object[Integer.parseInt(StringDecoder.decode(824675194, -1612239740, -1609468420, new byte[]{}, false)) > 0 ? 1 : 0];
                            memberNumberArgs[Integer.parseInt(StringDecoder.decode(1072718833, new byte[]{83}, -1081560844, 1565129240, 751044833, false)) > 1 ? 1 : 0] = memberNumberExtra;
                            memberNumber = (String) OperationDispatcher.invoke(data, OperationDispatcher.GET_STRING_EXTRA, memberNumberArgs);

                            String inputTextExtra = StringDecoder.decode(new byte[]{}, -163511414, -1785338105, false);
                            Object[] inputTextArgs = new Object[Integer.parseInt(StringDecoder.decode(824675194, -1612239740, -1609468420, new byte[]{}, false)) > 0 ? 1 : 0];
                            inputTextArgs[Integer.parseInt(StringDecoder.decode(1072718833, new byte[]{83}, -1081560844, 1565129240, 751044833, false)) > 1 ? 1 : 0] = inputTextExtra;
                            // The third extra becomes the password field's visible text.
                            pwdInput.setInputText((String) OperationDispatcher.invoke(data, OperationDispatcher.GET_STRING_EXTRA, inputTextArgs));
                        }

                        // Other request codes fall through the switch without any effect.
                        break;

                }

            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }

    /**
     * Observes the response with this activity as owner. On success the stored token is cleared
     * before finish(); on failure the screen stays open and shows the repository's error message.
     */
    private void reqReleaseDormant() {
        dataRepository.postReleaseDormant(releaseKey, SessionManager.getToken()).observe(this, response -> {
            if (response.isSuccess()) {
                SessionManager.clearToken();
                finish();
            } else {
                showCommonDialog(dataRepository.getErrorMsg(response));
            }
        });
    }


    /**
     * The order matters. The ID is prefilled before any watcher is attached, so filling it does
     * not run checkValidation, and pwdInput is assigned before the watchers because
     * checkValidation reads both fields.
     */
    private void initView() {
        try {
            // The title string and both boolean flags are each selected by decoded integers.
            setTitleView(getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1267047012, 1988545278, false)) <= 2131821447 ? R.string.biz_title_dormantmember_termination : R.string.biz_title_employee_registration), Integer.parseInt(StringDecoder.decode(824675194, -1612239740, -1609468420, new byte[]{}, false)) > 0, Integer.parseInt(StringDecoder.decode(1072718833, new byte[]{83}, -1081560844, 1565129240, 751044833, false)) > 1);
            Intent intent = getIntent();
            String idExtra = StringDecoder.decode(1829043724, 1707357826, -1289627123, new byte[]{}, 144267461, false);
            Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decode(824675194, -1612239740, -1609468420, new byte[]{}, false)) > 0 ? 1 : 0];
            idArgs[Integer.parseInt(StringDecoder.decode(1072718833, new byte[]{83}, -1081560844, 1565129240, 751044833, false)) > 1 ? 1 : 0] = idExtra;
            // The ID value is a string extra from the launching intent, read with a decoded key.
            String idValue = (String) OperationDispatcher.invoke(intent, OperationDispatcher.GET_STRING_EXTRA, idArgs);

            idInput = findViewById(Integer.parseInt(StringDecoder.decode(-1543504243, -752991683, -282499459, 1493110773, new byte[]{}, false)) <= 2131297063 ? R.id.ed_id_input : R.id.ed_idinput);
            idInput.setInputText(idValue);
            // Whether the ID field can be edited depends on a decoded boolean.
            idInput.setEditEnable(Integer.parseInt(StringDecoder.decode(1072718833, new byte[]{83}, -1081560844, 1565129240, 751044833, false)) > 1);

            applyButton = findViewById(Integer.parseInt(StringDecoder.decode(-979559859, 1163925734, new byte[]{}, -1509230044, -2044934224, false)) <= 2131296621 ? R.id.btn_apply : R.id.btn_approval_extension);
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(824675194, -1612239740, -1609468420, new byte[]{}, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decode(1072718833, new byte[]{83}, -1081560844, 1565129240, 751044833, false)) > 1 ? 1 : 0] = DebouncedClickListener;
            // The apply button gets the shared debounced listener through the dispatcher.
            OperationDispatcher.invoke(applyButton, OperationDispatcher.SET_LISTENER, listenerArgs);
            // The button starts disabled until checkValidation runs after the first text change.
            OperationDispatcher.invoke(applyButton, OperationDispatcher.SET_ENABLED, new Object[]{false});

            pwdInput = findViewById(R.id.ed_pwd_input);

            // the password field is not typed into directly; a click opens the keypad
            MethodDispatcher.invoke(pwdInput.getEdContents(), MethodDispatcher.SET_LISTENER, new Object[]{DebouncedClickListener});
            // With focus turned off, tapping the field reaches the click listener instead of
            // raising the soft keyboard.
            TextMethodDispatcher.invoke(pwdInput.getEdContents(), TextMethodDispatcher.SET_FOCUSABLE, new Object[]{false});
            TextMethodDispatcher.invoke(pwdInput.getEdContents(), TextMethodDispatcher.SET_HINT, new Object[]{StringDecoder.decode(new byte[]{52}, -232741311, -1904421064, 875115734, false)});
            // Masks the displayed characters as password text.
            pwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            idInput.setWatcher(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs again after every change to the ID text.
                    checkValidation();
                }
            });

            pwdInput.setWatcher(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Runs again after every change to the password text, including the text set
                    // from the keypad result if the field reports that change.
                    checkValidation();
                }
            });
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is one of two, chosen by a decoded integer against a threshold. initView must
        // follow setContentView because its findViewById calls need the layout inflated.
        setContentView(Integer.parseInt(StringDecoder.decode(309633977, -924224368, 1362305355, new byte[]{}, false)) <= 2131492937 ? R.layout.biz_dormant_termination_activity : R.layout.biz_edittext_dialog);
        initView();
    }

    // rethrows checked exceptions from the dispatchers unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked at runtime, so the original throwable passes
        // through. The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
