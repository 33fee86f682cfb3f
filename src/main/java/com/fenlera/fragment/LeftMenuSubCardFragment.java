/*
 * Builds the card part of the left menu. onCreateView inflates a layout, wraps its buttons in
 * CardViews, and wires their clicks into one stream that logs each click and passes the clicked
 * View to the host LeftAllMenuActivity's onItemClickCard. The seven click streams are grouped
 * through dispatcher calls: four card buttons form one group and three form another, and the two
 * groups are then combined. init separately builds the CardManager2 held in mManager from a
 * Context taken off the host activity. Any Throwable from init, onCreateView or clicks is passed
 * on unwrapped through rethrow.
 */
package com.fenlera.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.tmoney.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import unnamed.ApiCallDispatcher2;
import unnamed.CardManager2;
import unnamed.OperationDispatcher;
import unnamed.ReflectiveInvoker;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;
import unnamed.TmoneyManager3;

public class LeftMenuSubCardFragment extends BaseFragment {
    public static final String TAG = "LeftMenuSubCardFragment";

    public CardManager2 mManager;

    /**
     * Holds the seven menu buttons of an inflated root. Each lookup is cast to TextView, so each
     * id must name a TextView in the layout that onCreateView inflates.
     */
    public static class CardViews {
        public TextView mLoadButton; //충전하기
        public TextView mSelectButton; //카드변경
        public TextView mChargeHistory; //카드 이력 보기
        public TextView mUseMonthHistory; //카드 사용 내역 보기
        public TextView mSubtractionButton;
        public TextView mChargeListButton;
        public TextView mPasscardSelectButton;

        public CardViews(View v) {
            mLoadButton = (TextView) v.findViewById(R.id.tmoneycard_load);
            mSelectButton = (TextView) v.findViewById(R.id.tmoneycard_select);
            mChargeHistory = (TextView) v.findViewById(R.id.leftmenu_card_history);
            mUseMonthHistory = (TextView) v.findViewById(R.id.leftmenu_card_use_month);
            mSubtractionButton = (TextView) v.findViewById(R.id.tmoneycard_substraction);
            mChargeListButton = (TextView) v.findViewById(R.id.tmoneycard_charge_list);
            mPasscardSelectButton = (TextView) v.findViewById(R.id.tmoneycard_passcard_select);
            // When the manager reports no USIM type, the month-history, load and charge-list
            // buttons are hidden. clicks still builds their streams, but a GONE view gets no taps.
            if (TmoneyManager3.of(v.getContext()).hasType(TmoneyManager3.ETMONEY_TYPE.USIM) == false) {
                mUseMonthHistory.setVisibility(View.GONE);
                mLoadButton.setVisibility(View.GONE);
                mChargeListButton.setVisibility(View.GONE);
            }
        }
    }

    public LeftMenuSubCardFragment.CardViews cardViews;

    /**
     * Each call returns a new fragment. The class lock covers only the constructor call, so no
     * instance is shared between calls.
     */
    public static LeftMenuSubCardFragment getInstance() {
        synchronized (LeftMenuSubCardFragment.class) {
            return new LeftMenuSubCardFragment();
        }
    }

    @Override
    public void init() {
        try {
            // The Context comes from passing the host activity to OperationDispatcher with the
            // GET_CONTEXT id. The argument array's length is picked by comparing a decoded number
            // with 1.
            mManager = CardManager2.create((Context) OperationDispatcher.invoke(getActivity(), OperationDispatcher.GET_CONTEXT,
                    new Object[Integer.parseInt(StringDecoder.decode(-689499500, new byte[]{-49}, 1181337121, false)) <= 1 ? 0
                    : 1]));
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves init unchanged. rethrow never returns
            // normally, and the throw keyword is there only so the compiler accepts the catch
            // block.
            throw rethrow(throwable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout is chosen between two resources by comparing a decoded number with a
            // fixed threshold. The root that is inflated must hold every id that CardViews looks
            // up.
            int layoutId = Integer.parseInt(StringDecoder.decode(889643257, 2051798413,
                    new byte[]{}, -280246393, 1401671838, false))
                    <= 2131493173 ? R.layout.left_menu_sub_card : R.layout.left_menu_sub_customer;
            int inflateCall = ReflectiveInvoker.INFLATE;
            // Inflation goes through ReflectiveInvoker with the INFLATE id. The array length, and
            // the slots that get the layout id and the null, are each set by a decoded-number
            // comparison, so changing any of these changes the arguments the call receives.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber3(-1359991725, 736287688, 997194389,
                    new byte[]{}, -1448454270, false)) > 1 ? 2 : 1];
            inflateArgs[Integer.parseInt(StringDecoder.decode(-689499500, new byte[]{-49}, 1181337121, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(-1499617114, 985513611, -2088962811, new byte[]{-32}, false)) <= 0 ? 0 : 1] = null;
            View view = (View) ReflectiveInvoker.invoke(inflater, inflateCall, inflateArgs);
            // cardViews is assigned before clicks runs, and clicks gets that same instance, so the
            // buttons it subscribes to belong to the view being returned.
            cardViews = new CardViews(view);
            clicks(cardViews);
            return view;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void clicks(CardViews cardViews) {
        try {
            // There is one click stream per button. The local names do not follow the field names;
            // for example, accountBalance comes from mLoadButton.
            Observable accountBalance = clickObservable(cardViews.mLoadButton);
            Observable cardSettings = clickObservable(cardViews.mSelectButton);
            Observable myUseHitory = clickObservable(cardViews.mChargeHistory);
            Observable monthHistory = clickObservable(cardViews.mUseMonthHistory);
            Observable walletPayHistory = clickObservable(cardViews.mSubtractionButton);
            Observable cashReceiptHistory = clickObservable(cardViews.mChargeListButton);
            Observable passcardSelectView = clickObservable(cardViews.mPasscardSelectButton);

            int mergeFour = TmoneyBridge.MERGE_FOUR;
            // The first four streams go into the array for TmoneyBridge's MERGE_FOUR call. The
            // array length (3 or 4) and each slot index come from decoded comparisons, and the
            // returned object is used as the Observable card.
            Object[] cardArgs = new Object[Integer.parseInt(StringDecoder.decode(2016868338, new byte[]{-112}, 2015290526, false))
                    > 3 ? 4 : 3];
            cardArgs[Integer.parseInt(StringDecoder.decode(-689499500, new byte[]{-49}, 1181337121, false)) > 1 ? 1 : 0] = accountBalance;
            cardArgs[Integer.parseInt(StringDecoder.decode(-1499617114, 985513611, -2088962811, new byte[]{-32}, false)) > 0 ? 1 : 0] = cardSettings;
            cardArgs[Integer.parseInt(StringDecoder.decodeNumber3(-1359991725, 736287688, 997194389, new byte[]{}, -1448454270, false))
                    > 1 ? 2 : 1] = myUseHitory;
            cardArgs[Integer.parseInt(StringDecoder.decodeNumber4(2040582283, 1525070810, 1324820693, 1913751464, new byte[]{-25}, false))
                    > 4 ? 4 : 3] = monthHistory;
            Observable card = (Observable) TmoneyBridge.invoke(null, mergeFour, cardArgs);

            int mergeThree = ApiCallDispatcher2.MERGE_THREE;
            // The last three streams are packed the same way for ApiCallDispatcher2's MERGE_THREE
            // call, which gives member.
            Object[] memberArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber4(2040582283, 1525070810, 1324820693,
                    1913751464, new byte[]{-25}, false)) <= 4 ? 3 : 4];
            memberArgs[Integer.parseInt(StringDecoder.decode(-689499500, new byte[]{-49}, 1181337121, false)) > 1 ? 1 : 0] = walletPayHistory;
            memberArgs[Integer.parseInt(StringDecoder.decode(-1499617114, 985513611, -2088962811, new byte[]{-32}, false)) > 0 ? 1 : 0] = cashReceiptHistory;
            memberArgs[Integer.parseInt(StringDecoder.decodeNumber3(-1359991725, 736287688, 997194389, new byte[]{}, -1448454270, false))
                    > 1 ? 2 : 1] = passcardSelectView;
            Observable member = (Observable) ApiCallDispatcher2.invoke(null, mergeThree, memberArgs);

            // 카드 메뉴와 회원 메뉴의 클릭을 하나의 스트림으로 합침
            int mergeTwo = OperationDispatcher.MERGE_TWO;
            // card and member sit at the fixed slots 0 and 1. Only this array's length (2 or 3)
            // depends on a decoded comparison.
            Object[] allArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber3(-1359991725, 736287688, 997194389,
                    new byte[]{}, -1448454270, false)) > 3 ? 3 : 2];
            allArgs[0] = card;
            // The combined stream emits the clicked View. doOnNext logs it with a string resource
            // picked by a decoded comparison, doOnSubscribe hands the Disposable to addDisposable,
            // and subscribe forwards the View to onItemClickCard. The host must be a
            // LeftAllMenuActivity, or the cast throws ClassCastException. If getActivity() is
            // null, the bound method reference throws NullPointerException.
            allArgs[1] = member;
            ((Observable<View>) OperationDispatcher.invoke(null, mergeTwo, allArgs))
                    .doOnNext((Consumer<View>) it -> clickLogEvent(it,
                    getString(Integer.parseInt(StringDecoder.decodeNumber3(947846785, 435503948, -319968172,
                    new byte[]{}, 2010592932, false)) > 2131822230
                    ? R.string.leftmenu_card_main_side : R.string.left_menu_sub_payoffcard_usim_charge_desc)))
                    .doOnSubscribe((Consumer<Disposable>) this::addDisposable)
                    .subscribe(((LeftAllMenuActivity)getActivity())::onItemClickCard);
        } catch (Throwable throwable) {
            // Passes on failures from the dispatcher calls and the subscription setup unchanged.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original Throwable propagates. The RuntimeException return type lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
