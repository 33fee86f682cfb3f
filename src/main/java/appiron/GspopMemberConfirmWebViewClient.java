package appiron;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.gspop.activity.GspopMemberConfirmActivity;

/**
 * Page loading of the POP member confirmation: the loading dialog shows while a page loads and closes when it is
 * done or fails.
 */
public class GspopMemberConfirmWebViewClient extends ProgressWebViewClient {

	private final GspopMemberConfirmActivity activity;

	public GspopMemberConfirmWebViewClient(GspopMemberConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	protected TmoneyProgressDialog progressDialog() {
		return GspopMemberConfirmActivity.getProgressDialog(activity);
	}
}
