package appiron;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import com.fenlera.activity.MainActivity;
import net.simonvt.menudrawer.MenuDrawer;

/**
 * Drags on the home screen: a swipe on a pager moves the pager, not the left drawer.
 */
public class LeftInterceptMoveListener implements MenuDrawer.OnInterceptMoveEventListener {

    private final MainActivity activity;

    public LeftInterceptMoveListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isViewDraggable(View v, int dx, int x, int y) {
        return v instanceof ViewPager;
    }
}
