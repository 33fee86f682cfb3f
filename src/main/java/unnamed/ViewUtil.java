package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;

/** View helpers of the input screens: dp sizes, the window's keyboard mode, and the calls its callers name by code. */
public final class ViewUtil {

    public static final int SET_ON_CHECKED_CHANGE_LISTENER = 1;
    public static final int GET_ITEM_TEXT = 2;

    private ViewUtil() {
    }

    /** {@code dp} in pixels of this screen, rounded. */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Lets an input screen's window resize above the soft keyboard. */
    public static void applyWindowStyle(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case SET_ON_CHECKED_CHANGE_LISTENER:
                ((CompoundButton) target).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) args[0]);
                return null;
            case GET_ITEM_TEXT:
                return String.valueOf(((AdapterView<?>) target).getItemAtPosition(((Number) args[0]).intValue()));
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
