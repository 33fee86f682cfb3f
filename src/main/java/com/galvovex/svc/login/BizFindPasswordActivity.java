/*
 * Lets a user enter an ID, checks it as they type, and when the next button is tapped sends it to
 * the data repository to decide how password recovery continues. onCreate sets the layout and then
 * runs initView, which wires the button and a text watcher. The watcher enables or disables the
 * button and shows or hides an error. The click handler calls postIdCheck, which reads the input
 * and observes the repository result. A valid result opens BizFindPasswordDetailActivity with the
 * member's phone and email. A successful but invalid result offers the sign-up terms screen, and a
 * failure shows the repository's error message.
 */
package com.galvovex.svc.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import com.galvovex.base.BizBaseActivity;
import com.galvovex.svc.signup.BizTermsActivity;
import com.galvovex.view.BizCustomEditLayout;
import com.lorvito.tmoney.R;

import unnamed.ApiCallDispatcher2;
import unnamed.DebouncedClickListener;
import unnamed.InputValidator;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * 비밀번호 찾기 모듈
 */
public class BizFindPasswordActivity extends BizBaseActivity {
    /**
     * Button that starts the ID check; initView attaches the click listener and sets its first
     * enabled state, and the text watcher turns it on or off afterwards.
     */
    public Button actionButton;
    /**
     * ID input field, set up in initView; postIdCheck reads its text, so it must be assigned
     * before any click can arrive.
     */
    public BizCustomEditLayout idInputLayout;

    /**
     * Shared debounced handler: it reads the clicked view's ID through OperationInvoker and
     * compares it with a resource ID picked from two candidates by a decoded value, so only that
     * view triggers postIdCheck and every other ID is ignored.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            try {
                int id = (int) OperationInvoker.invokeOperation(v, OperationInvoker.GET_ID, new Object[Integer.parseInt(StringDecoder.decodeValueA(-1736611096, -1223150852, 745684776, new byte[]{}, false)) <= 1 ? 0 : 1]);

                if (id == (Integer.parseInt(StringDecoder.decodeValueB(642146450, -1224345049, new byte[]{}, false)) > 2131296690 ? R.id.btn_next : R.id.btn_napproval_info)) {
                    postIdCheck();
                }
            } catch (Throwable thrown) {
                // Rethrows the caught throwable unchanged, so the caller sees the original
                // exception type rather than a wrapper.
                throw sneakyRethrow(thrown);
            }
        }

    };

    /**
     * 화면 초기화
     */
    private void initView() {
        // Runs after setContentView in onCreate, because every findViewById here resolves against
        // that layout.
        try {
            setTitleView(getString(Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -303077273, -584307507, 2079760955, false)) <= 2131821450 ? R.string.biz_title_find_password : R.string.biz_title_signup_complete), Integer.parseInt(StringDecoder.decodeValueD(-1657372055, -1428425736, 1725547018, -1680512700, new byte[]{123}, false)) > 0, Integer.parseInt(StringDecoder.decodeValueE(new byte[]{}, 556764318, 769572932, false)) > 1);
            this.actionButton = (Button) this.findViewById(Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, 1488338917, -1350895368, 827046897, false)) <= 2131296692 ? R.id.btn_next : R.id.btn_nice);
            // The argument array's length and the slot the listener goes into are both chosen by
            // decoded-value comparisons, so the chosen index has to fall inside the chosen length
            // for the store to succeed.
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeValueD(-1657372055, -1428425736, 1725547018, -1680512700, new byte[]{123}, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decodeValueE(new byte[]{}, 556764318, 769572932, false)) > 1 ? 1 : 0] = this.clickListener;
            OperationInvoker.invokeOperation(this.actionButton, OperationInvoker.SET_CLICK_LISTENER, listenerArgs);
            // The button's first enabled state comes from a decoded comparison rather than a
            // literal, so it can start either enabled or disabled.
            boolean enabled = Integer.parseInt(StringDecoder.decodeValueE(new byte[]{}, 556764318, 769572932, false)) > 1;
            Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeValueD(-1657372055, -1428425736, 1725547018, -1680512700, new byte[]{123}, false)) > 0 ? 1 : 0];
            enabledArgs[Integer.parseInt(StringDecoder.decodeValueE(new byte[]{}, 556764318, 769572932, false)) <= 1 ? 0 : 1] = enabled;
            OperationInvoker.invokeOperation(this.actionButton, OperationInvoker.SET_ENABLED, enabledArgs);
            this.idInputLayout = (BizCustomEditLayout) this.findViewById(Integer.parseInt(StringDecoder.decodeValueE(new byte[]{}, 687965029, -1309592429, false)) <= 2131297064 ? R.id.ed_idinput : R.id.ed_limitamount);
            // 8 is the value of View.GONE, the hidden-and-takes-no-space visibility.
            this.idInputLayout.setSubTitleVisible(8);
            this.idInputLayout.setWatcher(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        // Only non-empty text is validated; clearing the field leaves the button
                        // and the error display exactly as the previous edit left them.
                        if (((Integer) ApiCallDispatcher2.dispatchCall(editable, ApiCallDispatcher2.LENGTH, new Object[Integer.parseInt(StringDecoder.decodeValueD(1850760451, -1728045495, -1840073052, -1360124112, new byte[]{38}, false)) <= 1 ? 0 : 1])).intValue() > 0) {
                            // The whole text goes through InputValidator.validate: a pass hides
                            // the error and sets the button state from one decoded comparison,
                            // while a fail shows an error message and sets it from another.
                            if (InputValidator.validate((String) OperationInvoker.invokeOperation(editable, OperationInvoker.TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeValueD(1850760451, -1728045495, -1840073052, -1360124112, new byte[]{38}, false)) <= 1 ? 0 : 1]))) {
                                BizFindPasswordActivity.this.idInputLayout.hideError();
                                boolean enabled = Integer.parseInt(StringDecoder.decodeValueH(-1208488796, new byte[]{}, 324527670, 1637522677, false)) > 0;
                                Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeValueH(-1208488796, new byte[]{}, 324527670, 1637522677, false)) > 0 ? 1 : 0];
                                enabledArgs[Integer.parseInt(StringDecoder.decodeValueD(1850760451, -1728045495, -1840073052, -1360124112, new byte[]{38}, false)) <= 1 ? 0 : 1] = enabled;
                                OperationInvoker.invokeOperation(BizFindPasswordActivity.this.actionButton, OperationInvoker.SET_ENABLED, enabledArgs);
                            } else {
                                // The error text is one of two string resources, picked by
                                // comparing a decoded number with a constant.
                                BizFindPasswordActivity.this.idInputLayout.showError(BizFindPasswordActivity.this.getString(Integer.parseInt(StringDecoder.decodeValueG(2987837, 144254182, new byte[]{}, 316770693, false)) <= 2131821337 ? R.string.biz_text_find_password_email_certification_info : R.string.biz_text_find_password_id_error_message));
                                boolean enabled = Integer.parseInt(StringDecoder.decodeValueD(1850760451, -1728045495, -1840073052, -1360124112, new byte[]{38}, false)) > 1;
                                Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeValueH(-1208488796, new byte[]{}, 324527670, 1637522677, false)) > 0 ? 1 : 0];
                                enabledArgs[Integer.parseInt(StringDecoder.decodeValueD(1850760451, -1728045495, -1840073052, -1360124112, new byte[]{38}, false)) <= 1 ? 0 : 1] = enabled;
                                OperationInvoker.invokeOperation(BizFindPasswordActivity.this.actionButton, OperationInvoker.SET_ENABLED, enabledArgs);
                            }
                        }
                    } catch (Throwable thrown) {
                        throw sneakyRethrow(thrown);
                    }
                }

            });
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Reads the typed ID as a String and posts it through dataRepository.postCheckId, then
     * observes the returned result with this activity as owner, so the callback is tied to this
     * screen's lifecycle.
     */
    private void postIdCheck() {
        try {
            dataRepository.postCheckId((String) OperationInvoker.invokeOperation(this.idInputLayout.getInputText(), OperationInvoker.STRING_VALUE, new Object[Integer.parseInt(StringDecoder.decodeValueE(new byte[]{}, 556764318, 769572932, false)) <= 1 ? 0 : 1])).observe(this, (response) -> {
                try {
                    // Three outcomes: a successful and valid response moves on, a successful but
                    // invalid one offers sign-up, and a failed one shows an error.
                    if (response.isSuccess()) {
                        if (response.isValid()) {
                            Intent intent = new Intent(this.context, BizFindPasswordDetailActivity.class);
                            // Extras are stored under keys decoded at runtime, so any screen
                            // reading them has to use the same decoded strings.
                            String phoneKey = StringDecoder.decodeValueA(-615243300, -112549652, -1330787465, new byte[]{}, false);
                            String memberPhone = response.getMemberPhone();
                            Object[] phoneArgs = new Object[Integer.parseInt(StringDecoder.decodeValueF(new byte[]{}, -1929006489, -148423222, -727826548, 1697259933, false)) > 3 ? 3 : 2];
                            phoneArgs[Integer.parseInt(StringDecoder.decodeValueE(new byte[]{}, 556764318, 769572932, false)) > 1 ? 1 : 0] = phoneKey;
                            phoneArgs[Integer.parseInt(StringDecoder.decodeValueD(-1657372055, -1428425736, 1725547018, -1680512700, new byte[]{123}, false)) > 0 ? 1 : 0] = memberPhone;
                            // PUT_EXTRA receives a key and value array whose length and indices
                            // also come from decoded comparisons.
                            OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA, phoneArgs);
                            String emailKey = StringDecoder.decodeValueG(1959558773, 819060793, new byte[]{}, -2124249000, false);
                            String memberEmail = response.getMemberEmail();
                            Object[] emailArgs = new Object[Integer.parseInt(StringDecoder.decodeValueF(new byte[]{}, -1929006489, -148423222, -727826548, 1697259933, false)) > 3 ? 3 : 2];
                            emailArgs[Integer.parseInt(StringDecoder.decodeValueE(new byte[]{}, 556764318, 769572932, false)) > 1 ? 1 : 0] = emailKey;
                            emailArgs[Integer.parseInt(StringDecoder.decodeValueD(-1657372055, -1428425736, 1725547018, -1680512700, new byte[]{123}, false)) <= 0 ? 0 : 1] = memberEmail;
                            OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA, emailArgs);
                            // Starting the detail screen and then finishing means Back will not
                            // return to this ID form.
                            this.startActivity(intent);
                            this.finish();
                        } else {
                            // The dialog's confirm action opens BizTermsActivity and closes this
                            // screen; the cancel and confirm labels, like the message, are each
                            // picked from two string resources.
                            this.showCommonDialog(this.getString(Integer.parseInt(StringDecoder.decodeValueF(new byte[]{}, 1610878328, -1912801202, 2003582302, -1709457262, false)) <= 2131821342 ? R.string.biz_text_find_password_need_sign_up_popup : R.string.biz_text_find_password_phone_certification_info), null, (view -> {
                                this.startActivity(new Intent(this.context, BizTermsActivity.class));
                                this.finish();
                            }), this.getString(Integer.parseInt(StringDecoder.decodeValueK(2070312483, -1107033349, new byte[]{}, -773337229, -1957373020, false)) > 2131821249 ? R.string.biz_cancel : R.string.birthday_yymmdd), this.getString(Integer.parseInt(StringDecoder.decodeValueE(new byte[]{}, 1073185645, 999634825, false)) > 2131821273 ? R.string.biz_ok : R.string.biz_next_month), Integer.parseInt(StringDecoder.decodeValueE(new byte[]{}, 556764318, 769572932, false)) > 1);
                        }
                    } else {
                        // On failure, dataRepository supplies the message text for the response.
                        this.showCommonDialog(dataRepository.getErrorMsg(response));
                    }
                } catch (Throwable thrown) {
                    throw sneakyRethrow(thrown);
                }
            });
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is picked by a decoded comparison and has to be set before initView looks up
        // its views.
        this.setContentView(Integer.parseInt(StringDecoder.decodeValueH(385612087, new byte[]{}, -245563047, -1223166988, false)) > 2131492940 ? R.layout.biz_find_pw_activity : R.layout.biz_find_id_row);
        this.initView();
    }

    /**
     * At each call site T is inferred as RuntimeException, so checked throwables pass through
     * undeclared; the method never returns, and its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
