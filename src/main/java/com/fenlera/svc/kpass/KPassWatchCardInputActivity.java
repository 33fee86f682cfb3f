/*
 * Collects a card number typed across four text fields and returns a result to the calling
 * activity. Each of the first three fields moves focus to the next once it holds four characters.
 * The right bottom button joins all four fields, requires 16 characters in total and finishes with
 * RESULT_OK. The left bottom button finishes with the RESULT_CANCELED result preset in onCreate.
 */
package com.fenlera.svc.kpass;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;

import unnamed.ApiCallDispatcher;
import unnamed.AppHelper;
import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;

public class KPassWatchCardInputActivity extends PayBaseActivity {

    public EditText cardNum1, cardNum2, cardNum3, cardNum4;

    /**
     * Holds only the initial decoded value until the right button overwrites it with the joined
     * field text.
     */
    public String cardNumber = StringDecoder.decodeString(
            919230131, -1216026409,
            39697923, new byte[0], false
    );

    /**
     * Other view ids return at once; the left button skips the checks and reaches finish() with
     * the canceled result still in place.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int viewId = v.getId();
            if (viewId != R.id.btn_bottom_left) {
                if (viewId != R.id.btn_bottom_right) {
                    return;
                }
                // Only the total length is checked, so "1234"+"5678"+"9012"+"3456" passes, and so
                // does an uneven split such as 5+3+4+4 characters.
                cardNumber = cardNum1.getText().toString() + cardNum2.getText().toString() + cardNum3.getText().toString() + cardNum4.getText().toString();
                if (cardNumber.length() != 16) {
                    // Returns without finishing, so the screen stays open for the user to correct
                    // the number.
                    AppHelper.getInstance().showToast(appContext, getString(R.string.kpass_toast_msg_error_cardno));
                    return;
                } else {
                    Intent intent = new Intent();
                    // no-argument call on the result intent, made through the dispatcher
                    ApiCallDispatcher.invoke(intent, ApiCallDispatcher.INTENT_CALL_ID, new Object[0]);
                    // Replaces the RESULT_CANCELED set in onCreate.
                    setResult(RESULT_OK, intent);
                }
            }
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kpass_watch_card_input_activity);
        // Preset so that leaving through back or the left button reports a cancel.
        setResult(RESULT_CANCELED);
        initView();
    }

    private void initView() {

        setTitleView(
                StringDecoder.decodeString(
                        919230131, -1216026409,
                        39697923, new byte[0], false
                ), false, true);

        cardNum1 = (EditText)findViewById(R.id.card_num1);
        CardNumberWatcher num1Watcher = new CardNumberWatcher(cardNum1);
        cardNum1.addTextChangedListener(num1Watcher);

        cardNum2 = (EditText)findViewById(R.id.card_num2);
        CardNumberWatcher num2Watcher = new CardNumberWatcher(cardNum2);
        cardNum2.addTextChangedListener(num2Watcher);

        cardNum3 = (EditText)findViewById(R.id.card_num3);
        CardNumberWatcher num3Watcher = new CardNumberWatcher(cardNum3);
        cardNum3.addTextChangedListener(num3Watcher);

        cardNum4 = (EditText)findViewById(R.id.card_num4);
        CardNumberWatcher num4Watcher = new CardNumberWatcher(cardNum4);
        cardNum4.addTextChangedListener(num4Watcher);

        findViewById(R.id.btn_bottom_left).setOnClickListener(clickListener);
        findViewById(R.id.btn_bottom_right).setOnClickListener(clickListener);

        cardNum1.requestFocus();
        // cardNum1 already has focus; the keyboard for it is shown 400 ms later.
        Handler handler = new Handler();
        handler.postDelayed(() -> showKeyboard(appContext, cardNum1), 400);
    }

    /**
     * One watcher is attached to each field; it reads the outer activity's fields to decide where
     * focus goes next.
     */
    public class CardNumberWatcher implements TextWatcher {
        public EditText editText;

        public CardNumberWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Typing a fourth character into card_num1 gives length 4, which is greater than 3, so
            // focus moves to cardNum2. card_num4 has no branch, so focus stays in the last field.
            if (editText.getId() == R.id.card_num1) {
                if (s.length() > 3) {
                    cardNum2.requestFocus();
                }
            } else if (editText.getId() == R.id.card_num2) {
                if (s.length() > 3) {
                    cardNum3.requestFocus();
                }
            } else if (editText.getId() == R.id.card_num3) {
                if (s.length() > 3) {
                    cardNum4.requestFocus();
                }
            }
        }
    }
}
