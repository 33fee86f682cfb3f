package unnamed;

import android.content.Context;

/** The list divider ({@link ListDividerDecoration}) under another name. */
public class DividerItemDecoration extends ListDividerDecoration {

    public DividerItemDecoration(Context context, int drawableResId) {
        super(context, drawableResId);
    }
}
