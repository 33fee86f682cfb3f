/*
 * Displays a finished transfer's three amounts: the balance before, the amount sent and the
 * resulting total, each formatted by AmountFormatter from the constructor values. onCreateView
 * inflates the layout, fills the three text views, registers this fragment on the bottom button
 * and applies fonts. A bottom-button click opens MainActivity, finishes the hosting activity and
 * then sets transition animations, in that order. Every view and activity call goes through a
 * dispatcher with an Object[] sized and indexed by decoded numbers compared against thresholds.
 */
package com.fenlera.svc.nfc.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.fragment.TmoneyFragment;

import unnamed.AmountFormatter;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

public class NfcTransferCompleteFragment extends TmoneyFragment implements  View.OnClickListener {

    /**
     * These three amounts are set only by the constructor and are read once, in onCreateView.
     */
    public int preBalance = 0;
    public int sendAmount = 0;
    public int totalBalance = 0;

    public NfcTransferCompleteFragment(int preBalance, int sendAmount, int totalBalance) {
        this.preBalance = preBalance;
        this.sendAmount = sendAmount;
        this.totalBalance = totalBalance;
    }

    public static NfcTransferCompleteFragment newInstance(int preBalance, int sendAmount, int totalBalance) {
        return new NfcTransferCompleteFragment(preBalance, sendAmount, totalBalance);
    }

    // Resource ids, argument counts and argument slots are chosen from values decoded at runtime.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout is chosen by a threshold comparison: above it gives the complete layout,
            // otherwise the reload layout.
            int layoutId = Integer.parseInt(StringDecoder.decode(578810323, 393148241, 97770075, new byte[]{}, false)) > 2131493305
                    ? R.layout.nfc_transfer_complete_fragment : R.layout.nfc_transfer_balance_reload_fragment;

            // The array has length 2 or 3, with the layout id and a null entry placed in slots
            // picked by decoded numbers.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(-2095823268, -586679343, -49237139, new byte[]{-55}, -1569133559, false)) <= 3 ? 2 : 3];
            inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-93}, 2112496653, -496267016, -472371753, 343951585, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(1521042249, 575248091, new byte[]{-111}, -908082678, false)) > 0 ? 1 : 0] = null;
            View rootView = (View) OperationDispatcher.dispatch(inflater, OperationDispatcher.INFLATE, inflateArgs);

            // Picks the view that shows the pre-transfer balance. Either id receives the formatted
            // preBalance.
            int resourseId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1294336907, -52429818, false)) > 2131299317
                    ? R.id.tv_trans_pre_bal_m : R.id.tv_trans_pre_bal;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(1521042249, 575248091, new byte[]{-111}, -908082678, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-93}, 2112496653, -496267016, -472371753, 343951585, false)) > 1 ? 1 : 0] = resourseId;
            TextView tvPreBalance = (TextView) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, findArgs);
            String preBalanceText = AmountFormatter.formatAmount(preBalance);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1521042249, 575248091, new byte[]{-111}, -908082678, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-93}, 2112496653, -496267016, -472371753, 343951585, false)) > 1 ? 1 : 0] = preBalanceText;
            OperationDispatcher.dispatch(tvPreBalance, OperationDispatcher.SET_TEXT, textArgs);

            // Same choice for the sent amount, here with a different decoded number and threshold.
            resourseId = Integer.parseInt(StringDecoder.decode(-2093302928, new byte[]{}, -1196517215, 1031954424, -1658618771, false)) > 2131299320
                    ? R.id.tv_trans_send_bal_m : R.id.tv_trans_send_bal;
            TextView tvSendAmount = (TextView) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{resourseId});
            OperationDispatcher.dispatch(tvSendAmount, OperationDispatcher.SET_TEXT, new Object[]{AmountFormatter.formatAmount(sendAmount)});

            // The total balance view uses a fixed id, so no runtime choice is involved.
            TextView tvTotalBalance = (TextView) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_trans_total_bal});
            OperationDispatcher.dispatch(tvTotalBalance, OperationDispatcher.SET_TEXT, new Object[]{AmountFormatter.formatAmount(totalBalance)});

            OperationDispatcher.dispatch((View) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.btn_bottom}),
                    OperationDispatcher.SET_ON_CLICK_LISTENER, new Object[]{this});

            // Fonts are applied to both members of each id pair, whichever one received text
            // above.
            AppHelper.getInstance().setTextFont((TextView) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_trans_complete}));
            AppHelper.getInstance().setTextFont((TextView) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_trans_pre}));
            AppHelper.getInstance().setTextFont((TextView) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_trans_pre_bal}));
            AppHelper.getInstance().setTextFont((TextView) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_trans_pre_bal_m}));
            AppHelper.getInstance().setTextFont((TextView) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_trans_send}));
            AppHelper.getInstance().setTextFont((TextView) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_trans_send_bal}));
            AppHelper.getInstance().setTextFont((TextView) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_trans_send_bal_m}));
            AppHelper.getInstance().setTextFont((TextView) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_trans_total}));
            AppHelper.getInstance().setTextFont((TextView) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_trans_total_bal}));
            AppHelper.getInstance().setTextFont((TextView) OperationDispatcher.dispatch(rootView, OperationDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_trans_total_bal_won}));

            return rootView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        try {
            // GET_ID takes an argument array of length 0 or 1, and any entry it has is left null.
            int clickedId = (Integer) OperationDispatcher.dispatch(view, OperationDispatcher.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-93}, 2112496653, -496267016, -472371753, 343951585, false)) > 1 ? 1 : 0]);
            // The button id that triggers navigation is picked at runtime from two fixed ids.
            int bottomButtonId = Integer.parseInt(StringDecoder.decode(1258714422, new byte[]{}, -293815935, -865740413, false)) > 2131296626
                    ? R.id.btn_bottom : R.id.btn_base_amount;
            if (clickedId == bottomButtonId) {
                // The Context for the Intent is obtained through ApiCallDispatcher2 on the
                // activity rather than passed directly.
                Intent intent = new Intent((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.CONTEXT_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-93}, 2112496653, -496267016, -472371753, 343951585, false)) > 1 ? 1 : 0]),
                        MainActivity.class);
                // MainActivity is started before the current activity finishes, so the transition
                // below applies to this switch.
                startActivity(intent);

                MethodDispatcher2.invokeByCode(getActivity(), MethodDispatcher2.FINISH_ACTIVITY,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-93}, 2112496653, -496267016, -472371753, 343951585, false)) > 1 ? 1 : 0]);

                // The enter and exit animations are each picked from the same two resources by
                // their own decoded number and threshold.
                FragmentActivity activity = getActivity();
                int enterAnim = Integer.parseInt(StringDecoder.decode(-1385618671, new byte[]{}, -42459547, 2108606965, 1638141812, false)) > 2130771990
                        ? R.anim.anim_prev_out : R.anim.anim_prev_in;
                int exitAnim = Integer.parseInt(StringDecoder.decode(-1685825953, 49607784, 455834623, new byte[]{}, false)) > 2130771989
                        ? R.anim.anim_prev_out : R.anim.anim_prev_in;
                // The array has length 2 when the decoded number exceeds 1 and 1 otherwise. The
                // enter and exit values go into slots chosen by two more decoded numbers.
                Object[] transitionArgs = new Object[Integer.parseInt(StringDecoder.decode(-2095823268, -586679343, -49237139, new byte[]{-55}, -1569133559, false)) > 1 ? 2 : 1];
                transitionArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-93}, 2112496653, -496267016, -472371753, 343951585, false)) > 1 ? 1 : 0] = enterAnim;
                transitionArgs[Integer.parseInt(StringDecoder.decode(1521042249, 575248091, new byte[]{-111}, -908082678, false)) <= 0 ? 0 : 1] = exitAnim;
                // The override follows startActivity and the finish call, so the chosen animations
                // apply to the switch to MainActivity.
                ApiCallDispatcher2.dispatchCall(activity, ApiCallDispatcher2.OVERRIDE_TRANSITION, transitionArgs);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type lets callers write throw rethrow(t). The unchecked cast throws the
        // original throwable as is and never returns.
        throw (T) thrown;
    }
}
