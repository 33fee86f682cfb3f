/*
 * Runs a fragment that checks whether a transportation card is issued on the SIM, issues it if
 * needed, and then enables it, using a Transportation client from the SEM library.
 * onActivityCreated sets the starting text and creates and initializes the client with
 * semConnection. When the service connects, the client is asked whether the card is issued, and
 * onResultAPI then routes each result by API type: is-issued leads to the issue dialog or to
 * enable, issue leads to enable or an error dialog, and enable leads to success or error. The
 * outcome reaches the OtaListener, and a background thread with ProgressHandler advances a
 * percentage text on commentView while issuing. Shared state (transportation, progressThread,
 * commentView, resources, context and cardRequestContent) is set in the lifecycle methods and torn
 * down in onDestroy and onDetach, and every failure is rethrown unchecked through sneakyThrow.
 */
package com.fenlera.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvito.tmoney.R;
import com.skp.smarttouch.sem.SEManagerConnection;
import com.skp.smarttouch.sem.std.Transportation;
import com.skp.smarttouch.sem.tools.common.APIResultCode;
import com.skp.smarttouch.sem.tools.common.APITypeCode;
import com.skp.smarttouch.sem.tools.dao.SEMDispatchData;
import com.skp.smarttouch.sem.tools.dao.SEMResultData;
import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;

import unnamed.SeioHelper;
import unnamed.SktLogger;
import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationInvoker;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;
import unnamed.UsimUtility;
import unnamed.CallDispatch;
import unnamed.ServiceCodes;

/**
 * Issues and enables the transportation card on the SIM through the SEM service.
 * Most calls go through reflective dispatchers keyed by method ids.
 */
public class SktOtaFragment extends Fragment {
	/**
	 * Holds the dialog most recently shown by showDialog, so that its click listeners can dismiss
	 * it. Each new dialog overwrites the field.
	 */
	public TmoneyDialog otaDialog;
	/**
	 * Obtained in onCreate from the application context, and supplies the init key that
	 * initializeTransportation passes to the Transportation client.
	 */
	public UsimUtility usimUtility;
	/**
	 * Recreated on each requestIssueTransportation call and fed step numbers by progressThread.
	 * Its no-argument Handler constructor binds it to the looper of the thread that builds it.
	 */
	public Handler progressHandler;
	/**
	 * Created and initialized in initializeTransportation. Every SEM request goes through it, and
	 * it is released in both onDestroy and onDetach.
	 */
	public Transportation transportation;
	/**
	 * Found in onCreateView. The starting message, the issue message and each progress step are
	 * written into it.
	 */
	public TextView commentView;
	/**
	 * At most one progress thread is kept. Any previous one is interrupted and cleared before a
	 * new one starts, and again in onActivityCreated, onDestroy and onDetach.
	 */
	public Thread progressThread;
	/**
	 * Application context set in onCreate. It is used for remote logs, exception reports and
	 * toasts, so those calls need onCreate to have run first.
	 */
	public Context context;
	/**
	 * Label of the request step currently in progress, set by LogHelperAndSetCardReqCtt. Remote
	 * app logs and exception reports send it along, so each report shows which step failed.
	 */
	public String cardRequestContent;
	/**
	 * Built from the same decode arguments as the tag that the logging helpers compute inline.
	 */
	public final String LOG_TAG = StringDecoder.decode(-2061116838, -1231827495, -1978250769, -1904963439,
									new byte[]{}, false);
	public final int progressMin = 0;
	/**
	 * Same value as the 80 cap that ProgressHandler applies as a literal.
	 */
	public final int progressMax = 80;
	public TmoneyProgressDialog progressDialog = null;
	public Resources resources = null;
	/**
	 * Built from the same decode arguments as the prefix that LogHelper computes inline.
	 */
	public final String logPrefix = StringDecoder.decode(46232373, new byte[]{}, 1121069485, false);
	public final String statusText = StringDecoder.decode(1233007607, new byte[]{}, -1934587727, 460604999, false);
	/**
	 * Set only by the two-argument constructor and cleared in onDetach. Every callback checks it
	 * for null, so a detached or recreated fragment reports nothing.
	 */
	public OtaListener listener;
	/**
	 * When true, a card found not issued is issued at once. When false, showIssueDialog asks the
	 * user first.
	 */
	public boolean autoIssue;


	/**
	 * Receives the flow's outcome. onOtaSuccess follows a successful enable, and onOtaError
	 * carries the code and message of a failed step or of a service disconnect.
	 */
	public interface OtaListener{
		void onOtaSuccess();
		void onOtaError(int errorCode, String errorMessage);
	}

	/**
	 * Writes a local log line made of a fixed prefix followed by contents, under the decoded tag.
	 * The StringBuilder calls go through OperationInvoker, and anything thrown is passed on
	 * through sneakyThrow.
	 */
	private void LogHelper(String contents) {
		try {
			String caseKw = StringDecoder.decode(-2061116838, -1231827495, -1978250769, -1904963439,
					new byte[]{}, false);
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decode(46232373, new byte[]{}, 1121069485, false);
			// The array size and the slot index come from decoded numbers compared with fixed
			// thresholds, not from literals. The two must agree, or the store throws
			// ArrayIndexOutOfBoundsException, which the catch rethrows.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974, false))
					> 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031, 1912800019, false))
					> 1 ? 1 : 0] = prefix;
			builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING, args);
			Object[] contentArgs = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974,
					false)) > 0 ? 1 : 0];
			contentArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031, 1912800019,
					false)) > 1 ? 1 : 0] = contents;
			// The prefix and the contents are appended in that order, converted to a String by the
			// TO_STRING call, and then written.
			SktLogger.writeLog(caseKw,
					(String) OperationInvoker.invoke(
							(StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING, contentArgs),
							OperationInvoker.TO_STRING,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531,
									1329777031, 1912800019, false)) > 1 ? 1 : 0]));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Sends contents to the remote app log in the ETC category, together with cardRequestContent,
	 * so that the report names the step in progress.
	 */
	private void LogHelperAndSendAppLog(String contents) {
		SktLogger.sendAppLog(context,
				StringDecoder.decode(-2061116838, -1231827495, -1978250769, -1904963439, new byte[]{}, false),
				cardRequestContent, contents, ServiceCodes.E_SAVEAPPLOG.ETC);
	}

	/**
	 * Reports the exception's message, fetched through the GET_MESSAGE dispatch, under the current
	 * step label.
	 */
	private void LogHelperAndSendExcep(Exception exception) {
		try {
			SktLogger.sendException(context,
					StringDecoder.decode(-2061116838, -1231827495, -1978250769, -1904963439, new byte[]{}, false),
					cardRequestContent,
					(String) ApiCallDispatcher2.invoke(exception, ApiCallDispatcher2.GET_MESSAGE,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531,
									1329777031, 1912800019, false)) <= 1 ? 0 : 1]),
					ServiceCodes.E_SAVEAPPLOG.ETC);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}


	/**
	 * Marks the start of a request step. It stores prefix plus contents in cardRequestContent
	 * before writing the local log, so later remote logs and exception reports from this step
	 * carry that label.
	 */
	private void LogHelperAndSetCardReqCtt(String contents) {
		try {
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decode(75064277, -6682933, -1684382561, 1387353106, new byte[]{}, false);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974, false))
					> 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031, 1912800019, false))
					> 1 ? 1 : 0] = prefix;
			builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING, args);
			Object[] contentArgs = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974,
					false)) > 0 ? 1 : 0];
			contentArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031, 1912800019,
					false)) > 1 ? 1 : 0] = contents;
			cardRequestContent = (String) OperationInvoker.invoke(
					(StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING, contentArgs),
					OperationInvoker.TO_STRING,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031,
							1912800019, false)) <= 1 ? 0 : 1]);
			SktLogger.writeLog(StringDecoder.decode(-2061116838, -1231827495, -1978250769, -1904963439,
					new byte[]{}, false), cardRequestContent);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Builds the Transportation client from the application context, records the step, and
	 * initializes the client with the USIM init key and semConnection. It needs context and
	 * usimUtility from onCreate, and the flow continues only when the service calls
	 * onServiceConnected.
	 */
	private void initializeTransportation() {
		try {
			Context appContext = context;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974, false))
					> 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031, 1912800019, false))
					> 1 ? 1 : 0] = appContext;
			// The null target marks a static creation call. Its one argument is the application
			// context.
			transportation = (Transportation) BridgeDispatcher.invoke(null, BridgeDispatcher.CREATE_TRANSPORTATION, args);
			LogHelperAndSetCardReqCtt(StringDecoder.decode(934134356, -1319430161, new byte[]{}, 1659649803, false));
			Transportation currentTransportation = transportation;
			String initKey = usimUtility.getInitKey();
			SEManagerConnection connection = semConnection;
			// Two-slot array for the init call. The slots for initKey and connection are each
			// chosen from decoded numbers.
			Object[] initArgs = new Object[Integer.parseInt(StringDecoder.decode(-1784034766, -1369672832, new byte[]{},
					1342474096, 745494220, false)) > 1 ? 2 : 1];
			initArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031, 1912800019,
					false)) > 1 ? 1 : 0] = initKey;
			initArgs[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974, false)) <= 0 ? 0 : 1]
					= connection;
			// Results of every later request arrive asynchronously in semConnection, not as return
			// values.
			BridgeDispatcher.invoke(currentTransportation, BridgeDispatcher.INIT_TRANSPORTATION, initArgs);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @return A new instance of fragment SktOtaFragment.
	 */
	public static SktOtaFragment newInstance(OtaListener listener, boolean autoIssue) {
		// Passes listener and autoIssue to the two-argument constructor. When the framework
		// recreates the fragment it uses the no-argument constructor, so those two values are
		// lost.
		SktOtaFragment fragment = new SktOtaFragment(listener, autoIssue);
		return fragment;
	}

	/**
	 * Needed by the framework for recreation. It leaves listener null and autoIssue false.
	 */
	public SktOtaFragment() {
	}

	public SktOtaFragment(OtaListener listener, boolean autoIssue) {
		this.listener = listener;
		this.autoIssue = autoIssue;
	}


	/**
	 * Passes a flag from a decoded number to showProgress, then forwards the code and message to
	 * the listener. With no listener the error goes nowhere except the logs already written.
	 */
	private void onSktOtaError(int errCode, String errMsg) {
		showProgress(Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031, 1912800019,
				false)) > 1);
		OtaListener currentListener = this.listener;
		if(currentListener != null){
			currentListener.onOtaError(errCode, errMsg);
		}
	}

	/**
	 * Same as onSktOtaError, but reports success. onResultAPI calls it after a successful enable,
	 * or after an enable result of -13 with an empty message.
	 */
	private void onSktOtaSuccess() {
		showProgress(Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031, 1912800019,
				false)) > 1);
		OtaListener currentListener = this.listener;
		if(currentListener != null){
			currentListener.onOtaSuccess();
		}
	}



	/**
	 * Callback handed to the Transportation init. onServiceConnected starts the flow, onResultAPI
	 * moves it from step to step, and onServiceDisconnected reports a non-zero disconnect.
	 */
	public SEManagerConnection semConnection = new SEManagerConnection() {
		@Override
		public void onDispatchAPI(SEMDispatchData dispatchData) {}

		@Override
		public void onResultAPI(SEMResultData resultData) {
			try {
				// Default data string, kept when getData throws.
				String resultContents = StringDecoder.decode(-1158948455, -798991310, -1541950236, new byte[0], false);
				int defaultCode = Integer.parseInt(StringDecoder.decode(-437449346, 1178786658, 1948285335,
						new byte[]{}, 1321771258, false));
				// resultCode starts at -2 and becomes -1 when a decoded default exceeds -2. It
				// keeps that default unless getCode succeeds.
				int resultCode = -2;
				if (defaultCode > -2) {
					resultCode = -1;
				}
				String apiRsltCd = StringDecoder.decode(-1158948455, -798991310, -1541950236, new byte[0], false);
				APIResultCode aPIResultCode = null;
				APITypeCode aPITypeCode = null;
				// Each getter is wrapped on its own, so one failure does not stop the others. For
				// example, a null result code makes getCode and getMessage throw, and both keep
				// their defaults while the type and data are still read.
				try {
					aPITypeCode = resultData.getType();
				} catch (Exception exception) { }
				try {
					aPIResultCode = resultData.getResultCode();
				} catch (Exception exception) { }
				try {
					resultContents = (String) resultData.getData();
				} catch (Exception exception) { }
				try {
					resultCode = aPIResultCode.getCode();
				} catch (Exception exception) { }
				try {
					apiRsltCd = aPIResultCode.getMessage();
				} catch (Exception exception) { }

				// Builds the result summary written to the log
				StringBuilder builder = new StringBuilder();
				String header = StringDecoder.decode(1316458541, 1825016016, new byte[]{}, false);
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1889868586, -20292876,
						707178665, -309709913, false)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringDecoder.decode(858660648, new byte[]{}, -207116219, false)) > 1 ? 1 : 0] = header;
				builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING, args);
				Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1889868586, -20292876,
						707178665, -309709913, false)) > 0 ? 1 : 0];
				typeArgs[Integer.parseInt(StringDecoder.decode(858660648, new byte[]{}, -207116219, false)) > 1 ? 1 : 0]
						= aPITypeCode;
				builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_OBJECT, typeArgs);
				String dataLabel = StringDecoder.decode(-303422345, -1277762739, new byte[]{}, -878273892, 1887172947, false);
				Object[] dataLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1889868586,
						-20292876, 707178665, -309709913, false)) > 0 ? 1 : 0];
				dataLabelArgs[Integer.parseInt(StringDecoder.decode(858660648, new byte[]{}, -207116219, false)) > 1 ? 1 : 0]
						= dataLabel;
				builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING, dataLabelArgs);
				Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1889868586, -20292876,
						707178665, -309709913, false)) > 0 ? 1 : 0];
				dataArgs[Integer.parseInt(StringDecoder.decode(858660648, new byte[]{}, -207116219, false)) > 1 ? 1 : 0]
						= resultContents;
				builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING, dataArgs);
				String codeLabel = StringDecoder.decode(-176766569, new byte[]{}, 361273003, false);
				Object[] codeLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1889868586,
						-20292876, 707178665, -309709913, false)) > 0 ? 1 : 0];
				codeLabelArgs[0] = codeLabel;
				builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING, codeLabelArgs);
				Object[] codeTextArgs = {(String) MethodDispatcher.invoke(aPIResultCode, MethodDispatcher.RESULT_CODE_TEXT,
						new Object[0])};
				builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING, codeTextArgs);
				Object[] emptyArgs = {};
				builder = (StringBuilder) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(builder,
						OperationInvoker.APPEND_STRING, emptyArgs), OperationInvoker.APPEND_INT, new Object[]{resultCode});
				Object[] emptyArgs2 = {};
				builder = (StringBuilder) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(builder,
						OperationInvoker.APPEND_STRING, emptyArgs2), OperationInvoker.APPEND_STRING, new Object[]{apiRsltCd});
				Object[] footerArgs = {StringDecoder.decode(1715510823, 953126986, new byte[]{}, -1813662402, false)};
				String logText = (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(builder,
						OperationInvoker.APPEND_STRING, footerArgs), OperationInvoker.TO_STRING, new Object[0]);
				// The log line holds the type, the data, the result code text, the numeric code,
				// the message and a footer. It is also sent remotely on every failure path below.
				LogHelper(logText);

				// msg starts as a decoded text. When apiRsltCd is non-empty, it is rebuilt as that
				// text followed by resultCode and apiRsltCd, so a -13 result with message M
				// becomes the text, then -13, then M.
				String msg = StringDecoder.decode(new byte[]{}, -1547807647, -25800992, false);
				if (apiRsltCd != null && ((Integer) OperationInvoker.invoke(apiRsltCd, OperationInvoker.LENGTH,
						new Object[0])).intValue() > 0) {
					StringBuilder msgBuilder = (StringBuilder) OperationInvoker.invoke(new StringBuilder(),
							OperationInvoker.APPEND_STRING, new Object[]{msg});
					Object[] msgEmptyArgs = {};
					msgBuilder = (StringBuilder) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(msgBuilder,
							OperationInvoker.APPEND_STRING, msgEmptyArgs), OperationInvoker.APPEND_INT,
							new Object[]{resultCode});
					Object[] msgEmptyArgs2 = {};
					msg = (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(
							(StringBuilder) OperationInvoker.invoke(msgBuilder, OperationInvoker.APPEND_STRING,
									msgEmptyArgs2), OperationInvoker.APPEND_STRING, new Object[]{apiRsltCd}),
							OperationInvoker.TO_STRING, new Object[0]);
				}

				// Is-issued result. On success, data matching either decoded pattern leads to
				// showIssueDialog, and any other data goes straight to enable. A failed check
				// falls through to the remote log and onSktOtaError.
				if ((Boolean) MethodDispatcher.invoke(APITypeCode.STD_TRP_REQUEST_IS_TRANS_ISSUED,
						MethodDispatcher.EQUALS_TYPE, new Object[]{aPITypeCode})) {
					if ((Boolean) MethodDispatcher.invoke(APIResultCode.SUCCESS, MethodDispatcher.EQUALS_RESULT,
							new Object[]{aPIResultCode})) {
						if ((Boolean) OperationInvoker.invoke(StringDecoder.decode(-1534549857, 1076317288,
								new byte[]{}, false), OperationInvoker.MATCHES, new Object[]{resultContents})
								|| (Boolean) OperationInvoker.invoke(StringDecoder.decode(-1489096708,
								new byte[]{}, 1100387580, -1450885393, false),
								OperationInvoker.MATCHES, new Object[]{resultContents})) {
							showIssueDialog();
							return;
						}
						((Boolean) OperationInvoker.invoke(StringDecoder.decode(-2089322138, -1190244275, 1827936147,
								-893615429, new byte[]{}, false), OperationInvoker.MATCHES,
								new Object[]{resultContents})).booleanValue();
						requestTransportationEnable();
						return;
					}
				} else {
					// Issue result. A failure opens the error dialog, which can offer a retry, and
					// a success moves on to enable.
					if ((Boolean) MethodDispatcher.invoke(APITypeCode.STD_TRP_REQUEST_ISSUE_TRANSPORTATION,
							MethodDispatcher.EQUALS_TYPE, new Object[]{aPITypeCode})) {
						if (!(Boolean) MethodDispatcher.invoke(APIResultCode.SUCCESS, MethodDispatcher.EQUALS_RESULT,
								new Object[]{aPIResultCode})) {
							showErrorDialog(resultCode, msg);
							return;
						}
						requestTransportationEnable();
						return;
					}
					// Result types other than the three handled here return silently, with no
					// remote log and no callback.
					if (!(Boolean) MethodDispatcher.invoke(APITypeCode.STD_TRP_REQUEST_TRANSPORTATION_ENABLE,
							MethodDispatcher.EQUALS_TYPE, new Object[]{aPITypeCode})) {
						return;
					}
					// A successful enable ends the flow with onSktOtaSuccess.
					if ((Boolean) MethodDispatcher.invoke(APIResultCode.SUCCESS, MethodDispatcher.EQUALS_RESULT,
							new Object[]{aPIResultCode})) {
						onSktOtaSuccess();
						return;
					}
					// An enable result of -13 with an empty message also counts as success. With a
					// non-empty message it falls through to the error path.
					if (resultCode == -13 && apiRsltCd != null) {
						Object[] checkArgs = {};
						if ((Boolean) OperationInvoker.invoke(apiRsltCd, OperationInvoker.IS_EMPTY, checkArgs)) {
							onSktOtaSuccess();
							return;
						}
					}
				}
				// Every failure that is not shown in a dialog ends here: the full log text goes
				// remote, then the listener gets the code and msg.
				LogHelperAndSendAppLog(logText);
				onSktOtaError(resultCode, msg);
			} catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}


		@Override
		public void onServiceConnected(String serviceName) {

			LogHelper(StringDecoder.decode(new byte[]{}, 338308282, 473304265, 810998669, false));
			requestIsTransIssued();
		}


		@Override
		public void onServiceDisconnected(String serviceName, int errorCode) {
			try {
				if (errorCode == 0) {

					return;
				}
				int indexOne = 1;
				try {

					LogHelperAndSendAppLog(StringDecoder.decode(1830817538, -1620433617, new byte[]{}, -714561822, false)
							+ serviceName
							+ StringDecoder.decode(-342335857, new byte[]{}, 1435072579, false) + errorCode
							+ StringDecoder.decode(1715510823, 953126986, new byte[]{}, -1813662402, false));
					onSktOtaError(errorCode, resources.
							getString(Integer.parseInt(StringDecoder.decode(1135525795, new byte[]{}, -134016637,
									-904523055, -1530957735, false)) <= 2131822647 ?
									R.string.msg_err_usim_seio :
									R.string.msg_err_usim_unknow_sw));
				} catch (Exception exception) {
					LogHelper((String) ApiCallDispatcher2.invoke(exception, ApiCallDispatcher2.GET_MESSAGE,
							new Object[Integer.parseInt(StringDecoder.decode(858660648, new byte[]{}, -207116219, false))
									<= 1 ? 0 : indexOne]));
				}
			} catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}
	};


	/**
	 * Records the step, then asks the client whether the card is issued, passing a decoded request
	 * string. The answer comes back in onResultAPI as the STD_TRP_REQUEST_IS_TRANS_ISSUED type.
	 */
	private void requestIsTransIssued() {
		try {
			LogHelperAndSetCardReqCtt(StringDecoder.decode(-2117014684, -2069032973, 374825160, new byte[]{}, false));
			Transportation currentTransportation = transportation;
			String request = StringDecoder.decode(new byte[]{}, -881892986, -294391846, -125751667, false);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974, false))
					> 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031, 1912800019, false))
					> 1 ? 1 : 0] = request;
			BridgeDispatcher.invoke(currentTransportation, BridgeDispatcher.REQUEST_IS_TRANS_ISSUED, args);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}


	/**
	 * Resets commentView to the issue message plus a separator and a start percent of 0 or 1,
	 * starts a new progress thread, records the step and sends the issue request. It is reached
	 * from auto-issue, from the issue dialog and from the error dialog's retry.
	 */
	private void requestIssueTransportation() {
		try {
			TextView textView = commentView;
			StringBuilder builder = new StringBuilder();
			Resources currentResources = resources;
			// Picks between two message resources by comparing a decoded number with a threshold.
			int messageId = Integer.parseInt(StringDecoder.decode(-1584414895, 1677044750, new byte[]{}, -228471198,
					2045281819, false)) <= 2131822565 ? R.string.msg_err_04_01 : R.string.msg_err_04_02;
			int indexOne = 1;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974, false))
					> 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031, 1912800019, false))
					> 1 ? 1 : 0] = messageId;
			String message = (String) OperationInvoker.invoke(currentResources, OperationInvoker.GET_STRING, args);
			Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974,
					false)) > 0 ? 1 : 0];
			messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031, 1912800019,
					false)) > 1 ? 1 : 0] = message;
			builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING, messageArgs);
			String separator = StringDecoder.decode(-1417042832, 1041448500, 1319666028, new byte[]{}, false);
			Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974,
					false)) > 0 ? 1 : 0];
			separatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031,
					1912800019, false)) > 1 ? 1 : 0] = separator;
			builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING, separatorArgs);
			int startPercent = Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031,
					1912800019, false)) > 1 ? 1 : 0;
			Object[] percentArgs = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974,
					false)) > 0 ? 1 : 0];
			percentArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031, 1912800019,
					false)) <= 1 ? 0 : indexOne] = startPercent;
			Object[] textArgs = new Object[1];
			builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_INT, percentArgs);
			Object[] emptyArgs = {};
			textArgs[0] = (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(builder,
					OperationInvoker.APPEND_STRING, emptyArgs), OperationInvoker.TO_STRING, new Object[0]);
			OperationInvoker.invoke(textView, OperationInvoker.SET_TEXT, textArgs);

			// A new handler is built for each issue attempt. Its constructor reads resources, so
			// onCreate must have run first.
			this.progressHandler = new ProgressHandler();
			Thread thread = this.progressThread;
			// Interrupting the old thread keeps two tickers from writing to commentView at once.
			if (thread != null) {
				CallDispatch.invoke(thread, CallDispatch.INTERRUPT, new Object[0]);
				this.progressThread = null;
			}

			// Advances the progress text until the issue request completes
			ApiCallDispatcher2.invoke(this.progressThread = new Thread() {
				@Override
				public void run() {
					try {
						super.run();
						int indexZero = 0;
						try {
							int step;
							if (Integer.parseInt(StringDecoder.decode(1614524767, -1447183274, new byte[]{}, -1354288410,
									1396273060, false)) > 1) {
								step = 1;
							} else {
								step = 0;
							}
							// Starts at 0 or 1 and stops at step 39, sleeping 650 ms before each
							// message, so from 0 the 40 steps span about 26 seconds. An interrupt
							// during a sleep throws InterruptedException, which is logged and ends
							// the thread.
							for (; step < 40; step++) {
								Thread.sleep(650L);
								// The step number travels in Message.what, which ProgressHandler
								// turns into a percentage.
								progressHandler.sendMessage(progressHandler.obtainMessage(step));
							}
						} catch (Exception exception) {
							LogHelper((String) ApiCallDispatcher2.invoke(exception, ApiCallDispatcher2.GET_MESSAGE,
									new Object[Integer.parseInt(StringDecoder.decode(1614524767, -1447183274,
											new byte[]{}, -1354288410, 1396273060, false)) > 1 ? 1 : indexZero]));
						}
					} catch (Throwable throwable) {
						throw sneakyThrow(throwable);
					}
				}
			}, ApiCallDispatcher2.START_THREAD, new Object[0]);


			// The ticker is already running when the request is sent, so the text moves on while
			// the issue result is awaited.
			LogHelperAndSetCardReqCtt(StringDecoder.decode(1577119222, 1097372797, 191554812, -1476571992,
					new byte[]{}, false));
			Transportation currentTransportation = this.transportation;
			Object[] requestArgs = {};
			CallDispatch.invoke(currentTransportation, CallDispatch.REQUEST_ISSUE_TRANSPORTATION, requestArgs);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}


	/**
	 * Records the step, then asks the client to enable the card. The flag argument is 1 or 0 from
	 * a decoded number, and the answer arrives as the STD_TRP_REQUEST_TRANSPORTATION_ENABLE type.
	 */
	private void requestTransportationEnable() {
		try {
			LogHelperAndSetCardReqCtt(StringDecoder.decode(-2047695001, -442056759, new byte[]{}, false));
			Transportation currentTransportation = transportation;
			int enableFlag = Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974, false)) > 0
					? 1 : 0;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974, false))
					> 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031, 1912800019, false))
					> 1 ? 1 : 0] = enableFlag;
			BridgeDispatcher.invoke(currentTransportation, BridgeDispatcher.REQUEST_TRANSPORTATION_ENABLE, args);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}


	/**
	 * Turns step messages from the progress thread into percentage text on commentView. It is an
	 * inner class, so it reads the fragment's resources and commentView.
	 */
	public class ProgressHandler extends Handler {
		/**
		 * The constructor below replaces this decoded starting value with the msg_err_04_01
		 * string.
		 */
		public String progressPrefix = StringDecoder.decode(-758914301, new byte[0], -1115422263, false);

		public ProgressHandler() {
			this.progressPrefix = resources.getString(R.string.msg_err_04_01);
		}

		@Override
		public void handleMessage(Message message) {
			try {
				int what = message.what;
				int indexOne = 1;
				// The percent is the step times 1 or 2, chosen by a decoded number. With a factor
				// of 2, step 30 gives 60 and the text reads prefix, separator, 60, suffix, and the
				// last step, 39, gives 78.
				int percent = what
						* (Integer.parseInt(StringDecoder.decode(-1560112325, new byte[]{}, 1137183785, false)) > 1 ? 2 : 1);
				Object text;
				// At 80 or more the text is pinned to the prefix followed by 80, without the
				// separator or suffix used below.
				if (percent < 80) {
					StringBuilder builder = new StringBuilder();
					String prefix = this.progressPrefix;
					Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-377651186, 1975211652,
							new byte[]{}, 1092958328, 876777903, false)) > 0 ? 1 : 0];
					prefixArgs[Integer.parseInt(StringDecoder.decode(1210746889, new byte[]{}, 217040372, 397604169,
							-85104180, false)) > 1 ? 1 : 0] = prefix;
					builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING, prefixArgs);
					String separator = StringDecoder.decode(1917481519, -237231576, new byte[]{}, 473897419, 773248563,
							false);
					Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-377651186, 1975211652,
							new byte[]{}, 1092958328, 876777903, false)) > 0 ? 1 : 0];
					separatorArgs[Integer.parseInt(StringDecoder.decode(1210746889, new byte[]{}, 217040372, 397604169,
							-85104180, false)) > 1 ? 1 : 0] = separator;
					builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING,
							separatorArgs);
					Object[] percentArgs = new Object[Integer.parseInt(StringDecoder.decode(-377651186, 1975211652,
							new byte[]{}, 1092958328, 876777903, false)) > 0 ? 1 : 0];
					percentArgs[Integer.parseInt(StringDecoder.decode(1210746889, new byte[]{}, 217040372, 397604169,
							-85104180, false)) > 1 ? 1 : 0] = percent;
					builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_INT, percentArgs);
					String suffix = StringDecoder.decode(-1026576529, new byte[]{}, 1530611277, -568639354, 1644801143,
							false);
					Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(-377651186, 1975211652,
							new byte[]{}, 1092958328, 876777903, false)) > 0 ? 1 : 0];
					suffixArgs[Integer.parseInt(StringDecoder.decode(1210746889, new byte[]{}, 217040372, 397604169,
							-85104180, false)) > 1 ? 1 : 0] = suffix;
					text = OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(builder,
							OperationInvoker.APPEND_STRING, suffixArgs), OperationInvoker.TO_STRING,
							new Object[Integer.parseInt(StringDecoder.decode(1210746889, new byte[]{}, 217040372,
									397604169, -85104180, false)) <= 1 ? 0 : indexOne]);
				} else {
					StringBuilder builder = new StringBuilder();
					Object[] prefixArgs = {this.progressPrefix};
					builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING, prefixArgs);
					Object[] emptyArgs = {};
					builder = (StringBuilder) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(builder,
							OperationInvoker.APPEND_STRING, emptyArgs), OperationInvoker.APPEND_INT, new Object[]{80});
					Object[] emptyArgs2 = {};
					text = OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(builder,
							OperationInvoker.APPEND_STRING, emptyArgs2), OperationInvoker.TO_STRING, new Object[0]);
				}



				Object[] textArgs = {(String) text};
				// Runs on the looper the handler was built on, and overwrites whatever commentView
				// showed before.
				OperationInvoker.invoke(commentView, OperationInvoker.SET_TEXT, textArgs);
			} catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}
	}

	/**
	 * Builds and shows a TmoneyDialog on the current activity and stores it in otaDialog, so the
	 * listeners can dismiss it. Arguments are passed straight through in the order the dialog
	 * constructor takes them.
	 */
	private void showDialog(String contextStr, View.OnClickListener positiveBtnTab, View.OnClickListener negativeBtnTab, String negativeBtnStr, String positiveBtnStr) {
		otaDialog = new TmoneyDialog(
				getActivity(),
				contextStr,
				positiveBtnTab,
				negativeBtnTab,
				negativeBtnStr, positiveBtnStr);
		otaDialog.show();
	}

	/**
	 * Logs the code and message, picks the text to show, and builds exit and retry listeners. It
	 * then chooses a guide message by error code and shows a dialog from msg_err_SKT_OTA formatted
	 * with the display text, the detail and the guide. Code -85 skips the dialog entirely.
	 */
	private void showErrorDialog(int errorCode, String errorMsg) {
		try {
			String displayMsg = errorMsg;
			StringBuilder builder = new StringBuilder();
			String codeLabel = StringDecoder.decode(-164072164, new byte[]{}, 1350858051, -1262327022, false);
			Object[] codeLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{},
					-403526974, false)) > 0 ? 1 : 0];
			codeLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031,
					1912800019, false)) > 1 ? 1 : 0] = codeLabel;
			builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING, codeLabelArgs);
			Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974,
					false)) > 0 ? 1 : 0];
			codeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031, 1912800019,
					false)) > 1 ? 1 : 0] = errorCode;
			builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_INT, codeArgs);
			String msgLabel = StringDecoder.decode(new byte[]{}, -1082786783, -419708307, -1736537383, -1153947057, false);
			Object[] msgLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{},
					-403526974, false)) > 0 ? 1 : 0];
			msgLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031,
					1912800019, false)) > 1 ? 1 : 0] = msgLabel;
			builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING, msgLabelArgs);
			Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974,
					false)) > 0 ? 1 : 0];
			msgArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031, 1912800019,
					false)) > 1 ? 1 : 0] = errorMsg;
			builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING, msgArgs);
			String logEnd = StringDecoder.decode(-971377848, 51547164, 148407415, new byte[]{-100}, 12553300, false);
			Object[] logEndArgs = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{},
					-403526974, false)) > 0 ? 1 : 0];
			logEndArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031,
					1912800019, false)) > 1 ? 1 : 0] = logEnd;
			LogHelper((String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(builder,
					OperationInvoker.APPEND_STRING, logEndArgs), OperationInvoker.TO_STRING, new Object[0]));

			// If errorMsg does not match the decoded pattern, the dialog shows a fixed decoded
			// text in its place. The raw message still goes into the detail and to the listener.
			if (!(Boolean) OperationInvoker.invoke(StringDecoder.decode(new byte[]{}, 645302335, -1996764824, false),
					OperationInvoker.MATCHES, new Object[]{errorMsg})) {
				displayMsg = StringDecoder.decode(new byte[]{}, -640612630, 1257562599, -1041427305, false);
			}

			// Exit dismisses the dialog and hands the original code and message to the listener.
			// With no listener it exits the app through MethodDispatcher2.
			View.OnClickListener exitTab = new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					try {
						otaDialog.dismiss();
						int indexOne = 1;
						showProgress(Integer.parseInt(StringDecoder.decode(318719172, -446793904, -1488838330,
								new byte[]{-108}, -475966842, false)) > 1);
						if (listener != null) {
							listener.onOtaError(errorCode, errorMsg);
						} else {
							MethodDispatcher2.invoke(getActivity(), MethodDispatcher2.EXIT_APP,
									new Object[Integer.parseInt(StringDecoder.decode(318719172, -446793904, -1488838330,
											new byte[]{-108}, -475966842, false)) <= 1 ? 0 : indexOne]);
						}
					} catch (Throwable throwable) {
						throw sneakyThrow(throwable);
					}
				}
			};
			// Retry repeats only the issue request, not the is-issued check.
			View.OnClickListener retryTab = new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					otaDialog.dismiss();
					requestIssueTransportation();
				}
			};

			String detail = null;
			String guideMsg;
			// For -13, a message that SeioHelper treats as retryable gives the msg_err_SKT_OTA_923
			// guide. An empty message gives msg_err_SKT_OTA_801, and any other message gives no
			// guide, which leads to the retry layout.
			if (errorCode == -13) {
				if (SeioHelper.isRetryableErrorCode(errorMsg)) {
					guideMsg = (String) OperationInvoker.invoke(resources, OperationInvoker.GET_STRING,
							new Object[]{R.string.msg_err_SKT_OTA_923});
				} else {
					Object[] checkArgs = {};
					if (!(Boolean) OperationInvoker.invoke(errorMsg, OperationInvoker.IS_EMPTY, checkArgs)) {
						Object[] checkArgs2 = {};
						if (!(Boolean) OperationInvoker.invoke(errorMsg, OperationInvoker.IS_EMPTY, checkArgs2)) {
							Object[] checkArgs3 = {};
							if ((Boolean) OperationInvoker.invoke(errorMsg, OperationInvoker.IS_EMPTY, checkArgs3)) {
								guideMsg = (String) OperationInvoker.invoke(resources, OperationInvoker.GET_STRING,
										new Object[]{R.string.msg_err_tmoney_sem_933});
							} else {
								guideMsg = null;
							}
						} else {
							guideMsg = (String) OperationInvoker.invoke(resources, OperationInvoker.GET_STRING,
									new Object[]{R.string.msg_err_SKT_OTA_801});
						}
					} else {
						guideMsg = (String) OperationInvoker.invoke(resources, OperationInvoker.GET_STRING,
								new Object[]{R.string.msg_err_SKT_OTA_801});
					}
				}
			} else if (errorCode == -40) {
				guideMsg = (String) OperationInvoker.invoke(resources, OperationInvoker.GET_STRING,
						new Object[]{R.string.msg_err_tmoney_sem_m40});
			} else if (errorCode == 80) {
				guideMsg = (String) OperationInvoker.invoke(resources, OperationInvoker.GET_STRING,
						new Object[]{R.string.msg_err_tmoney_omd_80});
			} else if (errorCode == -82) {
				guideMsg = (String) OperationInvoker.invoke(resources, OperationInvoker.GET_STRING,
						new Object[]{R.string.msg_err_tmoney_omd_m82});
			} else if (errorCode == -83) {
				guideMsg = (String) OperationInvoker.invoke(resources, OperationInvoker.GET_STRING,
						new Object[]{R.string.msg_err_tmoney_omd_m83});
			} else if (errorCode == -84) {
				guideMsg = (String) OperationInvoker.invoke(resources, OperationInvoker.GET_STRING,
						new Object[]{R.string.msg_err_tmoney_omd_m84});
			} else if (errorCode == -85) {
				// Expired login: log off, close the app and finish the main screen
				AppHelper.getInstance().showToastResId(context, R.string.toast_msg_err_tmoney_omd_m85);
				Object[] logoffArgs = {getActivity()};
				((Boolean) BridgeDispatcher.invoke(null, BridgeDispatcher.PERFORM_LOGOFF, logoffArgs)).booleanValue();
				MethodDispatcher2.invoke(getActivity(), MethodDispatcher2.EXIT_APP, new Object[0]);
				if (MainActivity.instance != null) {
					((MainActivity) MainActivity.instance).finish();
				}
				return;
			} else {
				guideMsg = null;
			}

			// The detail is built only for a non-empty message, starting with the code and ending
			// with the message. For example, code -82 and message E give a detail that starts with
			// -82 and ends with E, and otherwise detail stays null.
			if (errorMsg != null && ((Integer) OperationInvoker.invoke(errorMsg, OperationInvoker.LENGTH,
					new Object[0])).intValue() > 0) {
				StringBuilder detailBuilder = (StringBuilder) OperationInvoker.invoke(new StringBuilder(),
						OperationInvoker.APPEND_INT, new Object[]{errorCode});
				Object[] emptyArgs = {};
				detail = (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(
						(StringBuilder) OperationInvoker.invoke(detailBuilder, OperationInvoker.APPEND_STRING, emptyArgs),
						OperationInvoker.APPEND_STRING, new Object[]{errorMsg}), OperationInvoker.TO_STRING, new Object[0]);
			}

			String contextStr;
			String negativeTabStr;
			String positiveTabStr;
			// With a guide message, the dialog has only an exit button: the retry listener and its
			// label are both null. Without one, the guide slot holds the retry hint and both
			// buttons are offered.
			if (guideMsg != null) {
				Resources currentResources = resources;
				Object[] formatArgs = new Object[2];
				Object[] messageArgs = {displayMsg, detail, guideMsg};
				formatArgs[0] = R.string.msg_err_SKT_OTA;
				formatArgs[1] = messageArgs;
				contextStr = (String) OperationInvoker.invoke(currentResources, OperationInvoker.GET_STRING_FORMAT,
						formatArgs);
				negativeTabStr = (String) OperationInvoker.invoke(resources, OperationInvoker.GET_STRING,
						new Object[]{R.string.btn_exit});
				positiveTabStr = null;
				retryTab = null;
			} else {
				Object[] formatArgs = new Object[2];
				Object[] messageArgs = new Object[3];
				messageArgs[0] = displayMsg;
				messageArgs[1] = detail;
				Resources currentResources = resources;
				messageArgs[2] = (String) OperationInvoker.invoke(currentResources, OperationInvoker.GET_STRING,
						new Object[]{R.string.msg_err_SKT_OTA_retry});
				formatArgs[0] = R.string.msg_err_SKT_OTA;
				formatArgs[1] = messageArgs;
				contextStr = (String) OperationInvoker.invoke(currentResources, OperationInvoker.GET_STRING_FORMAT,
						formatArgs);
				negativeTabStr = (String) OperationInvoker.invoke(resources, OperationInvoker.GET_STRING,
						new Object[]{R.string.btn_exit});
				positiveTabStr = (String) OperationInvoker.invoke(resources, OperationInvoker.GET_STRING,
						new Object[]{R.string.btn_retry});
			}



			// Passes exitTab, then retryTab, then the exit label, then the retry label or null, in
			// the positions showDialog declares.
			showDialog(contextStr, exitTab, retryTab, negativeTabStr, positiveTabStr);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * With autoIssue set, the card is issued at once. Otherwise the user sees the not-issued
	 * message and can either exit the app or go on to requestIssueTransportation.
	 */
	private void showIssueDialog() {
		try {
			if (!autoIssue) {
				View.OnClickListener positiveTab = new View.OnClickListener()
				{
					@Override
					public void onClick(View view) {
						try {
							otaDialog.dismiss();
							MethodDispatcher2.invoke(getActivity(), MethodDispatcher2.EXIT_APP,
									new Object[Integer.parseInt(StringDecoder.decode(-1979959991, 1004726660, -291045214,
											-202107994, new byte[]{}, false)) <= 1 ? 0 : 1]);
						} catch (Throwable throwable) {
							throw sneakyThrow(throwable);
						}
					}
				};
				View.OnClickListener negativeTab = new View.OnClickListener()
				{
					@Override
					public void onClick(View view) {
						otaDialog.dismiss();
						requestIssueTransportation();
					}
				};
				Resources titleResources = resources;
				byte[] emptyBytes = {};
				int indexZero = 0;
				// The title, exit and check resource ids are each chosen by comparing a decoded
				// number with a threshold.
				int titleId = Integer.parseInt(StringDecoder.decode(545592926, 2084406027, emptyBytes, 1365247907, false))
						<= 2131822566 ? R.string.msg_err_04_02 : R.string.msg_err_04_03;
				Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974,
						false)) > 0 ? 1 : 0];
				titleArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031,
						1912800019, false)) > 1 ? 1 : 0] = titleId;
				String title = (String) OperationInvoker.invoke(titleResources, OperationInvoker.GET_STRING, titleArgs);

				Resources exitResources = resources;
				int exitId = Integer.parseInt(StringDecoder.decode(-1439842042, 594829021, new byte[]{}, 908368677,
						1500313477, false)) <= 2131821601 ? R.string.btn_exit : R.string.btn_exit2;
				Object[] exitArgs = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974,
						false)) > 0 ? 1 : 0];
				exitArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031,
						1912800019, false)) > 1 ? 1 : 0] = exitId;
				String positiveTabStr = (String) OperationInvoker.invoke(exitResources, OperationInvoker.GET_STRING,
						exitArgs);

				Resources checkResources = resources;
				int checkId = Integer.parseInt(StringDecoder.decode(-1338906866, new byte[]{}, -1037840369, 1264129212,
						1979468037, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close;
				Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974,
						false)) > 0 ? 1 : 0];
				checkArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031,
						1912800019, false)) > 1 ? 1 : indexZero] = checkId;


				// The exit listener goes with the exit label, and the issue listener with the
				// check or close label.
				showDialog(title, positiveTab, negativeTab, positiveTabStr,
						(String) OperationInvoker.invoke(checkResources, OperationInvoker.GET_STRING, checkArgs));
			} else {
				requestIssueTransportation();

			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private void showProgress(boolean showFlag) {
	}


	@Override
	public void onAttach(Context paramContext) {
		super.onAttach(paramContext);
	}


	/**
	 * Loads resources from the activity, and context and usimUtility from the application context.
	 * onActivityCreated, initializeTransportation and ProgressHandler all rely on these being set.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			// The options-menu flag comes from a decoded number compared with zero.
			setHasOptionsMenu(Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974, false)) > 0);
			this.resources = (Resources) OperationInvoker.invoke(getActivity(), OperationInvoker.GET_RESOURCES,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031,
							1912800019, false)) > 1 ? 1 : 0]);
			this.usimUtility = UsimUtility.getInstance(
					this.context = (Context) ApiCallDispatcher2.invoke(getActivity(),
							ApiCallDispatcher2.GET_APPLICATION_CONTEXT,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531,
									1329777031, 1912800019, false)) <= 1 ? 0 : 1]));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}


	/**
	 * Inflates a layout chosen by a decoded threshold, with a null root, and keeps the comment
	 * TextView that all progress and status text is written to.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			int layoutId = Integer.parseInt(StringDecoder.decode(-126271991, -1542411713, new byte[]{}, -164864263,
					1222363532, false)) > 2131493142 ? R.layout.intro_ota_fragment : R.layout.intro_guide_fragment;
			// Two-slot array for the inflate call, holding the layout id and the null root at
			// indices chosen from decoded numbers.
			Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(-1784034766, -1369672832, new byte[]{},
					1342474096, 745494220, false)) > 1 ? 2 : 1];
			inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031,
					1912800019, false)) > 1 ? 1 : 0] = layoutId;
			inflateArgs[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974, false)) > 0 ? 1 : 0]
					= null;
			View v = (View) OperationInvoker.invoke(inflater, OperationInvoker.INFLATE, inflateArgs);
			// The view id is picked the same way, by comparing a decoded number with a threshold.
			int commentId = Integer.parseInt(StringDecoder.decode(1905887364, new byte[]{}, 112644219, -1134160148,
					false)) > 2131299016 ? R.id.tv_comment : R.id.tv_ci_phonenum;
			Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974,
					false)) > 0 ? 1 : 0];
			findArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031, 1912800019,
					false)) <= 1 ? 0 : 1] = commentId;
			this.commentView = (TextView) (View) OperationInvoker.invoke(v, OperationInvoker.FIND_VIEW_BY_ID, findArgs);

			return v;
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}


	/**
	 * Runs after the view exists, so the starting text can be set before the client starts sending
	 * callbacks. It stops any leftover ticker, shows the first message with a start percent, and
	 * then starts the client.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		try {
			super.onActivityCreated(savedInstanceState);
			Thread thread = this.progressThread;
			if (thread != null) {
				CallDispatch.invoke(thread, CallDispatch.INTERRUPT,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031,
								1912800019, false)) > 1 ? 1 : 0]);
				this.progressThread = null;
			}

			TextView textView = this.commentView;
			StringBuilder stringBuilder = new StringBuilder();
			Resources currentResources = this.resources;
			int messageId = Integer.parseInt(StringDecoder.decode(-1584414895, 1677044750, new byte[]{}, -228471198,
					2045281819, false)) > 2131822563 ? R.string.msg_err_04_01 : R.string.msg_err_01_05;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974, false))
					> 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031, 1912800019, false))
					> 1 ? 1 : 0] = messageId;
			String message = (String) OperationInvoker.invoke(currentResources, OperationInvoker.GET_STRING, args);
			Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974,
					false)) > 0 ? 1 : 0];
			messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031, 1912800019,
					false)) > 1 ? 1 : 0] = message;
			stringBuilder = (StringBuilder) OperationInvoker.invoke(stringBuilder, OperationInvoker.APPEND_STRING,
					messageArgs);
			String separator = StringDecoder.decode(-1417042832, 1041448500, 1319666028, new byte[]{}, false);
			Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974,
					false)) > 0 ? 1 : 0];
			separatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031,
					1912800019, false)) > 1 ? 1 : 0] = separator;
			stringBuilder = (StringBuilder) OperationInvoker.invoke(stringBuilder, OperationInvoker.APPEND_STRING,
					separatorArgs);
			int startPercent = Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031,
					1912800019, false)) > 1 ? 1 : 0;
			// The array size is 1 or 0, chosen by a decoded number, while the next line always
			// writes slot 0.
			int percentArgCount = Integer.parseInt(StringDecoder.decode(-1593546158, new byte[]{}, -403526974, false)) > 0
					? 1 : 0;
			Object[] textArgs = new Object[1];
			Object[] percentArgs = new Object[percentArgCount];
			percentArgs[0] = startPercent;
			stringBuilder = (StringBuilder) OperationInvoker.invoke(stringBuilder, OperationInvoker.APPEND_INT,
					percentArgs);
			Object[] emptyArgs = {};
			textArgs[0] = (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(stringBuilder,
					OperationInvoker.APPEND_STRING, emptyArgs), OperationInvoker.TO_STRING, new Object[0]);
			OperationInvoker.invoke(textView, OperationInvoker.SET_TEXT, textArgs);
			showProgress(true);
			// Must come last: the callbacks it triggers write to commentView and read resources,
			// which are set up above.
			initializeTransportation();
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}


	@Override
	public void onResume() {
		super.onResume();

	}


	@Override
	public void onPause() {
		super.onPause();

	}


	/**
	 * Releases the client and stops the ticker once the fragment is destroyed. The transportation
	 * field is not cleared, so a later onDetach releases the same client again.
	 */
	@Override
	public void onDestroy() {
		try {
			super.onDestroy();
			Transportation currentTransportation = this.transportation;
			int indexZero = 0;
			if (currentTransportation != null) {
				CallDispatch.invoke(currentTransportation, CallDispatch.RELEASE,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031,
								1912800019, false)) > 1 ? 1 : 0]);
			}

			Thread thread = this.progressThread;
			if (thread != null) {
				CallDispatch.invoke(thread, CallDispatch.INTERRUPT,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031,
								1912800019, false)) > 1 ? 1 : indexZero]);

				this.progressThread = null;
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}


	/**
	 * Clears the listener first, so that no callback reaches the host after detach, then releases
	 * the client and stops the ticker the same way onDestroy does.
	 */
	@Override
	public void onDetach() {
		try {
			super.onDetach();
			if (this.listener != null) {
				this.listener = null;
			}
			Transportation currentTransportation = this.transportation;
			int indexZero = 0;
			if (currentTransportation != null) {
				CallDispatch.invoke(currentTransportation, CallDispatch.RELEASE,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031,
								1912800019, false)) > 1 ? 1 : 0]);
			}

			Thread thread = this.progressThread;
			if (thread != null) {
				CallDispatch.invoke(thread, CallDispatch.INTERRUPT,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2046810864, 404724531, 1329777031,
								1912800019, false)) > 1 ? 1 : indexZero]);

				this.progressThread = null;
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows any throwable from the reflective calls without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so any throwable, checked or not, leaves the method unchanged.
		// The RuntimeException return type lets callers write throw sneakyThrow, which ends the
		// path for the compiler.
		throw (T) thrown;
	}
}
