package unnamed;

import android.view.View;

/**
 * A click listener that passes a tap on only when the last accepted tap is at least 500 ms old
 * ({@link KeyboardUtils#isFastClick()}). Subclasses handle the tap in onDebouncedClick, or in
 * onSingleClick, the other name the screens give it.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        if (KeyboardUtils.isFastClick()) {
            onDebouncedClick(v);
        }
    }

    public void onDebouncedClick(View v) {
        onSingleClick(v);
    }

    public void onSingleClick(View v) {
    }
}
