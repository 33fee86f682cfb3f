package appiron;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.event.activity.EventLoadDetailActivity;
import com.fenlera.svc.event.activity.EventMainDetailActivity;

/**
 * Page loading of an event's detail screen: the loading dialog shows while a page loads and closes when it is done
 * or fails.
 */
public class EventDetailWebViewClient extends ProgressWebViewClient {

	private final EventLoadDetailActivity loadActivity;
	private final EventMainDetailActivity mainActivity;

	public EventDetailWebViewClient(EventLoadDetailActivity activity) {
		this.loadActivity = activity;
		this.mainActivity = null;
	}

	public EventDetailWebViewClient(EventMainDetailActivity activity) {
		this.loadActivity = null;
		this.mainActivity = activity;
	}

	@Override
	protected TmoneyProgressDialog progressDialog() {
		return loadActivity != null ? EventLoadDetailActivity.getProgressDialog(loadActivity) : mainActivity.progressDialog;
	}
}
