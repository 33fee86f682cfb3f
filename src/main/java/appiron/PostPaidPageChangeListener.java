package appiron;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.fenlera.activity.MainPostPaidTutorialActivity;

/**
 * A page of the postpaid home tutorial came up: its dot is marked, and the last page shows the start button.
 */
public class PostPaidPageChangeListener implements ViewPager.OnPageChangeListener {

    private final MainPostPaidTutorialActivity activity;

    public PostPaidPageChangeListener(MainPostPaidTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        MainPostPaidTutorialActivity.setCurrentPage(activity, position);
        ImageView[] dots = MainPostPaidTutorialActivity.getDotImages(activity);
        for (int i = 0; i < dots.length; i++) {
            dots[i].setSelected(i == position);
        }
        MainPostPaidTutorialActivity.getStartMainImage(activity).setVisibility(position == dots.length - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
