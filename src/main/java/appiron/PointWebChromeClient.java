package appiron;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fenlera.svc.point.activity.PointMainActivity;

/**
 * Script dialogs of the point main screen's description: an alert is shown as a dialog and answered when closed.
 */
public class PointWebChromeClient extends WebChromeClient {

	private final PointMainActivity activity;

	public PointWebChromeClient(PointMainActivity activity) {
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
