package appiron;

import android.content.Context;

import com.fenlera.svc.gift.activity.GiftSimpleSetupTutorialActivity;

/**
 * Pages of the gift simple setup tutorial: one picture per page, from the screen's tutorial images.
 */
public class GiftSimpleTutorialPagerAdapter extends TutorialPagerAdapter {

	private final GiftSimpleSetupTutorialActivity activity;

	public GiftSimpleTutorialPagerAdapter(GiftSimpleSetupTutorialActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	protected int[] images() {
		return GiftSimpleSetupTutorialActivity.getTutorialImages(activity);
	}
}
