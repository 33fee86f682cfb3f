package unnamed;

import android.content.Context;
import android.text.style.ImageSpan;

/** A drawable set inside text, on its baseline. */
public class IconSpan extends ImageSpan {

    public IconSpan(Context context, int drawableResId) {
        super(context, drawableResId, ALIGN_BASELINE);
    }
}
