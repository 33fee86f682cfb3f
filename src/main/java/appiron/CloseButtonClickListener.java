package appiron;

import android.view.View;

import com.fenlera.activity.MovieActivity;

/**
 * The movie screen's close button: leaves the screen.
 */
public class CloseButtonClickListener implements View.OnClickListener {

    private final MovieActivity activity;

    public CloseButtonClickListener(MovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
