/*
 * Opens a web page that confirms a member's card details inside a WebView. onCreate encrypts the
 * stored card number and the AfltCardNo with AES_Encode, URL-encodes both, appends them as
 * parameters to the confirm URL from ServerConfig, and loads that URL. The static sharedContext
 * field and the static getProgressDialog accessor let the listener and WebView clients constructed
 * with this activity reach its context and its progress dialog. onStart records the activity's
 * name in MainData each time the screen starts.
 */
package com.fenlera.svc.gspop.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.GspopMemberConfirmBackClickListener;
import appiron.GspopMemberConfirmChromeClient;
import appiron.GspopMemberConfirmWebViewClient;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.UserCheckItem;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.view.FileCache;
import com.fenlera.view.FontChangeCrawler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@SuppressLint("NewApi")
public class GspopMemberConfirmActivity extends TmoneyActivity{
	
	/**
	 * Taken from the runtime class, so a subclass would report its own simple name in logs and in
	 * MainData.
	 */
	private final String activityName = this.getClass().getSimpleName();
	
	/**
	 * Assigned in onCreate and left holding this activity afterwards.
	 */
	public static Context sharedContext;
	
	private TmoneyProgressDialog progressDialog;
	
	private TmoneyData	tmoneyData;
	private MemberData	memberData;
	private MainData mainData;
	
	private String	confirmUrl;
	private WebView webView;
	
	private String	confirmParams;
	private TextView titleView;
	private ImageButton leftButton;
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@SuppressWarnings("static-access")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gspop_member_confirm_activity);

		sharedContext = GspopMemberConfirmActivity.this;
		
		mainData = MainData.getInstance(getApplicationContext());
		// Uses sharedContext, so it must come after that field is assigned; the dialog can be
		// dismissed by the user because it is cancelable.
		progressDialog = new TmoneyProgressDialog(sharedContext, getString(R.string.indicator_loading));
		progressDialog.setCancelable(true);
		tmoneyData 	= TmoneyData.getInstance(getApplicationContext());
		memberData 	= MemberData.getInstance(getApplicationContext());
		String cardNumber = "";
		String afltCardNo = "";
		try {
			// Both values are encrypted with the same routine and the same key argument before
			// they are sent.
			cardNumber = GspopMemberConfirmActivity.AES_Encode(tmoneyData.getCardNumber(), "");
			afltCardNo = GspopMemberConfirmActivity.AES_Encode(memberData.getAfltCardNo(), "");
			
			// Trimming removes the line breaks that Base64 flag 0 adds, so they do not end up
			// percent-encoded in the query.
			cardNumber = URLEncoder.encode(cardNumber.trim(), FileCache.decodeString(""));
			afltCardNo = URLEncoder.encode(afltCardNo.trim(), UserCheckItem.xorDecode(""));
			
			// card values are not written to the log
			LogHelper.d(activityName,FileCache.decodeString(""));
			LogHelper.d(activityName,UserCheckItem.xorDecode(""));
			
			// Built only if every encrypt and encode step succeeds; if any step throws, the
			// activity is finished and this stays null.
			confirmParams = FileCache.decodeString("")+""+UserCheckItem.xorDecode("")+cardNumber+FileCache.decodeString("")+afltCardNo;
			
		}catch( Exception e ){
			e.printStackTrace();
			GspopMemberConfirmActivity.this.finish();
		}
		
		
		titleView = (TextView)findViewById(R.id.tv_title);
		titleView.setText(R.string.gspop_member_confirm_title);
        leftButton = (ImageButton)findViewById(R.id.btn_left);

		// The listener was built in a field initializer, which ran before onCreate with this
		// activity.
		leftButton.setOnClickListener(backClickListener);

        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
        // Runs after setContentView so the crawler can walk every view under the content root.
        fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
        
        confirmUrl 	= ServerConfig.getInstance(getApplicationContext()).getPopTmoneyMemberConfirmUrl();
        
		webView 	= (WebView)findViewById(R.id.webview);
		// JavaScript is on, wide viewport is used and zooming is off, so the page controls its own
		// layout.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		webView.setVerticalScrollbarOverlay(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setSupportZoom(false);


		// the encrypted card parameters are kept out of the log
		LogHelper.d("",UserCheckItem.xorDecode("")	+confirmUrl+FileCache.decodeString(""));
		// The request URL is the confirm URL, a separator and confirmParams concatenated in that
		// order.
		webView.loadUrl( confirmUrl+UserCheckItem.xorDecode("")+confirmParams );
		
		webView.setWebChromeClient( new GspopMemberConfirmChromeClient(GspopMemberConfirmActivity.this));
		webView.setWebViewClient( new GspopMemberConfirmWebViewClient(GspopMemberConfirmActivity.this) );
        
	}
	
	
	@Override
	public void onBackPressed(){
		// Does not call super; it finishes directly so the backward transition animation can be
		// applied right after.
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		return ;
	}
	@Override
	public void onStart(){
		super.onStart();
		mainData.setActivityName(activityName);
	}
	
	
	/**
	 * Static so that classes holding only an activity reference can reach the private dialog.
	 */
	public static TmoneyProgressDialog getProgressDialog(GspopMemberConfirmActivity instance){
		return instance.progressDialog;
	}
	
	public View.OnClickListener backClickListener = new GspopMemberConfirmBackClickListener(this);
	

	
	/**
	 * Encrypts str with a key built from skey's bytes and a cipher chosen by name, and returns the
	 * result as Base64 text; any encoding or cipher failure propagates as a checked exception.
	 */
	public static String AES_Encode(String str, String skey)
			throws UnsupportedEncodingException,
			NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidKeyException, InvalidAlgorithmParameterException,
			IllegalBlockSizeException, BadPaddingException {
		byte[] textBytes = str.getBytes(FileCache.decodeString(""));
		IvParameterSpec ivSpecParm = new IvParameterSpec(zero_iv);
		SecretKeySpec newKey = new SecretKeySpec(skey.getBytes(UserCheckItem.xorDecode("")),
				FileCache.decodeString(""));
		Cipher cipher = Cipher.getInstance(UserCheckItem.xorDecode(""));
		cipher.init(Cipher.ENCRYPT_MODE, newKey, ivSpecParm);
		return Base64.encodeToString(cipher.doFinal(textBytes), 0);
	}
	/**
	 * Sixteen-byte initialization vector passed to every cipher this class initializes.
	 */
	private static byte[] zero_iv = { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
			0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };
}
