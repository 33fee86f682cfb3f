package appiron;

import android.view.MotionEvent;
import android.view.View;

import com.fenlera.activity.MainActivity;
import com.fenlera.view.DragDropManager;

/**
 * Touches on the home screen's drawer: while the point circle is dragged, they move it and drop it.
 */
public class LeftDrawerTouchListener implements View.OnTouchListener {

    private final MainActivity activity;

    public LeftDrawerTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return DragDropManager.getInstance().handleTouch(event);
    }
}
