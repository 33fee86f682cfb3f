package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class FragmentInvoker {
    public static final int TRANSACTION_REMOVE = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case TRANSACTION_REMOVE:
                return ((FragmentTransaction) target).remove((Fragment) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
