/*
 * Shows the termination result screen, records an Airbridge taxonomy event on each onCreate, and
 * wires one button through the debounced clickListener. Clicking the matched button asks AppHelper
 * to notify a widget update, without closing the screen. On each onPause, a decoded boolean is
 * boxed and emitted on the shared BooleanEventHub PublishSubject, which reaches only observers
 * that are subscribed at that moment.
 */
package com.garsato.svc.settings;

import android.os.Bundle;
import android.view.View;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;

import io.reactivex.subjects.PublishSubject;

import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.AppHelper;
import unnamed.BooleanEventHub;
import unnamed.DebouncedClickListener;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

public class PayTerminationResultActivity extends PayBaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The layout is chosen by comparing a decoded integer with a constant, so either
            // resource may be used.
            setContentView(Integer.parseInt(StringDecoder.decode(-977355934, 1165794591,
                    new byte[]{}, 1740044101, -1856087438, false))
                    > 2131493450 ? R.layout.pay_termination_result_activity
                    : R.layout.pay_termination_refund_bal_activity);

            // The button id is decoded independently of the check in onDebouncedClick, and the two
            // must agree for the click to act.
            View button = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -968902483, -1878973062, 1007972999, false)) > 2131296693 ? R.id.btn_ok : R.id.btn_notice);
            DebouncedClickListener listener = clickListener;
            // the click listener is attached through the dispatcher's operation table
            int opSetOnClickListener = OperationDispatcher.SET_ON_CLICK_LISTENER;
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(92684665, new byte[]{}, -1617869945, false)) > 0
                    ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decode(-1440515760, new byte[]{-114}, -1162191577, 1362925313, false)) > 1 ? 1
                    : 0] = listener;
            OperationDispatcher.dispatch(button, opSetOnClickListener, listenerArgs);

            // Runs again whenever the activity is recreated, for example after a configuration
            // change, so the event can be recorded more than once.
            AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_MT018);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            try {
                // The clicked view's id is read through the dispatcher; clicks on any other view
                // do nothing.
                if (((Integer) OperationDispatcher.dispatch(view, OperationDispatcher.VIEW_GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(44465764, new byte[]{88}, 1520473069, 886332424,
                        636580242, false)) <= 1 ? 0 : 1])).intValue() == (Integer.parseInt(StringDecoder.decode(-905530027,
                        new byte[]{}, 868565640, false)) > 2131296693
                        ? R.id.btn_ok : R.id.btn_notice)) {
                    // Passes the application context, not the activity, to the widget update.
                    AppHelper.getInstance().notifyWidgetUpdate(PayTerminationResultActivity.this.appContext);
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Fires each time the screen leaves the foreground, so subscribers can receive several
     * emissions during one visit.
     */
    @Override
    public void onPause() {
        try {
            super.onPause();
            PublishSubject<Boolean> subject = BooleanEventHub.subject;
            // The emitted value comes from whether the decoded integer is greater than zero.
            boolean flag = Integer.parseInt(StringDecoder.decode(92684665, new byte[]{}, -1617869945, false)) > 0;
            int opBooleanValueOf = OperationDispatcher.BOOLEAN_VALUE_OF;
            Object[] boxArgs = new Object[Integer.parseInt(StringDecoder.decode(92684665, new byte[]{}, -1617869945, false)) > 0
                    ? 1 : 0];
            boxArgs[Integer.parseInt(StringDecoder.decode(-1440515760, new byte[]{-114}, -1162191577, 1362925313, false)) > 1 ? 1
                    : 0] = flag;
            Boolean boxed = (Boolean) OperationDispatcher.dispatch(null, opBooleanValueOf, boxArgs);
            // emit the value on the shared subject
            int opOnNext = MethodDispatcher2.ON_NEXT;
            Object[] emitArgs = new Object[Integer.parseInt(StringDecoder.decode(92684665, new byte[]{}, -1617869945, false)) > 0
                    ? 1 : 0];
            emitArgs[Integer.parseInt(StringDecoder.decode(-1440515760, new byte[]{-114}, -1162191577, 1362925313, false)) <= 1 ? 0
                    : 1] = boxed;
            // A PublishSubject does not replay, so observers that subscribe later never see this
            // value.
            MethodDispatcher2.dispatch(subject, opOnNext, emitArgs);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
