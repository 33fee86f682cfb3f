package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class InvocationDispatcher {
    public static final int ADD_DISPOSABLE_METHOD_ID = 1;
    public static final int APPEND_INT = 2;
    public static final int APPEND_OBJECT = 3;
    public static final int APPEND_STRING = 4;
    public static final int DISPOSE_METHOD_ID = 5;
    public static final int GET_COLOR_METHOD_ID = 6;
    public static final int INT_TO_STRING = 7;
    public static final int ON_CLICK_METHOD_ID = 8;
    public static final int TO_STRING = 9;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case ADD_DISPOSABLE_METHOD_ID:
                return ((CompositeDisposable) target).add((Disposable) args[0]);
            case APPEND_INT:
                return ((StringBuilder) target).append((int) (Integer) args[0]);
            case APPEND_OBJECT:
                return ((StringBuilder) target).append(args[0]);
            case APPEND_STRING:
                return ((StringBuilder) target).append((String) args[0]);
            case DISPOSE_METHOD_ID:
                ((Disposable) target).dispose();
                return null;
            case GET_COLOR_METHOD_ID:
                return ContextCompat.getColor((Context) args[0], (Integer) args[1]);
            case INT_TO_STRING:
                return Integer.toString((Integer) args[0]);
            case ON_CLICK_METHOD_ID:
                ((View.OnClickListener) target).onClick((View) args[0]);
                return null;
            case TO_STRING:
                return ((StringBuilder) target).toString();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object dispatchCall(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }
}
