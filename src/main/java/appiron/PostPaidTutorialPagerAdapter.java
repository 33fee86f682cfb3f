package appiron;

import android.content.Context;

import com.fenlera.activity.MainPostPaidTutorialActivity;

/**
 * The postpaid home tutorial's pages: one full image each.
 */
public class PostPaidTutorialPagerAdapter extends TutorialPagerAdapter {

    private final MainPostPaidTutorialActivity activity;

    public PostPaidTutorialPagerAdapter(MainPostPaidTutorialActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected int[] images() {
        return MainPostPaidTutorialActivity.getTutorialImages(activity);
    }
}
