/*
 * Runs the screen for changing a password. The password fields are meant to be filled from
 * BizKeypadActivity: a tap starts it for a result, and onActivityResult copies the returned extras
 * into the password fields and the visible layouts. Text watchers on the layouts call
 * checkPasswordValidation, which updates two lock indicators, stores each result type in
 * lockTypes, shows an error or match notice and sets passwordsMatch. The watchers then decide
 * whether the confirm button is enabled. Pressing it runs checkValidation, which checks again and
 * sends newPassword and confirmPassword through dataRepository, saving the returned token and
 * closing on success. onCreate must set the layout before initView looks up views, and onResume
 * refills the card number and id fields each time the screen returns.
 */
package com.galvovex.svc.settings;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galvovex.base.BizBaseActivity;
import com.galvovex.svc.keypad.BizKeypadActivity;
import com.galvovex.view.BizCustomEditLayout;
import com.lorvito.tmoney.R;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import unnamed.AppHelper;
import unnamed.DebouncedClickListener;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.TmoneyCardManager;
import unnamed.StringDecoder;
import unnamed.TextSanitizer;
import unnamed.PasswordValidator;

/**
 * Uses context, dataRepository, prefStore, setTitleView and showCommonDialog from BizBaseActivity
 * without declaring them here; the rest of the screen's state lives in the view, flag and string
 * fields below.
 */
public class BizChangeInfoActivity extends BizBaseActivity  {

    /**
     * Looked up in onResume rather than initView, so it stays null until the first onResume and is
     * refilled from prefStore on every resume.
     */
    public BizCustomEditLayout idLayout;
    /**
     * The three password layouts are bound in initView; each inner edit view shares
     * keypadClickListener and each layout gets its own TextWatcher.
     */
    public BizCustomEditLayout currentPasswordLayout;
    public BizCustomEditLayout newPasswordLayout;
    public BizCustomEditLayout confirmPasswordLayout;
    /**
     * Request codes given to startActivityForResult for the three keypad launches;
     * onActivityResult matches requestCode against them to pick which fields and layout receive
     * the returned extras, so the three values must stay distinct.
     */
    public static int currentPasswordRequest = 40001;
    public static int newPasswordRequest = 40002;
    public static int confirmPasswordRequest = 40003;

    /**
     * Its click goes to keypadClickListener, which routes it to checkValidation; the three
     * watchers enable and disable it as the inputs change.
     */
    public Button confirmButton;

    /**
     * Indicator pair for lock slot 0; lockImage2 and lockText2 serve every other viewIndex in
     * setdefaultLockImage and checkPasswordValidation.
     */
    public ImageView lockImage1;
    public ImageView lockImage2;
    public TextView lockText1;
    public TextView lockText2;

    /**
     * Toggled by checkPasswordValidation: after each call, successLayout is visible only when
     * errorLayout has been set to GONE.
     */
    public LinearLayout errorLayout;
    public TextView passwordErrorText;
    public LinearLayout successLayout;
    public TextView successText;

    // 비밀번호 입력란별 잠금 유형 (3: 오류)
    public int[] lockTypes = new int[]{3, 3};
    /**
     * Written only at the end of checkPasswordValidation. Each call resets it to false. It becomes
     * true only when the confirmation field is non-empty, matches the new-password field, and that
     * call's result type is not 3. All three watchers read it before enabling the button.
     */
    public boolean passwordsMatch = false;
    /**
     * Password values returned by the keypad screen in onActivityResult, kept apart from the text
     * shown in the layouts; checkValidation sends newPassword and confirmPassword rather than
     * layout text, and currentPassword is put on the intent for the first keypad request.
     */
    public String currentPassword = StringDecoder.decode(new byte[0], 1544377248, 2121335364, -578677878, -101701345, false);
    public String newPassword = StringDecoder.decode(new byte[0], 1544377248, 2121335364, -578677878, -101701345, false);
    public String confirmPassword = StringDecoder.decode(new byte[0], 1544377248, 2121335364, -578677878, -101701345, false);

    // 확인 버튼은 검증을, 비밀번호 입력란은 보안 키패드 화면을 연다.
    public DebouncedClickListener keypadClickListener = new DebouncedClickListener() {
        // Clicks on the confirm button and on the three inner edit views all arrive here; the
        // view's id, taken from OperationDispatcher with GET_ID and cast to Integer, decides
        // between validation and opening the keypad.
        @Override
        public void onDebouncedClick(View v) {
            try {
                // The argument array length, like most sizes, indexes and flags in this file,
                // comes from comparing an Integer.parseInt of a StringDecoder result, so it is
                // settled at run time rather than written as a literal.
                int id = (Integer) OperationDispatcher.invokeOperation(v, OperationDispatcher.GET_ID, new Object[Integer.parseInt(StringDecoder.decode(1472999593, 814439719, new byte[]{52}, false)) <= 1 ? 0 : 1]);
                // If the id equals the button id chosen by this comparison, only checkValidation
                // runs for that click.
                if (id == (Integer.parseInt(StringDecoder.decode(876247361, new byte[]{}, 1374804607, false)) > 2131296695 ? R.id.btn_payment_cancel : R.id.btn_ok)) {
                    checkValidation();
                } else if (id == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1183785006, 2080584727, -506409113, false)) > 2131297058 ? R.id.ed_currentpassword : R.id.ed_contents)) {
                    // The view's text, from GET_TEXT, is compared with MATCHES_ID against three
                    // decoded strings in turn; the first match decides which keypad request
                    // starts, and if none matches nothing is launched.
                    String inputText = (String) OperationDispatcher.invokeOperation(v, OperationDispatcher.GET_TEXT, new Object[Integer.parseInt(StringDecoder.decode(1472999593, 814439719, new byte[]{52}, false)) <= 1 ? 0 : 1]);
                    Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decode(98883729, new byte[]{}, 1383188185, false)) <= 0 ? 0 : 1];
                    matchArgs[Integer.parseInt(StringDecoder.decode(1472999593, 814439719, new byte[]{52}, false)) <= 1 ? 0 : 1] = inputText;
                    if ((Boolean) OperationDispatcher.invokeOperation(StringDecoder.decode(98883729, new byte[]{}, 1383188185, false), OperationDispatcher.MATCHES_ID, matchArgs)) {
                        // First branch: before launching, a decoded key and the stored
                        // currentPassword are put on the intent through PUT_EXTRA_ID.
                        Intent intent = new Intent(BizChangeInfoActivity.this.context, BizKeypadActivity.class);
                        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(364133848, new byte[]{}, 776886672, false)) > 3 ? 3 : 2];
                        extraArgs[Integer.parseInt(StringDecoder.decode(1472999593, 814439719, new byte[]{52}, false)) <= 1 ? 0 : 1] = StringDecoder.decode(-1673127725, 123089444, new byte[]{}, 1509906168, false);
                        extraArgs[Integer.parseInt(StringDecoder.decode(98883729, new byte[]{}, 1383188185, false)) <= 0 ? 0 : 1] = currentPassword;
                        OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_ID, extraArgs);
                        // The answer comes back in onActivityResult under currentPasswordRequest.
                        BizChangeInfoActivity.this.startActivityForResult(intent, currentPasswordRequest);
                        // The enter animation argument is picked at run time; the exit argument is
                        // 0, which asks for no animation.
                        BizChangeInfoActivity.this.overridePendingTransition(Integer.parseInt(StringDecoder.decode(1472999593, 814439719, new byte[]{52}, false)) <= 1 ? 0 : 1, 0);
                        // Marks only the current-password layout as selected, hides the
                        // new-password layout's top line and shows this layout's bottom line, so
                        // the chosen field is framed.
                        currentPasswordLayout.setSelected(true);
                        newPasswordLayout.setSelected(false);
                        confirmPasswordLayout.setSelected(false);
                        newPasswordLayout.setVisibleTopLine(View.INVISIBLE);
                        currentPasswordLayout.setVisibleBottomLine(View.VISIBLE);
                    } else if ((Boolean)OperationDispatcher.invokeOperation(StringDecoder.decode(364133848, new byte[]{}, 776886672, false), OperationDispatcher.MATCHES_ID, new Object[]{inputText})) {
                        Intent intent = new Intent(BizChangeInfoActivity.this.context, BizKeypadActivity.class);
                        OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_ID, new Object[0]);
                        // The answer returns under newPasswordRequest; 0 for both transition
                        // arguments means no animation.
                        BizChangeInfoActivity.this.startActivityForResult(intent, newPasswordRequest);
                        BizChangeInfoActivity.this.overridePendingTransition(0, 0);
                        // Selects only the new-password layout and shows both of its lines, while
                        // hiding the facing lines of the layouts above and below it.
                        currentPasswordLayout.setSelected(false);
                        newPasswordLayout.setSelected(true);
                        confirmPasswordLayout.setSelected(false);
                        currentPasswordLayout.setVisibleBottomLine(View.INVISIBLE);
                        confirmPasswordLayout.setVisibleTopLine(View.INVISIBLE);
                        newPasswordLayout.setVisibleBottomLine(View.VISIBLE);
                        newPasswordLayout.setVisibleTopLine(View.VISIBLE);
                    } else if ((Boolean)OperationDispatcher.invokeOperation(StringDecoder.decode(new byte[]{}, -1996039149, 1732412143, 171309331, false), OperationDispatcher.MATCHES_ID, new Object[]{inputText})) {
                        Intent intent = new Intent(BizChangeInfoActivity.this.context, BizKeypadActivity.class);
                        OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_ID, new Object[0]);
                        BizChangeInfoActivity.this.startActivityForResult(intent, confirmPasswordRequest);
                        BizChangeInfoActivity.this.overridePendingTransition(0, 0);
                        currentPasswordLayout.setSelected(false);
                        newPasswordLayout.setSelected(false);
                        confirmPasswordLayout.setSelected(true);
                        newPasswordLayout.setVisibleBottomLine(View.INVISIBLE);
                        confirmPasswordLayout.setVisibleTopLine(View.VISIBLE);
                    }
                }
            } catch (Throwable throwable) {
                // Passes any failure, checked or not, to rethrow so it leaves onDebouncedClick as
                // the original throwable.
                throw rethrow(throwable);
            }
        }
    };

    /**
     * Binds every view by id and installs the listeners and watchers; it must run after
     * setContentView in onCreate, since each findViewById here reads that layout.
     */
    private void initView() {
        try {
            // The title resource and both boolean flags given to setTitleView are each picked by a
            // run-time comparison of a decoded value.
            setTitleView(getString(Integer.parseInt(StringDecoder.decode(-120726299, 222414845, 1554782870, new byte[]{}, false)) <= 2131821454 ? R.string.biz_title_text_changeinfo : R.string.biz_title_text_customercenter),
                    Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) > 0,
                    Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) > 1);

            // The button gets keypadClickListener through SET_ON_CLICK_LISTENER_ID and a first
            // enabled state, computed at run time, through SET_ENABLED_ID; the watchers change
            // that state later.
            confirmButton = (Button) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1738307412, 1417259073, 1883554338, false)) > 2131296695 ? R.id.btn_payment_cancel : R.id.btn_ok);
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) > 1 ? 1 : 0] = keypadClickListener;
            OperationDispatcher.invokeOperation(confirmButton, OperationDispatcher.SET_ON_CLICK_LISTENER_ID, listenerArgs);
            boolean buttonEnabled = Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) > 1;
            Object[] buttonEnabledArgs = new Object[Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) > 0 ? 1 : 0];
            buttonEnabledArgs[Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) > 1 ? 1 : 0] = buttonEnabled;
            OperationDispatcher.invokeOperation(confirmButton, OperationDispatcher.SET_ENABLED_ID, buttonEnabledArgs);

            // The current-password layout id is picked between two resources by a run-time
            // comparison; the new-password and confirmation layouts use fixed ids.
            currentPasswordLayout = (BizCustomEditLayout) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1930624802, 533527575, false)) > 2131297057 ? R.id.ed_currentpassword : R.id.ed_contents);
            newPasswordLayout = (BizCustomEditLayout) findViewById(R.id.ed_password);
            confirmPasswordLayout = (BizCustomEditLayout) findViewById(R.id.ed_password_confirm);

            // Lock views 1 and 2 serve viewIndex 0 and every other index in the lock helpers.
            lockImage1 = (ImageView) findViewById(R.id.iv_lock1);
            lockImage2 = (ImageView) findViewById(R.id.iv_lock2);
            lockText1 = (TextView) findViewById(R.id.tv_locktext1);
            lockText2 = (TextView) findViewById(R.id.tv_locktext2);

            errorLayout = (LinearLayout) findViewById(R.id.ll_error);
            passwordErrorText = (TextView) findViewById(R.id.tv_pwdError);
            successLayout = (LinearLayout) findViewById(R.id.ll_success);
            successText = (TextView) findViewById(R.id.tv_pwdsuccess);

            // The inner edit view shares keypadClickListener and gets false through
            // SET_FOCUSABLE_ID, so its value is meant to come from the keypad screen via
            // onActivityResult.
            MethodDispatcher2.invokeMethod(currentPasswordLayout.getEdContents(), MethodDispatcher2.SET_ON_CLICK_LISTENER_ID, new Object[]{keypadClickListener});
            MethodDispatcher.invokeMethod(currentPasswordLayout.getEdContents(), MethodDispatcher.SET_FOCUSABLE_ID, new Object[]{false});
            // TYPE_TEXT_VARIATION_PASSWORD takes effect only together with an input class such as
            // TYPE_CLASS_TEXT, which the second setInputType call adds.
            currentPasswordLayout.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // The hint call passes no arguments for this field; the confirmation field below
            // passes a decoded string instead.
            MethodDispatcher.invokeMethod(currentPasswordLayout.getEdContents(), MethodDispatcher.SET_HINT_ID, new Object[0]);
            currentPasswordLayout.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            MethodDispatcher.invokeMethod(currentPasswordLayout.getEdContents(), MethodDispatcher.SET_SELECTED_ID, new Object[]{false});
            // Fires when the current-password text changes, including when onActivityResult writes
            // the keypad result into the layout, so the button state is worked out again.
            currentPasswordLayout.setWatcher(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // The enable path is tried only when passwordsMatch is already true and
                        // the CHECK_METHOD_ID result for the current-password text, held in
                        // isEmpty, is false.
                        if (passwordsMatch) {
                            String inputText = currentPasswordLayout.getInputText();
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(695344084, 297746746, new byte[]{-67}, false)) <= 0 ? 0 : 1];
                            args[Integer.parseInt(StringDecoder.decode(-1758323678, 1703106892, new byte[]{}, 1851072589, false)) <= 1 ? 0 : 1] = inputText;

                            boolean isEmpty = (boolean) OperationDispatcher.invokeOperation(null,
                                    OperationDispatcher.CHECK_METHOD_ID,
                                    args
                            );

                            if (!isEmpty) {
                                // The enabled value on this path is itself derived from a decoded
                                // comparison; the return skips the fallback below.
                                boolean condition = Integer.parseInt(StringDecoder.decode(695344084, 297746746, new byte[]{-67}, false)) > 0;
                                Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decode(695344084, 297746746, new byte[]{-67}, false)) <= 0 ? 0 : 1];
                                enabledArgs[Integer.parseInt(StringDecoder.decode(-1758323678, 1703106892, new byte[]{}, 1851072589, false)) <= 1 ? 0 : 1] = condition;
                                OperationDispatcher.invokeOperation(confirmButton,
                                        OperationDispatcher.SET_ENABLED_ID,
                                        enabledArgs
                                );
                                return;
                            }
                        }

                        // Fallback for a failed match or check; SET_ENABLED_ID gets another
                        // run-time computed flag.
                        boolean condition = Integer.parseInt(StringDecoder.decode(-1758323678, 1703106892, new byte[]{}, 1851072589, false)) > 1;
                        Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decode(695344084, 297746746, new byte[]{-67}, false)) <= 0 ? 0 : 1];
                        enabledArgs[Integer.parseInt(StringDecoder.decode(-1758323678, 1703106892, new byte[]{}, 1851072589, false)) <= 1 ? 0 : 1] = condition;
                        OperationDispatcher.invokeOperation(confirmButton,
                                OperationDispatcher.SET_ENABLED_ID,
                                enabledArgs
                        );
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
            });

            MethodDispatcher2.invokeMethod(newPasswordLayout.getEdContents(), MethodDispatcher2.SET_ON_CLICK_LISTENER_ID, new Object[]{keypadClickListener});
            MethodDispatcher.invokeMethod(newPasswordLayout.getEdContents(), MethodDispatcher.SET_FOCUSABLE_ID, new Object[]{false});
            newPasswordLayout.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            MethodDispatcher.invokeMethod(newPasswordLayout.getEdContents(), MethodDispatcher.SET_HINT_ID, new Object[0]);
            newPasswordLayout.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            MethodDispatcher.invokeMethod(newPasswordLayout.getEdContents(), MethodDispatcher.SET_SELECTED_ID, new Object[]{false});
            // Fires after the new-password text changes, including when onActivityResult sets it
            // from the keypad result.
            newPasswordLayout.setWatcher(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Length of the edited text, taken from the Editable through
                        // ApiCallDispatcher2 with GET_LENGTH_ID and cast to Integer.
                        int textLength = (Integer) ApiCallDispatcher2.dispatchCall(s,
                                ApiCallDispatcher2.GET_LENGTH_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(-2071367410, 547386783, new byte[]{}, -769145173, false)) <= 1 ? 0 : 1]
                        );

                        // A cleared field resets a lock indicator with setdefaultLockImage and
                        // sets errorLayout's visibility to a run-time chosen value; the button's
                        // enabled state is not touched on this path.
                        if (textLength == 0) {
                            setdefaultLockImage(Integer.parseInt(StringDecoder.decode(-2071367410, 547386783, new byte[]{}, -769145173, false)) <= 1 ? 0 : 1);
                            int visibility = Integer.parseInt(StringDecoder.decode(1885928890, new byte[]{}, 2140437987, 451235464, false)) > 3 ? 4 : 3;
                            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-1018327657, 556753862, new byte[]{}, -899935048, -954687182, false)) <= 0 ? 0 : 1];
                            visibilityArgs[Integer.parseInt(StringDecoder.decode(-2071367410, 547386783, new byte[]{}, -769145173, false)) <= 1 ? 0 : 1] = visibility;
                            OperationDispatcher.invokeOperation(errorLayout, OperationDispatcher.LAYOUT_SET_VISIBILITY_ID, visibilityArgs);
                        } else {
                            // A non-empty field is validated in a run-time chosen lock slot; this
                            // call also recomputes passwordsMatch, so it must stay before the read
                            // just below.
                            checkPasswordValidation(newPasswordLayout.getInputText(), Integer.parseInt(StringDecoder.decode(-2071367410, 547386783, new byte[]{}, -769145173, false)) <= 1 ? 0 : 1);

                            // Same gate as the current-password watcher: passwordsMatch set, and a
                            // false CHECK_METHOD_ID result for the current-password text.
                            if (passwordsMatch) {

                                String inputText = currentPasswordLayout.getInputText();
                                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1018327657, 556753862, new byte[]{}, -899935048, -954687182, false)) <= 0 ? 0 : 1];
                                args[Integer.parseInt(StringDecoder.decode(-2071367410, 547386783, new byte[]{}, -769145173, false)) <= 1 ? 0 : 1] = inputText;

                                boolean isEmpty = (boolean) OperationDispatcher.invokeOperation(null,
                                        OperationDispatcher.CHECK_METHOD_ID,
                                        args
                                );

                                if (!isEmpty) {
                                    boolean condition = Integer.parseInt(StringDecoder.decode(-1018327657, 556753862, new byte[]{}, -899935048, -954687182, false)) > 0;
                                    Object[] ebArgs = new Object[Integer.parseInt(StringDecoder.decode(-1018327657, 556753862, new byte[]{}, -899935048, -954687182, false)) <= 0 ? 0 : 1];
                                    ebArgs[0] = condition;
                                    OperationDispatcher.invokeOperation(confirmButton,
                                            OperationDispatcher.SET_ENABLED_ID,
                                            ebArgs
                                    );

                                    return;
                                }
                            }

                            // Any failed condition ends with the button disabled.
                            OperationDispatcher.invokeOperation(confirmButton, OperationDispatcher.SET_ENABLED_ID , new Object[]{false});
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
            });

            MethodDispatcher2.invokeMethod(confirmPasswordLayout.getEdContents(), MethodDispatcher2.SET_ON_CLICK_LISTENER_ID, new Object[]{keypadClickListener});
            MethodDispatcher.invokeMethod(confirmPasswordLayout.getEdContents(), MethodDispatcher.SET_FOCUSABLE_ID, new Object[]{false});
            confirmPasswordLayout.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);

            MethodDispatcher.invokeMethod(confirmPasswordLayout.getEdContents(), MethodDispatcher.SET_HINT_ID, new Object[]{StringDecoder.decode(-807435975, -1437949849, new byte[]{-3}, false)});

            confirmPasswordLayout.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            MethodDispatcher.invokeMethod(confirmPasswordLayout.getEdContents(), MethodDispatcher.SET_SELECTED_ID, new Object[]{false});
            // Fires after the confirmation text changes, including when onActivityResult writes
            // the returned text into confirmPasswordLayout.
            confirmPasswordLayout.setWatcher(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Length through GET_LENGTH_ID, as in the new-password watcher.
                        int textLength = (int) ApiCallDispatcher2.dispatchCall(s,
                                ApiCallDispatcher2.GET_LENGTH_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(-1451346690, 1077289695, new byte[]{-121}, false)) <= 1 ? 0 : 1]
                        );

                        // An empty confirmation resets a lock indicator and sets errorLayout's
                        // visibility, leaving the button as it was.
                        if (textLength == 0) {
                            setdefaultLockImage(Integer.parseInt(StringDecoder.decode(-792387342, 1534123441, new byte[]{70}, false)) <= 0 ? 0 : 1);
                            int visibility = Integer.parseInt(StringDecoder.decode(154168392, 538537566, new byte[]{}, 1865572333, false)) <= 3 ? 3 : 4;
                            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-792387342, 1534123441, new byte[]{70}, false)) <= 0 ? 0 : 1];
                            visibilityArgs[Integer.parseInt(StringDecoder.decode(-1451346690, 1077289695, new byte[]{-121}, false)) <= 1 ? 0 : 1] = visibility;
                            OperationDispatcher.invokeOperation(errorLayout, OperationDispatcher.LAYOUT_SET_VISIBILITY_ID, visibilityArgs);
                        } else {
                            // checkPasswordValidation sets errorLayout's visibility again on every
                            // call, so the value written here lasts only until that call on the
                            // next lines.
                            int visibility = Integer.parseInt(StringDecoder.decode(154168392, 538537566, new byte[]{}, 1865572333, false)) > 5 ? 5 : 4;
                            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-792387342, 1534123441, new byte[]{70}, false)) <= 0 ? 0 : 1];
                            visibilityArgs[Integer.parseInt(StringDecoder.decode(-1451346690, 1077289695, new byte[]{-121}, false)) <= 1 ? 0 : 1] = visibility;
                            OperationDispatcher.invokeOperation(errorLayout, OperationDispatcher.LAYOUT_SET_VISIBILITY_ID, visibilityArgs);
                            // Validates the confirmation text in a run-time chosen slot; the match
                            // test inside compares the new-password and confirmation layouts'
                            // texts rather than this argument with another.
                            checkPasswordValidation(confirmPasswordLayout.getInputText(), Integer.parseInt(StringDecoder.decode(-792387342, 1534123441, new byte[]{70}, false)) <= 0 ? 0 : 1);

                            if (passwordsMatch) {
                                String inputText = currentPasswordLayout.getInputText();
                                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-792387342, 1534123441, new byte[]{70}, false)) <= 0 ? 0 : 1];
                                args[0] = inputText;

                                boolean isEmpty = (boolean) OperationDispatcher.invokeOperation(null,
                                        OperationDispatcher.CHECK_METHOD_ID,
                                        args
                                );

                                // Here the enabled values are the plain literals true and false,
                                // not run-time computed flags.
                                if (!isEmpty) {
                                    OperationDispatcher.invokeOperation(confirmButton,
                                            OperationDispatcher.SET_ENABLED_ID,
                                            new Object[]{true}
                                    );

                                    return;
                                }
                            }

                            OperationDispatcher.invokeOperation(confirmButton,
                                    OperationDispatcher.SET_ENABLED_ID,
                                    new Object[]{false}
                            );

                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
            });
        } catch (Throwable throwable) {
            // Any failure while building the screen leaves initView through rethrow, so onCreate
            // receives the original throwable.
            throw rethrow(throwable);
        }
    }

    /**
     * 입력란이 비었을 때 잠금 이미지와 잠금 문구를 기본 상태로 되돌린다.
     *
     * @param viewIndex 0이면 첫 번째 잠금 표시, 그 외에는 두 번째 잠금 표시
     */
    private void setdefaultLockImage(int viewIndex) {
        // viewIndex 0 resets lockImage1 and lockText1; any other value, negatives included, resets
        // the second pair.
        try {
            if (viewIndex == 0) {
                // The drawable is one of two resources picked by the same run-time comparison in
                // both branches, so both indicators reset to the same image.
                Drawable drawable = getDrawable(Integer.parseInt(StringDecoder.decode(1174656102, -441754546, -666146773, new byte[]{}, 1297510807, false)) <= 2131231058 ? R.drawable.biz_com_icon_lock_invailid : R.drawable.biz_com_icon_lock_nor);
                Object[] drawableArgs = new Object[Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) > 0 ? 1 : 0];
                drawableArgs[Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) > 1 ? 1 : 0] = drawable;
                MethodDispatcher.invokeMethod(lockImage1, MethodDispatcher.SET_IMAGE_DRAWABLE_ID, drawableArgs);
                // Only the text is reset, through SET_TEXT_ID; visibility is not changed here, so
                // a label already set to GONE by the 500 ms timer in checkPasswordValidation stays
                // GONE.
                String lockText = StringDecoder.decode(new byte[0], 1544377248, 2121335364, -578677878, -101701345, false);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) <= 1 ? 0 : 1] = lockText;
                OperationDispatcher.invokeOperation(lockText1, OperationDispatcher.SET_TEXT_ID, textArgs);
            } else {
                Drawable drawable = getDrawable(Integer.parseInt(StringDecoder.decode(1174656102, -441754546, -666146773, new byte[]{}, 1297510807, false)) <= 2131231058 ? R.drawable.biz_com_icon_lock_invailid : R.drawable.biz_com_icon_lock_nor);
                Object[] drawableArgs = new Object[Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) > 0 ? 1 : 0];
                drawableArgs[Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) > 1 ? 1 : 0] = drawable;
                MethodDispatcher.invokeMethod(lockImage2, MethodDispatcher.SET_IMAGE_DRAWABLE_ID, drawableArgs);
                String lockText = StringDecoder.decode(new byte[0], 1544377248, 2121335364, -578677878, -101701345, false);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) <= 1 ? 0 : 1] = lockText;
                OperationDispatcher.invokeOperation(lockText2, OperationDispatcher.SET_TEXT_ID, textArgs);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 비밀번호 검증 결과에 따라 잠금 문구, 이미지와 오류/일치 안내를 갱신한다.
     * @param passwordValue 검증할 비밀번호
     * @param viewIndex 0이면 첫 번째 잠금 표시, 그 외에는 두 번째 잠금 표시
     */

    private void checkPasswordValidation(String passwordValue, int viewIndex) {
        // A new validator per call; verify takes the password and two decoded strings and returns
        // a VerificationResult whose locktext, color, image, type and message drive every update
        // below.
        try {
            PasswordValidator validation = new PasswordValidator();
            final PasswordValidator.VerificationResult result = validation.verify(passwordValue,
                    StringDecoder.decode(new byte[0], 1544377248, 2121335364, -578677878, -101701345, false),
                    StringDecoder.decode(new byte[0], 1544377248, 2121335364, -578677878, -101701345, false));

            // Slot 0 updates the first indicator through the dispatcher classes; any other index
            // updates the second with direct TextView and ContextCompat calls. Both paths end by
            // storing result.type.
            if (viewIndex == 0) {
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) > 1 ? 1 : 0] = result.locktext;
                OperationDispatcher.invokeOperation(lockText1, OperationDispatcher.SET_TEXT_ID, textArgs);

                // The context and result.color go to GET_COLOR_ID, and the returned int is applied
                // to lockText1 as its text colour with SET_TEXT_COLOR_ID.
                Object[] getColorArgs = new Object[Integer.parseInt(StringDecoder.decode(-2011667103, 2100190394, 744334270, -993140195, new byte[]{-1}, false)) > 3 ? 3 : 2];
                getColorArgs[Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) > 1 ? 1 : 0] = BizChangeInfoActivity.this.context;
                getColorArgs[Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) > 0 ? 1 : 0] = result.color;
                int colorValue = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_ID, getColorArgs);

                Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) > 0 ? 1 : 0];
                colorArgs[Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) > 1 ? 1 : 0] = colorValue;
                ApiCallDispatcher2.dispatchCall(lockText1, ApiCallDispatcher2.SET_TEXT_COLOR_ID, colorArgs);

                // Builds a 500 ms Single timer and observes it on the scheduler returned by
                // MAIN_THREAD_ID; when it fires, lockText1 is set to View.GONE, so the new label
                // shows for about half a second.
                Object[] timerArgs = new Object[Integer.parseInt(StringDecoder.decode(-2011667103, 2100190394, 744334270, -993140195, new byte[]{-1}, false)) > 3 ? 3 : 2];
                timerArgs[Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) > 1 ? 1 : 0] = 500L;
                timerArgs[Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) > 0 ? 1 : 0] = TimeUnit.MILLISECONDS;
                Single timer = (Single) MethodDispatcher2.invokeMethod(null, MethodDispatcher2.TIMER_ID, timerArgs);
                Object[] schedulerArgs = {(Scheduler) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.MAIN_THREAD_ID, new Object[0])};
                ((Single) MethodDispatcher2.invokeMethod(timer, MethodDispatcher2.OBSERVE_ON_ID, schedulerArgs))
                        .subscribe((Consumer<Long>) aLong -> {
                            try {
                                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) > 0 ? 1 : 0];
                                visibilityArgs[Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) <= 1 ? 0 : 1] = View.GONE;
                                OperationDispatcher.invokeOperation(lockText1, OperationDispatcher.SET_VISIBILITY_ID, visibilityArgs);
                            } catch (Throwable throwable) {
                                throw rethrow(throwable);
                            }
                        });

                // The lock image comes from result.image, and lockTypes[0] takes result.type,
                // which checkValidation reads later.
                lockImage1.setImageDrawable(BizChangeInfoActivity.this.context.getDrawable(result.image));
                lockTypes[0] = result.type;
            } else {
                lockText2.setText(result.locktext);
                lockText2.setTextColor(ContextCompat.getColor(BizChangeInfoActivity.this.context, result.color));

                // The same half-second hide for the second label, written with RxJava directly:
                // timer, observeOn the Android main thread, then GONE in the callback.
                Single.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            try {
                                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) > 0 ? 1 : 0];
                                visibilityArgs[Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) <= 1 ? 0 : 1] = View.GONE;
                                OperationDispatcher.invokeOperation(lockText2, OperationDispatcher.SET_VISIBILITY_ID, visibilityArgs);
                            } catch (Throwable throwable) {
                                throw rethrow(throwable);
                            }
                        });

                // Slot 1 stores its image and type the same way.
                lockImage2.setImageDrawable(BizChangeInfoActivity.this.context.getDrawable(result.image));
                lockTypes[1] = result.type;
            }

            // Notices are reset first: success hidden, error VISIBLE for type 3 and otherwise
            // INVISIBLE, which keeps its space in the layout, unlike GONE.
            successLayout.setVisibility(View.GONE);

            if (result.type == 3) {
                errorLayout.setVisibility(View.VISIBLE);
            } else {
                errorLayout.setVisibility(View.INVISIBLE);
            }

            // The error text takes result.message even while the layout is invisible;
            // passwordsMatch is cleared so every call decides it again.
            passwordErrorText.setText(result.message);
            passwordsMatch = false;

            // TextUtils.isEmpty is true for null or zero length, so with no confirmation text the
            // match test is skipped and passwordsMatch stays false.
            if (!TextUtils.isEmpty(confirmPasswordLayout.getInputText())) {

                // Compares the new-password and confirmation layouts' texts, whichever password
                // was passed in.
                boolean isMatching = validation.matches(newPasswordLayout.getInputText(), confirmPasswordLayout.getInputText());

                // A mismatch shows the not-equal error, overriding the INVISIBLE set for a result
                // that is not type 3.
                if (!isMatching) {
                    errorLayout.setVisibility(View.VISIBLE);
                    passwordErrorText.setText(R.string.biz_text_password_not_equals);
                } else {
                    // Example: equal texts and a result type other than 3 set the error to GONE,
                    // show the success notice and make passwordsMatch true; with type 3, equal
                    // texts leave the type-3 error visible and passwordsMatch false.
                    if (result.type != 3) {
                        errorLayout.setVisibility(View.GONE);
                        successLayout.setVisibility(View.VISIBLE);
                        successText.setText(getString(R.string.biz_text_password_equals));
                        passwordsMatch = true;
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs from the confirm button and checks the inputs again at submit time instead of relying
     * on the button state alone.
     */
    private void checkValidation() {
        try {
            String inputText = currentPasswordLayout.getInputText();
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) <= 0 ? 0 : 1];
            args[Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) <= 1 ? 0 : 1] = inputText;

            // A true CHECK_METHOD_ID result for the current-password text shows an input-error
            // dialog and stops.
            boolean isEmpty = (boolean) OperationDispatcher.invokeOperation(null,
                    OperationDispatcher.CHECK_METHOD_ID,
                    args
            );

            if (isEmpty) {
                showCommonDialog(getString(Integer.parseInt(StringDecoder.decode(1976635502, -686291649, new byte[]{}, 211186717, false)) > 2131821350 ? R.string.biz_text_information_input_error_popup : R.string.biz_text_id_en));
                return;
            } else if (lockTypes[Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) <= 1 ? 0 : 1] < (Integer.parseInt(StringDecoder.decode(-807435975, -1437949849, new byte[]{-3}, false)) > 2 ? 3 : 2) && lockTypes[Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) <= 0 ? 0 : 1] < (Integer.parseInt(StringDecoder.decode(-807435975, -1437949849, new byte[]{-3}, false)) > 4 ? 4 : 3)) {
                String newPasswordText = newPasswordLayout.getInputText();
                String confirmPasswordText = confirmPasswordLayout.getInputText();
                Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) <= 0 ? 0 : 1];
                matchArgs[Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) <= 1 ? 0 : 1] = confirmPasswordText;
                // MATCHES_ID is invoked on the new-password text with the confirmation text as its
                // argument; a false result shows a dialog and stops.
                boolean isMatching = (boolean) OperationDispatcher.invokeOperation(newPasswordText,
                        OperationDispatcher.MATCHES_ID, matchArgs
                );

                if (!isMatching)
                {
                    showCommonDialog(getString(Integer.parseInt(StringDecoder.decode(1976635502, -686291649, new byte[]{}, 211186717, false)) > 2131821352 ?
                            R.string.biz_text_input_create_password_hint : R.string.biz_text_information_input_error_popup
                    ));
                    return;
                }

                // Sends the keypad-result fields newPassword and confirmPassword, not the layout
                // texts just compared. The response arrives through observe with this activity as
                // owner, possibly after checkValidation has returned.
                dataRepository.postChangePassword(newPassword, confirmPassword).observe(this, biznetChangePasswordResponse -> {
                    // On success the code stores a run-time computed auto-login flag and the
                    // response token in prefStore. It then shows a message chosen between two
                    // strings and closes the screen with finish.
                    if (biznetChangePasswordResponse.isSuccess()) {
                        boolean savedStatus = Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) > 1;
                        prefStore.setStoredAutoLogin(savedStatus);
                        prefStore.setSavedValue(biznetChangePasswordResponse.getToken());

                        int messageResId = Integer.parseInt(StringDecoder.decode(1521341522, new byte[]{}, -539528091, -1808389056, false)) <= 2131821314 ?
                                R.string.biz_text_change_info_success : R.string.biz_text_change_info_temp_password;

                        AppHelper.getInstance().showMessage(BizChangeInfoActivity.this.context,
                                getString(messageResId)
                        );

                        finish();
                    } else {
                        // On failure the screen stays open and a dialog shows the repository's
                        // message for this response.
                        showCommonDialog(dataRepository.getErrorMsg(biznetChangePasswordResponse));
                    }
                });
                // Returning here skips the generic error dialog, which is reached only when the
                // lockTypes test fails.
                return;
            }

            showCommonDialog(getString(R.string.biz_text_information_input_error_popup));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Copies keypad results back into this screen; only the chosen result code with a non-null
     * data intent is handled, and any other combination changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // resultCode is compared with one of two constants picked at run time.
            if (resultCode == (Integer.parseInt(StringDecoder.decode(-1798130220, new byte[]{-13, 80}, -1154620472, false)) > -2 ? -1 : -2)) {
                if (requestCode == currentPasswordRequest && data != null) {
                    // For the current-password request three extras are read with decoded keys:
                    // the first into newPassword, the second into currentPassword, the third into
                    // currentPasswordLayout's text, which fires its watcher.
                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) <= 0 ? 0 : 1];
                    extraArgs[Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) <= 1 ? 0 : 1] = StringDecoder.decode(774709340, new byte[]{}, -1005799741, false);
                    String resultData = (String)OperationDispatcher.invokeOperation(data,
                            OperationDispatcher.GET_EXTRA_ID, extraArgs
                    );
                    newPassword = resultData;
                    extraArgs = new Object[Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) <= 0 ? 0 : 1];
                    extraArgs[Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) <= 1 ? 0 : 1] = StringDecoder.decode(new byte[]{}, 1169014010, -2059175914, false);
                    resultData = (String)OperationDispatcher.invokeOperation(
                            data,
                            OperationDispatcher.GET_EXTRA_ID,
                            extraArgs
                    );
                    currentPassword = resultData;
                    extraArgs = new Object[Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) <= 0 ? 0 : 1];
                    extraArgs[Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) <= 1 ? 0 : 1] = StringDecoder.decode(new byte[]{}, -1545870083, -1092100276, -801470630, false);
                    resultData = (String)OperationDispatcher.invokeOperation(
                            data,
                            OperationDispatcher.GET_EXTRA_ID,
                            extraArgs
                    );
                    currentPasswordLayout.setInputText(resultData);
                } else if (requestCode == newPasswordRequest && data != null) {
                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) <= 0 ? 0 : 1];
                    extraArgs[Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) <= 1 ? 0 : 1] = StringDecoder.decode(774709340, new byte[]{}, -1005799741, false);
                    String resultData = (String)OperationDispatcher.invokeOperation(
                            data,
                            OperationDispatcher.GET_EXTRA_ID,
                            extraArgs
                    );
                    confirmPassword = resultData;
                    extraArgs = new Object[Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) <= 0 ? 0 : 1];
                    extraArgs[0] = StringDecoder.decode(new byte[]{}, 1169014010, -2059175914, false);
                    resultData = (String)OperationDispatcher.invokeOperation(
                            data,
                            OperationDispatcher.GET_EXTRA_ID,
                            extraArgs
                    );
                    currentPassword = resultData;
                    resultData = (String)OperationDispatcher.invokeOperation(
                            data,
                            OperationDispatcher.GET_EXTRA_ID,
                            new Object[0]
                    );

                    newPasswordLayout.setInputText(resultData);
                } else if (requestCode == confirmPasswordRequest && data != null) {
                    String resultData = (String)OperationDispatcher.invokeOperation(data,
                            OperationDispatcher.GET_EXTRA_ID,
                            new Object[0]
                    );

                    currentPassword = resultData;
                    resultData = (String)OperationDispatcher.invokeOperation(
                            data,
                            OperationDispatcher.GET_EXTRA_ID,
                            new Object[0]
                    );

                    confirmPasswordLayout.setInputText(resultData);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sets the content view before initView, since every lookup there depends on it; the layout
     * resource is one of two picked at run time.
     */
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(Integer.parseInt(StringDecoder.decode(482380970, 1244213364, new byte[]{}, -737220884, 1016504, false)) <= 2131492932 ? R.layout.biz_call_taxi_list_dialog_row : R.layout.biz_change_info_activity);
        initView();
    }

    /**
     * Runs each time the screen comes to the front, including on return from the keypad screen, so
     * the card number and id field are refreshed every time.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            // The card key from TmoneyCardManager has its whitespace removed by TextSanitizer
            // before it is set on the chosen TextView through SET_TEXT_ID.
            String cardTypePassKey = TmoneyCardManager.getInstance(context).getPassCardTypeKey();
            TextView cardNoTextView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(1419227348, 790347531, new byte[]{}, 377443532, 2000865432, false)) > 2131298981 ? R.id.tv_cardNo : R.id.tv_cannot_regi_msg);
            String cleanedCardNo = TextSanitizer.stripWhitespace(cardTypePassKey);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) > 1 ? 1 : 0] = cleanedCardNo;
            OperationDispatcher.invokeOperation(cardNoTextView, OperationDispatcher.SET_TEXT_ID, textArgs);

            // The id layout is found here and filled from prefStore; editing and focusability take
            // the same run-time computed flag, and its subtitle is hidden.
            idLayout = (BizCustomEditLayout) findViewById(Integer.parseInt(StringDecoder.decode(-1365371398, -115099834, -2017658205, new byte[]{}, false)) > 2131297060 ? R.id.ed_id : R.id.ed_email);
            idLayout.setInputText(prefStore.getAltValue());
            idLayout.setEditEnable(Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) > 1);
            idLayout.setSubTitleVisible(View.GONE);
            boolean focusable = Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) > 1;
            Object[] focusableArgs = new Object[Integer.parseInt(StringDecoder.decode(1801093523, new byte[]{-43}, 982401684, 449471042, -39832382, false)) > 0 ? 1 : 0];
            focusableArgs[Integer.parseInt(StringDecoder.decode(758534155, new byte[]{}, -1372811280, 1883514523, false)) <= 1 ? 0 : 1] = focusable;
            MethodDispatcher.invokeMethod(idLayout.getEdContents(), MethodDispatcher.SET_FOCUSABLE_ID, focusableArgs);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, this cast is unchecked and does nothing at run time, so the
        // original throwable propagates as is; the RuntimeException return type only lets callers
        // write throw rethrow(t) so the compiler sees that path end.
        throw (T) thrown;
    }
}
