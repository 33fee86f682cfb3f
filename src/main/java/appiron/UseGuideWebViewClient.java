package appiron;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.customercenter.useguide.activity.UseGuideDetailActivity;

/**
 * Page loading of a use guide's detail screen: the loading dialog shows while a page loads and closes when it is
 * done or fails.
 */
public class UseGuideWebViewClient extends WebViewClient {

	private final UseGuideDetailActivity activity;

	public UseGuideWebViewClient(UseGuideDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		TmoneyProgressDialog dialog = UseGuideDetailActivity.getProgressDialog(activity);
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
		TmoneyProgressDialog dialog = UseGuideDetailActivity.getProgressDialog(activity);
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
