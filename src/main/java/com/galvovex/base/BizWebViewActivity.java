/*
 * Shows a page in a WebView inside a screen with an optional title bar and optional FAQ and notice
 * header rows. onCreate pulls each value from the launching Intent by passing getIntent() and a
 * key to OperationDispatcher. It then calls initView, which branches on those fields. initView
 * sets up the title area and the header rows, configures the WebView, and loads either
 * CSS-prefixed HTML or a URL, depending on encoded. Most framework calls go through dispatcher
 * classes keyed by operation constants rather than being called directly.
 */
package com.galvovex.base;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lorvito.tmoney.R;

import unnamed.SdkCallDispatcher;
import unnamed.BridgeDispatcher;
import unnamed.InvokeBridge;
import unnamed.MethodDispatcher;
import unnamed.ViewDispatcher;
import unnamed.OperationDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;

/**
 * Relies on BizBaseActivity for setTitleView. Every field below is overwritten in onCreate before
 * initView reads it.
 */
public class BizWebViewActivity extends BizBaseActivity {

	/**
	 * Loaded only on the non-encoded path, and only when the check on it returns false.
	 */
	public String url;
	public String title;
	/**
	 * Used only when encoded is true. The CSS string is prepended to it before loading, and it may
	 * have decoded patterns replaced first.
	 */
	public String htmlContent;
	/**
	 * These three texts fill the FAQ and notice header rows. Each row is hidden when the check on
	 * its text returns true.
	 */
	public String faqTitle;
	public String noticeTitle;
	public String noticeDate;
	/**
	 * The initializer is not final: onCreate replaces it with the lookup result, falling back to
	 * the default passed in encodedArgs.
	 */
	public boolean encoded = false;
	public boolean showTitle = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			// Must run before setContentView so the base activity is set up first.
			super.onCreate(savedInstanceState);
			// The layout is picked by comparing a decoded integer against a fixed threshold, so
			// which resource wins depends on that decoded value.
			setContentView(Integer.parseInt(StringDecoder.decode(new byte[]{}, -596810800, -1460853962, 919104423, -1548855667, false)) > 2131492972 ? R.layout.biz_web_activity : R.layout.biz_terms_row);

			String titleKey = StringDecoder.decode(-1113417198, new byte[]{}, 1589760905, 1135043518, -1621853632, false);
			// The array size and the slot for the key both come from decoded comparisons. The key
			// must land in a slot the dispatcher reads for the cast to String to hold.
			Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(-1625094480, new byte[]{}, 2116408742, 382355821, 1154984889, false)) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringDecoder.decode(-104346164, 1258086711, 291629528, new byte[]{}, false)) > 1 ? 1 : 0] = titleKey;
			title = (String) OperationDispatcher.invokeOperation(getIntent(), OperationDispatcher.GET_STRING_EXTRA, titleArgs);

			String urlKey = StringDecoder.decode(new byte[]{}, -1622639244, 799530386, 1529009732, -815445127, false);
			Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(-1625094480, new byte[]{}, 2116408742, 382355821, 1154984889, false)) > 0 ? 1 : 0];
			urlArgs[Integer.parseInt(StringDecoder.decode(-104346164, 1258086711, 291629528, new byte[]{}, false)) > 1 ? 1 : 0] = urlKey;
			url = (String) OperationDispatcher.invokeOperation(getIntent(), OperationDispatcher.GET_STRING_EXTRA, urlArgs);

			String encodedKey = StringDecoder.decode(-598832436, 1464696253, new byte[]{}, false);
			boolean encodedDefault = Integer.parseInt(StringDecoder.decode(-104346164, 1258086711, 291629528, new byte[]{}, false)) > 1;
			// Holds two values, the key and the fallback boolean. Their positions again depend on
			// decoded comparisons.
			Object[] encodedArgs = new Object[Integer.parseInt(StringDecoder.decode(1383780137, -1836216935, -204136107, new byte[]{}, false)) > 1 ? 2 : 1];
			encodedArgs[Integer.parseInt(StringDecoder.decode(-104346164, 1258086711, 291629528, new byte[]{}, false)) > 1 ? 1 : 0] = encodedKey;
			encodedArgs[Integer.parseInt(StringDecoder.decode(-1625094480, new byte[]{}, 2116408742, 382355821, 1154984889, false)) > 0 ? 1 : 0] = encodedDefault;
			// The cast to Boolean is unboxed into a primitive field. A null result would throw
			// NullPointerException, which the outer catch rethrows unchanged.
			encoded = (Boolean) OperationDispatcher.invokeOperation(getIntent(), OperationDispatcher.GET_BOOLEAN_EXTRA, encodedArgs);

			String htmlKey = StringDecoder.decode(-1382573957, -1504282516, -1033551055, 1334006437, new byte[]{}, false);
			Object[] htmlArgs = new Object[Integer.parseInt(StringDecoder.decode(-1625094480, new byte[]{}, 2116408742, 382355821, 1154984889, false)) > 0 ? 1 : 0];
			htmlArgs[0] = htmlKey;
			htmlContent = (String) OperationDispatcher.invokeOperation(getIntent(), OperationDispatcher.GET_STRING_EXTRA, htmlArgs);

			// Passes true as the fallback, matching the field's initial value. The title area
			// therefore stays shown unless the extra turns it off.
			Object[] showTitleArgs = new Object[2];
			showTitleArgs[0] = StringDecoder.decode(new byte[]{}, -1128340985, -314098799, -712966169, 173636204, false);
			showTitleArgs[1] = true;
			showTitle = (Boolean) OperationDispatcher.invokeOperation(getIntent(), OperationDispatcher.GET_BOOLEAN_EXTRA, showTitleArgs);

			faqTitle = (String) OperationDispatcher.invokeOperation(getIntent(), OperationDispatcher.GET_STRING_EXTRA, new Object[]{});
			noticeTitle = (String) OperationDispatcher.invokeOperation(getIntent(), OperationDispatcher.GET_STRING_EXTRA, new Object[]{});
			noticeDate = (String) OperationDispatcher.invokeOperation(getIntent(), OperationDispatcher.GET_STRING_EXTRA, new Object[]{});

			// Must come after every field assignment above, since initView branches on showTitle,
			// encoded and the texts.
			initView();
		} catch (Throwable thrown) {
			// Rethrows the original throwable, checked or not, instead of wrapping it, so callers
			// see the real cause.
			throw sneakyThrow(thrown);
		}
	}

	private void initView() {
		try {
			// Visibility 8 is View.GONE, so the title area takes no space at all.
			if (!showTitle) {
				View vTitle = findViewById(Integer.parseInt(StringDecoder.decode(386733617, 469080855, -1860231529, new byte[]{}, -1060448728, false)) > 2131298848 ? R.id.tl_ed : R.id.titlearea);
				Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-1625094480, new byte[]{}, 2116408742, 382355821, 1154984889, false)) > 0 ? 1 : 0];
				visibilityArgs[Integer.parseInt(StringDecoder.decode(-104346164, 1258086711, 291629528, new byte[]{}, false)) > 1 ? 1 : 0] = 8;
				OperationDispatcher.invokeOperation(vTitle, OperationDispatcher.SET_VISIBILITY, visibilityArgs);
			} else {
				View vTitle = findViewById(Integer.parseInt(StringDecoder.decode(386733617, 469080855, -1860231529, new byte[]{}, -1060448728, false)) > 2131298846 ? R.id.titlearea : com.mmc.man.R.id.title_template);
				// Evaluates to 0 (View.VISIBLE) or 1, depending on a decoded comparison.
				int visibility = Integer.parseInt(StringDecoder.decode(-104346164, 1258086711, 291629528, new byte[]{}, false)) > 1 ? 1 : 0;
				Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-1625094480, new byte[]{}, 2116408742, 382355821, 1154984889, false)) > 0 ? 1 : 0];
				visibilityArgs[Integer.parseInt(StringDecoder.decode(-104346164, 1258086711, 291629528, new byte[]{}, false)) > 1 ? 1 : 0] = visibility;
				OperationDispatcher.invokeOperation(vTitle, OperationDispatcher.SET_VISIBILITY, visibilityArgs);
				// Both boolean flags passed to the base class come from decoded comparisons.
				setTitleView(title, Integer.parseInt(StringDecoder.decode(-1625094480, new byte[]{}, 2116408742, 382355821, 1154984889, false)) > 0, Integer.parseInt(StringDecoder.decode(-104346164, 1258086711, 291629528, new byte[]{}, false)) > 1);
			}

			Object[] faqCheckArgs = new Object[Integer.parseInt(StringDecoder.decode(-1625094480, new byte[]{}, 2116408742, 382355821, 1154984889, false)) > 0 ? 1 : 0];
			faqCheckArgs[0] = faqTitle;
			// A true result hides the FAQ row (8). A false result shows it (0) and sets its text.
			if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, faqCheckArgs)) {
				OperationDispatcher.invokeOperation(findViewById(R.id.ll_faqtitle), OperationDispatcher.SET_VISIBILITY, new Object[]{8});
			} else {
				OperationDispatcher.invokeOperation(findViewById(R.id.ll_faqtitle), OperationDispatcher.SET_VISIBILITY, new Object[]{0});
				OperationDispatcher.invokeOperation((TextView) findViewById(R.id.tv_faqtitle), OperationDispatcher.SET_TEXT, new Object[]{faqTitle});
			}

			// The notice row follows the same rule. The date field is only touched when the row is
			// shown and the check on noticeDate returns false.
			if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{noticeTitle})) {
				OperationDispatcher.invokeOperation(findViewById(R.id.ll_noticetitle), OperationDispatcher.SET_VISIBILITY, new Object[]{8});
			} else {
				OperationDispatcher.invokeOperation(findViewById(R.id.ll_noticetitle), OperationDispatcher.SET_VISIBILITY, new Object[]{0});
				OperationDispatcher.invokeOperation((TextView) findViewById(R.id.tv_noticetitle), OperationDispatcher.SET_TEXT, new Object[]{noticeTitle});
				if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{noticeDate})) {
					OperationDispatcher.invokeOperation((TextView) findViewById(R.id.tv_noticedate), OperationDispatcher.SET_TEXT, new Object[]{});
				}
			}

			// The WebView is configured fully before any load call, so the clients and settings
			// apply to the first page.
			WebView webView = (WebView) findViewById(R.id.wv_common);
			ViewDispatcher.dispatch(webView, ViewDispatcher.SET_WEB_VIEW_CLIENT, new Object[]{new WebViewClient()});
			InvokeBridge.dispatchBridgeCall(webView, InvokeBridge.SET_WEB_CHROME_CLIENT, new Object[]{new WebChromeClient()});
			// The settings object is fetched once and reused for each option that follows. 100 is
			// the text zoom as a percentage.
			WebSettings webSet = (WebSettings) ViewDispatcher.dispatch(webView, ViewDispatcher.GET_SETTINGS, new Object[0]);
			OperationDispatcher.invokeOperation(webSet, OperationDispatcher.SET_JAVASCRIPT_ENABLED, new Object[]{true});
			ApiCallDispatcher2.dispatchCall(webSet, ApiCallDispatcher2.SET_DOM_STORAGE_ENABLED, new Object[]{true});
			SdkCallDispatcher.invokeSdkCall(webSet, SdkCallDispatcher.SET_LOAD_WITH_OVERVIEW_MODE, new Object[]{true});
			SdkCallDispatcher.invokeSdkCall(webSet, SdkCallDispatcher.SET_TEXT_ZOOM, new Object[]{100});
			BridgeDispatcher.dispatchCall(webSet, BridgeDispatcher.SET_LAYOUT_ALGORITHM, new Object[]{WebSettings.LayoutAlgorithm.SINGLE_COLUMN});

			BridgeDispatcher.dispatchCall(webView, BridgeDispatcher.SET_SCROLLBAR_ENABLED, new Object[]{false});
			// Prepended to the HTML on the encoded path only; the URL path never uses it.
			String strCSS = StringDecoder.decode(333294065, 1912349124, new byte[]{}, 1158437496, false);
			if (encoded) {
				Object[] htmlCheckArgs = {htmlContent};
				// If the check on htmlContent returns true, nothing is loaded and the WebView
				// stays blank.
				if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, htmlCheckArgs)) {
					// Replacements run only when the FAQ check is false, the same case in which
					// the FAQ row is shown. Both calls swap a decoded pattern for the same decoded
					// replacement.
					if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{faqTitle})) {
						htmlContent = (String) OperationDispatcher.invokeOperation(htmlContent, OperationDispatcher.REPLACE, new Object[]{StringDecoder.decode(new byte[]{}, -832118130, 565788518, -2068001071, false), StringDecoder.decode(-190900774, new byte[0], 275415312, 1197121531, false)});
						htmlContent = (String) OperationDispatcher.invokeOperation(htmlContent, OperationDispatcher.REPLACE, new Object[]{StringDecoder.decode(new byte[]{}, 896730050, 874759436, false), StringDecoder.decode(-190900774, new byte[0], 275415312, 1197121531, false)});
					}
					try {
						// The CSS and HTML are joined, turned into bytes with the platform default
						// charset, and Base64-encoded without padding. For example, 4 bytes give
						// "xxxxxx" instead of "xxxxxx==".
						webView.loadData(Base64.encodeToString((strCSS + htmlContent).getBytes(), Base64.NO_PADDING), StringDecoder.decode(new byte[]{}, 1478322013, -1902575041, false), StringDecoder.decode(-1281931987, new byte[]{}, 2081451409, -1455880430, -1036149060, false));
					} catch (Exception e) {
						// Reached if encoding or the direct load throws. It retries with the
						// unencoded concatenated text and three decoded arguments, passed through
						// MethodDispatcher.
						Object[] loadArgs = new Object[3];
						StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{strCSS});
						loadArgs[0] = (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{htmlContent}), OperationDispatcher.TO_STRING, new Object[0]);
						loadArgs[1] = StringDecoder.decode(1420562727, -1281419088, -1882012213, new byte[]{}, false);
						loadArgs[2] = StringDecoder.decode(140687959, -470852998, -707900436, new byte[]{}, -2017181807, false);
						MethodDispatcher.invokeByCode(webView, MethodDispatcher.LOAD_DATA, loadArgs);
					}
				}

			} else {
				// The URL is loaded only when its check returns false; otherwise the WebView is
				// left empty.
				if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{url})) {
					ApiCallDispatcher2.dispatchCall(webView, ApiCallDispatcher2.LOAD_URL, new Object[]{url});
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the throwable passes through unchanged. The
		// RuntimeException return type only lets callers write "throw sneakyThrow(...)".
		throw (T) thrown;
	}
}
