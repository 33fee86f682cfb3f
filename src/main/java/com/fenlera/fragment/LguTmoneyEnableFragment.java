/*
 * Runs the screen where the user either cancels or starts enabling a card applet through a
 * TsmClient, and reports the outcome to a StatusListener4. onCreate gathers resources, context and
 * helpers, onCreateView inflates the layout and wires both buttons, and onActivityCreated builds
 * the progress dialog and loads the logo. The enable button leads to lguTsmClientConnect, which
 * configures a fresh TsmClient with connectListener and requestListener. Those callbacks chain
 * further applet requests by request type and result, and end either in tmoneyInfo, whose network
 * reply is posted to messageHandler, or in a failure report. cardRequestLog holds the label of the
 * latest request so that saved logs carry it.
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
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.priralio.usimlib.TsmClient;
import com.priralio.usimlib.TsmClientConnectListener;
import com.priralio.usimlib.TsmClientRequestListener;
import com.priralio.usimlib.TsmRequest;
import com.priralio.usimlib.TsmResponse;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.dialog.TmoneyProgressDialog;

import org.json.JSONObject;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.CodeDispatcher;
import unnamed.DeviceInfoHelper;
import unnamed.EsimType;
import unnamed.ImageLoader;
import unnamed.KeyboardUtils;
import unnamed.LayoutHelper;
import unnamed.LogConfig;
import unnamed.LogWriter;
import unnamed.MethodDispatcher2;
import unnamed.NetworkClient;
import unnamed.OperationInvoker;
import unnamed.ResultHandler;
import unnamed.ServiceCodes;
import unnamed.StatusListener4;
import unnamed.StringDecoder;
import unnamed.UsimUtility;

public class LguTmoneyEnableFragment extends Fragment implements View.OnClickListener {

	/**
	 * Prepended to every line built by LogHelper and LogHelperAndSetCardReqCtt.
	 */
	public final String logPrefix = StringDecoder.decodeString4(-1748083661, new byte[]{}, 808355983, false);
	/**
	 * Tag passed to every LogWriter call in this class, both info lines and saved app or exception
	 * logs.
	 */
	public final String logTag = StringDecoder.decodeString1(new byte[]{}, 141394381, 1530431561, false);
	public final String tsmTag = StringDecoder.decodeString2(1163244083, new byte[]{}, 441204038, -1032811547, false);
	public final String tsmKey = StringDecoder.decodeString3(new byte[]{}, 1988244468, -188663235, -1184354047, -651179101, false);

	/**
	 * 상태 정보를 다른 레이어로 전달하는데 사용되는 리스너
	 */
	public StatusListener4 statusListener;

	/**
	 * 이미지 리소스를 로드하고 필요한 리소스 관리를 위해 사용되는 클래스
	 */
	public ImageLoader imageLoader = null;

	/**
	 * Found in onCreateView. onActivityCreated passes it to a MethodDispatcher2 call, so the view
	 * has to exist before that callback.
	 */
	public ViewGroup enableLayout;
	/**
	 * Target of getImage, and cleared again in onDestroy while imageLoader is still set.
	 */
	public ImageView logoView;
	/**
	 * Wired to this fragment's onClick in onCreateView. In onClick, a tap on it finishes the
	 * activity.
	 */
	public Button cancelButton;
	/**
	 * Its click listener is removed on the first accepted tap, and nothing in this class sets it
	 * back.
	 */
	public Button enableButton;

	/**
	 * Turns network request ids and response codes into user-facing text for tmoneyInfo's
	 * reportMessage.
	 */
	public MessageManager messageManager;
	/**
	 * Supplies the TSM mode and the three keys that lguTsmClientConnect passes to each new
	 * TsmClient.
	 */
	public UsimUtility usimUtility;

	/**
	 * Created anew on each accepted enable tap. onDestroy stops and disconnects only the instance
	 * held at that moment.
	 */
	public TsmClient tsmClient;
	/**
	 * Source of the logo URL used by getImage.
	 */
	public ApiConfig config;
	/**
	 * Null until onCreate runs. Every string lookup in this class, including those inside the
	 * callbacks, reads through it.
	 */
	public Resources resources = null;

	/**
	 * progress dialog
	 */
	public TmoneyProgressDialog progressDialog;
	/**
	 * Set in onCreate and used by the helpers, DeviceInfoHelper queries and log saving. It stays
	 * null if those run before onCreate.
	 */
	public Context context;

	/**
	 * tsm 전문 전출 log
	 */
	public String cardRequestLog;

	/**
	 * Leaves statusListener null. messageHandler and onRequestStopped then skip reporting.
	 */
	public LguTmoneyEnableFragment() {
		super();
	}

	/**
	 * Keeps the listener that receives onResult or onFailed for the whole enable flow, until
	 * onDetach clears it.
	 */
	public LguTmoneyEnableFragment(StatusListener4 listener) {
		super();
		this.statusListener = listener;
	}

	/**
	 * Factory form of the listener constructor, with no other setup.
	 */
	public static LguTmoneyEnableFragment newInstance(StatusListener4 listener) {
		return new LguTmoneyEnableFragment(listener);
	}

	/**
	 * Reached only from onRequestStopped, after the first request type succeeds. Both
	 * NetworkClient callbacks turn their result into a Message whose obj is a Bundle. They post it
	 * to messageHandler, so the final report runs on the handler's thread rather than the network
	 * callback's.
	 */
	private void tmoneyInfo() {
		new NetworkClient(context).send(new ResultHandler() {

			@Override
			public void reportStatus(String requestId, String responseCode, int statusCode) {
				try {
					// The Message comes from OBTAIN_MESSAGE through the dispatcher. Its argument
					// array length, 0 or 1, depends on comparing a decoded number.
					Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID,
							new Object[Integer.parseInt(StringDecoder.decodeString9(1175953237, -122009549, new byte[]{}, -1452286289, false)) > 1 ? 1 : 0]);
					Bundle bundle = new Bundle();
					String key = StringDecoder.decodeString11(-1544028911, new byte[]{}, -673973328, -537540984, -1526725411, false);
					String value = StringDecoder.decodeString9(1175953237, -122009549, new byte[]{}, -1452286289, false);
					// The array has 2 or 3 slots, depending on a decoded comparison. The two
					// writes below place the key and the value at indexes that are also computed
					// from decoded numbers.
					Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeString6(353306477, 2127910489, -548195713, new byte[]{}, false)) <= 3 ? 2 : 3];
					putArgs[Integer.parseInt(StringDecoder.decodeString9(1175953237, -122009549, new byte[]{}, -1452286289, false)) > 1 ? 1 : 0] = key;
					putArgs[Integer.parseInt(StringDecoder.decodeString1(new byte[]{}, -824428961, -1541750261, false)) > 0 ? 1 : 0] = value;
					OperationInvoker.invokeOperation(bundle, OperationInvoker.PUT_STRING_METHOD_ID, putArgs);
					// messageHandler casts msg.obj straight to Bundle, so it must always hold a
					// Bundle here.
					msg.obj = bundle;
					Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{}, -824428961, -1541750261, false)) > 0 ? 1 : 0];
					sendArgs[Integer.parseInt(StringDecoder.decodeString9(1175953237, -122009549, new byte[]{}, -1452286289, false)) <= 1 ? 0 : 1] = msg;
					((Boolean) ApiCallDispatcher2.dispatchCall(messageHandler, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, sendArgs)).booleanValue();
				} catch (Throwable t) {
					// Passes any failure from the reflective calls up unchanged, so a failure
					// inside the network callback is not swallowed.
					throw rethrow(t);
				}
			}

			@Override
			public void reportMessage(String requestId, String responseCode) {
				try {
					StringBuilder builder = new StringBuilder();
					Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{}, -824428961, -1541750261, false)) > 0 ? 1 : 0];
					headerArgs[Integer.parseInt(StringDecoder.decodeString9(1175953237, -122009549, new byte[]{}, -1452286289, false)) > 1 ? 1 : 0] = StringDecoder.decodeString8(-1889429667, -1010515568, 1913716972, new byte[]{}, 1083574844, false);
					StringBuilder withHeader = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, headerArgs);
					Object[] requestIdArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{}, -824428961, -1541750261, false)) > 0 ? 1 : 0];
					requestIdArgs[Integer.parseInt(StringDecoder.decodeString9(1175953237, -122009549, new byte[]{}, -1452286289, false)) > 1 ? 1 : 0] = requestId;
					StringBuilder withRequestId = (StringBuilder) OperationInvoker.invokeOperation(withHeader, OperationInvoker.APPEND_METHOD_ID, requestIdArgs);
					Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{}, -824428961, -1541750261, false)) > 0 ? 1 : 0];
					separatorArgs[Integer.parseInt(StringDecoder.decodeString9(1175953237, -122009549, new byte[]{}, -1452286289, false)) > 1 ? 1 : 0] = StringDecoder.decodeString2(-544550310, new byte[]{}, 2063857110, -812126572, false);
					StringBuilder withSeparator = (StringBuilder) OperationInvoker.invokeOperation(withRequestId, OperationInvoker.APPEND_METHOD_ID, separatorArgs);
					Object[] responseCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{}, -824428961, -1541750261, false)) > 0 ? 1 : 0];
					responseCodeArgs[Integer.parseInt(StringDecoder.decodeString9(1175953237, -122009549, new byte[]{}, -1452286289, false)) > 1 ? 1 : 0] = responseCode;
					StringBuilder withResponseCode = (StringBuilder) OperationInvoker.invokeOperation(withSeparator, OperationInvoker.APPEND_METHOD_ID, responseCodeArgs);
					Object[] trailerArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{}, -824428961, -1541750261, false)) > 0 ? 1 : 0];
					trailerArgs[Integer.parseInt(StringDecoder.decodeString9(1175953237, -122009549, new byte[]{}, -1452286289, false)) <= 1 ? 0 : 1] = StringDecoder.decodeString4(932410321, new byte[]{}, -1740999281, false);
					LogHelper((String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withResponseCode, OperationInvoker.APPEND_METHOD_ID, trailerArgs), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));

					Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID, new Object[0]);
					Bundle bundle = new Bundle();
					OperationInvoker.invokeOperation(bundle, OperationInvoker.PUT_STRING_METHOD_ID, new Object[]{});
					// Stores the service message for this request id and response code under a
					// decoded key.
					OperationInvoker.invokeOperation(bundle, OperationInvoker.PUT_STRING_METHOD_ID, new Object[]{StringDecoder.decodeString2(-916307735, new byte[]{}, -1971738751, -1910517901, false), messageManager.getUsimServiceMessage(requestId, responseCode)});
					// When the check on responseCode passes, the text from MessageManager.getMsg
					// is written under the same decoded key after the service message.
					if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{responseCode})) {
						OperationInvoker.invokeOperation(bundle, OperationInvoker.PUT_STRING_METHOD_ID, new Object[]{StringDecoder.decodeString2(-916307735, new byte[]{}, -1971738751, -1910517901, false), MessageManager.getMsg(context, requestId)});
					}

					// The same Bundle contract as reportStatus holds, because messageHandler
					// handles both paths.
					msg.obj = bundle;
					((Boolean) ApiCallDispatcher2.dispatchCall(messageHandler, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, new Object[]{msg})).booleanValue();
				} catch (Throwable t) {
					throw rethrow(t);
				}
			}
		});
	}

	/**
	 * Final step of the success chain. It reads the message and the response code from the Bundle
	 * under decoded keys. It closes the progress dialog before checking the listener, so the
	 * dialog closes even after onDetach has cleared statusListener.
	 */
	public Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				// A Message from any other sender with a non-Bundle obj would fail this cast and
				// be rethrown.
				Bundle bundle = (Bundle) msg.obj;
				Object[] messageKeyArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{}, 1149760107, 1643166818, false)) > 0 ? 1 : 0];
				messageKeyArgs[Integer.parseInt(StringDecoder.decodeString6(1770641296, 1821300095, -1542263439, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decodeString12(1455050458, -2005823144, new byte[]{}, false);
				String message = (String) OperationInvoker.invokeOperation(bundle, OperationInvoker.GET_STRING_FROM_BUNDLE_METHOD_ID, messageKeyArgs);
				Object[] responseCodeKeyArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{}, 1149760107, 1643166818, false)) > 0 ? 1 : 0];
				responseCodeKeyArgs[Integer.parseInt(StringDecoder.decodeString6(1770641296, 1821300095, -1542263439, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decodeString9(1014761117, 2104958531, new byte[]{}, 1670942145, false);
				String responseCode = (String) OperationInvoker.invokeOperation(bundle, OperationInvoker.GET_STRING_FROM_BUNDLE_METHOD_ID, responseCodeKeyArgs);

				// Dismissed here and also in onRequestStopped's failure path, because either one
				// can end the flow.
				if (progressDialog != null) {
					progressDialog.dismiss();
				}

				if (statusListener == null) {
					return;
				}

				String expected = StringDecoder.decodeString6(1770641296, 1821300095, -1542263439, new byte[]{}, false);
				Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(new byte[]{}, 498954880, -1769667177, -405381866, -2015578208, false)) <= 3 ? 2 : 3];
				compareArgs[Integer.parseInt(StringDecoder.decodeString6(1770641296, 1821300095, -1542263439, new byte[]{}, false)) > 1 ? 1 : 0] = message;
				compareArgs[Integer.parseInt(StringDecoder.decodeString1(new byte[]{}, 1149760107, 1643166818, false)) > 0 ? 1 : 0] = expected;
				// CHECK_PAIR compares the received message with the decoded expected string. On a
				// match, onResult gets true or false, picked by another decoded comparison.
				// Otherwise the flow ends in onFailed.
				boolean bSuccess = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_PAIR_METHOD_ID, compareArgs);
				if (bSuccess) {
					if (Integer.parseInt(StringDecoder.decodeString1(new byte[]{}, 1149760107, 1643166818, false)) > 0) {
						statusListener.onResult(true);
					} else {
						statusListener.onResult(false);
					}
					return;
				}

				// -99 is used only here. It separates a failed network step from the -1 or -2
				// codes that the TSM paths report.
				statusListener.onFailed(-99, responseCode);
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}
	};

	/**
	 * Receives the TsmClient's connection outcome after lguTsmClientConnect has registered this
	 * listener.
	 */
	public TsmClientConnectListener connectListener = new TsmClientConnectListener() {
		@Override
		public void onServiceConnected() {
			try {
				LogHelper(StringDecoder.decodeString2(989090787, new byte[]{}, 1088965309, -1482417214, false));

				// SubscriptionId 설정하기
				if (DeviceInfoHelper.hasEmbeddedUsim2(context)) {
					// Read only on the embedded-USIM path. Otherwise tsmClient keeps whatever
					// subscription setting it had.
					int sub_Id = DeviceInfoHelper.getSubscriptionId(context);
					String debugTag = StringDecoder.decodeString8(-1238813671, 1745037834, 1209830725, new byte[]{}, -2010570461, false);
					StringBuilder builder = new StringBuilder();
					String prefix = StringDecoder.decodeString2(-1682770165, new byte[]{}, -1780236844, -672402591, false);
					Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(702549999, -643054320, 1153407953, new byte[]{}, -1742208271, false)) > 0 ? 1 : 0];
					prefixArgs[Integer.parseInt(StringDecoder.decodeString4(1815958356, new byte[]{}, -18182458, false)) > 1 ? 1 : 0] = prefix;
					StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, prefixArgs);
					Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(702549999, -643054320, 1153407953, new byte[]{}, -1742208271, false)) > 0 ? 1 : 0];
					idArgs[Integer.parseInt(StringDecoder.decodeString4(1815958356, new byte[]{}, -18182458, false)) > 1 ? 1 : 0] = sub_Id;
					StringBuilder withId = (StringBuilder) OperationInvoker.invokeOperation(withPrefix, OperationInvoker.APPEND_INT_METHOD_ID, idArgs);
					String suffix = StringDecoder.decodeString7(-514920079, 925170695, new byte[]{}, -439364425, 487233487, false);
					Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(702549999, -643054320, 1153407953, new byte[]{}, -1742208271, false)) > 0 ? 1 : 0];
					suffixArgs[Integer.parseInt(StringDecoder.decodeString4(1815958356, new byte[]{}, -18182458, false)) > 1 ? 1 : 0] = suffix;
					// The debug line reads prefix, then the id, then a decoded suffix. The length
					// of the toString argument array also comes from a decoded comparison.
					LogWriter.logDebug(debugTag,
							(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withId, OperationInvoker.APPEND_METHOD_ID, suffixArgs), OperationInvoker.TO_STRING_METHOD_ID,
									new Object[Integer.parseInt(StringDecoder.decodeString4(1815958356, new byte[]{}, -18182458, false)) > 1 ? 1 : 0]));
					Object[] subscriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(702549999, -643054320, 1153407953, new byte[]{}, -1742208271, false)) > 0 ? 1 : 0];
					subscriptionArgs[Integer.parseInt(StringDecoder.decodeString4(1815958356, new byte[]{}, -18182458, false)) <= 1 ? 0 : 1] = sub_Id;
					// Must run before the applet request below, so that the request is made after
					// the subscription id is set.
					ApiCallDispatcher2.dispatchCall(tsmClient, ApiCallDispatcher2.SET_SUBSCRIPTION_ID_METHOD_ID, subscriptionArgs);
				}

				if (isUsimC4000()) {
					// Sets cardRequestLog to this request's label first, so an exception log saved
					// in the catch carries it.
					LogHelperAndSetCardReqCtt(StringDecoder.decodeString10(new byte[]{}, 1631211825, 615301187, -1591848009, false));
					try {
						tsmClient.requestAppletStatus(StringDecoder.decodeString7(1883546704, 644710517, new byte[]{}, -1203452435, -534259545, false));
					} catch (Exception e) {
						LogHelperAndSendExcep(e);
						// The failure code is -1 or -2, chosen by a decoded comparison. The text
						// is the msg_err_tmoney_enable string read through resources.
						statusListener.onFailed(Integer.parseInt(StringDecoder.decodeString6(1757549384, -655181024, -92613764, new byte[]{}, false)) > -2 ? -1 : -2, (String) OperationInvoker.invokeOperation(resources, OperationInvoker.GET_STRING_METHOD_ID, new Object[]{R.string.msg_err_tmoney_enable}));
					}
				} else {
					// Same pattern as the status branch: label first, then the enable request, and
					// on an exception the log is saved and -1 reported.
					LogHelperAndSetCardReqCtt(StringDecoder.decodeString11(1362189421, new byte[]{}, -1809334466, 190339663, -1765086053, false));
					try {
						tsmClient.requestEnableApplet(StringDecoder.decodeString9(-1062106583, 498495476, new byte[]{}, 1309372063, false));
					} catch (Exception e) {
						LogHelperAndSendExcep(e);
						statusListener.onFailed(-1, (String) OperationInvoker.invokeOperation(resources, OperationInvoker.GET_STRING_METHOD_ID, new Object[]{R.string.msg_err_tmoney_enable}));
					}
				}
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		@Override
		public void onServiceConnectFail() {
			try {
				LogHelperAndSendAppLog(StringDecoder.decodeString5(-1158872149, -1304739790, 321659496, 867401027, new byte[]{}, false));
				int failCode = Integer.parseInt(StringDecoder.decodeString6(1757549384, -655181024, -92613764, new byte[]{}, false)) > -2 ? -1 : -2;
				int messageId = Integer.parseInt(StringDecoder.decodeString5(-1148841749, -2005391976, 115790188, 745450386, new byte[]{}, false)) > 2131822624 ? R.string.msg_err_tmoney_info : R.string.msg_err_tmoney_enable;
				Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(702549999, -643054320, 1153407953, new byte[]{}, -1742208271, false)) > 0 ? 1 : 0];
				stringArgs[Integer.parseInt(StringDecoder.decodeString4(1815958356, new byte[]{}, -18182458, false)) > 1 ? 1 : 0] = messageId;
				statusListener.onFailed(failCode, (String) OperationInvoker.invokeOperation(resources, OperationInvoker.GET_STRING_METHOD_ID, stringArgs));
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}
	};

	/**
	 * Handles the end of each applet request made on tsmClient. Progress updates are ignored.
	 */
	public TsmClientRequestListener requestListener = new TsmClientRequestListener() {
		@Override
		public void onProgressChanged(JSONObject arg0) {
		}

		@Override
		public void onRequestStopped(TsmRequest tsmRequest, TsmResponse tsmResponse) {
			try {
				int messageId;
				String apid;

				String result = (String) ApiCallDispatcher2.dispatchCall(tsmResponse, ApiCallDispatcher2.GET_RESULT_METHOD_ID,
						new Object[Integer.parseInt(StringDecoder.decodeString2(-2035171824, new byte[]{}, -302792144, -1297296864, false)) > 1 ? 1 : 0]);
				// The same decoded success code is compared again in every request-type branch
				// below.
				String successCode = StringDecoder.decodeString9(-1133767478, 1184946573, new byte[]{}, 1705935425, false);
				// The array has 2 or 3 slots, depending on a decoded comparison. Result and
				// success code go to computed indexes for CHECK_PAIR.
				Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeString6(935676389, -696914543, 193442894, new byte[]{}, false)) > 3 ? 3 : 2];
				compareArgs[Integer.parseInt(StringDecoder.decodeString2(-2035171824, new byte[]{}, -302792144, -1297296864, false)) > 1 ? 1 : 0] = result;
				compareArgs[Integer.parseInt(StringDecoder.decodeString1(new byte[]{}, 1487222273, 1653991709, false)) > 0 ? 1 : 0] = successCode;
				if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_PAIR_METHOD_ID, compareArgs)) {
					// Builds the saved line: decoded header, request type, decoded separator,
					// result, then response message and a decoded trailer.
					StringBuilder builder = new StringBuilder();
					Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{}, 1487222273, 1653991709, false)) > 0 ? 1 : 0];
					headerArgs[Integer.parseInt(StringDecoder.decodeString2(-2035171824, new byte[]{}, -302792144, -1297296864, false)) > 1 ? 1 : 0] = StringDecoder.decodeString5(227482897, 1997958349, 879090924, 1690052001, new byte[]{}, false);
					StringBuilder withHeader = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, headerArgs);
					String requestType = (String) ApiCallDispatcher2.dispatchCall(tsmRequest, ApiCallDispatcher2.GET_REQUEST_TYPE_METHOD_ID,
							new Object[Integer.parseInt(StringDecoder.decodeString2(-2035171824, new byte[]{}, -302792144, -1297296864, false)) > 1 ? 1 : 0]);
					Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{}, 1487222273, 1653991709, false)) > 0 ? 1 : 0];
					typeArgs[Integer.parseInt(StringDecoder.decodeString2(-2035171824, new byte[]{}, -302792144, -1297296864, false)) > 1 ? 1 : 0] = requestType;
					StringBuilder withType = (StringBuilder) OperationInvoker.invokeOperation(withHeader, OperationInvoker.APPEND_METHOD_ID, typeArgs);
					String separator = StringDecoder.decodeString11(882136285, new byte[]{}, -1331323693, -1634158844, -493197016, false);
					Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{}, 1487222273, 1653991709, false)) > 0 ? 1 : 0];
					separatorArgs[0] = separator;
					StringBuilder withSeparator = (StringBuilder) OperationInvoker.invokeOperation(withType, OperationInvoker.APPEND_METHOD_ID, separatorArgs);
					StringBuilder withResult = (StringBuilder) OperationInvoker.invokeOperation(withSeparator, OperationInvoker.APPEND_METHOD_ID,
							new Object[]{(String) ApiCallDispatcher2.dispatchCall(tsmResponse, ApiCallDispatcher2.GET_RESULT_METHOD_ID, new Object[0])});
					StringBuilder withEmpty = (StringBuilder) OperationInvoker.invokeOperation(withResult, OperationInvoker.APPEND_METHOD_ID, new Object[]{});
					StringBuilder withMessage = (StringBuilder) OperationInvoker.invokeOperation(withEmpty, OperationInvoker.APPEND_METHOD_ID,
							new Object[]{(String) ApiCallDispatcher2.dispatchCall(tsmResponse, ApiCallDispatcher2.GET_RESPONSE_MESSAGE_METHOD_ID, new Object[0])});
					LogHelperAndSendAppLog((String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withMessage, OperationInvoker.APPEND_METHOD_ID,
							new Object[]{StringDecoder.decodeString12(-1230113455, -2007988950, new byte[]{}, false)}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
				}

				// First request type. On success, control passes to tmoneyInfo and returns without
				// dismissing the dialog, since messageHandler closes it later.
				if ((Boolean) OperationInvoker.invokeOperation(StringDecoder.decodeString12(1232139602, 788326733, new byte[]{}, false), OperationInvoker.EQUALS_METHOD_ID, new Object[]{(String) ApiCallDispatcher2.dispatchCall(tsmRequest, ApiCallDispatcher2.GET_REQUEST_TYPE_METHOD_ID, new Object[0])})) {
					if ((Boolean) OperationInvoker.invokeOperation(StringDecoder.decodeString9(-1133767478, 1184946573, new byte[]{}, 1705935425, false), OperationInvoker.EQUALS_METHOD_ID, new Object[]{(String) ApiCallDispatcher2.dispatchCall(tsmResponse, ApiCallDispatcher2.GET_RESULT_METHOD_ID, new Object[0])})) {
						tmoneyInfo();
						return;
					}
					messageId = R.string.msg_err_tmoney_enable;
				} else if ((Boolean) OperationInvoker.invokeOperation(StringDecoder.decodeString10(new byte[]{}, -1312683537, -1892042484, -729707994, false), OperationInvoker.EQUALS_METHOD_ID, new Object[]{(String) ApiCallDispatcher2.dispatchCall(tsmRequest, ApiCallDispatcher2.GET_REQUEST_TYPE_METHOD_ID, new Object[0])})) {
					if ((Boolean) OperationInvoker.invokeOperation(StringDecoder.decodeString9(-1133767478, 1184946573, new byte[]{}, 1705935425, false), OperationInvoker.EQUALS_METHOD_ID, new Object[]{(String) ApiCallDispatcher2.dispatchCall(tsmResponse, ApiCallDispatcher2.GET_RESULT_METHOD_ID, new Object[0])})) {
						try {
							// The key passed to getString is decoded. A missing value or an
							// exception from this block leads to the catch and then to the failure
							// message.
							apid = tsmResponse.getString(StringDecoder.decodeString2(-116975991, new byte[]{}, -1857290443, 1867784726, false));
							LogHelper(StringDecoder.decodeString3(new byte[]{}, 294117325, -977516830, -518980746, 1693991803, false) + apid + StringDecoder.decodeString12(-1230113455, -2007988950, new byte[]{}, false));
							// An id equal to the decoded value leads to requestIssueApplet. Any
							// other id leads to requestEnableApplet. Each is labelled first
							// through LogHelperAndSetCardReqCtt.
							if (apid.equals(StringDecoder.decodeString5(1450051798, 384449871, 500454924, 898686865, new byte[]{}, false))) {
								LogHelperAndSetCardReqCtt(StringDecoder.decodeString2(1931640113, new byte[]{}, -1724242496, 1235182756, false));
								tsmClient.requestIssueApplet(StringDecoder.decodeString8(-423749053, 1104062625, -1153728849, new byte[]{}, 1816614511, false));
							} else {
								LogHelperAndSetCardReqCtt(StringDecoder.decodeString4(-827978182, new byte[]{}, 1551013048, false));
								tsmClient.requestEnableApplet(StringDecoder.decodeString6(207444943, 1829399458, -1046990260, new byte[]{}, false));
							}
							// Returns with the dialog still showing, because the follow-up
							// request's outcome is handled later.
							return;
						} catch (Exception e) {
							LogHelperAndSendExcep(e);
						}
					}
					messageId = R.string.msg_err_lgu_switching_state;
				} else if ((Boolean) OperationInvoker.invokeOperation(StringDecoder.decodeString10(new byte[]{}, 1082995660, -1389190215, 1988363371, false), OperationInvoker.EQUALS_METHOD_ID, new Object[]{(String) ApiCallDispatcher2.dispatchCall(tsmRequest, ApiCallDispatcher2.GET_REQUEST_TYPE_METHOD_ID, new Object[0])})) {
					if ((Boolean) OperationInvoker.invokeOperation(StringDecoder.decodeString9(-1133767478, 1184946573, new byte[]{}, 1705935425, false), OperationInvoker.EQUALS_METHOD_ID, new Object[]{(String) ApiCallDispatcher2.dispatchCall(tsmResponse, ApiCallDispatcher2.GET_RESULT_METHOD_ID, new Object[0])})) {
						try {
							LogHelperAndSetCardReqCtt(StringDecoder.decodeString4(-827978182, new byte[]{}, 1551013048, false));
							tsmClient.requestEnableApplet(StringDecoder.decodeString6(207444943, 1829399458, -1046990260, new byte[]{}, false));
							return;
						} catch (Exception e) {
							LogHelperAndSendExcep(e);
						}
					}
					messageId = R.string.msg_err_lgu_switching_issue;
				} else {
					// Any request type that matches none of the three decoded strings ends with
					// msg_tmoney_check_error.
					messageId = R.string.msg_tmoney_check_error;
				}

				// Logs the chosen resource id as an int before turning it into text.
				StringBuilder builder = new StringBuilder();
				StringBuilder withId = (StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, new Object[]{}), OperationInvoker.APPEND_INT_METHOD_ID, new Object[]{messageId});
				LogHelper((String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withId, OperationInvoker.APPEND_METHOD_ID,
						new Object[]{StringDecoder.decodeString12(-1230113455, -2007988950, new byte[]{}, false)}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));

				// Example: the third type with a non-success result gives
				// msg_err_lgu_switching_issue's text. When tsmResponse is present, it becomes that
				// text plus the result, a decoded piece and the response message.
				String message = (String) OperationInvoker.invokeOperation(resources, OperationInvoker.GET_STRING_METHOD_ID, new Object[]{messageId});
				if (tsmResponse != null) {
					Object[] detailArgs = new Object[1];
					StringBuilder withText = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{message});
					StringBuilder withEmpty = (StringBuilder) OperationInvoker.invokeOperation(withText, OperationInvoker.APPEND_METHOD_ID, new Object[]{});
					StringBuilder withResult = (StringBuilder) OperationInvoker.invokeOperation(withEmpty, OperationInvoker.APPEND_METHOD_ID,
							new Object[]{(String) ApiCallDispatcher2.dispatchCall(tsmResponse, ApiCallDispatcher2.GET_RESULT_METHOD_ID, new Object[0])});
					detailArgs[0] = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withResult, OperationInvoker.APPEND_METHOD_ID,
							new Object[]{StringDecoder.decodeString4(-1752823516, new byte[]{}, -1486454681, false)}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
					StringBuilder withDetail = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, detailArgs);
					message = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withDetail, OperationInvoker.APPEND_METHOD_ID,
							new Object[]{(String) ApiCallDispatcher2.dispatchCall(tsmResponse, ApiCallDispatcher2.GET_RESPONSE_MESSAGE_METHOD_ID, new Object[0])}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
				}

				// The dialog is dismissed only on this failure path. The success paths above
				// return early and leave it shown.
				if (progressDialog != null) {
					progressDialog.dismiss();
				}

				// Guarded because onDetach may already have cleared the listener.
				if (statusListener != null) {
					statusListener.onFailed(-1, message);
				}
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}
	};

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		try {
			super.onActivityCreated(savedInstanceState);
			FragmentActivity activity = getActivity();
			int textId = Integer.parseInt(StringDecoder.decodeString2(-206566159, new byte[]{}, 43981332, 424339777, false)) > 2131822043 ? R.string.indicator_online_pay_ing : R.string.indicator_loading;
			Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(503117982, 856542065, 293720211, -337492281, new byte[]{}, false)) > 0 ? 1 : 0];
			stringArgs[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) > 1 ? 1 : 0] = textId;
			progressDialog = new TmoneyProgressDialog(activity, (String) OperationInvoker.invokeOperation(resources, OperationInvoker.GET_STRING_METHOD_ID, stringArgs));
			getImage();
			int layoutValue = Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) > 1 ? 1 : 0;
			Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(503117982, 856542065, 293720211, -337492281, new byte[]{}, false)) > 0 ? 1 : 0];
			layoutArgs[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) > 1 ? 1 : 0] = layoutValue;
			// Passes 1 or 0, from a decoded comparison, to enableLayout through a
			// MethodDispatcher2 code. enableLayout must already be set in onCreateView.
			MethodDispatcher2.invokeByCode(enableLayout, MethodDispatcher2.decodedInt50, layoutArgs);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setHasOptionsMenu(Integer.parseInt(StringDecoder.decodeString5(503117982, 856542065, 293720211, -337492281, new byte[]{}, false)) > 0 ? true : false);
			// Each of these reflective calls takes an argument array whose length depends on a
			// decoded comparison.
			resources = (Resources) OperationInvoker.invokeOperation(getActivity(), OperationInvoker.GET_RESOURCES_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) > 1 ? 1 : 0]);
			context = (Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_ACTIVITY_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) <= 1 ? 0 : 1]);
			usimUtility = UsimUtility.getInstance(context);
			imageLoader = new ImageLoader();
			config = ApiConfig.getInstance(context);
			messageManager = new MessageManager(context);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			int layoutId = Integer.parseInt(StringDecoder.decodeString8(-1439082718, -2118237993, -2130849570, new byte[]{}, 1081568501, false)) <= 2131493145 ? R.layout.intro_tmoney_enable_fragment : R.layout.item_attend_calendar_date;
			// Holds one or two slots, depending on a decoded comparison. The layout id and a null
			// root go to computed indexes.
			Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(1286292095, -11488757, -445495742, new byte[]{}, -1139932785, false)) > 1 ? 2 : 1];
			inflateArgs[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) > 1 ? 1 : 0] = layoutId;
			inflateArgs[Integer.parseInt(StringDecoder.decodeString5(503117982, 856542065, 293720211, -337492281, new byte[]{}, false)) > 0 ? 1 : 0] = null;
			View view = (View) OperationInvoker.invokeOperation(inflater, OperationInvoker.INFLATE_METHOD_ID, inflateArgs);
			// The view id is vg_enable or vg_discount, picked by a decoded comparison. The logo
			// lookup below follows the same pattern.
			int layoutViewId = Integer.parseInt(StringDecoder.decodeString12(-320091394, -1831556333, new byte[]{}, false)) > 2131299387 ? R.id.vg_enable : R.id.vg_discount;
			Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(503117982, 856542065, 293720211, -337492281, new byte[]{}, false)) > 0 ? 1 : 0];
			layoutArgs[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) > 1 ? 1 : 0] = layoutViewId;
			enableLayout = (ViewGroup) (View) OperationInvoker.invokeOperation(view, OperationInvoker.FIND_VIEW_METHOD_ID, layoutArgs);
			int logoViewId = Integer.parseInt(StringDecoder.decodeString2(-1474728837, new byte[]{}, -1552421217, -631981100, false)) > 2131297731 ? R.id.iv_enable : R.id.iv_edd_icon;
			Object[] logoArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(503117982, 856542065, 293720211, -337492281, new byte[]{}, false)) > 0 ? 1 : 0];
			logoArgs[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) <= 1 ? 0 : 1] = logoViewId;
			logoView = (ImageView) (View) OperationInvoker.invokeOperation(view, OperationInvoker.FIND_VIEW_METHOD_ID, logoArgs);
			cancelButton = (Button) (View) OperationInvoker.invokeOperation(view, OperationInvoker.FIND_VIEW_METHOD_ID, new Object[]{R.id.btn_cancel});
			OperationInvoker.invokeOperation(cancelButton, OperationInvoker.SET_ON_CLICK_LISTENER_METHOD_ID, new Object[]{this});
			enableButton = (Button) (View) OperationInvoker.invokeOperation(view, OperationInvoker.FIND_VIEW_METHOD_ID, new Object[]{R.id.btn_enable});
			OperationInvoker.invokeOperation(enableButton, OperationInvoker.SET_ON_CLICK_LISTENER_METHOD_ID, new Object[]{this});
			// Applied after every child lookup, with the whole inflated tree as the target.
			LayoutHelper.forActivity(getActivity()).applyTo((ViewGroup) view);
			return view;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public void onClick(View view) {
		try {
			if (KeyboardUtils.isFastClick() == false) {
				return;
			}

			if (((Integer) OperationInvoker.invokeOperation(view, OperationInvoker.GET_ID_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decodeString10(new byte[]{}, 1127893436, -1824264297, -1427584723, false)) > 2131296633 ? R.id.btn_cancel_auto_load : R.id.btn_cancel)) {
				// Makes a MethodDispatcher2 call on the host activity. It then finishes
				// MainActivity.instance when that static is set, so that activity closes even if
				// it is not the host.
				MethodDispatcher2.invokeByCode(getActivity(), MethodDispatcher2.decodedInt186, new Object[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) <= 1 ? 0 : 1]);

				if (MainActivity.instance != null) {
					((MainActivity) MainActivity.instance).finish();
				}
			} else if (((Integer) OperationInvoker.invokeOperation(view, OperationInvoker.GET_ID_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decodeString12(-77247182, -507802476, new byte[]{}, false)) > 2131296664 ? R.id.btn_find : R.id.btn_enable)) {
				Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(503117982, 856542065, 293720211, -337492281, new byte[]{}, false)) > 0 ? 1 : 0];
				listenerArgs[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) <= 1 ? 0 : 1] = null;
				// Clears the enable button's listener before connecting, so a second tap cannot
				// create another TsmClient while this one is working.
				OperationInvoker.invokeOperation(enableButton, OperationInvoker.SET_ON_CLICK_LISTENER_METHOD_ID, listenerArgs);
				lguTsmClientConnect();
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public void onDestroy() {
		try {
			super.onDestroy();
			if (tsmClient != null) {
				LogHelper(StringDecoder.decodeString10(new byte[]{}, -1997332189, 1418573342, -458578954, false));
				try {
					tsmClient.stopRequest();
				} catch (Exception e) {
					LogHelper((String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.MESSAGE_FIELD, new Object[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) > 1 ? 1 : 0]));
				}

				LogHelper(StringDecoder.decodeString1(new byte[]{}, -722897133, 721160899, false));
				try {
					tsmClient.disconnectFromService();
				} catch (Exception e) {
					LogHelper((String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.MESSAGE_FIELD, new Object[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) > 1 ? 1 : 0]));
				}
			}

			// Needs both the loader and the view. Its exception is logged so the release below
			// still runs.
			if (imageLoader != null && logoView != null) {
				try {
					imageLoader.clearImage(getActivity().getApplicationContext(), logoView);
				} catch (Exception e) {
					LogHelper((String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.MESSAGE_FIELD, new Object[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) <= 1 ? 0 : 1]));
				}
			}

			if (imageLoader != null) {
				imageLoader.release();
				// Set to null after release, so a second onDestroy pass skips both image steps.
				imageLoader = null;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		if (statusListener != null) {
			statusListener = null;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Reads the USIM serial and checks whether it contains a decoded substring. On a match, it
	 * returns one decoded comparison. A null serial or no match returns another decoded comparison
	 * instead.
	 */
	private boolean isUsimC4000() {
		try {
			String simSerial = DeviceInfoHelper.getSimSerial(context, EsimType.ESIM_TYPE.USIM);
			if (simSerial != null) {
				Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(503117982, 856542065, 293720211, -337492281, new byte[]{}, false)) > 0 ? 1 : 0];
				containsArgs[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decodeString11(603391774, new byte[]{}, 10926657, 210662954, -1633832194, false);
				if ((Boolean) OperationInvoker.invokeOperation(simSerial, OperationInvoker.CONTAINS_METHOD_ID, containsArgs)) {
					return Integer.parseInt(StringDecoder.decodeString5(503117982, 856542065, 293720211, -337492281, new byte[]{}, false)) > 0 ? true : false;
				}
			}
			return Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) > 1 ? true : false;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Shows the progress dialog with indicator text, then builds a new TsmClient. It passes the
	 * TSM mode, a debug flag in debug builds, both listeners and three keys from usimUtility.
	 * Last, it labels the request and makes a final dispatch with no arguments. Every setting is
	 * passed before that final call.
	 */
	private void lguTsmClientConnect() {
		try {
			if (progressDialog != null) {
				progressDialog.show();
				// The text id is info or indicator_tmoney_enable, picked by a decoded comparison.
				// setText runs only when the dialog exists.
				int textId = Integer.parseInt(StringDecoder.decodeString9(-124263871, 1579749406, new byte[]{}, 226864748, false)) > 2131822049 ? R.string.info : R.string.indicator_tmoney_enable;
				Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(503117982, 856542065, 293720211, -337492281, new byte[]{}, false)) > 0 ? 1 : 0];
				stringArgs[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) > 1 ? 1 : 0] = textId;
				progressDialog.setText((String) OperationInvoker.invokeOperation(resources, OperationInvoker.GET_STRING_METHOD_ID, stringArgs));
			}

			// Replaces any earlier client reference. onDestroy can then reach only this newest
			// one.
			tsmClient = new TsmClient(getActivity());
			int tsmMode = usimUtility.getTsmMode();
			Object[] modeArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(503117982, 856542065, 293720211, -337492281, new byte[]{}, false)) > 0 ? 1 : 0];
			modeArgs[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) > 1 ? 1 : 0] = tsmMode;
			CodeDispatcher.dispatch(tsmClient, CodeDispatcher.dispatchCode91, modeArgs);
			// The extra setting is passed only when LogConfig reports a debug build. Its value, 1
			// or 0, comes from a decoded comparison.
			if (LogConfig.isDebug()) {
				int debugValue = Integer.parseInt(StringDecoder.decodeString5(503117982, 856542065, 293720211, -337492281, new byte[]{}, false)) > 0 ? 1 : 0;
				Object[] debugArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(503117982, 856542065, 293720211, -337492281, new byte[]{}, false)) > 0 ? 1 : 0];
				debugArgs[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) > 1 ? 1 : 0] = debugValue;
				CodeDispatcher.dispatch(tsmClient, CodeDispatcher.dispatchCode84, debugArgs);
			}

			Object[] connectArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(503117982, 856542065, 293720211, -337492281, new byte[]{}, false)) > 0 ? 1 : 0];
			connectArgs[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) <= 1 ? 0 : 1] = connectListener;
			CodeDispatcher.dispatch(tsmClient, CodeDispatcher.dispatchCode145, connectArgs);
			CodeDispatcher.dispatch(tsmClient, CodeDispatcher.dispatchCode165, new Object[]{requestListener});
			CodeDispatcher.dispatch(tsmClient, CodeDispatcher.dispatchCode87, new Object[]{usimUtility.getDefaultKey()});
			CodeDispatcher.dispatch(tsmClient, CodeDispatcher.dispatchCode137, new Object[]{usimUtility.getCarrierAppKey()});
			// 캐리어 ID 키 설정
			CodeDispatcher.dispatch(tsmClient, CodeDispatcher.dispatchCodeCarrierIdKey, new Object[]{usimUtility.getCarrierIdEncKey()});

			// Sets cardRequestLog right before the final call, so failures logged by the listeners
			// carry this label until the next one.
			LogHelperAndSetCardReqCtt(StringDecoder.decodeString6(-411398900, 864723178, -691391308, new byte[]{}, false));
			CodeDispatcher.dispatch(tsmClient, CodeDispatcher.dispatchCode189, new Object[0]);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Loads the logo from config's service URL into logoView. It relies on onCreate having set
	 * imageLoader and config, and on onCreateView having set logoView.
	 */
	private void getImage() { imageLoader.loadImage(getContext(), config.getServiceUrlD(), logoView); }

	/**
	 * Writes an info line made of logPrefix followed by the message, under logTag. It does not
	 * touch cardRequestLog.
	 */
	private void LogHelper(String log) {
		try {
			StringBuilder builder = new StringBuilder();
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(503117982, 856542065, 293720211, -337492281, new byte[]{}, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) > 1 ? 1 : 0] = logPrefix;
			StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, prefixArgs);
			Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(503117982, 856542065, 293720211, -337492281, new byte[]{}, false)) > 0 ? 1 : 0];
			logArgs[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) > 1 ? 1 : 0] = log;
			LogWriter.logInfo(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withPrefix, OperationInvoker.APPEND_METHOD_ID, logArgs), OperationInvoker.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) > 1 ? 1 : 0]));
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Saves an app log with code ETC that pairs the message with the current cardRequestLog. That
	 * value is null until the first labelled request.
	 */
	private void LogHelperAndSendAppLog(String log) { LogWriter.saveAppLog(context, logTag, cardRequestLog, log, ServiceCodes.E_SAVEAPPLOG.ETC); }

	/**
	 * Saves only the exception's message, with the current cardRequestLog and code ETC.
	 */
	private void LogHelperAndSendExcep(Exception e) {
		try {
			LogWriter.saveExceptionLog(context, logTag, cardRequestLog, (String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.MESSAGE_FIELD,
					new Object[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) > 1 ? 1 : 0]), ServiceCodes.E_SAVEAPPLOG.ETC);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Formats the line the same way as LogHelper. It stores the result in cardRequestLog before
	 * logging, and each call overwrites the previous label.
	 */
	private void LogHelperAndSetCardReqCtt(String log) {
		try {
			StringBuilder builder = new StringBuilder();
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(503117982, 856542065, 293720211, -337492281, new byte[]{}, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) > 1 ? 1 : 0] = logPrefix;
			StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, prefixArgs);
			Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(503117982, 856542065, 293720211, -337492281, new byte[]{}, false)) > 0 ? 1 : 0];
			logArgs[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) > 1 ? 1 : 0] = log;
			cardRequestLog = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withPrefix, OperationInvoker.APPEND_METHOD_ID, logArgs), OperationInvoker.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeString6(-477152393, -731273376, -1836624721, new byte[]{}, false)) <= 1 ? 0 : 1]);
			LogWriter.logInfo(logTag, cardRequestLog);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Rethrows checked exceptions raised by the reflective dispatchers without wrapping them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original Throwable propagates unwrapped.
		// The RuntimeException return type lets callers write throw rethrow(t), so each catch
		// block ends in a throw as Java's flow rules require.
		throw (T) thrown;
	}
}
