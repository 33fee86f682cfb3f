package appiron;

import android.view.View;

import com.fenlera.activity.MovieActivity;

/**
 * Taps on the movie screen's controls: the same play/pause as a tap on the movie.
 */
public class MovieClickListener implements View.OnClickListener {

    private final NoTouchClickListener playPause;

    public MovieClickListener(MovieActivity activity) {
        this.playPause = new NoTouchClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        playPause.onClick(v);
    }
}
