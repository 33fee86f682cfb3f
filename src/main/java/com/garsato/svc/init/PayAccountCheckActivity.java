/*
 * Runs a two-step bank account check. In step 1 the user picks a bank from a bottom-sheet grid and
 * types an account number, and requestAccountSerial sends both to obtain an account serial. In
 * step 2 initViewOfTrans shows the returned deposit amount and time and collects a three-character
 * entry in pinEdit. requestAccountVerify then sends that entry with the stored serial. When the
 * reply's verification flag passes isYes, a keypad screen is launched through resultLauncher, and
 * its result is passed on to this activity's caller before finish(). setStepView switches the
 * screen between the two steps, and accountRow's visibility tells AccountTextWatcher which step is
 * active.
 */
package com.garsato.svc.init;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.dialog.PayGridViewBottomDialog;
import com.garsato.dialog.PayGridViewBottomDialogItem;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC3145Response;
import com.garsato.sslio.dto.response.PayMPZC3146Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC3145Instance;
import com.garsato.sslio.instance.PayMPZC3146Instance;

import unnamed.AppLogger;
import unnamed.AppHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.BridgeDispatcher;
import unnamed.DebouncedClickListener;
import unnamed.InputDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.PinKeypadHelper;
import unnamed.ScreenHelper;
import unnamed.StringDecoder;

/**
 * Also acts as the key listener for both input fields, so onKey receives DEL presses from
 * accountNumberEdit and pinEdit alike. Every callback catches Throwable and rethrows it through
 * sneakyThrow, so checked exceptions from the dispatcher calls reach the caller without being
 * wrapped.
 */
public class PayAccountCheckActivity extends PayBaseActivity implements View.OnKeyListener {

    /**
     * Inner, non-static watcher, so it can reach the activity's buttons, dots and accountRow. Each
     * field gets its own instance, and the view id of editText decides which branch
     * afterTextChanged runs.
     */
    public class AccountTextWatcher implements TextWatcher {

        /**
         * The field this watcher was attached to. It is read for its view id and for moving the
         * cursor; the Editable passed to afterTextChanged is used for the length checks.
         */
        public EditText editText;

        /**
         * Must be given the same EditText the watcher is added to, or the id check and the cursor
         * move act on the wrong field.
         */
        public AccountTextWatcher(EditText editText) {
            super();
            this.editText = editText;
        }

        /**
         * Runs after every edit, including text cleared by code in initAccountInfo,
         * initViewOfTrans and the pinEdit click handler. Those resets therefore also pass through
         * these branches.
         */
        @Override
        public void afterTextChanged(Editable edit) {
            try {
                // The argument array length comes from a parsed StringDecoder result, so whether
                // GET_VIEW_ID gets zero or one argument is only known at run time.
                int id = (Integer) ApiCallDispatcher2.dispatchCall(editText, ApiCallDispatcher2.GET_VIEW_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeStringL(1158664733, 321480320, new byte[]{}, 1538616953, false)) > 1 ? 1 : 0]);

                // The id compared against is chosen at run time between the two field ids. If it
                // resolves to R.id.editText_number, this branch handles pinEdit and the else-if
                // below can never match.
                if (id == (Integer.parseInt(StringDecoder.decodeStringH(-1164111454, 1969908771, -390618561, new byte[]{}, 949819435, false)) > 2131297074 ? R.id.editView_account_number : R.id.editText_number)) {
                    // A non-empty field moves on to the accountRow check. An empty field falls to
                    // the else branch at the bottom, which sets nextButton1's enabled state from a
                    // parsed value.
                    if ((Integer) ApiCallDispatcher2.dispatchCall(edit, ApiCallDispatcher2.GET_LENGTH,
                            new Object[Integer.parseInt(StringDecoder.decodeStringL(1158664733, 321480320, new byte[]{}, 1538616953, false)) > 1 ? 1 : 0]) > 0) {
                        // accountRow is GONE while step 1 is active (initAccountInfo sets 8, the
                        // value of View.GONE). It is set to another value by the serial success
                        // callback, so this check tells the two phases apart.
                        if ((Integer) OperationDispatcher.invokeOperation(accountRow, OperationDispatcher.GET_VISIBILITY,
                                new Object[Integer.parseInt(StringDecoder.decodeStringL(1158664733, 321480320, new byte[]{}, 1538616953, false)) > 1 ? 1 : 0]) == View.GONE) {
                            // The enabled flag is the result of comparing a parsed StringDecoder
                            // number with 0, so its value is fixed only when the program runs.
                            boolean enabled = Integer.parseInt(StringDecoder.decodeStringB(374120459, 2118930873, new byte[]{}, -683672193, -1628029333, false)) > 0;
                            // Array size and store index both come from parsed numbers. With a
                            // size of 1 the index must be 0, or the store throws
                            // ArrayIndexOutOfBoundsException before SET_ENABLED is dispatched.
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringB(374120459, 2118930873, new byte[]{}, -683672193, -1628029333, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeStringL(1158664733, 321480320, new byte[]{}, 1538616953, false)) <= 1 ? 0 : 1] = enabled;
                            MethodDispatcher2.invokeByCode(nextButton1, MethodDispatcher2.SET_ENABLED, args);
                        } else {
                            // The flag here is compared with 1 rather than 0, so this path can set
                            // a different enabled state from the GONE case above, although both
                            // are decided at run time.
                            boolean enabled = Integer.parseInt(StringDecoder.decodeStringL(1158664733, 321480320, new byte[]{}, 1538616953, false)) > 1;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringB(374120459, 2118930873, new byte[]{}, -683672193, -1628029333, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeStringL(1158664733, 321480320, new byte[]{}, 1538616953, false)) <= 1 ? 0 : 1] = enabled;
                            MethodDispatcher2.invokeByCode(nextButton1, MethodDispatcher2.SET_ENABLED, args);
                        }
                    } else {
                        // Empty account field: nextButton1's state comes from the same parsed
                        // comparison as the non-GONE branch.
                        boolean enabled = Integer.parseInt(StringDecoder.decodeStringL(1158664733, 321480320, new byte[]{}, 1538616953, false)) > 1;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringB(374120459, 2118930873, new byte[]{}, -683672193, -1628029333, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decodeStringL(1158664733, 321480320, new byte[]{}, 1538616953, false)) <= 1 ? 0 : 1] = enabled;
                        MethodDispatcher2.invokeByCode(nextButton1, MethodDispatcher2.SET_ENABLED, args);
                    }
                } else if (id == R.id.editText_number) {
                    // Length is read again for each comparison. Only lengths 1 to 3 change a dot,
                    // so a fourth character leaves the display untouched.
                    if ((Integer) ApiCallDispatcher2.dispatchCall(edit, ApiCallDispatcher2.GET_LENGTH, new Object[0]) > 0) {
                        // Each new character lights one more dot: length 1 fills pinDot0, 2 fills
                        // pinDot1, 3 fills pinDot2. Typing backward is not reflected here; dots
                        // are unlit by onKey or by the zero-length branch.
                        if ((Integer) ApiCallDispatcher2.dispatchCall(edit, ApiCallDispatcher2.GET_LENGTH, new Object[0]) == 1) {
                            MethodDispatcher2.invokeByCode(pinDot0, MethodDispatcher2.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_input_pw_input});
                        } else if ((Integer) ApiCallDispatcher2.dispatchCall(edit, ApiCallDispatcher2.GET_LENGTH, new Object[0]) == 2) {
                            MethodDispatcher2.invokeByCode(pinDot1, MethodDispatcher2.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_input_pw_input});
                        } else if ((Integer) ApiCallDispatcher2.dispatchCall(edit, ApiCallDispatcher2.GET_LENGTH, new Object[0]) == 3) {
                            MethodDispatcher2.invokeByCode(pinDot2, MethodDispatcher2.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_input_pw_input});
                            // The third character is the only point where nextButton2 is enabled.
                            // requestAccountVerify therefore runs only once three characters have
                            // been typed, unless the button is enabled elsewhere.
                            MethodDispatcher2.invokeByCode(nextButton2, MethodDispatcher2.SET_ENABLED, new Object[]{true});
                            //키패드 down시킴
                            hideKeyboard(appContext, accountNumberEdit);
                        }
                    } else {
                        // An empty pinEdit disables nextButton2 and resets all three dots to the
                        // empty image. This is the state initViewOfTrans also sets when step 2
                        // opens.
                        MethodDispatcher2.invokeByCode(nextButton2, MethodDispatcher2.SET_ENABLED, new Object[]{false});
                        MethodDispatcher2.invokeByCode(pinDot0, MethodDispatcher2.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_input_pw});
                        MethodDispatcher2.invokeByCode(pinDot1, MethodDispatcher2.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_input_pw});
                        MethodDispatcher2.invokeByCode(pinDot2, MethodDispatcher2.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_input_pw});

                    }
                }

                // 커서를 입력값의 마지막 자리로 이동
                int textLength = (Integer) ApiCallDispatcher2.dispatchCall((Editable) ApiCallDispatcher2.dispatchCall(editText, ApiCallDispatcher2.GET_TEXT_EDITABLE, new Object[0]),
                        ApiCallDispatcher2.GET_LENGTH, new Object[0]);
                // Puts the cursor at the end of editText's current text. For a six-character value
                // the selection becomes index 6, so the next keystroke always appends instead of
                // inserting.
                ApiCallDispatcher2.dispatchCall(editText, ApiCallDispatcher2.SET_SELECTION, new Object[]{textLength});
            } catch (Throwable e) {
                // sneakyThrow never returns; writing throw before it only tells the compiler this
                // path ends.
                throw sneakyThrow(e);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Null until setActivityResultLauncher runs in onCreate; requestAccountVerify's success path
     * launches through it.
     */
    public ActivityResultLauncher<Intent> resultLauncher = null;

    /**
     * Step views located in initView and toggled by setStepView. inputStep1Layout holds step 1's
     * input, and inputView with divider belong to step 2.
     */
    public LinearLayout inputStep1Layout;
    public TextView stepTitle1;
    public ImageView stepIcon1;
    public View divider;
    public LinearLayout inputView;
    public TextView stepTitle2;
    public ImageView stepIcon2;
    /**
     * Clickable summary row, GONE during step 1 and set to a parsed visibility after a serial is
     * issued. Clicking it clears the chosen bank and returns to step 1.
     */
    public LinearLayout accountRow;

    /**
     * Receives the formatted bank name and trimmed account number once the serial request
     * succeeds.
     */
    public TextView bankNameStep1;

    /**
     * Bank details set from the dialog item in showBankSelectDialog, reset when accountRow is
     * clicked, and sent with the account number in the serial request.
     */
    public String bankCode;
    public String bankName;
    public String bankImageUrl;

    public TextView accountHintView;
    public ImageView bankImageView;
    public TextView bankNameView;

    /**
     * Step 1 account number input; its text is the first argument of the serial request.
     */
    public EditText accountNumberEdit;
    /**
     * Step 2 entry field; its text is sent with accountSerial in the verify request.
     */
    public EditText pinEdit;

    /**
     * Three dot indicators for the characters typed in pinEdit, lit by the watcher and reset by
     * onKey, initViewOfTrans and the empty-field branch.
     */
    public ImageView pinDot0;
    public ImageView pinDot1;
    public ImageView pinDot2;


    /**
     * Shared nextClickListener tells the two buttons apart by view id: nextButton1 starts the
     * serial request and nextButton2 starts verification.
     */
    public Button nextButton1;
    /**
     * Disabled whenever step 2 opens and enabled only when pinEdit reaches three characters.
     */
    public Button nextButton2;

    /**
     * Written only by requestAccountSerial's success callback and read by requestAccountVerify, so
     * verification needs a successful step 1 first.
     */
    public String accountSerial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The layout id is picked at run time from two resources by comparing a parsed number;
            // the rest of setup expects the views of the account check layout.
            setContentView(Integer.parseInt(StringDecoder.decodeStringL(563317952, -932427136, new byte[]{}, -1273722283, false)) > 2131493328 ? R.layout.pay_account_check_activity : R.layout.pay_2btn_bottom);

            Window window = getWindow();
            Object[] windowArgs = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1896502687, new byte[]{}, -520459450, 652394406, false)) > 0 ? 1 : 0];
            windowArgs[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0] = 16;
            // Sets a window flag value of 16 before the screen is built; onDestroy later sets 32
            // on the same window.
            ApiCallDispatcher2.dispatchCall(window, ApiCallDispatcher2.SET_WINDOW_FLAG, windowArgs);

            ScreenHelper.init(appContext);

            String title = getString(Integer.parseInt(StringDecoder.decodeStringI(new byte[]{}, -2085433255, 1021297579, false))
                    <= 2131822929 ? R.string.pay_account_check_title : R.string.pay_add_tmoney_card);
            // Both boolean options of setTitleView come from parsed StringDecoder values.
            setTitleView(title, Integer.parseInt(StringDecoder.decodeStringC(-1896502687, new byte[]{}, -520459450, 652394406, false)) > 0, Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1);

            //액티비티 결과 설정
            setActivityResultLauncher();

            // 화면 초기화
            initView();
            // registerForActivityResult must run before the activity is started, so the launcher
            // is set up here. initView must run before initAccountInfo because initAccountInfo
            // uses accountRow, accountHintView, nextButton1 and accountNumberEdit, which would
            // still be null otherwise.
            initAccountInfo();

            // 은행 선택
            showBankSelectDialog();
        } catch (Throwable e) {
            // Any failure during setup is rethrown unchanged, so creating the activity fails
            // instead of showing a half-built screen.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        try {
            // The flag value 32 is set after super.onDestroy, as the last step before the window
            // is released.
            super.onDestroy();
            Window window = getWindow();
            Object[] windowArgs = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1896502687, new byte[]{}, -520459450, 652394406, false)) > 0 ? 1 : 0];
            windowArgs[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) <= 1 ? 0 : 1] = 32;
            ApiCallDispatcher2.dispatchCall(window, ApiCallDispatcher2.SET_WINDOW_FLAG, windowArgs);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void setActivityResultLauncher(){
        // Callback for the keypad screen launched after a verified account. Every result ends in
        // finish(), so this activity never survives that screen's return.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            try {
                // Reads the returned result code, again with an argument array whose length is
                // parsed at run time.
                int getResultCode = (Integer) ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.GET_RESULT_CODE,
                        new Object[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0]);

                // The code is compared with -1, the value of Activity.RESULT_OK, or with -2,
                // depending on a parsed number. setResult below uses the mirrored comparison, so a
                // match is forwarded as the same value it was compared with.
                if(getResultCode == (Integer.parseInt(StringDecoder.decodeStringI(new byte[]{}, -1733116882, -478771672, false)) > -2 ? -1 : -2)){
                    AppLogger.log(className, StringDecoder.decodeStringD(new byte[]{}, 971128703, 1338138022, 159540364, false));
                    setResult(Integer.parseInt(StringDecoder.decodeStringI(new byte[]{}, -1733116882, -478771672, false)) <= -2 ? -2 : -1);
                }else{
                    AppLogger.log(className, StringDecoder.decodeStringC(-1108821129, new byte[]{}, 1597346344, -406204821, false));
                    // Any other code is reported to the caller as 0, the value of
                    // Activity.RESULT_CANCELED, or as 1, chosen by a parsed number.
                    setResult(Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) <= 1 ? 0 : 1);
                }

                // Closes the screen whichever branch ran, returning the chosen result to whoever
                // started this activity.
                finish();
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        });
    }

    /**
     * Looks up every view and wires the listeners. Several ids are chosen at run time between two
     * resources by comparing parsed numbers, so which view each field holds depends on those
     * values.
     */
    private void initView() {
        // Looks up the step 1 input layout, choosing its id at run time.
        inputStep1Layout = findViewById(Integer.parseInt(StringDecoder.decodeStringK(-837117206, new byte[]{}, -1608929145, -1190811345, 607088482, false)) > 2131298026 ? R.id.ll_input_step_2 : R.id.ll_input_step_1);
        stepTitle1 = findViewById(Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, 1090436154, -586488501, 24493654, false)) > 2131299281 ? R.id.tv_title_step_1 : R.id.tv_title_amount);

        stepIcon1 = findViewById(Integer.parseInt(StringDecoder.decodeStringA(1955656329, 601713955, new byte[]{}, false)) > 2131297799 ? R.id.iv_step_2 : R.id.iv_step_1);
        divider = findViewById(Integer.parseInt(StringDecoder.decodeStringG(-395532553, 1456832569, 715917875, new byte[]{}, false)) > 2131299374 ? R.id.v_line_step_1 : R.id.v_line);
        inputView = findViewById(Integer.parseInt(StringDecoder.decodeStringG(-2064406603, 934807696, 1256528511, new byte[]{}, false)) > 2131298027 ? R.id.ll_input_view : R.id.ll_input_step_2);
        stepTitle2 = findViewById(Integer.parseInt(StringDecoder.decodeStringL(-1432721547, -1839004630, new byte[]{}, -1820759846, false)) > 2131299284 ? R.id.tv_tmileage_use : R.id.tv_title_step_2);
        stepIcon2 = findViewById(Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -1806056781, 499038476, -331496091, false)) > 2131297800 ? R.id.iv_tagless : R.id.iv_step_2);

        // 계좌정보 선택
        accountRow = findViewById(Integer.parseInt(StringDecoder.decodeStringC(-973216170, new byte[]{}, -228646919, 967778902, false)) > 2131297991 ? R.id.ll_charge : R.id.ll_change_step_1);
        // Tapping the summary row shown in step 2 starts over: it drops the chosen bank and runs
        // initAccountInfo to return to step 1 with a cleared account field.
        accountRow.setOnClickListener(view -> {

            // All three bank fields get the same decoded value that initAccountInfo writes into
            // the account field.
            bankImageUrl = StringDecoder.decodeStringL(849043024, 1702507140, new byte[0], 290520808, false);
            bankName = StringDecoder.decodeStringL(849043024, 1702507140, new byte[0], 290520808, false);
            bankCode = StringDecoder.decodeStringL(849043024, 1702507140, new byte[0], 290520808, false);

            // initAccountInfo hides accountRow again, so the watcher treats the next input as step
            // 1.
            initAccountInfo();
        });

        // Receives the bank name and account number text once the serial request succeeds.
        bankNameStep1 = findViewById(Integer.parseInt(StringDecoder.decodeStringC(-97139692, new byte[]{}, -841331964, -1856685830, false)) > 2131298962 ? R.id.tv_bill_day :  R.id.tv_bank_name_step_1);

        //은행선택 영역(step 1)
        findViewById(Integer.parseInt(StringDecoder.decodeStringL(721086741, 151396710, new byte[]{}, -2009335044, false)) > 2131298564 ? R.id.rel_account_select : R.id.refund_info_view).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Reopens the bank picker; picking an item refreshes the bank image, name and hint
                // in onClickItem.
                showBankSelectDialog();
            }
        });

        // 계좌입력(step 1)
        accountHintView = findViewById(R.id.tv_account_hint);
        // Bank image and name views filled by onClickItem once a bank with both a name and an
        // image URL is picked.
        bankImageView = findViewById(R.id.imageView_bank);
        bankNameView = findViewById(R.id.textView_bank_name);
        // The error message view starts hidden.
        findViewById(R.id.textView_error_msg).setVisibility(View.GONE);

        //계좌입력 - 다음버튼(step 1)
        nextButton1 = findViewById(R.id.btn_step_next_1);
        // Both step buttons share nextClickListener, which tells them apart by view id.
        nextButton1.setOnClickListener(nextClickListener);

        //계좌입력
        accountNumberEdit = findViewById(R.id.editView_account_number);
        // Each field gets its own watcher built around that same field, because the watcher
        // branches on the id of the EditText it holds.
        accountNumberEdit.addTextChangedListener(new AccountTextWatcher(accountNumberEdit));
        // The activity's onKey handles DEL presses on this field.
        accountNumberEdit.setOnKeyListener(this);
        // setRawInputType changes only the keyboard type to numeric and leaves the field's text
        // transformation as it was.
        accountNumberEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER);


        // 비밀번호 입력(step 2)
        pinEdit = findViewById(R.id.editText_number);
        // Same watcher type, built around pinEdit; its id sends it to the dot-updating branch.
        pinEdit.addTextChangedListener(new AccountTextWatcher(pinEdit));
        pinEdit.setOnKeyListener(this);
        // Handles the keyboard's action key for pinEdit.
        pinEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            try {
                // 완료 키 입력 시 키패드 내림
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    // The service name comes from StringDecoder and is passed to
                    // GET_SYSTEM_SERVICE, and the result is cast to InputMethodManager.
                    String serviceName = StringDecoder.decodeStringL(-564397292, 1047866887, new byte[]{}, -1547888923, false);
                    Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1896502687, new byte[]{}, -520459450, 652394406, false)) > 0 ? 1 : 0];
                    serviceArgs[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0] = serviceName;
                    // Looks up the input method service through MethodDispatcher2.
                    InputMethodManager manager = (InputMethodManager) MethodDispatcher2.invokeByCode(appContext, MethodDispatcher2.GET_SYSTEM_SERVICE, serviceArgs);
                    // The window token identifies the window to hide the keyboard for; it is
                    // passed with a flags value taken from a parsed number.
                    IBinder windowToken = (IBinder) BridgeDispatcher.dispatchCall(pinEdit, BridgeDispatcher.GET_WINDOW_TOKEN,
                            new Object[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0]);
                    // The flags value is chosen by a parsed comparison.
                    int flags = Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0;
                    // The array holds one or two slots depending on a parsed number. Token and
                    // flags are stored at indices that are also parsed, so both values only land
                    // where expected if those numbers line up.
                    Object[] hideArgs = new Object[Integer.parseInt(StringDecoder.decodeStringC(-2119697827, new byte[]{}, 1565281589, -725037953, false)) > 1 ? 2 : 1];
                    hideArgs[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0] = windowToken;
                    hideArgs[Integer.parseInt(StringDecoder.decodeStringC(-1896502687, new byte[]{}, -520459450, 652394406, false)) > 0 ? 1 : 0] = flags;
                    // Dispatches the hide request with the token and flags.
                    InputDispatcher.dispatchInput(manager, InputDispatcher.HIDE_SOFT_INPUT, hideArgs);
                    // The return value tells the framework whether the action was consumed; it is
                    // a parsed boolean for DONE and another for any other action.
                    return Integer.parseInt(StringDecoder.decodeStringC(-1896502687, new byte[]{}, -520459450, 652394406, false)) > 0;
                }

                // Any other action returns a different parsed boolean.
                return Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1;
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        });

        // Tapping pinEdit discards what was typed and brings the keyboard back up.
        pinEdit.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                try {
                    // Text from StringDecoder replaces pinEdit's content. If that leaves the field
                    // empty, the watcher's zero-length branch disables nextButton2 and unlights
                    // all dots.
                    String text = StringDecoder.decodeStringD(new byte[0], 1735446208, 1244178205, 1448271908, false);
                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeStringG(431972061, -1013134876, -1289867282, new byte[]{}, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decodeStringK(1610208274, new byte[]{}, -2062557561, 715736195, -1427490933, false)) > 1 ? 1 : 0] = text;
                    // Replaces pinEdit's content with the decoded text.
                    MethodDispatcher2.invokeByCode(pinEdit, MethodDispatcher2.CLEAR_TEXT, textArgs);

                    // The service is looked up by another decoded name.
                    String serviceName = StringDecoder.decodeStringJ(new byte[]{}, -160942091, 340175270, 1804191334, 365616268, false);
                    Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeStringG(431972061, -1013134876, -1289867282, new byte[]{}, false)) > 0 ? 1 : 0];
                    serviceArgs[Integer.parseInt(StringDecoder.decodeStringK(1610208274, new byte[]{}, -2062557561, 715736195, -1427490933, false)) > 1 ? 1 : 0] = serviceName;
                    // Looks up the input method service and casts the result to
                    // InputMethodManager.
                    InputMethodManager imm = (InputMethodManager) MethodDispatcher2.invokeByCode(appContext, MethodDispatcher2.GET_SYSTEM_SERVICE, serviceArgs);

                    // The flags value is chosen by a parsed comparison.
                    int flags = Integer.parseInt(StringDecoder.decodeStringK(1610208274, new byte[]{}, -2062557561, 715736195, -1427490933, false)) > 1 ? 1 : 0;
                    Object[] showArgs = new Object[Integer.parseInt(StringDecoder.decodeStringC(-230300337, new byte[]{}, -1186052729, 1919354481, false)) > 1 ? 2 : 1];
                    showArgs[Integer.parseInt(StringDecoder.decodeStringK(1610208274, new byte[]{}, -2062557561, 715736195, -1427490933, false)) > 1 ? 1 : 0] = pinEdit;
                    showArgs[Integer.parseInt(StringDecoder.decodeStringG(431972061, -1013134876, -1289867282, new byte[]{}, false)) > 0 ? 1 : 0] = flags;
                    // Asks the input method to show the keyboard for pinEdit, with pinEdit and the
                    // flags value placed at parsed indices of a one- or two-slot array.
                    InputDispatcher.dispatchInput(imm, InputDispatcher.SHOW_SOFT_INPUT, showArgs);
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }
        });

        // Dot images tied to pinEdit; they must be found before any text reaches pinEdit, since
        // the watcher writes to them.
        pinDot0 = findViewById(R.id.image_num_0);
        pinDot1 = findViewById(R.id.image_num_1);
        pinDot2 = findViewById(R.id.image_num_2);

        //계좌인증- 다음버튼(step 2)
        nextButton2 = findViewById(R.id.btn_step_next_2);
        // nextButton2 shares the same id-based listener as nextButton1.
        nextButton2.setOnClickListener(nextClickListener);
    }

    /**
     * Puts the screen into step 1: hides accountRow, resets hint and button, empties and
     * re-enables the account field, then calls setStepView(1). Runs from onCreate and whenever
     * accountRow is tapped.
     */
    private void initAccountInfo() {
        try {
            // Visibility 8 is the value of View.GONE. AccountTextWatcher reads this state to know
            // step 1 is active.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1896502687, new byte[]{}, -520459450, 652394406, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0] = 8;
            // Applies the GONE value to accountRow.
            MethodDispatcher2.invokeByCode(accountRow, MethodDispatcher2.SET_LAYOUT_VISIBILITY, args);

            // The hint resource is picked at run time from two strings by a parsed comparison.
            int hintRes = Integer.parseInt(StringDecoder.decodeStringL(-917660970, -1355447151, new byte[]{}, -1917037593, false)) <= 2131823502 ? R.string.pay_method_acct_add1_hint_bank : R.string.pay_method_acct_add1_label1;
            args = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1896502687, new byte[]{}, -520459450, 652394406, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0] = hintRes;
            MethodDispatcher2.invokeByCode(accountHintView, MethodDispatcher2.SET_TEXT_RES, args);

            // Hint visibility is 1 or 0 from a parsed comparison.
            int hintVisibility = Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0;
            args = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1896502687, new byte[]{}, -520459450, 652394406, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0] = hintVisibility;
            MethodDispatcher2.invokeByCode(accountHintView, MethodDispatcher2.SET_TEXT_VIEW_VISIBILITY, args);

            // The enabled flag and the array length are both parsed values.
            boolean enabled = Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1;
            args = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1896502687, new byte[]{}, -520459450, 652394406, false)) > 0 ? 1 : 0];
            // args[0] needs the array to have at least one slot, which holds only when the parsed
            // length check yields 1.
            args[0] = enabled;
            MethodDispatcher2.invokeByCode(nextButton1, MethodDispatcher2.SET_ENABLED, args);

            MethodDispatcher2.invokeByCode(accountNumberEdit, MethodDispatcher2.CLEAR_TEXT,
                    new Object[]{StringDecoder.decodeStringL(849043024, 1702507140, new byte[0], 290520808, false)});
            // Restores focusability, which initViewOfTrans removes when step 2 opens, so the
            // account number can be typed again.
            OperationDispatcher.invokeOperation(accountNumberEdit, OperationDispatcher.SET_FOCUSABLE, new Object[]{true});

            // Switching the step layout comes last, after all step 1 fields are reset.
            setStepView(1);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Moves the screen to step 2. It fills the deposit amount and time from the serial response
     * when one is given, then resets pinEdit, the dots and nextButton2. A null response skips only
     * the text fill.
     */
    private void initViewOfTrans(PayMPZC3145Response response) {
        try {
            // Focus is cleared before focusability changes, so the account field does not keep the
            // cursor while it can no longer take input.
            if ((Boolean) OperationDispatcher.invokeOperation(accountNumberEdit, OperationDispatcher.IS_FOCUSED,
                    new Object[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0])) {
                ApiCallDispatcher2.dispatchCall(accountNumberEdit, ApiCallDispatcher2.CLEAR_FOCUS,
                        new Object[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0]);
            }

            // The new focusable flag comes from a parsed comparison.
            boolean focusable = Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1896502687, new byte[]{}, -520459450, 652394406, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0] = focusable;
            // Sets the account field's focusability to that flag.
            OperationDispatcher.invokeOperation(accountNumberEdit, OperationDispatcher.SET_FOCUSABLE, args);

            // Only runs when a response was given; the step change below runs either way.
            if (response != null) {

                //입금확인액
                TextView depositAmountTextView = findViewById(Integer.parseInt(StringDecoder.decodeStringJ(new byte[]{}, 2128891224, 728889697, -625183528, 532725123, false)) <= 2131298815 ? R.id.textView_deposit_amount : R.id.textView_deposit_name);
                // The amount label is built as pymAmt, then a decoded separator, then the
                // R.string.won text.
                StringBuilder amountBuilder = new StringBuilder();
                // Takes the payment amount text from the response body.
                String pymAmt = response.resbody.pymAmt;
                args = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1896502687, new byte[]{}, -520459450, 652394406, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0] = pymAmt;
                // APPEND returns the builder, and each result is reassigned so the chain continues
                // on the same builder.
                amountBuilder = (StringBuilder) MethodDispatcher2.invokeByCode(amountBuilder, MethodDispatcher2.APPEND, args);
                // A decoded separator placed between the amount and the won text.
                String part = StringDecoder.decodeStringC(-126152644, new byte[]{}, -1131334022, 1698941850, false);
                args = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1896502687, new byte[]{}, -520459450, 652394406, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0] = part;
                amountBuilder = (StringBuilder) MethodDispatcher2.invokeByCode(amountBuilder, MethodDispatcher2.APPEND, args);
                // Adds the won text from resources.
                amountBuilder = (StringBuilder) MethodDispatcher2.invokeByCode(amountBuilder, MethodDispatcher2.APPEND, new Object[]{getString(R.string.won)});
                // Writes the built string into the deposit amount view.
                MethodDispatcher2.invokeByCode(depositAmountTextView, MethodDispatcher2.SET_TEXT,
                        new Object[]{(String) MethodDispatcher2.invokeByCode(amountBuilder, MethodDispatcher2.BUILDER_TO_STRING, new Object[0])});

                //입금확인시간
                String acntVrfcDtm = response.resbody.acntVrfcDtm; // YYYYMMDDHHMMSS
                // Only a value of exactly 14 characters is reformatted; any other length is shown
                // exactly as received.
                if ((Integer) MethodDispatcher2.invokeByCode(acntVrfcDtm, MethodDispatcher2.STRING_LENGTH, new Object[0]) == 14) {
                    // Rebuilds the value from fixed slices: [0,4) year, [4,6) month, [6,8) day,
                    // [8,10) hour, [10,12) minute, [12,14) second.
                    StringBuilder dateBuilder = new StringBuilder();
                    // Decoded strings go between the slices. The same decoded text used in the
                    // amount label separates the day from the hour, and another decoded string is
                    // placed before the minute and the second.
                    dateBuilder = (StringBuilder) MethodDispatcher2.invokeByCode(dateBuilder, MethodDispatcher2.APPEND,
                            new Object[]{(String) MethodDispatcher2.invokeByCode(acntVrfcDtm, MethodDispatcher2.SUBSTRING_RANGE, new Object[]{0, 4})});
                    dateBuilder = (StringBuilder) MethodDispatcher2.invokeByCode(dateBuilder, MethodDispatcher2.APPEND, new Object[]{});
                    dateBuilder = (StringBuilder) MethodDispatcher2.invokeByCode(dateBuilder, MethodDispatcher2.APPEND,
                            new Object[]{(String) MethodDispatcher2.invokeByCode(acntVrfcDtm, MethodDispatcher2.SUBSTRING_RANGE, new Object[]{4, 6})});
                    dateBuilder = (StringBuilder) MethodDispatcher2.invokeByCode(dateBuilder, MethodDispatcher2.APPEND, new Object[]{});
                    dateBuilder = (StringBuilder) MethodDispatcher2.invokeByCode(dateBuilder, MethodDispatcher2.APPEND,
                            new Object[]{(String) MethodDispatcher2.invokeByCode(acntVrfcDtm, MethodDispatcher2.SUBSTRING_RANGE, new Object[]{6, 8})});
                    // Separator between the date part and the hour.
                    dateBuilder = (StringBuilder) MethodDispatcher2.invokeByCode(dateBuilder, MethodDispatcher2.APPEND,
                            new Object[]{StringDecoder.decodeStringC(-126152644, new byte[]{}, -1131334022, 1698941850, false)});
                    dateBuilder = (StringBuilder) MethodDispatcher2.invokeByCode(dateBuilder, MethodDispatcher2.APPEND,
                            new Object[]{(String) MethodDispatcher2.invokeByCode(acntVrfcDtm, MethodDispatcher2.SUBSTRING_RANGE, new Object[]{8, 10})});
                    // Separator before the minute; the same string is used again before the
                    // second.
                    dateBuilder = (StringBuilder) MethodDispatcher2.invokeByCode(dateBuilder, MethodDispatcher2.APPEND,
                            new Object[]{StringDecoder.decodeStringC(-221025580, new byte[]{}, -1044143042, 1414043410, false)});
                    dateBuilder = (StringBuilder) MethodDispatcher2.invokeByCode(dateBuilder, MethodDispatcher2.APPEND,
                            new Object[]{(String) MethodDispatcher2.invokeByCode(acntVrfcDtm, MethodDispatcher2.SUBSTRING_RANGE, new Object[]{10, 12})});
                    dateBuilder = (StringBuilder) MethodDispatcher2.invokeByCode(dateBuilder, MethodDispatcher2.APPEND,
                            new Object[]{StringDecoder.decodeStringC(-221025580, new byte[]{}, -1044143042, 1414043410, false)});
                    dateBuilder = (StringBuilder) MethodDispatcher2.invokeByCode(dateBuilder, MethodDispatcher2.APPEND,
                            new Object[]{(String) MethodDispatcher2.invokeByCode(acntVrfcDtm, MethodDispatcher2.SUBSTRING_RANGE, new Object[]{12, 14})});
                    // Swaps in the formatted value for display.
                    acntVrfcDtm = (String) MethodDispatcher2.invokeByCode(dateBuilder, MethodDispatcher2.BUILDER_TO_STRING, new Object[0]);
                }
                // Looks up the deposit time view.
                TextView depositTimeTextView = findViewById(R.id.textView_deposit_time);
                // Shows the formatted value, or the original one when its length was not 14.
                MethodDispatcher2.invokeByCode(depositTimeTextView, MethodDispatcher2.SET_TEXT, new Object[]{acntVrfcDtm});
            }

            // Focus moves to pinEdit before it is cleared, so typing goes straight into step 2's
            // field.
            OperationDispatcher.invokeOperation(pinEdit, OperationDispatcher.REQUEST_FOCUS, new Object[0]);
            MethodDispatcher2.invokeByCode(pinEdit, MethodDispatcher2.CLEAR_TEXT,
                    new Object[]{StringDecoder.decodeStringL(849043024, 1702507140, new byte[0], 290520808, false)});
            // Step 2 always opens with the button disabled and the three dots empty; the watcher
            // lights them as characters arrive.
            MethodDispatcher2.invokeByCode(nextButton2, MethodDispatcher2.SET_ENABLED, new Object[]{false});
            MethodDispatcher2.invokeByCode(pinDot0, MethodDispatcher2.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_input_pw});
            MethodDispatcher2.invokeByCode(pinDot1, MethodDispatcher2.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_input_pw});
            MethodDispatcher2.invokeByCode(pinDot2, MethodDispatcher2.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_input_pw});

            // Switching the layout comes last, after every step 2 field is reset.
            setStepView(2);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    /**
     * Shows one step's views and recolors the step titles and icons. Values other than 1 and 2
     * still resolve both colors but change no view.
     */
    private void setStepView(int stepNo) {
        try {
            // Color resources are picked from two candidates by parsed numbers and resolved with
            // GET_COLOR and appContext before the switch.
            int subColorRes = Integer.parseInt(StringDecoder.decodeStringL(366067348, 288988364, new byte[]{}, 414753456, false)) <= 2131100079 ? R.color.common_blackcolor : R.color.common_btn_background_color_02_nor;
            Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decodeStringC(-2119697827, new byte[]{}, 1565281589, -725037953, false)) > 1 ? 2 : 1];
            colorArgs[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0] = appContext;
            colorArgs[Integer.parseInt(StringDecoder.decodeStringC(-1896502687, new byte[]{}, -520459450, 652394406, false)) > 0 ? 1 : 0] = subColorRes;
            // Resolves the first color through GET_COLOR.
            int subColor = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR, colorArgs);

            // The second color is resolved the same way.
            int newColorRes = Integer.parseInt(StringDecoder.decodeStringA(-1209019061, 196344630, new byte[]{}, false)) > 2131100124 ? R.color.common_lightgreycolor : R.color.common_light_green;
            colorArgs = new Object[Integer.parseInt(StringDecoder.decodeStringC(-2119697827, new byte[]{}, 1565281589, -725037953, false)) > 3 ? 3 : 2];
            colorArgs[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0] = appContext;
            colorArgs[Integer.parseInt(StringDecoder.decodeStringC(-1896502687, new byte[]{}, -520459450, 652394406, false)) > 0 ? 1 : 0] = newColorRes;
            int newColor = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR, colorArgs);

            // Step 1 uses subColor for its own title and newColor for step 2's; step 2 swaps them.
            switch (stepNo) {
                // Step 1 layout.
                case 1:
                    // inputStep1Layout's visibility is a parsed 1 or 0, while step 2's views get
                    // 8, the value of View.GONE.
                    int step1Visibility = Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0;
                    // visibilityArgs[0] is written unconditionally, so the array must end up with
                    // one slot.
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1896502687, new byte[]{}, -520459450, 652394406, false)) <= 0 ? 0 : 1];
                    visibilityArgs[0] = step1Visibility;
                    MethodDispatcher2.invokeByCode(inputStep1Layout, MethodDispatcher2.SET_LAYOUT_VISIBILITY, visibilityArgs);
                    // Hides step 2's input view.
                    MethodDispatcher2.invokeByCode(inputView, MethodDispatcher2.SET_LAYOUT_VISIBILITY, new Object[]{8});
                    MethodDispatcher2.invokeByCode(divider, MethodDispatcher2.SET_VIEW_VISIBILITY, new Object[]{8});

                    // Applies the title colors for step 1.
                    ApiCallDispatcher2.dispatchCall(stepTitle1, ApiCallDispatcher2.SET_TEXT_COLOR, new Object[]{subColor});
                    ApiCallDispatcher2.dispatchCall(stepTitle2, ApiCallDispatcher2.SET_TEXT_COLOR, new Object[]{newColor});

                    // Step 1 icon on, step 2 icon off.
                    MethodDispatcher2.invokeByCode(stepIcon1, MethodDispatcher2.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_step_1_on});
                    MethodDispatcher2.invokeByCode(stepIcon2, MethodDispatcher2.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_step_2_off});
                    break;

                // Step 2 layout.
                case 2:
                    // Step 2 also hides ll_title_step_2, and nothing shown here makes it visible
                    // again when returning to step 1.
                    OperationDispatcher.invokeOperation(findViewById(R.id.ll_title_step_2), OperationDispatcher.SET_VISIBILITY, new Object[]{8});
                    MethodDispatcher2.invokeByCode(inputStep1Layout, MethodDispatcher2.SET_LAYOUT_VISIBILITY, new Object[]{8});
                    // 0 is the value of View.VISIBLE, so step 2's input and divider appear while
                    // step 1's layout is gone.
                    MethodDispatcher2.invokeByCode(inputView, MethodDispatcher2.SET_LAYOUT_VISIBILITY, new Object[]{0});
                    MethodDispatcher2.invokeByCode(divider, MethodDispatcher2.SET_VIEW_VISIBILITY, new Object[]{0});

                    // Title colors are swapped relative to step 1.
                    ApiCallDispatcher2.dispatchCall(stepTitle1, ApiCallDispatcher2.SET_TEXT_COLOR, new Object[]{newColor});
                    ApiCallDispatcher2.dispatchCall(stepTitle2, ApiCallDispatcher2.SET_TEXT_COLOR, new Object[]{subColor});

                    MethodDispatcher2.invokeByCode(stepIcon1, MethodDispatcher2.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_step_1_off});
                    MethodDispatcher2.invokeByCode(stepIcon2, MethodDispatcher2.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_step_2_on});
                    break;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    /**
     * Step 1 request: sends the account number text, bankCode and bankName and waits for the
     * listener. Success moves to step 2 and failure stays on step 1.
     */
    private void requestAccountSerial() {
        try {
            // The loading indicator is hidden first in both callbacks.
            showPayLoading();

            //계좌일련번호요청 API
            PayMPZC3145Instance payMPZC3145Instance = new PayMPZC3145Instance(appContext, new PayAPIInstance.OnPayApiListener() {
                // Stores the serial, shows accountRow with a masked account label, then opens step
                // 2 with the response.
                @Override
                public void onPayAPISuccess(PayCommonResponse responseDtoInterface) {
                    try {
                        // Hides the loading indicator.
                        hidePayLoading();

                        PayMPZC3145Response response = (PayMPZC3145Response) responseDtoInterface;
                        // Must be stored before initViewOfTrans, because step 2's button reads
                        // accountSerial through requestAccountVerify.
                        accountSerial = response.resbody.tpayAcntSno;

                        // The visibility value and its array index are both parsed numbers;
                        // showing the row also tells the watcher that step 1 is finished.
                        int rowVisibility = Integer.parseInt(StringDecoder.decodeStringA(-1162744139, -880307287, new byte[]{}, false)) > 1 ? 1 : 0;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringA(-1820813343, -1993883918, new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decodeStringA(-1162744139, -880307287, new byte[]{}, false)) > 1 ? 1 : 0] = rowVisibility;
                        // Applies that visibility to accountRow.
                        MethodDispatcher2.invokeByCode(accountRow, MethodDispatcher2.SET_LAYOUT_VISIBILITY, args);

                        // Reads the account number as a String.
                        String accountNum = (String) MethodDispatcher2.invokeByCode((Editable) ApiCallDispatcher2.dispatchCall(accountNumberEdit, ApiCallDispatcher2.GET_TEXT_EDITABLE,
                                new Object[Integer.parseInt(StringDecoder.decodeStringA(-1162744139, -880307287, new byte[]{}, false)) > 1 ? 1 : 0]),
                                MethodDispatcher2.TEXT_TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decodeStringA(-1162744139, -880307287, new byte[]{}, false)) > 1 ? 1 : 0]);
                        // Only numbers longer than a parsed threshold of 3 or 4 are shortened.
                        int accountNumLength = (Integer) MethodDispatcher2.invokeByCode(accountNum, MethodDispatcher2.STRING_LENGTH,
                                new Object[Integer.parseInt(StringDecoder.decodeStringA(-1162744139, -880307287, new byte[]{}, false)) > 1 ? 1 : 0]);
                        // Compares the length with that threshold.
                        if(accountNumLength > (Integer.parseInt(StringDecoder.decodeStringB(690719875, 2011510586, new byte[]{}, 666131310, 1020047250, false)) > 3 ? 4 : 3)){
                            // Keeps only the trailing characters. If the offset evaluates to 4, a
                            // 12-character number gives start 8 and substring(8) keeps the last
                            // four characters.
                            int start = (Integer) MethodDispatcher2.invokeByCode(accountNum, MethodDispatcher2.STRING_LENGTH,
                                    new Object[Integer.parseInt(StringDecoder.decodeStringA(-1162744139, -880307287, new byte[]{}, false)) > 1 ? 1 : 0])
                                    - (Integer.parseInt(StringDecoder.decodeStringB(690719875, 2011510586, new byte[]{}, 666131310, 1020047250, false)) > 5 ? 5 : 4);
                            // substringArgs[0] needs a one-slot array, which depends on the parsed
                            // length check.
                            Object[] substringArgs = new Object[Integer.parseInt(StringDecoder.decodeStringA(-1820813343, -1993883918, new byte[]{}, false)) <= 0 ? 0 : 1];
                            substringArgs[0] = start;
                            accountNum = (String) ApiCallDispatcher2.dispatchCall(accountNum, ApiCallDispatcher2.SUBSTRING_FROM, substringArgs);
                        }
                        // A decoded format template is filled with bankName and the trimmed
                        // number; the two values go in as one nested Object[].
                        Object[] formatArgs = {StringDecoder.decodeStringB(-470328348, 1179294752, new byte[]{}, -1537098168, 939128545, false), new Object[]{bankName, accountNum}};
                        // Formats the label through FORMAT.
                        String bankText = (String) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.FORMAT, formatArgs);
                        // Puts the label into bankNameStep1.
                        MethodDispatcher2.invokeByCode(bankNameStep1, MethodDispatcher2.SET_TEXT, new Object[]{bankText});

                        // Passing the response lets step 2 show its amount and time.
                        initViewOfTrans(response);
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }

                // Failure leaves the screen on step 1 with the typed number still in place.
                @Override
                public void onPayAPIError(String errorCode, String errorMessage, String fullPopMessage) {
                    try {
                        // Hides the loading indicator.
                        hidePayLoading();

                        // Builds one log line: decoded text, errorCode, decoded text,
                        // errorMessage, decoded text, fullPopMessage.
                        StringBuilder builder = new StringBuilder();
                        String part = StringDecoder.decodeStringL(-1100628274, -1564495382, new byte[]{}, -305220452, false);
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringA(-1820813343, -1993883918, new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decodeStringA(-1162744139, -880307287, new byte[]{}, false)) > 1 ? 1 : 0] = part;
                        builder = (StringBuilder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.APPEND, args);
                        args = new Object[Integer.parseInt(StringDecoder.decodeStringA(-1820813343, -1993883918, new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decodeStringA(-1162744139, -880307287, new byte[]{}, false)) > 1 ? 1 : 0] = errorCode;
                        builder = (StringBuilder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.APPEND, args);
                        part = StringDecoder.decodeStringE(-393589328, -603549312, -627003763, -1016419368, new byte[]{}, false);
                        args = new Object[Integer.parseInt(StringDecoder.decodeStringA(-1820813343, -1993883918, new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decodeStringA(-1162744139, -880307287, new byte[]{}, false)) > 1 ? 1 : 0] = part;
                        builder = (StringBuilder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.APPEND, args);
                        args = new Object[Integer.parseInt(StringDecoder.decodeStringA(-1820813343, -1993883918, new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decodeStringA(-1162744139, -880307287, new byte[]{}, false)) > 1 ? 1 : 0] = errorMessage;
                        builder = (StringBuilder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.APPEND, args);
                        part = StringDecoder.decodeStringF(84118348, new byte[]{}, -1482791728, false);
                        args = new Object[Integer.parseInt(StringDecoder.decodeStringA(-1820813343, -1993883918, new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decodeStringA(-1162744139, -880307287, new byte[]{}, false)) <= 1 ? 0 : 1] = part;
                        builder = (StringBuilder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.APPEND, args);
                        builder = (StringBuilder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.APPEND, new Object[]{fullPopMessage});
                        // Writes the built line to the log.
                        AppLogger.log(className, (String) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.BUILDER_TO_STRING, new Object[0]));
                        // Only fullPopMessage is shown to the user; the code and message go to the
                        // log.
                        showPayDialog(fullPopMessage);
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }
            });

            payMPZC3145Instance.execute((String) MethodDispatcher2.invokeByCode((Editable) ApiCallDispatcher2.dispatchCall(accountNumberEdit, ApiCallDispatcher2.GET_TEXT_EDITABLE,
                    new Object[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0]),
                    MethodDispatcher2.TEXT_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) <= 1 ? 0 : 1]), bankCode, bankName);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Step 2 request: sends accountSerial with pinEdit's text. Only a passing verification flag
     * leads to the keypad screen.
     */
    private void requestAccountVerify() {
        try {
            // The loading indicator is hidden first in both callbacks.
            showPayLoading();

            //계좌인증 API
            PayMPZC3146Instance payMPZC3146Instance = new PayMPZC3146Instance(appContext, new PayAPIInstance.OnPayApiListener() {
                // Branches on the response's acntVrfcYn flag.
                @Override
                public void onPayAPISuccess(PayCommonResponse responseDtoInterface) {
                    try {
                        // Hides the loading indicator.
                        hidePayLoading();

                        // Casts the reply to the verify response type.
                        PayMPZC3146Response response = (PayMPZC3146Response) responseDtoInterface;

                        //계좌인증여부가 Y일때
                        if (isYes(response.resbody.acntVrfcYn)) {
                            // Success shows a toast chosen from two resources by a parsed number.
                            AppHelper.getInstance().showToastResId(appContext, Integer.parseInt(StringDecoder.decodeStringF(-341756719, new byte[]{}, -157335497, false)) <= 2131822928 ? R.string.pay_account_check_success : R.string.pay_account_check_title);
                            // The keypad intent is built with a decoded argument.
                            Intent intent = PinKeypadHelper.createKeypadIntent(appContext, StringDecoder.decodeStringG(-1949601799, -1709462863, -380152252, new byte[]{}, false));
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringJ(new byte[]{}, -1464371302, 196451254, -1481216744, 1578171675, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeStringK(-577118897, new byte[]{}, 742788140, 1568590335, 1503148982, false)) <= 1 ? 0 : 1] = intent;
                            // The result returns to the callback registered in
                            // setActivityResultLauncher, which sets this activity's result and
                            // finishes.
                            MethodDispatcher2.invokeByCode(resultLauncher, MethodDispatcher2.LAUNCH, args);
                        } else {
                            // When the flag does not pass, an error dialog is shown with one of
                            // two resources picked by a parsed number.
                            showPayDialog(Integer.parseInt(StringDecoder.decodeStringG(712484353, 750557344, 1838174147, new byte[]{}, false)) > 2131823630 ? R.string.pay_msg_http_error_02 : R.string.pay_msg_http_error_01);

                            // The decoded text is then written into accountNumberEdit, and the
                            // screen stays on step 2.
                            String text = StringDecoder.decodeStringI(new byte[0], 235632028, 746761536, false);
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringJ(new byte[]{}, -1464371302, 196451254, -1481216744, 1578171675, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeStringK(-577118897, new byte[]{}, 742788140, 1568590335, 1503148982, false)) <= 1 ? 0 : 1] = text;
                            // Writes the decoded text into accountNumberEdit.
                            MethodDispatcher2.invokeByCode(accountNumberEdit, MethodDispatcher2.CLEAR_TEXT, args);
                        }
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }

                // Transport or server failure: logs the details and shows fullPopMessage. No field
                // is cleared, so the entry can be resent.
                @Override
                public void onPayAPIError(String errorCode, String errorMessage, String fullPopMessage) {
                    try {
                        // Hides the loading indicator.
                        hidePayLoading();

                        // Builds the same six-part log line as the serial request's error path,
                        // with its own decoded pieces.
                        StringBuilder builder = new StringBuilder();
                        String part = StringDecoder.decodeStringB(-1212356968, 419643184, new byte[]{}, 91472502, -313463710, false);
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringJ(new byte[]{}, -1464371302, 196451254, -1481216744, 1578171675, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decodeStringK(-577118897, new byte[]{}, 742788140, 1568590335, 1503148982, false)) > 1 ? 1 : 0] = part;
                        builder = (StringBuilder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.APPEND, args);
                        args = new Object[Integer.parseInt(StringDecoder.decodeStringJ(new byte[]{}, -1464371302, 196451254, -1481216744, 1578171675, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decodeStringK(-577118897, new byte[]{}, 742788140, 1568590335, 1503148982, false)) > 1 ? 1 : 0] = errorCode;
                        builder = (StringBuilder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.APPEND, args);
                        part = StringDecoder.decodeStringG(1093920797, 2056254477, 1474542761, new byte[]{}, false);
                        args = new Object[Integer.parseInt(StringDecoder.decodeStringJ(new byte[]{}, -1464371302, 196451254, -1481216744, 1578171675, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decodeStringK(-577118897, new byte[]{}, 742788140, 1568590335, 1503148982, false)) > 1 ? 1 : 0] = part;
                        builder = (StringBuilder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.APPEND, args);
                        args = new Object[Integer.parseInt(StringDecoder.decodeStringJ(new byte[]{}, -1464371302, 196451254, -1481216744, 1578171675, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decodeStringK(-577118897, new byte[]{}, 742788140, 1568590335, 1503148982, false)) > 1 ? 1 : 0] = errorMessage;
                        builder = (StringBuilder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.APPEND, args);
                        part = StringDecoder.decodeStringH(2017729049, 1664152619, 701077775, new byte[]{}, -1298785635, false);
                        args = new Object[Integer.parseInt(StringDecoder.decodeStringJ(new byte[]{}, -1464371302, 196451254, -1481216744, 1578171675, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decodeStringK(-577118897, new byte[]{}, 742788140, 1568590335, 1503148982, false)) <= 1 ? 0 : 1] = part;
                        builder = (StringBuilder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.APPEND, args);
                        builder = (StringBuilder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.APPEND, new Object[]{fullPopMessage});
                        // Writes the built line to the log.
                        AppLogger.log(className, (String) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.BUILDER_TO_STRING, new Object[0]));
                        // Only fullPopMessage is shown to the user.
                        showPayDialog(fullPopMessage);
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }
            });

            // accountSerial must already be set by a successful serial request; this reads
            // whatever value that callback stored.
            payMPZC3146Instance.execute(accountSerial, (String) MethodDispatcher2.invokeByCode((Editable) ApiCallDispatcher2.dispatchCall(pinEdit, ApiCallDispatcher2.GET_TEXT_EDITABLE,
                    new Object[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0]),
                    MethodDispatcher2.TEXT_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    //처리버튼 탭
    public DebouncedClickListener nextClickListener = new DebouncedClickListener() {
        // Sends the tap to the request for the button's step; other ids do nothing.
        @Override
        public void onDebouncedClick(View v) {
            try {
                // Reads the tapped view's id.
                int id = (Integer) MethodDispatcher2.invokeByCode(v, MethodDispatcher2.GET_VIEW_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeStringC(-119231195, new byte[]{}, -328809114, -976615153, false)) <= 1 ? 0 : 1]);

                //1단계는 계좌일련번호를 얻기위함
                if (id == (Integer.parseInt(StringDecoder.decodeStringA(769401585, 655756552, new byte[]{}, false)) > 2131296732 ? R.id.btn_step_next_1 : R.id.btn_show_up_cmp)) {
                    // Step 1 button: asks for the account serial.
                    requestAccountSerial();

                }
                //2단계는 계좌인증
                else if (id == (Integer.parseInt(StringDecoder.decodeStringB(1959728950, -836247648, new byte[]{}, -1987953994, 1016134044, false)) <= 2131296735 ? R.id.btn_step_next_2 : R.id.btn_step_next_3)) {
                    // Step 2 button: verifies the account with the serial and the entry.
                    requestAccountVerify();
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    };


    /**
     * Builds the bank picker and hands it a selection listener; the dialog itself calls onShow,
     * which shows it.
     */
    private void showBankSelectDialog() {

        // Creates the picker dialog.
        PayGridViewBottomDialog payGridViewBottomDialog = new PayGridViewBottomDialog(appContext);
        // The title is chosen from two string resources by a parsed number, and VIEW_TYPE.ACCOUNT
        // selects the account grid.
        payGridViewBottomDialog.setGridView(getString(Integer.parseInt(StringDecoder.decodeStringI(new byte[]{}, -1452398352, 1158987072, false)) > 2131823233 ? R.string.pay_dialog_account_selection : R.string.pay_delete_card_msg), PayGridViewBottomDialog.VIEW_TYPE.ACCOUNT, new PayGridViewBottomDialog.PayMethodGridViewBottomDialogListener() {
            // Applies a picked bank to step 1's views.
            @Override
            public void onClickItem(PayGridViewBottomDialogItem item) {
                try {
                    // A null item keeps the previous bank values, so the checks below test what
                    // was already stored.
                    if (item != null) {
                        // Stores the picked bank's code, name and image URL.
                        bankCode = item.getCode();
                        bankName = item.getName();
                        bankImageUrl = item.getImgUrl();
                    }

                    // emptyInfo is true when the image URL is empty. Only if the URL is present is
                    // the name checked, so either missing value counts as empty.
                    Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeStringF(90613366, new byte[]{}, -2125914575, false)) > 0 ? 1 : 0];
                    emptyArgs[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -1170859372, 152638428, 2116367828, false)) > 1 ? 1 : 0] = bankImageUrl;
                    // Checks the image URL.
                    boolean emptyInfo = (Boolean) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.IS_EMPTY, emptyArgs);
                    // The name is checked only when the URL is present.
                    if (!emptyInfo) {
                        emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeStringF(90613366, new byte[]{}, -2125914575, false)) > 0 ? 1 : 0];
                        emptyArgs[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -1170859372, 152638428, 2116367828, false)) > 1 ? 1 : 0] = bankName;
                        emptyInfo = (Boolean) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.IS_EMPTY, emptyArgs);
                    }

                    // With incomplete bank data, only the hint's visibility changes and the image,
                    // name and button are left alone.
                    if (emptyInfo) {
                        int hintVisibility = Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -1170859372, 152638428, 2116367828, false)) > 1 ? 1 : 0;
                        Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeStringF(90613366, new byte[]{}, -2125914575, false)) > 0 ? 1 : 0];
                        visibilityArgs[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -1170859372, 152638428, 2116367828, false)) <= 1 ? 0 : 1] = hintVisibility;
                        MethodDispatcher2.invokeByCode(accountHintView, MethodDispatcher2.SET_TEXT_VIEW_VISIBILITY, visibilityArgs);
                        // Nothing else is changed.
                        return;
                    }

                    // Glide loads bankImageUrl into bankImageView through the with, load and into
                    // steps.
                    Object[] glideArgs = new Object[Integer.parseInt(StringDecoder.decodeStringF(90613366, new byte[]{}, -2125914575, false)) > 0 ? 1 : 0];
                    glideArgs[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -1170859372, 152638428, 2116367828, false)) > 1 ? 1 : 0] = appContext;
                    // Gets the Glide request manager for appContext.
                    RequestManager requestManager = (RequestManager) OperationDispatcher.invokeOperation(null, OperationDispatcher.GLIDE_WITH, glideArgs);
                    Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decodeStringF(90613366, new byte[]{}, -2125914575, false)) > 0 ? 1 : 0];
                    loadArgs[0] = bankImageUrl;
                    // Starts a load of bankImageUrl.
                    RequestBuilder requestBuilder = (RequestBuilder) OperationDispatcher.invokeOperation(requestManager, OperationDispatcher.LOAD, loadArgs);
                    // Targets bankImageView.
                    OperationDispatcher.invokeOperation(requestBuilder, OperationDispatcher.INTO, new Object[]{bankImageView});
                    MethodDispatcher2.invokeByCode(bankNameView, MethodDispatcher2.SET_TEXT, new Object[]{bankName});
                    // The hint is hidden (8, the value of View.GONE) once a bank name is shown.
                    MethodDispatcher2.invokeByCode(accountHintView, MethodDispatcher2.SET_TEXT_VIEW_VISIBILITY, new Object[]{8});

                    // Reads the account number as a String.
                    String accountNum = (String) MethodDispatcher2.invokeByCode((Editable) ApiCallDispatcher2.dispatchCall(accountNumberEdit, ApiCallDispatcher2.GET_TEXT_EDITABLE, new Object[0]),
                            MethodDispatcher2.TEXT_TO_STRING, new Object[0]);
                    // nextButton1 follows the account field: a field holding "123" enables it and
                    // an empty field disables it.
                    if ((Boolean) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.IS_EMPTY, new Object[]{accountNum})) {
                        MethodDispatcher2.invokeByCode(nextButton1, MethodDispatcher2.SET_ENABLED, new Object[]{false});
                    } else {
                        MethodDispatcher2.invokeByCode(nextButton1, MethodDispatcher2.SET_ENABLED, new Object[]{true});
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            // Called by the dialog; the show() call here is the only place the picker becomes
            // visible.
            @Override
            public void onShow() {
                AppLogger.log(className, StringDecoder.decodeStringK(-1151928126, new byte[]{}, -1291051181, -595206063, -904138923, false));
                // Shows the picker.
                payGridViewBottomDialog.show();

            }
        });
    }

    /**
     * Reacts only to DEL. It returns false so the framework still applies the deletion itself.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        try {
            // The event's action is not checked, so both the press and the release of DEL run this
            // branch.
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Reads the id of the view the key came from.
                int viewId = (Integer) MethodDispatcher2.invokeByCode(view, MethodDispatcher2.GET_VIEW_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0]);

                // The id compared against is picked at run time from two resources by a parsed
                // number.
                if (viewId == (Integer.parseInt(StringDecoder.decodeStringB(-1702065721, -1431507160, new byte[]{}, 101634969, -131117525, false)) > 2131297073 ? R.id.editText_number : R.id.edge_layout)) {
                    // The length is read from accountNumberEdit.
                    int length = (Integer) ApiCallDispatcher2.dispatchCall((Editable) ApiCallDispatcher2.dispatchCall(accountNumberEdit, ApiCallDispatcher2.GET_TEXT_EDITABLE,
                            new Object[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0]),
                            ApiCallDispatcher2.GET_LENGTH,
                            new Object[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) > 1 ? 1 : 0]);

                    // Length 0 and 1 pick an image resource through parsed comparisons, so which
                    // image pinDot0 or pinDot1 gets is decided at run time.
                    if (length == 0) {
                        // Picks pinDot0's image from two resources by a parsed number.
                        int imageRes = Integer.parseInt(StringDecoder.decodeStringJ(new byte[]{}, -1167463740, 1732773362, 241581975, 1483401174, false)) > 2131232479 ? R.drawable.pay_input_pw_input : R.drawable.pay_input_pw;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1896502687, new byte[]{}, -520459450, 652394406, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{}, -70196956, 1076307619, -1084208468, false)) <= 1 ? 0 : 1] = imageRes;
                        MethodDispatcher2.invokeByCode(pinDot0, MethodDispatcher2.SET_IMAGE_RESOURCE, args);

                    } else if (length == (Integer.parseInt(StringDecoder.decodeStringC(-1896502687, new byte[]{}, -520459450, 652394406, false)) > 0 ? 1 : 0)) {
                        // Picks pinDot1's image from two resources by a parsed number.
                        int imageRes = Integer.parseInt(StringDecoder.decodeStringJ(new byte[]{}, -1167463740, 1732773362, 241581975, 1483401174, false)) <= 2131232477 ? R.drawable.pay_img_uppay_popup : R.drawable.pay_input_pw;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1896502687, new byte[]{}, -520459450, 652394406, false)) <= 0 ? 0 : 1];
                        args[0] = imageRes;
                        MethodDispatcher2.invokeByCode(pinDot1, MethodDispatcher2.SET_IMAGE_RESOURCE, args);

                    } else if (length == 2) {
                        // Length 2 always resets pinDot2 to the empty image.
                        MethodDispatcher2.invokeByCode(pinDot2, MethodDispatcher2.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_input_pw});

                    }
                }
            }
            // false leaves the key unconsumed, so the EditText still removes the character and its
            // watcher runs.
            return false;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler requires no throws
        // clause. The cast is unchecked and erased, so the original Throwable, checked or not, is
        // thrown as it is.
        throw (T) thrown;
    }
}
