/*
 * Shows one coupon's detail screen. onCreate copies the launch intent, reads a string extra into
 * extraValue and passes it to loadDetail, which starts FpmsController with a
 * CouponFpmsInitListener bound to this activity and requests that detail. The header, coupon text,
 * barcode and image views are stored in public fields. The favourite toggle sends extraValue to
 * checkMessage or uncheckMessage, and the back button finishes with a reverse transition. Static
 * helpers URL-encode, URL-decode after a chain of literal replacements, and replace substrings.
 */
package com.fenlera.svc.mypage.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import appiron.CouponFpmsInitListener;

import com.galterio.push.FpmsController;
import com.galterio.push.vo.PushMsgResult;
import com.mobeta.android.dslv.DragSortListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.dto.PointResultData;
import com.fenlera.svc.mypage.adapter.MypageCouponAdapter;
import com.fenlera.svc.mypage.adapter.MypageCouponEditorAdapter;
import com.fenlera.svc.mypage.adapter.MypageNoticeAdapter;
import com.fenlera.svc.mypage.adapter.MypageNoticeEditorAdapter;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class MypageCouponDetailActivity extends TmoneyActivity implements View.OnClickListener {
	private final String logTag = getClass().getSimpleName();

	/**
	 * Static, so it holds whichever instance ran onCreate last and keeps it after that activity
	 * finishes, until another one replaces it.
	 */
	public static Context activityContext;

	public  ImageButton leftButton;
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;
	public TextView headerTitleText,
				 	titleText,
					subtitleText,
					dayText,
					numberText,
					placeText,
					dateText,
					conditionText,
					barcodeNumberText;
	public PushMsgResult pushMsgResult;
	public LinearLayout couponLayer;

	/**
	 * These static accessors let code outside the class read the private imageOptions, imageLoader
	 * and logTag of a given instance. The first two are null until that instance's onCreate has
	 * run.
	 */
	public static DisplayImageOptions getImageOptions(MypageCouponDetailActivity activity) {
		return activity.imageOptions;
	}
	public static ImageLoader getImageLoader(MypageCouponDetailActivity activity) {
		return activity.imageLoader;
	}
	public static String getLogTag(MypageCouponDetailActivity activity) {
		return activity.logTag;
	}

	public ImageView barcodeImage, frcImage;
	public Resources resources;
	public ToggleButton favoriteToggle;
	public DragSortListView dragSortListView;
	public MypageNoticeEditorAdapter noticeEditorAdapter;
	public MypageNoticeAdapter noticeAdapter;
	public MypageCouponAdapter couponAdapter;
	public MypageCouponEditorAdapter couponEditorAdapter;
	public Intent intent;
	public String extraValue;
	public ArrayAdapter<String> arrayAdapter;
	public TmoneyDialogSinglechoice singleChoiceDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mypage_coupon_detail_activity);

		imageLoader = ImageLoader.getInstance();
		// Images shown with these options are cached both in memory and on disk.
		imageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory()
				.cacheOnDisc()
				.build();

		/**
		 * Get Resources
		 */
		resources = getResources();

		/**
		 * Set Context (Static)
		 */
		activityContext = this;

		// Fonts are swapped only after setContentView, because the crawler walks the already
		// inflated content root. Views added later are not covered by this single pass.
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

		intent = new Intent(getIntent());

		extraValue = intent.getStringExtra(PointResultData.decodeString(""));

		loadDetail( extraValue );

		headerTitleText = (TextView) findViewById(R.id.tv_title);
		leftButton = (ImageButton) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(this);
		headerTitleText.setText(resources.getString(R.string.mypage_coupon));

		couponLayer = (LinearLayout) findViewById( R.id.mypage_notice_coupon_layer );
		titleText = (TextView) findViewById( R.id.mypage_notice_coupon_title );
		subtitleText = (TextView) findViewById( R.id.mypage_notice_coupon_subtitle );
		dayText = (TextView) findViewById( R.id.mypage_notice_coupon_day );
		numberText = (TextView) findViewById( R.id.mypage_coupon_number );
		placeText = (TextView) findViewById( R.id.mypage_coupon_place );
		dateText = (TextView) findViewById( R.id.mypage_coupon_date );
		conditionText = (TextView) findViewById( R.id.mypage_coupon_condition );
		barcodeNumberText = (TextView) findViewById( R.id.mypage_coupon_barcode_number );
		barcodeImage = (ImageView) findViewById( R.id.mypage_coupon_barcode );
		frcImage = (ImageView) findViewById( R.id.mypage_coupon_frc );
		favoriteToggle = (ToggleButton) findViewById( R.id.drag_favorite );
		favoriteToggle.setOnClickListener(this);
	}

	private void loadDetail(String key) {
		// init sits outside the try, so a failure there propagates out of onCreate. Any exception
		// from getDetail is only printed.
		FpmsController.init( this, R.drawable.icon_noti, new CouponFpmsInitListener(this) );

		try {
			FpmsController.getDetail(key);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void detailUrl(String url) {
		Uri uri = Uri.parse(url);
		// startActivity throws ActivityNotFoundException when no installed activity matches this
		// intent and URI.
		Intent intent = new Intent(TextViewFontChange.decodeString(""));
		intent.setData(uri);
		startActivity(intent);
	}

	/**
	 * Sends the extraValue field, the key read from the launch intent, to checkMessage. Exceptions
	 * are printed and the toggle keeps its new state.
	 */
	public void favorite(String noticeKey) {
		try {
			FpmsController.checkMessage(extraValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void unfavorite(String noticeKey) {
		try {
			FpmsController.uncheckMessage(extraValue);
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
			// By the time onClick runs, the ToggleButton has already flipped itself, so isChecked
			// gives the new state. Checked marks the message through favorite; unchecked clears it
			// through unfavorite.
			if(favoriteToggle.isChecked()) {
				favoriteToggle.setChecked(true);
				favorite( extraValue );
			} else {
				favoriteToggle.setChecked(false);
				unfavorite( extraValue );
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
		// overridePendingTransition must come right after finish so the reverse animation replaces
		// the default exit animation. super.onBackPressed is not called.
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}

	/**
	 *
	 * UrlEncode / UrlDecode
	 */
	public static String getURLEncode(String str) {
		// rtnStr stays null and is returned as null when the charset name is unsupported. A null
		// str makes URLEncoder throw NullPointerException, which is not caught.
		String rtnStr = null;

		try {
			rtnStr = URLEncoder.encode(str, PointResultData.decodeString(""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return rtnStr;
	}

	public static String getURLDecode(String str) {
		String rtnStr = null;

		try {
			// Each replacement feeds the next, so their order matters, and all of them run on the
			// raw text before percent decoding. A null or empty str becomes "" at this first step
			// and comes out as "".
			rtnStr = ReplaceString( str, TextViewFontChange.decodeString("")				, PointResultData.decodeString("")  );
			rtnStr = ReplaceString( rtnStr, TextViewFontChange.decodeString("")				, PointResultData.decodeString("")  );
			rtnStr = ReplaceString( rtnStr, TextViewFontChange.decodeString("")				, PointResultData.decodeString("")	  );
			rtnStr = ReplaceString( rtnStr, TextViewFontChange.decodeString("")				, PointResultData.decodeString("")	 );
			rtnStr = ReplaceString( rtnStr, TextViewFontChange.decodeString("")			, PointResultData.decodeString("")	 );
			rtnStr = ReplaceString( rtnStr, TextViewFontChange.decodeString("")				, PointResultData.decodeString("")	 );
			rtnStr = ReplaceString( rtnStr, TextViewFontChange.decodeString("")				, PointResultData.decodeString("")	 );
			rtnStr = ReplaceString( rtnStr, TextViewFontChange.decodeString("")				, PointResultData.decodeString("")	 );

			// URLDecoder also turns '+' into a space. Malformed % escapes throw
			// IllegalArgumentException, which this catch does not handle.
			rtnStr = URLDecoder.decode(rtnStr, TextViewFontChange.decodeString(""));

		} catch (UnsupportedEncodingException e) {
			rtnStr = null;
			e.printStackTrace();
		}

		return  rtnStr;
	}

	public static String ReplaceString(String str, String org, String rep) {
	    // Null or empty input gives "" rather than null. org must be non-empty: an empty org is
	    // found at b_idx on every pass without b_idx advancing.
	    if(str == null ||  str.equals("")) return "";
	    int b_idx = 0;
	    int idx = 0;
	    StringBuffer nStr = new StringBuffer();
	    // Example: str "a+b+c", org "+", rep "%2B". Matches at 1 and 3 append "a%2B" then "b%2B",
	    // b_idx ends at 4, and the tail "c" gives "a%2Bb%2Bc". Matches never overlap because each
	    // search resumes after the previous match.
	    while( (idx = str.indexOf(org, b_idx) ) >= 0 ) {
	            nStr.append(str.substring(b_idx, idx));
	            nStr.append(rep);
	            b_idx = idx + org.length();
	    }
	    return nStr.append(str.substring(b_idx, str.length())).toString();
	}
}
