package appiron;

import android.view.View;

import com.fenlera.activity.MainPrePaidTutorialActivity;

/**
 * The start button of the prepaid home tutorial: closes the tutorial, back to the home screen.
 */
public class PrePaidStartMainClickListener implements View.OnClickListener {

    private final MainPrePaidTutorialActivity activity;

    public PrePaidStartMainClickListener(MainPrePaidTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
