/*
 * Shows a customer-center inquiry detail page in a WebView and routes in-page links back into
 * native screens. onCreate gathers device and membership values, URL-encodes them into a parameter
 * string and POSTs it to the inquiry detail address from ServerConfig, or shows an error page when
 * offline. The WebView clients show a progress dialog while loading and pass errors and SSL
 * problems to shared helpers. They intercept every navigation, so only recognized prefixes open
 * the write screen, go back or fire an external intent. Back navigation always reopens
 * InquireListActivity and finishes this one, and onStart and onRestart share a last-screen tag
 * through SessionManager to decide when the lock screen appears.
 */
package com.fenlera.svc.customercenter.inquire.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.BaseFragmentActivity;
import com.fenlera.activity.LockScreenActivity;

import java.net.URLEncoder;

import unnamed.ActivityContentHelper;
import unnamed.CardManager2;
import unnamed.DeviceInfo;
import unnamed.EsimTypeHolder;
import unnamed.LockManager;
import unnamed.Logger;
import unnamed.NetworkHelper;
import com.fenlera.config.ServerConfig;
import unnamed.SessionManager;
import unnamed.StringDecoder;
import unnamed.WebErrorHelper;
import unnamed.WebViewManager;

public class InquireDetailActivity extends BaseFragmentActivity {
	
	/**
	 * Simple class name used both as the log tag and as the marker stored in SessionManager;
	 * onRestart matches it with contains, so any stored tag that includes this name also matches.
	 */
	public final String tag = getClass().getSimpleName();
	
	public TextView titleView;
	public ImageButton backButton;
	public WebView webView;
	
	public DeviceInfo deviceInfo;
	public CardManager2 userManager;
	public SessionManager sessionManager;
	public LockManager lockManager;
	
	/**
	 * Loading dialog, replaced by a new instance on every onPageStarted and cancelled in
	 * onPageFinished; it stays null until the first page start.
	 */
	public Dialog progressDialog;
	
	/* 문의하기 상세페이지 URL */
	public String inquireUrl;
	/* e심 번호 */
	public String esimNumber;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/* 리소스 값은 런타임에 디코딩한 문자열로 결정된다. */
		setContentView(Integer.parseInt(StringDecoder.decode(-1295311158, 1648491181,
				new byte[]{}, false)) > 2131558733
				? R.layout.inquire_detail_activity : R.layout.incoming_activity);
		
		/* 세션 상태 체크를 위해 사용한다. */
		sessionManager = SessionManager.getInstance(getApplicationContext());
		/* 잠금 상태 체크를 위해 사용한다. */
		lockManager = LockManager.getInstance(getApplicationContext());
		
		/* 타이틀을 지정한다. */
		titleView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -539813382, 190475903,
				-429873807, -885018618, false)) <= 2131364951
				? R.id.tv_title : R.id.tv_title_amount);
		// Like the layout and view ids above, the title text is picked by parsing a decoded string
		// as an integer and comparing it with a fixed threshold; a non-numeric result would make
		// parseInt throw NumberFormatException and abort onCreate.
		titleView.setText(Integer.parseInt(StringDecoder.decode(new byte[]{}, 987733503,
				-1746472996, 1012206289, false)) > 2131886888 ? R.string.detailview_title_inquire
				: R.string.detailview_title_faq);
		
		/* 이전보기 버튼에 액션 리스너를 추가한다. */
		backButton = (ImageButton) findViewById(Integer.parseInt(StringDecoder.decode(427593984, 494084198,
				2013818142, new byte[]{}, false)) > 2131362171
				? R.id.btn_left_arrow : R.id.btn_left);
		// The header button uses backClickListener, so it behaves exactly like the system back key
		// through onBackPressed.
		backButton.setOnClickListener(backClickListener);
		/* 루트 ViewGroup에 적용한다. */
		ViewGroup contentView = (ViewGroup) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{},
				-1466052981, 6129128, false)) > 16908291 ? android.R.id.edit : android.R.id.content);
		ActivityContentHelper.from(this).applyTo(contentView);
		
		/* 인텐트를 통해 넘어온 정보를 가져온다. */
		Intent intent = new Intent(getIntent());
		// Value passed by the caller under a decoded extra key; it becomes the first URL-encoded
		// parameter of the request body.
		final String INQUIRE_URL_TYPE = intent.getStringExtra(StringDecoder.decode(298148028, 421523631,
				1931069923, new byte[]{}, -230075618, false));
		
		userManager = CardManager2.getInstance(getApplicationContext());
		deviceInfo = DeviceInfo.getInstance(getApplicationContext());
		
		final String MASK = deviceInfo.getMask();
		final String OSV = deviceInfo.getOsVersion();
		final String SIM = NetworkHelper.getEsimValue(this, EsimTypeHolder.ESIM_TYPE.DEFAULT);
		final String MEMBER_ID = userManager.getMemberId();
		// Kept in a field, unlike the other collected values, which are locals used only to build
		// the request.
		esimNumber = userManager.getEsimNumberOf(EsimTypeHolder.ESIM_TYPE.DEFAULT);
		final String IMEI = deviceInfo.getImei();
		final String MODEL = deviceInfo.getModel();
		
		// Each value is URL-encoded with the decoded charset name and joined between decoded
		// separators; members get an extra member-id parameter, and non-members get a different
		// decoded suffix instead. Any exception, such as an unknown charset name, is printed and
		// leaves inquireUrl unassigned.
		try {
			final String ENCODE = StringDecoder.decode(-1009635981, -250209325, -1307993040, new byte[]{},
					1354058770, false);
			/* 요청 URL을 구성한다. */
			inquireUrl = StringDecoder.decode(-1411428026, -354725233, -1700039456, new byte[]{}, false)
					+ URLEncoder.encode(INQUIRE_URL_TYPE, ENCODE)
					+ StringDecoder.decode(new byte[]{}, -954238452, -535570890, 384351407, false)
					+ URLEncoder.encode(MASK, ENCODE)
					+ StringDecoder.decode(new byte[]{}, -2116958964, 395686866, false)
					+ URLEncoder.encode(OSV, ENCODE)
					+ StringDecoder.decode(-108462388, new byte[]{}, -594464924, false)
					+ URLEncoder.encode(SIM, ENCODE)
					+ StringDecoder.decode(new byte[]{}, 559321304, 91719973, -1540338202, false)
					+ URLEncoder.encode(IMEI, ENCODE)
					+ StringDecoder.decode(951943908, 584521290, 1159140197, -772701168, new byte[]{}, false)
					+ URLEncoder.encode(MODEL, ENCODE)
					+ StringDecoder.decode(new byte[]{}, 2115298490, 351749310, 2140141894, -1819197134, false)
					+ URLEncoder.encode(esimNumber, ENCODE)
					+ (userManager.isMember()
					? StringDecoder.decode(-1840839756, 1197439606, -2084462055, -1571625431, new byte[]{}, false)
					+ URLEncoder.encode(MEMBER_ID, ENCODE)
					: StringDecoder.decode(new byte[0], -75126500, 83765762, false));
		} catch (Exception e) {
			/* URL을 구성할 수 없다면 에러 처리한다. */
			e.printStackTrace();
		}
		
		// The page runs with JavaScript enabled, a wide viewport, an initial scale of 1 percent
		// and zoom disabled.
		webView = (WebView) findViewById(R.id.webview);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		webView.setVerticalScrollBarEnabled(true);
		settings.setUseWideViewPort(true);
		webView.setInitialScale(1);
		settings.setSupportZoom(false);
		/* 웹뷰 관리해야하는 처리. */
		WebViewManager.getInstance().attach(webView);
		// When offline, the error page is shown with code 0 and onCreate returns before the chrome
		// and web clients are attached, so none of the handlers below apply to that error page.
		if (NetworkHelper.isNetworkAvailable(getApplicationContext())) {
			final String BASE_URL = ServerConfig.getInstance(getApplicationContext()).getInquireDetailUrl();
			/* 구성한 파라미터를 POST 본문으로 전송한다. */
			webView.postUrl(BASE_URL, inquireUrl.getBytes());
		} else {
			WebErrorHelper.showErrorPage(this, webView, 0);
			return;
		}
		
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				WebErrorHelper.handleJsAlert(view, message, result);
				// Returning true tells WebView that this client handles the dialog itself; the
				// result comes from testing a decoded number against zero, and onJsConfirm uses
				// the same decoded value.
				return Integer.parseInt(StringDecoder.decode(new byte[]{}, -353379673, 1345222636, -1283155112,
						-1996856809, false)) > 0;
			}
			
			@Override
			public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
				WebErrorHelper.handleJsConfirm(view, message, result);
				return Integer.parseInt(StringDecoder.decode(new byte[]{}, -353379673, 1345222636, -1283155112,
						-1996856809, false)) > 0;
			}
		});
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// Any exception from checking or cancelling the dialog, including when none has
				// been created yet, is logged rather than thrown.
				Logger.debug(tag, new StringBuilder()
						.append(StringDecoder.decode(625608120, -1704264206, new byte[]{}, false))
						.append(url)
						.toString());
				super.onPageFinished(view, url);
				try {
					if (progressDialog.isShowing()) {
						progressDialog.cancel();
					}
				} catch (Exception e) {
					Logger.error(tag, Logger.getStackTraceString(e));
				}
			}
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				Logger.debug(tag, new StringBuilder()
						.append(StringDecoder.decode(-1773869654, 1929037083, new byte[]{}, 488875848,
								-1192663124, false))
						.append(url)
						.toString());
				super.onPageStarted(view, url, favicon);
				/* 로딩 중 프로그레스 다이얼로그를 띄운다. */
				progressDialog = new Dialog(InquireDetailActivity.this,
						Integer.parseInt(StringDecoder.decode(new byte[]{}, 739460614, 836780482, 425157893,
								false)) > 2131952509 ? R.style.TmoneyDialog : R.style.ThemeOverlayColorAccentRed);
				// A bare ProgressBar is the dialog's only content, sized with -2, which is
				// ViewGroup.LayoutParams.WRAP_CONTENT, for both width and height.
				ProgressBar progressBar = new ProgressBar(InquireDetailActivity.this);
				progressDialog.addContentView(progressBar, new ViewGroup.LayoutParams(-2, -2));
				// The user can dismiss the dialog only if the decoded number exceeds 1.
				boolean cancelable = Integer.parseInt(StringDecoder.decode(1607023478, -1251654400, new byte[]{},
						false)) > 1;
				progressDialog.setCancelable(cancelable);
				progressDialog.show();
			}
			
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				Logger.info(tag, new StringBuilder()
						.append(StringDecoder.decode(1852041006, new byte[]{}, 710834257, -1045005891, 1508513082,
								false))
						.append(errorCode)
						.append(StringDecoder.decode(-1093117726, -742681722, new byte[]{}, false))
						.append(description)
						.append(StringDecoder.decode(448708347, new byte[]{}, -281938364, -2145018844, -6821898,
								false))
						.append(failingUrl)
						.append(StringDecoder.decode(new byte[]{}, -1411281129, -713201742, 1184182953, 1336551421,
								false))
						.toString());
				// WebViewManager decides which error codes are tolerated; those are logged but
				// leave the current page in place.
				if (WebViewManager.getInstance().ignoreError(errorCode)) {
					return;
				}
				
				/* 지정한 유형의 오류 처리 */
				WebErrorHelper.showErrorPage(InquireDetailActivity.this, view, errorCode);
			}
			
			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				Logger.info(tag, new StringBuilder()
						.append(StringDecoder.decode(new byte[]{}, 1596014876, -1997152832, false))
						.append(error.getErrorCode())
						.append(StringDecoder.decode(-1093117726, -742681722, new byte[]{}, false))
						.append(error.getDescription())
						.append(StringDecoder.decode(448708347, new byte[]{}, -281938364, -2145018844, -6821898,
								false))
						.append(request.getUrl())
						.append(StringDecoder.decode(new byte[]{}, -1411281129, -713201742, 1184182953, 1336551421,
								false))
						.toString());
				if (WebViewManager.getInstance().ignoreError(error.getErrorCode())) {
					return;
				}
				
				// The newer callback re-enters the legacy overload, so an error is logged twice
				// and ignoreError is checked again before the shared error page is shown.
				onReceivedError(view,
						error.getErrorCode(),
						error.getDescription().toString(),
						request.getUrl().toString());
			}
			
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// SSL failures are delegated entirely; WebViewManager decides through the handler
				// whether the load proceeds or is cancelled.
				WebViewManager.getInstance().handleSslError(InquireDetailActivity.this, view, handler, error);
			}
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The URL is split on a decoded separator before any prefix check; split[1] and
				// split[2] are then matched against decoded words, and split[3] is passed on as an
				// extra.
				String[] split = url.split(StringDecoder.decode(1997210619, new byte[]{}, -2067191336, 1928894788,
						-1174850006, false));
				Logger.debug(tag, new StringBuilder()
						.append(StringDecoder.decode(1212987888, 105782460, new byte[]{}, 1202755443, -308613070,
								false))
						.append(url)
						.toString());
				// Every URL with this case-insensitive prefix is consumed: one word pair opens
				// InquireWriteActivity, another calls onBackPressed, and anything else is ignored.
				if (url.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, -384388650, 1580901865, false))) {
					if (TextUtils.equals(split[1], StringDecoder.decode(-2035911128, new byte[]{}, 1282134990,
							false))) {
						if (TextUtils.equals(split[2], StringDecoder.decode(new byte[]{}, 929380422, 54412281,
								1946844421, 1453215489, false))) {
							// The write screen gets split[3] under one decoded key and a fixed
							// decoded value under a second key, then opens with the forward slide
							// animation.
							Intent intent = new Intent(InquireDetailActivity.this, InquireWriteActivity.class);
							intent.putExtra(StringDecoder.decode(216403418, new byte[]{}, 604180668, -1574564354,
									false), split[3]);
							intent.putExtra(StringDecoder.decode(new byte[]{}, 1518520333, 2060950814, -463792376,
									false), StringDecoder.decode(-1065120242, -592594557, new byte[]{}, false));
							startActivity(intent);
							overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
							return true;
						}
						if (TextUtils.equals(split[2], StringDecoder.decode(1089836010, -1946691426, -490109710,
								new byte[]{}, 1145193417, false))) {
							onBackPressed();
						}
					}
					
					return true;
				}
				
				// This prefix check is case-sensitive. The address is a decoded prefix plus
				// split[1], or a decoded default when split has fewer than two parts or split[1]
				// is empty, and it is launched with a decoded intent action.
				if (url.startsWith(StringDecoder.decode(new byte[]{}, 1686798623, 31164648, -1141081578, false))) {
					String address = new StringBuilder()
							.append(StringDecoder.decode(new byte[]{}, 316220962, -1845263273, 927976898, false))
							.append((split.length >= 2 && !TextUtils.isEmpty(split[1])) ? split[1]
									: StringDecoder.decode(805619006, 554066673, 1951114738, 129167513,
									new byte[]{}, false))
							.toString();
					Intent intent = new Intent(StringDecoder.decode(173401253, -1392344410, new byte[]{},
							-100757026, 226079470, false), Uri.parse(address));
					startActivity(intent);
				}
				// Returning true on every path means the WebView never navigates by itself; links
				// that match neither prefix do nothing.
				return true;
			}
		});
		
	}
	
	public View.OnClickListener backClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onBackPressed();
		}
	};
	
	@Override
	public void onBackPressed() {
		// Back always starts the list screen anew rather than relying on the back stack; the
		// launch flags are one of two fixed values chosen by a decoded-number comparison.
		Intent intent = new Intent(InquireDetailActivity.this, InquireListActivity.class);
		intent.setFlags(Integer.parseInt(StringDecoder.decode(-1464346020, -1536313087, -1538682888,
				new byte[]{}, 1085938902, false)) > 536870911 ? 536870912 : 536870911);
		startActivity(intent);
		finish();
		
		// Each animation id is chosen by its own threshold from the same pair of resources, so the
		// in and out animations may resolve to the same one.
		int ANIM_IN_RESOURCE_ID = Integer.parseInt(StringDecoder.decode(-332438400, 1502394883,
				new byte[]{}, -341197493, false)) > 2130771990
				? R.anim.anim_prev_out : R.anim.anim_prev_in;
		int ANIM_OUT_RESOURCE_ID = Integer.parseInt(StringDecoder.decode(825688741, -627650592, -57270788,
				1821248926, new byte[]{}, false)) > 2130771989
				? R.anim.anim_prev_out : R.anim.anim_prev_in;
		overridePendingTransition(ANIM_IN_RESOURCE_ID, ANIM_OUT_RESOURCE_ID);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The null check and the reset below make a second onDestroy call a no-op for the WebView;
		// the view is destroyed before WebViewManager releases it.
		if (null != webView) {
			webView.destroy();
			/* WebViewManager에서 WebView를 해제한다. */
			WebViewManager.getInstance().release(this, webView);
			webView=null;
		}
	}
	
	/* 마지막 화면이 이 화면이고 잠금 상태라면 잠금 화면을 띄운다. */
	@Override
	public void onRestart() {
		super.onRestart();
		// Android calls onRestart before onStart, so this reads the last stored tag before onStart
		// overwrites it with this screen's tag. If that tag contains this class name and the lock
		// is on, LockScreenActivity opens over this screen.
		String LAST_TAG = sessionManager.getLastTag();
		if (LAST_TAG.contains(tag)) {
			if (lockManager.isLocked()) {
				Logger.info(tag, StringDecoder.decode(-1405827552, 1251348641, -738442341, new byte[]{}, false));
				startActivity(new Intent(getApplicationContext(), LockScreenActivity.class));
				return;
			}
		}
		Logger.info(tag, StringDecoder.decode(-1002010705, -175179117, -91727388, new byte[]{}, false));
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Records this screen as the most recent one, which onRestart later compares against.
		sessionManager.setLastTag(tag);
	}
	
}
