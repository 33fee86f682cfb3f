/*
 * Calls loadMore when a RecyclerView has been scrolled to the last loaded item, unless the
 * subclass reports the last page, a load already in progress, or that every item is already
 * loaded. Each scroll event reads the visible child count, total item count and first visible
 * position from the layout manager.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void loadMore();
    public abstract boolean isLastPage();
    public abstract boolean isLoading();
    public abstract int getPageSize();
    public abstract int getTotalCount();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        try {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = (Integer) LayoutCallDispatcher.invoke(layoutManager, LayoutCallDispatcher.CHILD_COUNT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{101}, 2030492996, -853586722, false)) > 1 ? 1 : 0]);
            int totalItemCount = (Integer) LayoutCallDispatcher.invoke(layoutManager, LayoutCallDispatcher.ITEM_COUNT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{101}, 2030492996, -853586722, false)) > 1 ? 1 : 0]);
            int firstVisibleItemPosition = (Integer) LayoutCallDispatcher.invoke(layoutManager, LayoutCallDispatcher.FIRST_VISIBLE_POSITION,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{101}, 2030492996, -853586722, false)) <= 1 ? 0 : 1]);

            if (!isLastPage() && !isLoading()) {
                // For example, with first visible 40, 10 visible and 50 loaded, 40+10 reaches 50,
                // so more is loaded if getTotalCount exceeds 50. The check that the first position
                // is non-negative skips the layout manager's no-item result.
                if ((firstVisibleItemPosition + visibleItemCount) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount < getTotalCount()) {
                    loadMore();
                }
            }
        } catch (Throwable t) {
            // Lets any Throwable, including ones thrown by subclass callbacks, leave onScrolled
            // unchanged.
            throw rethrow(t);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
