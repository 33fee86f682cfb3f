package appiron;

import android.view.View;

import com.fenlera.activity.MainPostPaidTutorialActivity;

/**
 * The start button of the postpaid home tutorial: closes the tutorial, back to the home screen.
 */
public class PostPaidStartMainClickListener implements View.OnClickListener {

    private final MainPostPaidTutorialActivity activity;

    public PostPaidStartMainClickListener(MainPostPaidTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
