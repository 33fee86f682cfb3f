package unnamed;

import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/** Routes the radio-button calls its callers name by code: each constant is the code of the call its name says. */
public final class RadioButtonHelper {

    public static final int SET_TEXT = 1;
    public static final int SET_BUTTON_DRAWABLE = 2;
    public static final int CHECK = 3;
    public static final int SET_ON_CHECKED_CHANGE_LISTENER = 4;

    private RadioButtonHelper() {
    }

    @SuppressWarnings("unchecked")
    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case SET_TEXT:
                ((TextView) target).setText((CharSequence) args[0]);
                return null;
            case SET_BUTTON_DRAWABLE:
                ((CompoundButton) target).setButtonDrawable(((Number) args[0]).intValue());
                return null;
            case CHECK:
                ((RadioGroup) target).check(((Number) args[0]).intValue());
                return null;
            case SET_ON_CHECKED_CHANGE_LISTENER:
                ((CompoundButton) target).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
