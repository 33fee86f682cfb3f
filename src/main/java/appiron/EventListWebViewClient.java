package appiron;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.event.activity.EventListActivity;

/**
 * Page loading of the event list: the loading dialog shows while a page loads and closes when it is done or fails.
 */
public class EventListWebViewClient extends ProgressWebViewClient {

	private final EventListActivity activity;

	public EventListWebViewClient(EventListActivity activity) {
		this.activity = activity;
	}

	@Override
	protected TmoneyProgressDialog progressDialog() {
		return EventListActivity.getProgressDialog(activity);
	}
}
