/*
 * Shows one notice's detail screen. onCreate copies the launch intent, reads a string extra into
 * noticeKey and passes it to loadDetail, which starts FpmsController with a NoticeFpmsInitListener
 * bound to this activity and requests that detail. The title, date, text and WebView are stored in
 * public fields, and the WebView gets a NoticeWebChromeClient and a NoticeWebViewClient built on
 * this activity. The favourite toggle sends noticeKey to checkMessage or uncheckMessage, and back
 * finishes with a reverse transition. Static helpers URL-encode, URL-decode after literal
 * replacements, and replace substrings.
 */
package com.fenlera.svc.mypage.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import appiron.NoticeFpmsInitListener;
import appiron.NoticeWebChromeClient;
import appiron.NoticeWebViewClient;

import com.galterio.push.FpmsController;
import com.galterio.push.vo.PushMsgResult;
import com.mobeta.android.dslv.DragSortListView;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.content.instance.AdManagerInstance;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.mypage.adapter.MypageCouponAdapter;
import com.fenlera.svc.mypage.adapter.MypageCouponEditorAdapter;
import com.fenlera.svc.mypage.adapter.MypageNoticeAdapter;
import com.fenlera.svc.mypage.adapter.MypageNoticeEditorAdapter;
import com.fenlera.utils.InquireFileUpload;
import com.fenlera.view.FontChangeCrawler;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class MypageNoticeDetailActivity extends TmoneyActivity implements View.OnClickListener {
	private final String logTag = getClass().getSimpleName();

	/**
	 * Static, so it points at the most recently created instance and keeps it after that activity
	 * finishes.
	 */
	public static Context activityContext;

	public  ImageButton leftButton;
	public TextView headerTitleText,
				 	titleText,
				 	dayText,
				 	contentText;
	public WebView webView;
	public PushMsgResult pushMsgResult;
	public LinearLayout noticeLayer;


	public static String getLogTag(MypageNoticeDetailActivity activity) {
		return activity.logTag;
	}

	public Resources resources;
	public ToggleButton favoriteToggle;
	public DragSortListView dragSortListView;
	public MypageNoticeEditorAdapter noticeEditorAdapter;
	public MypageNoticeAdapter noticeAdapter;
	public MypageCouponAdapter couponAdapter;
	public MypageCouponEditorAdapter couponEditorAdapter;
	public Intent intent;
	public String noticeKey;
	public ArrayAdapter<String> arrayAdapter;
	public TmoneyDialogSinglechoice singleChoiceDialog;
	public TmoneyProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mypage_notice_detail_activity);

		/**
		 * Get Resources
		 */
		resources = getResources();

		/**
		 * Set Context (Static)
		 */
		activityContext = this;

		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		// Runs after setContentView, because the crawler needs the inflated content root to walk.
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

		intent = new Intent(getIntent());

		noticeKey = intent.getStringExtra(AdManagerInstance.decodeString(""));

		loadDetail( noticeKey );

		headerTitleText = (TextView) findViewById(R.id.tv_title);
		headerTitleText.setText(resources.getString(R.string.mypage_notice));
		leftButton = (ImageButton) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(this);

		noticeLayer = (LinearLayout) findViewById( R.id.mypage_notice_coupon_layer );
		titleText = (TextView) findViewById( R.id.mypage_notice_coupon_title );
		dayText = (TextView) findViewById( R.id.mypage_notice_coupon_day );
		contentText = (TextView) findViewById( R.id.mypage_notice_coupon_text );
		webView = (WebView) findViewById( R.id.webview );
		// JavaScript is enabled for pages in this view. With the wide viewport on, initial scale 1
		// (a percentage) requests the smallest scale allowed. User zoom is turned off.
		webView.getSettings().setJavaScriptEnabled( true );
		webView.setVerticalScrollbarOverlay( true );
		webView.getSettings().setUseWideViewPort( true );
		webView.setInitialScale( 1 );
		webView.getSettings().setSupportZoom( false );
		webView.getSettings().setDefaultTextEncodingName( InquireFileUpload.decodeString("") );
		webView.setWebChromeClient( new NoticeWebChromeClient(this) );
		webView.setWebViewClient( new NoticeWebViewClient(this) );
		favoriteToggle = (ToggleButton) findViewById( R.id.drag_favorite );
		favoriteToggle.setOnClickListener(this);
	}

	private void loadDetail(String key) {
		// init is outside the try, so its failures leave onCreate. Exceptions from getDetail are
		// only printed.
		FpmsController.init( this, R.drawable.icon_noti, new NoticeFpmsInitListener(this) );

		try {
			FpmsController.getDetail(key);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void detailUrl(String url) {
		Uri uri = Uri.parse(url);
		// Throws ActivityNotFoundException if nothing installed handles this intent and URI.
		Intent intent = new Intent(InquireFileUpload.decodeString(""));
		intent.setData(uri);
		startActivity(intent);
	}

	public void favorite(String noticeKey) {
		try {
			// Sends the field this.noticeKey, set from the launch intent in onCreate. Any
			// exception is printed and the toggle state is left as is.
			FpmsController.checkMessage(this.noticeKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void unfavorite(String noticeKey) {
		try {
			FpmsController.uncheckMessage(this.noticeKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onClick(View v) {
		switch( v.getId() ) {
		case R.id.btn_mypage_notice :
		case R.id.btn_mypage_coupon : {
			break;
		}
		case R.id.drag_favorite : {
			// The ToggleButton flips before its click listener runs, so isChecked already holds
			// the state the user chose.
			if(favoriteToggle.isChecked()) {
				favoriteToggle.setChecked(true);
				favorite( noticeKey );
			} else {
				favoriteToggle.setChecked(false);
				unfavorite( noticeKey );
			}
			break;
		}
		case R.id.btn_left : {
			onBackPressed();
			break;
		}
		}
	}

	@Override
	public void onBackPressed() {
		// The transition call must directly follow finish to replace the default exit animation.
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}

	/**
	 *
	 * UrlEncode / UrlDecode
	 */
	public static String getURLEncode(String str) {
		// Returns null if the charset name is unsupported. A null str throws NullPointerException
		// from URLEncoder, uncaught here.
		String rtnStr = null;

		try {
			rtnStr = URLEncoder.encode(str, AdManagerInstance.decodeString(""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return rtnStr;
	}

	public static String getURLDecode(String str) {
		String rtnStr = null;

		try {
			// The replacements run in sequence on the raw text, each on the previous result, and
			// all before URLDecoder. Null or empty input turns into "" here.
			rtnStr = ReplaceString( str, InquireFileUpload.decodeString("")				, AdManagerInstance.decodeString("")  );
			rtnStr = ReplaceString( rtnStr, InquireFileUpload.decodeString("")				, AdManagerInstance.decodeString("")  );
			rtnStr = ReplaceString( rtnStr, InquireFileUpload.decodeString("")				, AdManagerInstance.decodeString("")	  );
			rtnStr = ReplaceString( rtnStr, InquireFileUpload.decodeString("")				, AdManagerInstance.decodeString("")	 );
			rtnStr = ReplaceString( rtnStr, InquireFileUpload.decodeString("")			, AdManagerInstance.decodeString("")	 );
			rtnStr = ReplaceString( rtnStr, InquireFileUpload.decodeString("")				, AdManagerInstance.decodeString("")	 );
			rtnStr = ReplaceString( rtnStr, InquireFileUpload.decodeString("")				, AdManagerInstance.decodeString("")	 );

			// '+' decodes to a space here. Bad % escapes raise IllegalArgumentException, which
			// escapes this method.
			rtnStr = URLDecoder.decode(rtnStr, InquireFileUpload.decodeString(""));

		} catch (UnsupportedEncodingException e) {
			rtnStr = null;
			e.printStackTrace();
		}

		return  rtnStr;
	}

	public static String ReplaceString(String str, String org, String rep) {
	    // Returns "" for null or empty str. org must be non-empty, or indexOf keeps matching at
	    // b_idx and the loop never advances.
	    if(str == null ||  str.equals("")) return "";
	    int b_idx = 0;
	    int idx = 0;
	    StringBuffer nStr = new StringBuffer();
	    // Example: str "x y z", org " ", rep "+". Matches at 1 and 3 give "x+" then "y+", b_idx
	    // ends at 4, and the tail "z" makes "x+y+z".
	    while( (idx = str.indexOf(org, b_idx) ) >= 0 ) {
	            nStr.append(str.substring(b_idx, idx));
	            nStr.append(rep);
	            b_idx = idx + org.length();
	    }
	    return nStr.append(str.substring(b_idx, str.length())).toString();
	}
}
