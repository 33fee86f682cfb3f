package unnamed;

import android.widget.CompoundButton;

/** Sets a check box's state, by code. */
public final class CompoundButtonHelper {

    public static final int SET_CHECKED = 1;

    private CompoundButtonHelper() {
    }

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
