/*
 * Runs a fixed sequence of device-condition checks on a background thread and reports the outcome
 * to a listener on the main thread. start stores the listener and launches LineThread, which walks
 * the CheckOrder entries, looks up each entry's method on this object by name via reflection and
 * calls it. Each check returns an Object array whose result slot holds CHECK_SUCCESS or a string
 * resource id, plus a text slot. The first non-success result is posted as a failure message and
 * ends the run; otherwise a success message is posted after the loop. mHandler, bound to the main
 * looper, turns message codes 1, 2 and 3 into the listener callbacks.
 */
package com.fenlera.content;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorvito.tmoney.R;

import java.lang.reflect.Method;

import unnamed.ApiCallDispatcher2;
import unnamed.AppLogger;
import unnamed.DeviceInfoHelper;
import unnamed.DispatchHub;
import unnamed.IntroStatusHolder;
import unnamed.ReflectOps;
import unnamed.StringDecoder;

public class AppConditionCheck implements IntroStatusHolder {
	public final String TAG = "AppConditionCheck";
	public final Context mContext;

	public interface OnAppConditionCheckListener{
		void OnCheckCurrentStatus(int nStatus, int nErrorNum, String strCheckText);
		void OnCheckResultFail(int nStatus, int nErrorNum, String strErrorText);
		void OnCheckResultSuccess();
	};
	
	/**
	 * Assigned by start before the worker thread exists; handleMessage calls it without a null
	 * check, so start must be the entry point for every run.
	 */
	public OnAppConditionCheckListener mOnAppConditionCheckListener;
	/**
	 * Compared against the int CHECK_RESULT in LineThread, which unboxes it, so the test is by
	 * value rather than by reference.
	 */
	public final Integer CHECK_SUCCESS = 0;
	
	public AppConditionCheck(Context context)
	{
		mContext = context;
	}
	
	/**
	 * The listener is stored before the thread is dispatched, so any message the worker posts
	 * finds it set; anything thrown here leaves unchecked through rethrow.
	 */
	public void start(OnAppConditionCheckListener onIntroConditionCheckListener)
	{
		try {
			mOnAppConditionCheckListener = onIntroConditionCheckListener;

		    Thread thread = new Thread(new LineThread(this));
		    ApiCallDispatcher2.dispatch(thread, ApiCallDispatcher2.THREAD_START,
		    		new Object[Integer.parseInt(StringDecoder.decodeLast(989487164, -1515886948, 951478809, 453109315, new byte[]{}, false)) <= 1 ? 0 : 1]);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	/**
	 * Final step of the sequence: it does no device test and only fills the result and text
	 * positions with CHECK_SUCCESS and null, using the same index expressions as the other checks.
	 * Both branches fill the same positions; they differ only in array length.
	 */
	public Object[] AllDoneIntro(){
		AppLogger.d(TAG, StringDecoder.decodeOffset(1614238316, new byte[]{}, -422811917, 932121298, 444689897, false));
		int nStep = Integer.parseInt(StringDecoder.decodeCentered(-888539559, 1478231044, new byte[]{-35}, 1643321619, -193949346, false));
		if(nStep > 3)
		{
			Object retobj[] = new Object[3];
			retobj[Integer.parseInt(StringDecoder.decodeLast(989487164, -1515886948, 951478809, 453109315, new byte[]{}, false)) > 1 ? 1 : 0] = CHECK_SUCCESS;
			retobj[Integer.parseInt(StringDecoder.decodeShort(new byte[]{}, 1928212093, -1861503041, false)) <= 0 ? 0 : 1] = null;
			return retobj;
		}
		else{
			Object retobj[] = new Object[2];
			retobj[Integer.parseInt(StringDecoder.decodeLast(989487164, -1515886948, 951478809, 453109315, new byte[]{}, false)) > 1 ? 1 : 0] = CHECK_SUCCESS;
			retobj[Integer.parseInt(StringDecoder.decodeShort(new byte[]{}, 1928212093, -1861503041, false)) <= 0 ? 0 : 1] = null;
			return retobj;
		}
	}
	
	/**
	 * Starts from a success result and overwrites the result slot only when airplane mode is on.
	 * The text slot stays null, so a failure carries just a resource id. LineThread casts the
	 * result slot to Integer, so it must never hold anything but an Integer.
	 */
	public Object[] CheckAirplane(){
		try {
			Object retobj[] = new Object[Integer.parseInt(StringDecoder.decodeCentered(-888539559, 1478231044, new byte[]{-35}, 1643321619, -193949346, false)) > 1 ? 2 : 1];
			retobj[Integer.parseInt(StringDecoder.decodeLast(989487164, -1515886948, 951478809, 453109315, new byte[]{}, false)) > 1 ? 1 : 0] = CHECK_SUCCESS;
			retobj[Integer.parseInt(StringDecoder.decodeShort(new byte[]{}, 1928212093, -1861503041, false)) > 0 ? 1 : 0] = null;
			if(DeviceInfoHelper.isAirplaneModeOn(mContext))
			{
				int resultPos = Integer.parseInt(StringDecoder.decodeLast(989487164, -1515886948, 951478809, 453109315, new byte[]{}, false)) > 1 ? 1 : 0;
				// One of two error resources is chosen by comparing a StringDecoder value against
				// a fixed constant.
				int messageId = Integer.parseInt(StringDecoder.decodeMixed(-1386560952, -309857013, new byte[]{}, 476705277, false)) <= 2131822555
						? R.string.msg_err_00_04 : R.string.msg_err_00_09;
				Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeShort(new byte[]{}, 1928212093, -1861503041, false)) > 0 ? 1 : 0];
				valueArgs[Integer.parseInt(StringDecoder.decodeLast(989487164, -1515886948, 951478809, 453109315, new byte[]{}, false)) <= 1 ? 0 : 1] = messageId;
				// The boxed resource id becomes CHECK_RESULT in LineThread and is sent as arg2.
				// Android resource ids are non-zero, so it never equals CHECK_SUCCESS and always
				// stops the run.
				retobj[resultPos] = (Integer) ReflectOps.dispatch(null, ReflectOps.INTEGER_VALUE_OF, valueArgs);
			}
			return retobj;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	

	/**
	 * Same shape as CheckAirplane, but fails when DeviceInfoHelper reports no network connection.
	 */
	public Object[] CheckNetwork(){
		try {
			Object retobj[] = new Object[Integer.parseInt(StringDecoder.decodeCentered(-888539559, 1478231044, new byte[]{-35}, 1643321619, -193949346, false)) > 1 ? 2 : 1];
			retobj[Integer.parseInt(StringDecoder.decodeLast(989487164, -1515886948, 951478809, 453109315, new byte[]{}, false)) > 1 ? 1 : 0] = CHECK_SUCCESS;
			retobj[Integer.parseInt(StringDecoder.decodeShort(new byte[]{}, 1928212093, -1861503041, false)) > 0 ? 1 : 0] = null;
			if(!DeviceInfoHelper.isNetworkConnected(mContext))
			{
				int resultPos = Integer.parseInt(StringDecoder.decodeLast(989487164, -1515886948, 951478809, 453109315, new byte[]{}, false)) > 1 ? 1 : 0;
				int messageId = Integer.parseInt(StringDecoder.decodeLast(-2035186009, -1382827696, 839005741, -153400096, new byte[]{}, false)) > 2131822612
						? R.string.msg_err_network_setting : R.string.msg_err_network_server_failure_callcenter;
				Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeShort(new byte[]{}, 1928212093, -1861503041, false)) > 0 ? 1 : 0];
				valueArgs[Integer.parseInt(StringDecoder.decodeLast(989487164, -1515886948, 951478809, 453109315, new byte[]{}, false)) <= 1 ? 0 : 1] = messageId;
				retobj[resultPos] = (Integer) ReflectOps.dispatch(null, ReflectOps.INTEGER_VALUE_OF, valueArgs);
			}
			return retobj;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public class LineThread implements Runnable{
		public final AppConditionCheck mIntroConditionCheck;
		public LineThread(AppConditionCheck introCheck){
			mIntroConditionCheck = introCheck;
		}

		@Override
		public void run(){
			try {
				// Both are declared outside the inner try so the catch block can still report the
				// step in progress and the last result seen.
				int CHECK_STEP = Integer.parseInt(StringDecoder.decodeLong(new byte[]{-31}, -1334223264, 858623180, -1023986891, 1841183539, false)) > 1 ? 1 : 0;
				int CHECK_RESULT = Integer.parseInt(StringDecoder.decodeLong(new byte[]{-31}, -1334223264, 858623180, -1023986891, 1841183539, false)) > 1 ? 1 : 0;

				Message message;
				try {
					// Used only in the per-step log line below.
					int id = CheckOrder.ALL_DONE_INTRO.ordinal();
					CheckOrder[] orders = CheckOrder.values();

					// Invoke each check method by name in order and stop at the first failure
					for (int index = Integer.parseInt(StringDecoder.decodeLong(new byte[]{-31}, -1334223264, 858623180, -1023986891, 1841183539, false)) > 1 ? 1 : 0;
							index < orders.length; index++) {
						CheckOrder order = orders[index];
						AppLogger.d(TAG, order.ordinal()+StringDecoder.decodeShort(new byte[]{}, -811649099, -2022023135, false)+id);

						// getMethod finds only public methods, so every method named by a
						// CheckOrder entry must stay public on this class. A wrong or renamed name
						// throws NoSuchMethodException, which the catch below reports as a
						// failure.
						Method method = mIntroConditionCheck
								.getClass()
								.getMethod(order.getMethodName(), new Class[Integer.parseInt(StringDecoder.decodeLong(new byte[]{-31}, -1334223264, 858623180, -1023986891, 1841183539, false)) > 1 ? 1 : 0]);
						// Set before invoking, so a check that throws is reported with its own
						// ordinal rather than the previous one.
						CHECK_STEP = order.ordinal();
						Object[] objre = (Object[]) method.invoke(mIntroConditionCheck, new Object[Integer.parseInt(StringDecoder.decodeLong(new byte[]{-31}, -1334223264, 858623180, -1023986891, 1841183539, false)) > 1 ? 1 : 0]);
						Integer result = (Integer) objre[Integer.parseInt(StringDecoder.decodeLong(new byte[]{-31}, -1334223264, 858623180, -1023986891, 1841183539, false)) > 1 ? 1 : 0];
						String strText = (String) objre[Integer.parseInt(StringDecoder.decodeLong(new byte[]{3}, 611018593, -791906184, -99631767, -1306170697, false)) > 0 ? 1 : 0];
						// Unboxing here throws if a check leaves the result slot null; that also
						// ends in the catch block.
						CHECK_RESULT = result;

						message = mHandler.obtainMessage();
						message.arg1 = CHECK_STEP;

						// Example: with airplane mode on, CheckAirplane returns a resource id, the
						// comparison fails, and the failure is posted with arg1 set to that step's
						// ordinal. Later steps, including the network check, are never run.
						if (CHECK_RESULT != CHECK_SUCCESS) {
							message.what = Integer.parseInt(StringDecoder.decodeShifted(-1094317177, -1511179266, -1015548448, new byte[]{67}, 608727769, false)) <= 4 ? 3 : 4;
							message.arg2 = CHECK_RESULT;
							message.obj = strText;
							mHandler.sendMessage(message);
							// Returning here skips the success message after the loop, so the
							// listener gets exactly one outcome per run.
							return;
						}
					}

					// Reached only when every check in CheckOrder returned CHECK_SUCCESS.
					message = mHandler.obtainMessage();
					message.what = Integer.parseInt(StringDecoder.decodeLast(-607365634, -2107033693, 2045911705, 1474715029, new byte[]{}, false)) > 1 ? 2 : 1;
					mHandler.sendMessage(message);
				} catch (final Throwable e) {
					StringBuilder builder = new StringBuilder();
					String prefix = StringDecoder.decode(new byte[]{}, 358240387, 1163320016, 1962322933, false);
					Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeLong(new byte[]{3}, 611018593, -791906184, -99631767, -1306170697, false)) <= 0 ? 0 : 1];
					prefixArgs[0] = prefix;
					StringBuilder prefixed = (StringBuilder) ReflectOps.dispatch(builder, ReflectOps.STRING_BUILDER_APPEND, prefixArgs);
					Object[] errorArgs = {(String) ApiCallDispatcher2.dispatch(e, ApiCallDispatcher2.THROWABLE_GET_MESSAGE, new Object[0])};
					AppLogger.d(TAG, (String) ReflectOps.dispatch((StringBuilder) ReflectOps.dispatch(prefixed, ReflectOps.STRING_BUILDER_APPEND, errorArgs),
							ReflectOps.STRING_BUILDER_TO_STRING, new Object[0]));
					AppLogger.e(TAG, AppLogger.getStackTraceString(e));
					message = (Message) DispatchHub.dispatch(mHandler, DispatchHub.dispatchCode25, new Object[0]);
					message.what = 3;
					message.arg1 = CHECK_STEP;
					message.arg2 = CHECK_RESULT;
					Object[] sendArgs = {message};
					((Boolean) ApiCallDispatcher2.dispatch(mHandler, ApiCallDispatcher2.HANDLER_SEND_MESSAGE, sendArgs)).booleanValue();
				}
			} catch (Throwable undeclared) {
				throw rethrow(undeclared);
			}
		}

		/**
		 * Generic trick: T is inferred as RuntimeException at the call site, so a checked
		 * Throwable can be rethrown without being declared. The return type lets callers write
		 * throw rethrow(...) so the compiler sees the path end.
		 */
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Bound to the main looper, so the listener callbacks run on the UI thread whichever thread
	 * posted the message. Codes other than 1, 2 and 3 are ignored.
	 */
	public final Handler mHandler = new Handler(Looper.getMainLooper()) {
	    @Override
	    public void handleMessage(Message msg) {
	    	switch (msg.what) {
			case 1:
				mOnAppConditionCheckListener.OnCheckCurrentStatus(msg.arg1, msg.arg2, (String)msg.obj);
				break;
			case 2:
				mOnAppConditionCheckListener.OnCheckResultSuccess();
				break;
			case 3:
				mOnAppConditionCheckListener.OnCheckResultFail(msg.arg1, msg.arg2, (String)msg.obj);
				break;
			}
	    }
	};

	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T { throw (T) th; }
}
