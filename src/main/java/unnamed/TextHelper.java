package unnamed;

import android.widget.TextView;

/** Text of views: sets a view's text, and the calls its callers name by code. */
public final class TextHelper {

    public static final int LENGTH = 1;

    private static final TextHelper INSTANCE = new TextHelper();

    private TextHelper() {
    }

    public static TextHelper getInstance() {
        return INSTANCE;
    }

    /** Shows {@code text} in {@code view}, if there is a view. */
    public void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case LENGTH:
                return ((TextView) target).length();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
