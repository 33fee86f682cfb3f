package appiron;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.point.activity.PointMainActivity;

/**
 * Page loading of the point main screen's description: the loading dialog shows while a page loads and closes when
 * it is done or fails.
 */
public class PointWebViewClient extends WebViewClient {

	private final PointMainActivity activity;

	public PointWebViewClient(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		TmoneyProgressDialog dialog = PointMainActivity.getProgressDialog(activity);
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
		TmoneyProgressDialog dialog = PointMainActivity.getProgressDialog(activity);
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
