package appiron;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fenlera.svc.customercenter.agreement.activity.AgreementActivity;
import com.fenlera.svc.customercenter.agreement.activity.AgreementDetailActivity;

/**
 * Script dialogs of the agreement screens' pages: an alert is shown as the app's dialog and answered when closed.
 */
public class AgreementWebChromeClient extends WebChromeClient {

	private final Activity activity;

	public AgreementWebChromeClient(AgreementActivity activity) {
		this.activity = activity;
	}

	public AgreementWebChromeClient(AgreementDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
		new AlertDialog.Builder(activity)
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
				.setCancelable(false)
				.show();
		return true;
	}
}
