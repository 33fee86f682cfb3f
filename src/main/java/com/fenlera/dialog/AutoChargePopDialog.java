/*
 * Shows a modal, dimmed dialog in the TmoneyDialog style whose two views get the click listeners
 * passed to the three-argument constructor. onCreate runs in a fixed order: it sets the window
 * attributes, inflates the content view, applies LayoutHelper to the root, finds the two views,
 * and hands each one its listener. Most view and resource ids, flags and array sizes are picked by
 * comparing a decoded number against a constant. Any exception from these steps is rethrown as it
 * stands, with no wrapping.
 */
package com.fenlera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lorvito.tmoney.R;

import unnamed.ApiCallDispatcher2;
import unnamed.LayoutHelper;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class AutoChargePopDialog extends Dialog{

    public LinearLayout ll_autocharge_card;
    public Button dialog_close;

    public View.OnClickListener mLeftClickListener;
    public View.OnClickListener mCloseClickListener;
    /**
     * The listeners stay null here, and the dialog keeps Dialog's default cancel behaviour.
     */
    public AutoChargePopDialog(Context context) {
        super(context, R.style.TmoneyDialog);
    }

    public AutoChargePopDialog(Context context, View.OnClickListener leftClickListener, View.OnClickListener closeClickListener) {
        super(context, R.style.TmoneyDialog);
        this.mLeftClickListener = leftClickListener;
        this.mCloseClickListener = closeClickListener;
        // The three-argument form can be closed only through its own views: the back key and
        // touches outside do nothing.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void setLayout() {
        // Each id is one of two layout ids, picked by comparing a decoded number against a fixed
        // constant.
        ll_autocharge_card = (LinearLayout)findViewById(Integer.parseInt(StringDecoder.decode(1927899388, 528345176,
                new byte[]{}, false)) > 2131297452 ? R.id.id_ll_autocharge_card : R.id.id_ll_auto_login);
        dialog_close = (Button)findViewById(Integer.parseInt(StringDecoder.decode(-284633884, 166596917,
                new byte[]{}, 343222608, 836122128, false)) > 2131296979 ? R.id.dialog_close : R.id.dialog_charge_add);
    }

    private void setClickListenerD(final View.OnClickListener onClickListener, final View.OnClickListener onCloseListener){
        try {
            // The array length and the slot index each come from a separate decoded number, so the
            // listener lands in whichever slot that comparison selects.
            Object[] cardArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{124}, 1670994365, 954489090, false)) > 0 ? 1 : 0];
            cardArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1523743198, -1481998373, -517163731, false)) > 1 ? 1 : 0] = onClickListener;
            ApiCallDispatcher2.dispatch(ll_autocharge_card, ApiCallDispatcher2.setClickCode, cardArgs);
            Object[] closeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{124}, 1670994365, 954489090, false)) > 0 ? 1 : 0];
            closeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1523743198, -1481998373, -517163731, false)) <= 1 ? 0 : 1] = onCloseListener;
            OperationInvoker.invokeOperation(dialog_close, OperationInvoker.setOnClickCode, closeArgs);
        } catch (Throwable throwable) {
            // The original throwable, checked or not, propagates unchanged; the leading throw
            // keeps the compiler satisfied because the helper never returns.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void dismiss() {
        // Calling dismiss on a dialog that is not showing does nothing, so it can be called more
        // than once.
        if(isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
            // The flags are either FLAG_DIM_BEHIND or the literal 3, depending on the decoded
            // comparison; 0.8 dims the content behind the dialog most of the way to black.
            lpWindow.flags = Integer.parseInt(StringDecoder.decode(-588836703, new byte[]{-97}, -566693436, false)) <= 3 ? WindowManager.LayoutParams.FLAG_DIM_BEHIND : 3;
            lpWindow.dimAmount = 0.8f;
            Object[] windowArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{124}, 1670994365, 954489090, false)) > 0 ? 1 : 0];
            windowArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1523743198, -1481998373, -517163731, false)) <= 1 ? 0 : 1] = lpWindow;
            OperationInvoker.invokeOperation(getWindow(), OperationInvoker.setAttributesCode, windowArgs);
            setContentView(Integer.parseInt(StringDecoder.decode(new byte[]{},
                    -1909405010, 1063612832, 1844203360, false)) <= 2131493230 ? R.layout.main_auto_charge_dialog : R.layout.main_event_activity);
            LayoutHelper.get(getContext()).applyTo(
                    (ViewGroup) findViewById(Integer.parseInt(StringDecoder.decode(-259023727,
                    new byte[]{}, -1135459370, 402445828, -1654625347, false)) <= 16908291 ? android.R.id.content : android.R.id.edit) );
            // setLayout must run first because it fills the two view fields that setClickListenerD
            // reads.
            setLayout();
            setClickListenerD(mLeftClickListener, mCloseClickListener);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without being declared.
        throw (T) thrown;
    }
}
