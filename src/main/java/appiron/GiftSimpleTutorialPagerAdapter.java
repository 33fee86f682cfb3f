package appiron;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenlera.svc.gift.activity.GiftSimpleSetupTutorialActivity;

/**
 * Pages of the gift simple setup tutorial: one picture per page, from the screen's tutorial images.
 */
public class GiftSimpleTutorialPagerAdapter extends PagerAdapter {

	private final GiftSimpleSetupTutorialActivity activity;
	private final Context context;

	public GiftSimpleTutorialPagerAdapter(GiftSimpleSetupTutorialActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		return GiftSimpleSetupTutorialActivity.getTutorialImages(activity).length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setImageResource(GiftSimpleSetupTutorialActivity.getTutorialImages(activity)[position]);
		container.addView(imageView);
		return imageView;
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
