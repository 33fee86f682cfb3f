/*
 * Reads a string extra from the launching intent into the amount field, closes the screen when
 * that value is empty, and otherwise builds the view. The view shows the amount, after a substring
 * replacement, double parsing and formatting with the shared integer format, and wires a button
 * that opens PayRefundActivity with a boolean extra. Most platform calls pass through
 * OperationDispatcher.dispatch as a target, an operation code and an argument array. Every caught
 * Throwable is rethrown unchanged through sneakyThrow.
 */
package com.garsato.svc.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.svc.refund.PayRefundActivity;

import java.text.DecimalFormat;

import unnamed.DebouncedClickListener;
import unnamed.OperationDispatcher;
import unnamed.PayCryptoUtil;
import unnamed.StringDecoder;

public class PayTerminationRefundBalActivity extends PayBaseActivity {

    /**
     * Shared between onCreate, which overwrites it with the intent extra, and initView, which
     * reads it, so onCreate must run first.
     */
    public String amount = StringDecoder.decode(-596842078, -1454095481, -127664377, -1829670876, new byte[0], false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Both branches are layout resources; which one is used depends on comparing a
            // runtime-decoded integer with a constant.
            setContentView(Integer.parseInt(StringDecoder.decode(1921458065,
                    new byte[]{}, 1009248648, 201093856, -1306578437, false))
                    > 2131493449 ? R.layout.pay_termination_refund_bal_activity : R.layout.pay_termination_activity);

            Intent  intent = getIntent();
            String extraKey = StringDecoder.decode(new byte[]{}, -1570700192, 595333887, 990700085, false);
            // the platform calls below run through the dispatcher's operation table
            int opGetStringExtra = OperationDispatcher.GET_STRING_EXTRA;
            // The array length and the index on the next line both come from decoded comparisons;
            // the store needs the index to fall below the length.
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(-1993803742, 455529646, new byte[]{}, false)) > 0
                    ? 1 : 0];
            extraArgs[Integer.parseInt(StringDecoder.decode(21382084, 480597849, new byte[]{-31}, -43450908, false)) > 1 ? 1 : 0] = extraKey;
            // The chained assignment also stores the extra in the field, which is how initView
            // gets the amount without reading the intent again.
            String extraValue = amount = (String) OperationDispatcher.dispatch(intent, opGetStringExtra, extraArgs);

            int opIsEmpty = OperationDispatcher.IS_EMPTY;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1993803742, 455529646, new byte[]{}, false)) > 0
                    ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(21382084, 480597849, new byte[]{-31}, -43450908, false)) > 1 ? 1 : 0] = extraValue;
            // The emptiness check runs on a null target, so it works as a static call; when it
            // returns true the activity closes and initView is skipped, so initView never parses
            // an empty value.
            if ((Boolean) OperationDispatcher.dispatch(null, opIsEmpty, checkArgs)) {
                finish();
            } else {
                initView();
            }
        } catch (Throwable throwable) {
            // Because sneakyThrow never returns, writing throw here only satisfies the compiler;
            // the original exception type, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs only after a non-empty amount has been stored; it sets the title, attaches the listener
     * and fills the amount TextView.
     */
    private void initView() {
        try {
            String title = StringDecoder.decode(-596842078, -1454095481, -127664377, -1829670876, new byte[0], false);
            setTitleView(title, Integer.parseInt(StringDecoder.decode(21382084, 480597849, new byte[]{-31}, -43450908, false)) > 1,
                    Integer.parseInt(StringDecoder.decode(-1993803742, 455529646, new byte[]{}, false)) > 0);

            // The id choice must match the decoded comparison repeated in onDebouncedClick,
            // otherwise clicks on this button are ignored.
            View button = findViewById(Integer.parseInt(StringDecoder.decode(-1595292289, -1999110470, -780385154,
                    new byte[]{}, 500700096, false)) > 2131296626
                    ? R.id.btn_bottom : R.id.btn_base_amount);
            // Reads the field initialiser, which has already run during construction, so the
            // listener is non-null here.
            DebouncedClickListener listener = clickListener;
            int opSetOnClickListener = OperationDispatcher.SET_ON_CLICK_LISTENER;
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1993803742, 455529646, new byte[]{}, false)) > 0
                    ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decode(21382084, 480597849, new byte[]{-31}, -43450908, false)) > 1 ? 1 : 0] = listener;
            OperationDispatcher.dispatch(button, opSetOnClickListener, listenerArgs);

            // Picks the TextView through a separate decoded comparison against another constant.
            TextView  text5 = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(1360577688,
                    new byte[]{}, -2067154262, false)) <= 2131299234
                    ? R.id.tv_remain_money : R.id.tv_result_title);

            // strip the separators from the amount, parse it and show it formatted
            DecimalFormat format = PayCryptoUtil.integerFormat;
            String rawAmount = amount;
            String target = StringDecoder.decode(-846328817, 1530276764, -564945527, new byte[]{}, -577388455, false);
            String replacement = StringDecoder.decode(-596842078, -1454095481, -127664377, -1829670876, new byte[0], false);
            int opReplace = OperationDispatcher.STRING_REPLACE;
            // For a two-argument replace, the target must land in slot 0 and the replacement in
            // slot 1; both slot indices are derived at runtime.
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decode(836897972, -1399133680, -166522008, new byte[]{24},
                    false)) > 1 ? 2 : 1];
            replaceArgs[Integer.parseInt(StringDecoder.decode(21382084, 480597849, new byte[]{-31}, -43450908, false)) > 1 ? 1 : 0] = target;
            replaceArgs[Integer.parseInt(StringDecoder.decode(-1993803742, 455529646, new byte[]{}, false)) > 0 ? 1 : 0] = replacement;
            String cleanAmount = (String) OperationDispatcher.dispatch(rawAmount, opReplace, replaceArgs);

            int opParseDouble = OperationDispatcher.PARSE_DOUBLE;
            // parseArgs[0] is written unconditionally, so this count must come out as 1.
            int parseArgCount = Integer.parseInt(StringDecoder.decode(-1993803742, 455529646, new byte[]{}, false)) <= 0 ? 0 : 1;
            Object[] textArgs = new Object[1];
            Object[] formatArgs = new Object[1];
            Object[] parseArgs = new Object[parseArgCount];
            parseArgs[0] = cleanAmount;
            // An unparsable string makes the parse fail, and that failure is rethrown out of
            // initView and then out of onCreate; the result is unboxed from Double.
            double amountValue = (Double) OperationDispatcher.dispatch(null, opParseDouble, parseArgs);
            int opFormat = OperationDispatcher.FORMAT;
            formatArgs[0] = amountValue;
            // The formatted string becomes the single argument of the SET_TEXT call on the next
            // line.
            textArgs[0] = (String) OperationDispatcher.dispatch(format, opFormat, formatArgs);
            OperationDispatcher.dispatch(text5, OperationDispatcher.SET_TEXT, textArgs);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A field initialiser, created with the activity before onCreate, and read by initView when it
     * attaches the listener.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            try {
                int opGetId = OperationDispatcher.VIEW_GET_ID;
                // The clicked view's id is fetched through the dispatcher and compared with the
                // same two candidate ids used in initView.
                if (((Integer) OperationDispatcher.dispatch(view, opGetId,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{85}, -1612857459, 1164347362, false)) > 1
                        ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decode(-1210520984, 1296049403,
                        new byte[]{}, false)) > 2131296626
                        ? R.id.btn_bottom : R.id.btn_base_amount)) {
                    // The intent is built from appContext but started through this activity, so
                    // the refund screen opens on top of this one, which is not finished.
                    Intent  intent = new Intent ( PayTerminationRefundBalActivity.this.appContext, PayRefundActivity.class );
                    String extraKey = StringDecoder.decode(1477719180, 710485603,
                            new byte[]{}, -1270358548, -1543435084,
                            false);
                    // The boolean extra value is derived from a decoded integer being greater than
                    // zero.
                    boolean extraValue = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1285953499, -1954432350, -692244923,
                            false)) > 0;
                    int opPutExtra = OperationDispatcher.INTENT_PUT_EXTRA;
                    // The length is 2 or 3, and the key and value slots are each chosen by
                    // separate decoded comparisons.
                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(1968998569, new byte[]{}, 1018380376,
                            -383726197, 1151723030, false)) <= 3 ? 2 : 3];
                    extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{85}, -1612857459, 1164347362, false)) > 1 ? 1 : 0] = extraKey;
                    extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1285953499, -1954432350, -692244923, false)) <= 0
                            ? 0 : 1] = extraValue;
                    OperationDispatcher.dispatch(intent, opPutExtra, extraArgs);

                    PayTerminationRefundBalActivity.this.startActivity(intent);
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
