package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ObservableInvoker {
    public static final int APPEND_BOOLEAN = 1;
    public static final int GET_HEIGHT = 2;
    public static final int TAKE = 3;
    public static final int VIEW_OBSERVABLE = 4;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case APPEND_BOOLEAN:
                return ((StringBuilder) target).append((boolean) (Boolean) args[0]);
            case GET_HEIGHT:
                return ((View) target).getHeight();
            case TAKE:
                return ((Observable<?>) target).take((Long) args[0]);
            case VIEW_OBSERVABLE:
                return RxView.globalLayouts((View) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
