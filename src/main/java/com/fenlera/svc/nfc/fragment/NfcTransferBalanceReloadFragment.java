/*
 * Shows an NFC card's number, balance and most recent use amount, and when the bottom button is
 * tapped sends a UCAD0001Instance request with the card number, reference, extra values, screen
 * name and screen code. The outcome of that request reaches connectionListener, which dismisses
 * the progress dialog and shows a dialog whose button finishes the host activity. Separately, the
 * ResultHandler and ResultCallback methods pack string fields into a Bundle, attach it to a
 * Message and post it to handler. The handler then either replaces the screen with
 * NfcTransferCompleteFragment or shows a dialog that returns to NfcMainActivity. The fields
 * dialog, progressDialog, transferAmount and transferFee are shared between these paths. Most
 * view, resource and Bundle calls go through OperationDispatcher, ApiCallDispatcher2 or
 * MethodDispatcher2 with an operation id and an Object[] of arguments.
 */
package com.fenlera.svc.nfc.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.UCAD0001Instance;
import com.fenlera.svc.nfc.activity.NfcMainActivity;
import com.fenlera.svc.nfc.activity.NfcTransferBalanceReloadActivity;

import unnamed.AmountFormatter;
import unnamed.ApiConstants;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.KeyboardUtils;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.ResultCallback;
import unnamed.ResultHandler;
import unnamed.ScreenTracker;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

public class NfcTransferBalanceReloadFragment extends TmoneyFragment implements
        View.OnClickListener, ResultHandler, ResultCallback {

    public final String tag = "NfcTransferBalanceReloadFragment";

    /**
     * A Handler built with the no-argument constructor is bound to the Looper of the thread that
     * creates the fragment. Work posted here from the callback methods therefore runs on that
     * thread and not on the caller's thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // The spinner is dismissed first so it never stays over the completion screen or
                // the error dialog that follows.
                progressDismiss();
                // Expects the Bundle that reportMessage, onRangeSelected or onMessageReceived
                // stored in msg.obj. A message carrying any other object fails this cast, and the
                // exception is rethrown.
                Bundle bundle = (Bundle) msg.obj;

                String statusKey = StringDecoder.decodeOne(881992121, new byte[]{}, 1364049809, -1275133435, false);
                // The array length and the slot written below both come from comparisons on parsed
                // decoder output. They must agree, because a length of 0 with slot 0 throws
                // ArrayIndexOutOfBoundsException.
                Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decodeTwo(1096870122, 1766152183,
                        -1405235217, new byte[]{105}, -1419107887, false)) > 0 ? 1 : 0];
                statusArgs[Integer.parseInt(StringDecoder.decodeThree(-1098200929, 718200514, -247319262,
                        new byte[]{78}, false)) > 1 ? 1 : 0] = statusKey;
                // Reads the status string from the Bundle under the decoded key. The posting
                // methods must have stored it under a key that yields the same string, or nothing
                // matching is found.
                String status = (String) OperationDispatcher.invokeOperation(bundle, OperationDispatcher
                        .GET_STRING_ID, statusArgs);

                String messageKey = StringDecoder.decodeFour(-2044572608, -248871521, new byte[]{}, -1725603885, false);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeTwo(1096870122, 1766152183,
                        -1405235217, new byte[]{105}, -1419107887, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decodeThree(-1098200929, 718200514, -247319262,
                        new byte[]{78}, false)) > 1 ? 1 : 0] = messageKey;
                // Reads the message text from the Bundle in the same way. onRangeSelected stores
                // no message field, so on that path there is no posted text to read.
                String message = (String) OperationDispatcher.invokeOperation(bundle, OperationDispatcher
                        .GET_STRING_ID, messageArgs);

                String successCode = StringDecoder.decodeThree(-1098200929, 718200514, -247319262,
                        new byte[]{78}, false);
                Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeTwo(1096870122, 1766152183,
                        -1405235217, new byte[]{105}, -1419107887, false)) > 0 ? 1 : 0];
                compareArgs[Integer.parseInt(StringDecoder.decodeThree(-1098200929, 718200514, -247319262,
                        new byte[]{78}, false)) > 1 ? 1 : 0] = status;
                // Asks the dispatcher to compare the decoded code string with the status read
                // above. A true result is what moves the flow to the completion screen, whatever
                // the local variable's name suggests.
                boolean isErrCode = (Boolean) OperationDispatcher.invokeOperation(successCode, OperationDispatcher
                        .GET_BOOLEAN_ID, compareArgs);

                if (isErrCode) {
                    // transferAmount and transferFee are set only by onRangeSelected. If the
                    // message came from another path, they still hold their int default of 0 here.
                    reloadActivity.replace(NfcTransferCompleteFragment.newInstance(transferAmount, lastUseAmount, transferFee));
                } else {
                    // The null check keeps a second message from stacking another dialog over one
                    // that is already showing. dialogClickListener clears the field again when its
                    // dialog is dismissed.
                    if (dialog == null) {
                        FragmentActivity activity = getActivity();
                        // Chooses between the btn_check and btn_charge labels by comparing a
                        // parsed decoder value against a fixed threshold, then resolves the chosen
                        // resource to text through the dispatcher.
                        int buttonRes = Integer.parseInt(StringDecoder.decodeSix(
                                new byte[]{}, -1959167168, 1351440689, 811380608
                                , false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge;
                        Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeTwo(1096870122, 1766152183,
                                -1405235217, new byte[]{105}, -1419107887, false)) > 0 ? 1 : 0];
                        buttonArgs[Integer.parseInt(StringDecoder.decodeThree(-1098200929, 718200514, -247319262,
                                new byte[]{78}, false)) > 1 ? 1 : 0] = buttonRes;
                        String buttonText = (String) OperationDispatcher.invokeOperation(
                                resources, OperationDispatcher.GET_STRING_RES_ID, buttonArgs);
                        dialog = new TmoneyDialog(activity, message,
                                dialogClickListener, buttonText);
                        dialog.show();
                    }
                }
            } catch (Throwable throwable) {
                // rethrow passes the original throwable on unchanged, so checked exceptions from
                // the dispatchers are not wrapped.
                throw rethrow(throwable);
            }
        }
    };

    /**
     * Assigned in onCreateView by casting getActivity(). The handler and both connection callbacks
     * use it, so they rely on onCreateView having run inside a NfcTransferBalanceReloadActivity.
     */
    public NfcTransferBalanceReloadActivity reloadActivity;
    /**
     * Shown formatted in the balance text view. It is not sent with the transfer request.
     */
    public int cardBalance;
    /**
     * Shown in the recent-use label and also passed on to NfcTransferCompleteFragment.
     */
    public int lastUseAmount;
    /**
     * Shown through TextUtils2.formatCardNumber and sent as the first request argument.
     */
    public String cardNumber;
    public String cardRef;
    /**
     * Holds a private copy of the constructor's array, so later changes to the caller's array do
     * not alter what trans sends.
     */
    public String[] extraValues;


    //금액 이체 완료 후 result 에 보여줄 정보
    public int transferAmount;
    /**
     * onRangeSelected writes its cnt into transferAmount and its amt into this field before
     * posting to the handler.
     */
    public int transferFee;


    public TextView cardNumberText;
    public TextView cardBalanceText;
    public TextView lastUseText;
    public Button confirmButton;

    /**
     * Created in onCreateView and again in showProgressDialog if it is still null, so callers that
     * only dismiss it must allow for null.
     */
    public TmoneyProgressDialog progressDialog;
    /**
     * Written only by reportStatus, with the error code it receives.
     */
    public int resultCode;
    /**
     * Shared by the handler, dialogClickListener and both connection callbacks. Only
     * dialogClickListener sets it back to null.
     */
    public TmoneyDialog dialog;

    /**
     * A null values array throws NullPointerException at values.length. An empty array gives an
     * empty extraValues.
     */
    public NfcTransferBalanceReloadFragment(int cardBalance, int lateUse,
                                            String cardNo, String ref, String[] values) {
        this.cardBalance = cardBalance;
        this.lastUseAmount = lateUse;
        cardNumber = cardNo;
        cardRef = ref;
        // Copies the array shallowly. For example, values of length 2 give a new two-slot array
        // holding the same two String references.
        extraValues = new String[values.length];
        System.arraycopy(values, 0, extraValues, 0, values.length);
    }

    public static NfcTransferBalanceReloadFragment newInstance(int cardBalance,
                                                               int lateUse, String cardNo, String refno, String[] values) {
        // Only delegates to the constructor. The fragment has no other way to receive its card
        // data.
        return new NfcTransferBalanceReloadFragment(cardBalance, lateUse, cardNo, refno, values);
    }

    @Override
    public void reportStatus(String msgId, String msg, int errorCode) {
        // Only dismisses the spinner and stores the code. No dialog is shown and nothing is posted
        // to the handler.
        progressDismiss();
        resultCode = errorCode;
    }

    @Override
    public void reportMessage(String msgId, String msg) {
        try {
            // Obtains a Message through the dispatcher with a null target. The handler is attached
            // only when the message is sent at the end of the method.
            Message m = (Message) ApiCallDispatcher2.dispatchCall
                    (null, ApiCallDispatcher2.OBTAIN_MESSAGE_ID, (new Object[ (Integer.parseInt(StringDecoder.decodeOne(
                            2085284361, new byte[]{  }, -1925630033, -1281601861, false)) > 1 ? 1 : 0) ]));
            Bundle bundle = new Bundle();

            String statusKey = StringDecoder.decodeEight(  366302786, -1405124271, new byte[]{  }, false);
            // The status value is a fixed decoded string, not derived from msgId or msg. The
            // handler compares that value against its code string to decide between the completion
            // screen and the error dialog.
            String statusValue = StringDecoder.decodeThree(-1214733717, -264673425, -1460722377, new byte[]{-90, 61}, false);
            Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decodeOne(-52342368, new byte[]{},
                    1680347744, -1163264176, false)) > 3 ? 3 : 2];
            statusArgs[Integer.parseInt(StringDecoder.decodeOne(2085284361, new byte[]{}, -1925630033,
                    -1281601861, false)) > 1 ? 1 : 0] = statusKey;
            statusArgs[Integer.parseInt(StringDecoder.decodeThree(1063092352, -2104051360, 1200944074,
                    new byte[]{104}, false)) > 0 ? 1 : 0] = statusValue;
            OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING_ID, statusArgs);

            // The message text goes under a second key. The handler reads it back to build the
            // error dialog.
            String msgKey = StringDecoder.decodeEight(  864987335, 53767557, new byte[]{  }, false);
            Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decodeOne(-52342368, new byte[]{},
                    1680347744, -1163264176, false)) > 1 ? 2 : 1];
            msgArgs[Integer.parseInt(StringDecoder.decodeOne(2085284361, new byte[]{}, -1925630033,
                    -1281601861, false)) > 1 ? 1 : 0] = msgKey;
            msgArgs[Integer.parseInt(StringDecoder.decodeThree(1063092352, -2104051360, 1200944074,
                    new byte[]{104}, false)) > 0 ? 1 : 0] = msg;
            OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING_ID, msgArgs);
            // The Bundle must be attached before sending, because the handler casts msg.obj to
            // Bundle right away.
            m.obj = bundle;

            Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeThree(
                    1063092352, -2104051360, 1200944074, new byte[]{104}, false)) > 0 ? 1 : 0];
            sendArgs[Integer.parseInt(StringDecoder.decodeOne(2085284361, new byte[]{}, -1925630033,
                    -1281601861, false)) <= 1 ? 0 : 1] = m;
            // Sending through the handler moves all UI work for this result onto the handler's
            // thread.
            ApiCallDispatcher2.dispatchCall(handler, ApiCallDispatcher2.SEND_MESSAGE_ID, sendArgs);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onRangeSelected(String msgId, String msg, int cnt, int amt) {
        try {
            // Both values are stored before the message is posted, so the handler already sees
            // them when it builds NfcTransferCompleteFragment.
            transferAmount = cnt;
            transferFee = amt;

            Message m = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_ID, (new Object[ (Integer.parseInt(StringDecoder.decodeOne(
                    2085284361, new byte[]{  }, -1925630033, -1281601861, false)) > 1 ? 1 : 0) ]));
            Bundle bundle = new Bundle();

            String statusKey = StringDecoder.decodeEight(  366302786, -1405124271, new byte[]{  }, false);
            // The status value here comes from a different decoder call than the one in
            // reportMessage. This path puts only a status into the Bundle and no message text.
            String statusValue = StringDecoder.decodeOne(2085284361, new byte[]{}, -1925630033, -1281601861, false);
            Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decodeOne(-52342368, new byte[]{},
                    1680347744, -1163264176, false)) <= 3 ? 2 : 3];
            statusArgs[Integer.parseInt(StringDecoder.decodeOne(2085284361, new byte[]{}, -1925630033,
                    -1281601861, false)) > 1 ? 1 : 0] = statusKey;
            statusArgs[Integer.parseInt(StringDecoder.decodeThree(1063092352, -2104051360, 1200944074,
                    new byte[]{104}, false)) > 0 ? 1 : 0] = statusValue;
            OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING_ID, statusArgs);
            m.obj = bundle;

            Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeThree(
                    1063092352, -2104051360, 1200944074, new byte[]{104}, false)) > 0 ? 1 : 0];
            sendArgs[Integer.parseInt(StringDecoder.decodeOne(2085284361, new byte[]{}, -1925630033,
                    -1281601861, false)) <= 1 ? 0 : 1] = m;
            ApiCallDispatcher2.dispatchCall(handler, ApiCallDispatcher2.SEND_MESSAGE_ID, sendArgs);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onMessageReceived(String msgId, String msg) {
        try {
            // Builds the same kind of Message as reportMessage. Here, though, msgId itself goes in
            // as the status and msg as the message text.
            Message m = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2
                    .OBTAIN_MESSAGE_ID, (new Object[ (Integer.parseInt(StringDecoder.decodeOne( 2085284361,
                    new byte[]{  }, -1925630033, -1281601861, false)) > 1 ? 1 : 0) ]));
            Bundle bundle = new Bundle();

            String statusKey = StringDecoder.decodeEight(  366302786, -1405124271, new byte[]{  }, false);
            Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decodeOne(-52342368, new byte[]{},
                    1680347744, -1163264176, false)) > 1 ? 2 : 1];
            statusArgs[Integer.parseInt(StringDecoder.decodeOne(2085284361, new byte[]{}, -1925630033,
                    -1281601861, false)) > 1 ? 1 : 0] = statusKey;
            statusArgs[Integer.parseInt(StringDecoder.decodeThree(1063092352, -2104051360, 1200944074,
                    new byte[]{104}, false)) > 0 ? 1 : 0] = msgId;
            OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING_ID, statusArgs);

            String msgKey = StringDecoder.decodeEight(  864987335, 53767557, new byte[]{  }, false);
            Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decodeOne(-52342368, new byte[]{},
                    1680347744, -1163264176, false)) > 3 ? 3 : 2];
            msgArgs[Integer.parseInt(StringDecoder.decodeOne(2085284361, new byte[]{}, -1925630033,
                    -1281601861, false)) > 1 ? 1 : 0] = msgKey;
            msgArgs[Integer.parseInt(StringDecoder.decodeThree(1063092352, -2104051360, 1200944074,
                    new byte[]{104}, false)) > 0 ? 1 : 0] = msg;
            OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING_ID, msgArgs);

            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeThree(1063092352, -2104051360,
                    1200944074, new byte[]{104}, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decodeOne(2085284361, new byte[]{}, -1925630033,
                    -1281601861, false)) > 1 ? 1 : 0] = msg;
            // When the dispatcher's check on msg returns true, the message text is replaced by the
            // one MessageManager looks up for msgId from the activity. The message key is written
            // again, so the later value wins.
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, checkArgs)) {
                String fallbackKey = StringDecoder.decodeEight(  864987335, 53767557, new byte[]{  }, false);
                String fallbackMsg = MessageManager.getMsg(getActivity(), msgId);
                Object[] fallbackArgs = new Object[Integer.parseInt(StringDecoder.decodeOne(-52342368, new byte[]{},
                        1680347744, -1163264176, false)) > 1 ? 2 : 1];
                // Slots 0 and 1 are written directly. This needs the length comparison above to
                // yield 2, or ArrayIndexOutOfBoundsException is thrown.
                fallbackArgs[0] = fallbackKey;
                fallbackArgs[1] = fallbackMsg;
                OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING_ID, fallbackArgs);
            }
            m.obj = bundle;

            // The Message goes to the handler in a literal one-element array, unlike the computed
            // arrays used elsewhere.
            ApiCallDispatcher2.dispatchCall(handler, ApiCallDispatcher2.SEND_MESSAGE_ID, new Object[]{m});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Continues only when KeyboardUtils.isFastClick() returns true; a false result drops
            // the click.
            if (!KeyboardUtils.isFastClick()) {
                return;
            }
            // The click is matched on the view's tag, not its id. The cast to int requires the tag
            // to be an Integer, since a null tag fails when unboxed. It must equal the resource id
            // chosen by the decoder comparison before unconfirm runs.
            if ((int) OperationDispatcher.invokeOperation(v, OperationDispatcher.GET_TAG_ID, (new Object[ (Integer.parseInt(StringDecoder.decodeOne(
                    2085284361, new byte[]{  }, -1925630033, -1281601861, false)) <= 1 ? 0 : 1) ])) == (Integer.parseInt(StringDecoder.decodeFive(
                    -2099687452, 568281735, 1566455079, -1845925772, new byte[]{  }, false)) > 2131296626 ? R.id.btn_bottom : R.id.btn_base_amount)) {
                unconfirm();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // Chooses between two layouts by comparing a parsed decoder value with a threshold.
            // The inflate arguments then pass that layout with a null parent.
            int layoutRes = Integer.parseInt(StringDecoder.decodeFour(-1216254884, 70059893,
                    new byte[]{}, 1251064219, false)) <= 2131493306
                    ? R.layout.nfc_transfer_balance_reload_fragment : R.layout.nfc_transfer_complete_fragment;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeOne(-52342368, new byte[]{},
                    1680347744, -1163264176, false)) > 1 ? 2 : 1];
            inflateArgs[Integer.parseInt(StringDecoder.decodeOne(2085284361, new byte[]{}, -1925630033,
                    -1281601861, false)) > 1 ? 1 : 0] = layoutRes;
            inflateArgs[Integer.parseInt(StringDecoder.decodeThree(1063092352, -2104051360, 1200944074,
                    new byte[]{104}, false)) > 0 ? 1 : 0] = null;
            View view = (View) OperationDispatcher.invokeOperation(inflater, OperationDispatcher.INFLATE_ID, inflateArgs);

            FragmentActivity activity = getActivity();
            int progressRes = Integer.parseInt(StringDecoder.decodeNine(new byte[]{},
                    1241575341, -2042771509, false)) > 2131822882 ? R.string.notification_auto_load_ing_2
                    : R.string.notification_auto_load_ing;
            Object[] progressArgs = new Object[Integer.parseInt(StringDecoder.decodeThree(1063092352, -2104051360,
                    1200944074, new byte[]{104}, false)) > 0 ? 1 : 0];
            progressArgs[Integer.parseInt(StringDecoder.decodeOne(2085284361, new byte[]{}, -1925630033,
                    -1281601861, false)) > 1 ? 1 : 0] = progressRes;
            // Builds the progress dialog early with the chosen notification text, so
            // showProgressDialog normally only has to call show().
            progressDialog = new TmoneyProgressDialog(activity, (String) OperationDispatcher.invokeOperation(resources,
                    OperationDispatcher.GET_STRING_RES_ID, progressArgs));
            // Caches the host as NfcTransferBalanceReloadActivity. Any other host throws
            // ClassCastException here.
            reloadActivity = (NfcTransferBalanceReloadActivity) getActivity();

            // Chooses between two card-number text view ids with a decoder comparison before the
            // view is looked up and filled.
            int cardNumberRes = Integer.parseInt(StringDecoder.decodeSeven(1314032838,
                    new byte[]{}, -15600195, false)) > 2131299165
                    ? R.id.tv_nfc_card_number_title : R.id.tv_nfc_card_number;
            Object[] cardNumberArgs = new Object[Integer.parseInt(StringDecoder.decodeThree(1063092352, -2104051360,
                    1200944074, new byte[]{104}, false)) > 0 ? 1 : 0];
            cardNumberArgs[Integer.parseInt(StringDecoder.decodeOne(2085284361, new byte[]{}, -1925630033,
                    -1281601861, false)) <= 1 ? 0 : 1] = cardNumberRes;
            cardNumberText = (TextView) (View) OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_ID, cardNumberArgs);
            OperationDispatcher.invokeOperation(cardNumberText, OperationDispatcher.SET_TEXT_ID, new Object[]{TextUtils2.formatCardNumber(cardNumber
            )});
            cardBalanceText = (TextView) (View) OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_ID, new Object[]{R.id.tv_nfc_card_bal});
            OperationDispatcher.invokeOperation(cardBalanceText, OperationDispatcher.SET_TEXT_ID, new Object[]{AmountFormatter.formatAmount(cardBalance)});
            lastUseText = (TextView) (View) OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_ID, new Object[]{R.id.tv_last_use_amt});

            // "최근" 문구 + 최근 사용 금액 + "원"
            StringBuilder builder = new StringBuilder();
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_ID,
                    new Object[]{(String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_RES_ID,
                            new Object[]{R.string.main_content_lately})});
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_ID, new Object[]{});
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_ID,
                    new Object[]{AmountFormatter.formatAmount(lastUseAmount)});
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_ID,
                    new Object[]{(String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_RES_ID,
                            new Object[]{R.string.won})});
            String lastUseLabel = (String) OperationDispatcher.invokeOperation(builder, OperationDispatcher.TO_STRING_ID, new Object[0]);
            OperationDispatcher.invokeOperation(lastUseText, OperationDispatcher.SET_TEXT_ID, new Object[]{lastUseLabel});


            (confirmButton) = (Button) (View) OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_ID, new Object[]{R.id.btn_bottom});
            // Registers this fragment as the listener. onClick then filters by tag, so the
            // button's tag decides whether a tap starts the transfer.
            OperationDispatcher.invokeOperation(confirmButton, OperationDispatcher.SET_ON_CLICK_LISTENER_ID, new Object[]{this});
            // Must come after confirmButton is assigned, because setUI reads that field.
            setUI();


            // Applies the app typeface to four title and message views found in the inflated
            // layout.
            AppHelper.getInstance().applyTypeface((TextView)(View) OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_ID, new Object[]{R.id.tv_msg}));
            AppHelper.getInstance().applyTypeface((TextView)(View) OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_ID, new Object[]{R.id.tv_nfc_card_number_title}));
            AppHelper.getInstance().applyTypeface((TextView)(View) OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_ID, new Object[]{R.id.tv_nfc_card_bal_title}));
            AppHelper.getInstance().applyTypeface((TextView)(View) OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_ID, new Object[]{R.id.tv_info_title}));

            // The layout was inflated with a null parent, so it is returned unattached and the
            // fragment framework adds it to the container.
            return view;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * [내용] 버튼 텍스트 변경
     */
    private void setUI () {
        try {
            Button button = confirmButton;
            // Picks btn_check or btn_charge with a decoder comparison and sets it through
            // MethodDispatcher2 as a resource id, not as resolved text.
            int textRes = Integer.parseInt(StringDecoder.decodeOne(1036838084, new byte[]{},
                    1691335124, -1137515916, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge;
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeThree(1063092352, -2104051360,
                    1200944074, new byte[]{104}, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decodeOne(2085284361, new byte[]{}, -1925630033,
                    -1281601861, false)) > 1 ? 1 : 0] = textRes;
            MethodDispatcher2.invokeByCode(button, MethodDispatcher2.SET_TEXT_RES_ID, textArgs);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    private void trans() {
        try {
            // Shows the spinner before the request starts. Either connectionListener callback
            // dismisses it.
            showProgressDialog();
            // The screen code and screen name from ScreenTracker are sent as the last two request
            // arguments.
            String token = ScreenTracker.getScreenCode();
            // The context comes from the activity through the dispatcher. The request result is
            // delivered to connectionListener, not returned here.
            new UCAD0001Instance((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_CONTEXT_ID,
                    (new Object[ (Integer.parseInt(StringDecoder.decodeOne(2085284361, new byte[]{  }, -1925630033, -1281601861, false)) <= 1 ? 0 : 1) ])),
                    connectionListener).execute(cardNumber, cardRef, extraValues,
                            ScreenTracker.getScreenName(), token);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * [내용] 다이얼로그 클릭 리스너
     */
    public View.OnClickListener dialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                // Dismisses the dialog and clears the field, so a later handler message may show a
                // new one.
                dialog.dismiss();
                dialog = null;
                Intent intent = new Intent((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_CONTEXT_ID,
                        (new Object[ (Integer.parseInt(StringDecoder.decodeTwo( 1441127035, -1922543043, 1812646035, new byte[]{  -2 },
                                1899997252, false)) > 1 ? 1 : 0) ])), NfcMainActivity.class);
                // Opens NfcMainActivity and then finishes the current activity, so back navigation
                // does not return to this screen.
                startActivity(intent);

                MethodDispatcher2.invokeByCode(getActivity(), MethodDispatcher2.FINISH_ID, (new Object[ (Integer.parseInt(StringDecoder.decodeTwo(  1441127035
                        , -1922543043, 1812646035, new byte[]{  -2 }, 1899997252, false)) > 1 ? 1 : 0) ]));

                FragmentActivity activity = getActivity();
                // Both animations are chosen by decoder comparisons. They are applied after
                // startActivity and finish, which is when overridePendingTransition takes effect.
                int enterAnim = Integer.parseInt(StringDecoder.decodeExtended(-1550521184,
                        new byte[]{}, 652477294, 162082475, 812837833,
                        false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in;
                int exitAnim = Integer.parseInt(StringDecoder.decodeSeven(-265496834,
                        new byte[]{}, 616245800, false)) > 2130771991
                        ? R.anim.anim_stay_still : R.anim.anim_prev_out;
                Object[] transitionArgs = new Object[Integer.parseInt(StringDecoder.decodeFive(758421674, 1954212421,
                        2072852016, 1764084283, new byte[]{}, false)) <= 3 ? 2 : 3];
                transitionArgs[Integer.parseInt(StringDecoder.decodeTwo(1441127035, -1922543043, 1812646035,
                        new byte[]{-2}, 1899997252, false)) > 1 ? 1 : 0] = enterAnim;
                // This slot's index comes from a separate decoder call than the slot above. The
                // two must land in different slots for both animations to be passed.
                transitionArgs[Integer.parseInt(StringDecoder.decodeEight(49071073, -672168643,
                        new byte[]{}, false)) <= 0 ? 0 : 1] = exitAnim;
                ApiCallDispatcher2.dispatchCall(activity, ApiCallDispatcher2
                        .OVERRIDE_TRANSITION_ID, transitionArgs);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    };


    /**
     * [내용] 결과 팝업 제어 리스너
     */
    public APIInstance.OnConnectionListener connectionListener = new APIInstance.OnConnectionListener() {

        @Override
        public void onConnectionError(ApiConstants.EAPI_CONST api, String apiName, String msg) {
            try {
                // Dismisses the spinner that trans showed before the error dialog appears.
                progressDismiss();

                View.OnClickListener closeListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The dialog is dismissed if present and the activity finished. The field
                        // is not cleared because the whole screen is closing.
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        reloadActivity.finish();
                    }
                };
                // Picks btn_check or btn_close with a decoder comparison and resolves it to text.
                int buttonRes = Integer.parseInt(StringDecoder.decodeEight(647069283, 642447811,
                        new byte[]{}, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close;
                Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeOne(1060718865, new byte[]{},
                        338145740, 1809449855, false)) > 0 ? 1 : 0];
                buttonArgs[Integer.parseInt(StringDecoder.decodeTwo(1837179189, 2113860488, -55407703,
                        new byte[]{-118}, 2029777817, false)) > 1 ? 1 : 0] = buttonRes;
                String buttonText = (String) OperationDispatcher.invokeOperation(resources,
                        OperationDispatcher.GET_STRING_RES_ID, buttonArgs);
                // Shows the server-supplied msg and assigns the field without a null check, so it
                // replaces any earlier dialog reference.
                dialog = new TmoneyDialog(reloadActivity, msg, closeListener, buttonText);


                dialog.show();
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        public void onConnectionSuccess(String apiCode, ResponseDTO responseDTO) {
            try {
                progressDismiss();

                // The message is one of two fixed strings, chosen by a decoder comparison. Neither
                // apiCode nor the response fields are read.
                int messageRes = Integer.parseInt(StringDecoder.decodeNine(new byte[]{}, -1319257370,
                        1864149644, false)) > 2131822877 ? R.string.nfc_transfer_reload_complete
                        : R.string.nfc_transfer_msg_error;
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeOne(1060718865, new byte[]{},
                        338145740, 1809449855, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decodeTwo(1837179189, 2113860488, -55407703,
                        new byte[]{-118}, 2029777817, false)) > 1 ? 1 : 0] = messageRes;
                String messageText = (String) OperationDispatcher.invokeOperation(NfcTransferBalanceReloadFragment.this.resources,
                        OperationDispatcher.GET_STRING_RES_ID, messageArgs);

                View.OnClickListener closeListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        reloadActivity.finish();
                    }
                };
                int buttonRes = Integer.parseInt(StringDecoder.decodeEight(647069283, 642447811,
                        new byte[]{}, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close;
                Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeOne(1060718865, new byte[]{},
                        338145740, 1809449855, false)) > 0 ? 1 : 0];
                buttonArgs[Integer.parseInt(StringDecoder.decodeTwo(1837179189, 2113860488, -55407703,
                        new byte[]{-118}, 2029777817, false)) > 1 ? 1 : 0] = buttonRes;
                String buttonText = (String) OperationDispatcher.invokeOperation(resources,
                        OperationDispatcher.GET_STRING_RES_ID, buttonArgs);
                // Like the error path, the dialog's only button finishes reloadActivity.
                dialog = new TmoneyDialog(reloadActivity, messageText, closeListener, buttonText);

                dialog.show();
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    };

    private void unconfirm() {
        // Passes straight to trans, so each accepted click sends a new request.
        trans();
    }

    private void showProgressDialog() {
        try {
            // Creates the dialog only if onCreateView has not already done so, using the same text
            // choice.
            if (progressDialog == null) {
                FragmentActivity activity = getActivity();
                int progressRes = Integer.parseInt(StringDecoder.decodeNine(new byte[]{},
                        1241575341, -2042771509, false)) > 2131822882 ? R.string.notification_auto_load_ing_2
                        : R.string.notification_auto_load_ing;
                Object[] progressArgs = new Object[Integer.parseInt(StringDecoder.decodeThree(1063092352, -2104051360,
                        1200944074, new byte[]{104}, false)) > 0 ? 1 : 0];
                progressArgs[Integer.parseInt(StringDecoder.decodeOne(2085284361, new byte[]{}, -1925630033,
                        -1281601861, false)) > 1 ? 1 : 0] = progressRes;
                progressDialog = new TmoneyProgressDialog(activity, (String) OperationDispatcher.invokeOperation(resources,
                        OperationDispatcher.GET_STRING_RES_ID, progressArgs));
            }
            progressDialog.show();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void progressDismiss() {
        // The null check lets the handler, reportStatus and the connection callbacks call this
        // even before onCreateView has built the dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 호출 대상이 던진 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(t) to satisfy the
        // compiler, even though the method never returns.
        throw (T) thrown;
    }
}
