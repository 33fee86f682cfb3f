package unnamed;

import android.view.View;

/** A debounced click listener ({@link DebouncedClickListener}) whose screens handle the tap in onViewClick. */
public abstract class ViewClickListener extends DebouncedClickListener {

    @Override
    public void onSingleClick(View v) {
        onViewClick(v);
    }

    public abstract void onViewClick(View v);
}
