/*
 * Inflates the left menu's top-level layout, picking one of two layouts by a decoded comparison
 * and passing a null root through OperationInvoker. onResume calls subscribe(), which has an empty
 * body here, and onPause disposes BaseFragment's disposables through ApiCallDispatcher2, so
 * anything subscribe() adds lives only from resume to pause.
 */
package com.fenlera.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.tmoney.R;

import io.reactivex.subjects.PublishSubject;

import unnamed.ApiCallDispatcher2;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class LeftMenuNewFragment extends BaseFragment {
    public static final String TAG = "LeftMenuNewFragment";
    /**
     * Static and shared by every instance; nothing in this class emits to it.
     */
    public static PublishSubject<View> viewSubject = PublishSubject.create();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            int id = Integer.parseInt(StringDecoder.decodeNumber(-1291670929, -302896056, -1030118977, 1118926504,
                    new byte[]{}, false)) <= 2131493168 ? R.layout.left_menu : R.layout.left_menu_bottom;
            // The array holds one or two slots by a decoded comparison, and the decoded indices
            // below decide where the layout id and the null root go.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumber(-986145721, -988991755, new byte[]{19}, -1857554465,
                    -1925979855, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{95}, 18160028, -1120335427, 1475225381, 1207930722, false)) > 1
                    ? 1 : 0] = id;
            args[Integer.parseInt(StringDecoder.decodeNumber(71386198, 325084096, -1208549744, 446595162, new byte[]{}, false)) <= 0
                    ? 0 : 1] = null;
            View fragment = (View) OperationInvoker.invoke(inflater, OperationInvoker.INFLATE, args);

            return fragment;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void init() {

    }

    /**
     * Called on every resume; subscriptions added here should go into disposables so that onPause
     * disposes them.
     */
    public void subscribe() {

    }

    @Override
    public void onResume() {
        super.onResume();
        subscribe();
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            // Runs after super.onPause, with an argument array whose size comes from a decoded
            // comparison.
            ApiCallDispatcher2.invoke(disposables, ApiCallDispatcher2.DISPOSE,
                    new Object[Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{95}, 18160028, -1120335427, 1475225381,
                    1207930722, false)) <= 1 ? 0 : 1]);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
