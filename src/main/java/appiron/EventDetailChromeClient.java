package appiron;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fenlera.svc.event.activity.EventMainDetailActivity;

/**
 * Script dialogs of the event detail page: an alert is shown as a dialog and answered when closed.
 */
public class EventDetailChromeClient extends WebChromeClient {

	private final EventMainDetailActivity activity;

	public EventDetailChromeClient(EventMainDetailActivity activity) {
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
