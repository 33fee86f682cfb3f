package appiron;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenlera.activity.MainPostPaidTutorialActivity;

/**
 * The postpaid home tutorial's pages: one full image each.
 */
public class PostPaidTutorialPagerAdapter extends PagerAdapter {

    private final MainPostPaidTutorialActivity activity;
    private final Context context;

    public PostPaidTutorialPagerAdapter(MainPostPaidTutorialActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public int getCount() {
        return MainPostPaidTutorialActivity.getTutorialImages(activity).length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.FIT_XY);
        page.setImageResource(MainPostPaidTutorialActivity.getTutorialImages(activity)[position]);
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
