package appiron;

import android.content.DialogInterface;

import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;

/**
 * Choice of one of a contact's phone numbers: makes it the simple setup's receiver.
 */
public class RecentPersonChoiceListener implements DialogInterface.OnClickListener {

	private final GiftSimpleSetupRegistActivity activity;

	public RecentPersonChoiceListener(GiftSimpleSetupRegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		GiftSimpleSetupRegistActivity.selectRecentPerson(activity, which);
	}
}
