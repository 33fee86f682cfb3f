package appiron;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.customercenter.agreement.activity.AgreementActivity;
import com.fenlera.svc.customercenter.agreement.activity.AgreementDetailActivity;

/**
 * Page loading of the agreement screens: the loading dialog shows while a page loads and closes when it is done
 * or fails.
 */
public class AgreementWebViewClient extends ProgressWebViewClient {

	private final AgreementActivity mainActivity;
	private final AgreementDetailActivity detailActivity;

	public AgreementWebViewClient(AgreementActivity activity) {
		this.mainActivity = activity;
		this.detailActivity = null;
	}

	public AgreementWebViewClient(AgreementDetailActivity activity) {
		this.mainActivity = null;
		this.detailActivity = activity;
	}

	@Override
	protected TmoneyProgressDialog progressDialog() {
		return mainActivity != null ? AgreementActivity.getProgressDialog(mainActivity)
				: AgreementDetailActivity.getProgressDialog(detailActivity);
	}
}
