package appiron;

import com.fenlera.activity.MainActivity;
import net.simonvt.menudrawer.MenuDrawer;

/**
 * The home screen's right (my page) drawer: when it opens, its card information (deduction, discount, lost/stolen)
 * is shown as last received.
 */
public class RightDrawerStateListener implements MenuDrawer.OnDrawerStateChangeListener {

    private final MainActivity activity;

    public RightDrawerStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerStateChange(int oldState, int newState) {
        if (newState == MenuDrawer.STATE_OPEN) {
            activity.setCardInfo();
            activity.setLostStolenInfo();
        }
    }

    @Override
    public void onDrawerSlide(float openRatio, int offsetPixels) {
    }
}
