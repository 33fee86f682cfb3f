/*
 * Shows a confirm dialog about a list of detected threats that arrives in the launching intent.
 * onCreate stores that list in the threats field, logs the size of the AVSuit singleton's own
 * threat list, and calls show. onResume logs that singleton size again, then finishes when it is
 * zero or calls show again. show builds the message from the field's size and some text, and its
 * subscriber either forwards the list to MalwareResultActivity or finishes and passes one entry's
 * string to AVSuitDetector. Most standard calls run through SdkCallDispatcher or OperationInvoker
 * by method id, and every Throwable they raise is rethrown unchecked.
 */
package com.fenlera.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.lorvito.tmoney.R;
import com.cyvinix.avsuit.module.AVSuit;
import com.cyvinix.avsuit.module.MalwareResultActivity;

import java.util.ArrayList;

import unnamed.AVSuitDetector;
import unnamed.AppHelper;
import unnamed.AppLog;
import unnamed.OperationInvoker;
import unnamed.SdkCallDispatcher;
import unnamed.StringDecoder;

public class AVSuitDialogActivity extends Activity {

	/**
	 * The runtime class's simple name, used as the tag for every AppLog call here, so a subclass
	 * logs under its own name.
	 */
	public final String tag = getClass().getSimpleName();

	/**
	 * Raw list filled from the intent extra in onCreate. show reads it for the count, forwards it
	 * to MalwareResultActivity, and reads one item from it when the dialog is dismissed.
	 */
	public ArrayList threats = null;
	
	/**
	 * The extra must be read into threats before show runs, because show reads that field for the
	 * count and for both dialog outcomes.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			AppLog.log(tag, StringDecoder.decode(-1313564822, new byte[]{}, -1664859459, 1575884272, 370677768, false));
			
			// Which of the two layouts is used depends on a parsed decoded number compared with a
			// constant. If the decoded text is not an integer, parseInt throws
			// NumberFormatException, which the catch rethrows unchanged.
			setContentView(Integer.parseInt(StringDecoder.decode(-2137902038, 1603338812, new byte[]{}, 611885896, 1042105492, false)) > 2131492914
					? R.layout.activity_avsuit_dialog : R.layout.acb_adcash_ssp_house_viewer_interstitial);
			
			// Window and intent calls go through the reflective dispatcher.
			Window window = getWindow();
			// The two layout values are 4 or 5 and 3 or 4, each chosen by comparing the same
			// decoded number with a different bound.
			int firstLayoutArg = Integer.parseInt(StringDecoder.decode(new byte[]{84}, 70240728, 1433646528, false)) <= 5 ? 4 : 5;
			int secondLayoutArg = Integer.parseInt(StringDecoder.decode(new byte[]{84}, 70240728, 1433646528, false)) <= 3 ? 3 : 4;
			// The array's length is 2 or 3, and each slot index below comes from its own decoded
			// comparison. Any slot that neither assignment fills is passed as null.
			Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decode(-336547629, 1772603556, new byte[]{42}, false)) <= 3 ? 2 : 3];
			layoutArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) > 1 ? 1 : 0] = firstLayoutArg;
			layoutArgs[Integer.parseInt(StringDecoder.decode(-1320921068, new byte[]{}, 1985661959, -1342930176, -1498377941, false)) > 0 ? 1 : 0] = secondLayoutArg;
			// Runs the window call that SET_LAYOUT_METHOD_ID selects, with the array built above
			// as its arguments.
			SdkCallDispatcher.invokeSdkCall(window, SdkCallDispatcher.SET_LAYOUT_METHOD_ID, layoutArgs);

			threats = new ArrayList<>();

			Intent resultIntent = getIntent();
			String extraKey = StringDecoder.decode(1919764, new byte[]{}, -2097774962, -1398394100, -642049874, false);
			Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(-1320921068, new byte[]{}, 1985661959, -1342930176, -1498377941, false)) > 0 ? 1 : 0];
			extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) > 1 ? 1 : 0] = extraKey;
			threats = (ArrayList)SdkCallDispatcher.invokeSdkCall(resultIntent, SdkCallDispatcher.GET_EXTRA_METHOD_ID, extraArgs);

			StringBuilder sb = new StringBuilder();
			String logPrefix = StringDecoder.decode(-294788829, new byte[]{}, -1739012528, false);
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1320921068, new byte[]{}, 1985661959, -1342930176, -1498377941, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) <= 1 ? 0 : 1] = logPrefix;
			StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(sb, OperationInvoker.APPEND_STRING_METHOD_ID, prefixArgs);
			Object[] countArgs = new Object[1];
			// The count is taken from the list returned by the AVSuit instance, not from the
			// threats field, so the two can differ. The instance lookup is dispatched with a null
			// target.
			int threatsSize = (Integer) OperationInvoker.invokeOperation((ArrayList)SdkCallDispatcher.invokeSdkCall((AVSuit)SdkCallDispatcher.invokeSdkCall(null, SdkCallDispatcher.GET_AVSUIT_INSTANCE_METHOD_ID,
					new Object[0]), SdkCallDispatcher.GET_THREATS_METHOD_ID, new Object[0]), OperationInvoker.SIZE_METHOD_ID, new Object[0]);
			countArgs[0] = threatsSize;
			// Logs the decoded prefix followed by that count, built through the append-int and
			// toString operations.
			AppLog.log(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withPrefix, OperationInvoker.APPEND_INT_METHOD_ID, countArgs),
					OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));

			// onResume also calls show when the AVSuit count is nonzero, and it runs after
			// onCreate, so a fresh launch can reach show from both paths.
			show();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Only logs. It computes the AVSuit list size and writes the decoded prefix plus that size,
	 * with each argument array sized from a decoded comparison.
	 */
	@Override
	public void onStart() {
		try {
			super.onStart();
			AppLog.log(tag, StringDecoder.decode(1491685395, 920103439, 310581155, new byte[]{}, false));
			int threatsSize = (Integer) OperationInvoker.invokeOperation((ArrayList)SdkCallDispatcher.invokeSdkCall((AVSuit)SdkCallDispatcher.invokeSdkCall(null, SdkCallDispatcher.GET_AVSUIT_INSTANCE_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) > 1 ? 1 : 0]), SdkCallDispatcher.GET_THREATS_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) > 1 ? 1 : 0]), OperationInvoker.SIZE_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) > 1 ? 1 : 0]);
			StringBuilder sb = new StringBuilder();
			String logPrefix = StringDecoder.decode(-1774435992, 1282948353, -793852982, new byte[]{}, false);
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1320921068, new byte[]{}, 1985661959, -1342930176, -1498377941, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) > 1 ? 1 : 0] = logPrefix;
			StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(sb, OperationInvoker.APPEND_STRING_METHOD_ID, prefixArgs);
			Object[] countArgs = new Object[Integer.parseInt(StringDecoder.decode(-1320921068, new byte[]{}, 1985661959, -1342930176, -1498377941, false)) > 0 ? 1 : 0];
			countArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) > 1 ? 1 : 0] = threatsSize;
			AppLog.log(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withPrefix, OperationInvoker.APPEND_INT_METHOD_ID, countArgs),
					OperationInvoker.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) > 1 ? 1 : 0]));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The decision to stay or close is made here on every resume, using the AVSuit singleton's
	 * list rather than the intent's list.
	 */
	@Override
	public void onResume() {
		try {
			super.onResume();
			AppLog.log(tag, StringDecoder.decode(-1508873087, -1746227888, -1041221394, new byte[]{}, false));

			int threatsSize = (Integer) OperationInvoker.invokeOperation((ArrayList)SdkCallDispatcher.invokeSdkCall((AVSuit)SdkCallDispatcher.invokeSdkCall(null, SdkCallDispatcher.GET_AVSUIT_INSTANCE_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) > 1 ? 1 : 0]), SdkCallDispatcher.GET_THREATS_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) > 1 ? 1 : 0]), OperationInvoker.SIZE_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) > 1 ? 1 : 0]);
			StringBuilder sb = new StringBuilder();
			String logPrefix = StringDecoder.decode(-1774435992, 1282948353, -793852982, new byte[]{}, false);
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1320921068, new byte[]{}, 1985661959, -1342930176, -1498377941, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) > 1 ? 1 : 0] = logPrefix;
			StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(sb, OperationInvoker.APPEND_STRING_METHOD_ID, prefixArgs);
			Object[] countArgs = new Object[Integer.parseInt(StringDecoder.decode(-1320921068, new byte[]{}, 1985661959, -1342930176, -1498377941, false)) > 0 ? 1 : 0];
			countArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) > 1 ? 1 : 0] = threatsSize;
			AppLog.log(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withPrefix, OperationInvoker.APPEND_INT_METHOD_ID, countArgs),
					OperationInvoker.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) > 1 ? 1 : 0]));
			
			// Example: if the AVSuit list is empty, threatsSize is 0 and the activity finishes. If
			// it holds 2 entries, the dialog is built and shown again.
			if(threatsSize == 0) finish();
			else show();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * The message is assembled in this order: the size of threats, one of two string resources,
	 * decoded text, then a second string resource. With three threats it starts with "3" followed
	 * by the first resource's text.
	 */
	private void show(){
		try {
			// The dialog message is built through reflective StringBuilder calls.
			StringBuilder sb = new StringBuilder();
			int threatCount = (Integer) OperationInvoker.invokeOperation(threats, OperationInvoker.SIZE_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) > 1 ? 1 : 0]);
			Object[] countArgs = new Object[Integer.parseInt(StringDecoder.decode(-1320921068, new byte[]{}, 1985661959, -1342930176, -1498377941, false)) > 0 ? 1 : 0];
			countArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) > 1 ? 1 : 0] = threatCount;
			StringBuilder withCount = (StringBuilder) OperationInvoker.invokeOperation(sb, OperationInvoker.APPEND_INT_METHOD_ID, countArgs);

			// The resource is picked by comparing a decoded number with a constant. Either way,
			// getString resolves it against the current configuration.
			String detectedMessage = getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1846485949, 626429288, -1875620620, 45690749, false)) > 2131821238
					? R.string.avsuit_notification_msg_detected : R.string.avsuit_notification_msg);
			Object[] detectedArgs = new Object[Integer.parseInt(StringDecoder.decode(-1320921068, new byte[]{}, 1985661959, -1342930176, -1498377941, false)) > 0 ? 1 : 0];
			detectedArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) > 1 ? 1 : 0] = detectedMessage;
			StringBuilder withDetected = (StringBuilder) OperationInvoker.invokeOperation(withCount, OperationInvoker.APPEND_STRING_METHOD_ID, detectedArgs);

			String decodedText = StringDecoder.decode(-686287986, 363284643, new byte[]{}, -1344160638, 1766967803, false);
			Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1320921068, new byte[]{}, 1985661959, -1342930176, -1498377941, false)) > 0 ? 1 : 0];
			textArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) > 1 ? 1 : 0] = decodedText;
			StringBuilder withText = (StringBuilder) OperationInvoker.invokeOperation(withDetected, OperationInvoker.APPEND_STRING_METHOD_ID, textArgs);

			String checkMessage = getString(Integer.parseInt(StringDecoder.decode(8487939, 1483994934, new byte[]{}, -1561972381, -1760801541, false))
					<= 2131821241 ? R.string.avsuit_notification_msg_detected2 : R.string.avsuit_notification_title);
			Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1320921068, new byte[]{}, 1985661959, -1342930176, -1498377941, false)) <= 0 ? 0 : 1];
			checkArgs[0] = checkMessage;
			String message = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withText, OperationInvoker.APPEND_STRING_METHOD_ID, checkArgs),
					OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);

			// The dialog has cancel and check buttons. Its result is delivered through subscribe,
			// and the callback runs later, after show has returned.
			AppHelper.getInstance().showConfirmSingle(this, message, getString(R.string.btn_cancel), getString(R.string.btn_check))
			.subscribe(result -> {
				try {
					// The Boolean result is unboxed through the BOOLEAN_VALUE operation. A true
					// result opens the results screen and leaves this activity open.
					if((Boolean) OperationInvoker.invokeOperation(result, OperationInvoker.BOOLEAN_VALUE_METHOD_ID,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) > 1 ? 1 : 0])) {
						final Intent localIntent = new Intent(AVSuitDialogActivity.this, MalwareResultActivity.class);
						String extraKey = StringDecoder.decode(1919764, new byte[]{}, -2097774962, -1398394100, -642049874, false);
						Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(-336547629, 1772603556, new byte[]{42}, false)) <= 3 ? 2 : 3];
						extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) > 1 ? 1 : 0] = extraKey;
						// The same threats list is stored under the shared key, so
						// MalwareResultActivity receives what this activity was given.
						extraArgs[Integer.parseInt(StringDecoder.decode(-1320921068, new byte[]{}, 1985661959, -1342930176, -1498377941, false)) <= 0 ? 0 : 1] = threats;
						SdkCallDispatcher.invokeSdkCall(localIntent, SdkCallDispatcher.PUT_EXTRA_METHOD_ID, extraArgs);
						startActivity(localIntent);
					} else {
						// finish only asks for the activity to close, so the item lookup and
						// detection dialog below still run in this callback.
						finish();

						// The item read is at index 0 or 1, depending on a decoded comparison. Its
						// string is taken through GET_STRING and passed to showDetectionDialog.
						int itemIndex = Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) > 1 ? 1 : 0;
						Object[] itemArgs = new Object[Integer.parseInt(StringDecoder.decode(-1320921068, new byte[]{}, 1985661959, -1342930176, -1498377941, false)) > 0 ? 1 : 0];
						itemArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) > 1 ? 1 : 0] = itemIndex;
						Object threatItem = OperationInvoker.invokeOperation(threats, OperationInvoker.GET_ITEM_METHOD_ID, itemArgs);
						String threatInfo = (String) OperationInvoker.invokeOperation(threatItem, OperationInvoker.GET_STRING_METHOD_ID,
								new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, -1574745487, 1790683504, false)) <= 1 ? 0 : 1]);
						AVSuitDetector.getInstance().showDetectionDialog(threatInfo);
					}
				} catch (Throwable thrown) {
					throw sneakyThrow(thrown);
				}
			});
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onDestroy() {
		// Logs after the framework teardown, so the entry marks the end of this instance.
		super.onDestroy();
		AppLog.log(tag, StringDecoder.decode(new byte[]{}, 925902360, 233112014, -1932785116, false));
	}
	
	@Override
	public void finish() {
		// Every close, whether from onResume's empty check or the dismiss branch, passes through
		// here and writes one log entry after super.finish.
		super.finish();
		
		AppLog.log(tag, StringDecoder.decode(392666170, new byte[]{}, -1632163608, false));
	}

	// Rethrows checked exceptions from the reflective calls without wrapping them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to the type parameter is erased, so the original Throwable is rethrown as it
		// is. The RuntimeException return type only lets callers write throw sneakyThrow(...) so
		// the compiler treats the path as ending.
		throw (T) thrown;
	}

}
