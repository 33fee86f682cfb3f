/*
 * Shows a card's number and a transfer amount, switches between a message area and an error text
 * depending on whether that amount is positive, and handles the bottom button. onCreateView
 * inflates the layout, binds the four view fields, writes the formatted amount and card number,
 * then runs checkBalance. setUI later rewrites the same views and reruns checkBalance with a new
 * amount. Every view call goes through OperationDispatcher with an Object[] whose length and slot
 * index come from decoded numbers compared against thresholds. onClick uses transferActivity,
 * which is assigned at the end of onCreateView, so the view must exist before a click or a setUI
 * call.
 */
package com.fenlera.svc.nfc.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.svc.nfc.activity.NfcTransferBalanceActivity;

import io.reactivex.disposables.Disposable;

import unnamed.AmountFormatter;
import unnamed.AppHelper;
import unnamed.KeyboardUtils;
import unnamed.MemberPrefs;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

public class NfcTransferBalanceFragment extends TmoneyFragment implements View.OnClickListener {

    public TextView tvCardNumber;
    public TextView tvCardBalance;
    public LinearLayout llTransMsg;
    public TextView tvTransErrorMsg;
    /**
     * Assigned at the end of onCreateView by casting getActivity(); onClick calls unLoad on it, so
     * it is null until the view has been created.
     */
    public NfcTransferBalanceActivity transferActivity;

    public String cardNumber;
    /**
     * Drives both checkBalance and onClick, where zero or below takes the no-amount path. It
     * starts from the constructor argument and is replaced by setUI.
     */
    public int transferAmount = 0;

    public NfcTransferBalanceFragment(String num, int bal) {
        this.cardNumber = num;
        this.transferAmount = bal;
    }

    public static NfcTransferBalanceFragment newInstance(String cardNumber, int transferAmount) {
        return new NfcTransferBalanceFragment(cardNumber, transferAmount);
    }

    // Resource ids, argument counts and argument slots are chosen from values decoded at runtime.
    private void checkBalance() {
        try {
            // Zero or negative amount: hide the message layout and give the error text the
            // computed visibility, which is 0 or 1 (0 equals View.VISIBLE).
            if (transferAmount <= 0) {
                // The length is 1 when the decoded number is positive and 0 otherwise. The next
                // line's index is 1 or 0, so the store succeeds only when that index falls inside
                // this length.
                Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decode(-1289917881, 2008898761, new byte[]{}, false)) > 0 ? 1 : 0];
                layoutArgs[Integer.parseInt(StringDecoder.decode(1659352586, 875738467, -451640920, new byte[]{}, -1206508574, false)) > 1 ? 1 : 0] = View.GONE;
                OperationDispatcher.dispatch(llTransMsg, OperationDispatcher.SET_LAYOUT_VISIBILITY, layoutArgs);

                int errorVisibility = Integer.parseInt(StringDecoder.decode(1659352586, 875738467, -451640920, new byte[]{}, -1206508574, false)) > 1 ? 1 : 0;
                Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1289917881, 2008898761, new byte[]{}, false)) > 0 ? 1 : 0];
                errorArgs[Integer.parseInt(StringDecoder.decode(1659352586, 875738467, -451640920, new byte[]{}, -1206508574, false)) > 1 ? 1 : 0] = errorVisibility;
                OperationDispatcher.dispatch(tvTransErrorMsg, OperationDispatcher.SET_TEXT_VIEW_VISIBILITY, errorArgs);
            } else {
                // Positive amount is the mirror case: the message layout takes the computed 0-or-1
                // visibility and the error text is set to GONE.
                int layoutVisibility = Integer.parseInt(StringDecoder.decode(1659352586, 875738467, -451640920, new byte[]{}, -1206508574, false)) > 1 ? 1 : 0;
                Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decode(-1289917881, 2008898761, new byte[]{}, false)) > 0 ? 1 : 0];
                layoutArgs[Integer.parseInt(StringDecoder.decode(1659352586, 875738467, -451640920, new byte[]{}, -1206508574, false)) > 1 ? 1 : 0] = layoutVisibility;
                OperationDispatcher.dispatch(llTransMsg, OperationDispatcher.SET_LAYOUT_VISIBILITY, layoutArgs);

                Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1289917881, 2008898761, new byte[]{}, false)) > 0 ? 1 : 0];
                errorArgs[Integer.parseInt(StringDecoder.decode(1659352586, 875738467, -451640920, new byte[]{}, -1206508574, false)) > 1 ? 1 : 0] = View.GONE;
                OperationDispatcher.dispatch(tvTransErrorMsg, OperationDispatcher.SET_TEXT_VIEW_VISIBILITY, errorArgs);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so failures from the dispatcher reach the
            // caller as they are.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout resource is picked by comparing a decoded number with a fixed threshold.
            // At or below it gives the balance layout, above it gives the reload layout.
            int layoutId = Integer.parseInt(StringDecoder.decode(588883448, 1463789136, new byte[]{}, 2068821678, 1633778993, false)) <= 2131493305
                    ? R.layout.nfc_transfer_balance_fragment : R.layout.nfc_transfer_balance_reload_fragment;

            // The array has length 2 or 3. The layout id and a null entry go into slots chosen by
            // decoded numbers, and any slot left unfilled stays null.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(882856945, 2024573626, -133101085, new byte[]{114}, false)) <= 3 ? 2 : 3];
            inflateArgs[Integer.parseInt(StringDecoder.decode(1659352586, 875738467, -451640920, new byte[]{}, -1206508574, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(-1289917881, 2008898761, new byte[]{}, false)) > 0 ? 1 : 0] = null;
            View rootView = (View) OperationDispatcher.dispatch(inflater, OperationDispatcher.INFLATE, inflateArgs);

            int resourseId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1600683028, -1841820153, 1969026818, -1752829274, false)) > 2131299163
                    ? R.id.tv_nfc_card_bal_title : R.id.tv_nfc_card_bal;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(-1289917881, 2008898761, new byte[]{}, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decode(1659352586, 875738467, -451640920, new byte[]{}, -1206508574, false)) > 1 ? 1 : 0] = resourseId;
            tvCardBalance = (TextView) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, findArgs);
            // This shows the constructor's amount, and a later setUI call overwrites it.
            String balanceText = AmountFormatter.formatAmount(transferAmount);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1289917881, 2008898761, new byte[]{}, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decode(1659352586, 875738467, -451640920, new byte[]{}, -1206508574, false)) <= 1 ? 0 : 1] = balanceText;
            OperationDispatcher.dispatch(tvCardBalance, OperationDispatcher.SET_TEXT, textArgs);

            resourseId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 959716395, -946714211, -1471650117, -1038769183, false)) > 2131299165
                    ? R.id.tv_nfc_card_number_title : R.id.tv_nfc_card_number;
            tvCardNumber = (TextView) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{resourseId});
            OperationDispatcher.dispatch(tvCardNumber, OperationDispatcher.SET_TEXT, new Object[]{TextUtils2.formatGroupedCode(cardNumber)});

            // Both fields must be bound before checkBalance runs below, because it dispatches
            // visibility changes on them.
            llTransMsg = (LinearLayout) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.ll_trans_msg});
            tvTransErrorMsg = (TextView) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_trans_error_msg});

            // Registers this fragment as the bottom button's listener, which is how onClick is
            // reached.
            OperationDispatcher.dispatch((View) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.btn_bottom}),
                    OperationDispatcher.SET_ON_CLICK_LISTENER, new Object[]{this});

            // Sets the initial message-versus-error state from the constructor amount.
            checkBalance();

            // Fonts are applied by fixed ids, whichever title or value id was picked earlier.
            AppHelper.getInstance().setTextFont((TextView) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_nfc_card_number_title}));
            AppHelper.getInstance().setTextFont((TextView) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_nfc_card_bal_title}));
            AppHelper.getInstance().setTextFont((TextView) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_won}));
            AppHelper.getInstance().setHtmlText((TextView) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_msg_01}),
                    getString(R.string.nfc_trans_message_01));
            AppHelper.getInstance().setTextFont(tvTransErrorMsg);
            AppHelper.getInstance().setTextFont((TextView) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_msg_02}));
            AppHelper.getInstance().setTextFont((TextView) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_info_title}));

            // Cached for onClick, which calls unLoad on it when the user key check fails.
            transferActivity = (NfcTransferBalanceActivity) getActivity();

            return rootView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Precondition: onCreateView has run, because this writes to tvCardBalance and tvCardNumber
     * and, through checkBalance, to the message views.
     */
    public void setUI(String cardNumber, int transferAmount) {
        try {
            String balanceText = AmountFormatter.formatAmount(transferAmount);
            Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decode(-1289917881, 2008898761, new byte[]{}, false)) > 0 ? 1 : 0];
            balanceArgs[Integer.parseInt(StringDecoder.decode(1659352586, 875738467, -451640920, new byte[]{}, -1206508574, false)) > 1 ? 1 : 0] = balanceText;
            OperationDispatcher.dispatch(tvCardBalance, OperationDispatcher.SET_TEXT, balanceArgs);

            String numberText = TextUtils2.formatGroupedCode(this.cardNumber);
            Object[] numberArgs = new Object[Integer.parseInt(StringDecoder.decode(-1289917881, 2008898761, new byte[]{}, false)) > 0 ? 1 : 0];
            numberArgs[Integer.parseInt(StringDecoder.decode(1659352586, 875738467, -451640920, new byte[]{}, -1206508574, false)) <= 1 ? 0 : 1] = numberText;
            OperationDispatcher.dispatch(tvCardNumber, OperationDispatcher.SET_TEXT, numberArgs);

            // The field is updated before checkBalance because checkBalance reads the field rather
            // than a parameter. For example, setUI(n, 0) after a positive amount hides the message
            // layout and shows the error text.
            this.transferAmount = transferAmount;
            checkBalance();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        try {
            // Returns without acting whenever isFastClick reports false.
            if (!KeyboardUtils.isFastClick()) return;

            // GET_ID is dispatched with an argument array of length 1 or 0; any entry it has stays
            // null.
            int clickedId = (Integer) OperationDispatcher.dispatch(view, OperationDispatcher.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1659352586, 875738467, -451640920, new byte[]{}, -1206508574, false)) > 1 ? 1 : 0]);
            // The button id to compare against is picked at runtime from two fixed ids.
            int bottomButtonId = Integer.parseInt(StringDecoder.decode(787526331, -661529611, new byte[]{}, 1776387211, 719812429, false)) <= 2131296628
                    ? R.id.btn_bottom : R.id.btn_bottom_left;
            if (clickedId == bottomButtonId) {
                // With no amount, the button only finishes the hosting activity.
                if (transferAmount <= 0) {
                    MethodDispatcher2.invokeByCode(getActivity(), MethodDispatcher2.FINISH_ACTIVITY,
                            new Object[Integer.parseInt(StringDecoder.decode(1659352586, 875738467, -451640920, new byte[]{}, -1206508574, false)) <= 1 ? 0 : 1]);
                } else {
                    // With a positive amount, the stored user key is passed to CHECK_USER_KEY with
                    // a null target, and the Boolean result picks the branch.
                    String userKey = MemberPrefs.getInstance(getContext()).getUserKey();
                    Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1289917881, 2008898761, new byte[]{}, false)) > 0 ? 1 : 0];
                    checkArgs[Integer.parseInt(StringDecoder.decode(1659352586, 875738467, -451640920, new byte[]{}, -1206508574, false)) > 1 ? 1 : 0] = userKey;
                    if (!(Boolean) OperationDispatcher.dispatch(null, OperationDispatcher.CHECK_USER_KEY, checkArgs)) {
                        // A failed key check hands control to the hosting activity's unLoad.
                        transferActivity.unLoad();
                    } else {
                        // Both the dialog message and button label are resource ids chosen by
                        // comparing decoded numbers with thresholds.
                        String titleString = getString(Integer.parseInt(StringDecoder.decode(-434064388, 572719239, 1443596894, new byte[]{}, 1477845538, false)) > 2131824619
                                ? R.string.str_request_join_member : R.string.str_refund_tmoney_bal);
                        String chkString = getString(Integer.parseInt(StringDecoder.decode(1255228381, 837811067, new byte[]{}, false)) <= 2131821585
                                ? R.string.btn_check : R.string.btn_close);

                        // The confirm dialog's result is subscribed through SUBSCRIBE with an
                        // argument array of length 0 or 1, and the returned Disposable is kept
                        // only in this local.
                        Disposable subscribe = (Disposable) MethodDispatcher2.invokeByCode(AppHelper.getInstance().showConfirmDialogAsync(
                                getContext(),
                                titleString,
                                chkString),
                                MethodDispatcher2.SUBSCRIBE,
                                new Object[Integer.parseInt(StringDecoder.decode(1659352586, 875738467, -451640920, new byte[]{}, -1206508574, false)) <= 1 ? 0 : 1]);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type lets callers write throw rethrow(t) so the compiler sees the path end.
        // The unchecked cast means the original throwable is thrown as is and nothing is ever
        // returned.
        throw (T) thrown;
    }
}
