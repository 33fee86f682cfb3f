/*
 * Holds an amount field for a prepaid load screen, checks the typed amount against a minimum, a
 * maximum of 90000 and a rounding unit, writes a corrected value back, and reports amounts to the
 * host activity through AmountListener. onAttach requires the host to implement AmountListener.
 * onCreateView inflates the layout and finds the field, and onActivityCreated then wires it: every
 * text edit reports the current amount, and the keyboard's done action runs the full check. Many
 * widget calls pass through OperationInvoker or ApiCallDispatcher2 with argument arrays whose
 * sizes, indexes and chosen resource ids come from StringDecoder results.
 */
package com.fenlera.svc.load.prepaid.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvito.tmoney.R;
import com.fenlera.svc.load.prepaid.activity.LoadTMileageInputActivity;

import unnamed.AmountFormatter;
import unnamed.ErrorLogger;
import unnamed.AppHelper;
import unnamed.TmoneyBridge;
import unnamed.OperationInvoker;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;
import unnamed.NumberParser;

public class LoadInputAmountFragment extends Fragment {
    /**
     * Built by the same decode call that supplies the tag for the error log in
     * onLoadAmountSelected.
     */
    public final String logTag = StringDecoder.decodeWithTwoKeys(-1180995606, 800153735, new byte[] {}, false);

    /**
     * Assigned in onCreateView and null before that, yet checkAmount, onLoadAmountSelected and
     * both setAmount overloads dereference it without a check.
     */
    public EditText amountEditText;
    /**
     * Lower bound enforced by checkAmount; setMinAmount replaces it, and a
     * LoadTMileageInputActivity host forces it to 10 in onActivityCreated.
     */
    public int minAmount = 1000;
    /**
     * Rounding step for checkAmount's modulo test, so it must stay non-zero; 1000 by default, 10
     * for the mileage host.
     */
    public int amountUnit = 1000;
    /**
     * Upper limit: an amount above it is reset to exactly this value and shown formatted in the
     * warning message.
     */
    public final int maxAmount = 90000;

    /**
     * Set in onAttach and cleared in onDetach, so amounts are reported only while the fragment is
     * attached.
     */
    public AmountListener listener;
    /**
     * Read from the activity in onCreateView and read again in onActivityCreated; checkAmount
     * formats its warning messages from it.
     */
    public Resources resources = null;

    /**
     * Callback through which the host receives every reported amount, both from live edits and
     * from checkAmount.
     */
    public interface AmountListener {
        void onAmountSelected(int amount);
    }

    /**
     * Adds no members, so a host implementing it is handled exactly like a plain AmountListener.
     */
    public interface OnAmountSelectedListener extends AmountListener {
    }

    /**
     * The default onAmountSelected forwards to onAmountChanged, so an implementer overrides only
     * onAmountChanged; if it overrides neither, amounts are dropped.
     */
    public interface AmountChangeListener extends AmountListener {
        default void onAmountSelected(int amount) { onAmountChanged(amount); }
        default void onAmountChanged(int amount) { }
    }

    /**
     * Reports the field's current text as an int. Empty text reports a fallback of 0 or 1, picked
     * by comparing a decoded number with 1. Text that Integer.parseInt rejects, such as "1,000" or
     * a value beyond int range, is logged, and the same decoded fallback is reported instead.
     */
    private void onLoadAmountSelected() {
        if (listener != null) {
            try {
                // Example: text "5000" reports 5000; an empty field takes the decoded fallback
                // without parsing.
                int amount = amountEditText.getText().toString().isEmpty()
                        ? (Integer.parseInt(StringDecoder.decodeWithThreeKeys(1770252000, 1057024424, 1109949277,
                        new byte[] {-34}, false)) > 1 ? 1 : 0)
                        : Integer.parseInt(amountEditText.getText().toString());

                listener.onAmountSelected(amount);

            } catch (Exception e) {
                // Logs the full stack trace text before the listener still receives a fallback
                // value, so a bad entry never leaves the host without a call.
                ErrorLogger.logError(StringDecoder.decodeWithTwoKeys(-1180995606, 800153735, new byte[] {}, false),
                        ErrorLogger.getStackTraceText(e));
                listener.onAmountSelected(Integer.parseInt(StringDecoder.decodeWithThreeKeys(1770252000, 1057024424,
                        1109949277, new byte[] {-34}, false)) <= 1 ? 0 : 1);
            }

        }
    }

    /**
     * Returns true only when the amount lies within the limits and is a multiple of amountUnit.
     * Otherwise it shows a message, rewrites the field with a corrected value, and returns false.
     * With the defaults of 1000/1000: 95000 becomes 90000, 500 becomes 1000, 2500 becomes 2000,
     * and 3000 passes. An empty field keeps the 0 or 1 fallback, which falls below either default
     * minimum, so it is raised to the minimum.
     */
    public boolean checkAmount() {
        try {
            // 조정금액을 판단하여 알림 메시지를 출력하자.
            int inputAmount = Integer.parseInt(StringDecoder.decodeWithThreeKeys(1770252000, 1057024424, 1109949277,
                    new byte[] {-34}, false)) > 1 ? 1 : 0;
            // Parses the text only when it has at least one character; otherwise inputAmount keeps
            // its decoded fallback.
            if (((Integer) OperationInvoker.invoke((String) OperationInvoker.invoke((Editable) ApiCallDispatcher2.invoke(
                    amountEditText, ApiCallDispatcher2.GET_TEXT_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1770252000, 1057024424, 1109949277,
                            new byte[] {-34}, false)) > 1 ? 1 : 0]), OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1770252000, 1057024424, 1109949277,
                            new byte[] {-34}, false)) > 1 ? 1 : 0]), OperationInvoker.LENGTH_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1770252000, 1057024424, 1109949277,
                            new byte[] {-34}, false)) > 1 ? 1 : 0])).intValue() > 0) {
                inputAmount = NumberParser.parseDigitsToInt((String) OperationInvoker.invoke((Editable) ApiCallDispatcher2.invoke(
                        amountEditText, ApiCallDispatcher2.GET_TEXT_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1770252000, 1057024424, 1109949277,
                                new byte[] {-34}, false)) > 1 ? 1 : 0]), OperationInvoker.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1770252000, 1057024424, 1109949277,
                                new byte[] {-34}, false)) > 1 ? 1 : 0]));
            }

            // The ceiling is either maxAmount or maxAmount - 1, depending on a decoded number. In
            // the second case an input of exactly 90000 takes this branch, but the field is still
            // reset to 90000.
            int maxValue = Integer.parseInt(StringDecoder.decodeWithFourKeys(1162025659, 621280381, -418396950,
                    new byte[] {}, -1608229879, false)) > maxAmount - 1 ? maxAmount : maxAmount - 1;

            // The branches run in order, so an amount that is both too large and off-unit is
            // clamped rather than rounded.
            if (inputAmount > maxValue) {
                AppHelper appHelper = AppHelper.getInstance();
                // The message context comes from the host activity, so this check assumes the
                // fragment is attached.
                Context context = (Context) ApiCallDispatcher2.invoke(getActivity(), ApiCallDispatcher2.GET_CONTEXT_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1770252000, 1057024424, 1109949277,
                                new byte[] {-34}, false)) > 1 ? 1 : 0]);
                // Chooses between two message resources by a decoded comparison; the single format
                // argument is the formatted maximum.
                int messageId = Integer.parseInt(StringDecoder.decodeWithLeadingFourKeys(1283832825, -1177660235,
                        -730470054, 1694444917, new byte[] {}, false)) <= 2131824953
                        ? R.string.toast_msg_info_20_01 : R.string.toast_msg_info_20_02;
                // The array length comes from a decoded number, and index 0 is filled next.
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[] {-105},
                        -663454048, -584127063, false)) <= 0 ? 0 : 1];
                formatArgs[0] = AmountFormatter.formatAmount(maxAmount);
                appHelper.showMessage(context, (String) OperationInvoker.invoke(resources,
                        OperationInvoker.GET_STRING_METHOD_ID, new Object[] {messageId, formatArgs}));

                // 리미트 금액을 화면에 출력하자.
                OperationInvoker.invoke(amountEditText, OperationInvoker.SET_TEXT_METHOD_ID,
                        new Object[] {(String) OperationInvoker.invoke(null, OperationInvoker.VALUE_OF_METHOD_ID,
                                new Object[] {maxAmount})});
            } else if (inputAmount < minAmount) {
                // Below-minimum case: the message shows the formatted minimum, and the field is
                // reset to minAmount.
                AppHelper appHelper = AppHelper.getInstance();
                Context context = (Context) ApiCallDispatcher2.invoke(getActivity(),
                        ApiCallDispatcher2.GET_CONTEXT_METHOD_ID, new Object[0]);
                appHelper.showMessage(context, (String) OperationInvoker.invoke(resources,
                        OperationInvoker.GET_STRING_METHOD_ID, new Object[] {R.string.toast_msg_info_20_00,
                                new Object[] {AmountFormatter.formatAmount(minAmount)}}));

                OperationInvoker.invoke(amountEditText, OperationInvoker.SET_TEXT_METHOD_ID,
                        new Object[] {(String) OperationInvoker.invoke(null, OperationInvoker.VALUE_OF_METHOD_ID,
                                new Object[] {minAmount})});
            } else if (inputAmount % amountUnit > 0) {
                // 조정금액을 화면에 출력하자.
                AppHelper appHelper = AppHelper.getInstance();
                // Off-unit case: the value is rounded down to the unit, e.g. 2500 → 2000, or 1234
                // → 1230 with the mileage unit of 10.
                Context context = (Context) ApiCallDispatcher2.invoke(getActivity(),
                        ApiCallDispatcher2.GET_CONTEXT_METHOD_ID, new Object[0]);
                appHelper.showMessage(context, (String) OperationInvoker.invoke(resources,
                        OperationInvoker.GET_STRING_METHOD_ID, new Object[] {R.string.toast_msg_info_20_02,
                                new Object[] {AmountFormatter.formatAmount(amountUnit)}}));

                // 조정금액을 화면에 출력하자.
                OperationInvoker.invoke(amountEditText, OperationInvoker.SET_TEXT_METHOD_ID,
                        new Object[] {(String) OperationInvoker.invoke(null, OperationInvoker.VALUE_OF_METHOD_ID,
                                new Object[] {inputAmount - inputAmount % amountUnit})});
            } else {
                // 사용자가 입력한 포인트 금액을 전달하자.
                onLoadAmountSelected();
                // Valid input: the listener receives the accepted amount once, and nothing in the
                // field changes.
                return true;
            }

            // 사용자가 입력한 포인트 금액을 전달하자.
            onLoadAmountSelected();
            // After a correction the listener is still notified, reading the field again so it
            // receives whatever value the rewrite left there.
            return false;
        } catch (Throwable thrown) {
            // Passes any failure on unchanged; nothing in the fragment catches it.
            throw rethrow(thrown);
        }
    }

    /**
     * Must run after onCreateView because it dereferences amountEditText. Any failure here
     * propagates out of the lifecycle call.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
            // Reads resources again, replacing the value already stored by onCreateView.
            resources = (Resources) OperationInvoker.invoke(getActivity(), OperationInvoker.GET_RESOURCES_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1770252000, 1057024424, 1109949277,
                            new byte[] {-34}, false)) > 1 ? 1 : 0]);

            // T 마일리지 금액 입력화면인 경우 안내 메시지를 변경하자.
            if (getActivity() instanceof LoadTMileageInputActivity) {
                // For the mileage host, one of two hint resources is chosen by a decoded
                // comparison and applied through the dispatcher with a one-slot argument array.
                int hintId = Integer.parseInt(StringDecoder.decodeWithLeadingFourKeys(-1052020728, -546052560,
                        -1628365464, 234535452, new byte[] {}, false)) > 2131822254
                        ? R.string.load_hint_amount_tmileage : R.string.load_hint_amount;
                Object[] hintArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[] {-105},
                        -663454048, -584127063, false)) > 0 ? 1 : 0];
                hintArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1770252000, 1057024424, 1109949277,
                        new byte[] {-34}, false)) <= 1 ? 0 : 1] = hintId;
                ApiCallDispatcher2.invoke(amountEditText, ApiCallDispatcher2.SET_HINT_RES_METHOD_ID, hintArgs);
                // Both limits drop to 10, so 15 rounds to 10 and 5 is raised to 10. This also
                // overwrites any earlier setMinAmount call for this host.
                minAmount = amountUnit = 10;
            }

            // 입력이 끝나면 검사, 변동이 있을때는 변경
            amountEditText.setOnEditorActionListener((view, actionId, event) -> {
                // Runs the full check on IME_ACTION_DONE or on a second action id, which is NEXT
                // or DONE according to a decoded number.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == (Integer.parseInt(StringDecoder.decodeWithLeadKey(-1728766005, new byte[] {},
                        1723673562, -403129653, false)) <= 6 ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE)) {
                    // 사용자가 입력한 금액을 검사해야 한다.
                    checkAmount();
                }
                // Whether the editor action counts as consumed also depends on a decoded
                // comparison.
                return Integer.parseInt(StringDecoder.decodeWithThreeKeys(1770252000, 1057024424, 1109949277,
                        new byte[] {-34}, false)) > 1;
            });

            // Only afterTextChanged does work, so every edit reports the amount at once. Typing
            // "5000" reports 5, 50, 500 and 5000 before any limit check runs.
            amountEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence cs, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence cs, int position, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Unvalidated: partial or out-of-range values reach the listener here; only
                    // checkAmount enforces the limits.
                    onLoadAmountSelected();
                }
            });

        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casts the context to Activity, so a non-activity context fails with ClassCastException
     * before the listener check.
     */
    @Override
    public void onAttach(Context context) {
        try {
            super.onAttach(context);
            Activity activity = (Activity) context;
            if (activity instanceof AmountListener) {
                // Kept until onDetach; onLoadAmountSelected checks it for null before every call.
                listener = (AmountListener) activity;
            } else {
                // Builds the error text from the activity's toString plus a decoded suffix, using
                // the same dispatcher-based append calls.
                StringBuilder builder = new StringBuilder();
                String activityName = (String) OperationInvoker.invoke(activity, OperationInvoker.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1770252000, 1057024424,
                                1109949277, new byte[] {-34}, false)) > 1 ? 1 : 0]);
                Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[] {-105},
                        -663454048, -584127063, false)) > 0 ? 1 : 0];
                nameArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1770252000, 1057024424, 1109949277,
                        new byte[] {-34}, false)) > 1 ? 1 : 0] = activityName;
                StringBuilder withName = (StringBuilder) OperationInvoker.invoke(builder,
                        OperationInvoker.APPEND_METHOD_ID, nameArgs);
                String suffix = StringDecoder.decodeWithSplitThreeKeys(-1478739784, -637816477, new byte[] {},
                        -905844907, false);
                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[] {-105},
                        -663454048, -584127063, false)) > 0 ? 1 : 0];
                suffixArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1770252000, 1057024424, 1109949277,
                        new byte[] {-34}, false)) > 1 ? 1 : 0] = suffix;
                String message = (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(withName,
                        OperationInvoker.APPEND_METHOD_ID, suffixArgs), OperationInvoker.BUILDER_TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1770252000, 1057024424,
                                1109949277, new byte[] {-34}, false)) <= 1 ? 0 : 1]);
                // Attaching to a host that does not implement AmountListener fails here, so the
                // fragment never runs without a listener.
                throw new ClassCastException(message);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Inflates one of two layouts chosen by a decoded comparison, passing the layout id, the
     * container and an attach flag in slots whose positions are computed from decoded numbers. It
     * then looks up the amount field and a title view by ids chosen the same way.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceStage) {
        try {
            int layoutId = Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1751581709, 2027208522, new byte[] {},
                    false)) > 2131493203
                    ? R.layout.load_input_amount_fragment : R.layout.load_include_postpaid_card_input;
            boolean attachToRoot = Integer.parseInt(StringDecoder.decodeWithThreeKeys(1770252000, 1057024424,
                    1109949277, new byte[] {-34}, false)) > 1;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeWithLeadKeyAndThree(1074276675,
                    new byte[] {55}, 1308240427, 1916210498, 845314588, false)) <= 4 ? 3 : 4];
            inflateArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1770252000, 1057024424, 1109949277,
                    new byte[] {-34}, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[] {-105}, -663454048, -584127063,
                    false)) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(StringDecoder.decodeWithFourKeys(1632048796, -2050850967, -1559939576,
                    new byte[] {}, 1406320321, false)) > 1 ? 2 : 1] = attachToRoot;
            // The attach flag, like the slot positions, comes from a decoded comparison.
            View rootView = (View) OperationInvoker.invoke(inflater, OperationInvoker.INFLATE_METHOD_ID, inflateArgs);

            // 금액을 입력할 수 있는 위젯을 얻어오자.
            int editTextId = Integer.parseInt(StringDecoder.decodeWithSplitFourKeys(2129434026, 1675627435,
                    new byte[] {}, -690014500, 2043375236, false)) > 2131297120
                    ? R.id.et_load_amount : R.id.et_jumin_2;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[] {-105},
                    -663454048, -584127063, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1770252000, 1057024424, 1109949277,
                    new byte[] {-34}, false)) <= 1 ? 0 : 1] = editTextId;
            // The cast fails if the view found under the chosen id is not an EditText.
            amountEditText = (EditText) (View) OperationInvoker.invoke(rootView, OperationInvoker.FIND_VIEW_METHOD_ID,
                    findArgs);

            AppHelper appHelper = AppHelper.getInstance();
            int titleId = Integer.parseInt(StringDecoder.decodeWithLeadKey(1803105703, new byte[] {}, 72162037,
                    -2049674495, false)) <= 2131299116 ? R.id.tv_load_amount_title : R.id.tv_load_fee;
            // The title view gets AppHelper's shared styling; it is not stored.
            appHelper.applyTitleStyle((TextView) (View) OperationInvoker.invoke(rootView,
                    OperationInvoker.FIND_VIEW_METHOD_ID, new Object[] {titleId}));

            // Gives checkAmount usable resources even before onActivityCreated reads them again.
            resources = (Resources) OperationInvoker.invoke(getActivity(), OperationInvoker.GET_RESOURCES_METHOD_ID,
                    new Object[0]);

            return rootView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDetach() {
        // Dropping the listener stops later text events from reaching an activity the fragment has
        // left.
        super.onDetach();
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * Converts the number to text and delegates, so both overloads write the field the same way.
     */
    public void setAmount(int amount) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[] {-105},
                    -663454048, -584127063, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1770252000, 1057024424, 1109949277,
                    new byte[] {-34}, false)) <= 1 ? 0 : 1] = amount;
            setAmount((String) OperationInvoker.invoke(null, OperationInvoker.VALUE_OF_METHOD_ID, args));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes straight into amountEditText, so it must not be called before onCreateView.
     */
    public void setAmount(String amount) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[] {-105},
                    -663454048, -584127063, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1770252000, 1057024424, 1109949277,
                    new byte[] {-34}, false)) <= 1 ? 0 : 1] = amount;
            OperationInvoker.invoke(amountEditText, OperationInvoker.SET_TEXT_METHOD_ID, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike setAmount, it does nothing when called before the view exists, so no hint is stored
     * for later.
     */
    public void setHint(String textValue) {
        try {
            if (amountEditText != null) {
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[] {-105},
                        -663454048, -584127063, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1770252000, 1057024424, 1109949277,
                        new byte[] {-34}, false)) <= 1 ? 0 : 1] = textValue;
                TmoneyBridge.invoke(amountEditText, TmoneyBridge.SET_HINT_METHOD_ID, args);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Has no bounds check. For a mileage host, onActivityCreated later resets the minimum to 10; a
     * minimum of 1 or less would let the empty-field fallback pass checkAmount.
     */
    public void setMinAmount(int minAmountVal) {
        this.minAmount = minAmountVal;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as-is without wrapping.
        // Because the method never returns, callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
