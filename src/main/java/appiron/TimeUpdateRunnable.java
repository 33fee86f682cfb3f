package appiron;

import com.fenlera.activity.MovieActivity;

/**
 * The movie screen's timer tick: asks the screen's handler to show the time played.
 */
public class TimeUpdateRunnable implements Runnable {

    private final MovieActivity activity;

    public TimeUpdateRunnable(MovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MovieActivity.getHandler(activity).sendEmptyMessage(0);
    }
}
