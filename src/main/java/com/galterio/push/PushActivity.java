/*
 * Hosts the push message pages in a full-screen WebView. On creation it uses reflection to ask the
 * app's main activity whether it is alive. If it is not, it starts that activity with the push
 * data and closes itself; otherwise it builds the WebView and a touch-blocking loading overlay,
 * then picks a page from the intent. onNewIntent repeats the page choice, and every resume rebinds
 * FpmsMsgManager to the WebView, reloads the page and clears all notifications. The WebView,
 * overlay and activity are kept in static fields so other classes can reach them.
 */
package com.galterio.push;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.List;

public class PushActivity extends FasWebView implements View.OnTouchListener {
	
	String LOG_TAG = this.getClass().getSimpleName();
	public  static WebView mWebView = null;
	
	String mUrl;
	
	public static Activity pushActivity;
	public static ProgressBar mProgressBar;
	public static RelativeLayout mProgressLayout;
	
	/**
	 * Returns the loading overlay last built by setPushView, shared across instances.
	 */
	public static RelativeLayout getDialogView() {
		return mProgressLayout;
	}
	
	@Override
	public void onBackPressed() {
		if(mWebView.canGoBack()) {
			mWebView.goBack();
		} else {			
			String result = "";
			try{
				ActivityManager am = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);						
				// Asks for the two most recent tasks, where index 1 is the task behind the most
				// recent one. If fewer than two exist, get(1) throws and the error is ignored.
				// result then stays empty, which never equals the package name, so the widget
				// refresh broadcast is sent.
				List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(2);
				ActivityManager.RunningTaskInfo task = taskInfo.get(1);
				ComponentName componentInfo = task.topActivity;
				result = componentInfo.getPackageName();
			}catch(Exception e){
				
			}
			if (!result.equals(getPackageName()))
			{
				sendBroadcast(new Intent("android.appwidget.action.WIDGET_REFRESH_BALANCE"));	
			}
			finish(); 
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String targetName = "";
		try{
			targetName = FpmsCommander.getMainAcitivityName(this);
			Activity mA = null;
			// Calls a static getActivityFromMain on the main activity class. A null result means
			// the main activity is started with CLEAR_TOP and the push bundle, and this activity
			// finishes without showing anything.
			mA = (Activity) Class.forName(targetName).getMethod("getActivityFromMain").invoke(null);
			
			if(mA == null){
				Intent i = new Intent(this, Class.forName(targetName));
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				if(getIntent().getBundleExtra("pushBundle") != null){
					i.putExtra("pushBundle", getIntent().getBundleExtra("pushBundle"));
				}
				
				startActivity(i);	
				this.finish();
			} else {
				setPushView();
			}
		} catch (Exception e) {
			// Any reflection failure, such as a missing class or method, falls back to showing the
			// push view directly.
			setPushView();
		}
	}

	public void setPushView(){
		
		pushActivity = this;
		mWebView = new WebView(this);
		
		mWebView.getSettings().setUseWideViewPort(true);
		mWebView.getSettings().setLoadWithOverviewMode(true);
		
		initWebView(mWebView);
		
		setContentView(mWebView);

		//Progressbar 표시 대신에 loading_alert.xml로 된 이미지로 대체
		try{
			// Looks up R.layout.loading_alert by name in the host app's own resource class; if the
			// class or field is missing, a centered system spinner is used instead.
			Class<?> clz = Class.forName(getApplicationContext().getPackageName()+".R$layout");
			int dialog_id = clz.getField("loading_alert").getInt(null);

			LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
			mProgressLayout =(RelativeLayout) inflater.inflate(dialog_id, null);
			mProgressLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
		}catch(Exception e){
			e.printStackTrace();
			mProgressBar = new ProgressBar(this, null, android.R.attr.progressBarStyle);
			mProgressLayout = new RelativeLayout(this);
			mProgressLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.FILL_PARENT));
			mProgressLayout.setGravity(Gravity.CENTER);
			mProgressLayout.addView(mProgressBar);
		}
		addContentView(mProgressLayout, mProgressLayout.getLayoutParams());

		// The overlay consumes every touch through onTouch, so the page beneath cannot be used
		// while it is visible; it starts hidden.
		mProgressLayout.setOnTouchListener(this);
		mProgressLayout.setVisibility(View.GONE);

		Bundle bundle = getIntent().getExtras();
		// Page choice: action "setting" opens setting.html and anything else opens pushbox.html.
		// Tab "01" selects the coupon tab and any other value the notification tab. A pushBundle
		// then overrides the URL.
		if(bundle != null && "setting".equals(bundle.getString("action")))
			mUrl = FasUtil.getWebResourcePath(this)+"push/html/setting.html";
		else
			mUrl = FasUtil.getWebResourcePath(this)+"push/html/pushbox.html";
		
		String tabVal = getIntent().getStringExtra("tab");
		if(tabVal!=null && "01".equals(tabVal)){
			FpmsConstants.OPEN_TAB = "tabCoupon";
		} else {
			FpmsConstants.OPEN_TAB = "tabNoti";
		}
		
		if(getIntent().getBundleExtra("pushBundle") != null){
			mUrl = FasUtil.getURL(getIntent().getBundleExtra("pushBundle"));
			Logger.w(LOG_TAG, "mUrl = " + mUrl);
		}

		if(getIntent().getStringExtra("callbackFunction") != null && mFpnsJavascriptInterface != null){
			mFpnsJavascriptInterface.getManager().setJSCallback(getIntent().getStringExtra("callbackFunction"));
		}
		
		loadUrl(mUrl);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onNewIntent(Intent intent){
		Logger.w(LOG_TAG, "onNewIntent mUrl = " + mUrl);

		// setIntent comes first so the getIntent calls below read the new extras; the mUrl logged
		// above is still the previous page.
		setIntent(intent);
		
		// Repeats setPushView's page selection, so a change to either must be made in both.
		Bundle bundle = getIntent().getExtras();
		if(bundle != null && "setting".equals(bundle.getString("action")))
			mUrl = FasUtil.getWebResourcePath(this)+"push/html/setting.html";
		else
			mUrl = FasUtil.getWebResourcePath(this)+"push/html/pushbox.html";
		
		String tabVal = getIntent().getStringExtra("tab");
		if(tabVal!=null && "01".equals(tabVal)){
			FpmsConstants.OPEN_TAB = "tabCoupon";
		} else {
			FpmsConstants.OPEN_TAB = "tabNoti";
		}
		
		// 다른 알람을 눌렀닐 때 표시해 주는 부분(push bundle에서 url 가져오는 부분 )
		if(intent.getBundleExtra("pushBundle") != null){
			mUrl = FasUtil.getURL(intent.getBundleExtra("pushBundle"));
		}
		
		loadUrl(mUrl);
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Each resume creates a new FpmsMsgManager for this activity and WebView, then reloads the
		// current page through JavaScript.
		new FpmsMsgManager(this, this, mWebView);
		mWebView.loadUrl("javascript:location.reload();");
		
		FasPushMessageController.getInstance(this);
		FasPushMessageController.getNotificationManager(this).cancelAll();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}

}
