package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next page of a list when it is scrolled to its last row, while fewer rows than the total are shown and
 * no page is being loaded or all are loaded.
 */
public abstract class PagingScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;

    public PagingScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int shown = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (!isLoading() && !isLoaded() && shown < getTotalCount() && lastVisible >= shown + getPageSize()) {
            loadMore();
        }
    }

    public abstract void loadMore();

    /** Offset of the first row counted (the screens give -1 to count from the row before the last). */
    public abstract int getPageSize();

    public abstract int getTotalCount();

    public abstract boolean isLoading();

    public abstract boolean isLoaded();
}
