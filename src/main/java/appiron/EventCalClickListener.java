package appiron;

import android.view.View;

import com.fenlera.svc.widget.MoreMenuActivity;

/**
 * Calendar icon of the widget's more menu: opens the calendar app (or offers to install it).
 */
public class EventCalClickListener implements View.OnClickListener {

	private final MoreMenuActivity activity;

	public EventCalClickListener(MoreMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MoreMenuActivity.openCalendarApp(activity, view);
	}
}
