package unnamed;

import android.content.Context;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ReflectionBridge {
    public static final int GET_MESSAGE = 1;
    public static final int MAKE_TEXT = 2;
    public static final int ON_NEXT = 3;
    public static final int SHOW = 4;
    public static final int combineThreeOp = 5;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_MESSAGE:
                return ((Throwable) target).getMessage();
            case MAKE_TEXT:
                return Toast.makeText((Context) args[0], (CharSequence) args[1], (Integer) args[2]);
            case ON_NEXT:
                ((Observer<Object>) target).onNext(args[0]);
                return null;
            case SHOW:
                ((Toast) target).show();
                return null;
            case combineThreeOp:
                return Observable.merge((ObservableSource<Object>) args[0], (ObservableSource<Object>) args[1], (ObservableSource<Object>) args[2]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object dispatch(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }
}
