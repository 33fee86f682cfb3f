package appiron;

import android.view.View;

import com.fenlera.svc.event.activity.EventListActivity;

/**
 * Back button of the event list: goes back as the back key does (closing the side menu first when it is open).
 */
public class EventListBackClickListener implements View.OnClickListener {

	private final EventListActivity activity;

	public EventListBackClickListener(EventListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
