package appiron;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.point.activity.PointMainActivity;

/**
 * Page loading of the point main screen's description: the loading dialog shows while a page loads and closes when
 * it is done or fails.
 */
public class PointWebViewClient extends ProgressWebViewClient {

	private final PointMainActivity activity;

	public PointWebViewClient(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	protected TmoneyProgressDialog progressDialog() {
		return PointMainActivity.getProgressDialog(activity);
	}
}
