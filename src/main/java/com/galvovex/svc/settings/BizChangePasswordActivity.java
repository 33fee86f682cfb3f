/*
 * Runs a password-change screen with three fields (current, new and confirm) whose text is never
 * typed in place but comes back from a separate keypad activity. Tapping a field opens that keypad
 * with a request code. onActivityResult stores the returned values and writes display text into
 * the matching field. The field watchers then run checkPasswordValidation, which updates the lock
 * indicators, the error and success rows, passwordTypes and passwordsMatch. Those two fields
 * decide whether the submit button is enabled, and checkValidation checks them again before
 * posting currentPassword and newPassword to dataRepository. Most view calls go through dispatcher
 * classes with argument arrays, and every caught Throwable is rethrown unchanged through rethrow.
 */
package com.galvovex.svc.settings;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvovex.base.BizBaseActivity;
import com.galvovex.svc.keypad.BizKeypadActivity;
import com.galvovex.view.BizCustomEditLayout;
import com.lorvito.tmoney.R;

import unnamed.AppHelper;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.ApiCallDispatcher2;
import unnamed.PasswordValidator;
import unnamed.CallDispatcher;
import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;

/**
 * State is kept in instance fields shared by the watchers, the click listener and
 * onActivityResult, so every step runs on the UI thread through Android callbacks.
 */
public class BizChangePasswordActivity extends BizBaseActivity {
    /**
     * The three request codes must differ from each other, because onActivityResult routes each
     * keypad result to a field only by comparing requestCode against them.
     */
    public static int requestCurrentPassword = 40001;
    public static int requestNewPassword = 40002;
    public static int requestConfirmPassword = 40003;

    /**
     * All three fields are made non-focusable and disabled in initView. Their text is changed only
     * through setInputText when a keypad result arrives.
     */
    public BizCustomEditLayout currentPasswordLayout, newPasswordLayout, confirmPasswordLayout;
    public ImageView lockImage1, lockImage2;
    public TextView lockText1, confirmPasswordLockText, errorText, successText;
    public LinearLayout errorLayout, successLayout;
    public Button submitButton;

    /**
     * Index 0 pairs with lockImage1 and lockText1, and index 1 pairs with lockImage2 and
     * confirmPasswordLockText. Both start at 3, the value checkPasswordValidation treats as an
     * error type, so neither slot counts as valid until a validation result replaces it.
     */
    public int[] passwordTypes = {3, 3};
    /**
     * Set to true only inside checkPasswordValidation, and cleared at the start of each run there.
     * The watchers read it to decide whether the submit button may be enabled.
     */
    public boolean passwordsMatch = false;

    /**
     * Sent to the keypad as an extra when the current field is tapped, and overwritten from each
     * successful keypad result.
     */
    public String pendingKeypadValue = StringDecoder.decode(741886351, -691558789, new byte[0], -2073177882, false);
    /**
     * Unlike the displayed field text, these two values are what postChangePassword actually
     * sends. They are filled only from keypad results for the current and new fields.
     */
    public String currentPassword = StringDecoder.decode(741886351, -691558789, new byte[0], -2073177882, false);
    public String newPassword = StringDecoder.decode(741886351, -691558789, new byte[0], -2073177882, false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before initView, because every findViewById there searches the
        // layout inflated here. The layout resource is picked by a runtime comparison, so both
        // candidate layouts need the ids initView looks up.
        super.onCreate(savedInstanceState);
        setContentView(Integer.parseInt(StringDecoder.decode(-614437230, -350357598, new byte[]{}, false)) > 2131492933 ? R.layout.biz_change_pw_activity : R.layout.biz_change_info_activity);

        initView();
    }

    private void initView() {
        try {
            // The title text is one of two string resources chosen by a runtime comparison. The
            // two boolean arguments are also computed from comparisons.
            setTitleView(getString(Integer.parseInt(StringDecoder.decode(-2145138578, 1144046620, new byte[]{}, 1604054289, -125653276, false)) <= 2131821446 ? R.string.biz_title_change_password : R.string.biz_title_dormantmember_termination), Integer.parseInt(StringDecoder.decode(1563439417, -497988678, 359271490, new byte[]{28}, false)) > 0, Integer.parseInt(StringDecoder.decode(1476843804, new byte[]{-59}, 782680846, -2006681288, false)) > 1);

            // clickListener is a field initializer, so it is already set before onCreate runs and
            // can be registered here.
            submitButton = findViewById(Integer.parseInt(StringDecoder.decode(-1249384093, new byte[]{}, 1595889917, false)) <= 2131296695 ? R.id.btn_ok : R.id.btn_payment_cancel);
            // The dispatcher receives the argument array as the parameters of the named call. Both
            // the size and the index used are computed at run time, and the same pattern repeats
            // throughout the file.
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(1563439417, -497988678, 359271490, new byte[]{28}, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decode(1476843804, new byte[]{-59}, 782680846, -2006681288, false)) > 1 ? 1 : 0] = clickListener;
            CallDispatcher.invoke(submitButton, CallDispatcher.SET_ON_CLICK_LISTENER, listenerArgs);
            // Sets the submit button's starting enabled state. The watchers change it afterwards.
            boolean buttonEnabled = Integer.parseInt(StringDecoder.decode(1476843804, new byte[]{-59}, 782680846, -2006681288, false)) > 1;
            Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decode(1563439417, -497988678, 359271490, new byte[]{28}, false)) > 0 ? 1 : 0];
            enabledArgs[Integer.parseInt(StringDecoder.decode(1476843804, new byte[]{-59}, 782680846, -2006681288, false)) > 1 ? 1 : 0] = buttonEnabled;
            CallDispatcher.invoke(submitButton, CallDispatcher.SET_ENABLED, enabledArgs);

            // The current-password field's id is one of two resources chosen by comparison. The
            // click listener uses a comparison of the same kind when it recognises a tapped field.
            currentPasswordLayout = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1780176538, -258232068, false)) > 2131297057 ? R.id.ed_currentpassword : R.id.ed_contents);
            newPasswordLayout = findViewById(R.id.ed_password);
            confirmPasswordLayout = findViewById(R.id.ed_password_confirm);
            lockImage1 = findViewById(R.id.iv_lock1);
            lockImage2 = findViewById(R.id.iv_lock2);
            lockText1 = findViewById(R.id.tv_locktext1);
            confirmPasswordLockText = findViewById(R.id.tv_locktext2);
            errorLayout = findViewById(R.id.ll_error);
            errorText = findViewById(R.id.tv_pwdError);
            successLayout = findViewById(R.id.ll_success);
            successText = findViewById(R.id.tv_pwdsuccess);

            // Taps on the inner edit view go to clickListener, which opens the keypad. Making the
            // view non-focusable and disabled keeps the soft keyboard from editing it directly.
            MethodDispatcher2.invoke(currentPasswordLayout.getEdContents(), MethodDispatcher2.SET_ON_CLICK_LISTENER, new Object[]{clickListener});
            MethodDispatcher.invoke(currentPasswordLayout.getEdContents(), MethodDispatcher.SET_FOCUSABLE, new Object[]{false});
            // setInputType is called twice, once before and once after the hint is set. The second
            // call adds TYPE_CLASS_TEXT to the password variation.
            currentPasswordLayout.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            MethodDispatcher.invoke(currentPasswordLayout.getEdContents(), MethodDispatcher.SET_HINT, new Object[]{StringDecoder.decode(1563439417, -497988678, 359271490, new byte[]{28}, false)});
            currentPasswordLayout.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            MethodDispatcher.invoke(currentPasswordLayout.getEdContents(), MethodDispatcher.SET_ENABLED, new Object[]{false});
            // This watcher runs no validation of its own. It re-evaluates the submit button when
            // only the current password changes, because passwordsMatch may already be true from
            // earlier edits of the other two fields.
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
                        // The submit button needs both a confirmed match and a non-empty current
                        // password. If either fails, control falls through to the second
                        // enabled-state call below.
                        if (passwordsMatch) {
                            String inputText = currentPasswordLayout.getInputText();
                            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-2120668102, -1185754008, -1934908093, new byte[]{94}, 460405305, false)) > 0 ? 1 : 0];
                            textArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1820750318, -1716318574, false)) > 1 ? 1 : 0] = inputText;
                            if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, textArgs)) {
                                boolean enabled = Integer.parseInt(StringDecoder.decode(-2120668102, -1185754008, -1934908093, new byte[]{94}, 460405305, false)) > 0;
                                Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decode(-2120668102, -1185754008, -1934908093, new byte[]{94}, 460405305, false)) > 0 ? 1 : 0];
                                enabledArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1820750318, -1716318574, false)) > 1 ? 1 : 0] = enabled;
                                CallDispatcher.invoke(submitButton, CallDispatcher.SET_ENABLED, enabledArgs);
                                // The early return stops the fall-through call from overwriting
                                // the state just set.
                                return;
                            }
                        }
                        boolean enabled = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1820750318, -1716318574, false)) > 1;
                        Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decode(-2120668102, -1185754008, -1934908093, new byte[]{94}, 460405305, false)) > 0 ? 1 : 0];
                        enabledArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1820750318, -1716318574, false)) > 1 ? 1 : 0] = enabled;
                        CallDispatcher.invoke(submitButton, CallDispatcher.SET_ENABLED, enabledArgs);
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }
            });

            // The new-password field gets the same non-editable setup as the current field. Its
            // text arrives only from requestNewPassword results.
            MethodDispatcher2.invoke(newPasswordLayout.getEdContents(), MethodDispatcher2.SET_ON_CLICK_LISTENER, new Object[]{clickListener});
            MethodDispatcher.invoke(newPasswordLayout.getEdContents(), MethodDispatcher.SET_FOCUSABLE, new Object[]{false});
            newPasswordLayout.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            MethodDispatcher.invoke(newPasswordLayout.getEdContents(), MethodDispatcher.SET_HINT, new Object[]{});
            newPasswordLayout.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            MethodDispatcher.invoke(newPasswordLayout.getEdContents(), MethodDispatcher.SET_ENABLED, new Object[]{false});
            // An empty field only resets its indicator. Non-empty text is validated first, and the
            // button is decided afterwards from the refreshed passwordsMatch.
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
                        // The length comes from the Editable through the dispatcher. Zero means
                        // the field was cleared, so no validation runs on empty text.
                        if ((Integer) ApiCallDispatcher2.invoke(s, ApiCallDispatcher2.LENGTH, new Object[Integer.parseInt(StringDecoder.decode(221763528, -677724340, -868005583, new byte[]{43}, false)) > 1 ? 1 : 0]) == 0) {
                            // The index chosen here selects which lock image and text pair
                            // setdefaultLockImage resets.
                            setdefaultLockImage(Integer.parseInt(StringDecoder.decode(221763528, -677724340, -868005583, new byte[]{43}, false)) > 1 ? 1 : 0);
                            int visibility = Integer.parseInt(StringDecoder.decode(2068684393, new byte[]{-47}, 1065167616, 1094503719, false)) <= 5 ? 4 : 5;
                            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(1311947954, new byte[]{}, 1084453286, false)) > 0 ? 1 : 0];
                            visibilityArgs[Integer.parseInt(StringDecoder.decode(221763528, -677724340, -868005583, new byte[]{43}, false)) > 1 ? 1 : 0] = visibility;
                            // Only the error row's visibility is touched when the field is
                            // emptied. passwordsMatch keeps its last value until the next
                            // validation.
                            CallDispatcher.invoke(errorLayout, CallDispatcher.SET_VISIBILITY, visibilityArgs);
                        } else {
                            // The order matters here. checkPasswordValidation clears and may set
                            // passwordsMatch, so it must run before the read below, or the button
                            // would follow the previous state.
                            checkPasswordValidation(newPasswordLayout.getInputText(), Integer.parseInt(StringDecoder.decode(221763528, -677724340, -868005583, new byte[]{43}, false)) > 1 ? 1 : 0);
                            if (passwordsMatch) {
                                String inputText = currentPasswordLayout.getInputText();
                                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1311947954, new byte[]{}, 1084453286, false)) > 0 ? 1 : 0];
                                textArgs[Integer.parseInt(StringDecoder.decode(221763528, -677724340, -868005583, new byte[]{43}, false)) > 1 ? 1 : 0] = inputText;
                                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, textArgs)) {
                                    boolean enabled = Integer.parseInt(StringDecoder.decode(1311947954, new byte[]{}, 1084453286, false)) > 0;
                                    Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decode(1311947954, new byte[]{}, 1084453286, false)) > 0 ? 1 : 0];
                                    enabledArgs[0] = enabled;
                                    CallDispatcher.invoke(submitButton, CallDispatcher.SET_ENABLED, enabledArgs);
                                    return;
                                }
                            }
                            // Either no match or an empty current password, so submission is
                            // blocked.
                            CallDispatcher.invoke(submitButton, CallDispatcher.SET_ENABLED, new Object[]{false});
                        }
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }
            });

            // The confirm field is set up the same way and takes its text only from
            // requestConfirmPassword results.
            MethodDispatcher2.invoke(confirmPasswordLayout.getEdContents(), MethodDispatcher2.SET_ON_CLICK_LISTENER, new Object[]{clickListener});
            MethodDispatcher.invoke(confirmPasswordLayout.getEdContents(), MethodDispatcher.SET_FOCUSABLE, new Object[]{false});
            confirmPasswordLayout.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            MethodDispatcher.invoke(confirmPasswordLayout.getEdContents(), MethodDispatcher.SET_HINT, new Object[]{StringDecoder.decode(new byte[]{}, 1963126533, -923615438, -2000492512, false)});
            confirmPasswordLayout.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            MethodDispatcher.invoke(confirmPasswordLayout.getEdContents(), MethodDispatcher.SET_ENABLED, new Object[]{false});
            // This watcher follows the same pattern as the new-password watcher. The difference is
            // that it also sets the error row's visibility before validating non-empty text.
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
                        // The length of the edited text decides whether the field was just
                        // cleared.
                        int length = (Integer) ApiCallDispatcher2.invoke(s, ApiCallDispatcher2.LENGTH, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 820691810, 1575547953, false)) > 1 ? 1 : 0]);
                        if (length == 0) {
                            setdefaultLockImage(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1380940390, -1899211190, false)) > 0 ? 1 : 0);
                            int visibility = Integer.parseInt(StringDecoder.decode(708641923, -344371955, 1474899733, new byte[]{15}, -487773602, false)) <= 3 ? 3 : 4;
                            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1380940390, -1899211190, false)) > 0 ? 1 : 0];
                            visibilityArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 820691810, 1575547953, false)) > 1 ? 1 : 0] = visibility;
                            CallDispatcher.invoke(errorLayout, CallDispatcher.SET_VISIBILITY, visibilityArgs);
                        } else {
                            // This visibility is set before validation on purpose.
                            // checkPasswordValidation then sets the error row itself, so its
                            // result is what remains shown.
                            int visibility = Integer.parseInt(StringDecoder.decode(708641923, -344371955, 1474899733, new byte[]{15}, -487773602, false)) <= 3 ? 3 : 4;
                            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1380940390, -1899211190, false)) > 0 ? 1 : 0];
                            visibilityArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 820691810, 1575547953, false)) > 1 ? 1 : 0] = visibility;
                            CallDispatcher.invoke(errorLayout, CallDispatcher.SET_VISIBILITY, visibilityArgs);
                            // Validation must come before the passwordsMatch check, because it
                            // recomputes that flag from both the new and confirm fields.
                            checkPasswordValidation(confirmPasswordLayout.getInputText(), Integer.parseInt(StringDecoder.decode(new byte[]{}, 1380940390, -1899211190, false)) > 0 ? 1 : 0);
                            if (passwordsMatch) {
                                String inputText = currentPasswordLayout.getInputText();
                                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1380940390, -1899211190, false)) > 0 ? 1 : 0];
                                textArgs[0] = inputText;
                                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, textArgs)) {
                                    // Enabled only after a confirmed match with a non-empty
                                    // current password.
                                    CallDispatcher.invoke(submitButton, CallDispatcher.SET_ENABLED, new Object[]{true});
                                    return;
                                }
                            }
                            CallDispatcher.invoke(submitButton, CallDispatcher.SET_ENABLED, new Object[]{false});
                        }
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }
            });
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Validates one password and updates the indicator pair picked by the flag. A flag of 0
     * updates lockText1, lockImage1 and passwordTypes[0]; any other value updates
     * confirmPasswordLockText, lockImage2 and passwordTypes[1]. It then re-checks whether the new
     * and confirm fields match. Example: confirm is non-empty and equal to new, but the result
     * type is 3. The error row stays visible with the message, the success row stays GONE, and
     * passwordsMatch remains false.
     */
    private void checkPasswordValidation(String password, int fromTextWatcher) {
        try {
            PasswordValidator validator = new PasswordValidator();
            // A fresh validator is built on each call. The two extra arguments are fixed decoded
            // strings rather than anything typed.
            PasswordValidator.VerificationResult result = validator.validate(password, StringDecoder.decode(741886351, -691558789, new byte[0], -2073177882, false), StringDecoder.decode(741886351, -691558789, new byte[0], -2073177882, false));

            if (fromTextWatcher == 0) {
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1563439417, -497988678, 359271490, new byte[]{28}, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decode(1476843804, new byte[]{-59}, 782680846, -2006681288, false)) > 1 ? 1 : 0] = result.locktext;
                CallDispatcher.invoke(lockText1, CallDispatcher.SET_TEXT, textArgs);
                // result.color is resolved to a color value through the context before it is
                // applied as the text color. In the same way, result.image is resolved to a
                // Drawable below.
                Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decode(2093912293, 1089525010, new byte[]{}, -1177685838, -2011090491, false)) > 3 ? 3 : 2];
                colorArgs[Integer.parseInt(StringDecoder.decode(1476843804, new byte[]{-59}, 782680846, -2006681288, false)) > 1 ? 1 : 0] = context;
                colorArgs[Integer.parseInt(StringDecoder.decode(1563439417, -497988678, 359271490, new byte[]{28}, false)) > 0 ? 1 : 0] = result.color;
                int color = (Integer) ApiCallDispatcher2.invoke(null, ApiCallDispatcher2.GET_COLOR, colorArgs);
                Object[] textColorArgs = new Object[Integer.parseInt(StringDecoder.decode(1563439417, -497988678, 359271490, new byte[]{28}, false)) > 0 ? 1 : 0];
                textColorArgs[Integer.parseInt(StringDecoder.decode(1476843804, new byte[]{-59}, 782680846, -2006681288, false)) > 1 ? 1 : 0] = color;
                ApiCallDispatcher2.invoke(lockText1, ApiCallDispatcher2.SET_TEXT_COLOR, textColorArgs);
                Object[] drawableArgs = new Object[Integer.parseInt(StringDecoder.decode(1563439417, -497988678, 359271490, new byte[]{28}, false)) > 0 ? 1 : 0];
                drawableArgs[Integer.parseInt(StringDecoder.decode(1476843804, new byte[]{-59}, 782680846, -2006681288, false)) > 1 ? 1 : 0] = result.image;
                Drawable drawable = (Drawable) ApiCallDispatcher2.invoke(context, ApiCallDispatcher2.GET_DRAWABLE, drawableArgs);
                Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decode(1563439417, -497988678, 359271490, new byte[]{28}, false)) > 0 ? 1 : 0];
                imageArgs[0] = drawable;
                MethodDispatcher.invoke(lockImage1, MethodDispatcher.SET_IMAGE_DRAWABLE, imageArgs);
                // Storing the type is what checkValidation later relies on, because submission
                // re-checks both slots instead of revalidating.
                passwordTypes[0] = result.type;
            } else {
                // This branch is the same as the one above, applied to the confirm-side views and
                // slot 1.
                CallDispatcher.invoke(confirmPasswordLockText, CallDispatcher.SET_TEXT, new Object[]{result.locktext});
                ApiCallDispatcher2.invoke(confirmPasswordLockText, ApiCallDispatcher2.SET_TEXT_COLOR, new Object[]{(int) ApiCallDispatcher2.invoke(null, ApiCallDispatcher2.GET_COLOR, new Object[]{context, result.color})});
                MethodDispatcher.invoke(lockImage2, MethodDispatcher.SET_IMAGE_DRAWABLE, new Object[]{(Drawable) ApiCallDispatcher2.invoke(context, ApiCallDispatcher2.GET_DRAWABLE, new Object[]{result.image})});
                passwordTypes[1] = result.type;
            }

            // The success row is hidden first, so a stale success message never survives a new
            // validation. It reappears only after a confirmed match below.
            CallDispatcher.invoke(successLayout, CallDispatcher.SET_VISIBILITY, new Object[]{View.GONE});
            // Type 3 marks a failed check. Any other type makes the error row INVISIBLE, which
            // keeps its space in the layout, but the message text is still set.
            if (result.type == 3) {
                CallDispatcher.invoke(errorLayout, CallDispatcher.SET_VISIBILITY, new Object[]{View.VISIBLE});
                CallDispatcher.invoke(errorText, CallDispatcher.SET_TEXT, new Object[]{result.message});
            } else {
                CallDispatcher.invoke(errorLayout, CallDispatcher.SET_VISIBILITY, new Object[]{View.INVISIBLE});
                CallDispatcher.invoke(errorText, CallDispatcher.SET_TEXT, new Object[]{result.message});
            }
            // The flag is cleared before the match test, so any path that does not reach the
            // success branch leaves it false.
            passwordsMatch = false;
            // With an empty confirm field no match can be declared, so passwordsMatch stays false
            // and the callers disable submission.
            if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{confirmPasswordLayout.getInputText()})) {
                // The match compares both fields' current text, whichever one triggered this call.
                // Only the type of the password validated in this call is checked here.
                if (validator.matches(newPasswordLayout.getInputText(), confirmPasswordLayout.getInputText())) {
                    if (result.type != 3) {
                        CallDispatcher.invoke(errorLayout, CallDispatcher.SET_VISIBILITY, new Object[]{View.GONE});

                        CallDispatcher.invoke(successLayout, CallDispatcher.SET_VISIBILITY, new Object[]{View.VISIBLE});
                        CallDispatcher.invoke(successText, CallDispatcher.SET_TEXT, new Object[]{getString(R.string.biz_text_password_equals)});
                        passwordsMatch = true;
                    }
                } else {
                    // A mismatch overrides the validator's message with the not-equal string, even
                    // when the validated password itself passed.
                    CallDispatcher.invoke(errorLayout, CallDispatcher.SET_VISIBILITY, new Object[]{View.VISIBLE});
                    CallDispatcher.invoke(errorText, CallDispatcher.SET_TEXT_RES, new Object[]{R.string.biz_text_password_not_equals});
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Resets one lock indicator to a lock drawable and clears its text to a decoded string. A type
     * of 0 uses lockImage1 and lockText1, and any other value uses lockImage2 and
     * confirmPasswordLockText, the same split checkPasswordValidation uses.
     */
    private void setdefaultLockImage(int type) {
        try {
            if (type == 0) {
                // The drawable is one of two resources chosen by a runtime comparison. The other
                // branch below uses the identical choice.
                Drawable drawable = getDrawable(Integer.parseInt(StringDecoder.decode(-1935436345, 33495262, 200298681, 1487630493, new byte[]{}, false)) > 2131231060 ? R.drawable.biz_com_icon_lock_secure : R.drawable.biz_com_icon_lock_nor);
                Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decode(1563439417, -497988678, 359271490, new byte[]{28}, false)) > 0 ? 1 : 0];
                imageArgs[Integer.parseInt(StringDecoder.decode(1476843804, new byte[]{-59}, 782680846, -2006681288, false)) > 1 ? 1 : 0] = drawable;
                MethodDispatcher.invoke(lockImage1, MethodDispatcher.SET_IMAGE_DRAWABLE, imageArgs);
                String text = StringDecoder.decode(741886351, -691558789, new byte[0], -2073177882, false);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1563439417, -497988678, 359271490, new byte[]{28}, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decode(1476843804, new byte[]{-59}, 782680846, -2006681288, false)) > 1 ? 1 : 0] = text;
                CallDispatcher.invoke(lockText1, CallDispatcher.SET_TEXT, textArgs);
            } else {
                Drawable drawable = getDrawable(Integer.parseInt(StringDecoder.decode(-1935436345, 33495262, 200298681, 1487630493, new byte[]{}, false)) > 2131231060 ? R.drawable.biz_com_icon_lock_secure : R.drawable.biz_com_icon_lock_nor);
                Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decode(1563439417, -497988678, 359271490, new byte[]{28}, false)) > 0 ? 1 : 0];
                imageArgs[Integer.parseInt(StringDecoder.decode(1476843804, new byte[]{-59}, 782680846, -2006681288, false)) > 1 ? 1 : 0] = drawable;
                MethodDispatcher.invoke(lockImage2, MethodDispatcher.SET_IMAGE_DRAWABLE, imageArgs);
                String text = StringDecoder.decode(741886351, -691558789, new byte[0], -2073177882, false);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1563439417, -497988678, 359271490, new byte[]{28}, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decode(1476843804, new byte[]{-59}, 782680846, -2006681288, false)) > 1 ? 1 : 0] = text;
                CallDispatcher.invoke(confirmPasswordLockText, CallDispatcher.SET_TEXT, textArgs);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Final gate before the request is sent. It checks, in order, a non-empty current field, both
     * passwordTypes slots below computed thresholds, and equal new and confirm text. Each failure
     * shows a dialog and stops without touching any fields.
     */
    private void checkValidation() {
        try {
            String inputText = currentPasswordLayout.getInputText();
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1563439417, -497988678, 359271490, new byte[]{28}, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decode(1476843804, new byte[]{-59}, 782680846, -2006681288, false)) > 1 ? 1 : 0] = inputText;
            // An empty current password stops here with an input-error dialog.
            if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, textArgs)) {
                showCommonDialog(getString(Integer.parseInt(StringDecoder.decode(-398688800, -399891998, new byte[]{}, 259459485, false)) > 2131821350 ? R.string.biz_text_information_input_error_popup : R.string.biz_text_id_en));
                return;
            }

            // Both validation results must be below their computed limits. Because the slots start
            // at 3, an untouched field leaves them at 3 until a validation replaces it.
            if (passwordTypes[Integer.parseInt(StringDecoder.decode(1476843804, new byte[]{-59}, 782680846, -2006681288, false)) > 1 ? 1 : 0] < (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1963126533, -923615438, -2000492512, false)) > 4 ? 4 : 3) && passwordTypes[Integer.parseInt(StringDecoder.decode(1563439417, -497988678, 359271490, new byte[]{28}, false)) > 0 ? 1 : 0] < (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1963126533, -923615438, -2000492512, false)) > 2 ? 3 : 2)) {
                String newText = newPasswordLayout.getInputText();
                String confirmText = confirmPasswordLayout.getInputText();
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(1563439417, -497988678, 359271490, new byte[]{28}, false)) > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringDecoder.decode(1476843804, new byte[]{-59}, 782680846, -2006681288, false)) > 1 ? 1 : 0] = confirmText;
                // The comparison calls equals on the new text with the confirm text, so a null new
                // text would fail inside the dispatcher and be rethrown.
                if (!(Boolean) CallDispatcher.invoke(newText, CallDispatcher.EQUALS, equalsArgs)) {
                    showCommonDialog(getString(Integer.parseInt(StringDecoder.decode(-398688800, -399891998, new byte[]{}, 259459485, false)) > 2131821350 ? R.string.biz_text_information_input_error_popup : R.string.biz_text_id_en));
                    return;
                }

                // The request sends the stored keypad values, not the displayed text compared just
                // above. The response is observed with this activity as the owner.
                dataRepository.postChangePassword(currentPassword, newPassword).observe(this, postChangePasswordResponse -> {
                    if (postChangePasswordResponse.isSuccess()) {
                        // On success the returned token is saved to prefStore before the toast and
                        // finish(), so the token is kept even though the screen closes.
                        prefStore.setSavedValue(postChangePasswordResponse.getToken());
                        AppHelper.getInstance().showToast(context, getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -472916608, -1750423331, 79338256, false)) <= 2131821314 ? R.string.biz_text_change_info_success : R.string.biz_text_change_info_temp_password));
                        finish();
                    } else {
                        // 패스워드 변경중 오류 발생시
                        showCommonDialog(dataRepository.getErrorMsg(postChangePasswordResponse));
                    }
                });
            } else {
                // Reached when either passwordTypes slot is not below its limit.
                showCommonDialog(getString(R.string.biz_text_information_input_error_popup));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Submits on the confirm button and opens the keypad for the tapped password field.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(final View v) {
            try {
                // The id is read through the dispatcher and compared against computed resource ids
                // below.
                int id = (int) CallDispatcher.invoke(v, CallDispatcher.GET_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 505375842, -28644586, -695396708, -1083857771, false)) > 1 ? 1 : 0]);

                if (id == (Integer.parseInt(StringDecoder.decode(-651598272, 518330041, new byte[]{}, 800808753, false)) > 2131296695 ? R.id.btn_payment_cancel : R.id.btn_ok)) {
                    checkValidation();
                } else if (id == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1275175225, -227696008, -438042037, -501865377, false)) > 2131297058 ? R.id.ed_currentpassword : R.id.ed_contents)) {
                    String type = (String) CallDispatcher.invoke(v, CallDispatcher.GET_TAG, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 505375842, -28644586, -695396708, -1083857771, false)) > 1 ? 1 : 0]);
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -294384797, 2124196370, -243305001, false)) > 0 ? 1 : 0];
                    equalsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 505375842, -28644586, -695396708, -1083857771, false)) > 1 ? 1 : 0] = type;
                    // Each branch compares a decoded tag string against the tapped view's tag. A
                    // tag matching none of them does nothing.
                    if ((boolean) CallDispatcher.invoke(StringDecoder.decode(new byte[]{}, -294384797, 2124196370, -243305001, false), CallDispatcher.EQUALS, equalsArgs)) {
                        Intent intent = new Intent(context, BizKeypadActivity.class);
                        // Builds a key and value pair for putExtra, with pendingKeypadValue as the
                        // value handed to the keypad.
                        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(-937700308, -765769702, new byte[]{}, -1649386860, false)) > 1 ? 2 : 1];
                        extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 505375842, -28644586, -695396708, -1083857771, false)) > 1 ? 1 : 0] = StringDecoder.decode(1016121379, -1435465815, new byte[]{}, 436302569, 169354224, false);
                        extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -294384797, 2124196370, -243305001, false)) > 0 ? 1 : 0] = pendingKeypadValue;
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, extraArgs);
                        // The request code used here is what onActivityResult later uses to route
                        // the result back to the current field.
                        startActivityForResult(intent, requestCurrentPassword);
                        overridePendingTransition(Integer.parseInt(StringDecoder.decode(new byte[]{}, 505375842, -28644586, -695396708, -1083857771, false)) > 1 ? 1 : 0, 0);
                        // Only one field is marked selected at a time. The border lines between
                        // neighbouring fields are switched so the active field's outline shows.
                        currentPasswordLayout.setSelected(true);
                        newPasswordLayout.setSelected(false);
                        confirmPasswordLayout.setSelected(false);
                        newPasswordLayout.setVisibleTopLine(View.INVISIBLE);
                        currentPasswordLayout.setVisibleBottomLine(View.VISIBLE);
                    } else if ((boolean) CallDispatcher.invoke(StringDecoder.decode(-937700308, -765769702, new byte[]{}, -1649386860, false), CallDispatcher.EQUALS, new Object[]{type})) {
                        // Opens the keypad for the new password. Its result is routed through
                        // requestNewPassword.
                        Intent intent = new Intent(context, BizKeypadActivity.class);
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{});
                        startActivityForResult(intent, requestNewPassword);
                        overridePendingTransition(0, 0);

                        // Both the top and bottom lines are shown for the middle field, and the
                        // neighbouring lines are hidden.
                        currentPasswordLayout.setSelected(false);
                        newPasswordLayout.setSelected(true);
                        confirmPasswordLayout.setSelected(false);
                        currentPasswordLayout.setVisibleBottomLine(View.INVISIBLE);
                        confirmPasswordLayout.setVisibleTopLine(View.INVISIBLE);
                        newPasswordLayout.setVisibleBottomLine(View.VISIBLE);
                        newPasswordLayout.setVisibleTopLine(View.VISIBLE);

                    } else if ((boolean) CallDispatcher.invoke(StringDecoder.decode(new byte[]{}, 2113695732, -127174632, 363355242, -1902807664, false), CallDispatcher.EQUALS, new Object[]{type})) {
                        // Opens the keypad for the confirmation. Its result is routed through
                        // requestConfirmPassword.
                        Intent intent = new Intent(context, BizKeypadActivity.class);
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{});
                        startActivityForResult(intent, requestConfirmPassword);
                        overridePendingTransition(0, 0);

                        currentPasswordLayout.setSelected(false);
                        newPasswordLayout.setSelected(false);
                        confirmPasswordLayout.setSelected(true);
                        newPasswordLayout.setVisibleBottomLine(View.INVISIBLE);
                        confirmPasswordLayout.setVisibleTopLine(View.VISIBLE);
                    }
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    };

    /**
     * Accepts only a result code equal to a computed value, and each branch also needs non-null
     * data. No validation runs here; the field watchers react when the display text changes.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == (Integer.parseInt(StringDecoder.decode(new byte[]{-1, 4}, -577162405, -507457447, false)) > -2 ? RESULT_OK : -2)) {
                // For the current field, three extras are read: the value stored in
                // currentPassword, the next pendingKeypadValue, and the text shown in the field.
                if (requestCode == requestCurrentPassword && data != null) {
                    Object[] passwordArgs = new Object[Integer.parseInt(StringDecoder.decode(1563439417, -497988678, 359271490, new byte[]{28}, false)) > 0 ? 1 : 0];
                    passwordArgs[Integer.parseInt(StringDecoder.decode(1476843804, new byte[]{-59}, 782680846, -2006681288, false)) > 1 ? 1 : 0] = StringDecoder.decode(new byte[]{}, 1163489756, -1875127202, -1878139531, -302605815, false);
                    String inputPassword = (String) CallDispatcher.invoke(data, CallDispatcher.GET_STRING_EXTRA, passwordArgs);
                    currentPassword = inputPassword;
                    Object[] keypadArgs = new Object[Integer.parseInt(StringDecoder.decode(1563439417, -497988678, 359271490, new byte[]{28}, false)) > 0 ? 1 : 0];
                    keypadArgs[Integer.parseInt(StringDecoder.decode(1476843804, new byte[]{-59}, 782680846, -2006681288, false)) > 1 ? 1 : 0] = StringDecoder.decode(627919170, -1416109692, 244839975, -208685754, new byte[]{}, false);
                    pendingKeypadValue = (String) CallDispatcher.invoke(data, CallDispatcher.GET_STRING_EXTRA, keypadArgs);
                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1563439417, -497988678, 359271490, new byte[]{28}, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decode(1476843804, new byte[]{-59}, 782680846, -2006681288, false)) > 1 ? 1 : 0] = StringDecoder.decode(-2127827800, 1806200865, new byte[]{}, false);
                    // This text is what checkValidation tests for emptiness and what the
                    // current-field watcher inspects.
                    currentPasswordLayout.setInputText((String) CallDispatcher.invoke(data, CallDispatcher.GET_STRING_EXTRA, textArgs));
                } else if (requestCode == requestNewPassword && data != null) {
                    Object[] passwordArgs = new Object[Integer.parseInt(StringDecoder.decode(1563439417, -497988678, 359271490, new byte[]{28}, false)) > 0 ? 1 : 0];
                    passwordArgs[Integer.parseInt(StringDecoder.decode(1476843804, new byte[]{-59}, 782680846, -2006681288, false)) > 1 ? 1 : 0] = StringDecoder.decode(new byte[]{}, 1163489756, -1875127202, -1878139531, -302605815, false);
                    String inputPassword = (String) CallDispatcher.invoke(data, CallDispatcher.GET_STRING_EXTRA, passwordArgs);
                    // The new password is kept in newPassword for postChangePassword, while the
                    // field shows the separate display extra.
                    newPassword = inputPassword;
                    Object[] keypadArgs = new Object[Integer.parseInt(StringDecoder.decode(1563439417, -497988678, 359271490, new byte[]{28}, false)) > 0 ? 1 : 0];
                    keypadArgs[0] = StringDecoder.decode(627919170, -1416109692, 244839975, -208685754, new byte[]{}, false);
                    pendingKeypadValue = (String) CallDispatcher.invoke(data, CallDispatcher.GET_STRING_EXTRA, keypadArgs);
                    newPasswordLayout.setInputText((String) CallDispatcher.invoke(data, CallDispatcher.GET_STRING_EXTRA, new Object[]{}));
                } else if (requestCode == requestConfirmPassword && data != null) {
                    // The confirm result stores no password field. Its value exists only as the
                    // field text, which checkValidation compares with the new field.
                    pendingKeypadValue = (String) CallDispatcher.invoke(data, CallDispatcher.GET_STRING_EXTRA, new Object[]{});
                    confirmPasswordLayout.setInputText((String) CallDispatcher.invoke(data, CallDispatcher.GET_STRING_EXTRA, new Object[]{}));
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows whatever the reflective calls throw, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Returns RuntimeException only so that callers can write throw rethrow(e) and satisfy
        // Java's rules that a method must end in a return or throw. The generic cast is unchecked
        // and erased, so the original Throwable, checked or not, propagates without wrapping.
        throw (T) thrown;
    }
}
