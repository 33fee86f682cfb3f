/*
 * Shows an FAQ page inside the app's web view and opens an FAQ search screen from a header button.
 * onCreate runs SetEtc and then SetWebView, which wires the header button, sets zoom and viewport
 * options, installs a navigation listener and loads the starting URL. The listener reroutes each
 * navigated URL through a formatted URL. Most platform calls are routed through dispatcher helpers
 * with operation constants, and argument counts and indices are chosen by comparing decoded
 * values. finish clears both fields and hands the web view to AppHelper for teardown.
 */
package com.fenlera.svc.customercenter.faq.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.lorvito.tmoney.R;
import com.fenlera.component.TWebView;
import com.fenlera.webview.WebViewBackActivity;

import unnamed.ApiConfig;
import unnamed.AppHelper;
import unnamed.CodeDispatcher;
import unnamed.OperationInvoker;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;

/**
 * 자주하는 질문상세 Activity
 * Web 페이지로 FAQ를 구현하였으며, 검색하여 자주하는 질문내용을 확인하는 페이지입니다.
 */
public class FAQDetailActivity extends WebViewBackActivity {

	/**
	 * Built and loaded at the end of SetWebView; cleared again in finish.
	 */
	public String faqUrl = null;
	/**
	 * Found and wired in SetWebView; its clicks go to searchClickListener.
	 */
	public ImageButton rightButton = null;

	/**
	 * Empty, but onCreate still calls it before SetWebView, so any setup placed here runs before
	 * the web view is configured.
	 */
	public void SetEtc() {
	}

	public void SetWebView() {
		try {
			// Resource ids, array sizes and indices are selected by comparing encoded constants.
			rightButton = (ImageButton) findViewById(Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, -935936180, -1054353992, -2073012580, false)) <= 2131296715
					? R.id.btn_right_search : R.id.btn_right_share);
			// The array length here and the slot index on the next line come from separate decoded
			// values, so they must agree: a length-1 array accepts only index 0.
			Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(1792215535, -24374439, new byte[]{-27}, 824168657,
					1955526957, false)) > 0 ? 1 : 0];
			listenerArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 1494952353, 1389270975, -1864604088, false)) > 1 ? 1 : 0] = searchClickListener;
			// Registers searchClickListener, which reacts only when the clicked view's id matches
			// the id it checks for.
			OperationInvoker.invokeOperation(rightButton, OperationInvoker.VIEW_SET_ON_CLICK_LISTENER, listenerArgs);

			// The value passed as visibility is either 0 or 1, depending on the decoded value.
			int visibility = Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 1494952353, 1389270975, -1864604088, false)) > 1
					? 1 : 0;
			Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(1792215535, -24374439, new byte[]{-27}, 824168657,
					1955526957, false)) > 0 ? 1 : 0];
			visibilityArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 1494952353, 1389270975, -1864604088, false)) > 1 ? 1 : 0] = visibility;
			CodeDispatcher.dispatch(rightButton, CodeDispatcher.VIEW_SET_VISIBILITY, visibilityArgs);

			WebSettings settings = GetTWebView().getSettings();
			// Whether built-in zoom is enabled depends on the decoded value, not on a fixed flag.
			boolean zoomEnabled = Integer.parseInt(StringDecoder.decodeToken(1792215535, -24374439, new byte[]{-27}, 824168657, 1955526957,
					false)) > 0;
			Object[] zoomArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(1792215535, -24374439, new byte[]{-27}, 824168657,
					1955526957, false)) > 0 ? 1 : 0];
			zoomArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 1494952353, 1389270975, -1864604088, false)) > 1 ? 1 : 0] = zoomEnabled;
			OperationInvoker.invokeOperation(settings, OperationInvoker.SETTINGS_SET_BUILT_IN_ZOOM_CONTROLS, zoomArgs);

			WebSettings densitySettings = GetTWebView().getSettings();
			Object[] densityArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(1792215535, -24374439, new byte[]{-27}, 824168657,
					1955526957, false)) > 0 ? 1 : 0];
			// Unlike the other argument arrays, this one always writes slot 0, so it needs a
			// length of at least 1.
			densityArgs[0] = WebSettings.ZoomDensity.MEDIUM;
			ApiCallDispatcher2.dispatchCall(densitySettings, ApiCallDispatcher2.SETTINGS_SET_DEFAULT_ZOOM, densityArgs);

			// Wide viewport together with an initial scale of 1 and hidden zoom buttons fits the
			// page to the screen width. Zoom can still be available if it was enabled above.
			GetTWebView().setVerticalScrollbarOverlay(true);
			ApiCallDispatcher2.dispatchCall(GetTWebView().getSettings(), ApiCallDispatcher2.SETTINGS_SET_USE_WIDE_VIEW_PORT, new Object[]{true});
			GetTWebView().setInitialScale(1);
			ApiCallDispatcher2.dispatchCall(GetTWebView().getSettings(), ApiCallDispatcher2.SETTINGS_SET_DISPLAY_ZOOM_CONTROLS, new Object[]{false});

			// Only onUrlNavigate does any work; the page-start, page-finish and error callbacks
			// are left empty.
			GetTWebView().SetTWebViewListener(new TWebView.TWebViewListener() {
				@Override
				public void onPageStarted2(WebView view, String url, Bitmap favicon) {

				}

				@Override
				public void onPageFinished2(WebView view, String url) {

				}

				@Override
				public void onReceivedError2(WebView view, int errorCode, String description, String failingUrl) {

				}

				@Override
				public boolean onUrlNavigate(WebView view, String url) {
					// Builds a new URL from a decoded format string filled with the navigated url,
					// a marker-dependent value and GetStrParam2(), then loads it.
					try {
						String format = StringDecoder.decodeEntry(1700410148, new byte[]{}, -1631179320, -1302036646, false);
						Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeEntry(2109801354, new byte[]{-59}, 488481275,
								-618511169, false)) > 2 ? 3 : 2];
						formatArgs[Integer.parseInt(StringDecoder.decodeEntry(462534478, new byte[]{-69}, -819289644, -958967821, false))
								> 1 ? 1 : 0] = url;
						int suffixIndex = Integer.parseInt(StringDecoder.decodeSecond(-426034269, -359372795, new byte[]{}, 314859504,
								false)) > 0 ? 1 : 0;
						// Decoded text that is searched for in the navigated url below.
						String marker = StringDecoder.decodeConstant(-319087560, -1362880384, new byte[]{-83}, false);
						Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(-426034269, -359372795,
								new byte[]{}, 314859504, false)) > 0 ? 1 : 0];
						containsArgs[Integer.parseInt(StringDecoder.decodeEntry(462534478, new byte[]{-69}, -819289644, -958967821, false))
								> 1 ? 1 : 0] = marker;
						// If url contains marker, this slot gets another decoded string. Otherwise
						// it gets the same decoded value as marker itself.
						formatArgs[suffixIndex] = ((Boolean) OperationInvoker.invokeOperation(url, OperationInvoker.STRING_CONTAINS, containsArgs)).booleanValue()
								? StringDecoder.decodeConstant(489202252, -498383648, new byte[]{86}, false)
								: StringDecoder.decodeConstant(-319087560, -1362880384, new byte[]{-83}, false);
						formatArgs[Integer.parseInt(StringDecoder.decodeField(285609935, -1606970145, -793265804, new byte[]{90},
								1002533020, false)) <= 3 ? 2 : 3] = GetStrParam2();
						Object[] args = new Object[Integer.parseInt(StringDecoder.decodeField(285609935, -1606970145, -793265804,
								new byte[]{90}, 1002533020, false)) > 1 ? 2 : 1];
						args[Integer.parseInt(StringDecoder.decodeEntry(462534478, new byte[]{-69}, -819289644, -958967821, false))
								> 1 ? 1 : 0] = format;
						args[Integer.parseInt(StringDecoder.decodeSecond(-426034269, -359372795, new byte[]{}, 314859504, false))
								> 0 ? 1 : 0] = formatArgs;
						// With a null receiver the invoker runs a static format call whose
						// arguments are the format string and the formatArgs array.
						LoadUrl((String) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_FORMAT, args));
						// The returned flag is taken from a decoded value, not from whether the
						// load succeeded.
						return Integer.parseInt(StringDecoder.decodeSecond(-426034269, -359372795, new byte[]{}, 314859504, false)) > 0;
					} catch (Throwable undeclared) {
						// Rethrows the original throwable unchanged, with no wrapping.
						throw rethrow(undeclared);
					}
				}
			});

			// The decoded format string is filled with three values: the card-add path from
			// ApiConfig, GetStrParam1() and GetStrParam2().
			Object[] urlArgs = {StringDecoder.decodeFormat(new byte[]{}, -1442920767, -43806753, false),
					new Object[]{ApiConfig.getInstance(getApplicationContext()).getCardAddPath(), GetStrParam1(), GetStrParam2()}};
			faqUrl = (String) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_FORMAT, urlArgs);
			// The path suffix is appended only when the URL does not already contain
			// getTmoneyPath(true), so a URL that already has it is not extended twice.
			if (!(Boolean) OperationInvoker.invokeOperation(faqUrl, OperationInvoker.STRING_CONTAINS, new Object[]{getTmoneyData().getTmoneyPath(true)})) {
				// The suffix order is fixed: a decoded separator, getTmoneyPath(true), a second
				// decoded string, then getTmoneyPath(false).
				StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.STRING_BUILDER_APPEND, new Object[]{faqUrl});
				builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.STRING_BUILDER_APPEND,
						new Object[]{StringDecoder.decodeText(648927593, 971529334, -535895587, new byte[]{}, false)});
				builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.STRING_BUILDER_APPEND, new Object[]{getTmoneyData().getTmoneyPath(true)});
				builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.STRING_BUILDER_APPEND,
						new Object[]{StringDecoder.decodeConstant(-1196093041, -1460050802, new byte[]{75}, false)});
				builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.STRING_BUILDER_APPEND, new Object[]{getTmoneyData().getTmoneyPath(false)});
				faqUrl = (String) OperationInvoker.invokeOperation(builder, OperationInvoker.STRING_BUILDER_TO_STRING, new Object[0]);
			}

			// Loads either the formatted URL or the extended one, depending on the check above.
			LoadUrl(faqUrl);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	/**
	 * On a matching view id, starts FAQSearchActivity with one extra and applies a forward
	 * transition animation. Any other id does nothing.
	 */
	public View.OnClickListener searchClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				// The argument array for the get-id call has length 0 or 1.
				Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1773776162, new byte[]{-67}, 2107378939, 803328390,
						-1264638146, false)) > 1 ? 1 : 0];
				int id = ((Integer) OperationInvoker.invokeOperation(v, OperationInvoker.VIEW_GET_ID, idArgs)).intValue();
				// The id compared against is chosen between two resource ids by a decoded
				// threshold test.
				if (id == (Integer.parseInt(StringDecoder.decodeSecond(66120781, 340013368, new byte[]{}, 2115966630, false))
						> 2131296713 ? R.id.btn_right_search : R.id.btn_right_close)) {
					Intent i = new Intent(FAQDetailActivity.this, FAQSearchActivity.class);
					String extraName = StringDecoder.decodeSecond(-1130788605, 1651236641, new byte[]{}, -642090909, false);
					// The extra value is a layout resource id chosen between two candidates,
					// stored under a decoded extra name.
					int extraValue = Integer.parseInt(StringDecoder.decodeText(595591122, 198530535, -645161380,
							new byte[]{}, false)) <= 2131493095
							? R.layout.faq_search_activity : R.layout.fingerprint_dialog_layout;
					Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-380347952, new byte[]{-114}, -1430914169,
							-1443977919, 1413325161, false)) > 1 ? 2 : 1];
					extraArgs[Integer.parseInt(StringDecoder.decodeString(1773776162, new byte[]{-67}, 2107378939, 803328390, -1264638146,
							false)) > 1 ? 1 : 0] = extraName;
					extraArgs[Integer.parseInt(StringDecoder.decodeValue(-2142865051, new byte[]{125}, 750447891, false)) <= 0 ? 0 : 1] = extraValue;
					OperationInvoker.invokeOperation(i, OperationInvoker.INTENT_PUT_EXTRA, extraArgs);

					startActivity(i);
					// Both the enter and exit animations are chosen between a pair of resources.
					// They are applied right after startActivity so they affect this transition.
					overridePendingTransition(Integer.parseInt(StringDecoder.decodeText(1104100153, 1574044067, -1367534102, new byte[]{}, false))
							<= 2130771986 ? R.anim.anim_next_in : R.anim.anim_next_in_intro,
							Integer.parseInt(StringDecoder.decodeNumber(new byte[]{}, 718648576, -1075571275, 30246130, -2018501603, false))
							<= 2130771988 ? R.anim.anim_next_out : R.anim.anim_next_out_intro);
				}
			} catch (Throwable undeclared) {
				throw rethrow(undeclared);
			}
		}
		
	};

	
	@Override
	public void finish() {
		// The parent's finish runs first. The web view is torn down last, after both fields have
		// been cleared.
		super.finish();
		
		faqUrl = null;
		
		rightButton = null;

        // GetTWebView() is read here after the parent's finish has already run.
        AppHelper.getInstance().destroyWebView(this, GetTWebView());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Base setup must run before SetWebView, because SetWebView calls GetTWebView() and
		// findViewById.
		super.onCreate(savedInstanceState);
		
		SetEtc();
		SetWebView();
	}

	// Rethrows exceptions from the reflective calls without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The generic cast is erased at run time, so checked throwables pass through as they are.
		// The declared RuntimeException return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
