package appiron;

import android.view.View;

import com.fenlera.svc.widget.MoreMenuActivity;

/**
 * Cancel button of the more menu's "calendar not installed" dialog: closes it.
 */
public class CalendarCancelListener implements View.OnClickListener {

	private final MoreMenuActivity activity;

	public CalendarCancelListener(MoreMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.dialog != null) {
			activity.dialog.dismiss();
		}
	}
}
