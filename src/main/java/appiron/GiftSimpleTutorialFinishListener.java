package appiron;

import android.view.View;

import com.fenlera.svc.gift.activity.GiftSimpleSetupTutorialActivity;

/**
 * Close text of the gift simple setup tutorial: closes the tutorial.
 */
public class GiftSimpleTutorialFinishListener implements View.OnClickListener {

	private final GiftSimpleSetupTutorialActivity activity;

	public GiftSimpleTutorialFinishListener(GiftSimpleSetupTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
