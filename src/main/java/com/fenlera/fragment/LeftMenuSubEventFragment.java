/*
 * Builds the event part of the left menu. onCreateView inflates a layout into EventViews, which
 * tags the point, shopping and finance entries and hides shopping when there is no USIM type; init
 * then subscribes each entry to open its screen. The event entry opens MainEventActivity. The
 * coupon entry opens CouponActivity unless checkLogin returns true. Point, shopping and finance
 * share one stream, filtered by checkNonLoginUser, that opens FromLifeActivity with the tapped
 * view's tag as an extra. init reads eventViews, so it must run after onCreateView.
 */
package com.fenlera.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.activity.FromLifeActivity;
import com.fenlera.activity.MainEventActivity;
import com.fenlera.coupon.CouponActivity;

import io.reactivex.Observable;

import unnamed.AccessibilityHelper;
import unnamed.BridgeDispatcher;
import unnamed.ReflectiveInvoker;
import unnamed.StringDecoder;
import unnamed.TmoneyManager3;

public class LeftMenuSubEventFragment extends BaseFragment {

    public EventViews eventViews;

    public static LeftMenuSubEventFragment getInstance() {
        synchronized (LeftMenuSubEventFragment.class) {
            return new LeftMenuSubEventFragment();
        }
    }

    @Override
    public void init() {

        // Each subscription's Disposable is handed to addDisposable. A click on the event entry
        // starts MainEventActivity with no extras.
        clickObservable(eventViews.eventView).doOnSubscribe(this::addDisposable).subscribe(it -> {
            Intent intent = new Intent(getActivity(), MainEventActivity.class);;
            startActivity(intent);
        });

        clickObservable(eventViews.couponView).doOnSubscribe(this::addDisposable).subscribe(view -> {
            // checkLogin gets a flag from a decoded comparison. If it returns true, the handler
            // stops here and CouponActivity is not started.
            if (TmoneyManager3.of(getContext()).checkLogin(getActivity(),
                    Integer.parseInt(StringDecoder.decode(new byte[]{-104}, 738034072, 1314616471, false)) > 0)) {
                return;
            }
            startActivity(new Intent(getActivity(), CouponActivity.class));
        });

        // Observable.merge emits the clicks of all three views in one stream. The filter drops any
        // click for which checkNonLoginUser returns false, so only clicks that pass build an
        // Intent.
        Observable.merge(clickObservable(eventViews.pointView), clickObservable(eventViews.shoppingView),
                clickObservable(eventViews.financeView))
                .doOnSubscribe(this::addDisposable)
                .filter(this::checkNonLoginUser)
                .subscribe(view -> {
                    try {
                        Intent intent = new Intent(getActivity(), FromLifeActivity.class);
                        // The extra key is a decoded string. The value is the view's tag, read
                        // through BridgeDispatcher's GET_TAG call and turned into a String through
                        // ReflectiveInvoker's TO_STRING call. These tags are the ones EventViews
                        // set.
                        String key = StringDecoder.decodeNumber10(new byte[]{}, 218080351, -1926935270, -488042312, false);
                        Object tag = BridgeDispatcher.invoke(view, BridgeDispatcher.GET_TAG,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-93}, -1579604781, -556069448,
                                -2008317955, -998889663, false)) > 1 ? 1 : 0]);
                        String value = (String) ReflectiveInvoker.invoke(tag, ReflectiveInvoker.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-93}, -1579604781, -556069448,
                                -2008317955, -998889663, false)) > 1 ? 1 : 0]);
                        int putExtraCall = ReflectiveInvoker.PUT_EXTRA;
                        // putExtra also goes through ReflectiveInvoker. The array length, and the
                        // slots for key and value, are picked by decoded comparisons.
                        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber4(1340351975, 1359557942,
                                215797120, 1013370117, new byte[]{}, false)) <= 3 ? 2 : 3];
                        extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-93}, -1579604781, -556069448, -2008317955,
                                -998889663, false)) > 1 ? 1 : 0] = key;
                        extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-104}, 738034072, 1314616471, false)) > 0 ? 1 : 0] = value;
                        // 선택한 메뉴의 태그를 인텐트 extra로 전달
                        ReflectiveInvoker.invoke(intent, putExtraCall, extraArgs);
                        startActivity(intent);
                    } catch (Throwable throwable) {
                        // Lets any Throwable out of the lambda unwrapped.
                        throw rethrow(throwable);
                    }
                });
    }

    /**
     * result never changes, so this returns either false or true. When checkLogin returns true,
     * one decoded comparison decides the result; otherwise a different one does. Whether a click
     * passes therefore depends on both the login check and those values.
     */
    private boolean checkNonLoginUser(View it) {
        TmoneyManager3 manager = TmoneyManager3.of(getActivity());
        FragmentActivity activity = getActivity();
        boolean result = true;
        if (manager.checkLogin(activity, Integer.parseInt(StringDecoder.decode(new byte[]{-104}, 738034072, 1314616471, false)) > 0)) {
            return Integer.parseInt(StringDecoder.decode(new byte[]{-93}, -1579604781, -556069448, -2008317955, -998889663,
                    false)) <= 1 ? false : result;
        }
        return Integer.parseInt(StringDecoder.decode(new byte[]{-104}, 738034072, 1314616471, false)) <= 0 ? false : result;
    }

    /**
     * This is an inner class so it can call the fragment's getContext for the USIM check. It is
     * built in onCreateView; it finds the five entries and gives point, shopping and finance each
     * a decoded string tag, which the click handler in init forwards as an Intent extra.
     */
    public class EventViews {

        public View rootView;
        public TextView eventView;

        public TextView pointView;
        public TextView shoppingView;
        public TextView financeView;
        public TextView couponView;

        public EventViews(View view) {
            rootView = view;

            eventView = (TextView) view.findViewById(R.id.left_menu_sub_event_event);

            pointView = (TextView) view.findViewById(R.id.left_menu_sub_event_point);
            shoppingView = (TextView) view.findViewById(R.id.left_menu_sub_event_shopping);
            financeView = (TextView) view.findViewById(R.id.left_menu_sub_event_finance);

            couponView = (TextView) view.findViewById(R.id.left_menu_sub_coupon);
            AccessibilityHelper.applyButtonDelegate(couponView);

            pointView.setTag(StringDecoder.decodeNumber3(869422680, -1226479586, 1742316198, new byte[]{}, 235516654, false));
            shoppingView.setTag(StringDecoder.decodeNumber4(-1563133209, 249698648, 2142706242, -1980551638, new byte[]{}, false));
            financeView.setTag(StringDecoder.decodeNumber10(1881031240, new byte[]{}, -2063951661, -110709926, 852178516, false));

            // USIM 타입이 아니면 쇼핑 메뉴를 숨김
            if (TmoneyManager3.of(LeftMenuSubEventFragment.this.getContext()).hasType(TmoneyManager3.ETMONEY_TYPE.USIM) == false) {
                shoppingView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Picks one of two layout resources by comparing a decoded number with a fixed
            // threshold. The chosen layout must hold the five ids that EventViews reads.
            int layoutId = Integer.parseInt(StringDecoder.decode(-5460227, 463140487,
                    new byte[]{}, false)) <= 2131493175
                    ? R.layout.left_menu_sub_event : R.layout.left_menu_sub_evm;
            int inflateCall = ReflectiveInvoker.INFLATE;
            // The inflate arguments go through ReflectiveInvoker's INFLATE call. The length and
            // both slots are chosen by decoded comparisons.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber4(1340351975, 1359557942, 215797120,
                    1013370117, new byte[]{}, false)) > 1 ? 2 : 1];
            inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-93}, -1579604781, -556069448, -2008317955, -998889663, false))
                    > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-104}, 738034072, 1314616471, false)) > 0 ? 1 : 0] = null;
            View view = (View) ReflectiveInvoker.invoke(inflater, inflateCall, inflateArgs);
            // eventViews is set here and read later by init. Unlike the card and customer
            // fragments, no clicks are wired during onCreateView.
            eventViews = new EventViews(view);

            return view;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked, erased cast rethrows the original Throwable as is.
        throw (T) thrown;
    }
}
