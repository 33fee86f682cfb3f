/*
 * A result screen whose only behavior is closing itself when its bottom button is clicked.
 * onCreate inflates one of two layouts and sets the title. It then finds the bottom button, whose
 * id is chosen by parsing a decoded string against a threshold, and registers this activity as its
 * click listener through ReflectiveInvoker. onClick reads the clicked view's id the same way and
 * calls finish when it matches. Any throwable from either path is rethrown unchanged by
 * sneakyThrow.
 */
package com.garsato.svc.pay;

import android.os.Bundle;
import android.view.View;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;

import unnamed.ReflectiveInvoker;
import unnamed.StringDecoder;

public class PayDMPMResultActivity extends PayBaseActivity implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        try {
            // The right-hand id uses the same decoded test as the findViewById call in onCreate.
            // The listener therefore agrees with the button it was registered on, and a click from
            // any other view does nothing.
            if (((Integer) ReflectiveInvoker.invokeOperation(view, ReflectiveInvoker.GET_ID_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesSecondOfSix(2027459177, new byte[]{32}, 154377162, 1759987539, -350321525, false)) <= 1 ? 0 : 1])).intValue() == (Integer.parseInt(StringDecoder.decodeBytesThirdOfSix(1107275870, -941740140, new byte[0], 1478991645, 1428999186, false)) > 2131296626 ? R.id.btn_bottom : R.id.btn_base_amount)) {
                finish();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(Integer.parseInt(StringDecoder.decodeBytesSecondOfFive(-639734200, new byte[0], -933573216, 990143849, false)) <= 2131493361 ? R.layout.pay_dmpm_result_activity : R.layout.pay_dump_activity);
            setTitleView(StringDecoder.decodeBytesSecondOfFive(1021834783, new byte[0], 915755499, -1398604880, false), Integer.parseInt(StringDecoder.decodeBytesSecondOfSix(2027459177, new byte[]{32}, 154377162, 1759987539, -350321525, false)) > 1, Integer.parseInt(StringDecoder.decodeBytesFirstOfSix(new byte[]{107}, 359567082, -711900532, 1968369993, 1093330287, false)) > 0);
            // The args array length and the slot that receives this activity each come from their
            // own decoded test before SET_CLICK_LISTENER_ID is invoked on the button.
            View bottomButton = findViewById(Integer.parseInt(StringDecoder.decodeBytesThirdOfSix(1107275870, -941740140, new byte[0], 1478991645, 1428999186, false)) > 2131296626 ? R.id.btn_bottom : R.id.btn_base_amount);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFirstOfSix(new byte[]{107}, 359567082, -711900532, 1968369993, 1093330287, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesSecondOfSix(2027459177, new byte[]{32}, 154377162, 1759987539, -350321525, false)) > 1 ? 1 : 0] = this;
            ReflectiveInvoker.invokeOperation(bottomButton, ReflectiveInvoker.SET_CLICK_LISTENER_ID, args);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(th), so the
        // compiler sees each catch block as exiting.
        throw (T) thrown;
    }
}
