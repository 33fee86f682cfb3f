/*
 * Runs a member sign-up or password-reset flow inside a WebView. onCreate reads intent extras,
 * asks CardManager2 for a URL by joinType, and sets up the main WebView with a JsBridge, a chrome
 * client and a page client. It checks the network, then loads the URL. Each page start shows a
 * progress dialog and arms urlLoadTimer. A page finish or LoadTimeoutTask clears both, and the
 * task reports a timeout through timeoutHandler on the main thread. A page can open one popup
 * WebView through onCreateWindow, which gets the same settings and its own clients. Back presses,
 * dialog buttons and bridge messages all end in returnActivity, which sets a result, or
 * finishActivity, which may relaunch the app. The finish override destroys both WebViews.
 */
package com.fenlera.svc.apply.webmember.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityContentHelper;
import unnamed.StringDecoder;
import unnamed.CardManager2;
import unnamed.Logger;
import unnamed.NetworkUtil;
import unnamed.CommonUtil;
import unnamed.ViewCallTable;
import unnamed.ViewHelper;
import unnamed.SettingsCallTable;
import unnamed.WebViewCacheBridge;
import unnamed.RxCallTable;
import unnamed.ActivityResultHelper;
import unnamed.MethodInvoker;
import unnamed.EditTextHelper;
import unnamed.AppPackageHelper;
import unnamed.WebViewDialogHelper;
import unnamed.DeviceInfo;
import unnamed.MktpCommand;

public class WebMemberActivity extends TmoneyActivity {
	public static final int WEB_MEMBER_REQUEST_CODE = 536;
	public static final String EXTRA_FROM_INTRO = "extra.from.intro";
	/**
	 * Holds only the most recently shown dialog. Every place that shows one assigns it here first,
	 * so finishActivity and the finish dialog's buttons dismiss whichever dialog the field holds
	 * when they run. An older dialog that is still visible can no longer be reached through this
	 * field.
	 */
	public TmoneyDialog alertDialog;
	/**
	 * Stays null until showProgressDialog first runs; after that the same instance is reused for
	 * every page start. closeProgressDialog tolerates the null case by catching the exception it
	 * causes.
	 */
	public TmoneyProgressDialog progressDialog;
	/**
	 * Looked up in onCreate only after the URL and first network checks pass, so it is still null
	 * on those early-return paths. finish replaces it with the null that distroyWebView returns,
	 * so any later callback reading it sees null.
	 */
	public WebView webView;
	public TextView titleView;
	public ImageButton leftButton;
	/**
	 * At most one live timer is kept. initUrlLoadTimerTask cancels the old timer before making a
	 * new one. stopUrlLoadTimerTask cancels the timer and sets this to null, so a second stop call
	 * does nothing.
	 */
	public Timer urlLoadTimer;
	/**
	 * Assigned by the main chrome client's onCreateWindow and always points at the newest popup.
	 * onBackPressed navigates it first and may destroy it; finish destroys it and stores null
	 * back.
	 */
	public WebView popupWebView;
	/**
	 * Read from the intent in onCreate, with a default of -1 or -2 when the extra is missing. It
	 * is passed to CardManager2 to obtain the URL. The value 2 switches the title to password
	 * reset, and showFinishDialog compares it to choose its message.
	 */
	public int joinType;
	/**
	 * When true, returnActivity starts MainActivity, with transition animations, before it sets
	 * the result and finishes this screen.
	 */
	public boolean fromIntro;
	/**
	 * Initialised in onCreate from a decoded comparison. The popup client raises it when a page
	 * start matches a decoded URL. While it is true, back opens the confirm dialog instead of
	 * navigating or leaving.
	 */
	public boolean showFinishDialogOnBack;
	/**
	 * Self reference set at the start of onCreate. Dialogs and toasts built inside listeners and
	 * nested clients use it, so it must be assigned before any of them can run.
	 */
	public WebMemberActivity activity;
	/**
	 * Obtained in onCreate. JsBridge calls reset on it for one particular message id, just before
	 * finishActivity is posted.
	 */
	public DeviceInfo settingStore;
	public final String tag = getClass().getSimpleName();
	public final String stringKey = StringDecoder.decodeTwoThenBytes(1944134250, 351236960, new byte[]{}, false);
	/**
	 * Chooses finishActivity's exit. When false, the user leaves through returnActivity. When
	 * true, the app's launch intent is started again and MainActivity is closed. onCreate and
	 * JsBridge both set it from decoded comparisons.
	 */
	public boolean returnToMain = false;
	/**
	 * Read from an intent extra. When true, finishActivity skips both the result path and the
	 * relaunch path and simply calls finish.
	 */
	public boolean finishOnly = false;
	/**
	 * Created while the activity is constructed, which on Android happens on the main thread, so
	 * it posts to the main looper. JsBridge posts its UI work here because JavaScript interface
	 * calls arrive on a different thread.
	 */
	public final Handler handler = new Handler();
	/**
	 * Starts as the REQUEST_NONE code. onCreate overwrites it from an intent extra, and
	 * returnActivity puts it back into the result intent under the same decoded key. The caller
	 * therefore receives the value it sent in.
	 */
	public int requestType = MktpCommand.EACTIVITY_REQUEST.REQUEST_NONE.getCode();

	/**
	 * Attached to the left title button in onCreate. It leaves through returnActivity, which sets
	 * a result and finishes, and never shows the confirm dialog that back may show.
	 */
	public View.OnClickListener returnClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			WebMemberActivity.this.returnActivity();
		}
	};

	/**
	 * Built with the default constructor while the activity is created, so handleMessage runs on
	 * the main thread even though LoadTimeoutTask sends from the timer thread. This is what lets
	 * the timeout dialog work with views.
	 */
	public Handler timeoutHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// A what value of 0 is the timeout signal. Any other what value is shown as a toast,
			// and its obj must then be a String; any other type makes the cast throw
			// ClassCastException.
			if (msg.what == 0) {
				try {
					// Any exception from building or showing the timeout dialog is logged and
					// swallowed, so a failure here does not propagate out of the handler.
					WebMemberActivity.this.showTimeOutDialog();
				} catch (Exception e) {
					Logger.error(WebMemberActivity.this.tag, Logger.getStackTraceString(e));
				}
			} else {
				CommonUtil.getInstance().showToast(WebMemberActivity.this.getApplicationContext(), (String) msg.obj);
			}
		}
	};

	/**
	 * Attached to every error dialog: no network, timeout, server error codes and URL match.
	 * Pressing the button runs finishActivity, so the result depends on finishOnly and
	 * returnToMain at the moment of the press.
	 */
	public View.OnClickListener finishClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			WebMemberActivity.this.finishActivity();
		}
	};

	/**
	 * Called from page-finish, error and timeout paths. LoadTimeoutTask calls it from the timer
	 * thread. If the dialog was never created, the null field throws NullPointerException, which
	 * is only logged, so callers need not check first.
	 */
	private void closeProgressDialog()
	{
		try
		{
			progressDialog.dismiss();
		}
		catch ( Exception e )
		{
			Logger.error( tag, Logger.getStackTraceString( e ) );
		}
	}

	/**
	 * Always returns null, so callers write field = distroyWebView(field) and clear the reference
	 * in the same step. For a non-null view it calls the STOP_LOADING entry, then the DESTROY
	 * entry, then CommonUtil.releaseWebView. A null view skips all three.
	 */
	private WebView distroyWebView( WebView wv )
	{
		try
		{
			if ( wv != null )
			{
				// The argument arrays for these entries are sized by decoded comparisons rather
				// than written as empty literals.
				WebViewCacheBridge.invoke( wv, WebViewCacheBridge.STOP_LOADING,
						new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1 ? 1 : 0] );
				ViewHelper.invoke( wv, ViewHelper.DESTROY,
						new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) <= 1 ? 0 : 1] );
				CommonUtil.getInstance().releaseWebView( this, wv );
			}

			return null;
		}
		catch ( Throwable thrown )
		{
			throw rethrow( thrown );
		}
	}

	/**
	 * Dismisses the current alert, then picks one of three exits in a fixed order. finishOnly wins
	 * first. Otherwise returnToMain false goes to returnActivity, and only returnToMain true
	 * relaunches the app. Changing the order would change which flag takes priority when both are
	 * set.
	 */
	private void finishActivity()
	{
		try
		{
			int firstIndex = 0;
			try
			{
				// A failure to dismiss is logged and ignored, so the exit logic below still runs
				// when the dialog is stale.
				TmoneyDialog dialog = alertDialog;
				if(dialog != null)
					dialog.dismiss();
			}
			catch (Exception e)
			{
				Logger.error(tag, StringDecoder.decodeThreeThenBytes(1918721064, -1222140924, -417406512, new byte[]{}, false));
			}

			if( finishOnly )
			{
				finish();

				return;
			}

			if( !returnToMain )
			{
				returnActivity();

				return;
			}

			// Relaunch path. It asks the PackageManager for the launch intent of the package that
			// AppPackageHelper reports, through the GET_LAUNCH_INTENT_FOR_PACKAGE entry. The
			// lambda below keeps that intent and starts it later.
			PackageManager packageManager = getPackageManager();
			String packageName = AppPackageHelper.getPackageName( getApplicationContext() );
			int launchIntentId = MethodInvoker.GET_LAUNCH_INTENT_FOR_PACKAGE;
			Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decodeOneBytesThree(1059068321, new byte[]{}, -1158178902,
					-1026493141, 1068735093, false)) > 0 ? 1 : 0];
			launchArgs[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1 ? 1 : 0] = packageName;
			Intent intent = (Intent) MethodInvoker.invoke( packageManager, launchIntentId, launchArgs );

			// start the app again one second after this screen is closed
			TimeUnit unit = TimeUnit.SECONDS;
			// The timer entry receives the value 1 and the SECONDS unit. The array size and the
			// slot for each value are chosen by decoded comparisons, so both depend on the
			// decoder's output.
			int timerId = RxCallTable.TIMER;
			Object[] timerArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenTwo(new byte[]{}, 1191955758, 729297988, false))
					<= 3 ? 2 : 3];
			timerArgs[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1 ? 1 : 0] = 1L;
			timerArgs[Integer.parseInt(StringDecoder.decodeOneBytesThree(1059068321, new byte[]{}, -1158178902, -1026493141, 1068735093, false))
					> 0 ? 1 : 0] = unit;
			Single single = (Single) RxCallTable.invoke(null, timerId, timerArgs);
			// The MAIN_THREAD scheduler is applied through OBSERVE_ON, so startActivity in the
			// subscriber runs on the main thread after the delay. By then this activity has
			// already called finish.
			Scheduler scheduler = (Scheduler) EditTextHelper.invoke(null, EditTextHelper.MAIN_THREAD,
					new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1 ? 1
					: 0]);
			int observeOnId = RxCallTable.OBSERVE_ON;
			Object[] observeArgs = new Object[Integer.parseInt(StringDecoder.decodeOneBytesThree(1059068321, new byte[]{}, -1158178902,
					-1026493141, 1068735093, false)) > 0 ? 1 : 0];
			observeArgs[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1 ? 1 : firstIndex] = scheduler;
			((Single) RxCallTable.invoke(single, observeOnId, observeArgs)).subscribe((Consumer<Long>) elapsed -> startActivity(intent));

			// finish runs right after subscribing, before the one-second delay has passed, and the
			// override below tears down both WebViews first. The pending subscription keeps a
			// reference to this activity for the lambda's startActivity call.
			finish();

			// Also finishes the shared MainActivity instance. If that instance is null or not a
			// MainActivity, the exception is logged and the relaunch that is already scheduled
			// still happens.
			try
			{
				((MainActivity) MainActivity.instance).finish();
			}
			catch (Exception e)
			{
				Logger.error(tag, Logger.getStackTraceString(e));
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Called from both page clients' onPageStarted. It cancels any earlier timer first, so several
	 * page starts in a row, such as redirects, keep only one countdown. It then schedules a fresh
	 * LoadTimeoutTask on a new Timer.
	 */
	private void initUrlLoadTimerTask() {
		try {
			stopUrlLoadTimerTask();

			Timer timer = urlLoadTimer = new Timer();
			LoadTimeoutTask timeoutTask = new LoadTimeoutTask();
			int scheduleId = EditTextHelper.SCHEDULE;
			Object[] scheduleArgs = new Object[Integer.parseInt(StringDecoder.decodeFourThenBytes(1970836816, 229467226, -1641995543, -1918823107,
					new byte[]{}, false)) > 2 ? 3 : 2];
			scheduleArgs[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1 ? 1 : 0] = timeoutTask;
			// Both timing values are 50000L. Timer works in milliseconds, so a page has 50000 /
			// 1000 = 50 seconds to finish. Because LoadTimeoutTask cancels urlLoadTimer as its
			// first step, each timer runs the task at most once.
			scheduleArgs[Integer.parseInt(StringDecoder.decodeOneBytesThree(1059068321, new byte[]{}, -1158178902, -1026493141, 1068735093, false))
					> 0 ? 1 : 0] = 50000L;
			scheduleArgs[Integer.parseInt(StringDecoder.decodeBytesThenTwo(new byte[]{}, 1191955758, 729297988, false)) > 1 ? 2 : 1] = 50000L;
			EditTextHelper.invoke(timer, scheduleId, scheduleArgs);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Main way out of the screen. It brings MainActivity forward first when the screen was opened
	 * from the intro, then sets a result intent and finishes. It is reached from back, the left
	 * button, the confirm dialog, finishActivity and onCreate's no-URL branch.
	 */
	private void returnActivity()
	{
		try
		{
			if(fromIntro)
			{
				startActivity(new Intent(getApplicationContext(), MainActivity.class));
				// The enter animation and the exit animation are each one of two resources, chosen
				// by comparing a decoded value with a threshold.
				overridePendingTransition(Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, -1318303963, -765485957, 1215577542, -1982425498, false)) > 2130771988
						? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
						Integer.parseInt(StringDecoder.decodeTwoBytesTwo(1591467496, -1732632305,
						new byte[]{}, 168061466, -1043871523, false))
						> 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
			}
			// Puts the request type back under the same decoded key that onCreate read it from.
			// The put is made on ret itself, and ret is the intent that setResult receives.
			Intent ret = new Intent();
			String requestKey = StringDecoder.decodeBytesThenThree(new byte[]{},
					2018721112, 709421157, -2057682708, false);
			int request = requestType;
			int putExtraId = MethodInvoker.PUT_EXTRA_INT;
			Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenTwo(new byte[]{}, 1191955758, 729297988, false)) <= 3
					? 2 : 3];
			extraArgs[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1 ? 1 : 0] = requestKey;
			extraArgs[Integer.parseInt(StringDecoder.decodeOneBytesThree(1059068321, new byte[]{}, -1158178902, -1026493141, 1068735093, false))
					> 0 ? 1 : 0] = request;
			Intent resultIntent = (Intent) MethodInvoker.invoke(ret, putExtraId, extraArgs);
			// The result code is -1 or -2, depending on a decoded comparison. -1 is the value of
			// Activity.RESULT_OK.
			setResult(Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, -1610457407, 425874129, -1573596314,
					358146166, false)) > -2 ? -1 : -2, ret);
			finish();
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Applies one fixed configuration to whichever WebView it is given. onCreate uses it for the
	 * main view and onCreateWindow uses it for each popup, so a change here affects both. The
	 * settings object is fetched again through GET_SETTINGS for every call instead of being kept
	 * in one variable.
	 */
	private void settingWebview(WebView webView)
	{
		try
		{
			int settingsId = ActivityResultHelper.GET_SETTINGS;
			Boolean enabled = true;
			byte[] checkBytes = new byte[1];
			Boolean disabled = false;
			checkBytes[0] = -127;
			WebSettings settings = (WebSettings) ActivityResultHelper.invoke(webView, settingsId,
					new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, checkBytes, false)) > 1 ? 1 : 0]);
			// The JavaScript, open-windows and multiple-windows flags each come from a decoded
			// comparison. The settings after them use the enabled and disabled locals directly.
			boolean settingFlag = Integer.parseInt(StringDecoder.decodeOneBytesThree(1059068321, new byte[]{}, -1158178902, -1026493141,
					1068735093, false)) > 0;
			int javaScriptId = SettingsCallTable.SET_JAVASCRIPT_ENABLED;
			Object[] javaScriptArgs = new Object[Integer.parseInt(StringDecoder.decodeOneBytesThree(1059068321, new byte[]{}, -1158178902,
					-1026493141, 1068735093, false)) > 0 ? 1 : 0];
			javaScriptArgs[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1 ? 1 : 0] = settingFlag;
			SettingsCallTable.invoke(settings, javaScriptId, javaScriptArgs);
			WebSettings windowSettings = (WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS,
					new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1 ? 1
					: 0]);
			boolean windowFlag = Integer.parseInt(StringDecoder.decodeOneBytesThree(1059068321, new byte[]{}, -1158178902, -1026493141,
					1068735093, false)) > 0;
			int openWindowsId = EditTextHelper.SET_JAVASCRIPT_CAN_OPEN_WINDOWS_AUTOMATICALLY;
			Object[] openWindowsArgs = new Object[Integer.parseInt(StringDecoder.decodeOneBytesThree(1059068321, new byte[]{}, -1158178902,
					-1026493141, 1068735093, false)) > 0 ? 1 : 0];
			openWindowsArgs[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1 ? 1 : 0] = windowFlag;
			EditTextHelper.invoke(windowSettings, openWindowsId, openWindowsArgs);
			WebSettings multipleSettings = (WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS,
					new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1 ? 1
					: 0]);
			boolean multipleFlag = Integer.parseInt(StringDecoder.decodeOneBytesThree(1059068321, new byte[]{}, -1158178902, -1026493141,
					1068735093, false)) > 0;
			ViewHelper.invoke(multipleSettings, ViewHelper.SET_SUPPORT_MULTIPLE_WINDOWS, new Object[]{multipleFlag});
			// From here on, the entries named for overview mode, wide viewport, content access and
			// database receive true. Zoom, built-in zoom controls, saved passwords and saved form
			// data receive false.
			EditTextHelper.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]), EditTextHelper.SET_LOAD_WITH_OVERVIEW_MODE,
					new Object[]{enabled});
			MethodInvoker.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]), MethodInvoker.SET_USE_WIDE_VIEW_PORT,
					new Object[]{enabled});
			SettingsCallTable.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]), SettingsCallTable.SET_ALLOW_CONTENT_ACCESS,
					new Object[]{enabled});
			SettingsCallTable.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]), SettingsCallTable.SET_SUPPORT_ZOOM,
					new Object[]{disabled});
			SettingsCallTable.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]), SettingsCallTable.SET_BUILT_IN_ZOOM_CONTROLS,
					new Object[]{disabled});
			EditTextHelper.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]), EditTextHelper.SET_DATABASE_ENABLED,
					new Object[]{enabled});
			SettingsCallTable.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]), SettingsCallTable.SET_SAVE_PASSWORD,
					new Object[]{disabled});
			SettingsCallTable.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]), SettingsCallTable.SET_SAVE_FORM_DATA,
					new Object[]{disabled});
			// Clears history and makes the view focusable, also in touch mode, then requests
			// focus. The Boolean returned by the focus request is unboxed and discarded; a null
			// return there would throw NullPointerException.
			SettingsCallTable.invoke(webView, SettingsCallTable.CLEAR_HISTORY, new Object[0]);
			ViewHelper.invoke(webView, ViewHelper.SET_FOCUSABLE, new Object[]{enabled});
			SettingsCallTable.invoke(webView, SettingsCallTable.SET_HORIZONTAL_SCROLL_BAR_ENABLED, new Object[]{disabled});
			SettingsCallTable.invoke(webView, SettingsCallTable.SET_FOCUSABLE_IN_TOUCH_MODE, new Object[]{enabled});
			((Boolean) SettingsCallTable.invoke(webView, SettingsCallTable.REQUEST_FOCUS, new Object[0])).booleanValue();
			// CommonUtil.setupWebView runs after every entry above, so it sees those values and
			// can change any of them.
			CommonUtil.getInstance().setupWebView(webView);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Shown by onBackPressed while showFinishDialogOnBack is true. The message depends on whether
	 * joinType equals a decoded 0 or 1. In each branch, a further decoded comparison picks one of
	 * two strings.
	 */
	private void showFinishDialog()
	{
		int titleID;
		if( joinType == (Integer.parseInt(StringDecoder.decodeOneBytesThree(1059068321, new byte[]{}, -1158178902, -1026493141, 1068735093,
				false)) <= 0 ? 0 : 1) )
		{
			int check = Integer.parseInt(StringDecoder.decodeOneBytesThree(-1781461786,
					new byte[]{}, -515758344, 1084107215, -488532647,
					false));
			titleID = R.string.msg_denied_info_permission;
			if( check > 2131887497 )
				titleID = R.string.msg_dialog_finish_join_webmember;
		}
		else
		{
			int check = Integer.parseInt(StringDecoder.decodeOneBytesTwo(648009995,
					new byte[]{}, -1618822330, 1735292588, false));
			titleID = R.string.msg_err_00_03;
			if( check <= 2131887500 )
				titleID = R.string.msg_dialog_finish_pwd_webmember;
		}
		String messageString = getString(titleID);

		// The negative button only dismisses the dialog, leaving the user on the current page.
		final View.OnClickListener cancelClickListener = new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if(WebMemberActivity.this.alertDialog != null)
					WebMemberActivity.this.alertDialog.dismiss();
			}
		};

		// The positive button dismisses the dialog and leaves through returnActivity directly.
		// This skips finishActivity, so finishOnly and returnToMain have no effect here.
		final View.OnClickListener okClickListener = new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if(WebMemberActivity.this.alertDialog != null)
					WebMemberActivity.this.alertDialog.dismiss();
				WebMemberActivity.this.returnActivity();
			}
		};

		// The new dialog is stored in alertDialog before it is shown. The two listeners above read
		// that field when clicked, so they dismiss this dialog.
		TmoneyDialog dialog;
		(alertDialog = dialog = new TmoneyDialog( this, messageString, cancelClickListener, okClickListener,
				getString( Integer.parseInt(StringDecoder.decodeThreeBytesOne(-210176185, -1918822140, 1408001164,
				new byte[]{}, -622779679, false)) <= 2131886539
				? R.string.btn_no : R.string.btn_not_regi ),
				getString( Integer.parseInt(StringDecoder.decodeOneBytesTwo(772839658,
				new byte[]{}, -1821639944, -1711186264, false))
				<= 2131886578 ? R.string.btn_yes : R.string.build_count ) )).show();
	}

	/**
	 * Creates the dialog once, with a loading label chosen by a decoded comparison, and reuses it
	 * afterwards. It is called on every page start of both views, so the same instance is shown
	 * again each time.
	 */
	private void showProgressDialog()
	{
		if ( progressDialog == null )
		{
			progressDialog = new TmoneyProgressDialog( this,
					getString( Integer.parseInt(StringDecoder.decodeThreeThenBytes(-1024416547, 574537269, -1722084641,
					new byte[]{}, false)) > 2131887086
					? R.string.indicator_loading : R.string.indicator_load_post_reg_ing ) );
		}

		// Exceptions from show are logged rather than thrown, so a page-start callback does not
		// fail because of the dialog.
		try
		{
			progressDialog.show();
		}
		catch ( Exception e )
		{
			Logger.error( tag, Logger.getStackTraceString( e ) );
		}
	}

	/**
	 * A null timer makes this method do nothing. That is why page finish, the timeout task and a
	 * new page start can each call it without checking whether the others already did.
	 */
	private void stopUrlLoadTimerTask() {
		try {
			Timer timer = urlLoadTimer;
			if (timer != null) {
				EditTextHelper.invoke( timer, EditTextHelper.CANCEL,
						new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) <= 1
						? 0 : 1] );
				urlLoadTimer = null;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Every exit path goes through here. It first removes all views from the window's decor view.
	 * It then destroys the popup before the main view, clearing both fields, and only after that
	 * calls super.finish.
	 */
	@Override
	public void finish()
	{
		try
		{
			EditTextHelper.invoke( (ViewGroup) (View) EditTextHelper.invoke( getWindow(), EditTextHelper.GET_DECOR_VIEW,
					new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1 ? 1
					: 0] ), EditTextHelper.REMOVE_ALL_VIEWS,
					new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) <= 1 ? 0
					: 1] );

			popupWebView = distroyWebView( popupWebView );
			webView = distroyWebView( webView );

			super.finish();
		}
		catch ( Throwable thrown )
		{
			throw rethrow( thrown );
		}
	}

	/**
	 * Asks NetworkUtil whether a network is available. Each branch then returns a Boolean chosen
	 * by comparing a decoded number with a threshold, not the availability flag itself. onCreate
	 * treats false as no network and shows the not-found dialog.
	 */
	public boolean isOkNetworkState()
	{
		boolean connected = NetworkUtil.isNetworkAvailable( getApplicationContext() );
		boolean result = false;
		if ( !connected )
		{
			return Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1 ? true : result;
		}

		return Integer.parseInt(StringDecoder.decodeOneBytesThree(1059068321, new byte[]{}, -1158178902, -1026493141, 1068735093, false))
				> 0 ? true : result;
	}

	/**
	 * Logs the code, shows an error dialog whose text depends on the code, and returns a result
	 * chosen by a decoded comparison. The dialog's button runs finishActivity, so pressing it
	 * closes the screen.
	 */
	public boolean isOkNetworkState( int intErrCodeKscc, String strDescKscc ) {
		try {
			String logTag = tag;
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decodeOneBytesThree(1400913769,
					new byte[]{},
					-2004399521, -1096648364, -1218936846, false);
			int appendId = MethodInvoker.APPEND_STRING;
			boolean result = true;
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeOneBytesThree(1059068321, new byte[]{}, -1158178902,
					-1026493141, 1068735093, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
			StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(builder, appendId, prefixArgs);
			int appendIntId = MethodInvoker.APPEND_INT;
			Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeOneBytesThree(1059068321, new byte[]{}, -1158178902,
					-1026493141, 1068735093, false)) > 0 ? 1 : 0];
			codeArgs[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1 ? 1 : 0] = intErrCodeKscc;
			Logger.debug(logTag,
					(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(prefixed, appendIntId, codeArgs), MethodInvoker.TO_STRING,
					new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1 ? 1
					: 0]));
			int messageResId;
			// There are three cases. -14 picks from the call-center pair of messages, -2 from the
			// login/retry pair, and any other code from the server-type/retry pair. A decoded
			// comparison chooses within each pair, so -2 can only produce msg_err_need_ci_login or
			// msg_err_nerwork_server_failure_retry.
			if( intErrCodeKscc != -14 )
			{
				byte[] emptyBytes = {};
				if( intErrCodeKscc != -2 )
				{
					if (Integer.parseInt(StringDecoder.decodeOneBytesThree(-1488059399, emptyBytes, 1631993017, -65295247, 902129759, false))
							> 2131887555)
						messageResId = R.string.msg_err_nerwork_server_type_kscc;
					else
						messageResId = R.string.msg_err_nerwork_server_failure_retry;
				}
				else if (Integer.parseInt(StringDecoder.decodeOneBytesThree(-1488059399, emptyBytes, 1631993017, -65295247, 902129759, false))
						<= 2131887553)
					messageResId = R.string.msg_err_need_ci_login;
				else
					messageResId = R.string.msg_err_nerwork_server_failure_retry;
			}
			else
			{
				messageResId = Integer.parseInt(StringDecoder.decodeFourThenBytes(-63382021, -1119158075, 477455753, -1823624183,
						new byte[]{}, false)) > 2131887558
						? R.string.msg_err_network_server_failure_callcenter : R.string.msg_err_network_server_failure;
			}

			(alertDialog = new TmoneyDialog( activity, getString(messageResId), finishClickListener,
					getString(Integer.parseInt(StringDecoder.decodeThreeBytesOne(-235119485, 1016840264, 1391778309,
					new byte[]{}, -948379839, false)) > 2131886513
					? R.string.btn_close : R.string.btn_check) )).show();

			// This return is reached only after the dialog above has been shown. Its value is
			// chosen by a decoded comparison, not by the error code.
			return Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) <= 1 ? false : result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * A null url skips the check and goes straight to the final return. Otherwise the url is
	 * upper-cased and compared for equality with a decoded string. Only an exact match shows the
	 * error dialog and returns early.
	 */
	public boolean isOkNetworkState( String url )
	{
		try
		{
			boolean result = true;
			if ( url != null )
			{
				// Upper-casing uses Locale.getDefault, so the result depends on the device locale.
				// Under a Turkish locale, 'i' becomes 'İ' rather than 'I', which can change
				// whether the equality test below matches.
				Locale locale = (Locale) MethodInvoker.invoke(null, MethodInvoker.GET_DEFAULT_LOCALE,
						new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1
						? 1 : 0]);
				int caseId = ViewCallTable.TO_UPPER_CASE;
				Object[] caseArgs = new Object[Integer.parseInt(StringDecoder.decodeOneBytesThree(1059068321, new byte[]{}, -1158178902,
						-1026493141, 1068735093, false)) > 0 ? 1 : 0];
				caseArgs[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1 ? 1 : 0] = locale;
				String convertedUrl = (String) ViewCallTable.invoke(url, caseId, caseArgs);
				String target = StringDecoder.decodeThreeThenBytes(1641467506, -1386633042, 1235972132,
						new byte[]{}, false);
				int equalsId = MethodInvoker.STRING_EQUALS;
				Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeOneBytesThree(1059068321, new byte[]{}, -1158178902,
						-1026493141, 1068735093, false)) > 0 ? 1 : 0];
				equalsArgs[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1 ? 1 : 0] = target;
				// An exact match after upper-casing, so a url with any extra character, even a
				// trailing slash, does not match.
				if ( (Boolean) MethodInvoker.invoke(convertedUrl, equalsId, equalsArgs) )
				{
					(alertDialog = new TmoneyDialog( activity,
							getString(Integer.parseInt(StringDecoder.decodeFourThenBytes(-63382021, -1119158075, 477455753, -1823624183,
							new byte[]{}, false)) <= 2131887560
							? R.string.msg_err_network_server_failure_callcenter : R.string.msg_err_network_setting),
							finishClickListener,
							getString(Integer.parseInt(StringDecoder.decodeThreeBytesOne(-235119485, 1016840264, 1391778309,
							new byte[]{}, -948379839, false))
							> 2131886511 ? R.string.btn_check : R.string.btn_charge) )).show();

					return Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) <= 1 ? false
							: result;
				}
			}

			return Integer.parseInt(StringDecoder.decodeOneBytesThree(1059068321, new byte[]{}, -1158178902, -1026493141, 1068735093,
					false)) <= 0 ? false : result;
		}
		catch ( Throwable thrown )
		{
			throw rethrow( thrown );
		}
	}

	/**
	 * The order of checks matters. The confirm-dialog flag comes first, then popup history, then
	 * main-view history. The screen returns its result only when neither view can go back.
	 */
	@Override
	public void onBackPressed()
	{
		try
		{
			if ( showFinishDialogOnBack )
			{
				showFinishDialog();
				return;
			}

			// Back 키 처리임
			WebView popupView = popupWebView;
			int one = 1;
			// A popup that can go back takes the back press even when the main view also has
			// history. A null Boolean from the CAN_GO_BACK entry would throw when unboxed.
			if ( popupView != null && (Boolean) EditTextHelper.invoke( popupView, EditTextHelper.CAN_GO_BACK,
					new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1 ? 1
					: 0] ) )
			{
				Logger.debug( tag,
						StringDecoder.decodeBytesThenThree( new byte[]{}, -1562596425, -2080869937, 1490215125, false ) );
				EditTextHelper.invoke( popupWebView, EditTextHelper.GO_BACK,
						new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) <= 1
						? 0 : one] );
			}
			else
			{
				WebView mainView = webView;
				if ( mainView != null && (Boolean) EditTextHelper.invoke( mainView, EditTextHelper.CAN_GO_BACK,
						new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1
						? 1 : 0] ) )
				{
					Logger.debug( tag,
							StringDecoder.decodeThreeThenBytes( -1857465685, -274718177, -1882476933,
							new byte[]{}, false ) );
					// Before the main view steps back, any open popup is removed from the main
					// view and destroyed, so the popup is not left on top of the earlier main
					// page.
					WebView openedPopup = popupWebView;
					if ( openedPopup != null )
					{
						WebView parentView = webView;
						int removeViewId = ViewCallTable.REMOVE_VIEW;
						Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decodeOneBytesThree(1059068321, new byte[]{},
								-1158178902, -1026493141, 1068735093, false)) > 0 ? 1 : 0];
						removeArgs[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1 ? 1 : 0] = openedPopup;
						ViewCallTable.invoke( parentView, removeViewId, removeArgs );
						popupWebView = distroyWebView( popupWebView );
					}
					// Goes back on the main view after the popup cleanup above, so the history
					// step applies to the main page alone.
					EditTextHelper.invoke( webView, EditTextHelper.GO_BACK,
							new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false))
							<= 1 ? 0 : one] );
				}
				else
				{
					// Neither view has history left, so back ends the screen through
					// returnActivity and sets the result.
					returnActivity();
				}
			}
		}
		catch ( Throwable thrown )
		{
			throw rethrow( thrown );
		}
	}

	/**
	 * Set-up runs in a fixed order: flags and layout, then extras and the URL, then the title and
	 * button. Next come the first network check and the WebView with its bridge and clients, then
	 * a second network check, and finally loadUrl. Early returns leave webView unset or not
	 * loaded.
	 */
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		try
		{
			super.onCreate( savedInstanceState );

			activity = this;
			// Both flags start from decoded comparisons rather than literals. JsBridge and the
			// popup client may change them later.
			returnToMain = Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1;
			showFinishDialogOnBack = Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1;

			settingStore = DeviceInfo.getInstance( getApplicationContext() );

			setContentView( Integer.parseInt(StringDecoder.decodeOneBytesTwo(197403159,
					new byte[]{}, 1847496813, 1370029757, false))
					<= 2131559118 ? R.layout.web_member_activity : R.layout.web_view_back_activity );
			// The top view, one of two ids chosen by a decoded comparison, receives 8 through the
			// SET_VISIBILITY entry. For Android views, 8 is the value of View.GONE.
			View topView = findViewById( Integer.parseInt(StringDecoder.decodeFourThenBytes(-558861858, -2045382885, -1016220747, -847317614,
					new byte[]{}, false)) <= 2131364524 ? R.id.top
					: R.id.topMargin );
			int visibilityId = MethodInvoker.SET_VISIBILITY;
			Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeOneBytesThree(1059068321, new byte[]{}, -1158178902,
					-1026493141, 1068735093, false)) > 0 ? 1 : 0];
			visibilityArgs[Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1 ? 1 : 0] = 8;
			MethodInvoker.invoke( topView, visibilityId, visibilityArgs );

			int titleResId;
			// The default title comes from a decoded comparison. It is replaced below with the
			// password-reset title whenever joinType is 2.
			if ( Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{}, -1974632826,
					-351230201, -2022683952, false)) > 2131890689 )
			{
				titleResId = R.string.web_member_pwd_reset;
			}
			else
			{
				titleResId = R.string.web_member_join;
			}

			String url = null;
			// All extras and the URL lookup share one try block. An exception at any step is
			// logged and leaves url null, which the check after the block turns into a toast and
			// returnActivity.
			try
			{
				fromIntro = getIntent()
						.getBooleanExtra(StringDecoder.decodeTwoBytesOne(1724939835, 1637405802,
						new byte[]{}, 1196417507, false),
						Integer.parseInt(StringDecoder.decodeOneBytesThree(1059068321, new byte[]{}, -1158178902, -1026493141,
						1068735093, false)) > 0);
				finishOnly = getIntent()
						.getBooleanExtra(StringDecoder.decodeOneBytesThree(1913732156,
						new byte[]{},
						1874834248, -292015067, 445829703, false),
						Integer.parseInt(StringDecoder.decodeTwoThenBytes(512134564, -449918796, new byte[]{}, false)) > 1);
				// If the extra is missing, the default is -1 or -2, depending on a decoded
				// comparison. That default is what CardManager2 then receives.
				joinType = getIntent()
						.getIntExtra(StringDecoder.decodeBytesThenThree(new byte[]{}, 664099559,
						-1351160936, -1433628902, false),
						Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, -1610457407, 425874129, -1573596314,
						358146166, false)) > -2 ? -1 : -2);

				// requestType keeps the REQUEST_NONE code unless the intent carries the decoded
				// key. returnActivity sends the value back to the caller.
				if( getIntent() != null )
					requestType = getIntent()
							.getIntExtra(StringDecoder.decodeBytesThenThree(new byte[]{}, 2018721112, 709421157, -2057682708, false),
							MktpCommand.EACTIVITY_REQUEST.REQUEST_NONE.getCode());

				// The URL comes from CardManager2 for this joinType. A null result means there is
				// nothing to show, which leads to the toast below.
				url = CardManager2.getInstance(this).getWebMemberUrl(this, joinType);

				titleResId = joinType == 2 ? R.string.web_member_pwd_reset : titleResId;
			}
			catch (Exception e)
			{
				Logger.error(tag, (String) EditTextHelper.invoke(e, EditTextHelper.GET_MESSAGE, new Object[0]));
			}

			if( url == null )
			{
				CommonUtil.getInstance().showToast( getApplicationContext(), getString(R.string.msg_not_avaliable));

				// returnActivity has already called finish, so returning here stops the rest of
				// the view set-up on a finishing activity.
				returnActivity();
				return;
			}

			// The title is set only after a URL has been found, so the no-URL path never shows a
			// title.
			MethodInvoker.invoke(titleView = (TextView) findViewById(R.id.tv_title), MethodInvoker.SET_TEXT, new Object[]{titleResId});

			ImageButton button = leftButton = (ImageButton) findViewById(R.id.btn_left);
			View.OnClickListener listener = returnClickListener;
			MethodInvoker.invoke(button, MethodInvoker.SET_ON_CLICK_LISTENER, new Object[]{listener});

			// ActivityContentHelper attaches to the root content view before the first network
			// dialog, so it is in place even on that early-return path.
			ActivityContentHelper.with( this ).attach( (ViewGroup) findViewById( android.R.id.content ) );

			// The first network check runs before the WebView is looked up. On failure, the
			// dialog's button runs finishActivity and webView stays null; finish and onBackPressed
			// both check for null before using it.
			if( !isOkNetworkState() )
			{
				(alertDialog = new TmoneyDialog( activity, getString( R.string.msg_err_network_not_found ), finishClickListener,
						getString( R.string.btn_check ) )).show();

				return;
			}

			// Configures the main WebView, then enables DOM storage through a separate entry, then
			// registers a JsBridge under a decoded name so page scripts can call setMessage.
			settingWebview(webView = (WebView) findViewById(R.id.web_view_menu_activity_description_web));
			ViewHelper.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]), ViewHelper.SET_DOM_STORAGE_ENABLED,
					new Object[]{true});
			WebView bridgeTarget = webView;
			JsBridge jsBridge = new JsBridge();
			String bridgeName = StringDecoder.decodeTwoBytesTwo(-1622892239, -149559331, new byte[]{},
					-22405701, -131411597, false);
			ViewHelper.invoke(bridgeTarget, ViewHelper.ADD_JAVASCRIPT_INTERFACE, new Object[]{jsBridge, bridgeName});
			WebView chromeTarget = webView;
			// Chrome client for the main view. It creates popups when the page asks for a new
			// window, leaves geolocation to the inherited behaviour, and passes JavaScript alert
			// and confirm to WebViewDialogHelper.
			WebChromeClient m_WebChromeClient = new WebChromeClient()
			{
				// Builds a popup WebView and gives it the same settings as the main view, a bridge
				// and its own clients. It adds the popup to the requesting view and hands it back
				// through the WebViewTransport in resultMsg. Returning true tells WebView that the
				// window was created.
				@Override
				public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg)
				{
					try
					{
						Logger.debug(WebMemberActivity.this.tag,
								StringDecoder.decodeTwoThenBytes(117805936, 2072425989,
								new byte[]{}, false));
						// The field is overwritten with each new popup, so onBackPressed and
						// finish only ever act on the most recent one.
						WebMemberActivity.this.popupWebView = new WebView(WebMemberActivity.this);
						WebView newPopup = WebMemberActivity.this.popupWebView;
						// Width and height are each -1 or -2, chosen by decoded comparisons. In
						// ViewGroup.LayoutParams these are MATCH_PARENT and WRAP_CONTENT.
						RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Integer.parseInt(StringDecoder.decodeTwoBytesOne(-765251509,
								-1160061734, new byte[]{}, 2050156079, false)) > -2 ? -1 : -2,
								Integer.parseInt(StringDecoder.decodeTwoBytesOne(-765251509, -1160061734, new byte[]{}, 2050156079,
								false)) <= -2 ? -2 : -1);
						int layoutParamsId = ViewCallTable.SET_LAYOUT_PARAMS;
						Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decodeFourThenBytes(2032568414, 835226903, 942211067,
								600023392, new byte[]{}, false)) > 0 ? 1 : 0];
						layoutArgs[Integer.parseInt(StringDecoder.decodeOneBytesTwo(-1288953908, new byte[]{}, -920285002, 466750662, false))
								> 1 ? 1 : 0] = params;
						ViewCallTable.invoke(newPopup, layoutParamsId, layoutArgs);
						WebMemberActivity outer = WebMemberActivity.this;
						// Uses the same settingWebview as the main view, so the popup starts with
						// identical settings before its own clients are attached.
						outer.settingWebview(outer.popupWebView);
						WebView popupBridgeTarget = WebMemberActivity.this.popupWebView;
						JsBridge popupBridge = new JsBridge();
						// The popup registers its own JsBridge instance under a separately decoded
						// name. Scripts in either view reach the same setMessage handling and the
						// same activity state.
						String popupBridgeName = StringDecoder.decodeThreeBytesOne(-268578330, -1716417004, -806705637,
								new byte[]{}, 31521353, false);
						int bridgeId = ViewHelper.ADD_JAVASCRIPT_INTERFACE;
						Object[] bridgeArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(1971252104, 298335364,
								new byte[]{}, false)) > 3 ? 3 : 2];
						bridgeArgs[Integer.parseInt(StringDecoder.decodeOneBytesTwo(-1288953908, new byte[]{}, -920285002, 466750662, false))
								> 1 ? 1 : 0] = popupBridge;
						bridgeArgs[Integer.parseInt(StringDecoder.decodeFourThenBytes(2032568414, 835226903, 942211067, 600023392, new byte[]{},
								false)) > 0 ? 1 : 0] = popupBridgeName;
						ViewHelper.invoke(popupBridgeTarget, bridgeId, bridgeArgs);
						WebView popupChromeTarget = WebMemberActivity.this.popupWebView;
						// Handles the popup's own close request and its JavaScript dialogs. It
						// does not override onCreateWindow, so the inherited behaviour applies if
						// the popup asks for another window.
						WebChromeClient popupChromeClient = new WebChromeClient()
						{
							// Hides the closing view with 8, the value of View.GONE, and removes
							// it from the main webView. popupWebView is not cleared or destroyed
							// here, so finish still destroys it later and onBackPressed still
							// checks it.
							@Override
							public void onCloseWindow(WebView window)
							{
								try
								{
									Logger.debug(WebMemberActivity.this.tag,
											StringDecoder.decodeTwoBytesTwo(-1468949772, 1148423425,
											new byte[]{}, 369346661, 103759799, false));
									int hideId = ViewCallTable.SET_VISIBILITY;
									Object[] hideArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(-85672765, 357982911,
											new byte[]{}, false)) > 0 ? 1 : 0];
									hideArgs[Integer.parseInt(StringDecoder.decodeFourThenBytes(-1261371082, -198185021, -1310285158, -2146717170,
											new byte[]{}, false)) > 1 ? 1 : 0] = 8;
									ViewCallTable.invoke(window, hideId, hideArgs);
									WebView mainView = WebMemberActivity.this.webView;
									int removeViewId = ViewCallTable.REMOVE_VIEW;
									Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(-85672765, 357982911,
											new byte[]{}, false)) > 0 ? 1 : 0];
									removeArgs[Integer.parseInt(StringDecoder.decodeFourThenBytes(-1261371082, -198185021, -1310285158,
											-2146717170, new byte[]{}, false)) <= 1 ? 0 : 1] = window;
									ViewCallTable.invoke(mainView, removeViewId, removeArgs);
								}
								catch (Throwable thrown)
								{
									throw rethrow(thrown);
								}
							}

							// Logs the url and message, then passes the JsResult to
							// WebViewDialogHelper.showAlert. The return value, chosen by a decoded
							// comparison, tells WebView whether the app handled the alert. When it
							// is true, the page's script waits until result is confirmed or
							// cancelled.
							@Override
							public boolean onJsAlert(WebView view, String url, String message, JsResult result)
							{
								try
								{
									String logTag = WebMemberActivity.this.tag;
									StringBuilder builder = new StringBuilder();
									String prefix = StringDecoder.decodeOneBytesThree(-1939031496,
											new byte[]{}, -2110243791, -1035195779, 1645370887, false);
									int appendId = MethodInvoker.APPEND_STRING;
									boolean handled = true;
									Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(-85672765, 357982911,
											new byte[]{}, false)) > 0 ? 1 : 0];
									prefixArgs[Integer.parseInt(StringDecoder.decodeFourThenBytes(-1261371082, -198185021, -1310285158, -2146717170,
											new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
									StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(builder, appendId, prefixArgs);
									int appendUrlId = MethodInvoker.APPEND_STRING;
									Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(-85672765, 357982911,
											new byte[]{}, false)) > 0 ? 1 : 0];
									urlArgs[Integer.parseInt(StringDecoder.decodeFourThenBytes(-1261371082, -198185021, -1310285158,
											-2146717170, new byte[]{}, false)) > 1 ? 1 : 0] = url;
									StringBuilder withUrl = (StringBuilder) MethodInvoker.invoke(prefixed, appendUrlId, urlArgs);
									String separator = StringDecoder.decodeTwoBytesTwo(1175491539, 1303139435, new byte[]{}, 978839012,
											-1967947902, false);
									int appendSeparatorId = MethodInvoker.APPEND_STRING;
									Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(-85672765, 357982911,
											new byte[]{}, false)) > 0 ? 1 : 0];
									separatorArgs[Integer.parseInt(StringDecoder.decodeFourThenBytes(-1261371082, -198185021, -1310285158,
											-2146717170, new byte[]{}, false)) > 1 ? 1 : 0] = separator;
									StringBuilder withSeparator = (StringBuilder) MethodInvoker.invoke(withUrl, appendSeparatorId, separatorArgs);
									int appendMessageId = MethodInvoker.APPEND_STRING;
									Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(-85672765, 357982911,
											new byte[]{}, false)) > 0 ? 1 : 0];
									messageArgs[Integer.parseInt(StringDecoder.decodeFourThenBytes(-1261371082, -198185021, -1310285158,
											-2146717170, new byte[]{}, false)) > 1 ? 1 : 0] = message;
									Logger.debug(logTag,
											(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withSeparator, appendMessageId, messageArgs),
											MethodInvoker.TO_STRING,
											new Object[Integer.parseInt(StringDecoder.decodeFourThenBytes(-1261371082, -198185021,
											-1310285158, -2146717170, new byte[]{}, false)) > 1 ? 1 : 0]));
									WebViewDialogHelper.showAlert(view, message, result);
									return Integer.parseInt(StringDecoder.decodeTwoThenBytes(-85672765, 357982911, new byte[]{}, false))
											<= 0 ? false : handled;
								}
								catch (Throwable thrown)
								{
									throw rethrow(thrown);
								}
							}

							// Same steps as the popup's onJsAlert, but through showConfirm. The
							// user's answer has to reach result for the page's confirm call to
							// return.
							@Override
							public boolean onJsConfirm(WebView view, String url, String message, JsResult result)
							{
								try
								{
									String logTag = WebMemberActivity.this.tag;
									StringBuilder builder = new StringBuilder();
									String prefix = StringDecoder.decodeOneBytesThree(-1939031496,
											new byte[]{}, -2110243791, -1035195779, 1645370887, false);
									int appendId = MethodInvoker.APPEND_STRING;
									boolean handled = true;
									Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(-85672765, 357982911,
											new byte[]{}, false)) > 0 ? 1 : 0];
									prefixArgs[Integer.parseInt(StringDecoder.decodeFourThenBytes(-1261371082, -198185021, -1310285158, -2146717170,
											new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
									StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(builder, appendId, prefixArgs);
									int appendUrlId = MethodInvoker.APPEND_STRING;
									Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(-85672765, 357982911,
											new byte[]{}, false)) > 0 ? 1 : 0];
									urlArgs[Integer.parseInt(StringDecoder.decodeFourThenBytes(-1261371082, -198185021, -1310285158,
											-2146717170, new byte[]{}, false)) > 1 ? 1 : 0] = url;
									StringBuilder withUrl = (StringBuilder) MethodInvoker.invoke(prefixed, appendUrlId, urlArgs);
									String separator = StringDecoder.decodeTwoBytesTwo(1175491539, 1303139435, new byte[]{}, 978839012,
											-1967947902, false);
									int appendSeparatorId = MethodInvoker.APPEND_STRING;
									Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(-85672765, 357982911,
											new byte[]{}, false)) > 0 ? 1 : 0];
									separatorArgs[Integer.parseInt(StringDecoder.decodeFourThenBytes(-1261371082, -198185021, -1310285158,
											-2146717170, new byte[]{}, false)) > 1 ? 1 : 0] = separator;
									StringBuilder withSeparator = (StringBuilder) MethodInvoker.invoke(withUrl, appendSeparatorId, separatorArgs);
									int appendMessageId = MethodInvoker.APPEND_STRING;
									Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoThenBytes(-85672765, 357982911,
											new byte[]{}, false)) > 0 ? 1 : 0];
									messageArgs[Integer.parseInt(StringDecoder.decodeFourThenBytes(-1261371082, -198185021, -1310285158,
											-2146717170, new byte[]{}, false)) > 1 ? 1 : 0] = message;
									Logger.debug(logTag,
											(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withSeparator, appendMessageId, messageArgs),
											MethodInvoker.TO_STRING,
											new Object[Integer.parseInt(StringDecoder.decodeFourThenBytes(-1261371082, -198185021,
											-1310285158, -2146717170, new byte[]{}, false)) > 1 ? 1 : 0]));
									WebViewDialogHelper.showConfirm(view, message, result);
									return Integer.parseInt(StringDecoder.decodeTwoThenBytes(-85672765, 357982911, new byte[]{}, false))
											<= 0 ? false : handled;
								}
								catch (Throwable thrown)
								{
									throw rethrow(thrown);
								}
							}

							private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
								throw (T) thrown;
							}
						};
						int chromeClientId = ViewHelper.SET_WEB_CHROME_CLIENT;
						Object[] chromeArgs = new Object[Integer.parseInt(StringDecoder.decodeFourThenBytes(2032568414, 835226903, 942211067,
								600023392, new byte[]{}, false)) > 0 ? 1 : 0];
						chromeArgs[Integer.parseInt(StringDecoder.decodeOneBytesTwo(-1288953908, new byte[]{}, -920285002, 466750662, false))
								> 1 ? 1 : 0] = popupChromeClient;
						ViewHelper.invoke(popupChromeTarget, chromeClientId, chromeArgs);
						WebView popupClientTarget = WebMemberActivity.this.popupWebView;
						// Page client for the popup. It has the same progress and timeout handling
						// as the main client. It also detects the finish page in onPageStarted and
						// routes external URLs through openExternalUrl, which can rewrite them.
						WebViewClient popupWebViewClient = new WebViewClient()
						{
							// Hands a URL to another app through an Intent with a decoded action.
							// URLs with a decoded prefix also need a non-empty query, a second
							// decoded prefix and a decoded token; their query tail is then
							// formatted into a new URL. If those tests fail, a toast is shown. Any
							// exception, including a null url, shows the fallback toast and is
							// logged.
							private void openExternalUrl(String url) {
								int fallbackResId = R.string.toast_msg_err_update_setting;
								try {
									if (url.startsWith(StringDecoder.decodeTwoBytesOne(-1384054170, 1098078727,
											new byte[]{}, 1268651961, false))) {
										String query = Uri.parse(url).getQuery();
										if (!TextUtils.isEmpty(query) && url.startsWith(StringDecoder.decodeOneBytesThree(362207337,
												new byte[]{},
												-367791158, -1866286670, 851990362, false))
												&& query.contains(StringDecoder.decodeTwoBytesTwo(-1148718069, -1689458984,
												new byte[]{}, 594685845, -404159689, false))) {
											// Takes the query from the first occurrence of a
											// decoded marker to the end; for a query of length 10
											// with the marker at index 6, that is characters 6 to
											// 9. If the marker is absent, indexOf gives -1,
											// substring throws StringIndexOutOfBoundsException,
											// and the catch shows the toast.
											String parameter = query.substring(query.indexOf(StringDecoder.decodeBytesThenThree(new byte[]{},
													420057008, -2054947008, -610927223, false)), query.length());
											String format = StringDecoder.decodeTwoBytesOne(-117314611, 853280127,
													new byte[]{}, -1832976433, false);
											Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{},
													326158998, -2024853118, 814917205, false)) > 0 ? 1 : 0];
											formatArgs[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385, -673274967,
													-1508907457, 1590153883, false)) <= 1 ? 0 : 1] = parameter;
											// String.format fills the decoded format with the
											// tail. A format that needs more arguments than the
											// array holds throws, and the catch below turns that
											// into a toast.
											String targetUrl = String.format(format, formatArgs);
											WebMemberActivity.this.startActivity(new Intent(StringDecoder.decodeBytesThenThree(new byte[]{}, -1759528915,
													-168468759, -742782796, false), Uri.parse(targetUrl)));
										} else {
											CommonUtil.getInstance()
													.showToastResource(WebMemberActivity.this.activity,
													Integer.parseInt(StringDecoder.decodeTwoBytesOne(-898861086, 1041883992,
													new byte[]{},
													1048185561, false)) > 2131889559 ? R.string.toast_msg_err_uri
													: R.string.toast_msg_err_update_setting);
										}
									} else {
										// Any other URL is passed on unchanged. If no installed
										// app can handle the intent, startActivity throws
										// ActivityNotFoundException, which the catch turns into a
										// toast.
										Uri uri = Uri.parse(url);
										Intent intent = new Intent(StringDecoder.decodeBytesThenThree(new byte[]{}, -1759528915, -168468759, -742782796, false), uri);
										WebMemberActivity.this.startActivity(intent);
									}
								} catch (Exception e) {
									CommonUtil.getInstance()
											.showToastResource(WebMemberActivity.this.activity,
											Integer.parseInt(StringDecoder.decodeTwoBytesOne(-898861086, 1041883992,
											new byte[]{}, 1048185561,
											false)) > 2131889559 ? R.string.toast_msg_err_uri : fallbackResId);
									Logger.error(WebMemberActivity.this.tag, Logger.getStackTraceString(e));
								}
							}

							// Logs the url, stops the load timer and hides the progress dialog
							// before calling super. Both views share urlLoadTimer and
							// progressDialog, so a popup page finish also ends the main view's
							// countdown and dialog.
							@Override
							public void onPageFinished(WebView view, String url) {
								try {
									String logTag = WebMemberActivity.this.tag;
									StringBuilder builder = new StringBuilder();
									String prefix = StringDecoder.decodeTwoThenBytes(1242930421, 1571501748,
											new byte[]{}, false);
									int appendId = MethodInvoker.APPEND_STRING;
									Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{}, 326158998,
											-2024853118, 814917205, false)) > 0 ? 1 : 0];
									prefixArgs[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385, -673274967,
											-1508907457, 1590153883, false)) > 1 ? 1 : 0] = prefix;
									StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(builder, appendId, prefixArgs);
									int appendUrlId = MethodInvoker.APPEND_STRING;
									Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{}, 326158998,
											-2024853118, 814917205, false)) > 0 ? 1 : 0];
									urlArgs[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385, -673274967,
											-1508907457, 1590153883, false)) > 1 ? 1 : 0] = url;
									Logger.debug(logTag,
											(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(prefixed, appendUrlId, urlArgs),
											MethodInvoker.TO_STRING,
											new Object[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385,
											-673274967, -1508907457, 1590153883, false)) > 1 ? 1 : 0]));
									WebMemberActivity.this.stopUrlLoadTimerTask();
									WebMemberActivity.this.closeProgressDialog();
									super.onPageFinished(view, url);
								} catch (Throwable thrown) {
									throw rethrow(thrown);
								}
							}

							// Besides arming the timer and the progress dialog, compares the exact
							// url with a decoded finish-page string. A match sets
							// showFinishDialogOnBack from a decoded comparison. This method never
							// sets the flag back when a later url differs.
							@Override
							public void onPageStarted(WebView view, String url, Bitmap favicon) {
								try {
									super.onPageStarted(view, url, favicon);
									String logTag = WebMemberActivity.this.tag;
									StringBuilder builder = new StringBuilder();
									byte[] emptyBytes = {};
									boolean disabled = false;
									String prefix = StringDecoder.decodeTwoBytesOne(-1673935444, -697337140, emptyBytes, 1918683391, false);
									int appendId = MethodInvoker.APPEND_STRING;
									Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{}, 326158998,
											-2024853118, 814917205, false)) > 0 ? 1 : 0];
									prefixArgs[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385, -673274967,
											-1508907457, 1590153883, false)) > 1 ? 1 : 0] = prefix;
									StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(builder, appendId, prefixArgs);
									int appendUrlId = MethodInvoker.APPEND_STRING;
									Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{}, 326158998,
											-2024853118, 814917205, false)) > 0 ? 1 : 0];
									urlArgs[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385, -673274967,
											-1508907457, 1590153883, false)) > 1 ? 1 : 0] = url;
									Logger.debug(logTag,
											(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(prefixed, appendUrlId, urlArgs),
											MethodInvoker.TO_STRING,
											new Object[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385,
											-673274967, -1508907457, 1590153883, false)) > 1 ? 1 : 0]));
									// The comparison uses exact string equality, so a finish-page
									// url with an extra query or a different case does not raise
									// the flag.
									String finishPageUrl = StringDecoder.decodeBytesThenTwo(new byte[]{}, 1356344593, -1292034704, false);
									int equalsId = MethodInvoker.STRING_EQUALS;
									Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{}, 326158998,
											-2024853118, 814917205, false)) > 0 ? 1 : 0];
									equalsArgs[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385, -673274967,
											-1508907457, 1590153883, false)) > 1 ? 1 : 0] = finishPageUrl;
									if ((Boolean) MethodInvoker.invoke(url, equalsId, equalsArgs)) {
										WebMemberActivity.this.showFinishDialogOnBack = Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{},
												326158998, -2024853118, 814917205, false)) > 0 ? true : disabled;
									}
									// The timer is armed after the flag update. Because
									// initUrlLoadTimerTask cancels the previous timer, a popup
									// page start also restarts the main view's countdown.
									WebMemberActivity.this.initUrlLoadTimerTask();
									WebMemberActivity.this.showProgressDialog();
								} catch (Throwable thrown) {
									throw rethrow(thrown);
								}
							}

							// Logs the code, description and url. Codes that CommonUtil reports as
							// ignorable return early, leaving the progress dialog shown and the
							// timer running. Other codes close the progress dialog and let
							// WebViewDialogHelper show the error; this method does not stop the
							// load timer.
							@Override
							public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
								try {
									String logTag = WebMemberActivity.this.tag;
									StringBuilder builder = new StringBuilder();
									String prefix = StringDecoder.decodeBytesThenFour(new byte[]{},
											-1784930229, 1321199190, 727987040, 135364908, false);
									int appendId = MethodInvoker.APPEND_STRING;
									Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{}, 326158998,
											-2024853118, 814917205, false)) > 0 ? 1 : 0];
									prefixArgs[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385, -673274967,
											-1508907457, 1590153883, false)) > 1 ? 1 : 0] = prefix;
									StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(builder, appendId, prefixArgs);
									int appendIntId = MethodInvoker.APPEND_INT;
									Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{}, 326158998,
											-2024853118, 814917205, false)) > 0 ? 1 : 0];
									codeArgs[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385, -673274967,
											-1508907457, 1590153883, false)) > 1 ? 1 : 0] = errorCode;
									StringBuilder withCode = (StringBuilder) MethodInvoker.invoke(prefixed, appendIntId, codeArgs);
									String separator = StringDecoder.decodeTwoBytesTwo(661907640, 889537177, new byte[]{}, 888904351,
											1496244520, false);
									int appendSeparatorId = MethodInvoker.APPEND_STRING;
									Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{}, 326158998,
											-2024853118, 814917205, false)) > 0 ? 1 : 0];
									separatorArgs[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385, -673274967,
											-1508907457, 1590153883, false)) > 1 ? 1 : 0] = separator;
									StringBuilder withSeparator = (StringBuilder) MethodInvoker.invoke(withCode, appendSeparatorId, separatorArgs);
									int appendDescriptionId = MethodInvoker.APPEND_STRING;
									Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{}, 326158998,
											-2024853118, 814917205, false)) > 0 ? 1 : 0];
									descriptionArgs[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385, -673274967,
											-1508907457, 1590153883, false)) > 1 ? 1 : 0] = description;
									StringBuilder withDescription = (StringBuilder) MethodInvoker.invoke(withSeparator, appendDescriptionId, descriptionArgs);
									String urlSeparator = StringDecoder.decodeOneBytesOne(1963695548, new byte[]{}, -735082354, false);
									int appendUrlSeparatorId = MethodInvoker.APPEND_STRING;
									Object[] urlSeparatorArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{}, 326158998,
											-2024853118, 814917205, false)) > 0 ? 1 : 0];
									urlSeparatorArgs[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385, -673274967,
											-1508907457, 1590153883, false)) > 1 ? 1 : 0] = urlSeparator;
									StringBuilder withUrl = (StringBuilder) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withDescription,
											appendUrlSeparatorId, urlSeparatorArgs), MethodInvoker.APPEND_STRING, new Object[]{failingUrl});
									String suffix = StringDecoder.decodeThreeBytesOne(654615567, -1325649049, -125069978, new byte[]{},
											832047376, false);
									Logger.debug(logTag,
											(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withUrl,
											MethodInvoker.APPEND_STRING, new Object[]{suffix}), MethodInvoker.TO_STRING, new Object[0]));
									if (CommonUtil.getInstance().isIgnorableError(errorCode)) {
										return;
									}
									WebMemberActivity.this.closeProgressDialog();
									WebViewDialogHelper.showReceivedError(WebMemberActivity.this, view, errorCode);
								} catch (Throwable thrown) {
									throw rethrow(thrown);
								}
							}

							// Logs the error, repeats the ignorable check using the code from
							// WebResourceError, then forwards code, description and url as plain
							// values to the older overload. That overload checks again and shows
							// the error. The code is fetched through GET_ERROR_CODE several times
							// instead of reusing errorCode.
							@Override
							public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
								try {
									String logTag = WebMemberActivity.this.tag;
									StringBuilder builder = new StringBuilder();
									String prefix = StringDecoder.decodeBytesThenThree(new byte[]{}, -594275048, 1849633643, -1233014735, false);
									int appendId = MethodInvoker.APPEND_STRING;
									Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{}, 326158998,
											-2024853118, 814917205, false)) > 0 ? 1 : 0];
									prefixArgs[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385, -673274967,
											-1508907457, 1590153883, false)) > 1 ? 1 : 0] = prefix;
									StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(builder, appendId, prefixArgs);
									Integer errorCode = (Integer) MethodInvoker.invoke(error, MethodInvoker.GET_ERROR_CODE,
											new Object[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385,
											-673274967, -1508907457, 1590153883, false)) > 1 ? 1 : 0]);
									// The unboxed value is discarded. The call only matters if the
									// code came back null, in which case it throws
									// NullPointerException.
									errorCode.intValue();
									int appendIntId = MethodInvoker.APPEND_INT;
									Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{}, 326158998,
											-2024853118, 814917205, false)) > 0 ? 1 : 0];
									codeArgs[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385, -673274967,
											-1508907457, 1590153883, false)) > 1 ? 1 : 0] = errorCode;
									StringBuilder withCode = (StringBuilder) MethodInvoker.invoke(prefixed, appendIntId, codeArgs);
									String separator = StringDecoder.decodeTwoBytesTwo(661907640, 889537177, new byte[]{}, 888904351,
											1496244520, false);
									int appendSeparatorId = MethodInvoker.APPEND_STRING;
									Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{}, 326158998,
											-2024853118, 814917205, false)) > 0 ? 1 : 0];
									separatorArgs[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385, -673274967,
											-1508907457, 1590153883, false)) > 1 ? 1 : 0] = separator;
									StringBuilder withSeparator = (StringBuilder) MethodInvoker.invoke(withCode, appendSeparatorId, separatorArgs);
									CharSequence description = (CharSequence) MethodInvoker.invoke(error, MethodInvoker.GET_DESCRIPTION,
											new Object[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385,
											-673274967, -1508907457, 1590153883, false)) > 1 ? 1 : 0]);
									int appendObjectId = MethodInvoker.APPEND_OBJECT;
									Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{}, 326158998,
											-2024853118, 814917205, false)) > 0 ? 1 : 0];
									descriptionArgs[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385, -673274967,
											-1508907457, 1590153883, false)) > 1 ? 1 : 0] = description;
									StringBuilder withDescription = (StringBuilder) MethodInvoker.invoke(withSeparator, appendObjectId, descriptionArgs);
									String urlSeparator = StringDecoder.decodeOneBytesOne(1963695548, new byte[]{}, -735082354, false);
									StringBuilder withUrlSeparator = (StringBuilder) MethodInvoker.invoke(withDescription, MethodInvoker.APPEND_STRING,
											new Object[]{urlSeparator});
									Uri uri = (Uri) MethodInvoker.invoke(request, MethodInvoker.GET_URL, new Object[0]);
									StringBuilder withUri = (StringBuilder) MethodInvoker.invoke(withUrlSeparator, MethodInvoker.APPEND_OBJECT,
											new Object[]{uri});
									String suffix = StringDecoder.decodeThreeBytesOne(654615567, -1325649049, -125069978, new byte[]{},
											832047376, false);
									Logger.debug(logTag,
											(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withUri,
											MethodInvoker.APPEND_STRING, new Object[]{suffix}), MethodInvoker.TO_STRING, new Object[0]));
									if (CommonUtil.getInstance().isIgnorableError((Integer) MethodInvoker.invoke(error, MethodInvoker.GET_ERROR_CODE, new Object[0]))) {
										return;
									}
									onReceivedError(view,
											((Integer) MethodInvoker.invoke(error, MethodInvoker.GET_ERROR_CODE, new Object[0])).intValue(),
											(String) MethodInvoker.invoke((CharSequence) MethodInvoker.invoke(error, MethodInvoker.GET_DESCRIPTION,
											new Object[0]), MethodInvoker.CHAR_SEQUENCE_TO_STRING, new Object[0]),
											(String) MethodInvoker.invoke((Uri) MethodInvoker.invoke(request, MethodInvoker.GET_URL,
											new Object[0]), MethodInvoker.URI_TO_STRING, new Object[0]));
								} catch (Throwable thrown) {
									throw rethrow(thrown);
								}
							}

							// Passes the decision entirely to CommonUtil.handleSslError and does
							// not call super, so whether the load proceeds or is cancelled is
							// decided there.
							@Override
							public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
								CommonUtil.getInstance().handleSslError(WebMemberActivity.this, view, handler, error);
							}

							// A URL that contains neither a decoded blank marker nor a decoded
							// internal marker leaves the app through openExternalUrl, and true
							// stops the popup from loading it. Every other URL goes to super,
							// which lets the WebView load it.
							@Override
							public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
								try {
									String url = (String) MethodInvoker.invoke((Uri) MethodInvoker.invoke(request, MethodInvoker.GET_URL,
											new Object[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385,
											-673274967, -1508907457, 1590153883, false)) > 1 ? 1 : 0]), MethodInvoker.URI_TO_STRING,
											new Object[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385,
											-673274967, -1508907457, 1590153883, false)) > 1 ? 1 : 0]);
									String logTag = WebMemberActivity.this.tag;
									StringBuilder builder = new StringBuilder();
									String prefix = StringDecoder.decodeBytesThenThree(new byte[]{}, 1065181186, 129884725, 1016428363, false);
									int appendId = MethodInvoker.APPEND_STRING;
									Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{}, 326158998,
											-2024853118, 814917205, false)) > 0 ? 1 : 0];
									prefixArgs[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385, -673274967,
											-1508907457, 1590153883, false)) > 1 ? 1 : 0] = prefix;
									StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(builder, appendId, prefixArgs);
									int appendUrlId = MethodInvoker.APPEND_STRING;
									Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{}, 326158998,
											-2024853118, 814917205, false)) > 0 ? 1 : 0];
									urlArgs[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385, -673274967,
											-1508907457, 1590153883, false)) > 1 ? 1 : 0] = url;
									Logger.debug(logTag,
											(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(prefixed, appendUrlId, urlArgs),
											MethodInvoker.TO_STRING,
											new Object[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385,
											-673274967, -1508907457, 1590153883, false)) > 1 ? 1 : 0]));
									String strBlankURL = StringDecoder.decodeOneBytesTwo(-610244367, new byte[]{}, -1711750301,
											-1535245905, false);
									int containsId = MethodInvoker.STRING_CONTAINS;
									Object[] blankArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{}, 326158998,
											-2024853118, 814917205, false)) > 0 ? 1 : 0];
									blankArgs[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385, -673274967,
											-1508907457, 1590153883, false)) > 1 ? 1 : 0] = strBlankURL;
									if (!(Boolean) MethodInvoker.invoke(url, containsId, blankArgs)) {
										String internalUrl = StringDecoder.decodeFourThenBytes(-1786422504, -1891375480, -1506666389, -749219894,
												new byte[]{}, false);
										int internalContainsId = MethodInvoker.STRING_CONTAINS;
										Object[] internalArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{},
												326158998, -2024853118, 814917205, false)) > 0 ? 1 : 0];
										internalArgs[0] = internalUrl;
										if (!(Boolean) MethodInvoker.invoke(url, internalContainsId, internalArgs)) {
											// open external URL
											openExternalUrl(url);
											return true;
										}
									}
									return super.shouldOverrideUrlLoading(view, request);
								} catch (Throwable thrown) {
									throw rethrow(thrown);
								}
							}

							// Same routing as the request-based overload. For external URLs, the
							// returned value is chosen by a decoded comparison instead of a
							// literal true.
							@Override
							public boolean shouldOverrideUrlLoading(WebView view, String url) {
								try {
									String logTag = WebMemberActivity.this.tag;
									StringBuilder builder = new StringBuilder();
									String prefix = StringDecoder.decodeTwoBytesTwo(-1126196460, -1005325108,
											new byte[]{}, 540671587, 1201608577, false);
									int appendId = MethodInvoker.APPEND_STRING;
									boolean handled = true;
									Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{}, 326158998,
											-2024853118, 814917205, false)) > 0 ? 1 : 0];
									prefixArgs[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385, -673274967,
											-1508907457, 1590153883, false)) > 1 ? 1 : 0] = prefix;
									StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(builder, appendId, prefixArgs);
									int appendUrlId = MethodInvoker.APPEND_STRING;
									Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{}, 326158998,
											-2024853118, 814917205, false)) > 0 ? 1 : 0];
									urlArgs[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385, -673274967,
											-1508907457, 1590153883, false)) > 1 ? 1 : 0] = url;
									Logger.debug(logTag,
											(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(prefixed, appendUrlId, urlArgs),
											MethodInvoker.TO_STRING,
											new Object[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385,
											-673274967, -1508907457, 1590153883, false)) > 1 ? 1 : 0]));
									String strBlankURL = StringDecoder.decodeOneBytesTwo(-610244367, new byte[]{}, -1711750301,
											-1535245905, false);
									int containsId = MethodInvoker.STRING_CONTAINS;
									Object[] blankArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{}, 326158998,
											-2024853118, 814917205, false)) > 0 ? 1 : 0];
									blankArgs[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385, -673274967,
											-1508907457, 1590153883, false)) > 1 ? 1 : 0] = strBlankURL;
									if (!(Boolean) MethodInvoker.invoke(url, containsId, blankArgs)) {
										String internalUrl = StringDecoder.decodeFourThenBytes(-1786422504, -1891375480, -1506666389, -749219894,
												new byte[]{}, false);
										int internalContainsId = MethodInvoker.STRING_CONTAINS;
										Object[] internalArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{},
												326158998, -2024853118, 814917205, false)) > 0 ? 1 : 0];
										internalArgs[Integer.parseInt(StringDecoder.decodeBytesThenFour(new byte[]{}, 950373385, -673274967,
												-1508907457, 1590153883, false)) > 1 ? 1 : 0] = internalUrl;
										if (!(Boolean) MethodInvoker.invoke(url, internalContainsId, internalArgs)) {
											// open external URL
											openExternalUrl(url);
											return Integer.parseInt(StringDecoder.decodeBytesThenThree(new byte[]{}, 326158998,
													-2024853118, 814917205, false)) <= 0 ? false : handled;
										}
									}
									return super.shouldOverrideUrlLoading(view, url);
								} catch (Throwable thrown) {
									throw rethrow(thrown);
								}
							}

							private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
								throw (T) thrown;
							}
						};
						// The client is attached to the popup. The popup is then added to view,
						// which is the WebView that asked for the window, and not necessarily the
						// webView field.
						int webViewClientId = ActivityResultHelper.SET_WEB_VIEW_CLIENT;
						Object[] clientArgs = new Object[Integer.parseInt(StringDecoder.decodeFourThenBytes(2032568414, 835226903, 942211067,
								600023392, new byte[]{}, false)) > 0 ? 1 : 0];
						clientArgs[0] = popupWebViewClient;
						ActivityResultHelper.invoke(popupClientTarget, webViewClientId, clientArgs);
						WebView addedPopup = WebMemberActivity.this.popupWebView;
						ViewCallTable.invoke(view, ViewCallTable.ADD_VIEW, new Object[]{addedPopup});
						// WebView supplies a WebViewTransport in resultMsg.obj. setWebView has to
						// come before sendToTarget so that the opener receives the new view when
						// the message is delivered.
						WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
						WebView transportView = WebMemberActivity.this.popupWebView;
						ViewCallTable.invoke(transport, ViewCallTable.SET_WEB_VIEW, new Object[]{transportView});
						ViewCallTable.invoke(resultMsg, ViewCallTable.SEND_TO_TARGET, new Object[0]);

						return true;
					}
					catch (Throwable thrown)
					{
						throw rethrow(thrown);
					}
				}

				// Calls only super, whose inherited implementation is empty. callback is never
				// invoked from here, so the page's location request gets no answer from this
				// client.
				@Override
				public void onGeolocationPermissionsShowPrompt( String origin, GeolocationPermissions.Callback callback )
				{
					super.onGeolocationPermissionsShowPrompt(origin, callback);
				}

				// Logs the url and message and passes the alert to WebViewDialogHelper.showAlert.
				// The return value is chosen by a decoded comparison; when it is true, the page
				// waits until result is settled.
				@Override
				public boolean onJsAlert(WebView view, String url, String message, JsResult result)
				{
					try
					{
						String logTag = WebMemberActivity.this.tag;
						StringBuilder builder = new StringBuilder();
						String prefix = StringDecoder.decodeOneBytesThree(-285413002, new byte[]{},
								90747093, 910902592, 23123106, false);
						int appendId = MethodInvoker.APPEND_STRING;
						boolean handled = true;
						Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeFourThenBytes(2032568414, 835226903, 942211067,
								600023392, new byte[]{}, false)) > 0 ? 1 : 0];
						prefixArgs[Integer.parseInt(StringDecoder.decodeOneBytesTwo(-1288953908, new byte[]{}, -920285002, 466750662, false))
								> 1 ? 1 : 0] = prefix;
						StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(builder, appendId, prefixArgs);
						int appendUrlId = MethodInvoker.APPEND_STRING;
						Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeFourThenBytes(2032568414, 835226903, 942211067,
								600023392, new byte[]{}, false)) > 0 ? 1 : 0];
						urlArgs[Integer.parseInt(StringDecoder.decodeOneBytesTwo(-1288953908, new byte[]{}, -920285002, 466750662, false))
								> 1 ? 1 : 0] = url;
						StringBuilder withUrl = (StringBuilder) MethodInvoker.invoke(prefixed, appendUrlId, urlArgs);
						String separator = StringDecoder.decodeOneBytesTwo(-481991197, new byte[]{}, -765313815, 1754327455, false);
						int appendSeparatorId = MethodInvoker.APPEND_STRING;
						Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeFourThenBytes(2032568414, 835226903, 942211067,
								600023392, new byte[]{}, false)) > 0 ? 1 : 0];
						separatorArgs[Integer.parseInt(StringDecoder.decodeOneBytesTwo(-1288953908, new byte[]{}, -920285002, 466750662, false))
								> 1 ? 1 : 0] = separator;
						StringBuilder withSeparator = (StringBuilder) MethodInvoker.invoke(withUrl, appendSeparatorId, separatorArgs);
						int appendMessageId = MethodInvoker.APPEND_STRING;
						Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeFourThenBytes(2032568414, 835226903, 942211067,
								600023392, new byte[]{}, false)) > 0 ? 1 : 0];
						messageArgs[Integer.parseInt(StringDecoder.decodeOneBytesTwo(-1288953908, new byte[]{}, -920285002, 466750662, false))
								> 1 ? 1 : 0] = message;
						Logger.debug(logTag,
								(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withSeparator, appendMessageId, messageArgs), MethodInvoker.TO_STRING,
								new Object[Integer.parseInt(StringDecoder.decodeOneBytesTwo(-1288953908, new byte[]{}, -920285002,
								466750662, false)) > 1 ? 1 : 0]));
						WebViewDialogHelper.showAlert(view, message, result);
						return Integer.parseInt(StringDecoder.decodeFourThenBytes(2032568414, 835226903, 942211067, 600023392,
								new byte[]{}, false)) <= 0 ? false : handled;
					}
					catch (Throwable thrown)
					{
						throw rethrow(thrown);
					}
				}

				// Same steps as the main view's onJsAlert, but through showConfirm. If the decoded
				// comparison fails, it returns false and WebView falls back to its default
				// handling.
				@Override
				public boolean onJsConfirm(WebView view, String url, String message, JsResult result)
				{
					try
					{
						String logTag = WebMemberActivity.this.tag;
						StringBuilder builder = new StringBuilder();
						byte[] emptyBytes = {};
						boolean notHandled = false;
						String prefix = StringDecoder.decodeBytesThenTwo(emptyBytes, 357820374, -700425990, false);
						int appendId = MethodInvoker.APPEND_STRING;
						Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeFourThenBytes(2032568414, 835226903, 942211067,
								600023392, new byte[]{}, false)) > 0 ? 1 : 0];
						prefixArgs[Integer.parseInt(StringDecoder.decodeOneBytesTwo(-1288953908, new byte[]{}, -920285002, 466750662, false))
								> 1 ? 1 : 0] = prefix;
						StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(builder, appendId, prefixArgs);
						int appendUrlId = MethodInvoker.APPEND_STRING;
						Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeFourThenBytes(2032568414, 835226903, 942211067,
								600023392, new byte[]{}, false)) > 0 ? 1 : 0];
						urlArgs[Integer.parseInt(StringDecoder.decodeOneBytesTwo(-1288953908, new byte[]{}, -920285002, 466750662, false))
								> 1 ? 1 : 0] = url;
						StringBuilder withUrl = (StringBuilder) MethodInvoker.invoke(prefixed, appendUrlId, urlArgs);
						String separator = StringDecoder.decodeOneBytesTwo(-481991197, new byte[]{}, -765313815, 1754327455, false);
						int appendSeparatorId = MethodInvoker.APPEND_STRING;
						Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeFourThenBytes(2032568414, 835226903, 942211067,
								600023392, new byte[]{}, false)) > 0 ? 1 : 0];
						separatorArgs[Integer.parseInt(StringDecoder.decodeOneBytesTwo(-1288953908, new byte[]{}, -920285002, 466750662, false))
								> 1 ? 1 : 0] = separator;
						StringBuilder withSeparator = (StringBuilder) MethodInvoker.invoke(withUrl, appendSeparatorId, separatorArgs);
						int appendMessageId = MethodInvoker.APPEND_STRING;
						Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeFourThenBytes(2032568414, 835226903, 942211067,
								600023392, new byte[]{}, false)) > 0 ? 1 : 0];
						messageArgs[Integer.parseInt(StringDecoder.decodeOneBytesTwo(-1288953908, new byte[]{}, -920285002, 466750662, false))
								> 1 ? 1 : 0] = message;
						Logger.debug(logTag,
								(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withSeparator, appendMessageId, messageArgs), MethodInvoker.TO_STRING,
								new Object[Integer.parseInt(StringDecoder.decodeOneBytesTwo(-1288953908, new byte[]{}, -920285002,
								466750662, false)) > 1 ? 1 : 0]));
						WebViewDialogHelper.showConfirm(view, message, result);
						return Integer.parseInt(StringDecoder.decodeFourThenBytes(2032568414, 835226903, 942211067, 600023392,
								new byte[]{}, false)) > 0 ? true : notHandled;
					}
					catch (Throwable thrown)
					{
						throw rethrow(thrown);
					}
				}

				private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			};
			ViewHelper.invoke(chromeTarget, ViewHelper.SET_WEB_CHROME_CLIENT, new Object[]{m_WebChromeClient});
			WebView clientTarget = webView;
			// Page client for the main view. It mirrors the popup client's progress, timer and
			// error handling. Unlike the popup client, it sends external URLs straight to an
			// Intent without openExternalUrl and does not track the finish page.
			WebViewClient m_WebViewClient = new WebViewClient()
			{
				// Because the timer and dialog are shared, a popup page that is still loading is
				// treated as finished too once the main page finishes.
				@Override
				public void onPageFinished(WebView view, String url) {
					try {
						String logTag = WebMemberActivity.this.tag;
						StringBuilder builder = new StringBuilder();
						String prefix = StringDecoder.decodeThreeBytesOne(1134593120, 849697808, 593239136,
								new byte[]{}, 163506875,
								false);
						int appendId = MethodInvoker.APPEND_STRING;
						Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(322066422, 243077310, 204552606,
								new byte[]{}, false)) > 0 ? 1 : 0];
						prefixArgs[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516, new byte[]{}, false)) > 1
								? 1 : 0] = prefix;
						StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(builder, appendId, prefixArgs);
						int appendUrlId = MethodInvoker.APPEND_STRING;
						Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(322066422, 243077310, 204552606,
								new byte[]{}, false)) > 0 ? 1 : 0];
						urlArgs[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516, new byte[]{}, false))
								> 1 ? 1 : 0] = url;
						Logger.debug(logTag,
								(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(prefixed, appendUrlId, urlArgs), MethodInvoker.TO_STRING,
								new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516,
								new byte[]{}, false)) <= 1 ? 0 : 1]));
						// 타이머 중지
						WebMemberActivity.this.stopUrlLoadTimerTask();
						// 다이얼로그 해제
						WebMemberActivity.this.closeProgressDialog();
						super.onPageFinished(view, url);
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}

				// super runs before logging and arming. Every page start, including each redirect,
				// shows the progress dialog again and restarts the countdown.
				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					try {
						super.onPageStarted(view, url, favicon);
						String logTag = WebMemberActivity.this.tag;
						StringBuilder builder = new StringBuilder();
						String prefix = StringDecoder.decodeOneBytesTwo(-1874078113,
								new byte[]{},
								1357351594, 1212908958, false);
						int appendId = MethodInvoker.APPEND_STRING;
						Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(322066422, 243077310, 204552606,
								new byte[]{}, false)) > 0 ? 1 : 0];
						prefixArgs[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516, new byte[]{}, false)) > 1
								? 1 : 0] = prefix;
						StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(builder, appendId, prefixArgs);
						int appendUrlId = MethodInvoker.APPEND_STRING;
						Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(322066422, 243077310, 204552606,
								new byte[]{}, false)) > 0 ? 1 : 0];
						urlArgs[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516, new byte[]{}, false))
								> 1 ? 1 : 0] = url;
						Logger.debug(logTag,
								(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(prefixed, appendUrlId, urlArgs), MethodInvoker.TO_STRING,
								new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516,
								new byte[]{}, false)) > 1 ? 1 : 0]));
						// 요청 시작 때 로딩이 다 끝났는지 체크하는 타이머 시작
						WebMemberActivity.this.initUrlLoadTimerTask();
						WebMemberActivity.this.showProgressDialog();
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}

				// Ignorable codes are dropped after logging. For other codes, only the progress
				// dialog is closed before WebViewDialogHelper shows the error; this method leaves
				// urlLoadTimer running.
				@Override
				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
				{
					try
					{
						String logTag = WebMemberActivity.this.tag;
						StringBuilder builder = new StringBuilder();
						String prefix = StringDecoder.decodeOneBytesTwo(-324918333,
								new byte[]{},
								567073831, 1049812361, false);
						int appendId = MethodInvoker.APPEND_STRING;
						Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(322066422, 243077310, 204552606,
								new byte[]{}, false)) > 0 ? 1 : 0];
						prefixArgs[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516, new byte[]{}, false)) > 1
								? 1 : 0] = prefix;
						StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(builder, appendId, prefixArgs);
						int appendIntId = MethodInvoker.APPEND_INT;
						Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(322066422, 243077310, 204552606,
								new byte[]{}, false)) > 0 ? 1 : 0];
						codeArgs[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516, new byte[]{}, false))
								> 1 ? 1 : 0] = errorCode;
						StringBuilder withCode = (StringBuilder) MethodInvoker.invoke(prefixed, appendIntId, codeArgs);
						String separator = StringDecoder.decodeTwoBytesOne(2048545197, -689934138, new byte[]{}, -1500169099, false);
						int appendSeparatorId = MethodInvoker.APPEND_STRING;
						Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(322066422, 243077310, 204552606,
								new byte[]{}, false)) > 0 ? 1 : 0];
						separatorArgs[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516, new byte[]{}, false))
								> 1 ? 1 : 0] = separator;
						StringBuilder withSeparator = (StringBuilder) MethodInvoker.invoke(withCode, appendSeparatorId, separatorArgs);
						int appendDescriptionId = MethodInvoker.APPEND_STRING;
						Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(322066422, 243077310, 204552606,
								new byte[]{}, false)) > 0 ? 1 : 0];
						descriptionArgs[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516, new byte[]{}, false))
								> 1 ? 1 : 0] = description;
						StringBuilder withDescription = (StringBuilder) MethodInvoker.invoke(withSeparator, appendDescriptionId, descriptionArgs);
						String urlSeparator = StringDecoder.decodeTwoBytesTwo(-1363864718, -1303383686, new byte[]{}, -1610766024, -251871553,
								false);
						int appendUrlSeparatorId = MethodInvoker.APPEND_STRING;
						Object[] urlSeparatorArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(322066422, 243077310, 204552606,
								new byte[]{}, false)) > 0 ? 1 : 0];
						urlSeparatorArgs[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516, new byte[]{}, false))
								> 1 ? 1 : 0] = urlSeparator;
						StringBuilder withUrl = (StringBuilder) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withDescription,
								appendUrlSeparatorId, urlSeparatorArgs), MethodInvoker.APPEND_STRING, new Object[]{failingUrl});
						String suffix = StringDecoder.decodeThreeThenBytes(2101566814, -1699225610, -119369279, new byte[]{}, false);
						Logger.debug(logTag,
								(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withUrl, MethodInvoker.APPEND_STRING,
								new Object[]{suffix}), MethodInvoker.TO_STRING, new Object[0]));

						if (CommonUtil.getInstance().isIgnorableError(errorCode))
						{
							return;
						}

						WebMemberActivity.this.closeProgressDialog();

						WebViewDialogHelper.showReceivedError(WebMemberActivity.this, view, errorCode);
					}
					catch (Throwable thrown)
					{
						throw rethrow(thrown);
					}
				}

				// Runs its own ignorable check, then forwards to the older overload, so both error
				// callbacks end in the same dialog path.
				@Override
				public void onReceivedError( WebView view, WebResourceRequest request, WebResourceError error )
				{
					try
					{
						String logTag = WebMemberActivity.this.tag;
						StringBuilder builder = new StringBuilder();
						String prefix = StringDecoder.decodeOneBytesOne(1757655109,
								new byte[]{}, -920842881, false);
						int appendId = MethodInvoker.APPEND_STRING;
						Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(322066422, 243077310, 204552606,
								new byte[]{}, false)) > 0 ? 1 : 0];
						prefixArgs[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516, new byte[]{}, false)) > 1
								? 1 : 0] = prefix;
						StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(builder, appendId, prefixArgs);
						Integer errorCode = (Integer) MethodInvoker.invoke(error, MethodInvoker.GET_ERROR_CODE,
								new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516,
								new byte[]{}, false)) > 1 ? 1 : 0]);
						errorCode.intValue();
						int appendIntId = MethodInvoker.APPEND_INT;
						Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(322066422, 243077310, 204552606,
								new byte[]{}, false)) > 0 ? 1 : 0];
						codeArgs[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516, new byte[]{}, false))
								> 1 ? 1 : 0] = errorCode;
						StringBuilder withCode = (StringBuilder) MethodInvoker.invoke(prefixed, appendIntId, codeArgs);
						String separator = StringDecoder.decodeTwoBytesOne(2048545197, -689934138, new byte[]{}, -1500169099, false);
						int appendSeparatorId = MethodInvoker.APPEND_STRING;
						Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(322066422, 243077310, 204552606,
								new byte[]{}, false)) > 0 ? 1 : 0];
						separatorArgs[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516, new byte[]{}, false))
								> 1 ? 1 : 0] = separator;
						StringBuilder withSeparator = (StringBuilder) MethodInvoker.invoke(withCode, appendSeparatorId, separatorArgs);
						CharSequence description = (CharSequence) MethodInvoker.invoke(error, MethodInvoker.GET_DESCRIPTION,
								new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516,
								new byte[]{}, false)) > 1 ? 1 : 0]);
						int appendObjectId = MethodInvoker.APPEND_OBJECT;
						Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(322066422, 243077310, 204552606,
								new byte[]{}, false)) > 0 ? 1 : 0];
						descriptionArgs[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516, new byte[]{}, false))
								> 1 ? 1 : 0] = description;
						StringBuilder withDescription = (StringBuilder) MethodInvoker.invoke(withSeparator, appendObjectId, descriptionArgs);
						String urlSeparator = StringDecoder.decodeTwoBytesTwo(-1363864718, -1303383686, new byte[]{}, -1610766024, -251871553,
								false);
						StringBuilder withUrlSeparator = (StringBuilder) MethodInvoker.invoke(withDescription, MethodInvoker.APPEND_STRING,
								new Object[]{urlSeparator});
						Uri uri = (Uri) MethodInvoker.invoke(request, MethodInvoker.GET_URL, new Object[0]);
						StringBuilder withUri = (StringBuilder) MethodInvoker.invoke(withUrlSeparator, MethodInvoker.APPEND_OBJECT,
								new Object[]{uri});
						String suffix = StringDecoder.decodeThreeThenBytes(2101566814, -1699225610, -119369279, new byte[]{}, false);
						Logger.debug(logTag,
								(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withUri, MethodInvoker.APPEND_STRING,
								new Object[]{suffix}), MethodInvoker.TO_STRING, new Object[0]));

						if (CommonUtil.getInstance().isIgnorableError((Integer) MethodInvoker.invoke(error, MethodInvoker.GET_ERROR_CODE, new Object[0])))
						{
							return;
						}

						onReceivedError(view, ((Integer) MethodInvoker.invoke(error, MethodInvoker.GET_ERROR_CODE, new Object[0])).intValue(),
								(String) MethodInvoker.invoke((CharSequence) MethodInvoker.invoke(error, MethodInvoker.GET_DESCRIPTION, new Object[0]),
								MethodInvoker.CHAR_SEQUENCE_TO_STRING, new Object[0]),
								(String) MethodInvoker.invoke((Uri) MethodInvoker.invoke(request, MethodInvoker.GET_URL, new Object[0]),
								MethodInvoker.URI_TO_STRING, new Object[0]));
					}
					catch (Throwable thrown)
					{
						throw rethrow(thrown);
					}
				}

				// The SSL decision is handed to CommonUtil with the same arguments the popup
				// client uses, so both views behave the same on certificate errors.
				@Override
				public void onReceivedSslError(WebView view, final SslErrorHandler handler, final SslError error) {
					CommonUtil.getInstance().handleSslError(
							WebMemberActivity.this,
							view,
							handler,
							error
					);
				}

				// URLs missing both decoded markers open in another app through an Intent built
				// from the request's Uri and a decoded action. The return value is chosen by a
				// decoded comparison. An exception from startActivity propagates through rethrow.
				@Override
				public boolean shouldOverrideUrlLoading( WebView view, WebResourceRequest request ) {
					try {
						int urlId = MethodInvoker.GET_URL;
						boolean handled = true;
						Uri uri = (Uri) MethodInvoker.invoke(request, urlId,
								new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516,
								new byte[]{}, false)) > 1 ? 1 : 0]);
						String url = (String) MethodInvoker.invoke(uri, MethodInvoker.URI_TO_STRING,
								new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516,
								new byte[]{}, false)) > 1 ? 1 : 0]);
						String strBlankURL = StringDecoder.decodeFourThenBytes(-1418036030, -302871644, -1379508511, -1531311550,
								new byte[]{}, false);
						int containsId = MethodInvoker.STRING_CONTAINS;
						Object[] blankArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(322066422, 243077310, 204552606,
								new byte[]{}, false)) > 0 ? 1 : 0];
						blankArgs[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516, new byte[]{}, false)) > 1
								? 1 : 0] = strBlankURL;
						if (!(Boolean) MethodInvoker.invoke(url, containsId, blankArgs)) {
							String internalUrl = StringDecoder.decodeTwoThenBytes(-1580625858, 1161802650,
									new byte[]{}, false);
							int internalContainsId = MethodInvoker.STRING_CONTAINS;
							Object[] internalArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(322066422, 243077310, 204552606,
									new byte[]{}, false)) > 0 ? 1 : 0];
							internalArgs[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516, new byte[]{}, false))
									> 1 ? 1 : 0] = internalUrl;
							if (!(Boolean) MethodInvoker.invoke(url, internalContainsId, internalArgs)) {
								Intent intent = new Intent(StringDecoder.decodeThreeThenBytes(390343314, -1932418426, -473263323,
										new byte[]{}, false), uri);
								WebMemberActivity.this.startActivity(intent);
								return Integer.parseInt(StringDecoder.decodeThreeThenBytes(322066422, 243077310, 204552606, new byte[]{},
										false)) <= 0 ? false : handled;
							}
						}
						return super.shouldOverrideUrlLoading(view, request);
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}

				// Same markers as the request-based overload. Here the Uri is parsed from the
				// string through the PARSE_URI entry, and true is returned directly after
				// startActivity.
				@Override
				public boolean shouldOverrideUrlLoading( WebView view, String url )
				{
					try
					{
						String logTag = WebMemberActivity.this.tag;
						StringBuilder builder = new StringBuilder();
						String prefix = StringDecoder.decodeOneBytesTwo(1946921645,
								new byte[]{}, 2037969098, 318096849, false);
						int appendId = MethodInvoker.APPEND_STRING;
						Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(322066422, 243077310, 204552606,
								new byte[]{}, false)) > 0 ? 1 : 0];
						prefixArgs[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516, new byte[]{}, false)) > 1
								? 1 : 0] = prefix;
						StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(builder, appendId, prefixArgs);
						int appendUrlId = MethodInvoker.APPEND_STRING;
						Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(322066422, 243077310, 204552606,
								new byte[]{}, false)) > 0 ? 1 : 0];
						urlArgs[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516, new byte[]{}, false))
								> 1 ? 1 : 0] = url;
						Logger.debug(logTag,
								(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(prefixed, appendUrlId, urlArgs), MethodInvoker.TO_STRING,
								new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516,
								new byte[]{}, false)) > 1 ? 1 : 0]));
						String strBlankURL = StringDecoder.decodeFourThenBytes(-1418036030, -302871644, -1379508511, -1531311550,
								new byte[]{}, false);
						int containsId = MethodInvoker.STRING_CONTAINS;
						Object[] blankArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(322066422, 243077310, 204552606,
								new byte[]{}, false)) > 0 ? 1 : 0];
						blankArgs[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516, new byte[]{}, false))
								> 1 ? 1 : 0] = strBlankURL;
						if (!(Boolean) MethodInvoker.invoke(url, containsId, blankArgs)) {
							String internalUrl = StringDecoder.decodeTwoThenBytes(-1580625858, 1161802650,
									new byte[]{}, false);
							int internalContainsId = MethodInvoker.STRING_CONTAINS;
							Object[] internalArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(322066422, 243077310, 204552606,
									new byte[]{}, false)) > 0 ? 1 : 0];
							internalArgs[Integer.parseInt(StringDecoder.decodeThreeThenBytes(549749102, 1018691370, 962384516, new byte[]{}, false))
									> 1 ? 1 : 0] = internalUrl;
							if (!(Boolean) MethodInvoker.invoke(url, internalContainsId, internalArgs)) {
								int parseId = MethodInvoker.PARSE_URI;
								Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeThenBytes(322066422, 243077310,
										204552606, new byte[]{}, false)) > 0 ? 1 : 0];
								parseArgs[0] = url;
								Uri uri = (Uri) MethodInvoker.invoke(null, parseId, parseArgs);
								Intent intent = new Intent(StringDecoder.decodeThreeThenBytes(390343314, -1932418426, -473263323,
										new byte[]{}, false), uri);
								WebMemberActivity.this.startActivity(intent);
								return true;
							}
						}
						return super.shouldOverrideUrlLoading(view, url);
					}
					catch (Throwable thrown)
					{
						throw rethrow(thrown);
					}
				}

				private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			};
			// The client is attached before the second network check, so its callbacks are in
			// place even when that check stops the load.
			ActivityResultHelper.invoke(clientTarget, ActivityResultHelper.SET_WEB_VIEW_CLIENT, new Object[]{m_WebViewClient});

			// A second network check after all set-up. On failure it shows the not-found dialog,
			// also asks the view to stop loading, and returns without loading the URL.
			if( !isOkNetworkState() )
			{
				(alertDialog = new TmoneyDialog( activity, getString( R.string.msg_err_network_not_found ), finishClickListener,
						getString( R.string.btn_check ) )).show();
				WebViewCacheBridge.invoke( webView, WebViewCacheBridge.STOP_LOADING, new Object[0] );

				return;
			}

			String logTag = tag;
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decodeOneBytesOne(1292063840, new byte[]{}, 1267483092, false);
			Logger.debug(logTag,
					(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder,
					MethodInvoker.APPEND_STRING, new Object[]{prefix}), MethodInvoker.APPEND_STRING, new Object[]{url}), MethodInvoker.TO_STRING, new Object[0]));
			// The URL is loaded only now, after both clients are attached, so the very first
			// onPageStarted already reaches initUrlLoadTimerTask and showProgressDialog.
			EditTextHelper.invoke( webView, EditTextHelper.LOAD_URL, new Object[]{url} );
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Called on the main thread by timeoutHandler. With no network it chooses between two network
	 * messages; with a network, between the login and retry messages. Each choice is made by a
	 * decoded comparison. The only button runs finishActivity.
	 */
	public void showTimeOutDialog() {
		int messageResId;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			int check = Integer.parseInt(StringDecoder.decodeTwoBytesTwo(-833463948, -85804149,
					new byte[]{}, 600161499, -1132636081, false));
			messageResId = R.string.msg_err_network_error;
			if (check > 2131887556)
				messageResId = R.string.msg_err_network_not_found;
		} else {
			int check = Integer.parseInt(StringDecoder.decodeOneBytesThree(-1488059399,
					new byte[]{}, 1631993017, -65295247, 902129759,
					false));
			messageResId = R.string.msg_err_need_ci_login;
			if (check > 2131887553)
				messageResId = R.string.msg_err_nerwork_server_failure_retry;
		}
		String message = getString(messageResId);

		(alertDialog = new TmoneyDialog( activity, message, finishClickListener,
				getString(Integer.parseInt(StringDecoder.decodeThreeBytesOne(-235119485, 1016840264, 1391778309,
				new byte[]{}, -948379839, false)) > 2131886511
				? R.string.btn_check : R.string.btn_charge) )).show();
	}

	/**
	 * Rethrows any Throwable unchanged, checked or not. T is erased, so the cast does nothing at
	 * run time. The declared return type lets callers write throw rethrow(x), so every catch path
	 * ends in a throw. Each nested class declares an identical helper.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Object that page scripts can call. setMessage is its only method marked with
	 * JavascriptInterface. The main view and every popup register their own instance.
	 */
	public class JsBridge
	{
		/**
		 * JavaScript interface calls arrive on a WebView background thread, so UI work is posted
		 * to handler. One decoded id posts onBackPressed and returns. Every other id, including
		 * null, ends by posting finishActivity; a second decoded id first resets settingStore and
		 * sets returnToMain.
		 */
		@JavascriptInterface
		public void setMessage(String strMessageID, String strMessage )
		{
			try
			{
				String logTag = WebMemberActivity.this.tag;
				StringBuilder builder = new StringBuilder();
				String prefix = StringDecoder.decodeOneBytesOne(-507463549,
						new byte[]{}, -1278765104,
						false);
				int appendId = MethodInvoker.APPEND_STRING;
				Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoBytesOne(-1715516103, 1173526897, new byte[]{},
						-873786217, false)) > 0 ? 1 : 0];
				prefixArgs[Integer.parseInt(StringDecoder.decodeOneBytesTwo(761661032, new byte[]{}, 979316084, -674803070, false)) > 1 ? 1 : 0] = prefix;
				StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(builder, appendId, prefixArgs);
				int appendIdId = MethodInvoker.APPEND_STRING;
				Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoBytesOne(-1715516103, 1173526897, new byte[]{},
						-873786217, false)) > 0 ? 1 : 0];
				idArgs[Integer.parseInt(StringDecoder.decodeOneBytesTwo(761661032, new byte[]{}, 979316084, -674803070, false)) > 1 ? 1
						: 0] = strMessageID;
				StringBuilder withId = (StringBuilder) MethodInvoker.invoke(prefixed, appendIdId, idArgs);
				String separator = StringDecoder.decodeTwoBytesOne(544250807, 283550419, new byte[]{}, -1234037084, false);
				int appendSeparatorId = MethodInvoker.APPEND_STRING;
				Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoBytesOne(-1715516103, 1173526897, new byte[]{},
						-873786217, false)) > 0 ? 1 : 0];
				separatorArgs[Integer.parseInt(StringDecoder.decodeOneBytesTwo(761661032, new byte[]{}, 979316084, -674803070, false)) > 1 ? 1
						: 0] = separator;
				StringBuilder withSeparator = (StringBuilder) MethodInvoker.invoke(withId, appendSeparatorId, separatorArgs);
				int appendMessageId = MethodInvoker.APPEND_STRING;
				Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoBytesOne(-1715516103, 1173526897, new byte[]{},
						-873786217, false)) > 0 ? 1 : 0];
				messageArgs[Integer.parseInt(StringDecoder.decodeOneBytesTwo(761661032, new byte[]{}, 979316084, -674803070, false)) > 1 ? 1
						: 0] = strMessage;
				Logger.debug(logTag,
						(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withSeparator, appendMessageId, messageArgs), MethodInvoker.TO_STRING,
						new Object[Integer.parseInt(StringDecoder.decodeOneBytesTwo(761661032, new byte[]{}, 979316084, -674803070,
						false)) > 1 ? 1 : 0]));

				// A null id skips both comparisons but still reaches the finish post below.
				if ( strMessageID != null)
				{
					try
					{
						Logger.debug(WebMemberActivity.this.tag,
								StringDecoder.decodeTwoThenBytes(-514120535, 506903841,
								new byte[]{}, false) + strMessageID );
						// Ids are compared after upper-casing with the default locale, so a
						// lower-case id also matches. Under a Turkish locale, 'i' upper-cases to
						// 'İ', which can change whether the comparison succeeds.
						if (StringDecoder.decodeBytesThenThree(new byte[]{}, 1409003885, 1817843158, 792000889, false)
								.equals(strMessageID.toUpperCase(Locale.getDefault())))
						{
							// The back action is posted rather than called directly, since
							// onBackPressed uses views and dialogs on the main thread. The return
							// skips the finish post below.
							Runnable backTask = new Runnable()
							{
								@Override
								public void run()
								{
									WebMemberActivity.this.onBackPressed();
								}
							};
							((Boolean) EditTextHelper.invoke(WebMemberActivity.this.handler, EditTextHelper.POST, new Object[]{backTask})).booleanValue();

							return;
						}
						if( StringDecoder.decodeTwoBytesOne(1827016327, 835843327, new byte[]{}, -1875889398, false)
								.equals(strMessageID.toUpperCase(Locale.getDefault())))
						{
							// reset runs on the bridge thread, not the main thread. The
							// returnToMain value set here makes the finishActivity posted below
							// relaunch the app when the decoded comparison is true.
							WebMemberActivity.this.settingStore.reset();
							WebMemberActivity.this.returnToMain = Integer.parseInt(StringDecoder.decodeTwoBytesOne(-1715516103, 1173526897,
									new byte[]{}, -873786217, false)) > 0;
						}
					}
					catch (Exception e)
					{
						Logger.error(WebMemberActivity.this.tag, Logger.getStackTraceString(e));
					}
				}

				// Reached for every message except the back id, including null ids and ids whose
				// handling threw, because the inner catch only logs.
				Handler mainHandler = WebMemberActivity.this.handler;
				Runnable finishTask = new Runnable()
				{
					@Override
					public void run()
					{
						WebMemberActivity.this.finishActivity();
					}
				};
				((Boolean) EditTextHelper.invoke(mainHandler, EditTextHelper.POST, new Object[]{finishTask})).booleanValue();
			}
			catch (Throwable thrown)
			{
				throw rethrow(thrown);
			}
		}

		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	// Fires when a page has not finished loading in time
	public class LoadTimeoutTask extends TimerTask {
		/**
		 * Private, so only WebMemberActivity creates the task, which it does in
		 * initUrlLoadTimerTask. As an inner class, the task reaches the activity's timer, dialog
		 * and handler.
		 */
		private LoadTimeoutTask() {}

		/**
		 * Runs on the Timer's own thread. It first cancels urlLoadTimer so the task does not
		 * repeat, then closes the progress dialog. It then sends a message to timeoutHandler so
		 * the timeout dialog is built on the main thread.
		 */
		@Override
		public void run() {
			try {
				WebMemberActivity.this.stopUrlLoadTimerTask();
				Logger.debug(WebMemberActivity.this.tag,
						StringDecoder.decodeTwoBytesTwo(738639948, -1612978632, new byte[]{},
						-324363317, 1025496104, false));

				// 다이얼로그 해제
				WebMemberActivity.this.closeProgressDialog();

				// No fields of the message are set here. If the OBTAIN_MESSAGE entry returns a
				// fresh Message, its what is 0, and handleMessage then shows the timeout dialog
				// instead of a toast.
				Message msg = (Message) MethodInvoker.invoke(null, MethodInvoker.OBTAIN_MESSAGE,
						new Object[Integer.parseInt(StringDecoder.decodeFourThenBytes(-2119682382, -581454535, 1630098293, 2080578322,
						new byte[]{}, false)) > 1 ? 1 : 0]);
				Handler targetHandler = WebMemberActivity.this.timeoutHandler;
				int sendId = MethodInvoker.SEND_MESSAGE;
				Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeOneBytesOne(705941704, new byte[]{}, 385065325, false))
						> 0 ? 1 : 0];
				sendArgs[Integer.parseInt(StringDecoder.decodeFourThenBytes(-2119682382, -581454535, 1630098293, 2080578322, new byte[]{},
						false)) <= 1 ? 0 : 1] = msg;
				((Boolean) MethodInvoker.invoke(targetHandler, sendId, sendArgs)).booleanValue();
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
