package appiron;

import android.view.View;

import com.fenlera.activity.MainPrePaidTutorialActivity;

/**
 * The space at the bottom of the prepaid home tutorial: closes the tutorial, back to the home screen.
 */
public class PrePaidFinishAdClickListener implements View.OnClickListener {

    private final MainPrePaidTutorialActivity activity;

    public PrePaidFinishAdClickListener(MainPrePaidTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
