package appiron;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fenlera.svc.gspop.activity.GspopMemberConfirmActivity;

/**
 * Script dialogs of the POP member confirmation page: an alert is shown as a dialog and answered when closed.
 */
public class GspopMemberConfirmChromeClient extends WebChromeClient {

	private final GspopMemberConfirmActivity activity;

	public GspopMemberConfirmChromeClient(GspopMemberConfirmActivity activity) {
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
