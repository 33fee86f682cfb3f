/*
 * Runs a multi-step withdrawal against a payment service and reports the outcome to one registered
 * listener. execute sends a membership request (MBR0003) and, from its response, either runs a
 * balance check through mTmoney or goes straight to executeWithdraw. A passing balance check leads
 * to liveCheck, which either calls withDraw to start a live check with a parameter Bundle or hands
 * the auth key to LiveCheckHandler.handleUserStatus. The live-check result returns through
 * onLiveCheckResult, which can call execute again with the flags saved by the previous call.
 * mCountLiveCheck, mIsTerminate and mIsAppToApp are the state these asynchronous callbacks share,
 * and a listener must be set before execute or both success and failure are silently dropped.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.os.Bundle;

import com.lorvito.tmoney.R;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;
import com.fenlera.kscc.sslio.instance.MBR0006Instance;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiConstants;
import unnamed.CardManager2;
import unnamed.LiveCheckHandler;
import unnamed.LogWriter;
import unnamed.MethodDispatcher2;
import unnamed.MethodInvoker;
import unnamed.NetworkClient;
import unnamed.NumberFormatter;
import unnamed.OperationDispatcher;
import unnamed.ResultHandler;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class WithdrawTPayInstance {
	
	public final String					TAG					= "WithdrawTPayInstance";

	/**
	 * Gets the outcome of each run; when null, both private report helpers skip the call and do
	 * nothing.
	 */
	public OnWithdrawTPayInstanceListener	mOnWithdrawTPayInstanceListener;
	/**
	 * Built in the constructor with onLiveCheckResult as its callback, so live-check results come
	 * back into this instance.
	 */
	public LiveCheckHandler		mLiveCheckServiceInstance	= null;
	public Context					mContext;
	public NetworkClient		mTmoney;
	public CardManager2		mTmoneyData;
	
	/**
	 * Grows on each execute call and is never reset here; liveCheck compares it to a limit, which
	 * bounds how often onLiveCheckResult can loop back into execute.
	 */
	public int						mCountLiveCheck	= 0;
	/**
	 * Saved by execute; executeWithdraw reads it to decide whether MBR0006 runs before success,
	 * and the live-check retry passes it back into execute.
	 */
	public boolean 				mIsTerminate 	= true;
	/**
	 * Saved by execute only so the live-check retry can pass the same value back; nothing else in
	 * this class reads it.
	 */
	public boolean					mIsAppToApp = false;
	
	/**
	 * Receives the result of startLiveCheck from withDraw; a true flag in the result ends the run
	 * with success, otherwise the whole flow restarts.
	 */
	public LiveCheckHandler.ResultCallback		onLiveCheckResult				= new LiveCheckHandler.ResultCallback() {
		
		@Override
		public void onSuccess(Bundle bundle) {
			try {
				// Key of the boolean flag that is read from the returned bundle.
				final String	key = StringDecoder.decode(new byte[] { }, -35678738, -1581751780, 1830327797, 999119070, false);
				boolean	defaultValue = Integer.parseInt( StringDecoder.decode(1477787296, new byte[] { }, -1424266843, 1288745787, 908074951, false) ) > 1;
				
				// Array size and slot positions come from comparisons on parsed decoded numbers,
				// placing the key and default value where OperationDispatcher expects them for
				// GET_BOOLEAN_ID.
				Object[]	args = new Object[Integer.parseInt( StringDecoder.decode(1520503216, -1618544442, new byte[] { }, -1248864673, false) ) <= 3 ? 2 : 3];
				args[Integer.parseInt( StringDecoder.decode(1477787296, new byte[] { }, -1424266843, 1288745787, 908074951, false) ) > 1 ? 1 : 0] = key;
				args[Integer.parseInt( StringDecoder.decode(1803951538, 534594171, -1817816989, 72417363, new byte[] { }, false) ) <= 0 ? 0 : 1] = defaultValue;
				
				if ((Boolean) OperationDispatcher.dispatch(bundle, OperationDispatcher.GET_BOOLEAN_ID, args)) {
					onWithdrawTPayInstanceSuccess();
				} else {
					// Restarts from the MBR0003 request with the saved flags; the repeat stops
					// once mCountLiveCheck passes the limit in liveCheck, which then reports
					// failure.
					execute( mIsTerminate, mIsAppToApp );
				}
			} catch (Throwable e) {
				// Rethrows any error from the reflective calls unchanged.
				throw sneakyThrow(e);
			}
		}
		
		@Override
		public void onFailure(String statusCode, String statusMsg) {
			// Forwarded unchanged; onWithdrawTPayInstanceFail adds the app-name text in front of
			// statusMsg.
			onWithdrawTPayInstanceFail( statusCode, statusMsg );
		}
	};
	
	private void onWithdrawTPayInstanceSuccess() {
		if (mOnWithdrawTPayInstanceListener != null) {
			mOnWithdrawTPayInstanceListener.onWithdrawTPayInstanceSuccess();
		}
	}

	/**
	 * Builds the failure text as a formatted string resource holding the app name, followed by
	 * statusMsg with a prefix, or by a default text when statusMsg is null. Nothing is built when
	 * no listener is set.
	 */
	private void onWithdrawTPayInstanceFail(String statusCode, String statusMsg) {
		try {
			if (mOnWithdrawTPayInstanceListener != null) {
				final String	mTmoneyName = mTmoneyData.getAppName();
				StringBuilder	failBuilder = new StringBuilder();
				// Picks one of two string resources by comparing a parsed decoded number with a
				// constant.
				int	failStringId = Integer.parseInt( StringDecoder.decode(-920656819, 1149494060, new byte[] { }, false) ) <= 2131822363 ? R.string.mag_info_alft_05 : R.string.mag_info_alft_06;
				
				Object[]	formatArgs = new Object[Integer.parseInt( StringDecoder.decode(new byte[] { 72 }, -1535820796, -2111094569, -1565375219, false) ) > 0 ? 1 : 0];
				formatArgs[Integer.parseInt( StringDecoder.decode(1636809949, new byte[] { }, -1579035363, 1289978563, 2017709825, false) ) > 1 ? 1 : 0] = mTmoneyName;
				Object[]	stringArgs = new Object[Integer.parseInt( StringDecoder.decode(-484382472, 785953160, -1589895418, new byte[] { }, false) ) <= 3 ? 2 : 3];
				stringArgs[Integer.parseInt( StringDecoder.decode(1636809949, new byte[] { }, -1579035363, 1289978563, 2017709825, false) ) > 1 ? 1 : 0] = failStringId;
				stringArgs[Integer.parseInt( StringDecoder.decode(new byte[] { 72 }, -1535820796, -2111094569, -1565375219, false) ) > 0 ? 1 : 0] = formatArgs;
				// GET_FORMATTED_STRING_ID is invoked on mContext with the resource id and the
				// app-name argument array.
				String	failString = (String) MethodInvoker.invoke(mContext, MethodInvoker.GET_FORMATTED_STRING_ID, stringArgs);
				
				Object[]	appendArgs = new Object[Integer.parseInt( StringDecoder.decode(new byte[] { 72 }, -1535820796, -2111094569, -1565375219, false) ) > 0 ? 1 : 0];
				appendArgs[Integer.parseInt( StringDecoder.decode(1636809949, new byte[] { }, -1579035363, 1289978563, 2017709825, false) ) > 1 ? 1 : 0] = failString;
				failBuilder = (StringBuilder) MethodInvoker.invoke(failBuilder, MethodInvoker.APPEND_STRING_ID, appendArgs);
				
				// A null status is replaced by a default text so the appended message never reads
				// as "null".
				if (statusMsg != null) {
					final String	prefix = StringDecoder.decode(-269316876, -263535445, new byte[] { }, 604171508, false);
					Object[]	prefixArgs = new Object[Integer.parseInt( StringDecoder.decode(new byte[] { 72 }, -1535820796, -2111094569, -1565375219, false) ) > 0 ? 1 : 0];
					prefixArgs[Integer.parseInt( StringDecoder.decode(1636809949, new byte[] { }, -1579035363, 1289978563, 2017709825, false) ) > 1 ? 1 : 0] = prefix;
					statusMsg = (String) MethodInvoker.invoke(MethodInvoker.invoke(MethodInvoker.invoke(new StringBuilder(), MethodInvoker.APPEND_STRING_ID, prefixArgs), MethodInvoker.APPEND_STRING_ID, new Object[] { statusMsg }), MethodInvoker.TO_STRING_ID, new Object[0]);
				} else {
					statusMsg = StringDecoder.decode(-1712387580, 980652400, 1254103036, new byte[0], 1264305977, false);
				}

				// Final message is the resource text in failBuilder followed by the prefixed or
				// default status text.
				statusMsg = (String) MethodInvoker.invoke(MethodInvoker.invoke(failBuilder, MethodInvoker.APPEND_STRING_ID, new Object[] { statusMsg }), MethodInvoker.TO_STRING_ID, new Object[0]);
				
				mOnWithdrawTPayInstanceListener.onWithdrawTPayInstanceFail(statusCode, statusMsg);
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * mTmoneyData comes from CardManager2.getInstance, while mTmoney and the live-check handler
	 * are new objects for each WithdrawTPayInstance.
	 */
	public WithdrawTPayInstance(Context context) {
		mContext = context;

		mTmoneyData 				= CardManager2.getInstance( mContext );
		mTmoney		 				= new NetworkClient( mContext );
		mLiveCheckServiceInstance 	= new LiveCheckHandler( mContext, null, false, true, onLiveCheckResult );
	}

	/**
	 * Entry point; the result arrives later through the listener, not as a return value.
	 */
	public void execute(boolean isTerminate, boolean isAppToApp) {
		try {
			mIsTerminate 	= isTerminate;
			mIsAppToApp 	= isAppToApp;
			
			// Adds 1 or 0 depending on a comparison on a parsed decoded number.
			mCountLiveCheck += Integer.parseInt( StringDecoder.decode(new byte[] { 72 }, -1535820796, -2111094569, -1565375219, false) ) > 0 ? 1 : 0;
			
			final String	countPrefix = StringDecoder.decode(-516026470, new byte[] { }, -568221943, 1802719981, false);
			Object[]	prefixArgs = new Object[Integer.parseInt( StringDecoder.decode(new byte[] { 72 }, -1535820796, -2111094569, -1565375219, false) ) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt( StringDecoder.decode(1636809949, new byte[] { }, -1579035363, 1289978563, 2017709825, false) ) > 1 ? 1 : 0] = countPrefix;
			StringBuilder	logBuilder = (StringBuilder) MethodInvoker.invoke(new StringBuilder(), MethodInvoker.APPEND_STRING_ID, prefixArgs);
			
			Object[]	countArgs = new Object[Integer.parseInt( StringDecoder.decode(new byte[] { 72 }, -1535820796, -2111094569, -1565375219, false) ) > 0 ? 1 : 0];
			countArgs[Integer.parseInt( StringDecoder.decode(1636809949, new byte[] { }, -1579035363, 1289978563, 2017709825, false) ) > 1 ? 1 : 0] = mCountLiveCheck;
			logBuilder = (StringBuilder) MethodInvoker.invoke(logBuilder, MethodInvoker.APPEND_INT_ID, countArgs);
			
			final String	countSuffix = StringDecoder.decode(-1509693478, -678291127, new byte[] { }, false);
			Object[]	suffixArgs = new Object[Integer.parseInt( StringDecoder.decode(new byte[] { 72 }, -1535820796, -2111094569, -1565375219, false) ) > 0 ? 1 : 0];
			suffixArgs[Integer.parseInt( StringDecoder.decode(1636809949, new byte[] { }, -1579035363, 1289978563, 2017709825, false) ) > 1 ? 1 : 0] = countSuffix;
			
			// Logs the prefix, the current count and a suffix as one line.
			LogWriter.log( TAG, (String) MethodInvoker.invoke(MethodInvoker.invoke(logBuilder, MethodInvoker.APPEND_STRING_ID, suffixArgs), MethodInvoker.TO_STRING_ID, new Object[Integer.parseInt( StringDecoder.decode(1636809949, new byte[] { }, -1579035363, 1289978563, 2017709825, false) ) <= 1 ? 0 : 1]) );
			
			// The MBR0003 request runs asynchronously; every later step starts from one of its two
			// callbacks.
			new MBR0003Instance(mContext, new APIInstance.OnConnectionListener() {
				@Override
				public void onConnectionSuccess(final String pCode, final ResponseDTO dto) {
					try {
						final MBR0003ResponseDTO resDTO = (MBR0003ResponseDTO) dto;
						
						// The response is handed to mTmoneyData before the partner token and the
						// balance-check flag are read from it.
						mTmoneyData.setResponse( resDTO );
						final String	partnerToken = mTmoneyData.getPartnerToken();
						final String	partnerCode = ServiceCodes.EPARTNER_CODE.TPAY.getCode();
						
						Object[]	args = new Object[Integer.parseInt( StringDecoder.decode(-186989087, -234445352, -1725432473, new byte[] { 68 }, 1655493442, false) ) <= 3 ? 2 : 3];
						args[Integer.parseInt( StringDecoder.decode(764890806, -572726462, new byte[] { -89 }, 1293364970, 1145524578, false) ) > 1 ? 1 : 0] = partnerToken;
						args[Integer.parseInt( StringDecoder.decode(-649660526, -438907322, 1390010645, -31927471, new byte[] { }, false) ) <= 0 ? 0 : 1] = partnerCode;
						
						// A balance check runs only when CHECK_PARTNER_CODE accepts the token for
						// the TPAY partner code and canBalanceCheck is true; otherwise the balance
						// and live checks are skipped.
						if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.CHECK_PARTNER_CODE, args) && mTmoneyData.canBalanceCheck()) {
							balanceCheck();
						} else {
							executeWithdraw();
						}
					} catch (Throwable e) {
						throw sneakyThrow(e);
					}
				}
				
				@Override
				public void onConnectionError(final ApiConstants.EAPI_CONST errorApi, final String pCode, final String msg) {
					// A request error becomes a failure with a fixed decoded status code and the
					// error message.
					onWithdrawTPayInstanceFail( StringDecoder.decode(1709061343, 17174209, new byte[] { -81, -78 }, -1665314123, -1987120808, false), msg );
				}
			}).execute();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * Balance check for registered credit card.
	 */
	private void balanceCheck() {
		LogWriter.log( TAG, StringDecoder.decode(-98482110, new byte[] { }, 1148042618, false) );
		
		// The send result arrives asynchronously through the ResultHandler below.
		mTmoney.send(new ResultHandler() {
			@Override
			public void reportStatus(final String parameter, final String results, final int movingBalance) {
				try {
					boolean	doLiveCheck	= true;
					
					// The amount limit applies only when the registered-card platform is
					// available; otherwise the flow goes straight to liveCheck.
					if (mTmoneyData.isAvailable(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF_REGI_CARD)) {
						int	consumptionPossibleAmount = mTmoneyData.getRemainingCount();
						
						// Example: with getRemainingCount at 50000, a movingBalance of 60000 or -1
						// fails here and skips the live check, while exactly 50000 passes.
						if (movingBalance < 0 || movingBalance > consumptionPossibleAmount) {
							final String	errorCode = StringDecoder.decode(1322373972, -1573350110, 607248676, 561392619, new byte[] { }, false);
							final Context	context = getContext();
							int	messageId = Integer.parseInt( StringDecoder.decode(190571860, -141129450, 426108871, new byte[] { }, false) ) > 2131822680 ? R.string.msg_info_aflt_15 : R.string.msg_info_aflt_14;
							
							// Both amounts are formatted with NumberFormatter and placed in slots
							// chosen from parsed decoded numbers, matching the placeholders of the
							// chosen message resource.
							Object[]	formatArgs = new Object[Integer.parseInt( StringDecoder.decode(-848624067, new byte[] { }, -1631421294, -637404438, -14221976, false) ) > 1 ? 2 : 1];
							formatArgs[Integer.parseInt( StringDecoder.decode(-848577265, 983538328, 1543127078, 582421124, new byte[] { }, false) ) > 1 ? 1 : 0] = NumberFormatter.format(movingBalance);
							formatArgs[Integer.parseInt( StringDecoder.decode(-732218599, 1047889345, new byte[] { }, -182129811, false) ) > 0 ? 1 : 0] = NumberFormatter.format(consumptionPossibleAmount);
							Object[]	stringArgs = new Object[Integer.parseInt( StringDecoder.decode(-848624067, new byte[] { }, -1631421294, -637404438, -14221976, false) ) <= 1 ? 1 : 2];
							stringArgs[Integer.parseInt( StringDecoder.decode(-848577265, 983538328, 1543127078, 582421124, new byte[] { }, false) ) > 1 ? 1 : 0] = messageId;
							stringArgs[Integer.parseInt( StringDecoder.decode(-732218599, 1047889345, new byte[] { }, -182129811, false) ) > 0 ? 1 : 0] = formatArgs;
							
							onWithdrawTPayInstanceFail(errorCode, (String) MethodInvoker.invoke(context, MethodInvoker.GET_FORMATTED_STRING_ID, stringArgs));
							
							// Clearing the flag stops liveCheck after failure was already
							// reported, so the listener does not also get a later result.
							doLiveCheck = false;
						}
					}
					
					if (doLiveCheck) {
						liveCheck();
					}
				} catch (Throwable e) {
					throw sneakyThrow(e);
				}
			}
			
			@Override
			public void reportMessage(final String errCode, final String errMsg) {
				try {
					final String	logPrefix = StringDecoder.decode(-1950166560, 1424814744, 1845781866, new byte[] { }, false);
					Object[]	prefixArgs = new Object[Integer.parseInt( StringDecoder.decode(-732218599, 1047889345, new byte[] { }, -182129811, false) ) > 0 ? 1 : 0];
					prefixArgs[Integer.parseInt( StringDecoder.decode(-848577265, 983538328, 1543127078, 582421124, new byte[] { }, false) ) > 1 ? 1 : 0] = logPrefix;
					StringBuilder	logBuilder = (StringBuilder) MethodInvoker.invoke(new StringBuilder(), MethodInvoker.APPEND_STRING_ID, prefixArgs);
					
					Object[]	msgArgs = new Object[Integer.parseInt( StringDecoder.decode(-732218599, 1047889345, new byte[] { }, -182129811, false) ) > 0 ? 1 : 0];
					msgArgs[Integer.parseInt( StringDecoder.decode(-848577265, 983538328, 1543127078, 582421124, new byte[] { }, false) ) > 1 ? 1 : 0] = errMsg;
					
					LogWriter.log( TAG, (String) MethodInvoker.invoke(MethodInvoker.invoke(logBuilder, MethodInvoker.APPEND_STRING_ID, msgArgs), MethodInvoker.TO_STRING_ID, new Object[Integer.parseInt( StringDecoder.decode(-848577265, 983538328, 1543127078, 582421124, new byte[] { }, false) ) > 1 ? 1 : 0]) );
					
					// A transport error is logged with its message and forwarded with the original
					// code.
					onWithdrawTPayInstanceFail(errCode, errMsg);
				} catch (Throwable e) {
					throw sneakyThrow(e);
				}
			}
		});
	}
	
	private void liveCheck() {
		try {
			// the number of live checks is limited
			if (mCountLiveCheck <= (Integer.parseInt( StringDecoder.decode(-1576440854, new byte[] { }, 700195969, 230278984, false) ) <= 4 ? 3 : 4)) {
				// The auth key decides the branch below and is also passed to handleUserStatus.
				final String authKey = mTmoneyData.getAuthKey();
				
				Object[]	args = new Object[Integer.parseInt( StringDecoder.decode(new byte[] { 72 }, -1535820796, -2111094569, -1565375219, false) ) > 0 ? 1 : 0];
				args[Integer.parseInt( StringDecoder.decode(1636809949, new byte[] { }, -1579035363, 1289978563, 2017709825, false) ) > 1 ? 1 : 0] = authKey;

				// A key accepted by CHECK_AUTHKEY leads to withDraw and a new live check;
				// otherwise LiveCheckHandler handles the user status with a default text and a
				// flag chosen from a decoded number.
				if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.CHECK_AUTHKEY, args)) {
					withDraw();
				} else{
					mLiveCheckServiceInstance.handleUserStatus(authKey, StringDecoder.decode(-1712387580, 980652400, 1254103036, new byte[0], 1264305977, false), Integer.parseInt( StringDecoder.decode(1636809949, new byte[] { }, -1579035363, 1289978563, 2017709825, false) ) <= 1 ? false : true);
				}
			} else {
				// Reached once the count passes the limit, 3 or 4 depending on a decoded
				// comparison; with limit 3 and steps of 1, the fourth execute call ends here with
				// failure.
				onWithdrawTPayInstanceFail(StringDecoder.decode(-1788757895, -649965033, new byte[] { }, false), StringDecoder.decode(-1712387580, 980652400, 1254103036, new byte[0], 1264305977, false));
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Last step when the balance check is skipped: success comes directly, or only after MBR0006
	 * succeeds when mIsTerminate is set.
	 */
	private void executeWithdraw() {
		LogWriter.log( TAG, StringDecoder.decode(-1324896458, 954072095, 1718221214, 1501305854, new byte[] { }, false) );
		// when terminating, MBR0006 is called before success is reported
		if (mIsTerminate) {
			new MBR0006Instance( mContext, new APIInstance.OnConnectionListener() {
					@Override
					public void onConnectionSuccess(String statusCode, ResponseDTO data) {
						onWithdrawTPayInstanceSuccess();
					}

					@Override
					public void onConnectionError(ApiConstants.EAPI_CONST errorApi, String statusCode, String statusMsg) {
						// An MBR0006 error reports failure with its own fixed decoded status code,
						// and success is not reported.
						onWithdrawTPayInstanceFail( StringDecoder.decode(-778815684, -1231655625, 1154325007, new byte[] { }, false), statusMsg );
					}
			} ).execute();
		} else {
			onWithdrawTPayInstanceSuccess();
		}
	}
	
	/**
	 * Starts a live check only when the partner platform is available; otherwise it reports
	 * failure with a string resource.
	 */
	private void withDraw() {
		try {
			LogWriter.log( TAG, StringDecoder.decode(1778094290, new byte[] { }, 1949300578, 1353853976, 1336978195, false) );

			if (mTmoneyData.isAvailable(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF)) {
				final Bundle params	= new Bundle();
				
				final String	arrayKey = StringDecoder.decode(-1554256420, -2038838998, new byte[] { }, -1978634888, false);
				// Builds an int array of two or three entries whose slots and values are chosen
				// from parsed decoded numbers.
				int[]	arrayValue = new int[Integer.parseInt( StringDecoder.decode(-484382472, 785953160, -1589895418, new byte[] { }, false) ) > 3 ? 3 : 2];
				arrayValue[Integer.parseInt( StringDecoder.decode(1636809949, new byte[] { }, -1579035363, 1289978563, 2017709825, false) ) > 1 ? 1 : 0] = Integer.parseInt( StringDecoder.decode(1506283994, -1192399588, 751076459, 1303053628, new byte[] { }, false) ) > 4 ? 5 : 4;
				arrayValue[Integer.parseInt( StringDecoder.decode(new byte[] { 72 }, -1535820796, -2111094569, -1565375219, false) ) > 0 ? 1 : 0] = Integer.parseInt( StringDecoder.decode(new byte[] { 72 }, -1535820796, -2111094569, -1565375219, false) ) > 0 ? 1 : 0;
				Object[]	arrayArgs = new Object[Integer.parseInt( StringDecoder.decode(-484382472, 785953160, -1589895418, new byte[] { }, false) ) > 3 ? 3 : 2];
				arrayArgs[Integer.parseInt( StringDecoder.decode(1636809949, new byte[] { }, -1579035363, 1289978563, 2017709825, false) ) > 1 ? 1 : 0] = arrayKey;
				arrayArgs[Integer.parseInt( StringDecoder.decode(new byte[] { 72 }, -1535820796, -2111094569, -1565375219, false) ) > 0 ? 1 : 0] = arrayValue;
				MethodDispatcher2.dispatch(params, MethodDispatcher2.PUT_INT_ARRAY_ID, arrayArgs);
				
				final String	stringKey = StringDecoder.decode(1273734250, new byte[] { }, -1232912436, false);
				final String	stringValue = StringDecoder.decode(-763745068, 1360587691, new byte[] { }, false);
				Object[]	stringArgs = new Object[Integer.parseInt( StringDecoder.decode(-484382472, 785953160, -1589895418, new byte[] { }, false) ) <= 3 ? 2 : 3];
				stringArgs[Integer.parseInt( StringDecoder.decode(1636809949, new byte[] { }, -1579035363, 1289978563, 2017709825, false) ) > 1 ? 1 : 0] = stringKey;
				// The value slot is fixed at 1, unlike the computed key slot above.
				stringArgs[1] = stringValue;
				MethodInvoker.invoke(params, MethodInvoker.PUT_STRING_ID, stringArgs);
				
				ApiCallDispatcher2.dispatchCall(params, ApiCallDispatcher2.PUT_BOOLEAN_ID, new Object[]{StringDecoder.decode(1348413322, 940760936, 321428541, new byte[] { }, false), true});
				// Card count and remaining count from mTmoneyData are sent with the live-check
				// parameters.
				ApiCallDispatcher2.dispatchCall(params, ApiCallDispatcher2.PUT_INT_ID, new Object[]{StringDecoder.decode(1004589984, new byte[] { }, -1969376031, 1110532153, -2097273069, false), mTmoneyData.getCardCount()});
				ApiCallDispatcher2.dispatchCall(params, ApiCallDispatcher2.PUT_INT_ID, new Object[]{StringDecoder.decode(-829339378, 301814885, 1577263382, 786179315, new byte[] { }, false), mTmoneyData.getRemainingCount()});
				
				// The result returns asynchronously through onLiveCheckResult.
				mLiveCheckServiceInstance.startLiveCheck( params );
			} else {
				onWithdrawTPayInstanceFail( StringDecoder.decode(-1788757895, -649965033, new byte[] { }, false), (String) MethodInvoker.invoke(getContext(), MethodInvoker.GET_STRING_ID, new Object[]{R.string.msg_info_aflt_16}) );
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Returns the constructor's context, used for the string resource lookups.
	 */
	public Context getContext() {
		return mContext;
	}
	
	/**
	 * Replaces any earlier listener, so only one receives results.
	 */
	public void setOnWithdrawTpayInstanceListener(OnWithdrawTPayInstanceListener listener) {
		mOnWithdrawTPayInstanceListener = listener;
	}
	
	// rethrows anything raised by the reflective calls without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	/**
	 * statusCode in a failure comes from the failing step, and statusMsg is the full text built by
	 * onWithdrawTPayInstanceFail.
	 */
	public interface OnWithdrawTPayInstanceListener {
		void onWithdrawTPayInstanceSuccess();
		void onWithdrawTPayInstanceFail(String statusCode, String statusMsg);
	}
}
