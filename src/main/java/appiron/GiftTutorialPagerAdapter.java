package appiron;

import android.content.Context;

import com.fenlera.svc.gift.activity.GiftTutorialActivity;

/**
 * Pages of the gift tutorial: one picture per page, from the screen's tutorial images.
 */
public class GiftTutorialPagerAdapter extends TutorialPagerAdapter {

	private final GiftTutorialActivity activity;

	public GiftTutorialPagerAdapter(GiftTutorialActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	protected int[] images() {
		return GiftTutorialActivity.getTutorialImages(activity);
	}
}
