/*
 * Builds the customer-guide part of the left menu. onCreateView inflates a layout, collects five
 * menu TextViews in CustomerViews, and wires their clicks so that each tapped View is logged and
 * forwarded to the host LeftAllMenuActivity's onItemClickGuide. Guide, customer and NFC-position
 * clicks are grouped by a three-way dispatcher call, and FAQ and chat by a two-way call. The same
 * two-way call then combines the two groups. init does nothing, so all setup happens in
 * onCreateView.
 */
package com.fenlera.fragment;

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
import unnamed.OperationDispatcher;
import unnamed.ReflectiveInvoker;
import unnamed.StringDecoder;

public class LeftMenuSubCustomerFragment extends BaseFragment {
    public static final String TAG = "LeftMenuSubCustomerFragment";

    public CustomerViews customerViews;

    /**
     * This is a non-static inner class, so each instance keeps a reference to its fragment. The
     * passed view is kept as rootView, and each id must name a TextView in the inflated layout.
     */
    public class CustomerViews {

        public View rootView;

        public TextView guideView;
        public TextView customerView;
        public TextView nfcPositionView;
        public TextView chatView;
        public TextView faqView;

        public CustomerViews(View view) {

            rootView = view;

            guideView = (TextView) view.findViewById(R.id.id_side_guide_guide);
            customerView = (TextView) view.findViewById(R.id.id_side_guide_customer);
            nfcPositionView = (TextView) view.findViewById(R.id.id_side_guide_nfc_position);
            faqView = (TextView) view.findViewById(R.id.id_side_guide_faq);
            chatView = (TextView) view.findViewById(R.id.id_side_guide_chat);
        }
    }

    /**
     * Returns a new fragment on each call; the lock covers only construction.
     */
    public static LeftMenuSubCustomerFragment getInstance() {
        synchronized (LeftMenuSubCustomerFragment.class) {
            return new LeftMenuSubCustomerFragment();
        }
    }

    /**
     * There is nothing to prepare here; all view wiring happens in onCreateView.
     */
    @Override
    public void init() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Chooses between two layout resources by comparing a decoded number with a fixed
            // threshold. The chosen layout must contain the five ids that CustomerViews reads.
            int layoutId = Integer.parseInt(StringDecoder.decode(-1450821301, new byte[]{},
                    -1705573278, false)) <= 2131493174 ? R.layout.left_menu_sub_customer : R.layout.left_menu_sub_event;
            int inflateCall = ReflectiveInvoker.INFLATE;
            // The inflate arguments go through ReflectiveInvoker's INFLATE call. The array length,
            // and the slots for the layout id and the null, each come from a decoded comparison.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber3(1077448908, -921358963, -1098562968,
                    new byte[]{-8}, 1487733513, false)) <= 3 ? 2 : 3];
            inflateArgs[Integer.parseInt(StringDecoder.decodeNumber10(new byte[]{51}, 550822183, 231956717, -1522535939, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(1068910739, new byte[]{2}, -1397256734, 987655410, false)) > 0 ? 1 : 0] = null;
            View view = (View) ReflectiveInvoker.invoke(inflater, inflateCall, inflateArgs);
            // customerViews must exist before clicks runs, because clicks subscribes to the views
            // it holds.
            customerViews = new CustomerViews(view);
            clicks(customerViews);
            return view;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void clicks(CustomerViews customerViews) {
        try {
            // There is one click stream per menu entry; they are later split into a group of three
            // and a group of two.
            Observable guide = clickObservable(customerViews.guideView);
            Observable customer = clickObservable(customerViews.customerView);
            Observable nfcPosition = clickObservable(customerViews.nfcPositionView);
            Observable faq = clickObservable(customerViews.faqView);
            Observable chat = clickObservable(customerViews.chatView);

            int mergeThree = ApiCallDispatcher2.MERGE_THREE;
            // This is the array for ApiCallDispatcher2's MERGE_THREE call. Its length and the slot
            // for each of guide, customer and nfcPosition are chosen by decoded comparisons, and
            // the result is used as the Observable app.
            Object[] appArgs = new Object[Integer.parseInt(StringDecoder.decode(-1719894110, new byte[]{}, 156696906, false))
                    <= 4 ? 3 : 4];
            appArgs[Integer.parseInt(StringDecoder.decodeNumber10(new byte[]{51}, 550822183, 231956717, -1522535939, false)) > 1 ? 1 : 0] = guide;
            appArgs[Integer.parseInt(StringDecoder.decode(1068910739, new byte[]{2}, -1397256734, 987655410, false)) > 0 ? 1 : 0] = customer;
            appArgs[Integer.parseInt(StringDecoder.decodeNumber3(1077448908, -921358963, -1098562968, new byte[]{-8}, 1487733513, false))
                    <= 3 ? 2 : 3] = nfcPosition;
            Observable app = (Observable) ApiCallDispatcher2.invoke(null, mergeThree, appArgs);

            int mergeTwo = OperationDispatcher.MERGE_TWO;
            // faq and chat are packed the same way for OperationDispatcher's MERGE_TWO call, which
            // gives info.
            Object[] infoArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber3(1077448908, -921358963, -1098562968,
                    new byte[]{-8}, 1487733513, false)) > 1 ? 2 : 1];
            infoArgs[Integer.parseInt(StringDecoder.decodeNumber10(new byte[]{51}, 550822183, 231956717, -1522535939, false)) > 1 ? 1 : 0] = faq;
            infoArgs[Integer.parseInt(StringDecoder.decode(1068910739, new byte[]{2}, -1397256734, 987655410, false)) > 0 ? 1 : 0] = chat;
            Observable info = (Observable) OperationDispatcher.invoke(null, mergeTwo, infoArgs);

            // 안내 메뉴와 문의 메뉴의 클릭을 하나의 스트림으로 합침
            int mergeAll = OperationDispatcher.MERGE_TWO;
            // The same two-way call combines app and info. Here even the two slots come from
            // decoded comparisons, not fixed indices.
            Object[] allArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber3(1077448908, -921358963, -1098562968,
                    new byte[]{-8}, 1487733513, false)) > 1 ? 2 : 1];
            allArgs[Integer.parseInt(StringDecoder.decodeNumber10(new byte[]{51}, 550822183, 231956717, -1522535939, false)) > 1 ? 1 : 0] = app;
            // Each emitted View is logged with a string resource picked by a decoded comparison.
            // The subscription's Disposable goes to addDisposable, and the View is forwarded to
            // onItemClickGuide. The host must be an attached LeftAllMenuActivity, or the cast or
            // the bound method reference throws.
            allArgs[Integer.parseInt(StringDecoder.decode(1068910739, new byte[]{2}, -1397256734, 987655410, false)) <= 0 ? 0 : 1] = info;
            ((Observable<View>) OperationDispatcher.invoke(null, mergeAll, allArgs))
                    .doOnNext((Consumer<View>) it -> clickLogEvent(it,
                    getString(Integer.parseInt(StringDecoder.decode(774396730, 1499725508, -649936080,
                    new byte[]{}, false)) > 2131822230
                    ? R.string.leftmenu_card_main_side : R.string.left_menu_sub_payoffcard_usim_charge_desc)))
                    .doOnSubscribe((Consumer<Disposable>) this::addDisposable).subscribe(((LeftAllMenuActivity) getActivity())::onItemClickGuide);
        } catch (Throwable throwable) {
            // Passes on failures from the dispatcher calls unchanged.
            throw rethrow(throwable);
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased, unchecked cast lets the caught Throwable escape without being wrapped.
        throw (T) thrown;
    }
}
