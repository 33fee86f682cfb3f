package unnamed;

import android.widget.TextView;

/** Puts a hint text into a text view. */
public final class TextStyler {

    private static final TextStyler INSTANCE = new TextStyler();

    private TextStyler() {
    }

    public static TextStyler getInstance() {
        return INSTANCE;
    }

    public void setHintText(TextView view, String hint) {
        view.setHint(hint);
    }
}
