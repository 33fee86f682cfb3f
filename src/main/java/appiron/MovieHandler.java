package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.activity.MovieActivity;

/**
 * The movie screen's UI thread: each message shows the time played so far.
 */
public class MovieHandler extends Handler {

    private final MovieActivity activity;

    public MovieHandler(MovieActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        MovieActivity.runUpdateTimeText(activity);
    }
}
