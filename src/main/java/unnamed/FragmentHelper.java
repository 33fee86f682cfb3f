package unnamed;

import androidx.fragment.app.FragmentManager;

/** Library calls its caller names by code: a fragment by its id. */
public final class FragmentHelper {

    public static final int FIND_FRAGMENT_BY_ID = 1;

    private FragmentHelper() {
    }

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case FIND_FRAGMENT_BY_ID:
                return ((FragmentManager) target).findFragmentById((Integer) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
