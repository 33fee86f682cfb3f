package appiron;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.event.activity.EventLoadDetailActivity;
import com.fenlera.svc.event.activity.EventMainDetailActivity;

/**
 * Page loading of an event's detail screen: the loading dialog shows while a page loads and closes when it is done
 * or fails.
 */
public class EventDetailWebViewClient extends WebViewClient {

	private final EventLoadDetailActivity loadActivity;
	private final EventMainDetailActivity mainActivity;

	public EventDetailWebViewClient(EventLoadDetailActivity activity) {
		this.loadActivity = activity;
		this.mainActivity = null;
	}

	public EventDetailWebViewClient(EventMainDetailActivity activity) {
		this.loadActivity = null;
		this.mainActivity = activity;
	}

	private TmoneyProgressDialog progressDialog() {
		return loadActivity != null ? EventLoadDetailActivity.getProgressDialog(loadActivity) : mainActivity.progressDialog;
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
