/*
 * Sends simple-setup commands to a server and turns each reply into saved preference state plus a
 * listener callback. Each public request method writes its command into the request data and goes
 * through request, which serializes the data to JSON under one map key and hands it to a new
 * SimpleSetupRequest aimed at the profile base path. When the reply arrives, onResponse parses it
 * into a SimpleSetupInfoResult. If the result code matches a fixed expected code, it saves
 * command-specific data through SimpleSetupPrefs; otherwise it records a different set of fallback
 * flags. Either way it then tells the listener. The context and listener given to the constructor
 * are shared by every request this instance issues.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;

import java.util.HashMap;

import unnamed.ApiConfig;
import unnamed.AppLogger;
import unnamed.ApiRequestBase;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.ServiceCodes;
import unnamed.SimpleSetupPrefs;
import unnamed.StringDecoder;

public class SimpleSetupInfoInterface {

	public static String decodeString(String s) { return StringDecoder.decodeString(s); }
	public final String TAG = "SimpleSetupInfoInterface";
	public static final int SEND_MONEY_NOTIFICATION_ID = 40000;

	/**
	 * Callbacks for a parsed reply or an error; both error forms have default bodies, so a
	 * listener overrides only the form it wants.
	 */
	public interface OnSimpleSetupInfoInterfaceListener {
		void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult resultData);
		// listeners written with a number for the code get it here (-1 where the code is no number)
		default void onReceivedSimpleSetupInfoError(String errCode, String errMessage, String commandName) {
			int code;
			try {
				// The string form always forwards to the int form, so a listener that overrides
				// only the int form still gets server codes: "17" arrives as 17, "E17" as -1.
				code = Integer.parseInt(errCode);
			} catch (NumberFormatException e) {
				code = -1;
			}
			onReceivedSimpleSetupInfoError(code, errMessage, commandName);
		}
		/**
		 * Empty by default, so a listener that overrides neither error form drops errors silently.
		 */
		default void onReceivedSimpleSetupInfoError(int errCode, String errMessage, String commandName) {
		}
	}

	/**
	 * Read by every SimpleSetupRequest this instance creates, both for resource strings and as the
	 * key to SimpleSetupPrefs.
	 */
	public Context mContext;
	public OnSimpleSetupInfoInterfaceListener mOnSimpleSetupInfoInterfaceListener;
	/**
	 * A non-static inner class, so each request reads the outer context, listener and TAG at the
	 * moment its reply arrives.
	 */
	public class SimpleSetupRequest extends ApiRequestBase
	{
		public ServiceCodes.MKTP_CMD mCmd;
		public String mCommandName;

		@Override
		public String getTag() {
			return TAG;
		}

		@Override
		public void onResponse(final String url, final byte[] response) {
			try {
				// The command and its name are read back from the base request before branching,
				// because every branch below compares against mCommandName.
				mCmd = getCmd();
				mCommandName = getCommandName();

				// Only the exception path uses this, as the fallback for the first half of its
				// error message.
				int defaultMessageId = R.string.msg_err_nerwork_server_failure_retry;

				try {
					if (response != null) {
						SimpleSetupInfoResult serverData;
						Gson gson = new Gson();

						String strResult = new String(response);
						AppLogger.d(TAG, StringDecoder.decode(510102168, new byte[]{}, 526154667, 737903433, 1623937211, false));
						if (mContext != null) {
							AppLogger.d(TAG, StringDecoder.decode(914034384, -1003270931, new byte[]{}, 658447712, 2130082779, false) + mCommandName + StringDecoder.decode(new byte[]{-28}, -278852649, -1430796685, 5295098, -968139833, false) + mContext.getString(mCmd.getIntTitle()) + StringDecoder.decode(new byte[]{}, -1276822615, -903887847, -1858650211, false) + strResult);
						}

						// Malformed JSON throws and empty text yields null, which fails at
						// getResultCode; both end in the catch below and produce the generic error
						// message.
						serverData = gson.fromJson(strResult, SimpleSetupInfoResult.class);
						if (serverData.getResultCode().equals(StringDecoder.decode(-97652745, new byte[]{}, 1842474234, -1786301881, false))) {
							// Stamps the command name onto the result so that one listener shared
							// by several requests can tell which command answered.
							serverData.setCommand(mCommandName);
							// Each command saves a different piece of state; commands not listed
							// here, such as CMD_OTHERS_STATUS or CMD_SIMPLE_SETUP_REGIST, save
							// nothing but still reach the listener.
							if (TextUtils.equals(mCommandName, ServiceCodes.MKTP_CMD.CMD_CHANGE_STATUS_PRINCE.getCmd())) { // 임금 상태정보변경
								SimpleSetupPrefs.getInstance(mContext).saveReceiveFlags();
							} else if (TextUtils.equals(mCommandName, ServiceCodes.MKTP_CMD.CMD_CHANGE_STATUS_KING.getCmd())) { // 대왕 상태정보변경
								SimpleSetupPrefs.getInstance(mContext).saveSendFlags();
							} else if (TextUtils.equals(mCommandName, ServiceCodes.MKTP_CMD.CMD_SIMPLE_SETUP_LIST_FOR_KING.getCmd())) { // 대왕 간편설정목록조회
								SimpleSetupPrefs.getInstance(mContext).saveSetupResult(serverData);
							} else if (TextUtils.equals(mCommandName, ServiceCodes.MKTP_CMD.CMD_SIMPLE_SETUP_LIST_FOR_PRINCE.getCmd())) { // 임금 간편설정목록조회
								SimpleSetupPrefs.getInstance(mContext).saveSendResult(serverData);
							} else if (TextUtils.equals(mCommandName, ServiceCodes.MKTP_CMD.CMD_EXCUTION_LIST_FOR_KING.getCmd())) { // 대왕 진행내역조회
								SimpleSetupPrefs.getInstance(mContext).saveApprovedItems(serverData);
							} else if (TextUtils.equals(mCommandName, ServiceCodes.MKTP_CMD.CMD_EXCUTION_LIST_FOR_PRINCE.getCmd())) {  // 임금 진행내역조회
								SimpleSetupPrefs.getInstance(mContext).saveProgressCount(serverData);
							} else if (TextUtils.equals(mCommandName, ServiceCodes.MKTP_CMD.CMD_MY_STATUS.getCmd())) { // 자신의 임금/대왕 여부 체크
								// A reply with no result data throws here and ends in the catch,
								// which sends the generic error rather than a result.
								SimpleSetupPrefs.getInstance(mContext).updateSetupState(serverData.getResultData().getSendRecvStatusCode());
							}

							// Runs after the preferences are saved, so a listener that reads
							// SimpleSetupPrefs already sees the new values.
							if (mOnSimpleSetupInfoInterfaceListener != null)
								mOnSimpleSetupInfoInterfaceListener.onReceivedSimpleSetupInfoResult(serverData);
						} else {
							// On a non-matching code, only the four list commands record fallback
							// state. A failed king setup list, for example, calls saveSendFlags,
							// the same call a successful king status change makes.
							if (TextUtils.equals(mCommandName, ServiceCodes.MKTP_CMD.CMD_SIMPLE_SETUP_LIST_FOR_KING.getCmd())) {
								SimpleSetupPrefs.getInstance(mContext).saveSendFlags();
							} else if (TextUtils.equals(mCommandName, ServiceCodes.MKTP_CMD.CMD_SIMPLE_SETUP_LIST_FOR_PRINCE.getCmd())) {
								SimpleSetupPrefs.getInstance(mContext).saveReceiveFlags();
							} else if (TextUtils.equals(mCommandName, ServiceCodes.MKTP_CMD.CMD_EXCUTION_LIST_FOR_KING.getCmd())) {
								SimpleSetupPrefs.getInstance(mContext).saveStatusFlag();
							} else if (TextUtils.equals(mCommandName, ServiceCodes.MKTP_CMD.CMD_EXCUTION_LIST_FOR_PRINCE.getCmd())) {
								SimpleSetupPrefs.getInstance(mContext).clearApproveProgress();
							}

							// Passes the server's own code as a string, so it goes through the
							// parsing overload.
							if (mOnSimpleSetupInfoInterfaceListener != null)
								mOnSimpleSetupInfoInterfaceListener.onReceivedSimpleSetupInfoError(serverData.getResultCode(), serverData.getResultMessage(), mCommandName);
						}
					} else {
						// With no response body, the listener gets a fixed error code and a
						// message made of two resource strings, each chosen by comparing a decoded
						// number with a constant.
						AppLogger.d(TAG, StringDecoder.decode(1545339531, 539936358, new byte[]{}, false));
						if (mOnSimpleSetupInfoInterfaceListener != null)
							mOnSimpleSetupInfoInterfaceListener.onReceivedSimpleSetupInfoError(StringDecoder.decode(new byte[]{}, 887035773, -1765833985, false),
									mContext.getString(Integer.parseInt(StringDecoder.decode(243754525, new byte[]{}, 576196362, -814463796, false)) > 2131822607 ? R.string.msg_err_nerwork_server_type_kscc : R.string.msg_err_nerwork_server_failure_retry)
											+ mContext.getString(Integer.parseInt(StringDecoder.decode(689273366, -1637886308, new byte[]{}, 1735194108, false)) > 2131822611 ? R.string.msg_err_network_server_failure_callcenter : R.string.msg_err_network_server_failure)
											.toString(), mCommandName);
					}
				} catch (Exception e) {
					// This catch also covers exceptions thrown by the listener's success callback,
					// so a listener that throws there also receives an error callback for the same
					// reply.
					AppLogger.e(TAG, AppLogger.stackTraceOf(e));
					if (mOnSimpleSetupInfoInterfaceListener != null) {
						OnSimpleSetupInfoInterfaceListener listener = mOnSimpleSetupInfoInterfaceListener;
						String errCode = StringDecoder.decode(new byte[]{}, 887035773, -1765833985, false);
						StringBuilder builder = new StringBuilder();

						// Strings are resolved and appended through the reflective dispatcher
						int firstMessageId = Integer.parseInt(StringDecoder.decode(243754525, new byte[]{}, 576196362, -814463796, false)) > 2131822607 ? R.string.msg_err_nerwork_server_type_kscc : defaultMessageId;
						Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decode(655940839, new byte[]{}, 2137356876, 944532771, -769361422, false)) > 0 ? 1 : 0];
						firstArgs[Integer.parseInt(StringDecoder.decode(297056975, new byte[]{}, 1345413775, 1767615630, 632648858, false)) > 1 ? 1 : 0] = firstMessageId;
						// The error message is built in four steps through the dispatcher: look up
						// the first resource string, append it to the builder, look up the second,
						// then append it and convert the whole to a string.
						String firstMessage = (String) OperationDispatcher.invoke(mContext, OperationDispatcher.GET_STRING, firstArgs);

						Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decode(655940839, new byte[]{}, 2137356876, 944532771, -769361422, false)) > 0 ? 1 : 0];
						appendArgs[Integer.parseInt(StringDecoder.decode(297056975, new byte[]{}, 1345413775, 1767615630, 632648858, false)) > 1 ? 1 : 0] = firstMessage;
						StringBuilder appended = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND, appendArgs);

						int secondMessageId = Integer.parseInt(StringDecoder.decode(689273366, -1637886308, new byte[]{}, 1735194108, false)) > 2131822613 ? R.string.msg_err_network_setting : R.string.msg_err_network_server_failure_callcenter;
						Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(655940839, new byte[]{}, 2137356876, 944532771, -769361422, false)) > 0 ? 1 : 0];
						secondArgs[Integer.parseInt(StringDecoder.decode(297056975, new byte[]{}, 1345413775, 1767615630, 632648858, false)) > 1 ? 1 : 0] = secondMessageId;
						Object[] secondAppendArgs = {(String) OperationDispatcher.invoke(mContext, OperationDispatcher.GET_STRING, secondArgs)};

						listener.onReceivedSimpleSetupInfoError(errCode,
								(String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(appended, OperationDispatcher.APPEND, secondAppendArgs),
										OperationDispatcher.TO_STRING, new Object[0]), mCommandName);
					}
				}
			} catch (Throwable t) {
				// Rethrows errors from outside the inner catch unchanged, including checked
				// exceptions, without wrapping them.
				throw sneakyThrow(t);
			}
		}
	}

	/**
	 * The listener may be null, since every callback site checks for it; the context is used
	 * without such a check on the error paths.
	 */
	public SimpleSetupInfoInterface(Context context, OnSimpleSetupInfoInterfaceListener listener) {
		mContext = context;
		mOnSimpleSetupInfoInterfaceListener = listener;
	}

	/**
	 * Builds the request parameters: the whole request object becomes one JSON string stored under
	 * a single key.
	 */
	private HashMap<String, String> getParamMap(SimpleSetupInfoRequestData requestData) {
		try {
			// This starting value is what gets sent if Gson serialization fails, because the catch
			// only logs.
			String strData = StringDecoder.decode(new byte[0], -487812733, -1379230459, 1202547943, 1634940751, false);
			HashMap<String, String> result = new HashMap<>();
			try {
				Gson gson = new Gson();
				strData = gson.toJson(requestData);
			} catch (Exception e) {
				AppLogger.e(TAG, StringDecoder.decode(1015265176, 323485318, new byte[]{}, -1953583391, -278131061, false));
			}
			String paramKey = StringDecoder.decode(945142991, 1376465547, new byte[]{}, -819866661, false);
			int putOperation = MethodDispatcher2.MAP_PUT;
			Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(-393579029, new byte[]{}, 2061951426, 1003432508, 1933059154, false)) <= 3 ? 2 : 3];
			putArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1371725999, 1104615341, 1782434426, false)) > 1 ? 1 : 0] = paramKey;
			putArgs[Integer.parseInt(StringDecoder.decode(-263058856, 755440962, new byte[]{}, false)) > 0 ? 1 : 0] = strData;
			// The put is made through the dispatcher, with the key and the JSON text as its two
			// arguments.
			MethodDispatcher2.invoke(result, putOperation, putArgs);

			return result;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private void request(SimpleSetupInfoRequestData requestData, ServiceCodes.MKTP_CMD cmd) {
		HashMap<String, String> requestParams = getParamMap(requestData);

		ApiConfig config = ApiConfig.getInstance(mContext);
		// A new request object per call, so command fields set for one reply never carry over into
		// another.
		SimpleSetupRequest req = new SimpleSetupRequest();
		// Returns at once; the reply is handled later in SimpleSetupRequest.onResponse.
		req.execute(cmd, config.getProfileBasePath(), requestParams, ApiRequestBase.DEFAULT_MODE);
	}

	public void requesGiftSimple(ServiceCodes.MKTP_CMD cmd, SimpleSetupInfoRequestData requestData) {
		// Changes the caller's object, so reusing one request data object for two commands leaves
		// it holding the last command.
		requestData.setCmd(cmd.getCmd());
		request(requestData, cmd);
	}

	/**
	 * Each wrapper from here on fixes one command and otherwise behaves exactly like
	 * requesGiftSimple.
	 */
	public void requestMyStatus(SimpleSetupInfoRequestData requestData) {
		requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_MY_STATUS, requestData);
	}

	public void requestOthersStatus(SimpleSetupInfoRequestData requestData) {
		requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_OTHERS_STATUS, requestData);
	}

	public void requestRegistSetup(SimpleSetupInfoRequestData requestData) {
		requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_SIMPLE_SETUP_REGIST, requestData);
	}

	public void requestSimpleSetupListForKing(SimpleSetupInfoRequestData requestData) {
		requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_SIMPLE_SETUP_LIST_FOR_KING, requestData);
	}

	public void requestSimpleSetupListForPrince(SimpleSetupInfoRequestData requestData) {
		requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_SIMPLE_SETUP_LIST_FOR_PRINCE, requestData);
	}

	public void requestChangeStatus4King(SimpleSetupInfoRequestData requestData) {
		requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_CHANGE_STATUS_KING, requestData);
	}

	public void requestChangeStatus4Prince(SimpleSetupInfoRequestData requestData) {
		requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_CHANGE_STATUS_PRINCE, requestData);
	}

	public void requestRegistExcution(SimpleSetupInfoRequestData requestData) {
		requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_REGIST_EXCUTION, requestData);
	}

	public void requestExcutionListForKing(SimpleSetupInfoRequestData requestData) {
		requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_EXCUTION_LIST_FOR_KING, requestData);
	}

	public void requestExcutionListForPrince(SimpleSetupInfoRequestData requestData) {
		requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_EXCUTION_LIST_FOR_PRINCE, requestData);
	}

	public void requestChangeExcutionStatus(SimpleSetupInfoRequestData requestData) {
		requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_CHANGE_EXCUTION_PROGRESS, requestData);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because of erasure the cast to T is not checked at runtime, so the original throwable
		// leaves as is; the RuntimeException return type lets callers write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
