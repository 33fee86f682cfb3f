package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Pads a dialog's content area by the system bars, so that its views stay clear of them. */
public final class ContentPaddingHelper {

    private ContentPaddingHelper() {
    }

    public static ContentPaddingHelper forContext(Context context) {
        return new ContentPaddingHelper();
    }

    public void apply(ViewGroup content) {
        if (content == null) {
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(content, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
    }
}
