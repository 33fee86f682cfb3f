package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import java.io.Serializable;

import io.reactivex.Completable;

/** Library calls its caller names by code: a fragment by its id, a serializable extra, a dialog's subscription. */
public final class CallHelper {

    public static final int FIND_FRAGMENT_BY_ID = 1;
    public static final int PUT_SERIALIZABLE_EXTRA = 2;
    public static final int SUBSCRIBE = 3;

    private CallHelper() {
    }

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case FIND_FRAGMENT_BY_ID:
                return ((FragmentManager) target).findFragmentById((Integer) args[0]);
            case PUT_SERIALIZABLE_EXTRA:
                return ((Intent) target).putExtra((String) args[0], (Serializable) args[1]);
            case SUBSCRIBE:
                return ((Completable) target).subscribe();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
