/*
 * Runs a full-screen QR payment scanner on top of the zxing-based CaptureActivity:
 * initializeContent supplies the scanner view, onCreate sets up the window, reads the launching
 * intent's extras and wires two finish signals, and initView registers the scan callback last. A
 * scanned text goes to one of two pay requests, PayMPZC3039Instance by default or
 * PayMPZC6002Instance when useUpQrMode is set. On success the next payment screen starts with the
 * response as JSON and this activity finishes; on error payDialog shows the message. The
 * loadingBar's visibility is shared as a busy flag: each request first sets it, the error handlers
 * set it to 8, and scans and clicks are ignored while it reads 0. Brightness and a keep-on window
 * flag are raised in onResume and restored in onPause from state captured in onCreate, and most
 * methods pass any Throwable through rethrow so exceptions still propagate unchanged.
 */
package com.garsato.svc.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC3039Response;
import com.garsato.sslio.dto.response.PayMPZC6002Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC3039Instance;
import com.garsato.sslio.instance.PayMPZC6002Instance;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import unnamed.ActivityTracker;
import unnamed.AppHelper;
import unnamed.AppLogger;
import unnamed.ApiCallDispatcher2;
import unnamed.BooleanEventHub;
import unnamed.CallDispatcher;
import unnamed.LayoutHelper;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.SdkCallDispatcher;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;

/**
 * Extends CaptureActivity so the library's capture lifecycle drives the scanner view, and
 * implements OnClickListener for the buttons handled in onClick.
 */
public class PayQRActivity
		extends CaptureActivity
		implements View.OnClickListener
{
	/**
	 * Request code for the startActivityForResult call in onClick; onActivityResult finishes the
	 * scanner only for a reply under this code with the expected result code.
	 */
	public static final int REQUEST_CODE_PAY = 10024;
	/**
	 * Set by showPayDialog after a failed request; while it is showing, barcodeResult drops new
	 * scans. Its own button dismisses it but leaves the field set, and only hidePayDialog clears
	 * it.
	 */
	public TmoneyDialog payDialog;

	/**
	 * Simple class name, used as the log tag and as the screen name passed to ActivityTracker.
	 */
	public final String tag = this.getClass().getSimpleName();
	/**
	 * Assigned in initializeContent, which CaptureActivity's onCreate calls, so it is set before
	 * initView hands it the scan callback.
	 */
	public DecoratedBarcodeView barcodeView;
	/**
	 * Found in initView. Its visibility works as the busy flag: 0 (View.VISIBLE) blocks both
	 * barcodeResult and onClick, and the error handlers set it to 8 (View.GONE) to let input
	 * through again.
	 */
	public ProgressBar loadingBar;
	/**
	 * Read from the launching intent in onCreate. onClick and the 6002 success path forward this
	 * field, while the 3039 taxi path forwards the scanned text instead.
	 */
	public String qrCode;
	public String merchantName;
	public String qrType;
	/**
	 * Selects the flow: true sends scans to QRCheck6002 and wires the extra button in initView,
	 * false, also the default when the extra is missing, uses QRCheck3039. It must be read from
	 * the intent before initView runs.
	 */
	public boolean useUpQrMode = false;
	/**
	 * Window attributes fetched once in onCreate; onResume and onPause change screenBrightness on
	 * this same object and write it back, so onCreate has to fill it first.
	 */
	public WindowManager.LayoutParams windowParams;
	/**
	 * Brightness the window had when onCreate ran, written back in onPause.
	 */
	public float originalBrightness;
	/**
	 * Finishes the activity on any local broadcast that passes the filter built in onCreate; the
	 * intent's contents are not read. Registered in onCreate and unregistered in onDestroy using
	 * this same instance.
	 */
	public BroadcastReceiver finishReceiver;
	/**
	 * Holds the BooleanEventHub subscription made in onCreate; onDestroy disposes it so the stream
	 * stops calling finish on this activity.
	 */
	public CompositeDisposable disposables;
	/**
	 * Set by the BooleanEventHub subscriber just before it calls finish.
	 */
	public boolean finishRequested = false;

	public PayQRActivity()
	{
		// Both objects are built in the constructor so each exists before onCreate registers it,
		// and the same instances are released in onDestroy.
		this.disposables = new CompositeDisposable ();
		this.finishReceiver = new BroadcastReceiver ()
		{
			@Override
			public void onReceive (Context context, Intent intent)
			{
				PayQRActivity.this.finish ();
			}
		};
	}

	/**
	 * Sends the scanned text to the PayMPZC3039Instance request and routes the reply. The text
	 * goes to execute, and the listener either shows the error in payDialog or starts the next
	 * screen and finishes this one, so each completed request ends in a dialog or in leaving the
	 * scanner.
	 */
	private void QRCheck3039(String qrCode)
	{
		try
		{
			// Sets loadingBar's visibility before the request, the value the barcodeResult and
			// onClick guards read. The value, the argument array length and its index are each
			// chosen by comparing a parsed decoded string with a constant, as in many dispatcher
			// calls in this class.
			int visibility = Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) > 1 ? 1 : 0;
			Object[] visibilityArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesFourInts (new byte[]{}, 654107923, 572142006, 2020141524, -58004813, false)) > 0 ? 1 : 0];
			visibilityArgs[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) > 1 ? 1 : 0] = visibility;
			OperationDispatcher.dispatch (loadingBar, OperationDispatcher.SET_VISIBILITY, visibilityArgs);
			// The listener's callbacks run when the request completes and reach the activity
			// through PayQRActivity.this.
			new PayMPZC3039Instance (this, new PayAPIInstance.OnPayApiListener ()
			{
				@Override
				public void onPayAPIError (String errorCode, String errorMessage, String errorMessage2)
				{
					// Builds one debug line from a decoded label, errorCode, a second label,
					// errorMessage, a third label and errorMessage2; each APPEND_STRING result is
					// cast back to StringBuilder and used for the next append.
					try
					{
						String logTag = PayQRActivity.this.tag;
						StringBuilder builder = new StringBuilder ();
						String codeLabel = StringDecoder.decodeFourIntsBytes (-2091803376, -78352367, 906402322, -1542881671, new byte[]{}, false);
						Object[] codeLabelArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesTwoInts (new byte[]{}, 1297389863, 1398955472, false)) > 0 ? 1 : 0];
						codeLabelArgs[Integer.parseInt (StringDecoder.decodeBytesTwoInts (new byte[]{}, -1823554065, 631837027, false)) > 1 ? 1 : 0] = codeLabel;
						StringBuilder message = (StringBuilder) SdkCallDispatcher.dispatch (builder, SdkCallDispatcher.APPEND_STRING, codeLabelArgs);
						Object[] codeArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesTwoInts (new byte[]{}, 1297389863, 1398955472, false)) > 0 ? 1 : 0];
						codeArgs[Integer.parseInt (StringDecoder.decodeBytesTwoInts (new byte[]{}, -1823554065, 631837027, false)) > 1 ? 1 : 0] = errorCode;
						message = (StringBuilder) SdkCallDispatcher.dispatch (message, SdkCallDispatcher.APPEND_STRING, codeArgs);
						String messageLabel = StringDecoder.decodeTwoIntsBytes (1018966531, 915270615, new byte[]{}, false);
						Object[] messageLabelArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesTwoInts (new byte[]{}, 1297389863, 1398955472, false)) > 0 ? 1 : 0];
						messageLabelArgs[Integer.parseInt (StringDecoder.decodeBytesTwoInts (new byte[]{}, -1823554065, 631837027, false)) > 1 ? 1 : 0] = messageLabel;
						message = (StringBuilder) SdkCallDispatcher.dispatch (message, SdkCallDispatcher.APPEND_STRING, messageLabelArgs);
						Object[] messageArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesTwoInts (new byte[]{}, 1297389863, 1398955472, false)) > 0 ? 1 : 0];
						messageArgs[Integer.parseInt (StringDecoder.decodeBytesTwoInts (new byte[]{}, -1823554065, 631837027, false)) > 1 ? 1 : 0] = errorMessage;
						message = (StringBuilder) SdkCallDispatcher.dispatch (message, SdkCallDispatcher.APPEND_STRING, messageArgs);
						String extLabel = StringDecoder.decodeTwoIntsBytesInt (1596858003, 2035457363, new byte[]{}, -1103263270, false);
						Object[] extLabelArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesTwoInts (new byte[]{}, 1297389863, 1398955472, false)) > 0 ? 1 : 0];
						extLabelArgs[Integer.parseInt (StringDecoder.decodeBytesTwoInts (new byte[]{}, -1823554065, 631837027, false)) <= 1 ? 0 : 1] = extLabel;
						AppLogger.logDebug (logTag, (String) SdkCallDispatcher.dispatch ((StringBuilder) SdkCallDispatcher.dispatch ((StringBuilder) SdkCallDispatcher.dispatch (message, SdkCallDispatcher.APPEND_STRING, extLabelArgs), SdkCallDispatcher.APPEND_STRING, new Object[]{errorMessage2}), SdkCallDispatcher.TO_STRING, new Object[0]));
						// Passes 8 (View.GONE) so the busy guards let input through again, then
						// shows errorMessage2, not errorMessage, with the default button label and
						// no extra click action.
						OperationDispatcher.dispatch (PayQRActivity.this.loadingBar, OperationDispatcher.SET_VISIBILITY, new Object[]{8});
						PayQRActivity.this.showPayDialog (errorMessage2, null, null);
					}
					catch (Throwable thrown)
					{
						throw rethrow (thrown);
					}
				}

				@Override
				public void onPayAPISuccess (PayCommonResponse response)
				{
					try
					{
						// The cast expects the 3039 request to report a PayMPZC3039Response; any
						// other type throws ClassCastException, which the catch below passes on.
						PayMPZC3039Response res = (PayMPZC3039Response)response;

						String logTag = PayQRActivity.this.tag;
						StringBuilder builder = new StringBuilder ();
						String responseLabel = StringDecoder.decodeIntBytesThreeInts (-1681370888, new byte[]{}, 557670875, 8237693, 1485326994, false);
						Object[] labelArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesTwoInts (new byte[]{}, 1297389863, 1398955472, false)) > 0 ? 1 : 0];
						labelArgs[Integer.parseInt (StringDecoder.decodeBytesTwoInts (new byte[]{}, -1823554065, 631837027, false)) > 1 ? 1 : 0] = responseLabel;
						StringBuilder message = (StringBuilder) SdkCallDispatcher.dispatch (builder, SdkCallDispatcher.APPEND_STRING, labelArgs);
						// Only serviceId from the response is logged.
						String serviceId = res.serviceId;
						Object[] serviceIdArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesTwoInts (new byte[]{}, 1297389863, 1398955472, false)) > 0 ? 1 : 0];
						serviceIdArgs[Integer.parseInt (StringDecoder.decodeBytesTwoInts (new byte[]{}, -1823554065, 631837027, false)) > 1 ? 1 : 0] = serviceId;
						AppLogger.logDebug (logTag, (String) SdkCallDispatcher.dispatch ((StringBuilder) SdkCallDispatcher.dispatch (message, SdkCallDispatcher.APPEND_STRING, serviceIdArgs), SdkCallDispatcher.TO_STRING, new Object[Integer.parseInt (StringDecoder.decodeBytesTwoInts (new byte[]{}, -1823554065, 631837027, false)) > 1 ? 1 : 0]));

						Intent intent;

						// Compares a decoded constant with the response's qrStaDiv to choose the
						// next screen: a match goes to PayQRTaxiPaymentActivity, anything else to
						// PayQRAmountInputActivity. res.resbody must be non-null or this step
						// throws.
						String taxiDiv = StringDecoder.decodeBytesTwoInts (new byte[]{}, 1227796525, 528151282, false);
						String qrStaDiv = res.resbody.qrStaDiv;
						Object[] divArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesTwoInts (new byte[]{}, 1297389863, 1398955472, false)) > 0 ? 1 : 0];
						divArgs[Integer.parseInt (StringDecoder.decodeBytesTwoInts (new byte[]{}, -1823554065, 631837027, false)) > 1 ? 1 : 0] = qrStaDiv;
						if ((Boolean) SdkCallDispatcher.dispatch (taxiDiv, SdkCallDispatcher.STRING_EQUALS, divArgs))
						{
							intent = new Intent (PayQRActivity.this, PayQRTaxiPaymentActivity.class);
							// Inside this anonymous class qrCode is the method parameter, the text
							// just scanned, because it shadows the field of the same name.
							String codeKey = StringDecoder.decodeTwoIntsBytesInt (1249368862, 1960449187, new byte[]{}, 1047175417, false);
							Object[] codeArgs = new Object[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (-206192865, new byte[]{}, -1480684244, 1319452486, 1569812649, false)) > 3 ? 3 : 2];
							codeArgs[Integer.parseInt (StringDecoder.decodeBytesTwoInts (new byte[]{}, -1823554065, 631837027, false)) > 1 ? 1 : 0] = codeKey;
							codeArgs[Integer.parseInt (StringDecoder.decodeBytesTwoInts (new byte[]{}, 1297389863, 1398955472, false)) <= 0 ? 0 : 1] = qrCode;
							SdkCallDispatcher.dispatch (intent, SdkCallDispatcher.PUT_EXTRA, codeArgs);
							// Both branches pass the whole response to the next screen as a Gson
							// JSON string under the same decoded key, so that screen receives
							// every field, not a selection.
							SdkCallDispatcher.dispatch (intent, SdkCallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decodeBytesFourInts (new byte[]{}, 1780818637, 203040424, 1590681273, -1152397130, false),
									(String) ApiCallDispatcher2.dispatch (new Gson (), ApiCallDispatcher2.GSON_TO_JSON, new Object[]{res})});
						}
						else
						{
							intent = new Intent (PayQRActivity.this, PayQRAmountInputActivity.class);
							SdkCallDispatcher.dispatch (intent, SdkCallDispatcher.PUT_EXTRA, new Object[0]);
							SdkCallDispatcher.dispatch (intent, SdkCallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decodeBytesFourInts (new byte[]{}, 1780818637, 203040424, 1590681273, -1152397130, false),
									(String) ApiCallDispatcher2.dispatch (new Gson (), ApiCallDispatcher2.GSON_TO_JSON, new Object[]{res})});
						}

						// Finishing right after startActivity takes the scanner off the back
						// stack, so backing out of the next screen does not return to the camera.
						PayQRActivity.this.startActivity (intent);
						PayQRActivity.this.finish ();
					}
					catch (Throwable thrown)
					{
						throw rethrow (thrown);
					}
				}
			}).execute ((String) SdkCallDispatcher.dispatch (qrCode, SdkCallDispatcher.STRING_TO_STRING,
					new Object[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) <= 1 ? 0 : 1]));
		}
		catch (Throwable thrown)
		{
			throw rethrow (thrown);
		}
	}

	/**
	 * Same flow as QRCheck3039 for UP-QR mode, using PayMPZC6002Instance; its success path has no
	 * branch and always starts PayUPQRAmountInputActivity.
	 */
	private void QRCheck6002(String qrCode)
	{
		try
		{
			// Sets loadingBar's visibility the same way QRCheck3039 does before its request.
			int visibility = Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) > 1 ? 1 : 0;
			Object[] visibilityArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesFourInts (new byte[]{}, 654107923, 572142006, 2020141524, -58004813, false)) > 0 ? 1 : 0];
			visibilityArgs[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) > 1 ? 1 : 0] = visibility;
			OperationDispatcher.dispatch (loadingBar, OperationDispatcher.SET_VISIBILITY, visibilityArgs);
			new PayMPZC6002Instance (this, new PayAPIInstance.OnPayApiListener ()
			{
				@Override
				public void onPayAPIError (String errorCode, String errorMessage, String errorMessage2)
				{
					try
					{
						String logTag = PayQRActivity.this.tag;
						StringBuilder builder = new StringBuilder ();
						// The error log is built the same way as in the 3039 handler, with its own
						// decoded labels.
						String codeLabel = StringDecoder.decodeIntBytesInt (956232821, new byte[]{}, -988880703, false);
						Object[] codeLabelArgs = new Object[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (-1708431523, new byte[]{}, 1819650692, -1207450790, 1020828504, false)) > 0 ? 1 : 0];
						codeLabelArgs[Integer.parseInt (StringDecoder.decodeTwoIntsBytesInt (-1470687756, 1141090039, new byte[]{}, -662685474, false)) > 1 ? 1 : 0] = codeLabel;
						StringBuilder message = (StringBuilder) SdkCallDispatcher.dispatch (builder, SdkCallDispatcher.APPEND_STRING, codeLabelArgs);
						Object[] codeArgs = new Object[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (-1708431523, new byte[]{}, 1819650692, -1207450790, 1020828504, false)) > 0 ? 1 : 0];
						codeArgs[Integer.parseInt (StringDecoder.decodeTwoIntsBytesInt (-1470687756, 1141090039, new byte[]{}, -662685474, false)) > 1 ? 1 : 0] = errorCode;
						message = (StringBuilder) SdkCallDispatcher.dispatch (message, SdkCallDispatcher.APPEND_STRING, codeArgs);
						String messageLabel = StringDecoder.decodeBytesTwoInts (new byte[]{}, -1725060654, -218939893, false);
						Object[] messageLabelArgs = new Object[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (-1708431523, new byte[]{}, 1819650692, -1207450790, 1020828504, false)) > 0 ? 1 : 0];
						messageLabelArgs[Integer.parseInt (StringDecoder.decodeTwoIntsBytesInt (-1470687756, 1141090039, new byte[]{}, -662685474, false)) > 1 ? 1 : 0] = messageLabel;
						message = (StringBuilder) SdkCallDispatcher.dispatch (message, SdkCallDispatcher.APPEND_STRING, messageLabelArgs);
						Object[] messageArgs = new Object[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (-1708431523, new byte[]{}, 1819650692, -1207450790, 1020828504, false)) > 0 ? 1 : 0];
						messageArgs[Integer.parseInt (StringDecoder.decodeTwoIntsBytesInt (-1470687756, 1141090039, new byte[]{}, -662685474, false)) > 1 ? 1 : 0] = errorMessage;
						message = (StringBuilder) SdkCallDispatcher.dispatch (message, SdkCallDispatcher.APPEND_STRING, messageArgs);
						String extLabel = StringDecoder.decodeFourIntsBytes (1135984863, -1856253043, 1472426679, 1389081868, new byte[]{}, false);
						Object[] extLabelArgs = new Object[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (-1708431523, new byte[]{}, 1819650692, -1207450790, 1020828504, false)) > 0 ? 1 : 0];
						extLabelArgs[Integer.parseInt (StringDecoder.decodeTwoIntsBytesInt (-1470687756, 1141090039, new byte[]{}, -662685474, false)) <= 1 ? 0 : 1] = extLabel;
						AppLogger.logDebug (logTag, (String) SdkCallDispatcher.dispatch ((StringBuilder) SdkCallDispatcher.dispatch ((StringBuilder) SdkCallDispatcher.dispatch (message, SdkCallDispatcher.APPEND_STRING, extLabelArgs), SdkCallDispatcher.APPEND_STRING, new Object[]{errorMessage2}), SdkCallDispatcher.TO_STRING, new Object[0]));
						// Same recovery as the 3039 error path: loadingBar gets 8 and
						// errorMessage2 is shown in payDialog.
						OperationDispatcher.dispatch (PayQRActivity.this.loadingBar, OperationDispatcher.SET_VISIBILITY, new Object[]{8});
						PayQRActivity.this.showPayDialog (errorMessage2, null, null);
					}
					catch (Throwable thrown)
					{
						throw rethrow (thrown);
					}
				}

				@Override
				public void onPayAPISuccess (PayCommonResponse response)
				{
					try
					{
						// The cast expects a PayMPZC6002Response; any other type throws
						// ClassCastException, which propagates through rethrow.
						PayMPZC6002Response res = (PayMPZC6002Response)response;
						String logTag = PayQRActivity.this.tag;
						StringBuilder builder = new StringBuilder ();
						String responseLabel = StringDecoder.decodeTwoIntsBytes (251039915, 657846767, new byte[]{}, false);
						Object[] labelArgs = new Object[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (-1708431523, new byte[]{}, 1819650692, -1207450790, 1020828504, false)) > 0 ? 1 : 0];
						labelArgs[Integer.parseInt (StringDecoder.decodeTwoIntsBytesInt (-1470687756, 1141090039, new byte[]{}, -662685474, false)) > 1 ? 1 : 0] = responseLabel;
						StringBuilder message = (StringBuilder) SdkCallDispatcher.dispatch (builder, SdkCallDispatcher.APPEND_STRING, labelArgs);
						String serviceId = res.serviceId;
						Object[] serviceIdArgs = new Object[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (-1708431523, new byte[]{}, 1819650692, -1207450790, 1020828504, false)) > 0 ? 1 : 0];
						serviceIdArgs[Integer.parseInt (StringDecoder.decodeTwoIntsBytesInt (-1470687756, 1141090039, new byte[]{}, -662685474, false)) > 1 ? 1 : 0] = serviceId;
						AppLogger.logDebug (logTag, (String) SdkCallDispatcher.dispatch ((StringBuilder) SdkCallDispatcher.dispatch (message, SdkCallDispatcher.APPEND_STRING, serviceIdArgs), SdkCallDispatcher.TO_STRING,
								new Object[Integer.parseInt (StringDecoder.decodeTwoIntsBytesInt (-1470687756, 1141090039, new byte[]{}, -662685474, false)) > 1 ? 1 : 0]));

						Intent intent = new Intent (PayQRActivity.this, PayUPQRAmountInputActivity.class);
						String codeKey = StringDecoder.decodeIntBytesThreeInts (1277978679, new byte[]{}, 711656585, 970536379, -1780533326, false);
						Object[] codeArgs = new Object[Integer.parseInt (StringDecoder.decodeThreeIntsBytes (746049151, 99250791, 1914737852, new byte[]{}, false)) > 1 ? 2 : 1];
						codeArgs[Integer.parseInt (StringDecoder.decodeTwoIntsBytesInt (-1470687756, 1141090039, new byte[]{}, -662685474, false)) > 1 ? 1 : 0] = codeKey;
						// Unlike the 3039 taxi branch, this forwards the qrCode field read from
						// the launching intent, not the text just scanned.
						codeArgs[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (-1708431523, new byte[]{}, 1819650692, -1207450790, 1020828504, false)) > 0 ? 1 : 0] = PayQRActivity.this.qrCode;
						SdkCallDispatcher.dispatch (intent, SdkCallDispatcher.PUT_EXTRA, codeArgs);
						String merchantKey = StringDecoder.decodeThreeIntsBytes (1874204793, 310332006, 1732554961, new byte[]{}, false);
						Object[] merchantArgs = new Object[Integer.parseInt (StringDecoder.decodeThreeIntsBytes (746049151, 99250791, 1914737852, new byte[]{}, false)) > 1 ? 2 : 1];
						merchantArgs[Integer.parseInt (StringDecoder.decodeTwoIntsBytesInt (-1470687756, 1141090039, new byte[]{}, -662685474, false)) > 1 ? 1 : 0] = merchantKey;
						// merchantName, also from the launching intent, goes as the value next to
						// its decoded key.
						merchantArgs[1] = PayQRActivity.this.merchantName;
						SdkCallDispatcher.dispatch (intent, SdkCallDispatcher.PUT_EXTRA, merchantArgs);
						SdkCallDispatcher.dispatch (intent, SdkCallDispatcher.PUT_EXTRA, new Object[0]);
						SdkCallDispatcher.dispatch (intent, SdkCallDispatcher.PUT_EXTRA, new Object[0]);
						// The full response goes along as Gson JSON under its own decoded key.
						SdkCallDispatcher.dispatch (intent, SdkCallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decodeTwoIntsBytesInt (86203488, -1782868900, new byte[]{}, 378414717, false),
								(String) ApiCallDispatcher2.dispatch (new Gson (), ApiCallDispatcher2.GSON_TO_JSON, new Object[]{res})});

						PayQRActivity.this.startActivity (intent);
						// Finishes after starting the next screen, as QRCheck3039 does.
						PayQRActivity.this.finish ();
					}
					catch (Throwable thrown)
					{
						throw rethrow (thrown);
					}
				}
			}).execute ((String) SdkCallDispatcher.dispatch (qrCode, SdkCallDispatcher.STRING_TO_STRING,
					new Object[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) <= 1 ? 0 : 1]));
		}
		catch (Throwable thrown)
		{
			throw rethrow (thrown);
		}
	}


	/**
	 * Looks up loadingBar, wires the UP-QR button when that mode is on, then registers the scan
	 * callback on barcodeView. It runs last in onCreate, so useUpQrMode and barcodeView must
	 * already be set.
	 */
	private void initView()
	{
		try
		{
			// The id is one of two resources, picked by comparing a parsed decoded string with a
			// constant; other resource ids in this class are chosen the same way.
			this.loadingBar = (ProgressBar) findViewById (Integer.parseInt (StringDecoder.decodeThreeIntsBytesInt (-1500217193, 1422774945, -2140647651, new byte[]{}, 1157444281, false)) > 2131298131
					? R.id.loading_icon_normal : R.id.loading);

			// Only in UP-QR mode does a button get its visibility set and this activity as its
			// click listener; both lookups use the same id expression, so they return the same
			// view.
			if (this.useUpQrMode)
			{
				View stateButton = findViewById (Integer.parseInt (StringDecoder.decodeTwoIntsBytes (190964220, -2137952299, new byte[]{}, false)) > 2131296733
						? R.id.btn_step_next_1 : R.id.btn_show_up_cmp);
				int state = Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) > 1 ? 1 : 0;
				Object[] stateArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesFourInts (new byte[]{}, 654107923, 572142006, 2020141524, -58004813, false)) > 0 ? 1 : 0];
				stateArgs[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) > 1 ? 1 : 0] = state;
				SdkCallDispatcher.dispatch (stateButton, SdkCallDispatcher.VIEW_SET_VISIBILITY, stateArgs);
				View clickButton = findViewById (Integer.parseInt (StringDecoder.decodeTwoIntsBytes (190964220, -2137952299, new byte[]{}, false)) > 2131296733
						? R.id.btn_step_next_1 : R.id.btn_show_up_cmp);
				Object[] listenerArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesFourInts (new byte[]{}, 654107923, 572142006, 2020141524, -58004813, false)) > 0 ? 1 : 0];
				listenerArgs[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) > 1 ? 1 : 0] = this;
				SdkCallDispatcher.dispatch (clickButton, SdkCallDispatcher.SET_ON_CLICK_LISTENER, listenerArgs);
			}

			// Handles each barcode result. It starts a request only when the result's text is
			// non-null, loadingBar is not at 0 and no payDialog is showing; otherwise the result
			// is logged or dropped.
			BarcodeCallback callback = new BarcodeCallback()
			{

				@Override
				public void barcodeResult (BarcodeResult result)
				{
					try
					{
						String logTag = PayQRActivity.this.tag;
						StringBuilder builder = new StringBuilder ();
						String resultLabel = StringDecoder.decodeTwoIntsBytesInt (1511215001, -1791999226, new byte[]{}, 588569013, false);
						Object[] labelArgs = new Object[Integer.parseInt (StringDecoder.decodeIntBytesTwoInts (975404721, new byte[]{}, 740573359, 1104000890, false)) > 0 ? 1 : 0];
						labelArgs[Integer.parseInt (StringDecoder.decodeTwoIntsBytesInt (-1365285837, 1786883155, new byte[]{}, 1504521384, false)) > 1 ? 1 : 0] = resultLabel;
						StringBuilder message = (StringBuilder) SdkCallDispatcher.dispatch (builder, SdkCallDispatcher.APPEND_STRING, labelArgs);
						Object[] resultArgs = new Object[Integer.parseInt (StringDecoder.decodeIntBytesTwoInts (975404721, new byte[]{}, 740573359, 1104000890, false)) > 0 ? 1 : 0];
						resultArgs[Integer.parseInt (StringDecoder.decodeTwoIntsBytesInt (-1365285837, 1786883155, new byte[]{}, 1504521384, false)) > 1 ? 1 : 0] = result;
						AppLogger.logDebug (logTag, (String) SdkCallDispatcher.dispatch ((StringBuilder) SdkCallDispatcher.dispatch (message, SdkCallDispatcher.APPEND_OBJECT, resultArgs), SdkCallDispatcher.TO_STRING,
								new Object[Integer.parseInt (StringDecoder.decodeTwoIntsBytesInt (-1365285837, 1786883155, new byte[]{}, 1504521384, false)) > 1 ? 1 : 0]));
						// A loadingBar visibility of 0 (View.VISIBLE) blocks the scan, as does a
						// null text; both cases fall through to the visibility log below.
						if ( (String) TmoneyBridge.dispatch (result, TmoneyBridge.GET_TEXT,
								new Object[Integer.parseInt (StringDecoder.decodeTwoIntsBytesInt (-1365285837, 1786883155, new byte[]{}, 1504521384, false)) > 1 ? 1 : 0]) != null
								&& ((Integer) TmoneyBridge.dispatch (PayQRActivity.this.loadingBar, TmoneyBridge.GET_VISIBILITY,
								new Object[Integer.parseInt (StringDecoder.decodeTwoIntsBytesInt (-1365285837, 1786883155, new byte[]{}, 1504521384, false)) > 1 ? 1 : 0])).intValue () != 0 )
						{
							// A showing error dialog also blocks the scan, and the method then
							// returns without logging; a dismissed dialog still held in the field
							// does not block, because isShowing is false.
							if ( PayQRActivity.this.payDialog == null || !PayQRActivity.this.payDialog.isShowing() )
							{
								// useUpQrMode picks the request; the text passes through
								// STRING_TO_STRING before the call.
								if (PayQRActivity.this.useUpQrMode)
								{
									PayQRActivity.this.QRCheck6002 ((String) SdkCallDispatcher.dispatch ((String) TmoneyBridge.dispatch (result, TmoneyBridge.GET_TEXT, new Object[0]), SdkCallDispatcher.STRING_TO_STRING, new Object[0]));
								} else
								{
									PayQRActivity.this.QRCheck3039 ((String) SdkCallDispatcher.dispatch ((String) TmoneyBridge.dispatch (result, TmoneyBridge.GET_TEXT, new Object[0]), SdkCallDispatcher.STRING_TO_STRING, new Object[0]));
								}
							}
							return;
						}
						// Reached only when the text is null or loadingBar reads 0; logs the
						// visibility value so a dropped scan can be traced.
						String visibilityTag = PayQRActivity.this.tag;
						StringBuilder visibilityBuilder = new StringBuilder ();
						String visibilityLabel = StringDecoder.decodeTwoIntsBytes (-1080044940, 97540324, new byte[]{}, false);
						Object[] visibilityLabelArgs = new Object[Integer.parseInt (StringDecoder.decodeIntBytesTwoInts (975404721, new byte[]{}, 740573359, 1104000890, false)) > 0 ? 1 : 0];
						visibilityLabelArgs[Integer.parseInt (StringDecoder.decodeTwoIntsBytesInt (-1365285837, 1786883155, new byte[]{}, 1504521384, false)) > 1 ? 1 : 0] = visibilityLabel;
						StringBuilder visibilityMessage = (StringBuilder) SdkCallDispatcher.dispatch (visibilityBuilder, SdkCallDispatcher.APPEND_STRING, visibilityLabelArgs);
						ProgressBar bar = PayQRActivity.this.loadingBar;
						int visibilityArgCount = Integer.parseInt (StringDecoder.decodeTwoIntsBytesInt (-1365285837, 1786883155, new byte[]{}, 1504521384, false)) <= 1 ? 0 : 1;
						Object[] visibilityArgs = new Object[1];
						int visibility = (Integer) TmoneyBridge.dispatch (bar, TmoneyBridge.GET_VISIBILITY, new Object[visibilityArgCount]);
						visibilityArgs[0] = visibility;
						AppLogger.logDebug (visibilityTag, (String) SdkCallDispatcher.dispatch ((StringBuilder) SdkCallDispatcher.dispatch (visibilityMessage, SdkCallDispatcher.APPEND_INT, visibilityArgs), SdkCallDispatcher.TO_STRING, new Object[0]));
					}
					catch (Throwable thrown)
					{
						throw rethrow (thrown);
					}
				}

				// Candidate points reported while scanning are not used.
				@Override
				public void possibleResultPoints (List<ResultPoint> resultPoints)
				{
				}
			};
			// Hands the callback to barcodeView through DECODE_SINGLE; until this runs no scan
			// result reaches the activity.
			DecoratedBarcodeView view = this.barcodeView;
			Object[] callbackArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesFourInts (new byte[]{}, 654107923, 572142006, 2020141524, -58004813, false)) > 0 ? 1 : 0];
			callbackArgs[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) > 1 ? 1 : 0] = callback;
			TmoneyBridge.dispatch (view, TmoneyBridge.DECODE_SINGLE, callbackArgs);
		}
		catch (Throwable thrown)
		{
			throw rethrow (thrown);
		}
	}

	/**
	 * Dismisses and clears payDialog. It does nothing when payDialog is null, so onDestroy can
	 * call it whether or not a dialog was shown.
	 */
	public void hidePayDialog()
	{
		if ( payDialog != null )
		{
			payDialog.dismiss();
			// Clearing the field drops the reference to the dismissed dialog.
			payDialog = null;
		}
	}

	/**
	 * CaptureActivity's onCreate calls this to get the scanner view, so the layout is set during
	 * super.onCreate. It goes through the overridden setContentView below, which also applies
	 * LayoutHelper.
	 */
	@Override
	public DecoratedBarcodeView initializeContent()
	{
		setContentView (Integer.parseInt (StringDecoder.decodeTwoIntsBytesInt (-747782596, 990918408, new byte[]{}, 172259187, false)) <= 2131493432
				? R.layout.pay_qrpayment_activity : R.layout.pay_qrpayment_barcode_scanner);
		// The returned view is also stored in barcodeView for initView; the layout and view ids
		// are each chosen by a decoded comparison.
		return this.barcodeView = (DecoratedBarcodeView) this.findViewById (Integer.parseInt (StringDecoder.decodeTwoIntsBytes (-187713833, -526071949, new byte[]{}, false)) > 2131299456
				? R.id.zxing_barcode_scanner : R.id.zxing_back_button);
	}

	/**
	 * Clears the value 128 from the window flags, undoing keepScreenOn; called from onPause.
	 */
	public void keepScreenOff()
	{
		try
		{
			Window window = this.getWindow();
			Object[] flagArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesFourInts (new byte[]{}, 654107923, 572142006, 2020141524, -58004813, false)) > 0 ? 1 : 0];
			flagArgs[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) <= 1 ? 0 : 1] = 128;
			CallDispatcher.dispatch (window, CallDispatcher.CLEAR_FLAGS, flagArgs);
		}
		catch (Throwable thrown)
		{
			throw rethrow (thrown);
		}
	}

	/**
	 * Adds the same value 128 to the window flags; called from onResume, so it pairs with
	 * keepScreenOff.
	 */
	public void keepScreenOn()
	{
		try
		{
			Window window = this.getWindow();
			Object[] flagArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesFourInts (new byte[]{}, 654107923, 572142006, 2020141524, -58004813, false)) > 0 ? 1 : 0];
			flagArgs[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) <= 1 ? 0 : 1] = 128;
			MethodDispatcher.dispatch (window, MethodDispatcher.WINDOW_ADD_FLAGS, flagArgs);
		}
		catch (Throwable thrown)
		{
			throw rethrow (thrown);
		}
	}

	@Override
	public void onActivityResult (int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Finishes the scanner when the screen started from onClick replies with the expected
		// result code; any other reply leaves the scanner open.
		if (requestCode == REQUEST_CODE_PAY && resultCode == (Integer.parseInt (StringDecoder.decodeBytesThreeInts (new byte[]{}, 2113278949, -1768242628, -1233016033, false)) > -2 ? -1 : -2))
		{
			this.finish();
		}
	}

	/**
	 * Handles the buttons that use this listener, ignoring clicks while loadingBar reads 0, the
	 * same busy guard barcodeResult uses.
	 */
	@Override
	public void onClick(View view)
	{
		try
		{
			if ( ((Integer) TmoneyBridge.dispatch (loadingBar, TmoneyBridge.GET_VISIBILITY,
					new Object[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) > 1 ? 1 : 0])).intValue () == 0 ) return;

			int id = (Integer) SdkCallDispatcher.dispatch (view, SdkCallDispatcher.GET_ID,
					new Object[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) > 1 ? 1 : 0]);

			// One id finishes the activity; the other opens PayUPQRCPMAvtivity for a result. Each
			// id is one of two resources chosen by a decoded comparison.
			if ( id == (Integer.parseInt (StringDecoder.decodeIntBytesTwoInts (-390622669, new byte[]{}, 1857286869, -599447124, false)) > 2131296636 ? R.id.btn_card_close : R.id.btn_card) )
			{
				this.finish ();
			} else if ( id == (Integer.parseInt (StringDecoder.decodeTwoIntsBytes (190964220, -2137952299, new byte[]{}, false)) > 2131296731 ? R.id.btn_show_up_cmp : R.id.btn_shopping_content) )
			{
				Intent intent = new Intent (this.getBaseContext(), PayUPQRCPMAvtivity.class);
				Object[] checkArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesFourInts (new byte[]{}, 654107923, 572142006, 2020141524, -58004813, false)) > 0 ? 1 : 0];
				checkArgs[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) > 1 ? 1 : 0] = this.qrCode;
				// QR_CODE_CHECK on the intent's qrCode chooses the extras: when it returns true
				// the next screen gets qrType, otherwise it gets qrCode.
				if ((Boolean) SdkCallDispatcher.dispatch (null, SdkCallDispatcher.QR_CODE_CHECK, checkArgs))
				{
					String typeKey = StringDecoder.decodeBytesFourInts (new byte[]{}, 697524242, -315049880, -1240650855, 164324209, false);
					Object[] typeArgs = new Object[Integer.parseInt (StringDecoder.decodeTwoIntsBytesTwoInts (-476538276, -244548586, new byte[]{-18}, 8907116, 1706956577, false)) <= 1 ? 1 : 2];
					typeArgs[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) > 1 ? 1 : 0] = typeKey;
					typeArgs[Integer.parseInt (StringDecoder.decodeBytesFourInts (new byte[]{}, 654107923, 572142006, 2020141524, -58004813, false)) <= 0 ? 0 : 1] = this.qrType;
					SdkCallDispatcher.dispatch (intent, SdkCallDispatcher.PUT_EXTRA, typeArgs);
				}
				else
				{
					String codeKey = StringDecoder.decodeBytesTwoInts (new byte[]{}, -824850860, -537259505, false);
					Object[] codeArgs = new Object[Integer.parseInt (StringDecoder.decodeTwoIntsBytesTwoInts (-476538276, -244548586, new byte[]{-18}, 8907116, 1706956577, false)) > 3 ? 3 : 2];
					codeArgs[0] = codeKey;
					codeArgs[1] = this.qrCode;
					SdkCallDispatcher.dispatch (intent, SdkCallDispatcher.PUT_EXTRA, codeArgs);
					SdkCallDispatcher.dispatch (intent, SdkCallDispatcher.PUT_EXTRA, new Object[0]);
				}
				// Adds the flag value 603979776 to the intent; the request code then ties the
				// reply to onActivityResult.
				SdkCallDispatcher.dispatch (intent, SdkCallDispatcher.INTENT_ADD_FLAGS, new Object[]{603979776});
				this.startActivityForResult (intent, REQUEST_CODE_PAY);
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow (thrown);
		}
	}

	/**
	 * Order matters here: super.onCreate builds the scanner view through initializeContent, window
	 * state must be captured before onResume uses it, intent extras must be read before initView,
	 * and initView runs last.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		try
		{
			super.onCreate(savedInstanceState);

			Object[] managerArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesFourInts (new byte[]{}, 654107923, 572142006, 2020141524, -58004813, false)) > 0 ? 1 : 0];
			managerArgs[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) > 1 ? 1 : 0] = this;
			// Registers finishReceiver with the app's LocalBroadcastManager for one decoded
			// action; onDestroy unregisters the same receiver.
			LocalBroadcastManager manager = (LocalBroadcastManager) MethodDispatcher.dispatch (null, MethodDispatcher.GET_INSTANCE, managerArgs);
			BroadcastReceiver receiver = this.finishReceiver;
			IntentFilter filter = new IntentFilter (StringDecoder.decodeFourIntsBytes (-1536693137, -291213618, -310342386, -369350565, new byte[]{}, false));
			Object[] registerArgs = new Object[Integer.parseInt (StringDecoder.decodeTwoIntsBytesTwoInts (-476538276, -244548586, new byte[]{-18}, 8907116, 1706956577, false)) > 1 ? 2 : 1];
			registerArgs[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) > 1 ? 1 : 0] = receiver;
			registerArgs[Integer.parseInt (StringDecoder.decodeBytesFourInts (new byte[]{}, 654107923, 572142006, 2020141524, -58004813, false)) > 0 ? 1 : 0] = filter;
			MethodDispatcher.dispatch (manager, MethodDispatcher.REGISTER_RECEIVER, registerArgs);
			// Sets the opening transition from two animation ids, each picked by a decoded
			// comparison.
			this.overridePendingTransition(Integer.parseInt (StringDecoder.decodeTwoIntsBytesInt (-1532751207, -1583208608, new byte[]{}, -762624467, false)) > 2130772035
					? R.anim.fade_out : R.anim.fade_in,
					Integer.parseInt (StringDecoder.decodeTwoIntsBytesInt (901716438, -463793860, new byte[]{}, -1879398079, false)) > 2130772036
					? com.mmc.man.R.anim.fragment_fast_out_extra_slow_in : R.anim.fade_out);
			Window window = this.getWindow();
			// The first window flag value is 524288 or 524289, chosen by a decoded comparison;
			// three fixed flag values follow it.
			int lockScreenFlags = Integer.parseInt (StringDecoder.decodeBytesThreeInts (new byte[]{}, -423740537, 1882727938, -917068860, false)) <= 524289 ? 524288 : 524289;
			Object[] lockScreenArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesFourInts (new byte[]{}, 654107923, 572142006, 2020141524, -58004813, false)) > 0 ? 1 : 0];
			lockScreenArgs[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) <= 1 ? 0 : 1] = lockScreenFlags;
			MethodDispatcher.dispatch (window, MethodDispatcher.WINDOW_ADD_FLAGS, lockScreenArgs);

			MethodDispatcher.dispatch (window, MethodDispatcher.WINDOW_ADD_FLAGS, new Object[]{4194304});
			MethodDispatcher.dispatch (window, MethodDispatcher.WINDOW_ADD_FLAGS, new Object[]{1024});
			MethodDispatcher.dispatch (window, MethodDispatcher.WINDOW_ADD_FLAGS, new Object[]{2097152});
			// A ColorDrawable of 0 is a fully transparent colour, so nothing is painted behind the
			// layout.
			OperationDispatcher.dispatch (window, OperationDispatcher.SET_BACKGROUND_DRAWABLE, new Object[]{new ColorDrawable (0)});

			// Keeps the window's attributes object and its starting brightness; onResume and
			// onPause rely on both being set here.
			this.windowParams = (WindowManager.LayoutParams) OperationDispatcher.dispatch (this.getWindow(), OperationDispatcher.GET_ATTRIBUTES, new Object[0]);
			this.originalBrightness = this.windowParams.screenBrightness;
			// Passes false on entry; onDestroy calls setSecure again with a decoded boolean.
			AppHelper.getInstance().setSecure (this, false);

			Intent resineQRpaymentIntent = this.getIntent();

			// Extras are read only when an intent exists. A NullPointerException while reading
			// them is printed, the default error toast is shown and finish is called.
			if ( resineQRpaymentIntent != null )
			{
				try
				{
					this.qrCode = resineQRpaymentIntent.getStringExtra (StringDecoder.decodeBytesTwoInts (new byte[]{}, -824850860, -537259505, false));
					this.merchantName = resineQRpaymentIntent.getStringExtra (StringDecoder.decodeFourIntsBytes (1797552204, -1480866420, 1192787652, -1054169427, new byte[]{}, false));
					this.qrType = resineQRpaymentIntent.getStringExtra (StringDecoder.decodeBytesFourInts (new byte[]{}, 697524242, -315049880, -1240650855, 164324209, false));
					// Defaults to false when the extra is missing, which selects the 3039 request.
					this.useUpQrMode = resineQRpaymentIntent.getBooleanExtra (StringDecoder.decodeTwoIntsBytes (1204702797, 384123494, new byte[]{}, false), false);
				}
				catch (NullPointerException ex)
				{
					MethodDispatcher2.dispatch (ex, MethodDispatcher2.PRINT_STACK_TRACE, new Object[0]);
					AppHelper.getInstance().showToast (this.getApplicationContext (), this.getString (R.string.pay_msg_error_default));
					this.finish ();
				}
			}

			// Records this screen under tag.
			ActivityTracker.forActivity (this).trackScreen (this.tag);

			// Each emission from BooleanEventHub.subject logs a decoded message, sets
			// finishRequested and finishes; the emitted value is not read. doOnSubscribe adds the
			// subscription to disposables, so onDestroy's dispose ends it.
			BooleanEventHub.subject
					.doOnNext (b -> AppLogger.logInfo (tag, StringDecoder.decodeFourIntsBytes (-700051566, 1180665402, -621704637, -61090798, new byte[]{}, false)))
					.doOnSubscribe (disposable -> {
						try
						{
							Object[] addArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesFourInts (new byte[]{}, 654107923, 572142006, 2020141524, -58004813, false)) > 0 ? 1 : 0];
							addArgs[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) <= 1 ? 0 : 1] = disposable;
							((Boolean) ApiCallDispatcher2.dispatch (this.disposables, ApiCallDispatcher2.COMPOSITE_ADD, addArgs)).booleanValue ();
						}
						catch (Throwable thrown)
						{
							throw rethrow (thrown);
						}
					})
					.subscribe (b -> {
						finishRequested = Integer.parseInt (StringDecoder.decodeBytesFourInts (new byte[]{}, 654107923, 572142006, 2020141524, -58004813, false)) > 0;
						finish ();
					});

			// Runs last because it needs barcodeView from super.onCreate and useUpQrMode from the
			// intent.
			this.initView ();
		}
		catch (Throwable thrown)
		{
			throw rethrow (thrown);
		}
	}

	/**
	 * Releases what onCreate set up: the secure setting, the finish receiver, the event
	 * subscription and any open dialog.
	 */
	@Override
	public void onDestroy()
	{
		try
		{
			super.onDestroy();

			AppHelper.getInstance().setSecure (this, Integer.parseInt (StringDecoder.decodeBytesFourInts (new byte[]{}, 654107923, 572142006, 2020141524, -58004813, false)) > 0);
			Object[] managerArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesFourInts (new byte[]{}, 654107923, 572142006, 2020141524, -58004813, false)) > 0 ? 1 : 0];
			managerArgs[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) > 1 ? 1 : 0] = this;
			LocalBroadcastManager manager = (LocalBroadcastManager) MethodDispatcher.dispatch (null, MethodDispatcher.GET_INSTANCE, managerArgs);
			BroadcastReceiver receiver = this.finishReceiver;
			Object[] unregisterArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesFourInts (new byte[]{}, 654107923, 572142006, 2020141524, -58004813, false)) > 0 ? 1 : 0];
			unregisterArgs[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) > 1 ? 1 : 0] = receiver;
			CallDispatcher.dispatch (manager, CallDispatcher.UNREGISTER_RECEIVER, unregisterArgs);
			// Disposing the composite ends the BooleanEventHub subscription.
			ApiCallDispatcher2.dispatch (this.disposables, ApiCallDispatcher2.COMPOSITE_DISPOSE,
					new Object[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) <= 1 ? 0 : 1]);
			// Dismisses a dialog still open when the activity is destroyed.
			this.hidePayDialog();
		}
		catch (Throwable thrown)
		{
			throw rethrow (thrown);
		}
	}

	@Override
	public void onPause()
	{
		try
		{
			super.onPause();
			// Restores the brightness captured in onCreate on the shared windowParams and writes
			// it back to the window, then clears the keep-on flag value.
			this.windowParams.screenBrightness = this.originalBrightness;
			Window window = this.getWindow();
			Object[] attributeArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesFourInts (new byte[]{}, 654107923, 572142006, 2020141524, -58004813, false)) > 0 ? 1 : 0];
			attributeArgs[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) <= 1 ? 0 : 1] = this.windowParams;
			SdkCallDispatcher.dispatch (window, SdkCallDispatcher.SET_ATTRIBUTES, attributeArgs);
			this.keepScreenOff();
		}
		catch (Throwable thrown)
		{
			throw rethrow (thrown);
		}
	}

	@Override
	public void onResume()
	{
		try
		{
			super.onResume();
			// 1.0F is full brightness for WindowManager.LayoutParams.screenBrightness and holds
			// while the scanner is in front; onPause puts back the original value.
			this.windowParams.screenBrightness = 1.0F;
			Window window = this.getWindow();
			Object[] attributeArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesFourInts (new byte[]{}, 654107923, 572142006, 2020141524, -58004813, false)) > 0 ? 1 : 0];
			attributeArgs[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) <= 1 ? 0 : 1] = this.windowParams;
			SdkCallDispatcher.dispatch (window, SdkCallDispatcher.SET_ATTRIBUTES, attributeArgs);
			this.keepScreenOn();
		}
		catch (Throwable thrown)
		{
			throw rethrow (thrown);
		}
	}

	/**
	 * Every layout set here, including the one from initializeContent, gets LayoutHelper applied
	 * to a root ViewGroup whose id is android.R.id.content or android.R.id.edit, chosen by a
	 * decoded comparison.
	 */
	@Override
	public void setContentView (int layoutResID)
	{
		super.setContentView (layoutResID);
		LayoutHelper.forActivity (this).applyTo ((ViewGroup) this.findViewById (Integer.parseInt (StringDecoder.decodeFourIntsBytes (1130338563, 1801654576, -787156888, 107622548, new byte[]{}, false)) <= 16908291
				? android.R.id.content : android.R.id.edit));
	}

	/**
	 * Shows a message dialog through AppHelper and stores it in payDialog. Its button dismisses
	 * the dialog and then forwards the click to clickListener when one is given; the label is
	 * btnName, or a default string resource when btnName is null or empty. Both callers in this
	 * class pass null for the listener and the label.
	 */
	public void showPayDialog (String message, View.OnClickListener clickListener, String btnName)
	{
		try
		{
			try
			{
				// payDialog is read when the button is pressed, so it refers to the dialog
				// assigned from this call's result.
				this.payDialog = AppHelper.getInstance().showMessageDialog (this, message, view -> {
					try
					{
						payDialog.dismiss();

						if ( clickListener != null )
						{
							Object[] clickArgs = new Object[Integer.parseInt (StringDecoder.decodeBytesFourInts (new byte[]{}, 654107923, 572142006, 2020141524, -58004813, false)) > 0 ? 1 : 0];
							clickArgs[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) <= 1 ? 0 : 1] = view;
							ApiCallDispatcher2.dispatch (clickListener, ApiCallDispatcher2.ON_CLICK, clickArgs);
						}
					}
					catch (Throwable thrown)
					{
						throw rethrow (thrown);
					}
				}, TextUtils.isEmpty (btnName)
						? this.getString (Integer.parseInt (StringDecoder.decodeThreeIntsBytesInt (-714924380, 177965479, -1785714266, new byte[]{}, -2003430682, false)) <= 2131823109
						? R.string.pay_btn_ok : R.string.pay_btn_progress) : btnName,
						Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) > 1);
			}
			catch (Exception ex)
			{
				// An Exception from building the dialog is printed and not rethrown, so payDialog
				// keeps whatever value it had before.
				SdkCallDispatcher.dispatch (ex, SdkCallDispatcher.PRINT_STACK_TRACE,
						new Object[Integer.parseInt (StringDecoder.decodeIntBytesThreeInts (1675460630, new byte[]{}, -1127961298, -1603599510, 390543240, false)) > 1 ? 1 : 0]);
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow (thrown);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
		// the RuntimeException return type only lets callers write throw rethrow(...) so the
		// compiler treats that path as ending.
		throw (T) thrown;
	}
}
