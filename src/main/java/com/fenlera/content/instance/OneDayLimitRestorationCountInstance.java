/*
 * Fetches remaining and maximum restoration counts through a server request and hands them to a
 * listener. getCount starts a DPCG0009Instance request wired to onConnectionListener. On success
 * the response's two values are converted to int, stored in the CardManager2 object and then
 * forwarded; on error both are set to -2 first. Register the listener before calling getCount,
 * since the result is only kept in CardManager2 when no listener is set.
 */
package com.fenlera.content.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.response.DPCG0009ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.DPCG0009Instance;

import unnamed.AppLogger;
import unnamed.ApiConstants;
import unnamed.CardManager2;
import unnamed.NumberUtil;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class OneDayLimitRestorationCountInstance {

	public static String decodeString(String s) { return StringDecoder.decodeString(s); }
	public final String TAG = OneDayLimitRestorationCountInstance.class.getSimpleName();
	public Context mContext = null;
	public OneDayLimitRestorationCountInstance(Context context)
	{
		mContext = context;
		// The CardManager2 object obtained for this context holds the counts; both callbacks write
		// into it and read the values back from it.
		mTmoneyData = CardManager2.getInstance(mContext);
	}

	public Context getContext()
	{
		return mContext;
	}
	
	public CardManager2 mTmoneyData = null;
	
	/**
	 * Receives the current and maximum counts; both are -2 when the request failed.
	 */
	public static abstract interface OnOneDayLimitRestorationCountListener {
		public abstract void onOneDayLimitRestorationCountResult(int psbFcntRestLmt, int maxPsbFcntRestLmt);
	}
	
	public OneDayLimitRestorationCountInstance.OnOneDayLimitRestorationCountListener mOnOneDayLimitRestorationCountListener = null;
	
	public void setOnOneDayLimitRestorationCountListener(OneDayLimitRestorationCountInstance.OnOneDayLimitRestorationCountListener onOneDayLimitRestorationCountListener) {
		mOnOneDayLimitRestorationCountListener = onOneDayLimitRestorationCountListener;
	}

	/**
	 * Creates and starts a new request on each call; results arrive later through
	 * onConnectionListener rather than as a return value.
	 */
	public void getCount(String cardNo, int psamSlot)
	{
		DPCG0009Instance mDPCG0009Instance = new DPCG0009Instance(mContext, onConnectionListener);	
		mDPCG0009Instance.execute();
	}
	
	/**
	 * Shared by every request that getCount creates, since each one is built with this same
	 * listener.
	 */
	public APIInstance.OnConnectionListener onConnectionListener = new APIInstance.OnConnectionListener() {

		@Override
		public void onConnectionSuccess(String aUrl, ResponseDTO resultVO) {

			// The cast holds because getCount attaches this listener only to DPCG0009Instance.
			DPCG0009ResponseDTO mDPCG0009ResponseDTO = (DPCG0009ResponseDTO)resultVO;

			// 조회된 잔여 횟수를 로그로 남김
			StringBuilder builder = new StringBuilder();
			// Builds a debug line by appending a label and then the raw remaining-count string to
			// a StringBuilder through OperationInvoker, then converting the builder to a String.
			String label = StringDecoder.decodeC(1630324486, 106615108, new byte[]{}, 139413650, -956135996, false);
			Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeD(-1433846670, -992278407, -263393075, new byte[]{-37}, false)) > 0 ? 1 : 0];
			labelArgs[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{71}, -772768480, -1170873539, 543781979, false)) > 1 ? 1 : 0] = label;
			StringBuilder labelled = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, labelArgs);
			String psbFcntRestLmt = mDPCG0009ResponseDTO.getResponse().getPsbFcntRestLmt();
			Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeD(-1433846670, -992278407, -263393075, new byte[]{-37}, false)) > 0 ? 1 : 0];
			valueArgs[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{71}, -772768480, -1170873539, 543781979, false)) > 1 ? 1 : 0] = psbFcntRestLmt;
			AppLogger.debug(TAG,
					(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(labelled, OperationInvoker.APPEND_METHOD_ID, valueArgs),
							OperationInvoker.TO_STRING_METHOD_ID,
							new Object[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{71}, -772768480, -1170873539, 543781979, false)) <= 1 ? 0 : 1]));

					// Raw strings are converted with NumberUtil.toInt and stored before the
					// listener is called, so a listener reading CardManager2 sees the new values.
					mTmoneyData.setPsbFcntRestLmt(NumberUtil.toInt(mDPCG0009ResponseDTO.getResponse().getPsbFcntRestLmt()));
					mTmoneyData.setMaxPsbFcntRestLmt(NumberUtil.toInt(mDPCG0009ResponseDTO.getResponse().getMaxPsbFcntRestLmt()));
					// The forwarded values are read back from mTmoneyData, so they are the values
					// as stored there.
					onOneDayLimitRestorationCountResult(mTmoneyData.getPsbFcntRestLmt(), mTmoneyData.getMaxPsbFcntRestLmt());
		}

				@Override
		public void onConnectionError(ApiConstants.EAPI_CONST eApi,
				String aUrl, String resultCode) {
					// -2 marks a failed fetch in both fields, which lets listeners tell a failure
					// from a real count.
					mTmoneyData.setPsbFcntRestLmt(-2);
					mTmoneyData.setMaxPsbFcntRestLmt(-2);
					onOneDayLimitRestorationCountResult(mTmoneyData.getPsbFcntRestLmt(), mTmoneyData.getMaxPsbFcntRestLmt());
				}
			};

				/**
				 * Forwards only when a listener is registered; with none set, the counts remain
				 * only in mTmoneyData.
				 */
				private void onOneDayLimitRestorationCountResult(int psbFcntRestLmt, int maxPsbFcntRestLmt){
					if (null != mOnOneDayLimitRestorationCountListener) {
						mOnOneDayLimitRestorationCountListener.onOneDayLimitRestorationCountResult(psbFcntRestLmt, maxPsbFcntRestLmt);
					}
				}

	}
