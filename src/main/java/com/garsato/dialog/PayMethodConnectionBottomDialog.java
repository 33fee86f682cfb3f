package com.garsato.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;

/**
 * The sheet that asks which payment method to register: a card, an account or phone billing (the screen hides the
 * last where the user already pays by it), or close. The choice goes to the listener.
 */
public class PayMethodConnectionBottomDialog extends PayBaseBottomDialog {

    public enum SELECT_BUTTON {
        CARD, ACCOUNT, PHONEBILL, CLOSE
    }

    public interface PayMethodConnectionBottomDialogListener {
        void onSelect(SELECT_BUTTON selectButton);
    }

    public final PayMethodConnectionBottomDialogListener listener;
    /** Whether the methods are registered for a plate pass card (kept for the screen that opened the sheet). */
    public final boolean platePassCard;
    public final TextView phoneBillButton;

    public PayMethodConnectionBottomDialog(Context context, PayMethodConnectionBottomDialogListener listener,
            boolean platePassCard) {
        super(context);
        this.listener = listener;
        this.platePassCard = platePassCard;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(R.string.pay_method_connection_title);
        content.addView(title);
        content.addView(choice(context, R.string.pay_method_card_add_register, SELECT_BUTTON.CARD));
        content.addView(choice(context, R.string.pay_method_acct_add_title, SELECT_BUTTON.ACCOUNT));
        phoneBillButton = choice(context, R.string.pay_method_phone_bill_add_title, SELECT_BUTTON.PHONEBILL);
        content.addView(phoneBillButton);
        content.addView(choice(context, R.string.btn_close, SELECT_BUTTON.CLOSE));
        setContentView(content);
    }

    private TextView choice(Context context, int textResId, SELECT_BUTTON button) {
        TextView view = new TextView(context);
        view.setText(textResId);
        view.setOnClickListener(v -> {
            if (onSingleClick()) {
                listener.onSelect(button);
            }
        });
        return view;
    }

    public void setPhoneBillVisibility(int visibility) {
        phoneBillButton.setVisibility(visibility);
    }
}
