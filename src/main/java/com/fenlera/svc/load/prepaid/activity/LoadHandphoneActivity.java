/*
 * Runs a prepaid load paid through a web page. onCreate reads the amount, account and point-fee
 * choice from the Intent, gathers device and app identity, sets up a WebView with two JavaScript
 * bridges, and starts chip selection behind a progress dialog. When the page calls
 * HybridApp.execute, the activity stores its result code and message and sends the load request
 * with a PaymentLoadCallback. Separate listener, callback and handler classes receive this
 * activity and reach its private state through the static accessors. The dialog field is shared: a
 * new dialog opens only while it is null.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.ActivityResultHandler;
import appiron.ChipSelectCallback;
import appiron.CompleteDialogListener;
import appiron.ErrorDialogListener;
import appiron.InputDetailListener;
import appiron.LoadSuccessListener;
import appiron.MessageHandler;
import appiron.PaymentChromeClient;
import appiron.PaymentLoadCallback;
import appiron.PaymentWebViewClient;
import appiron.SubtractionCancelListener;
import appiron.SubtractionConfirmListener;

import com.soldarix.io.utility.ByteHelper;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.RefundFeeInsterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.manager.ReferenceManager;
import com.fenlera.preferences.TempData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.AckService;
import com.fenlera.service.Tmoney;
import com.fenlera.svc.load.dialog.LoadCompleteDialog;
import com.fenlera.view.BackPressCloseHandler;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

/**
 * @file	LoadHandphoneActivity.java
 */
public class LoadHandphoneActivity extends TmoneyActivity implements View.OnClickListener {
	
	/**
	 * Intent extra keys
	 */
	public static final String EXTRA_POINT_FEE_USE = "point_fee_use";
	
	/**
	 * Used as the key for several Intent extras and passed as several paymentLoad arguments; it is
	 * also the starting value of account.
	 */
	public static final String blankExtraKey = "";

	public static final String EXTRA_ACCOUNT = "account";

	public static final String EXTRA_AMOUNT = "amount";
	
	/**
	 * Key of the boolean extra read in onCreate to choose ezPayFlag.
	 */
	public static final String blankExtraKeyTwo = "";
	
	/** Title */
	private TextView titleView;
	
	/** Left button */
	private ImageButton leftButton;
	
	/** Right button */
	private ImageButton rightButton;
	
	/** Web view */
	private WebView webView;
	
	/** Dialog */
	private TmoneyDialog dialog;

	// accessors used by the dialog listener classes
	public static TmoneyDialog getDialog(LoadHandphoneActivity activity) {
		return activity.dialog;
	}

	/**
	 * Returns the value it stores so a caller can assign and use it in one expression. Setting
	 * null lets the show*Dialog methods open a new dialog, since each one opens a dialog only
	 * while the field is null.
	 */
	public static TmoneyDialog setDialog(LoadHandphoneActivity activity, TmoneyDialog value) {
		activity.dialog = value;
		return value;
	}

	/**
	 * dataBytes must be set here before buildRequestString runs, because the request begins with
	 * its hex form.
	 */
	public static void setDataBytes(LoadHandphoneActivity activity, byte[] value) { activity.dataBytes = value; }
	public static TmoneyProgressDialog getProgressDialog(LoadHandphoneActivity activity) { return activity.progressDialog; }
	public static LoadCompleteDialog getLoadCompleteDialog(LoadHandphoneActivity activity) { return activity.loadCompleteDialog; }
	public static WebView getWebView(LoadHandphoneActivity activity) { return activity.webView; }
	/**
	 * These forward to private methods so the listener and callback classes given this activity
	 * can drive the flow.
	 */
	public static String callBuildRequestString(LoadHandphoneActivity activity) { return activity.buildRequestString(); }
	public static void callShowLoadSuccessDialog(LoadHandphoneActivity activity) { activity.showLoadSuccessDialog(); }
	public static void callShowErrorDialog(LoadHandphoneActivity activity, String message) { activity.showErrorDialog(message); }
	public static void callShowSubtractionRegDialog(LoadHandphoneActivity activity) { activity.showSubtractionRegDialog(); }
	public static void callCloseActivity(LoadHandphoneActivity activity) { activity.closeActivity(); }
	public static void callResetFirstPrepaidLoad(LoadHandphoneActivity activity) { activity.resetFirstPrepaidLoad(); }
	
	/** Progress dialog */
	private TmoneyProgressDialog progressDialog;
	
	/**
	 * Assigned only in showLoadSuccessDialog, so getLoadCompleteDialog returns null before that.
	 */
	private LoadCompleteDialog loadCompleteDialog;
	
	/** Load amount */
	private int amount = 0;
	
	/** Point fee */
	private int pointFee = 0;
	
	/** ezPayYn 플래그 */
	private boolean ezPayYn;
	
	/** ezPayFlag 플래그 */
	private String ezPayFlag;
	
	/**
	 * Bytes supplied through setDataBytes; hex-encoded at the front of the request string.
	 */
	private byte[] dataBytes;
	
	/** T money class */
	private Tmoney tmoney;
	
	/** Config */
	private Config config;
	
	/** Server config */
	private ServerConfig serverConfig;
	
	/** Temp data */
	private TempData tempData;
	
	/** T money data */
	private TmoneyData tmoneyData;
	
	/**
	 * Phone number, user number, model, SIM serial and app version are read once in onCreate and
	 * embedded in the request string.
	 */
	private String phoneNumber;
	
	private String userNo;
	
	private String deviceModel;
	
	private String simSerialNumber;
	
	private String appVersion;
	
	/** Bridge code */
	private String bridgeCode;
	
	/** Bridge message */
	private String bridgeMessage;
	
	/**
	 * Replaced in onCreate by the account extra, which is null when the Intent lacks it; that
	 * value is passed to paymentLoad.
	 */
	private String account = blankExtraKey;
	
	/** Point fee use flag */
	private boolean pointFeeUse = false;
	
	public final String resultTag = "ActivityResult";
	
	/** Log tag */
	private final String logTag = LoadHandphoneActivity.class.getSimpleName();
	
	/**
	 * Public handlers built with this activity so other components can post messages back to it;
	 * the lint warning about a non-static Handler is suppressed.
	 */
	@SuppressLint("HandlerLeak")
	public Handler resultHandler = new MessageHandler(this);
	
	@SuppressLint("HandlerLeak")
	public Handler messageHandler = new ActivityResultHandler(this);
	
	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView or the framework throws; the custom
		// title layout is installed after it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.load_handphone_activity);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
		
		// A missing amount defaults to 0, which the check below treats as invalid.
		amount = getIntent().getIntExtra(EXTRA_AMOUNT, 0);
		pointFee = getIntent().getIntExtra(blankExtraKey, 0);
		account = getIntent().getStringExtra(EXTRA_ACCOUNT);
		pointFeeUse = getIntent().getBooleanExtra(EXTRA_POINT_FEE_USE, false);
		if (amount <= 0) {
			// finish only schedules the close; onCreate keeps running, so the views and the chip
			// request below are still set up.
			finish();
		}
		
		tmoney = new Tmoney(getApplicationContext());
		config = Config.getInstance(getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		serverConfig = ServerConfig.getInstance(getApplicationContext());
		tempData = TempData.getInstance(getApplicationContext());
		// Snapshot of the stored flag taken at creation; HybridApp.execute uses it to decide
		// whether to update the stored flag.
		ezPayYn = tmoneyData.isEzPayYn();
		final boolean isAutoLoad = getIntent().getBooleanExtra(blankExtraKeyTwo, false);
		ezPayFlag = isAutoLoad ? "" : "";
		phoneNumber = DeviceInfoHelper.getLine1NumberLocaleRemove(this);
		userNo = tmoneyData.getUserNo();
		deviceModel = DeviceInfoHelper.getModel();
		simSerialNumber = DeviceInfoHelper.getSimSerialNumber(this);
		appVersion = AppInfoHelper.getAppVersion(this);
		// Keep only the first three characters of the version.
		if (appVersion.length() > 3)
		{
			// Example: "1.2.5" becomes "1.2"; a version of three characters or fewer is kept
			// unchanged.
			appVersion = appVersion.substring(0, 3);
		}
		
		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText(R.string.title_load_handphone); 
		
		leftButton = (ImageButton) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(this);
		
		rightButton = (ImageButton) findViewById(R.id.btn_right);
		rightButton.setOnClickListener(this);
		
		webView = (WebView) findViewById(R.id.wv_payment);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setSupportMultipleWindows(false);
		// JavaScript must be enabled for the page to call the two bridge objects added below.
		webView.getSettings().setJavaScriptEnabled(true);
		// The page calls execute to start the load request or exception to show an error.
		webView.addJavascriptInterface(new HybridApp(), 
				RefundFeeInsterface.decodeString(""));
		// Either method on this bridge closes the activity.
		webView.addJavascriptInterface(new TeleditBridge(), 
				BackPressCloseHandler.xorDecode(""));
		webView.setWebChromeClient(new PaymentChromeClient(this));
		webView.setWebViewClient(new PaymentWebViewClient(this, null));
		
		// Not cancelable, so it stays until requestPaymentLoad or one of the result dialogs
		// dismisses it.
		progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		
		// The chip-selection result goes to ChipSelectCallback, which holds this activity.
		tmoney.selChip(new ChipSelectCallback(this));
		
		final String assetsFontFileName = Config.getInstance(getApplicationContext()).getAssetsFontFileName();
		final FontChangeCrawler crawler = new FontChangeCrawler(getAssets(), assetsFontFileName);
		// Fonts are replaced across the content tree; the title is done separately because the
		// custom title bar sits outside android.R.id.content.
		crawler.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
		final TextViewFontChange textViewCrawler = new TextViewFontChange(getAssets(), assetsFontFileName);
		textViewCrawler.replaceFonts(titleView);
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		// Back goes through closeActivity so it uses the same exit animation as the left button.
		closeActivity();
	}

	/*
	 * (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_left) {
			closeActivity();
		} else if (v.getId() == R.id.btn_right) {
			showInputDetailDialog();
		}
	}
	
	/**
	 * @return String
	 */
	private String getBridgeCode() {
		// Holds the last code given to HybridApp.execute; null until the page calls it.
		return bridgeCode;
	}
	
	private String buildRequestString() {
		final String pointFeeFlag;
		// With point fees in use, pointFee is zeroed on the field itself, so a later
		// requestPaymentLoad also sends 0.
		if (pointFeeUse) {
			pointFeeFlag = "";
			pointFee = 0;
		} else {
			pointFeeFlag = "";
		}
		// Fields are appended in a fixed order, each followed by a separator: data hex, phone,
		// user number, model, SIM serial, version, amount, point fee, point-fee flag, ezPayFlag.
		// Example: amount 10000 and pointFee 300 with pointFeeUse true append 10000 and then 0.
		final String requestString = new StringBuilder().insert(0, 
				RefundFeeInsterface.decodeString("")).append(ByteHelper.toHexString(dataBytes)).append(
				BackPressCloseHandler.xorDecode("")).append(phoneNumber).append(
				RefundFeeInsterface.decodeString("")).append(userNo).append(
				BackPressCloseHandler.xorDecode("")).append(deviceModel).append(
				RefundFeeInsterface.decodeString("")).append(simSerialNumber).append(
				BackPressCloseHandler.xorDecode("")).append(appVersion).append(
				RefundFeeInsterface.decodeString("")).append(amount).append(
				BackPressCloseHandler.xorDecode("")).append(pointFee).append(
				RefundFeeInsterface.decodeString("")).append(pointFeeFlag).append(	
				BackPressCloseHandler.xorDecode("")).append(ezPayFlag).append(
				RefundFeeInsterface.decodeString("")).toString();
		// Logs the whole request at debug level.
		LogHelper.d(logTag, new StringBuilder().insert(0,
				BackPressCloseHandler.xorDecode("")).append(requestString).toString());
		return requestString;
	}
	
	/**
	 * Request paymentLoad
	 */
	private void requestPaymentLoad() {
		// The old dialog is dismissed before the field is replaced; otherwise it would stay on
		// screen with no reference left to close it.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		
		progressDialog = new TmoneyProgressDialog(this, getString(R.string.notification_auto_load_ing_2));
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();

		// Server address, port and timeout come from serverConfig; the bridge code and message
		// come from the last execute call. pointFee is 0 here only if buildRequestString has
		// already zeroed it. The response goes to PaymentLoadCallback.
		tmoney.paymentLoad(serverConfig.getTmoneyIp(), serverConfig.getTmoneyLpPort(), serverConfig.getTimeOut(), 
				config.getTelecom(), tmoneyData.getPlatform(), tmoneyData.getUserNo(), blankExtraKey, blankExtraKey, 
				RefundFeeInsterface.decodeString(""), blankExtraKey, getBridgeCode(), amount, pointFee, blankExtraKey,
				bridgeMessage, account, new PaymentLoadCallback(this));
	}

	/**
	 * Show input detail dialog
	 */
	private void showInputDetailDialog() {
		final InputDetailListener listener = new InputDetailListener(this);
		// Opens only when no other dialog is showing, so repeated taps on the right button do not
		// stack dialogs.
		if (dialog == null) {
			dialog = new TmoneyDialog(this, getString(R.string.load_msg_handphone_input_detail_2), listener,
					getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}
	
	/**
	 * Show load success dialog
	 */
	private void showLoadSuccessDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		
		final LoadSuccessListener listener = new LoadSuccessListener(this);
		final CompleteDialogListener completeListener = new CompleteDialogListener(this);
		// One listener handles the check button and the other is passed separately for completion
		// of the dialog.
		loadCompleteDialog = new LoadCompleteDialog(this, getString(R.string.load_msg_success),
				getString(R.string.load_msg_description), listener, getString(R.string.btn_check), completeListener);
		loadCompleteDialog.setCancelable(false);
		loadCompleteDialog.setCanceledOnTouchOutside(false);
		loadCompleteDialog.show();
	}
	
	/**
	 * Show error dialog
	 * 
	 * @param message
	 */
	private void showErrorDialog(String message) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		
		final ErrorDialogListener listener = new ErrorDialogListener(this);
		// If another dialog is already showing, this message is not displayed, though the progress
		// dialog has still been dismissed.
		if (dialog == null) {
			dialog = new TmoneyDialog(this, message, listener, getString(R.string.btn_check));
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}
	
	/**
	 * Close activity
	 */
	private void closeActivity() {
		finish();
		// Must follow finish directly for the reverse transition to apply.
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}

	/**
	 * show subtraction reg dialog
	 */
	private void showSubtractionRegDialog() {
		final SubtractionConfirmListener confirmListener = new SubtractionConfirmListener(this);
		final SubtractionCancelListener cancelListener = new SubtractionCancelListener(this);
		// Yes/no dialog opened only when no other dialog is showing; the confirm and cancel
		// listeners handle the two buttons.
		if (dialog == null) {
			dialog = new TmoneyDialog(this, getString(R.string.substraction_reg_message), 
					confirmListener, cancelListener, getString(R.string.btn_no), getString(R.string.btn_yes));
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}
	
	/**
	 * First prepaid load
	 */
	private void resetFirstPrepaidLoad() {
		// Clears the first-prepaid-load flag kept in TempData.
		tempData.setFirstPrepaidLoad(false);
	}
	
	/**
	 * Send ack service
	 */
	private void sendAckService(String ackValue) {
		final Intent intent = new Intent(getApplicationContext(), AckService.class);
		intent.putExtra(blankExtraKey, ackValue);
		intent.putExtra(blankExtraKey, blankExtraKey);
		byte[] ackResultBytes = new byte[]{};
		// The service also receives an empty byte array under AckResult.
		intent.putExtra("AckResult", ackResultBytes);
		startService(intent);
	}
	
	/**
	 * @file LoadHandphoneActivity.java
	 */
	public class HybridApp {
		
		/**
		 * execute
		 * 
		 * @param resCd
		 * @param msg
		 */
		@JavascriptInterface
		public void execute(String resCd, String msg) {
			// Logs the code and message handed in by the page.
			LogHelper.d(logTag, new StringBuilder().insert(0,
					AffiliateCardInfoResult.decodeString("")).append(resCd).append(
					ReferenceManager.decodeXorString("")).append(msg).toString());
			// Stored so requestPaymentLoad can pass them to paymentLoad.
			bridgeCode = resCd;
			bridgeMessage = msg;
			// The stored flag is updated from ezPayFlag only when it was false at creation.
			if (!ezPayYn) {
				tmoneyData.setIsEzPayYn(ezPayFlag.equals(""));
			}
			requestPaymentLoad();
		}
		
		@JavascriptInterface
		public void exception(String resCd, String msg) {
			LogHelper.d(logTag, new StringBuilder().insert(0,
					AffiliateCardInfoResult.decodeString("")).append(resCd).append(
					ReferenceManager.decodeXorString("")).append(msg).toString());
			// The page's message is shown as-is in the error dialog.
			showErrorDialog(msg);
		}
	} // end of HybridApp class
	
	/**
	 * @file LoadHandphoneActivity.java
	 */
	public class TeleditBridge {
		
		@JavascriptInterface
		public void Result(String result) {
			// The result argument is not read; the activity closes without the exit animation used
			// by closeActivity.
			finish();
		}
		
		@JavascriptInterface
		public void BestClose() {
			// Closes the same way as Result.
			finish();
		}
		
	} // end of TeleditBridge class

} // end of LoadHandphoneActivity class
