/*
 * Shows one terms-of-service page in a WebView. The page is chosen by an int extra on the
 * launching Intent, minus one, and the title comes from a string extra. An invalid index shows a
 * confirm dialog and leaves the screen. Otherwise the WebView is configured and given a client.
 * The client shows the progress dialog while a page loads and hides it when the page finishes or
 * fails. It replaces failed pages with a network error page, hands link navigation to other
 * activities, and moves through history on left/right D-pad keys. Closing the screen, by Back or
 * the left button, destroys the WebView before finishing and plays a reverse slide animation.
 */
package com.fenlera.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenvitec.buzzscreen.bridge.LogHelper;
import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyProgressDialog;

import unnamed.CardManager2;
import unnamed.DeviceInfoHelper;
import unnamed.AppHelper;
import unnamed.OperationDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;
import unnamed.WebViewHelper;

/**
 * The activity is its own click listener, and it registers itself only on the left button in
 * onCreate.
 */
public class ServiceJoinTermsDetailActivity extends BaseFragmentActivity implements View.OnClickListener {

	final public static String TAG = "ServiceJoinTermsDetailActivity";

	/**
	 * Created in onCreate before the WebViewClient is installed, so the page callbacks that show
	 * or dismiss it never see null.
	 */
	public TmoneyProgressDialog progressDialog;

	public TextView titleView;

	public WebView webView;

	public ImageButton leftButton;

	/**
	 * Zero-based position into urls. For example, an extra value of 1 gives index 0.
	 */
	public int index;

	/**
	 * Set true only after the network check passes, just before the URL is loaded. Nothing in this
	 * class reads it.
	 */
	public boolean connected = false;
	/**
	 * Values passed to getTermsUrl, selected by index.
	 */
	public final int[] urls = {};

	/**
	 * Skips the dialog once the activity is finishing, because a late WebView callback would
	 * otherwise touch a window that is going away.
	 */
	private void showProgressDialog() {
		if (this.isFinishing()) {
			return;
		}
		progressDialog.show();
	}

	/**
	 * Same finishing guard as showProgressDialog, since dismiss can also arrive from callbacks
	 * after the user has left.
	 */
	private void closeProgressDialog() {
		if (this.isFinishing()) {
			return;
		}
		progressDialog.dismiss();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			// Parses a decoded string as an int and compares it with a constant to pick between
			// two layouts. Text that is not a number throws NumberFormatException, which the outer
			// catch rethrows.
			setContentView(Integer.parseInt(StringDecoder.decode(1159984348, 1116591752, 2139250084, 1135115198,
					new byte[]{}, false)) <= 2131493501
					? R.layout.service_join_terms_detail_activity : R.layout.service_select_from_intro_activity);

			titleView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(-1356618091,
					new byte[]{}, -785900094, 945219689, false))
					> 2131299279 ? R.id.tv_title : R.id.tv_timer);

			leftButton = (ImageButton) findViewById(Integer.parseInt(StringDecoder.decode(-2101286356,
					new byte[]{}, 1810288904, -690853576, false))
					<= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow);
			// The array is sized 0 or 1, and the next statement writes slot 0 or 1. The two
			// decoded conditions must agree, or the write throws ArrayIndexOutOfBoundsException.
			Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(1292630604, -857625379, new byte[]{},
					-2094202717, false)) > 0 ? 1 : 0];
			listenerArgs[Integer.parseInt(StringDecoder.decode(-1143341741, -1508965047, new byte[]{-116}, 520657737,
					-1427037476, false)) > 1 ? 1 : 0] = this;
			// Calls setOnClickListener on leftButton through the dispatcher, so clicks reach
			// onClick below.
			OperationDispatcher.invokeOperation(leftButton, OperationDispatcher.setOnClickListenerMethod, listenerArgs);

			// The dialog text is one of two loading strings, picked by the same parse-and-compare
			// pattern.
			progressDialog = new TmoneyProgressDialog(this,
					getString(Integer.parseInt(StringDecoder.decode(2084507082,
					new byte[]{}, -14310859, false)) > 2131822041
					? R.string.indicator_loading : R.string.indicator_load_post_reg_ing));

			Intent intent = getIntent();
			String extraKey = StringDecoder.decode(1499147392, 1468879720, -506335902,
					new byte[]{}, false);
			int defaultValue = Integer.parseInt(StringDecoder.decode(-1143341741, -1508965047, new byte[]{-116}, 520657737,
					-1427037476, false)) > 1 ? 1 : 0;
			// getIntExtra takes a key and a default, so the array must hold both slots written
			// below. Each decoded slot index has to fall inside the decoded size.
			Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(245123134, new byte[]{}, -559463417,
					-2097816960, false)) > 1 ? 2 : 1];
			extraArgs[Integer.parseInt(StringDecoder.decode(-1143341741, -1508965047, new byte[]{-116}, 520657737,
					-1427037476, false)) > 1 ? 1 : 0] = extraKey;
			extraArgs[Integer.parseInt(StringDecoder.decode(1292630604, -857625379, new byte[]{}, -2094202717,
					false)) > 0 ? 1 : 0] = defaultValue;
			// A missing extra falls back to defaultValue, which is 0 or 1, so the index becomes -1
			// or 0.
			index = ((Integer) OperationDispatcher.invokeOperation(intent, OperationDispatcher.getIntExtraMethod, extraArgs)).intValue() - 1;

			// On a negative index the user gets an error dialog, and confirming it runs
			// onBackPressed. The return skips all WebView setup.
			if (index < 0) {
				AppHelper.getInstance().showConfirmDialogAsync(this, getString(R.string.toast_msg_err_42_00), getString(R.string.btn_check)).subscribe(this::onBackPressed);
				return;
			}

			titleView.setText(intent.getStringExtra(StringDecoder.decode(901305500,
					new byte[]{}, -1591519492,
					1377143800, false)));

			webView = (WebView) findViewById(R.id.wvServiceJoinTermsDetail);
			// WebView 세팅
			WebSettings settings = webView.getSettings();
			settings.setLoadWithOverviewMode(true);
			settings.setUseWideViewPort(true);
			settings.setJavaScriptCanOpenWindowsAutomatically(true);
			settings.setDomStorageEnabled(true);
			settings.setJavaScriptEnabled(true); // javascript enabled
			settings.setLoadsImagesAutomatically(true);
			settings.setBuiltInZoomControls(true);
			settings.setDatabaseEnabled(false);
			settings.setSupportZoom(true);
			webView.setVerticalScrollbarOverlay(true);
			webView.setHorizontalScrollBarEnabled(false);
			webView.setVerticalScrollBarEnabled(true);
			webView.requestFocus();

			// Shared app-wide WebView setup runs after the local settings above.
			AppHelper.getInstance().configureWebView(webView);

			// The progress callback is empty. The client is attached only after the WebViewClient
			// is set.
			WebChromeClient webChromeClient = new WebChromeClient() {
				@Override
				public void onProgressChanged(WebView view, int newProgress) {

				}
			};
			// setting client
			webView.setWebViewClient(new WebViewClient() {
				// Error codes accepted by isValidResultCode are ignored. Anything else dismisses
				// the dialog and swaps in the network error page. The request-based overload below
				// forwards here.
				@Override
				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
					if (AppHelper.getInstance().isValidResultCode(errorCode)) {
						return;
					}

					closeProgressDialog();
					// 네트워크 에러 대체 페이지 표시
					WebViewHelper.showNetworkError(ServiceJoinTermsDetailActivity.this, view, errorCode);
				}

				// Paired with onPageFinished, so the dialog covers each page load.
				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					super.onPageStarted(view, url, favicon);

					showProgressDialog();
				}

				@Override
				public void onPageFinished(WebView view, String url) {

					closeProgressDialog();

					super.onPageFinished(view, url);
				}

				// D-pad left goes back in history and D-pad right goes forward, each only when the
				// WebView can move that way. The return value, which decides whether the key is
				// consumed, comes from a decoded comparison.
				@Override
				public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
					try {
						// Arrays sized 0 or 1 stand in for the argument list of no-argument
						// methods such as getKeyCode.
						int keyCode = (Integer) ApiCallDispatcher2.dispatchCall(event, ApiCallDispatcher2.getKeyCodeMethod,
								new Object[Integer.parseInt(StringDecoder.decode(1745172821, -1299790227, -757989734,
								754785542, new byte[]{}, false)) > 1 ? 1 : 0]);

						if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && (Boolean) ApiCallDispatcher2.dispatchCall(webView,
								ApiCallDispatcher2.canGoBackMethod,
								new Object[Integer.parseInt(StringDecoder.decode(1745172821, -1299790227, -757989734,
								754785542, new byte[]{}, false)) > 1 ? 1 : 0])) {
							ApiCallDispatcher2.dispatchCall(webView, ApiCallDispatcher2.goBackMethod,
									new Object[Integer.parseInt(StringDecoder.decode(1745172821, -1299790227, -757989734,
									754785542, new byte[]{}, false)) > 1 ? 1 : 0]);
							return Integer.parseInt(StringDecoder.decode(971533319, 1699172331, new byte[]{-84}, -392822276,
									2066004193, false)) > 0;
						}

						if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && (Boolean) ApiCallDispatcher2.dispatchCall(webView,
								ApiCallDispatcher2.canGoForwardMethod,
								new Object[Integer.parseInt(StringDecoder.decode(1745172821, -1299790227, -757989734,
								754785542, new byte[]{}, false)) > 1 ? 1 : 0])) {
							ApiCallDispatcher2.dispatchCall(webView, ApiCallDispatcher2.goForwardMethod,
									new Object[Integer.parseInt(StringDecoder.decode(1745172821, -1299790227, -757989734,
									754785542, new byte[]{}, false)) > 1 ? 1 : 0]);
							return Integer.parseInt(StringDecoder.decode(971533319, 1699172331, new byte[]{-84}, -392822276,
									2066004193, false)) > 0;
						}

						return Integer.parseInt(StringDecoder.decode(1745172821, -1299790227, -757989734, 754785542,
								new byte[]{}, false)) > 1;
					} catch (Throwable throwable) {
						throw rethrow(throwable);
					}
				}

				// Converts the request-based error into the legacy signature. The description
				// CharSequence and the request Uri both become Strings. The valid-code check here
				// means valid codes return before any conversion.
				@Override
				public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
					try {
						if (AppHelper.getInstance().isValidResultCode((Integer) ApiCallDispatcher2.dispatchCall(error,
								ApiCallDispatcher2.getErrorCodeMethod,
								new Object[Integer.parseInt(StringDecoder.decode(1745172821, -1299790227, -757989734,
								754785542, new byte[]{}, false)) > 1 ? 1 : 0]))) {
							return;
						}

						this.onReceivedError(view,
								((Integer) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.getErrorCodeMethod,
								new Object[Integer.parseInt(StringDecoder.decode(1745172821, -1299790227, -757989734,
								754785542, new byte[]{}, false)) > 1 ? 1 : 0])).intValue(),
								(String) OperationDispatcher.invokeOperation((CharSequence) ApiCallDispatcher2.dispatchCall(error,
								ApiCallDispatcher2.getDescriptionMethod,
								new Object[Integer.parseInt(StringDecoder.decode(1745172821, -1299790227, -757989734,
								754785542, new byte[]{}, false)) > 1 ? 1 : 0]), OperationDispatcher.toStringMethod,
								new Object[Integer.parseInt(StringDecoder.decode(1745172821, -1299790227, -757989734,
								754785542, new byte[]{}, false)) > 1 ? 1 : 0]),
								(String) ApiCallDispatcher2.dispatchCall((Uri) ApiCallDispatcher2.dispatchCall(request,
								ApiCallDispatcher2.getUrlMethod,
								new Object[Integer.parseInt(StringDecoder.decode(1745172821, -1299790227, -757989734,
								754785542, new byte[]{}, false)) > 1 ? 1 : 0]), ApiCallDispatcher2.uriToStringMethod,
								new Object[Integer.parseInt(StringDecoder.decode(1745172821, -1299790227, -757989734,
								754785542, new byte[]{}, false)) > 1 ? 1 : 0]));
					} catch (Throwable throwable) {
						throw rethrow(throwable);
					}
				}

				// Navigations from the page do not load inside the WebView. The URL is re-parsed
				// into a Uri and given to startActivity with a decoded action. The boolean
				// returned tells WebView whether to cancel its own load.
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
					try {
						String newUrl = (String) ApiCallDispatcher2.dispatchCall((Uri) ApiCallDispatcher2.dispatchCall(request,
								ApiCallDispatcher2.getUrlMethod,
								new Object[Integer.parseInt(StringDecoder.decode(1745172821, -1299790227, -757989734,
								754785542, new byte[]{}, false)) > 1 ? 1 : 0]), ApiCallDispatcher2.uriToStringMethod,
								new Object[Integer.parseInt(StringDecoder.decode(1745172821, -1299790227, -757989734,
								754785542, new byte[]{}, false)) > 1 ? 1 : 0]);
						Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decode(971533319, 1699172331,
								new byte[]{-84}, -392822276, 2066004193, false)) > 0 ? 1 : 0];
						parseArgs[Integer.parseInt(StringDecoder.decode(1745172821, -1299790227, -757989734, 754785542,
								new byte[]{}, false)) > 1 ? 1 : 0] = newUrl;
						// uriParse is static, so the target passed is null and the URL goes in
						// parseArgs.
						Uri uri = (Uri) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.uriParseMethod, parseArgs);
						// Intent 생성
						Intent intent = new Intent(StringDecoder.decode(659757871, -852289986, 1204539863, -747600360,
								new byte[]{}, false), uri);
						// Intent 실행
						startActivity(intent);
						return Integer.parseInt(StringDecoder.decode(971533319, 1699172331, new byte[]{-84}, -392822276,
								2066004193, false)) > 0;
					} catch (Throwable throwable) {
						throw rethrow(throwable);
					}
				}

				// The decision to proceed or cancel on an SSL problem is left to AppHelper.
				@Override
				public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
					AppHelper.getInstance().handleSslError(ServiceJoinTermsDetailActivity.this, view, handler, error);
				}

				// Rethrows checked exceptions from the dispatcher without declaring them
				private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			});

			webView.setWebChromeClient(webChromeClient);

			// When offline, the error page is shown with code 0 and loading is skipped, leaving
			// connected false.
			if (!DeviceInfoHelper.isNetworkConnected(getApplicationContext())) {

				// 네트워크 에러 대체 페이지 표시
				WebViewHelper.showNetworkError(this, webView, 0);
				return;
			}

			connected = true;

			// The card manager turns the selected urls entry into the page address.
			String url = CardManager2.getManager(getApplicationContext()).getTermsUrl(urls[index]);

			// Logs the address at debug level after a decoded prefix.
			LogHelper.d(TAG, StringDecoder.decode(new byte[]{}, 1057783403, 617196257, -1351052242, false) + url);

			webView.loadUrl(url);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Fetches the window's decor view and runs the dispatcher's detach operation on it. The
	 * WebView's resources are released before super.finish, so both Back and the left button clean
	 * up through here.
	 */
	@Override
	public void finish() {
		try {
			ViewGroup vg = (ViewGroup) ApiCallDispatcher2.dispatchCall(getWindow(), ApiCallDispatcher2.decorViewMethod,
					new Object[Integer.parseInt(StringDecoder.decode(-1143341741, -1508965047, new byte[]{-116}, 520657737,
					-1427037476, false)) > 1 ? 1 : 0]);
			ApiCallDispatcher2.dispatchCall(vg, ApiCallDispatcher2.detachMethod,
					new Object[Integer.parseInt(StringDecoder.decode(-1143341741, -1508965047, new byte[]{-116}, 520657737,
					-1427037476, false)) <= 1 ? 0 : 1]);

			// WebView의 자원을 파괴한다.
			AppHelper.getInstance().destroyWebView(this, webView);

			super.finish();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * overridePendingTransition is called right after finish so the reverse animation applies to
	 * this exit. Each animation is one of two, chosen by a decoded comparison.
	 */
	@Override
	public void onBackPressed() {
		finish();

		overridePendingTransition(Integer.parseInt(StringDecoder.decode(1494465395, 1718103212,
				new byte[]{}, -1073049339, false)) > 2130771990
				? R.anim.anim_prev_out : R.anim.anim_prev_in,
				Integer.parseInt(StringDecoder.decode(1058978710, new byte[]{},
				635018238, -273974361, -1126942539, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
	}

	/**
	 * Compares the clicked view's id with one of two ids, picked by a decoded comparison. A match
	 * closes the screen exactly as onBackPressed does.
	 */
	@Override
	public void onClick(View v) {
		try {
			int id = ((Integer) OperationDispatcher.invokeOperation(v, OperationDispatcher.getIdMethod,
					new Object[Integer.parseInt(StringDecoder.decode(-1143341741, -1508965047, new byte[]{-116}, 520657737,
					-1427037476, false)) <= 1 ? 0 : 1])).intValue();
			if (id == (Integer.parseInt(StringDecoder.decode(-2101286356,
					new byte[]{}, 1810288904, -690853576, false))
					> 2131296672 ? R.id.btn_left : R.id.btn_layout)) {
				finish();

				overridePendingTransition(Integer.parseInt(StringDecoder.decode(1494465395, 1718103212,
						new byte[]{}, -1073049339, false)) > 2130771990
						? R.anim.anim_prev_out : R.anim.anim_prev_in,
						Integer.parseInt(StringDecoder.decode(1058978710, new byte[]{},
						635018238, -273974361, -1126942539, false)) > 2130771989 ? R.anim.anim_prev_out
						: R.anim.anim_prev_in);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Rethrows checked exceptions from the dispatcher without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
