package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;

/**
 * The push service's answers on the home screen: only the badge (the count of unread messages) is used, shown on the
 * my-page button and in the menu, or hidden when there is none.
 */
public class FpmsBadgeListener extends FpmsCallbackAdapter {

    private final MainActivity activity;

    public FpmsBadgeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getBadgeCallback(String status, String msg) {
        int count;
        try {
            count = Integer.parseInt(msg.trim());
        } catch (RuntimeException e) {
            count = 0;
        }
        int visibility = count > 0 ? View.VISIBLE : View.GONE;
        MainActivity.getMyBadgeLayout(activity).setVisibility(visibility);
        MainActivity.getMenuMyBadgeLayout(activity).setVisibility(visibility);
        if (count > 0) {
            MainActivity.getMyCountText(activity).setText(String.valueOf(count));
            MainActivity.getMyBadgeImage(activity).setBackgroundResource(count > 99 ? R.drawable.main_badge_blank_2
                    : R.drawable.main_badge_blank_1);
        }
    }
}
