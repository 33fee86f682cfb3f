package unnamed;

import android.content.Context;

import java.util.List;

/**
 * A pass card's trade list (the card screens' TRDR0003 rows): the pass card history adapter, which shows
 * those rows, over the screen's own list (so the screen's changes show after notifyDataSetChanged).
 */
public class TransListAdapter extends PassCardHistoryAdapter {

    @SuppressWarnings("unchecked")
    public TransListAdapter(Context context, List<?> rows) {
        super(context, (List<Object>) rows);
    }
}
