/*
 * Shows one user-guide page in a WebView. onCreate reads a URL-encoded title and subtitle from the
 * launching Intent and shows the decoded subtitle in the header. It loads the user guide view URL
 * from ServerConfig followed by a separator, the decoded title and a user query built from
 * SharedPreferences, TmoneyData, MemberData and the telecom resource. UseGuideWebChromeClient,
 * UseGuideWebViewClient and UseGuideBackClickListener each receive this activity and reach its
 * dialog and tag through the two static getters. onStart stores the tag in MainData, and onRestart
 * checks it to decide whether to open LockScreenActivity.
 */
package com.fenlera.svc.customercenter.useguide.activity;

import android.annotation.SuppressLint;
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

import appiron.UseGuideBackClickListener;
import appiron.UseGuideWebChromeClient;
import appiron.UseGuideWebViewClient;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.LockScreenActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.MemoryCache;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 사용자 가이드 - 가이드 리스트 항목 선택시 설정에 따라
 * 사용자 사용자 가이드 상세 페이지 WebView 출력
 */
public class UseGuideDetailActivity extends Activity {
	
	public Intent intent;
	/**
	 * Built at field initialization with this activity, before onCreate; onCreate attaches it to
	 * the back button.
	 */
	public View.OnClickListener backClickListener = new UseGuideBackClickListener( this );

	/**
	 * Serves both as the log tag and as the screen marker stored in MainData in onStart and
	 * compared in onRestart.
	 */
	private final String tag = getClass().getSimpleName();
	
	private Context context;
	private Resources resources;
	
	private SharedPreferences preferences;

	private MainData mainData;
	private SettingsData settingsData;
	private TmoneyProgressDialog progressDialog;

	private TmoneyData tmoneyData;
	private MemberData memberData;
	private WebView webView;
	
	private String encodedTitle;
	private String decodedTitle;
	private String encodedSubtitle;
	private String decodedSubtitle;
	
	private String userInfoQuery;
	
	private String telecomCode;
	
	private TextView titleView;
	private ImageButton backButton;

	/**
	 * Gives the helper classes access to the loading dialog; it returns null until onCreate has
	 * run.
	 */
	public static TmoneyProgressDialog getProgressDialog( UseGuideDetailActivity activity ){
    	return activity.progressDialog;
    }
    
    /**
     * Exposes the private tag so the helper classes can log under the same tag as this activity.
     */
    public static String getTag( UseGuideDetailActivity activity ){
    	return activity.tag;
    }

	@Override
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	public void onCreate(Bundle savedInstanceState){
		
		super.onCreate( savedInstanceState );
		setContentView( R.layout.use_guide_detail_activity );
		
		context = this;
		
		resources = getResources();
		
		this.mainData = MainData.getInstance( getApplicationContext() );
		this.settingsData = SettingsData.getInstance( getApplicationContext() );
		
		this.progressDialog = new TmoneyProgressDialog( context, getString( R.string.indicator_loading ) );
		// Cancelable, so the user can dismiss the loading indicator with the back key.
		this.progressDialog.setCancelable( true );
		
		intent = new Intent( getIntent() );
		encodedTitle = intent.getStringExtra( MemoryCache.decrypt("") );
		encodedSubtitle = intent.getStringExtra( SimpleSetupInfoRequestData.decrypt("") );
		
		try {
			// Both values are decoded in one try block, so a charset failure on either leaves both
			// null.
			decodedTitle = URLDecoder.decode( encodedTitle, MemoryCache.decrypt("") );
			decodedSubtitle = URLDecoder.decode( encodedSubtitle, SimpleSetupInfoRequestData.decrypt("") );
		} catch ( UnsupportedEncodingException e ) {
			e.printStackTrace();
			decodedTitle = null;
			decodedSubtitle = null;
		}
		
		titleView = (TextView) findViewById( R.id.tv_title );
		// The header shows the subtitle, while the decoded title is used in the page URL below.
		titleView.setText( decodedSubtitle );
		
		backButton = (ImageButton)findViewById( R.id.btn_left );
		backButton.setOnClickListener( backClickListener );
		
		FontChangeCrawler crawler = new FontChangeCrawler( getAssets(), Config.getInstance( getApplicationContext() ).getAssetsFontFileName() );
		crawler.replaceFonts( ( (ViewGroup)this.findViewById( android.R.id.content ) ) );
		
		// The base URL is read early and used only once the page URL is assembled.
		String frontUserGuideViewUrl = ServerConfig.getInstance( getApplicationContext() ).getFrontUserGuideViewUrl();
		
		tmoneyData = TmoneyData.getInstance( getApplicationContext() );
		
		preferences = context.getSharedPreferences( "" , 0 );
		
		String elQuery1 = preferences.getString( "", "" );
		String elQuery2 = preferences.getString( "", "" );
		
		String elQuery3 = tmoneyData.getTelNumber();
		String elQuery4 = tmoneyData.getCardNumber();
		
		/**
		 * 통신사 코드
		 */
		
		if( resources.getString( R.string.telecom ).equals( "" ) ) {
			
			// The first comparison that holds picks the code; with no match, telecomCode stays
			// null.
			telecomCode = resources.getString( R.string.CodeSKT );
			
		} else if( resources.getString( R.string.telecom ).equals( "" ) ) {
			
			telecomCode = resources.getString( R.string.CodeKT );
			
		} else if( resources.getString( R.string.telecom ).equals( "" ) ) {
			
			telecomCode = resources.getString( R.string.CodeLG );
			
		}

		memberData = MemberData.getInstance( getApplicationContext() );
		
		String elQuery8 = memberData.getSex();
		String elQuery9 = memberData.getBirthDay();
		
		StringBuilder stringBuilder2 = new StringBuilder();
			// Same layout as the agreement screen's query: separators from the two decrypt helpers
			// alternate with two preference values, phone number, card number, sex, birthday, and
			// the telecom code last.
			stringBuilder2.insert( 0, MemoryCache.decrypt("") );
			stringBuilder2.append( elQuery1 ).append( SimpleSetupInfoRequestData.decrypt("") );
			stringBuilder2.append( elQuery2 ).append( MemoryCache.decrypt("") );
			stringBuilder2.append( elQuery3 ).append( SimpleSetupInfoRequestData.decrypt("") );
			stringBuilder2.append( elQuery4 ).append( MemoryCache.decrypt("") );
			stringBuilder2.append( elQuery8 ).append( SimpleSetupInfoRequestData.decrypt("") );
			stringBuilder2.append( elQuery9 ).append( MemoryCache.decrypt("") );
			stringBuilder2.append( telecomCode );
		
		userInfoQuery = stringBuilder2.toString();
        
		webView = (WebView)findViewById( R.id.webview );
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultZoom( WebSettings.ZoomDensity.MEDIUM );
		webView.setVerticalScrollbarOverlay( true );
		webView.getSettings().setUseWideViewPort( true );
		// The wide viewport plus a 1 percent initial scale fits the page to the screen width; zoom
		// is then disabled.
		webView.setInitialScale( 1 );
		webView.getSettings().setSupportZoom( false );

		StringBuilder stringBuilder3 = new StringBuilder();
			// The final URL is the guide base URL, a separator, the decoded title, then the user
			// query.
			stringBuilder3.insert( 0, frontUserGuideViewUrl );
			stringBuilder3.append( SimpleSetupInfoRequestData.decrypt("") );
			stringBuilder3.append( decodedTitle );
			stringBuilder3.append( userInfoQuery );
		
		webView.loadUrl( stringBuilder3.toString() );
		
		// Logged right after loadUrl, before the page has finished loading.
		LogHelper.d( tag, tag + MemoryCache.decrypt("") + webView.getUrl() );
		
		// Clients are set after loadUrl on the same thread, which is early enough for them to
		// receive the first page's callbacks.
		webView.setWebChromeClient( new UseGuideWebChromeClient( this ) );
		webView.setWebViewClient( new UseGuideWebViewClient( this ) );
        
	}
	
	@Override
	public void onBackPressed(){
		
		finish();
		// Must follow finish so the reverse slide animation applies to leaving this screen.
		overridePendingTransition( R.anim.anim_prev_in, R.anim.anim_prev_out );

	}
	
	@Override
	public void onStart(){
		
		super.onStart();
		
		// When another screen later stores its own name, the check in onRestart no longer matches
		// and no lock screen is shown.
		this.mainData.setActivityName( tag );
		
	}

	@Override
	public void onRestart(){
		
		super.onRestart();
		
		// A match means no other screen recorded itself after this one's onStart.
		if( this.mainData.getActivityName().equals( tag ) ){
			
			/**
			 * Application 사용 중 Home Key 또는 Recent Key가 입력되는 경우,
			 * 앱 실행 인증이 설정되어 있을 경우 인증페이지로 강제로 이동한다.
			 */

			if( this.settingsData.getLockApp() ){
				
				LogHelper.d( tag,SimpleSetupInfoRequestData.decrypt(""));
				// The lock screen is pushed on top; this page stays underneath and is shown again
				// when the lock screen closes.
				startActivity( new Intent( getApplicationContext(), LockScreenActivity.class ) );
				
			}else{
				
				LogHelper.d( tag,MemoryCache.decrypt(""));
				
			}

		}else{
			
			LogHelper.d( tag, SimpleSetupInfoRequestData.decrypt("") );
			
		}
		
	} // End of onRestart()

} // End of class UseGuideDetailActivity
