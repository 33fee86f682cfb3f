package appiron;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenlera.svc.gift.activity.GiftTutorialActivity;

/**
 * Pages of the gift tutorial: one picture per page, from the screen's tutorial images.
 */
public class GiftTutorialPagerAdapter extends PagerAdapter {

	private final GiftTutorialActivity activity;
	private final Context context;

	public GiftTutorialPagerAdapter(GiftTutorialActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		return GiftTutorialActivity.getTutorialImages(activity).length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setImageResource(GiftTutorialActivity.getTutorialImages(activity)[position]);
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
