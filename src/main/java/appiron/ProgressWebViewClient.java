package appiron;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenlera.dialog.TmoneyProgressDialog;

/**
 * Page loading of a screen's web view: the screen's loading dialog shows while a page loads and closes when it is
 * done or fails.
 */
public abstract class ProgressWebViewClient extends WebViewClient {

	/** The screen's loading dialog (null when it has none). */
	protected abstract TmoneyProgressDialog progressDialog();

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
