package appiron;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.customercenter.agreement.activity.AgreementActivity;
import com.fenlera.svc.customercenter.agreement.activity.AgreementDetailActivity;

/**
 * Page loading of the agreement screens: the loading dialog shows while a page loads and closes when it is done
 * or fails.
 */
public class AgreementWebViewClient extends WebViewClient {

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

	private TmoneyProgressDialog progressDialog() {
		return mainActivity != null ? AgreementActivity.getProgressDialog(mainActivity)
				: AgreementDetailActivity.getProgressDialog(detailActivity);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		TmoneyProgressDialog dialog = progressDialog();
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		dismiss();
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		dismiss();
	}

	private void dismiss() {
		TmoneyProgressDialog dialog = progressDialog();
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
