package appiron;

import android.content.Intent;
import android.view.animation.Animation;

import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.PointToTmoneyDialog;

/**
 * The end of the home screen's point-to-money animation: opens the point-to-money conversion.
 */
public class PointToMoneyAnimationListener implements Animation.AnimationListener {

    private final MainActivity activity;

    public PointToMoneyAnimationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        MainActivity.setNextIntent(activity, new Intent(activity.getApplicationContext(), PointToTmoneyDialog.class));
        activity.startActivity(MainActivity.getNextIntent(activity));
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
