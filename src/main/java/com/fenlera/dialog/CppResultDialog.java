/*
 * Shows an attendance result dialog whose title and body depend on whether a point string was
 * given. Every constructor caches the context's Resources, and only the (Context, String)
 * constructor sets point. onCreate requests a window feature, passes a ColorDrawable to the
 * window, inflates one of two layouts and looks up the two text views. It then fills them with
 * either success texts formatted with the point or fixed failure texts.
 */
package com.fenlera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.lorvito.tmoney.R;

import unnamed.MethodDispatcher2;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class CppResultDialog extends Dialog {

    public static String TAG = CppResultDialog.class.getSimpleName();
    /**
     * Stays null unless the (Context, String) constructor is used, and null selects the failure
     * texts in onCreate.
     */
    public String point = null;
    public TextView textTitle;
    public TextView textContents;

    /**
     * Assigned in every constructor, so onCreate can read strings without the context.
     */
    public Resources res;

    public CppResultDialog(Context context, int theme) {
        super(context, theme);
        res = context.getResources();
    }

    public CppResultDialog(Context context) {
        super(context);
        res = context.getResources();
    }

    public CppResultDialog(Context context, String point) {
        super(context);
        res = context.getResources();
        this.point = point;
    }

    public CppResultDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        res = context.getResources();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Android requires window features to be requested before content is added, so this
            // call has to come before setContentView. The feature id is 1 or 0, depending on a
            // parsed comparison.
            requestWindowFeature(Integer.parseInt(StringDecoder.decodeText(26900911, -937712799, new byte[]{}, false)) > 0 ? 1 : 0);

            Window window = getWindow();
            // The colour is 1 or 0, depending on a parsed comparison. The drawable is handed to
            // the window through MethodDispatcher2 in an array whose size and slot come from
            // parsed comparisons.
            ColorDrawable background = new ColorDrawable(Integer.parseInt(StringDecoder.decodeString(-1174704113, new byte[]{66}, -1723207775, false)) > 1 ? 1 : 0);
            Object[] windowArgs = new Object[Integer.parseInt(StringDecoder.decodeText(26900911, -937712799, new byte[]{}, false)) > 0 ? 1 : 0];
            windowArgs[Integer.parseInt(StringDecoder.decodeString(-1174704113, new byte[]{66}, -1723207775, false)) > 1 ? 1 : 0] = background;
            MethodDispatcher2.invokeByCode(window, MethodDispatcher2.decodedInt126, windowArgs);

            // Layout and view ids are picked by comparing encoded values
            if (Integer.parseInt(StringDecoder.decodeConstant(923272468, -825136940, new byte[]{}, 261792068, false)) <= 2131493076) {
                setContentView(R.layout.dialog_cpp_result);
            } else {
                setContentView(R.layout.dialog_detection);
            }
            // As with the layout, each id is one of two, chosen by comparing a parsed decoded
            // integer with a constant.
            textTitle = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeText(1681881546, -154238048, new byte[]{}, false)) <= 2131298833 ? R.id.text_title : R.id.text_type);
            textContents = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeLiteral(541623388, new byte[]{}, -243513121, 1277764197, false)) > 2131298819 ? R.id.text_content : R.id.textWatcher);

            // Only null selects failure, so an empty point string still shows the success texts.
            // For example, point "5" gives the success title and a body formatted with "5".
            if (point != null) {
                int titleRes = Integer.parseInt(StringDecoder.decode(new byte[]{}, -399438131, -2010975059, false)) <= 2131824471 ? R.string.str_cpp_result_attend_success_title : R.string.str_credit_discount_fee;
                Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeText(26900911, -937712799, new byte[]{}, false)) > 0 ? 1 : 0];
                titleArgs[Integer.parseInt(StringDecoder.decodeString(-1174704113, new byte[]{66}, -1723207775, false)) <= 1 ? 0 : 1] = titleRes;
                OperationInvoker.invoke(textTitle, OperationInvoker.SET_TEXT, new Object[]{(String) OperationInvoker.invoke(res, OperationInvoker.RESOURCES_GET_STRING, titleArgs)});
                // RESOURCES_GET_STRING_FORMATTED takes the resource id and a nested array of
                // format arguments.
                OperationInvoker.invoke(textContents, OperationInvoker.SET_TEXT, new Object[]{(String) OperationInvoker.invoke(res, OperationInvoker.RESOURCES_GET_STRING_FORMATTED, new Object[]{R.string.str_cpp_result_attend_success_contents, new Object[]{point}})});
            } else {
                OperationInvoker.invoke(textTitle, OperationInvoker.SET_TEXT, new Object[]{(String) OperationInvoker.invoke(res, OperationInvoker.RESOURCES_GET_STRING, new Object[]{R.string.str_cpp_result_attend_failed_title})});
                OperationInvoker.invoke(textContents, OperationInvoker.SET_TEXT, new Object[]{(String) OperationInvoker.invoke(res, OperationInvoker.RESOURCES_GET_STRING, new Object[]{R.string.str_cpp_result_attend_failed_content})});
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the dispatchers escape unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so the Throwable is thrown as it is.
        throw (T) thrown;
    }
}
