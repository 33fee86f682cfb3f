/*
 * Shows a permission notice that cannot be dismissed by back press or an outside touch. It fills
 * two contact text views with HTML strings, shows a bluetooth section, and wires two buttons to
 * listeners the caller passes in. The constructor only stores the listeners. The views exist only
 * after onCreate sets the content view, so all lookups and button wiring happen there.
 */
package com.fenlera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.tmoney.R;

import unnamed.AppHelper;
import unnamed.LayoutHelper;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

public class PermissionDialog extends Dialog {
    public TextView tv_title;

    public Button mBtnFinish = null;
    public Button mBtnNext = null;

    public View.OnClickListener listenerFinish = null;
    public View.OnClickListener listenerNext = null;

    public PermissionDialog(Context context, View.OnClickListener listenerFinish, View.OnClickListener listenerNext) {
        super(context, R.style.TmoneyNoActionBar);

        this.listenerFinish = listenerFinish;
        this.listenerNext = listenerNext;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // The layout is one of two, picked by comparing a decoded number with a fixed
            // threshold. A non-numeric decoded text makes parseInt throw, and the catch rethrows
            // that exception.
            setContentView(Integer.parseInt(StringDecoder.decodeF(351427767, -762442774, new byte[]{}, -779959862, false)) > 2131493471 ? R.layout.permission_dialog : R.layout.pay_widget_setting_trafficcard_1x1);

            // Each view id here and below is likewise one of two, picked by a decoded comparison.
            // findViewById returns null if the chosen id is not in the inflated layout.
            tv_title = findViewById(Integer.parseInt(StringDecoder.decodeE(new byte[]{}, -953757827, 1467130267, false)) > 2131299279 ? R.id.tv_title : R.id.tv_timer);

            // android.R.id.content is the window's content root, so LayoutHelper then covers the
            // whole inflated layout.
            LayoutHelper.get(getContext()).apply((ViewGroup) findViewById(Integer.parseInt(StringDecoder.decodeJ(new byte[]{}, -1418321585, -1199805487, 2080562222, false)) <= 16908291 ? android.R.id.content : android.R.id.edit));

            mBtnFinish = findViewById(Integer.parseInt(StringDecoder.decodeE(new byte[]{}, 359715397, -830900353, false)) > 2131296664 ? R.id.btn_finish : R.id.btn_find);
            mBtnNext = findViewById(Integer.parseInt(StringDecoder.decodeB(-1428880775, new byte[]{}, 375042173, -393437642, false)) > 2131296690 ? R.id.btn_next : R.id.btn_napproval_info);

            TextView tv_contact = findViewById(Integer.parseInt(StringDecoder.decodeI(219297540, new byte[]{}, 1724595201, 721765738, -1358324189, false)) > 2131299022 ? R.id.tv_contact_2 : R.id.tv_contact_1);
            AppHelper helper = AppHelper.getInstance();
            Context context = getContext();
            int noticeResId = Integer.parseInt(StringDecoder.decodeA(527931143, new byte[]{}, -2015184260, false)) > 2131822073 ? R.string.intro_permission_notice_1 : R.string.intro_permission_locaion_label_01;
            // noticeArgs holds one string resource id for the GET_STRING code; its length and slot
            // come from decoded numbers.
            Object[] noticeArgs = new Object[Integer.parseInt(StringDecoder.decodeB(-1531284101, new byte[]{}, 1953084771, 1625661208, false)) > 0 ? 1 : 0];
            noticeArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-103}, 663226586, -1305047236, -551471137, -1432100723, false)) <= 1 ? 0 : 1] = noticeResId;
            helper.setHtmlText(tv_contact, (String) OperationDispatcher.invokeOperation(context, OperationDispatcher.GET_STRING, noticeArgs));

            // tv_contact is reused for a second lookup whose threshold is one below the first, and
            // that view receives intro_permission_notice_2.
            tv_contact = findViewById(Integer.parseInt(StringDecoder.decodeF(-1906816254, 1879081285, new byte[]{}, -1710052410, false)) > 2131299021 ? R.id.tv_contact_2 : R.id.tv_contact_1);
            AppHelper.getInstance().setHtmlText(tv_contact, (String) OperationDispatcher.invokeOperation(getContext(), OperationDispatcher.GET_STRING, new Object[]{R.string.intro_permission_notice_2}));

            // 0 is View.VISIBLE, so the bluetooth section is shown.
            OperationDispatcher.invokeOperation(findViewById(R.id.ll_bluetooth_view), OperationDispatcher.SET_VISIBLE, new Object[]{0});

            // The listeners stored by the constructor are attached only here, once the buttons
            // exist.
            OperationDispatcher.invokeOperation(mBtnFinish, OperationDispatcher.SET_ON_CLICK, new Object[]{listenerFinish});
            OperationDispatcher.invokeOperation(mBtnNext, OperationDispatcher.SET_ON_CLICK, new Object[]{listenerNext});
        } catch (Throwable t) {
            // onCreate cannot declare checked exceptions, so any failure is rethrown unwrapped.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erased cast: the throwable leaves as it is, and this method never returns normally.
        throw (T) thrown;
    }
}
