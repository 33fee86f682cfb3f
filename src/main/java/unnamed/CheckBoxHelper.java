package unnamed;

import android.widget.CompoundButton;

/**
 * Routes calls to check box methods through a single entry point, selected by an integer code.
 */
public final class CheckBoxHelper {
    public static final int SET_CHECKED = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case SET_CHECKED:
                ((CompoundButton) target).setChecked((Boolean) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
