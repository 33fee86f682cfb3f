/*
 * Builds two kinds of PayDialog popups and returns them without showing them. The info dialog
 * inflates a caller-supplied layout into a container under an optional title. The tooltip dialog
 * starts a PayMPZC1103Instance request and fills its title and text when the request succeeds or
 * fails. Both set the window to full width, wrap-content height and a 0.6 dim. View, list and
 * inflater calls go through OperationInvoker and ApiCallDispatcher2 with argument arrays, and any
 * throwable they raise is passed up unchanged through rethrow.
 */
package com.garsato.dialog;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1103Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1103Instance;

import java.util.List;

import unnamed.ApiCallDispatcher2;
import unnamed.LayoutHelper;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayCustomDialog {
    /**
     * Receives top and bottom button events; it stays null when the no-argument constructor is
     * used.
     */
    public PayCustomDialogListener customDialogListener;
    public String title = StringDecoder.decodeString(new byte[0], 1296173851, -1097227511, -367851245, 1426013228, false);
    /**
     * Holds the varargs array from the third constructor, or null after the other two
     * constructors.
     */
    public String[] btnName;

    /**
     * Callback pair matching the two buttons a custom dialog can offer.
     */
    public interface PayCustomDialogListener {
        void onTopButton();
        void onBottomButton();
    }

    public PayCustomDialog() {
    }

    public PayCustomDialog(PayCustomDialogListener listener) {
        this.customDialogListener = listener;
    }

    /**
     * The names keep the order they were passed in; calling with no names stores an empty array
     * rather than null.
     */
    public PayCustomDialog(PayCustomDialogListener listener, String... btnName) {
        this.customDialogListener = listener;
        this.btnName = btnName;
    }

    /**
     * Returns a PayDialog with the title set only when the check operation reports it is not
     * empty, and with the given layout inflated into the sub-view container. The caller must show
     * it.
     */
    public PayDialog payDialistInfo(Context context, String title, int layout) {
        try {
            // The dialog layout is picked between two resources by comparing a decoded number with
            // a constant.
            PayDialog dialog = new PayDialog(context, Integer.parseInt(StringDecoder.decodeString(-866857637, new byte[]{}, 1086770508, false)) <= 2131493354 ? R.layout.pay_custom_dialog_info : R.layout.pay_custom_dialog_tooltip);
            TextView tvDialogSingle = (TextView) dialog.findViewById(Integer.parseInt(StringDecoder.decodeString(1283559806, 1243396744, new byte[]{}, -157813300, false)) > 2131297015 ? R.id.dialog_title : R.id.dialog_single_layer);

            // The text is only set when it is not empty
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1233011909, -1718713585, new byte[]{35}, -2064903388, 1306230466, false)) > 0 ? 1 : 0];
            // The array length and this slot index both come from comparisons on decoded numbers.
            // If the index falls outside the array, the store throws
            // ArrayIndexOutOfBoundsException, which the catch below rethrows to the caller.
            checkArgs[Integer.parseInt(StringDecoder.decodeString(754371796, -751991652, new byte[]{-115}, 562977413, 2082415696, false)) > 1 ? 1 : 0] = title;
            // The check result is unboxed from the invoker's Object return. A null result would
            // throw NullPointerException here.
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
                Object[] setTextArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1233011909, -1718713585, new byte[]{35}, -2064903388, 1306230466, false)) > 0 ? 1 : 0];
                setTextArgs[Integer.parseInt(StringDecoder.decodeString(754371796, -751991652, new byte[]{-115}, 562977413, 2082415696, false)) > 1 ? 1 : 0] = title;
                OperationInvoker.invokeOperation(tvDialogSingle, OperationInvoker.SET_TEXT_ID, setTextArgs);
            }

            // The container receives the inflated custom layout. Its id is chosen by the same kind
            // of decoded comparison as the title view.
            LinearLayout lytCustomContent = (LinearLayout) dialog.findViewById(Integer.parseInt(StringDecoder.decodeString(1492327555, 2087321240, 869505088, new byte[]{}, false)) <= 2131298749 ? R.id.sub_view : com.mmc.man.R.id.submenuarrow);
            String serviceName = StringDecoder.decodeString(-386195814, new byte[]{}, 1802987346, false);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1233011909, -1718713585, new byte[]{35}, -2064903388, 1306230466, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decodeString(754371796, -751991652, new byte[]{-115}, 562977413, 2082415696, false)) > 1 ? 1 : 0] = serviceName;
            // Obtains a LayoutInflater from the context through the invoker, using a decoded
            // service name as the single argument.
            LayoutInflater service = (LayoutInflater) OperationInvoker.invokeOperation(context, OperationInvoker.LAYOUT_INFLATER_ID, serviceArgs);
            boolean attachToRoot = Integer.parseInt(StringDecoder.decodeString(1233011909, -1718713585, new byte[]{35}, -2064903388, 1306230466, false)) <= 0 ? false : true;
            // Passes the layout id, the container as parent and the attach flag. When the flag is
            // true, the inflated view is added to lytCustomContent directly.
            View lytCustomDialog = (View) OperationInvoker.invokeOperation(service, OperationInvoker.INFLATE_ID, new Object[]{layout, lytCustomContent, attachToRoot});
            // Runs after inflation so the helper also reaches the children just added to the
            // container.
            LayoutHelper.forContext(context).applyTo(lytCustomContent);

            // The dismiss listener is the built-in way to close the dialog, because PayDialog
            // makes it non-cancelable.
            dialog.findViewById(R.id.dialog_close).setOnClickListener(view -> dialog.dismiss());
            // The attributes are written back with setAttributes, since changing the fetched
            // params alone is not guaranteed to resize the window.
            android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
            dialog.getWindow().setDimAmount(0.6f);

            return dialog;
        } catch (Throwable throwable) {
            // Propagates checked and unchecked throwables alike without wrapping them, so callers
            // see the original exception type.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns immediately after starting the request with mdlty. The title and contents stay empty
     * until one of the callbacks runs.
     */
    public PayDialog payDialogToolTip(Context context, String mdlty) {
        PayDialog dialog = new PayDialog(context, Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -151318965, -1540806362, -2134234990, false)) > 2131493353 ? R.layout.pay_custom_dialog_tooltip : R.layout.pay_custom_dialog_info);

        TextView tvDialogContents = dialog.findViewById(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1761684707, 156751508, false)) > 2131299039 ? R.id.tv_dialog_contents : R.id.tv_dialog_close);
        TextView tvDialogTitle = dialog.findViewById(Integer.parseInt(StringDecoder.decodeString(2111929273, 2118711804, -17073699, 1635936878, new byte[]{}, false)) > 2131299040 ? R.id.tv_dialog_title : R.id.tv_dialog_contents);

        // The view that dismisses the dialog on tap is selected by a decoded comparison between
        // the contents and close text views.
        dialog.findViewById(Integer.parseInt(StringDecoder.decodeString(1875265682, 1656184598, 1631111296, new byte[]{}, 761681492, false)) > 2131299040 ? R.id.tv_dialog_contents : R.id.tv_dialog_close).setOnClickListener(view -> dialog.dismiss());

        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is MATCH_PARENT or WRAP_CONTENT depending on a decoded number compared with
        // -2.
        params.width = Integer.parseInt(StringDecoder.decodeString(-2126221518, -664723140, -1642656445, new byte[]{}, 196324720, false)) > -2 ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);

        dialog.getWindow().setDimAmount(0.6f);

        // The request holds the dialog's views through the anonymous listener, so it can update
        // them after this method has returned.
        new PayMPZC1103Instance(context, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    PayMPZC1103Response loopLstResponse = (PayMPZC1103Response) response;

                    // The title comes from one element of loopLst at an index chosen by a decoded
                    // comparison. The result is either 0 or 1.
                    List<PayMPZC1103Response.loopLstInfo> loopLst = loopLstResponse.resbody.loopLst;
                    int index = Integer.parseInt(StringDecoder.decodeString(938415268, new byte[]{89}, -1606674587, 924888, 1628170842, false)) > 1 ? 1 : 0;
                    Object[] getTitleArgs = new Object[Integer.parseInt(StringDecoder.decodeString(594339954, -1480309776, new byte[]{-51}, false)) > 0 ? 1 : 0];
                    getTitleArgs[Integer.parseInt(StringDecoder.decodeString(938415268, new byte[]{89}, -1606674587, 924888, 1628170842, false)) > 1 ? 1 : 0] = index;
                    // An empty or too-short loopLst makes the get throw, and the catch rethrows it
                    // out of the success callback.
                    String tltpTtlNm = ((PayMPZC1103Response.loopLstInfo) OperationInvoker.invokeOperation(loopLst, OperationInvoker.GET_ITEM_ID, getTitleArgs)).tltpTtlNm;
                    Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeString(594339954, -1480309776, new byte[]{-51}, false)) > 0 ? 1 : 0];
                    titleArgs[Integer.parseInt(StringDecoder.decodeString(938415268, new byte[]{89}, -1606674587, 924888, 1628170842, false)) > 1 ? 1 : 0] = tltpTtlNm;
                    OperationInvoker.invokeOperation(tvDialogTitle, OperationInvoker.SET_TEXT_ID, titleArgs);

                    List<PayMPZC1103Response.loopLstInfo> contentLoopLst = loopLstResponse.resbody.loopLst;
                    int contentIndex = Integer.parseInt(StringDecoder.decodeString(938415268, new byte[]{89}, -1606674587, 924888, 1628170842, false)) > 1 ? 1 : 0;
                    Object[] getContentArgs = new Object[Integer.parseInt(StringDecoder.decodeString(594339954, -1480309776, new byte[]{-51}, false)) > 0 ? 1 : 0];
                    getContentArgs[Integer.parseInt(StringDecoder.decodeString(938415268, new byte[]{89}, -1606674587, 924888, 1628170842, false)) > 1 ? 1 : 0] = contentIndex;
                    // The contents come from the tltpCtt field of the same kind of list element.
                    String htmlTxt1 = ((PayMPZC1103Response.loopLstInfo) OperationInvoker.invokeOperation(contentLoopLst, OperationInvoker.GET_ITEM_ID, getContentArgs)).tltpCtt;
                    Object[] htmlArgs = new Object[Integer.parseInt(StringDecoder.decodeString(594339954, -1480309776, new byte[]{-51}, false)) > 0 ? 1 : 0];
                    htmlArgs[Integer.parseInt(StringDecoder.decodeString(938415268, new byte[]{89}, -1606674587, 924888, 1628170842, false)) <= 1 ? 0 : 1] = htmlTxt1;
                    // The content string is turned into a Spanned through the dispatcher, and that
                    // Spanned is the single argument to setText.
                    Object[] objArr = {(Spanned) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.TO_SPANNED_ID, htmlArgs)};
                    OperationInvoker.invokeOperation(tvDialogContents, OperationInvoker.SET_TEXT_ID, objArr);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            @Override
            public void onPayAPIError(String query, String code, String message) {
                try {
                    int titleRes = Integer.parseInt(StringDecoder.decodeString(912422121, new byte[]{}, -1094529805, -3910317, false)) <= 2131824089 ? R.string.pay_title_notice : R.string.pay_tmoney_nfc_msg;
                    Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeString(594339954, -1480309776, new byte[]{-51}, false)) > 0 ? 1 : 0];
                    titleArgs[Integer.parseInt(StringDecoder.decodeString(938415268, new byte[]{89}, -1606674587, 924888, 1628170842, false)) > 1 ? 1 : 0] = titleRes;
                    // Uses the resource-id variant of setText, because titleRes is an int
                    // resource, not a CharSequence.
                    OperationInvoker.invokeOperation(tvDialogTitle, OperationInvoker.SET_TEXT_RES_ID, titleArgs);
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString(594339954, -1480309776, new byte[]{-51}, false)) > 0 ? 1 : 0];
                    messageArgs[Integer.parseInt(StringDecoder.decodeString(938415268, new byte[]{89}, -1606674587, 924888, 1628170842, false)) > 1 ? 1 : 0] = message;
                    OperationInvoker.invokeOperation(tvDialogContents, OperationInvoker.SET_TEXT_ID, messageArgs);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }
        }).execute(mdlty);

        // The dialog is returned before either callback has run, so it may first appear without
        // its text.
        return dialog;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged. The
        // RuntimeException return type only lets callers write "throw rethrow(...)" to end a
        // branch.
        throw (T) throwable;
    }
}
