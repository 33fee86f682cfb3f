package unnamed;

import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Routes calls to radio group and text view methods through a single entry point, selected by an integer code.
 */
public final class RadioGroupHelper {
    public static final int GET_TEXT = 1;
    public static final int GET_CHECKED_ID = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_TEXT:
                return ((TextView) target).getText();
            case GET_CHECKED_ID:
                return ((RadioGroup) target).getCheckedRadioButtonId();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
