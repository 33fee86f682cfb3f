/*
 * Shows one agreement document in a WebView. onCreate reads a URL-encoded title and page path from
 * the launching Intent and decodes them. It then builds a user query from SharedPreferences,
 * TmoneyData, MemberData and the telecom resource, and loads the agreement detail base URL from
 * ServerConfig followed by the path and that query. AgreementWebChromeClient,
 * AgreementWebViewClient and AgreementBackClickListener each receive this activity and can reach
 * its loading dialog through getProgressDialog. onStart records this activity's tag in MainData,
 * and onRestart compares against it to decide whether to open LockScreenActivity.
 */
package com.fenlera.svc.customercenter.agreement.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.AgreementBackClickListener;
import appiron.AgreementWebChromeClient;
import appiron.AgreementWebViewClient;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.LockScreenActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.Alarm;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AffiliateCardInfoResultData;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.view.FontChangeCrawler;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class AgreementDetailActivity extends Activity {
	
	private Intent intent;
	/**
	 * Created during field initialization, so the listener already holds this activity before
	 * onCreate runs; onCreate attaches it to the back button.
	 */
	public View.OnClickListener backClickListener = new AgreementBackClickListener( this );
	

	/**
	 * Simple class name, used both as the log tag and as the marker written to MainData in onStart
	 * and checked in onRestart.
	 */
	private final String tag = getClass().getSimpleName();
	
	private Context context;
	private Resources resources;

	private TmoneyProgressDialog progressDialog;
	private SharedPreferences preferences;
	
	private MainData mainData;
	private SettingsData settingsData;

	private TmoneyData tmoneyData;
	private MemberData memberData;
	
	private WebView webView;
	
	private String rawTitle;
	private String encodedUrl;
	private String userInfoQuery;
	private String telecomCode;
	
	private TextView titleView;
	private ImageButton backButton;
		
	/**
	 * Static accessor that lets the helper classes holding this activity show or dismiss the
	 * shared loading dialog; it returns null until onCreate has built the dialog.
	 */
	public static TmoneyProgressDialog getProgressDialog( AgreementDetailActivity activity ){
    	return activity.progressDialog;
    }

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate( savedInstanceState );
		setContentView( R.layout.agreement_detail_activity );
		
		resources = getResources();
		
		this.mainData = MainData.getInstance( getApplicationContext() );
		this.settingsData = SettingsData.getInstance( getApplicationContext() );
		
		context = this;
		this.progressDialog = new TmoneyProgressDialog( context, getString( R.string.indicator_loading ) );
		this.progressDialog.setCancelable( true );
		
		// The extras read next come from this copy of the launching Intent.
		intent = new Intent( getIntent() );
		encodedUrl = intent.getStringExtra( Alarm.decrypt("") );		
		rawTitle = intent.getStringExtra( AffiliateCardInfoResultData.decrypt("") );
		
		String decodedTitle = null;
		
		try {
			// The title arrives URL-encoded; if the named charset is unsupported, the exception is
			// only printed and the title stays null.
			decodedTitle = URLDecoder.decode( rawTitle, Alarm.decrypt("") );
		} catch ( UnsupportedEncodingException e ) {
			e.printStackTrace();
		}
		
		titleView = (TextView) findViewById( R.id.tv_title );
		titleView.setText( decodedTitle );
		
		backButton = (ImageButton)findViewById( R.id.btn_left );
		backButton.setOnClickListener( backClickListener );
		
		FontChangeCrawler crawler = new FontChangeCrawler( getAssets(), Config.getInstance( getApplicationContext() ).getAssetsFontFileName() );
		// Runs after setContentView, so every view under the content root exists when the font is
		// replaced.
		crawler.replaceFonts( ( (ViewGroup)this.findViewById( android.R.id.content ) ) );
		
		tmoneyData = TmoneyData.getInstance( getApplicationContext() );		
		preferences = context.getSharedPreferences( "" , 0 );
		
		String agQuery1 = preferences.getString( "", "" );
		String elQuery2 = preferences.getString( "", "" );
		String agQuery3 = tmoneyData.getTelNumber();
		String agQuery4 = tmoneyData.getCardNumber();
		
		
		/**
		 * 통신사 코드
		 */
		
		if( resources.getString( R.string.telecom ).equals( "" ) ) {
			// Only the first comparison that holds sets the code; if none holds, telecomCode stays
			// null.
			telecomCode = resources.getString( R.string.CodeSKT );
		} else if( resources.getString( R.string.telecom ).equals( "" ) ) {
			telecomCode = resources.getString( R.string.CodeKT );
		} else if( resources.getString( R.string.telecom ).equals( "" ) ) {
			telecomCode = resources.getString( R.string.CodeLG );
		}
		
		memberData = MemberData.getInstance( getApplicationContext() );

		String agQuery8 = memberData.getSex();
		String agQuery9 = memberData.getBirthDay();
		
		StringBuilder stringBuilder2 = new StringBuilder();
			
			// The query alternates separators from the two decrypt helpers with values: two
			// preference values, phone number, card number, sex, birthday, and the telecom code
			// last. insert at index 0 on the empty builder works the same as an append.
			stringBuilder2.insert( 0, AffiliateCardInfoResultData.decrypt("") );
			stringBuilder2.append( agQuery1 ).append( Alarm.decrypt("") );
			stringBuilder2.append( elQuery2 ).append( AffiliateCardInfoResultData.decrypt("") );
			stringBuilder2.append( agQuery3 ).append( Alarm.decrypt("") );
			stringBuilder2.append( agQuery4 ).append( AffiliateCardInfoResultData.decrypt("") );
			stringBuilder2.append( agQuery8 ).append( Alarm.decrypt("") );
			stringBuilder2.append( agQuery9 ).append( AffiliateCardInfoResultData.decrypt("") );
			stringBuilder2.append( telecomCode );
		
		userInfoQuery = stringBuilder2.toString();

		webView = (WebView)findViewById( R.id.webview );
		
		String afUrl = null;
		
		try {
			// The page path is decoded the same way as the title before it is appended to the base
			// URL.
			afUrl = URLDecoder.decode( encodedUrl, Alarm.decrypt("") );
		} catch ( UnsupportedEncodingException e ) {
			e.printStackTrace();
		}
		
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultZoom( WebSettings.ZoomDensity.MEDIUM );
		webView.setVerticalScrollbarOverlay( true );
		webView.getSettings().setUseWideViewPort( true );
		// With a wide viewport, an initial scale of 1 percent makes the WebView zoom out to fit
		// the page width, and zoom support is then turned off.
		webView.setInitialScale( 1 );
		webView.getSettings().setSupportZoom( false );
		
		StringBuilder stringBuilder3 = new StringBuilder();
			
			// The final URL is the agreement base URL, a separator, the decoded path, then the
			// user query.
			stringBuilder3.insert( 0, ServerConfig.getInstance( getApplicationContext() ).getAgreementDetailUrl() );
			stringBuilder3.append( AffiliateCardInfoResultData.decrypt("") );
			stringBuilder3.append( afUrl );
			stringBuilder3.append( userInfoQuery );
		
		webView.loadUrl( stringBuilder3.toString() );

		// loadUrl returns before the page loads, so these clients, set right after on the same
		// thread, still receive that load's callbacks.
		webView.setWebChromeClient(new AgreementWebChromeClient(this));
		webView.setWebViewClient(new AgreementWebViewClient(this));
	}

	@Override
	public void onBackPressed(){
		finish();
		// overridePendingTransition is called right after finish so the reverse slide animation
		// applies to this exit.
		overridePendingTransition( R.anim.anim_prev_in, R.anim.anim_prev_out );
	}	
	
	@Override
	public void onStart(){
		
		super.onStart();
		
		// Another screen that later writes its own name replaces this value, so onRestart can tell
		// whether this was still the last recorded screen.
		this.mainData.setActivityName( tag );
		
	}

	@Override
	public void onRestart(){
		
		super.onRestart();
		
		if( this.mainData.getActivityName().equals( tag ) ){
			/**
			 * Application 사용 중 Home Key 또는 Recent Key가 입력되는 경우,
			 * 앱 실행 인증이 설정되어 있을 경우 인증페이지로 강제로 이동한다.
			 */
			if( this.settingsData.getLockApp() ){
				LogHelper.d( tag,AffiliateCardInfoResultData.decrypt(""));
				// The lock screen opens on top, and this activity stays beneath it in the back
				// stack.
				startActivity( new Intent( getApplicationContext(), LockScreenActivity.class ) );
			}else{
				LogHelper.d( tag, Alarm.decrypt(""));
			}
		}else{
			LogHelper.d( tag, AffiliateCardInfoResultData.decrypt("") );
		}
			
	} // End of onRestart()
	
} // End of class AgreementDetailActivity
