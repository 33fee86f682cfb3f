package appiron;

import android.view.View;
import android.widget.VideoView;

import com.fenlera.activity.MovieActivity;

/**
 * A tap on the movie: pauses it where it is (showing the pause mark) or plays it on from there (showing the play mark);
 * the mark then fades out.
 */
public class NoTouchClickListener implements View.OnClickListener {

    private final MovieActivity activity;

    public NoTouchClickListener(MovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideoView videoView = MovieActivity.getVideoView(activity);
        if (MovieActivity.getStarted(activity)) {
            MovieActivity.setStoredPosition(activity, videoView.getCurrentPosition());
            videoView.pause();
            MovieActivity.setStarted(activity, false);
            MovieActivity.getPauseImage(activity).setVisibility(View.VISIBLE);
            MovieActivity.getPauseImage(activity).startAnimation(MovieActivity.getFadeOutAnimation(activity));
            MovieActivity.getPauseImage(activity).setVisibility(View.INVISIBLE);
        } else {
            videoView.seekTo(MovieActivity.getStoredPosition(activity));
            videoView.start();
            MovieActivity.setStarted(activity, true);
            MovieActivity.getPlayImage(activity).setVisibility(View.VISIBLE);
            MovieActivity.getPlayImage(activity).startAnimation(MovieActivity.getFadeOutAnimationAlt(activity));
            MovieActivity.getPlayImage(activity).setVisibility(View.INVISIBLE);
        }
    }
}
