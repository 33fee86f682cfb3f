/*
 * Hosts a WebView for push message pages and decides where each link goes. A subclass calls
 * initWebView before loadUrl. That call stores the view in the static mWebView, attaches
 * FasWebViewClient, FasChromeClient and a JavaScript bridge named "fasGap", and fetches the shared
 * loading dialog. FasWebViewClient shows the dialog when a page starts and dismisses it when the
 * page finishes. It loads "fpms-url-link:" links from the local push/html resources and hands http
 * and https links to an outside viewer, sometimes adding customer parameters from FpmsCommander.
 * FasChromeClient turns page alert and confirm calls into native dialogs built on mWebView's
 * context.
 */
package com.galterio.push;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URLDecoder;
import java.util.Locale;

public class FasWebView extends Activity {

	/**
	 * Static, so it holds the view from the most recent initWebView call; FasChromeClient reaches
	 * it through the class, and it is null until that call.
	 */
	public static WebView mWebView;

	String LOG_TAG = this.getClass().getSimpleName();
	String HTTP_PREFIX = "http";
	Dialog mDialog;

	public FpmsJavascriptInterface mFpnsJavascriptInterface;

	protected void initWebView(WebView webView) {
		Logger.e(LOG_TAG, "FasWebView init");
		mWebView = webView;

		mWebView.setWebViewClient(new FasWebViewClient());
		mWebView.setWebChromeClient(new FasChromeClient());
		mFpnsJavascriptInterface = new FpmsJavascriptInterface(this,
				new FpmsMsgManager(this, this, mWebView));

		// Pages reach the bridge's methods under the JavaScript name fasGap; the bridge gets this
		// activity and an FpmsMsgManager built on the same WebView.
		mWebView.addJavascriptInterface(mFpnsJavascriptInterface, "fasGap");

		mWebView.requestFocusFromTouch();
		mWebView.setVerticalScrollBarEnabled(false);
		// Clearing the cache, disk files included, on every init makes each page load fetch fresh
		// content.
		mWebView.clearCache(true);
		WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setAllowFileAccess(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);

		// The dialog singleton is bound to this activity before its dialog is read, and the page
		// callbacks below check mDialog for null before using it.
		FpmsLoadingDialog.getInstance().initDialog(this);
		mDialog = FpmsLoadingDialog.getInstance().getDialog();
	}

	protected void loadUrl(String url) {
		mWebView.loadUrl(url);
	}

	@Override
	public void onBackPressed() {
		Logger.d(LOG_TAG, "onBackPressed");
		// Returns to the activity whose class name FpmsCommander.setMainActivityName stored. If
		// nothing was stored, the empty name makes Class.forName throw, the exception is ignored,
		// and this activity stays open.
		try {
			Intent intent = new Intent(this, Class
					.forName(FpmsCommander.getMainAcitivityName(this)));
			startActivity(intent);
			this.finish();
		} catch (Exception e) {
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Tablets are locked to landscape and all other devices to portrait.
		this.setRequestedOrientation(FasUtil.isTablet(this) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	class FasWebViewClient extends WebViewClient {

		private final String ASSET_LINK_SCHEME = "fpms-url-link:";
		private final String HTTP_LINK_SCHEME = "http:";
		private final String HTTPS_LINK_SCHEME = "https:";

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			if (mDialog != null) {
				mDialog.dismiss();
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			if (mDialog != null) {
				mDialog.show();
			}
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			boolean isReturn = false;

			// Example: "fpms-url-link:a%20b.html" loses its prefix, is decoded to "a b.html" and
			// is appended after the resource path and "push/html/". If decoding or loading fails
			// the trace is printed, but true is still returned, so the original link is never
			// loaded.
			if (url.startsWith(ASSET_LINK_SCHEME)) {

				try {
					url = url
							.substring(ASSET_LINK_SCHEME.length(), url.length());
					url = FasUtil.getWebResourcePath(null)
							+ "push/html/"
							+ URLDecoder.decode(
									url,
									"UTF-8");

					view.loadUrl(url);

				} catch (Exception e) {
					e.printStackTrace();
				}

				isReturn = true;
			} else if (url.startsWith(HTTP_LINK_SCHEME)
					|| url.startsWith(HTTPS_LINK_SCHEME)) {

				if ("03".equals(FpmsConstants.SELECTED_CATEGORY_CODE) ||
						"53".equals(FpmsConstants.SELECTED_CATEGORY_CODE)) {

					String m_cno = FpmsCommander.getCno(FasWebView.this,
							FpmsConstants.APP_CODE);

					if(url.contains("?")) {
						url += "&cust_key=" + m_cno;
						url += "&msg_id="+ FpmsConstants.SELECTED_UNIQUE_ID;
					} else {
						url += "?cust_key=" + m_cno;
						url += "&msg_id="+ FpmsConstants.SELECTED_UNIQUE_ID;
					}

				}else if(isEventHost(url)){
					String m_cno = FpmsCommander.getCno(FasWebView.this,
							FpmsConstants.APP_CODE);
					String m_phone = FpmsCommander.getDeviceInfo(FasWebView.this).get("tel_no");
					String m_cardtype = FpmsCommander.getCardType(FasWebView.this);

					if(url.contains("?")) {
						url += "&cust_key=" + m_cno;
						url += "&phone_no="+ m_phone;
						url += "&card_type="+ m_cardtype;
					} else {
						url += "?cust_key=" + m_cno;
						url += "&phone_no="+ m_phone;
						url += "&card_type="+ m_cardtype;
					}
				}
				// Every http or https link leaves the WebView through ACTION_VIEW, whether or not
				// it was changed. Any other scheme returns false, and the WebView loads it itself.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(intent);

				isReturn = true;
			}

			return isReturn;
		}

		private boolean isEventHost(String url) {
			// A URL with no host part is never an event host.
			String host = Uri.parse(url).getHost();
			if (host == null) {
				return false;
			}
			// Lowercasing with Locale.US keeps the comparison independent of the device language.
			// Matching the suffix with its leading dot accepts subdomains but not a host that only
			// ends in the same letters.
			host = host.toLowerCase(Locale.US);
			return host.equals("event.transitpay.example")
					|| host.endsWith(".event.transitpay.example");
		}

	}

	class FasChromeClient extends WebChromeClient {
		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				final JsResult result) {
			// The dialog cannot be cancelled, so the page's script waits until OK confirms the
			// result. Returning true tells the WebView the alert was handled here.
			new AlertDialog.Builder(FasWebView.mWebView.getContext())
					.setMessage(message)
					.setPositiveButton(android.R.string.ok,
							new AlertDialog.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									result.confirm();
								}
							}).setCancelable(false).create().show();

			return true;
		}

		@Override
		public boolean onJsConfirm(WebView view, String url, String message,
				final JsResult result) {
			// OK confirms and No cancels, which the page sees as true and false from confirm().
			// Because cancelling is disabled, one of the two always runs.
			new AlertDialog.Builder(FasWebView.mWebView.getContext())
					.setMessage(message)
					.setPositiveButton(android.R.string.ok,
							new AlertDialog.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {

									result.confirm();
								}
							})
					.setNegativeButton(android.R.string.no,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {

									result.cancel();
								}
							}).setCancelable(false).create().show();

			return true;
		}
	}

}
