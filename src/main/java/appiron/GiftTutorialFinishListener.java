package appiron;

import android.view.View;

import com.fenlera.svc.gift.activity.GiftTutorialActivity;

/**
 * Close text of the gift tutorial: closes the tutorial.
 */
public class GiftTutorialFinishListener implements View.OnClickListener {

	private final GiftTutorialActivity activity;

	public GiftTutorialFinishListener(GiftTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
