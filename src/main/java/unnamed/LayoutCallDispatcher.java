package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class LayoutCallDispatcher {
    public static final int CHILD_COUNT = 1;
    public static final int ITEM_COUNT = 2;
    public static final int FIRST_VISIBLE_POSITION = 3;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case CHILD_COUNT:
                return ((LinearLayoutManager) target).getChildCount();
            case ITEM_COUNT:
                return ((LinearLayoutManager) target).getItemCount();
            case FIRST_VISIBLE_POSITION:
                return ((LinearLayoutManager) target).findFirstVisibleItemPosition();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
