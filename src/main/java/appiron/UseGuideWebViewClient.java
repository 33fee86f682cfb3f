package appiron;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.customercenter.useguide.activity.UseGuideDetailActivity;

/**
 * Page loading of a use guide's detail screen: the loading dialog shows while a page loads and closes when it is
 * done or fails.
 */
public class UseGuideWebViewClient extends ProgressWebViewClient {

	private final UseGuideDetailActivity activity;

	public UseGuideWebViewClient(UseGuideDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	protected TmoneyProgressDialog progressDialog() {
		return UseGuideDetailActivity.getProgressDialog(activity);
	}
}
