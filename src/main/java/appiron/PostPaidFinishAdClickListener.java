package appiron;

import android.view.View;

import com.fenlera.activity.MainPostPaidTutorialActivity;

/**
 * The space at the bottom of the postpaid home tutorial: closes the tutorial, back to the home screen.
 */
public class PostPaidFinishAdClickListener implements View.OnClickListener {

    private final MainPostPaidTutorialActivity activity;

    public PostPaidFinishAdClickListener(MainPostPaidTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
