/*
 * Shows a dialog where the user types a company code and confirms or cancels. The constructor
 * builds everything at once: it sets the layout, window size, background colour and dim amount,
 * looks up the views, makes this dialog their click listener and passes each text view to the
 * shared LayoutHelper. Clicks arrive in onClick, which reads the view id through a dispatcher and
 * either dismisses, or hands the field's text to mListener and then dismisses. Throwables from the
 * dispatched calls leave through rethrow without being wrapped.
 */
package com.galvovex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.galvovex.view.BizClearEditText;
import com.lorvito.tmoney.R;

import unnamed.LayoutHelper;
import unnamed.MethodDispatcher2;
import unnamed.ObjectCallDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;

/**
 * Listens to its own two buttons, so every click on them comes back through onClick.
 */
public class BizRegCompanyCodeDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept for the colour lookup and the LayoutHelper, both used while the constructor runs.
     */
    public Context mContext;
    public BizClearEditText ed_contents;
    /**
     * May stay null, and onClick checks for that before every use.
     */
    public BizOnDialogClickListener mListener;
    public Button btn_cancel, btn_ok;

    public BizRegCompanyCodeDialog(Context context) {
        super(context, R.style.biz_custom_base_dialog);
        mContext = context;
        // initView runs here rather than in onCreate, so the views are ready as soon as the object
        // is built.
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only calls super, because all setup has already been done by the constructor.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        try {
            int getId = ObjectCallDispatcher.GET_ID;
            // The id is read with a dispatched GET_ID call, and its argument array has zero or one
            // slot depending on a decoded value.
            int id = (Integer) ObjectCallDispatcher.invoke(v, getId,
                    new Object[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{}, 316658471, 1481652510, false)) > 1 ? 1
                    : 0]);
            // Neither cancel nor ok: leave the dialog open
            if (id != (Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 729424475, 160324165, 2129301816, false)) <= 2131296633 ? R.id.btn_cancel
                    : R.id.btn_cancel_auto_load)) {
                // The ids compared here and above are each one of two resources, picked by decoded
                // values.
                if (id != (Integer.parseInt(StringDecoder.decodeNumber(new byte[]{}, -1075770172, 2065876254, false)) > 2131296693 ? R.id.btn_ok : R.id.btn_notice)) {
                    return;
                }
                // With no listener set, the method returns before dismiss, so this button then
                // leaves the dialog open.
                if (mListener == null)
                    return;
                mListener.onItemClick((String) ObjectCallDispatcher.invoke(ed_contents.getText(), ObjectCallDispatcher.TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{}, 316658471, 1481652510, false)) <= 1
                        ? 0 : 1]));
            }
            // Reached when the first compared id matches, or after the listener has received the
            // text.
            dismiss();
        } catch (Throwable throwable) {
            // Because rethrow's type parameter is inferred as unchecked, checked exceptions pass
            // out without a throws clause.
            throw rethrow(throwable);
        }
    }

    private void initView() {
        // setContentView must run before the findViewById calls below, or they would return null
        // and setOnClickListener would throw.
        try {
            // Decoded values select the layout, the sizes and the argument slots
            setContentView(Integer.parseInt(StringDecoder.decodeString(new byte[]{},
                    1851746943, -1524048593, -1419258610, -1222104274, false)) <= 2131492962
                    ? R.layout.biz_reg_company_code_dialog : R.layout.biz_selectbox_layout);

            Window window = getWindow();
            int width = Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 2102216323, -1634384417, 1045547162, false))
                    > -2 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            // Both tests read the same value and split at -2, so width and height always come out
            // equal.
            int height = Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 2102216323, -1634384417, 1045547162, false))
                    <= -2 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            int setLayout = MethodDispatcher2.SET_LAYOUT;
            // The array length and the slots for width and height come from separate decoded
            // values.
            Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-523842547, 1414957805, new byte[]{42}, false)) > 3
                    ? 3 : 2];
            layoutArgs[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{}, 316658471, 1481652510, false)) > 1 ? 1 : 0] = width;
            layoutArgs[Integer.parseInt(StringDecoder.decodeValue(1584326001, -869650473, new byte[]{-118}, false)) > 0 ? 1 : 0] = height;
            MethodDispatcher2.invoke(window, setLayout, layoutArgs);

            Window backgroundWindow = getWindow();
            Context context = this.mContext;
            int colorRes = Integer.parseInt(StringDecoder.decodeEntry(1843455304, -870920731, 1602258970, -122409299,
                    new byte[]{}, false)) > 2131100882
                    ? R.color.warning_color : R.color.transparent;
            int getColor = ApiCallDispatcher2.GET_COLOR;
            Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-523842547, 1414957805, new byte[]{42}, false))
                    <= 3 ? 2 : 3];
            colorArgs[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{}, 316658471, 1481652510, false)) > 1 ? 1 : 0] = context;
            colorArgs[Integer.parseInt(StringDecoder.decodeValue(1584326001, -869650473, new byte[]{-118}, false)) <= 0 ? 0 : 1] = colorRes;
            Object[] backgroundArgs = new Object[1];
            // A null target makes this a call with no receiver, taking the context and the colour
            // id from colorArgs.
            int color = (Integer) ApiCallDispatcher2.invoke(null, getColor, colorArgs);
            backgroundArgs[0] = new ColorDrawable(color);
            MethodDispatcher2.invoke(backgroundWindow, MethodDispatcher2.SET_BACKGROUND_DRAWABLE, backgroundArgs);

            WindowManager.LayoutParams params = (WindowManager.LayoutParams) MethodDispatcher2.invoke(getWindow(),
                    MethodDispatcher2.GET_ATTRIBUTES, new Object[0]);
            // This sets the dim behind the dialog to 0.6 on a 0 to 1 scale, applied to the params
            // object returned by GET_ATTRIBUTES.
            params.dimAmount = 0.6f;

            ed_contents = findViewById(R.id.ed_company_number);
            btn_cancel = findViewById(R.id.btn_cancel);
            btn_ok = findViewById(R.id.btn_ok);

            btn_cancel.setOnClickListener(this);
            btn_ok.setOnClickListener(this);

            // One helper instance, obtained for mContext, is applied to the title, the message,
            // the field and both buttons.
            LayoutHelper layoutHelper = LayoutHelper.getInstance(mContext);
            layoutHelper.apply((TextView) findViewById(R.id.tv_company_title));
            layoutHelper.apply((TextView) findViewById(R.id.tv_company_msg));
            layoutHelper.apply(ed_contents);
            layoutHelper.apply(btn_ok);
            layoutHelper.apply(btn_cancel);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setBizOnDialogClickListener(BizOnDialogClickListener listener) {
        // The listener is read only when a click arrives, so it can be set after construction.
        mListener = listener;
    }

    // Rethrows any throwable from the dispatched calls unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown as it is, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
