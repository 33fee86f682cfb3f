package unnamed;

import android.widget.CompoundButton;

/** Reads a check box's state, by code. */
public final class CheckedStateReader {

    public static final int IS_CHECKED = 1;

    private CheckedStateReader() {
    }

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case IS_CHECKED:
                return ((CompoundButton) target).isChecked();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
