/*
 * Shows one agreement's text in a WebView. onCreate reads a type, title, id and version from the
 * launching Intent and stops with a finish dialog if any is missing. Otherwise it sets up the
 * title bar and WebView, then requests the agreement by id and version through
 * PayMPZC1027Instance. On success the response's Base64 content is decoded to a string and passed
 * to showDetail. Empty content, a charset failure or an API error each end in a finish dialog
 * instead. Checked exceptions in these steps leave through rethrow without being declared.
 */
package com.garsato.svc.init;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1027Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1027Instance;

import java.io.UnsupportedEncodingException;

import unnamed.ApiCallDispatcher2;
import unnamed.ReflectionInvoker;
import unnamed.ScreenTracker;
import unnamed.StringDecoder;
import unnamed.UiDispatcher;

/**
 * 약관 동의 상세 페이지
 */
public class PayAgreementDetailActivity extends PayBaseActivity {

	// ================================================================================================
	// Instance Variable
	// ================================================================================================
	public int agreementType; // 약관 리스트 타입
	public String titleText; // 타이틀
	public String agreementId; // 약관 id
	public String agreementVersion; // 약관 version
	/**
	 * Set in initView and read later by showDetail, so initView must run before any response
	 * arrives.
	 */
	public WebView webView; // 약관 보여줄 webview

	// ================================================================================================
	// Override Method
	// ================================================================================================

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Any failure in this block, including a bad parse or a wrong cast, is passed on unchecked
		// by rethrow rather than handled here.
		try {
			super.onCreate(savedInstanceState);
			// The layout is chosen by comparing a parsed StringDecoder result with a threshold, so
			// parseInt throws NumberFormatException if that result is not an integer.
			this.setContentView(Integer.parseInt(StringDecoder.decode(-586817711, new byte[]{}, -191487745, -865872715,
					1852586859, false)) > 2131493331 ? R.layout.pay_agr_detail_activity : R.layout.pay_activity_ocr);

			// With no Intent all four fields keep their defaults of 0 and null, so the check below
			// always shows the finish dialog.
			if (this.getIntent() != null) {
				// 약관 타입
				Intent typeIntent = this.getIntent();
				String typeKey = StringDecoder.decode(776565794, 1469771768, new byte[]{}, false);
				int singleArgCount = 1;
				int defaultType = Integer.parseInt(StringDecoder.decode(1130341213, new byte[]{}, 12272261, -1331911663,
						false)) > 1 ? 1 : 0;
				int getIntCode = ReflectionInvoker.CODE_GET_INT_EXTRA;
				// The array size and each index in these groups come from the same kind of
				// comparison. If an index falls outside the array, ArrayIndexOutOfBoundsException
				// reaches the catch and is rethrown.
				Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(57079564, -2035021439, 332730359,
						new byte[]{-119}, -506815804, false)) > 1 ? 2 : 1];
				typeArgs[Integer.parseInt(StringDecoder.decode(1130341213, new byte[]{}, 12272261, -1331911663, false))
						> 1 ? 1 : 0] = typeKey;
				typeArgs[Integer.parseInt(StringDecoder.decode(2094032334, -1545617008, -823954218, -2116752683,
						new byte[]{}, false)) > 0 ? 1 : 0] = defaultType;
				// The cast assumes CODE_GET_INT_EXTRA returns an Integer. A null result would
				// throw NullPointerException on unboxing.
				this.agreementType = (Integer) ReflectionInvoker.dispatch(typeIntent, getIntCode, typeArgs);

				// 약관 타이틀
				Intent titleIntent = this.getIntent();
				String titleKey = StringDecoder.decode(-2144358590, new byte[]{}, 1535249327, -453917405, 359724173,
						false);
				int getTitleCode = ReflectionInvoker.CODE_GET_STRING_EXTRA;
				Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(2094032334, -1545617008,
						-823954218, -2116752683, new byte[]{}, false)) > 0 ? 1 : 0];
				titleArgs[Integer.parseInt(StringDecoder.decode(1130341213, new byte[]{}, 12272261, -1331911663, false))
						> 1 ? 1 : 0] = titleKey;
				this.titleText = (String) ReflectionInvoker.dispatch(titleIntent, getTitleCode, titleArgs);

				// 약관 id
				Intent idIntent = this.getIntent();
				String idKey = StringDecoder.decode(-498206527, new byte[]{}, -1308130478, -1657828622, false);
				int getIdCode = ReflectionInvoker.CODE_GET_STRING_EXTRA;
				Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decode(2094032334, -1545617008, -823954218,
						-2116752683, new byte[]{}, false)) > 0 ? 1 : 0];
				idArgs[Integer.parseInt(StringDecoder.decode(1130341213, new byte[]{}, 12272261, -1331911663, false))
						> 1 ? 1 : 0] = idKey;
				this.agreementId = (String) ReflectionInvoker.dispatch(idIntent, getIdCode, idArgs);

				// 버전
				Intent versionIntent = this.getIntent();
				String versionKey = StringDecoder.decode(208479436, new byte[]{}, -197800866, false);
				int getVersionCode = ReflectionInvoker.CODE_GET_STRING_EXTRA;
				// The size is either 0 or singleArgCount, which is 1. A size of 0 makes the fixed
				// write to index 0 on the next line throw.
				Object[] versionArgs = new Object[Integer.parseInt(StringDecoder.decode(2094032334, -1545617008,
						-823954218, -2116752683, new byte[]{}, false)) <= 0 ? 0 : singleArgCount];
				versionArgs[0] = versionKey;
				this.agreementVersion = (String) ReflectionInvoker.dispatch(versionIntent, getVersionCode, versionArgs);
			}

			// Type 0 counts as missing. The || stops at the first missing value, so later
			// dispatches are skipped. Returning here means initView and the request never run.
			if (this.agreementType == 0 ||
					(Boolean) ReflectionInvoker.dispatch(null, ReflectionInvoker.CODE_IS_EMPTY, new Object[]{this.titleText}) ||
					(Boolean) ReflectionInvoker.dispatch(null, ReflectionInvoker.CODE_IS_EMPTY, new Object[]{this.agreementId}) ||
					(Boolean) ReflectionInvoker.dispatch(null, ReflectionInvoker.CODE_IS_EMPTY, new Object[]{this.agreementVersion})) {
				showPayFinishDialog(getString(R.string.pay_msg_error_default));
				return;
			}

			// The view must be set up before the request, because the success callback writes into
			// webView.
			this.initView(); // 화면 초기화
			this.MPZC1027(); // 약관 상세 요청
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onPause() {
		super.onPause();
		// Both lifecycle hooks report className to ScreenTracker, each with its own StringDecoder
		// argument.
		ScreenTracker.trackScreen(className,
				StringDecoder.decode(906012353, new byte[]{}, -1106631181, 1428052456, false));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onResume() {
		super.onResume();
		ScreenTracker.trackScreen(className,
				StringDecoder.decode(new byte[]{}, 1131364142, 321356472, false));
	}

	// ================================================================================================
	// Instance Method
	// ================================================================================================

	/**
	 * 화면 초기화
	 */
	private void initView() {
		// The two boolean flags for setTitleView come from threshold comparisons, like the array
		// sizes in onCreate.
		try {
			// 타이틀
			this.setTitleView(this.titleText,
					Integer.parseInt(StringDecoder.decode(2094032334, -1545617008, -823954218, -2116752683,
							new byte[]{}, false)) > 0,
					Integer.parseInt(StringDecoder.decode(1130341213, new byte[]{}, 12272261, -1331911663, false)) > 1);

			// 약관 상세
			this.webView = ((WebView) this.findViewById(Integer.parseInt(StringDecoder.decode(-460092248, 1214416040,
					1245683045, -1159722287, new byte[]{}, false)) <= 2131299438 ? R.id.webview_agree_detail : R.id.west));
			// The settings object is fetched first so that one boolean flag can be applied to it
			// through CODE_SET_WEB_SETTING_FLAG.
			WebSettings settings = (WebSettings) UiDispatcher.dispatch(this.webView, UiDispatcher.CODE_GET_SETTINGS,
					new Object[Integer.parseInt(StringDecoder.decode(1130341213, new byte[]{}, 12272261, -1331911663,
							false)) > 1 ? 1 : 0]);
			boolean enabled = Integer.parseInt(StringDecoder.decode(2094032334, -1545617008, -823954218, -2116752683,
					new byte[]{}, false)) > 0;
			int settingCode = ReflectionInvoker.CODE_SET_WEB_SETTING_FLAG;
			Object[] settingArgs = new Object[Integer.parseInt(StringDecoder.decode(2094032334, -1545617008,
					-823954218, -2116752683, new byte[]{}, false)) > 0 ? 1 : 0];
			settingArgs[Integer.parseInt(StringDecoder.decode(1130341213, new byte[]{}, 12272261, -1331911663, false))
					> 1 ? 1 : 0] = enabled;
			ReflectionInvoker.dispatch(settings, settingCode, settingArgs);

			WebView view = this.webView;
			// A plain WebViewClient keeps link navigation inside this WebView instead of handing
			// it to another app.
			WebViewClient client = new WebViewClient();
			int clientCode = UiDispatcher.CODE_SET_WEB_VIEW_CLIENT;
			Object[] clientArgs = new Object[Integer.parseInt(StringDecoder.decode(2094032334, -1545617008,
					-823954218, -2116752683, new byte[]{}, false)) > 0 ? 1 : 0];
			clientArgs[Integer.parseInt(StringDecoder.decode(1130341213, new byte[]{}, 12272261, -1331911663, false))
					<= 1 ? 0 : 1] = client;
			UiDispatcher.dispatch(view, clientCode, clientArgs);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * 약관 상세 페이지 보여주기
	 * 
	 * @param detail 약관
	 */
	private void showDetail(String detail) {
		// Called only from the success callback with the decoded agreement text.
		try {
			// WebView에 HTML 태그가 포함 된 String을 전달
			WebView view = this.webView;
			String mimeType = StringDecoder.decode(-459973055, -774552489, -1522879385, 2056118766, new byte[]{},
					false);
			String encoding = StringDecoder.decode(-25767447, new byte[]{}, 1237727864, -1143556928, 588243892,
					false);
			int loadCode = UiDispatcher.CODE_LOAD_DATA_WITH_BASE_URL;
			// The slots are filled with, in order, null, the detail text, the MIME type, the
			// encoding and null. Each index is chosen by a threshold comparison, and the array has
			// 5 or 6 entries.
			Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-112}, -1800199268,
					1876185516, -864050807, false)) <= 6 ? 5 : 6];
			loadArgs[Integer.parseInt(StringDecoder.decode(1130341213, new byte[]{}, 12272261, -1331911663, false))
					> 1 ? 1 : 0] = null;
			loadArgs[Integer.parseInt(StringDecoder.decode(2094032334, -1545617008, -823954218, -2116752683,
					new byte[]{}, false)) > 0 ? 1 : 0] = detail;
			loadArgs[Integer.parseInt(StringDecoder.decode(57079564, -2035021439, 332730359, new byte[]{-119},
					-506815804, false)) > 3 ? 3 : 2] = mimeType;
			loadArgs[Integer.parseInt(StringDecoder.decode(504300872, new byte[]{}, -260838924, 1778843862,
					-902502596, false)) > 4 ? 4 : 3] = encoding;
			loadArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-28}, -1818089012, -946134786, -1308907419,
					false)) <= 5 ? 4 : 5] = null;
			UiDispatcher.dispatch(view, loadCode, loadArgs);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// ================================================================================================
	// Network Method
	// ================================================================================================

	/**
	 * 약관 상세 요청 api
	 */
	private void MPZC1027() {
		// The loading indicator stays up until one of the two callbacks below hides it.
		this.showPayLoading();
		// The request is sent with the id and version that passed the check in onCreate.
		new PayMPZC1027Instance(this.appContext, new PayAPIInstance.OnPayApiListener() {

			@Override
			public void onPayAPISuccess(PayCommonResponse result) {
				try {
					PayAgreementDetailActivity.this.hidePayLoading();
					// The cast assumes this instance always delivers a PayMPZC1027Response. Any
					// other type throws ClassCastException, which is rethrown.
					PayMPZC1027Response response = (PayMPZC1027Response) result;

					StringDecoder.decode(1916653520, new byte[0], -671353178, -227589752, -1269417990, false);

					// Fallback message resource, used only in the charset-failure path below.
					int msg = R.string.pay_msg_http_error_02;
					int singleArgCount = 1;

					try {

						// An empty or null stplCtt goes to the failure dialog instead of the
						// WebView.
						if (!TextUtils.isEmpty(response.resbody.stplCtt)) {
							// The Base64 flag is 1 (NO_PADDING) when the parsed value is above 1,
							// otherwise 0 (DEFAULT). Malformed Base64 throws
							// IllegalArgumentException, which is rethrown.
							byte[] bytes = Base64.decode(response.resbody.stplCtt,
									Integer.parseInt(StringDecoder.decode(2099958714, 1866037534, 808099969,
											new byte[]{-1}, false)) > 1 ? 1 : 0);
							// new String with a charset name declares
							// UnsupportedEncodingException, which is why the catch below exists.
							String decText = new String(bytes, StringDecoder.decode(1493031782, -43506244,
									new byte[]{}, -1427495816, -668243190, false));

							// 디코딩 된 값을 보여줌
							PayAgreementDetailActivity.this.showDetail(decText);
						} else {
							// 실패
							PayAgreementDetailActivity.this.showPayFinishDialog(getString(Integer.parseInt(
									StringDecoder.decode(-953406683, new byte[]{}, -316391349, false)) > 2131823630
									? R.string.pay_msg_http_error_02 : R.string.pay_msg_http_error_01));
						}
					} catch (UnsupportedEncodingException e) {
						// The exception goes to ApiCallDispatcher2 before the dialog, and the
						// message is picked by comparison between a resource and msg.
						ApiCallDispatcher2.dispatch(e, ApiCallDispatcher2.CODE_HANDLE_EXCEPTION,
								new Object[Integer.parseInt(StringDecoder.decode(2099958714, 1866037534, 808099969,
										new byte[]{-1}, false)) <= 1 ? 0 : singleArgCount]);
						PayAgreementDetailActivity.this.showPayFinishDialog(getString(Integer.parseInt(
								StringDecoder.decode(-953406683, new byte[]{}, -316391349, false)) > 2131823632
								? R.string.pay_msg_method_delete_success : msg));
					}

				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			@Override
			public void onPayAPIError(String statusCode, String msgTitle, String msgDesc) {
				PayAgreementDetailActivity.this.hidePayLoading();
				PayAgreementDetailActivity.this.showPayFinishDialog(msgDesc);
			}
		}).execute(this.agreementId, this.agreementVersion);
	}

	/**
	 * 검사 예외를 선언 없이 그대로 다시 던짐
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// At each call site T is inferred as RuntimeException, so checked exceptions pass without
		// a throws clause. The method never returns, and its RuntimeException return type only
		// lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
