package appiron;

import android.view.View;

import com.fenlera.svc.widget.MoreMenuActivity;
import com.fenlera.utils.MarketLink;

/**
 * Confirm button of the more menu's "calendar not installed" dialog: closes it and opens the calendar app's store page.
 */
public class CalendarInstallListener implements View.OnClickListener {

	private final MoreMenuActivity activity;

	public CalendarInstallListener(MoreMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.dialog != null) {
			activity.dialog.dismiss();
		}
		activity.startActivity(MarketLink.calsvrStoreIntent(MoreMenuActivity.getActivityContext(activity)));
	}
}
