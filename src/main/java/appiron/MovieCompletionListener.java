package appiron;

import android.media.MediaPlayer;

import com.fenlera.activity.MovieActivity;

/**
 * The movie played to its end: it starts over from the beginning next time, and the screen closes.
 */
public class MovieCompletionListener implements MediaPlayer.OnCompletionListener {

    private final MovieActivity activity;

    public MovieCompletionListener(MovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        MovieActivity.setStarted(activity, false);
        MovieActivity.setLastPosition(activity, 0);
        MovieActivity.setStoredPosition(activity, 0);
        activity.finish();
    }
}
