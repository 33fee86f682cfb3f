/*
 * Static helpers for throttling repeated clicks and for showing or hiding the soft keyboard
 * through InputMethodManager. Both isFastClick overloads read and write the same lastClickTime, so
 * a call to either one affects the next call to the other. They return true when a call is
 * accepted, not when it is too fast. For example, with lastClickTime 1000 and now 1300, the
 * default 500 ms gap gives 300 < 500, so the result is false and the stored time is unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    
    // Returns true and records the time if at least interval ms passed since the last accepted call.
    public static boolean isFastClick(int interval) throws Throwable {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < interval) {
            return false;
        }
        // The clock is read again, so the stored time can be slightly later than the one compared
        // above.
        lastClickTime = System.currentTimeMillis();
        return true;
    }
    
    /**
     * Same check as the overload above with a fixed 500 ms interval.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return false;
        }
        lastClickTime = System.currentTimeMillis();
        return true;
    }
    
    /**
     * Starts at 0, so the first call is accepted: the current epoch time far exceeds any int
     * interval.
     */
    public static long lastClickTime = 0;
    
    public static void showKeyboard(Activity activity, View editText) throws Throwable {
        if (activity == null || editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Flags 0 requests no special show behaviour; a null activity or view makes the method a
        // no-op.
        imm.showSoftInput(editText, 0);
    }
    
    public static void hideKeyboard(Activity activity, View editText) throws Throwable {
        if (activity == null || editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // The view's window token selects which window's keyboard to hide.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
    
    public static void hideKeyboardFromWindow(Activity activity) throws Throwable {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // The decor view's token hides the keyboard without needing a reference to the focused
        // view.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(),
                InputMethodManager.SHOW_FORCED);
    }
}
