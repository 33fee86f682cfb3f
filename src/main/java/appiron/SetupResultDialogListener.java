package appiron;

import android.app.Activity;
import android.view.View;

import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;

/**
 * Button of the simple setup's result dialog: closes it and leaves the screen with a done result.
 */
public class SetupResultDialogListener implements View.OnClickListener {

	private final GiftSimpleSetupRegistActivity activity;

	public SetupResultDialogListener(GiftSimpleSetupRegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GiftSimpleSetupRegistActivity.getDialog(activity).dismiss();
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
