package appiron;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fenlera.svc.load.prepaid.activity.LoadHandphoneActivity;

/**
 * Script dialogs of the phone bill payment page: an alert is shown and answered when closed; a confirm is answered
 * with the button pressed.
 */
public class PaymentChromeClient extends WebChromeClient {

	private final LoadHandphoneActivity activity;

	public PaymentChromeClient(LoadHandphoneActivity activity) {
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

	@Override
	public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
		new AlertDialog.Builder(activity)
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
				.setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel())
				.setCancelable(false)
				.show();
		return true;
	}
}
