package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/** The card number input's keypad: closes the keypad shown (the phone's soft input). */
public class KeypadManager {

    private final Context context;

    private KeypadManager(Context context) {
        this.context = context;
    }

    public static KeypadManager getInstance(Context context) {
        return new KeypadManager(context.getApplicationContext());
    }

    @SuppressWarnings("deprecation")
    public void closeKeyPad() {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && manager.isActive()) {
            manager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        }
    }
}
