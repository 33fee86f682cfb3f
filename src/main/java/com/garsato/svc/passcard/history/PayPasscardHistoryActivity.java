/*
 * Shows passcard history as three tabs, trans, month and charge, each swapping its own fragment
 * into a container. onCreate sets the layout and calls initView, which finds the buttons, hands
 * this activity to each through the SET_ON_CLICK_LISTENER operation, resets every tab, then
 * performs a click on the trans tab. onClick ignores the tab already recorded in selectedTabId;
 * otherwise it records the id, resets all tabs, marks the clicked one and commits a replace
 * transaction. Several resource ids, array lengths and array indices are picked by comparing
 * decoded integers with constants, and every method passes any throwable to rethrow.
 */
package com.garsato.svc.passcard.history;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentTransaction;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;

import unnamed.AppHelper;
import unnamed.TmoneyBridge;
import unnamed.MethodDispatcher2;
import unnamed.FragmentDispatcher;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayPasscardHistoryActivity extends PayBaseActivity implements View.OnClickListener {
    public final String logTag = "PayPasscardHistoryActivity";

    /**
     * Id of the last tab onClick handled; it starts at 0, which no generated R.id value equals, so
     * the first tab click is never skipped.
     */
    public int selectedTabId;

    /**
     * Assigned in initView and read by clearTabs, setSeletTab and onClick, so initView must run
     * before any of them.
     */
    public Button transTabButton;
    public Button monthTabButton;
    public Button chargeTabButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is one of two resources, chosen by comparing a decoded integer with a fixed
        // bound; initView then looks up its buttons in whichever layout was set.
        Integer layoutId = (Integer.parseInt(StringDecoder.decodeIntH(-342663341, new byte[]{}, 1962584737, false)) <= 2131493412) ? R.layout.pay_passcard_charge_activity : R.layout.pay_passcard_history_activity;
        setContentView(layoutId);

        initView();
    }

    private void initView() {
        try {
            // The title resource and both flags passed to setTitleView each come from comparing a
            // decoded integer with a constant.
            setTitleView(getString((Integer.parseInt(StringDecoder.decodeIntE(521627662, new byte[]{}, -1332766587, 762291641, -776801379, false)) <= 2131823741) ? R.string.pay_passcard_history_title : R.string.pay_passcard_history_total_amt),
                    Integer.parseInt(StringDecoder.decodeIntBytesLast(2031768775, 759147186, -265197662, -2075362787, new byte[]{93}, false)) > 0,
                    Integer.parseInt(StringDecoder.decodeIntC(new byte[]{125}, 1539943784, -574809354, -744947548, 1167261288, false)) > 1);

            // This expression must stay identical to the one onClick uses to recognise the trans
            // tab, or clicks on this button fall through to the month and charge checks.
            Integer btnTransTabId = (Integer.parseInt(StringDecoder.decodeIntE(-395990961, new byte[]{}, 1957315395, -34103764, -80645355, false)) <= 2131296751) ? R.id.btn_traffic : R.id.btn_trans;
            transTabButton = ((Button) findViewById(btnTransTabId));
            Button button = transTabButton;
            // Both the array length and the slot that receives this activity come from decoded
            // comparisons, each giving 0 or 1.
            Object[] transListenerArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesLast(2031768775, 759147186, -265197662, -2075362787, new byte[]{93}, false)) > 0 ? 1 : 0];
            transListenerArgs[Integer.parseInt(StringDecoder.decodeIntC(new byte[]{125}, 1539943784, -574809354, -744947548, 1167261288, false)) > 1 ? 1 : 0] = this;
            OperationInvoker.invokeOperation(button, OperationInvoker.SET_ON_CLICK_LISTENER, transListenerArgs);

            // Must match the id onClick tests for the month branch.
            monthTabButton = (Button) findViewById(Integer.parseInt(StringDecoder.decodeIntF(938452699, -1183646703, -242214241, new byte[]{}, -1024203765, false)) <= 2131296685 ? R.id.btn_mm : R.id.btn_month);
            button = monthTabButton;
            Object[] monthListenerArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesLast(2031768775, 759147186, -265197662, -2075362787, new byte[]{93}, false)) > 0 ? 1 : 0];
            monthListenerArgs[Integer.parseInt(StringDecoder.decodeIntC(new byte[]{125}, 1539943784, -574809354, -744947548, 1167261288, false)) <= 1 ? 0 : 1] = this;
            OperationInvoker.invokeOperation(button, OperationInvoker.SET_ON_CLICK_LISTENER, monthListenerArgs);

            // The charge button may come from either of two ids, but onClick takes the charge
            // branch only for R.id.btn_charge.
            chargeTabButton = (Button) findViewById((Integer.parseInt(StringDecoder.decodeIntG(new byte[]{}, -920969487, 597582311, 129463862, false)) <= 2131296639) ? R.id.btn_change_card : R.id.btn_charge);
            OperationInvoker.invokeOperation(chargeTabButton, OperationInvoker.SET_ON_CLICK_LISTENER, new Object[]{this});
            // Resets all tabs, then performs a click on the trans tab so that, with the listener
            // set above, onClick selects it and loads its fragment; selectedTabId is still 0 here,
            // so that click is not ignored.
            clearTabs();
            ((Boolean) TmoneyBridge.invoke(transTabButton, TmoneyBridge.PERFORM_CLICK, new Object[0])).booleanValue();
        } catch (Throwable thrown) {
            // rethrow always throws; the throw keyword here only tells the compiler this path
            // ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Resets each tab's text and selected flag before onClick marks the new tab; the charge tab's
     * flag is always false, the other two come from decoded comparisons.
     */
    private void clearTabs() {
        try {
            Button tabButton = this.transTabButton;
            // The trans label is one of two strings, picked by a decoded comparison.
            int textId = (Integer.parseInt(StringDecoder.decodeIntBytesFirst(new byte[]{}, 1697582306, -322040029, false)) <= 2131823738) ? R.string.pay_passcard_history_tab_trans : R.string.pay_passcard_history_refund_total_amt;
            boolean selectedOnOpaqueTrue = true;
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesLast(2031768775, 759147186, -265197662, -2075362787, new byte[]{93}, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decodeIntC(new byte[]{125}, 1539943784, -574809354, -744947548, 1167261288, false)) > 1 ? 1 : 0] = textId;
            MethodDispatcher2.invokeByCode(tabButton, MethodDispatcher2.SET_TEXT, textArgs);
            boolean selected = Integer.parseInt(StringDecoder.decodeIntC(new byte[]{125}, 1539943784, -574809354, -744947548, 1167261288, false)) > 1;
            Object[] selectedArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesLast(2031768775, 759147186, -265197662, -2075362787, new byte[]{93}, false)) > 0 ? 1 : 0];
            selectedArgs[Integer.parseInt(StringDecoder.decodeIntC(new byte[]{125}, 1539943784, -574809354, -744947548, 1167261288, false)) > 1 ? 1 : 0] = selected;
            OperationInvoker.invokeOperation(transTabButton, OperationInvoker.SET_SELECTED, selectedArgs);

            tabButton = this.monthTabButton;
            textId = (Integer.parseInt(StringDecoder.decodeIntD(-103126553, 2016948373, new byte[]{}, 1644228346, -1727763947, false)) <= 2131823730) ? R.string.pay_passcard_history_month : R.string.pay_passcard_history_month_top_message;
            textArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesLast(2031768775, 759147186, -265197662, -2075362787, new byte[]{93}, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decodeIntC(new byte[]{125}, 1539943784, -574809354, -744947548, 1167261288, false)) > 1 ? 1 : 0] = textId;
            MethodDispatcher2.invokeByCode(tabButton, MethodDispatcher2.SET_TEXT, textArgs);
            // Same comparison as the trans tab's flag, written inverted, so the month tab gets the
            // same value; selectedOnOpaqueTrue is always true.
            selected = Integer.parseInt(StringDecoder.decodeIntC(new byte[]{125}, 1539943784, -574809354, -744947548, 1167261288, false)) <= 1 ? false : selectedOnOpaqueTrue;
            OperationInvoker.invokeOperation(monthTabButton, OperationInvoker.SET_SELECTED, new Object[]{selected});

            // The charge tab's label and flag use literal values with no decoded choice.
            MethodDispatcher2.invokeByCode(chargeTabButton, MethodDispatcher2.SET_TEXT, new Object[]{R.string.pay_passcard_history_charge_refund});
            OperationInvoker.invokeOperation(chargeTabButton, OperationInvoker.SET_SELECTED, new Object[]{false});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the given tab's selected flag from a decoded comparison, then passes the tab to
     * AppHelper's highlight; onClick calls it right after clearTabs so the reset does not
     * overwrite it.
     */
    private void setSeletTab(Button tabButton) {
        try {
            boolean selected = Integer.parseInt(StringDecoder.decodeIntBytesLast(2031768775, 759147186, -265197662, -2075362787, new byte[]{93}, false)) > 0;
            Object[] selectedArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesLast(2031768775, 759147186, -265197662, -2075362787, new byte[]{93}, false)) > 0 ? 1 : 0];
            selectedArgs[Integer.parseInt(StringDecoder.decodeIntC(new byte[]{125}, 1539943784, -574809354, -744947548, 1167261288, false)) <= 1 ? 0 : 1] = selected;
            OperationInvoker.invokeOperation(tabButton, OperationInvoker.SET_SELECTED, selectedArgs);
            AppHelper.getInstance().highlight(tabButton);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handles taps on the three tabs; any other view id returns with nothing changed.
     */
    @Override
    public void onClick(View view) {
        try {
            int one = 1;
            // The view id is fetched through the GET_ID operation, with an argument array whose
            // length is 0 or 1.
            int viewId = (Integer) OperationInvoker.invokeOperation(view, OperationInvoker.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeIntC(new byte[]{125}, 1539943784, -574809354, -744947548, 1167261288, false)) > 1 ? 1 : 0]);
            // A tap on the tab already handled is ignored, so its fragment is not rebuilt.
            if (this.selectedTabId == viewId) {
                return;
            }

            // Must stay identical to the expression in initView that found transTabButton.
            int transTabId = Integer.parseInt(StringDecoder.decodeIntE(-395990961, new byte[]{}, 1957315395, -34103764, -80645355, false)) <= 2131296751 ? R.id.btn_traffic : R.id.btn_trans;
            int fragmentAreaId = R.id.fl_fragment_area;
            // Holds the commit result of whichever branch ran; it is cast to Integer and
            // discarded, and a non-Integer value would throw ClassCastException, which goes to
            // rethrow.
            Object result;

            if (viewId == transTabId) {
                // The id is recorded before the fragment swap, so a repeat tap is skipped even if
                // the commit below throws.
                selectedTabId = viewId;
                // clearTabs must come before setSeletTab, or the reset would overwrite the new
                // tab's selected flag.
                clearTabs();
                setSeletTab(transTabButton);

                FragmentTransaction transaction = (FragmentTransaction) OperationInvoker.invokeOperation(getSupportFragmentManager(), OperationInvoker.BEGIN_TRANSACTION,
                        new Object[Integer.parseInt(StringDecoder.decodeIntC(new byte[]{125}, 1539943784, -574809354, -744947548, 1167261288, false)) > 1 ? 1 : 0]);
                // The trans fragment's container is fl_card_area or fl_fragment_area depending on
                // a decoded comparison, while the other tabs always use fl_fragment_area.
                int containerId = Integer.parseInt(StringDecoder.decodeIntBytesMiddle(1236051800, 1725319274, new byte[]{}, 743023452, false)) <= 2131297182 ? R.id.fl_card_area : fragmentAreaId;
                PayPasscardHistoryTransFragment fragment = new PayPasscardHistoryTransFragment();
                // The replace arguments' length, 2 or 3, and the slots for container id and
                // fragment are decoded choices here; the other branches build a fixed two-slot
                // array.
                Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesFirst(new byte[]{}, -1038113302, -1277379501, false)) <= 3 ? 2 : 3];
                replaceArgs[Integer.parseInt(StringDecoder.decodeIntC(new byte[]{125}, 1539943784, -574809354, -744947548, 1167261288, false)) > 1 ? 1 : 0] = containerId;
                replaceArgs[Integer.parseInt(StringDecoder.decodeIntBytesLast(2031768775, 759147186, -265197662, -2075362787, new byte[]{93}, false)) > 0 ? 1 : 0] = fragment;
                // REPLACE returns the transaction, which is cast back so COMMIT can be dispatched
                // on it.
                result = FragmentDispatcher.dispatch((FragmentTransaction) FragmentDispatcher.dispatch(transaction, FragmentDispatcher.REPLACE, replaceArgs), FragmentDispatcher.COMMIT,
                        new Object[Integer.parseInt(StringDecoder.decodeIntC(new byte[]{125}, 1539943784, -574809354, -744947548, 1167261288, false)) <= 1 ? 0 : one]);

            } else if (viewId == (Integer.parseInt(StringDecoder.decodeIntF(938452699, -1183646703, -242214241, new byte[]{}, -1024203765, false)) <= 2131296685 ? R.id.btn_mm : R.id.btn_month)) {
                selectedTabId = viewId;
                clearTabs();
                setSeletTab(monthTabButton);

                FragmentTransaction transaction = (FragmentTransaction) OperationInvoker.invokeOperation(getSupportFragmentManager(), OperationInvoker.BEGIN_TRANSACTION,
                        new Object[Integer.parseInt(StringDecoder.decodeIntC(new byte[]{125}, 1539943784, -574809354, -744947548, 1167261288, false)) <= 1 ? 0 : one]);
                Object[] replaceArgs = new Object[2];
                PayPasscardHistoryMonthFragment fragment = new PayPasscardHistoryMonthFragment();
                replaceArgs[0] = R.id.fl_fragment_area;
                replaceArgs[1] = fragment;
                result = FragmentDispatcher.dispatch((FragmentTransaction) FragmentDispatcher.dispatch(transaction, FragmentDispatcher.REPLACE, replaceArgs), FragmentDispatcher.COMMIT, new Object[0]);

            } else {
                // Only R.id.btn_charge reaches the charge branch; any other id leaves the tabs and
                // fragment unchanged.
                if (viewId != R.id.btn_charge) {
                    return;
                }
                selectedTabId = viewId;
                clearTabs();
                setSeletTab(chargeTabButton);

                FragmentTransaction transaction = (FragmentTransaction) OperationInvoker.invokeOperation(getSupportFragmentManager(), OperationInvoker.BEGIN_TRANSACTION, new Object[0]);
                Object[] replaceArgs = new Object[2];
                PayPasscardHistoryChargeFragment fragment = new PayPasscardHistoryChargeFragment();
                replaceArgs[0] = R.id.fl_fragment_area;
                replaceArgs[1] = fragment;
                result = FragmentDispatcher.dispatch((FragmentTransaction) FragmentDispatcher.dispatch(transaction, FragmentDispatcher.REPLACE, replaceArgs), FragmentDispatcher.COMMIT, new Object[0]);
            }
            ((Integer) result).intValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no runtime check happens and the throwable
        // propagates as is, even when it is a checked exception.
        throw (T) thrown;
    }
}
