package appiron;

import android.media.MediaPlayer;

import com.fenlera.activity.MovieActivity;

/**
 * The movie is ready: shows its length (minutes:seconds) and plays on from where it was left, if it was.
 */
public class MoviePreparedListener implements MediaPlayer.OnPreparedListener {

    private final MovieActivity activity;

    public MoviePreparedListener(MovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        int duration = mp.getDuration();
        int minutes = duration / 60000;
        int seconds = duration / 1000 - minutes * 60;
        MovieActivity.getTotalTimeText(activity).setText(String.format("%02d:%02d", minutes, seconds));
        int position = MovieActivity.getLastPosition(activity);
        if (position > 0) {
            MovieActivity.setSeekTarget(activity, position);
            mp.seekTo(position);
        }
    }
}
