/*
 * Sends attendance inquiry and attendance ask requests and routes each parsed response to one of
 * the two listeners given at construction. Each requestAttendance method puts a command and the
 * member management number from MemberPrefs into the request data. getParamMap serializes that
 * data with Gson into a parameter map, and request sends it through a new AttendResponseHandler.
 * The handler matches the response command against decoded values, parses the JSON into the
 * matching result type, and calls a success callback or onReceivedAttendError.
 * IMG_SOMETHING_IS_EMPTY is static, so its value is shared by every instance.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.dto.AttendAskResult;
import com.fenlera.dto.AttendImgData;
import com.fenlera.dto.AttendInquiryRequestData;
import com.fenlera.dto.AttendInquiryResult;

import java.util.HashMap;

import unnamed.ApiRequestBase;
import unnamed.Logger;
import unnamed.ApiConfig;
import unnamed.MethodDispatcher2;
import unnamed.MethodInvoker;
import unnamed.MemberPrefs;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class AttendInterface {

	/**
	 * Returned by getTag and used as the tag for every log call in this class.
	 */
	public static String TAG = "";
	public Context mContext;

	public interface OnAttendInquiryInterfaceListener {
		public void onReceivedAttendInquiry(AttendInquiryResult inquiryResult, boolean imgExsitYn);
		public void onReceivedAttendInquiryError(String errorCode, String errorMsg);
	}

	/**
	 * Must be non-null: the inquiry branch of onResponse dereferences it, and a
	 * NullPointerException there is caught and turned into an error callback instead.
	 */
	public OnAttendInquiryInterfaceListener onAttendanceInquiryInterfaceListener;

	public interface OnAttendanceAskInterfaceListener {
		public void onReceivedAttendAsk(AttendAskResult askResult);
		public void onReceivedAttendAskError(String errorCode, String errorMsg);
	}

	public OnAttendanceAskInterfaceListener onAttendanceAskInterfaceListener;

	public MemberPrefs mMemberData;

	public static final String PARSING_FAILED = "9999";

	/** 출석부 이미지 중 1개의 값이 NULL 일 경우 처리함. */
	public static boolean IMG_SOMETHING_IS_EMPTY = false;

	// attend_command
	public static final String CMD_ATTENDANCE_INQUIRY = "";
	public static final String CMD_ATTENDANCE_ASK = "";

	public static final String MAX_ATTEND_POINT = "";
	public static final String MAX_ATTEND_COMBO = "";

	/**
	 * @param context Context
	 * @param inquiryListener OnAttendInquiryInterfaceListener
	 * @param askListener OnAttendanceAskInterfaceListener
	 */
	public AttendInterface(Context context, OnAttendInquiryInterfaceListener inquiryListener, OnAttendanceAskInterfaceListener askListener) {
		this.mContext = context;
		this.onAttendanceInquiryInterfaceListener = inquiryListener;
		this.onAttendanceAskInterfaceListener = askListener;
		// Fetched once here, but the manage number itself is read on every request call, so each
		// request sends the currently stored value.
		mMemberData = MemberPrefs.getInstance(mContext);
	}

	/**
	 * Inner class so it can reach the enclosing instance's listeners and onReceivedAttendError;
	 * request creates a new handler for each call.
	 */
	public class AttendResponseHandler extends ApiRequestBase {

		@Override
		public String getTag() {
			return TAG;
		}

		@Override
		public void onResponse(String response, byte[] data) {

			// Read before the try so the catch block can still pass the command to the error path.
			String cmd = getRequestCmd();

			try {

				byte[] responseByte = data;

				// A null body skips both branches and reaches the generic error call with null
				// code and message.
				if (responseByte != null) {
					Gson gsonObj = new Gson();
					// Decodes the bytes with the platform default charset.
					String resultData = new String(responseByte);
					Logger.d(TAG, StringDecoder.decode(-1816491494, 360853683, new byte[]{}, false) + cmd + StringDecoder.decode(new byte[]{}, 2024663122, -1347310856, false) + getRequestUrl());
					Logger.d(TAG, StringDecoder.decode(-1816491494, 360853683, new byte[]{}, false) + cmd + StringDecoder.decode(-208666075, new byte[]{}, 791940376, 1253062672, false) + resultData);

					// A command matching neither decoded value skips both branches and ends in the
					// generic error call below.
					if (cmd.equals(StringDecoder.decode(-2070962186, -1932237677, new byte[]{}, 1031790659, false))) { // 출석 부 조회
						AttendInquiryResult result = gsonObj.fromJson(resultData, AttendInquiryResult.class);

						// Gson returns null for empty input, which also falls through to the
						// generic error call.
						if (result != null) {
							// A missing result code throws here, and the catch reports it as an
							// error with null code and message.
							if (result.getResultCode().equals(StringDecoder.decode(-1423168869, -2062622710, new byte[]{}, 1339648305, 451191814, false))) {
								result.setCmd(cmd);

								AttendImgData aid = result.getResultImg();


								// True when any of the three image paths is null or empty; the
								// flag is then set from a decoded number being positive.
								if(TextUtils.isEmpty(aid.getBtmImgPath()) || TextUtils.isEmpty(aid.getMdlImgPath()) || TextUtils.isEmpty(aid.getTopImgPath()) ){
									IMG_SOMETHING_IS_EMPTY = Integer.parseInt(StringDecoder.decode(new byte[]{}, 694575144, -1816881242, false)) > 0;
								}
								Logger.d(TAG, StringDecoder.decode(new byte[]{}, 2002090223, 526442241, -53892269, false) + IMG_SOMETHING_IS_EMPTY);

								onAttendanceInquiryInterfaceListener.onReceivedAttendInquiry(result, IMG_SOMETHING_IS_EMPTY);

							} else {
								onReceivedAttendError(cmd, result.getResultCode(), result.getResultMessage());
							}
							// Skips the generic error call, because both the success and the
							// server-reported failure have already been delivered.
							return;
						}
					} else if (cmd.equals(StringDecoder.decode(-1246756371, -1697532334, 1812095424, 1595067323, new byte[]{}, false))) {
						AttendAskResult result = gsonObj.fromJson(resultData, AttendAskResult.class);

						if (result != null) {
							if (result.getResultCode().equals(StringDecoder.decode(-1423168869, -2062622710, new byte[]{}, 1339648305, 451191814, false))) {
								onAttendanceAskInterfaceListener.onReceivedAttendAsk(result);

							} else {
								onReceivedAttendError(cmd, result.getResultCode(), result.getResultMessage());
							}
							return;
						}
					}
				}
				onReceivedAttendError(cmd, null, null);

			} catch (Exception e) {
				// Any exception lands here, including malformed JSON and exceptions thrown by a
				// listener, and is reported with null code and message.
				onReceivedAttendError(cmd, null, null);
			}
		}
	}

	/**
	 * Each check goes through MethodInvoker. When the code check returns true, the code is
	 * replaced with a decoded value. When the message check returns true, the message is replaced
	 * with a string resource fetched via the context's Resources. The command then decides which
	 * listener receives the error.
	 */
	private void onReceivedAttendError(String cmd, String resultCode, String resultMsg) {
		try {
			String errorCode = resultCode;
			String errorMsg = resultMsg;

			// Argument array sizes and slots are computed from decoded values
			int checkMethodId = MethodInvoker.CHECK_METHOD_ID;
			Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-5}, -443991109, -1475326456, false)) > 0 ? 1 : 0];
			codeArgs[Integer.parseInt(StringDecoder.decode(-489868646, -867658058, 1039921923, 318139557, new byte[]{}, false)) > 1 ? 1 : 0] = resultCode;
			if ((Boolean) MethodInvoker.invokeOperation(null, checkMethodId, codeArgs)) {
				errorCode = StringDecoder.decode(-877457093, -1620135346, new byte[]{}, false);
			}

			int msgCheckMethodId = MethodInvoker.CHECK_METHOD_ID;
			Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -443991109, -1475326456, false)) > 0 ? 1 : 0];
			msgArgs[Integer.parseInt(StringDecoder.decode(-489868646, -867658058, 1039921923, 318139557, new byte[]{}, false)) > 1 ? 1 : 0] = resultMsg;
			if ((Boolean) MethodInvoker.invokeOperation(null, msgCheckMethodId, msgArgs)) {
				Resources resources = (Resources) MethodInvoker.invokeOperation(mContext, MethodInvoker.GET_RESOURCES_ID,
						new Object[Integer.parseInt(StringDecoder.decode(-489868646, -867658058, 1039921923, 318139557, new byte[]{}, false)) > 1 ? 1 : 0]);
				// Picks the inquiry-failed string when the decoded integer is at or below the
				// fixed bound, and the mileage string otherwise.
				int stringId = Integer.parseInt(StringDecoder.decode(-769432046, -2106911306, -1910275439, new byte[]{}, -1395668627, false)) <= 2131824408
						? R.string.str_attend_inquiry_failed : R.string.str_attend_mileage;
				int getStringMethodId = MethodInvoker.GET_STRING_ID;
				Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -443991109, -1475326456, false)) > 0 ? 1 : 0];
				stringArgs[Integer.parseInt(StringDecoder.decode(-489868646, -867658058, 1039921923, 318139557, new byte[]{}, false)) > 1 ? 1 : 0] = stringId;
				errorMsg = (String) MethodInvoker.invokeOperation(resources, getStringMethodId, stringArgs);
			}

			// Decoded with the same arguments as the command set in requestAttendanceAsk, so ask
			// failures go to the ask listener and every other command goes to the inquiry
			// listener.
			String askCmd = StringDecoder.decode(-1399523308, new byte[]{}, 689129075, -1773159799, -807473654, false);
			int askCheckMethodId = MethodInvoker.ASK_CHECK_ID;
			Object[] askArgs = new Object[Integer.parseInt(StringDecoder.decode(1372700782, new byte[]{4}, -903062198, false)) > 1 ? 2 : 1];
			askArgs[Integer.parseInt(StringDecoder.decode(-489868646, -867658058, 1039921923, 318139557, new byte[]{}, false)) > 1 ? 1 : 0] = askCmd;
			askArgs[1] = cmd;
			if ((Boolean) MethodInvoker.invokeOperation(null, askCheckMethodId, askArgs)) {
				onAttendanceAskInterfaceListener.onReceivedAttendAskError(errorCode, errorMsg);
			} else {
				onAttendanceInquiryInterfaceListener.onReceivedAttendInquiryError(errorCode, errorMsg);
			}
		} catch (Throwable t) {
			// Exceptions from the checks or from a listener propagate unchanged; when this method
			// runs from the catch in onResponse, they escape onResponse.
			throw sneakyThrow(t);
		}
	}

	/**
	 * Serializes the request into JSON and passes the empty map, a decoded key and the JSON to
	 * MethodDispatcher2; the map is returned as that call leaves it.
	 */
	private HashMap<String, String> getParamMap(AttendInquiryRequestData requestData) {
		try {
			Gson gsonObj;
			// Fallback value that is sent if serialization below throws.
			String json = StringDecoder.decode(-1305410439, new byte[0], 575490686, 281722106, false);
			HashMap<String, String> paramMap = new HashMap<String, String>();

			// JSON 생성
			try {
				gsonObj = new Gson();
				json = gsonObj.toJson(requestData);
			} catch (Exception e) {
				// Only logs, so the request still goes out with the fallback JSON.
				Logger.e(TAG, StringDecoder.decode(new byte[]{}, -1603781493, -354000297, false));
			}

			String paramKey = StringDecoder.decode(new byte[]{}, -1584006676, 729785055, 2021063459, 419211139, false);
			int paramMapMethodId = MethodDispatcher2.PARAM_MAP_ID;
			// Argument array size and slots are computed from decoded values
			Object[] paramArgs = new Object[Integer.parseInt(StringDecoder.decode(1372700782, new byte[]{4}, -903062198, false)) <= 3 ? 2 : 3];
			paramArgs[Integer.parseInt(StringDecoder.decode(-489868646, -867658058, 1039921923, 318139557, new byte[]{}, false)) > 1 ? 1 : 0] = paramKey;
			paramArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -443991109, -1475326456, false)) > 0 ? 1 : 0] = json;
			MethodDispatcher2.invokeByCode(paramMap, paramMapMethodId, paramArgs);

			return paramMap;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Sends the request; the response is handled by {@link AttendResponseHandler}.
	 */
	public void request(HashMap<String, String> paramMap, ServiceCodes.MKTP_CMD command) {

		ApiConfig configObj = ApiConfig.getInstance(mContext);
		// Both attendance commands are sent to this same configured path.
		String API_PATH = configObj.getCouponListPath();

		new AttendResponseHandler().send(command, API_PATH, paramMap, ApiRequestBase.DEFAULT_MODE);
	}

	/*********************************************************************************************
	 * 출석 부 조회 API 호출.
	 *
	 * @param data
	 * @see AttendInquiryRequestData
	 */
	public void requestAttendanceInquiry(AttendInquiryRequestData data) {
		// Set before getParamMap runs, so both the command and the member number end up in the
		// serialized JSON.
		data.setCmd(StringDecoder.decode(new byte[]{}, -1377710510, -695521060, -845319302, 894547349, false));
		data.setMbrMngNo(mMemberData.getManageNumber());
		request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_ATTENDANCE_INQUIRY);
	}

	/*********************************************************************************************
	 * 출석 체크 API 호출.
	 *
	 * @param data
	 * @see AttendInquiryRequestData
	 */
	public void requestAttendanceAsk(AttendInquiryRequestData data) {
		// Same decoded value that onReceivedAttendError compares against to route failures to the
		// ask listener.
		data.setCmd(StringDecoder.decode(-1399523308, new byte[]{}, 689129075, -1773159799, -807473654, false));
		data.setMbrMngNo(mMemberData.getManageNumber());
		request(getParamMap(data), ServiceCodes.MKTP_CMD.CMD_ATTENDANCE_ASK);
	}

	/** Rethrows the given throwable unchanged without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so a checked throwable passes through without a throws clause;
		// the RuntimeException return type lets callers write throw sneakyThrow(t) to satisfy flow
		// analysis.
		throw (T) thrown;
	}

}
