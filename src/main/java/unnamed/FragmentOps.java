package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class FragmentOps {
    public static final int replaceCode = 1;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case replaceCode:
                return ((FragmentTransaction) target).replace((Integer) args[0], (Fragment) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
