package appiron;

import android.view.View;

import com.fenlera.svc.gift.activity.GiftTutorialActivity;

/**
 * Start button of the gift tutorial: closes the tutorial and goes on to the screen behind it.
 */
public class GiftTutorialStartListener implements View.OnClickListener {

	private final GiftTutorialActivity activity;

	public GiftTutorialStartListener(GiftTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
