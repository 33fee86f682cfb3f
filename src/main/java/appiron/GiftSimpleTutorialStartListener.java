package appiron;

import android.view.View;

import com.fenlera.svc.gift.activity.GiftSimpleSetupTutorialActivity;

/**
 * Start button of the gift simple setup tutorial: closes the tutorial and goes on to the screen behind it.
 */
public class GiftSimpleTutorialStartListener implements View.OnClickListener {

	private final GiftSimpleSetupTutorialActivity activity;

	public GiftSimpleTutorialStartListener(GiftSimpleSetupTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
