package appiron;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.load.prepaid.activity.LoadHandphoneActivity;

import java.net.URISyntaxException;

/**
 * Page loading of the phone bill payment: web pages load in the view (a start address, when given, is loaded
 * first); other schemes (the payment apps' intents) are handed to the app that takes them; the loading dialog closes
 * when a page is done.
 */
public class PaymentWebViewClient extends WebViewClient {

	private final LoadHandphoneActivity activity;
	private final String startUrl;

	public PaymentWebViewClient(LoadHandphoneActivity activity, String startUrl) {
		this.activity = activity;
		this.startUrl = startUrl;
		if (startUrl != null) {
			LoadHandphoneActivity.getWebView(activity).loadUrl(startUrl);
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.startsWith("http://") || url.startsWith("https://")) {
			return false;
		}
		try {
			Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
			activity.startActivity(intent);
		} catch (URISyntaxException | ActivityNotFoundException e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		TmoneyProgressDialog dialog = LoadHandphoneActivity.getProgressDialog(activity);
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
