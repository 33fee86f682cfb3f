package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class FragmentDispatcher {
    public static final int COMMIT = 1;
    public static final int COMMIT_METHOD_ID = 2;
    public static final int commitCode = 3;
    public static final int REPLACE = 4;
    public static final int REPLACE_METHOD_ID = 5;
    public static final int addToContainerCode = 6;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case COMMIT:
            case COMMIT_METHOD_ID:
            case commitCode:
                return ((FragmentTransaction) target).commit();
            case REPLACE:
            case REPLACE_METHOD_ID:
                return ((FragmentTransaction) target).replace((Integer) args[0], (Fragment) args[1]);
            case addToContainerCode:
                return ((FragmentTransaction) target).add((Integer) args[0], (Fragment) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
