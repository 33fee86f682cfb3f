package appiron;

import android.view.View;

import com.fenlera.activity.MainActivity;
import net.simonvt.menudrawer.MenuDrawer;

/**
 * The home screen's left (all menu) drawer: once it opens, the "new" mark on the gathering button has been seen.
 */
public class LeftDrawerStateListener implements MenuDrawer.OnDrawerStateChangeListener {

    private final MainActivity activity;

    public LeftDrawerStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerStateChange(int oldState, int newState) {
        if (newState == MenuDrawer.STATE_OPEN) {
            MainActivity.callSetGatheringIconVisibility(activity, View.GONE);
        }
    }

    @Override
    public void onDrawerSlide(float openRatio, int offsetPixels) {
    }
}
