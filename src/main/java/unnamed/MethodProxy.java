package unnamed;

import android.view.View;

import com.fenlera.v3.suf.ErrorList;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Calls of the T-money NFC screen (disposables, SDK errors, timer text), by code. */
public final class MethodProxy {

    public static final int ADD = 1;
    public static final int GET_MESSAGE = 2;
    public static final int SET_CONTENT_DESCRIPTION = 3;

    private MethodProxy() {
    }

    public static Object invokeOperation(Object target, int code, Object[] args) {
        switch (code) {
            case ADD:
                return ((CompositeDisposable) target).add((Disposable) args[0]);
            case GET_MESSAGE:
                return ((ErrorList) target).getMsg();
            case SET_CONTENT_DESCRIPTION:
                ((View) target).setContentDescription((CharSequence) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
