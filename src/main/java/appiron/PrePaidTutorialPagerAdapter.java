package appiron;

import android.content.Context;

import com.fenlera.activity.MainPrePaidTutorialActivity;

/**
 * The prepaid home tutorial's pages: one full image each.
 */
public class PrePaidTutorialPagerAdapter extends TutorialPagerAdapter {

    private final MainPrePaidTutorialActivity activity;

    public PrePaidTutorialPagerAdapter(MainPrePaidTutorialActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected int[] images() {
        return MainPrePaidTutorialActivity.getTutorialImages(activity);
    }
}
