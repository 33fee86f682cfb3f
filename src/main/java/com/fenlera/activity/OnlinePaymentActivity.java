/*
 * Runs the online payment screen that is opened from a URI. It first asks the server for the card
 * balance, then reads the merchant key, product code and order number from the launching intent,
 * looks up the order over a TCP exchange and, when the user confirms, sends the payment request.
 * Network callbacks do not change the screen directly: onRequestResult, onResponse and onFailure
 * post a Message to balanceHandler or resultHandler, which update the views and open dialogs. The
 * fields money and payAmount are shared. onRequestResult sets money, onTcpIpIOFinished sets
 * payAmount, and onClick compares the two. The order lookup starts only after the balance has
 * arrived, because balanceHandler is what triggers it.
 */
package com.fenlera.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.Result5EDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataE5;
import com.soldarix.io.parser.Parser5E;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;

import unnamed.AmountFormatter;
import unnamed.AppHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.AppLogger;
import unnamed.MethodDispatcher2;
import unnamed.MethodInvoker;
import unnamed.NetworkClient;
import unnamed.RequestSender;
import unnamed.ResultCallback2;
import unnamed.TradeDetail;
import unnamed.StringDecoder;
import unnamed.TmoneyCardPacket;

/**
 * Serves as the click listener for both buttons, the OnIOListener for the order lookup, and the
 * callback target for the balance request and the payment request.
 */
public class OnlinePaymentActivity extends BaseFragmentActivity
		implements View.OnClickListener, OnIOListener, RequestSender, ResultCallback2 {
	
	/**
	 * Uses the runtime class's simple name, so a subclass logs under its own name.
	 */
	public final String LOG_TAG = getClass().getSimpleName();

	/**
	 * Shared configuration from ApiConfig.getInstance. Its server host and the two codes from
	 * checkCodeD and checkCodeE go both to the order lookup and to sendReport.
	 */
	public ApiConfig tmoneyReqConf = null;
	/**
	 * Stays null until getOnlinePaymentData runs, which creates a new executer on each call.
	 */
	public IOAsyncExecuter ioAsyncExecuter = null;
	/**
	 * Built in onCreate on the application context and used only for sendReport. The balance
	 * request in onCreate uses a separate NetworkClient built on the activity.
	 */
	public NetworkClient tmoneyReq = null;
	/**
	 * Holds the most recently shown message dialog. Each new dialog overwrites it, and the button
	 * listeners dismiss whatever is stored here.
	 */
	public TmoneyDialog alertDialog = null;

	/** TmoneyIO 진행중 다이얼로그 */
	public TmoneyProgressDialog tmoneyIOProgressDialog = null;
	/** 온라인결제 진행중 다이얼로그 */
	public TmoneyProgressDialog onlinePayingProgressDialog = null;

	public Button btnOk, btnCancel;
	/**
	 * merchantKey, orderNo and productCode are set only by performExternalAction from the intent
	 * URI. A null value means the URI did not supply it, and values are never reset between calls.
	 */
	public String merchantKey = null;
	public String orderNo = null;
	public String productCode = null;
	/**
	 * Order amount taken from the order lookup result. It stays 0 until onTcpIpIOFinished sees a
	 * success code.
	 */
	public int payAmount = 0;
	/**
	 * Balance reported by onRequestResult. While both this and payAmount are 0, the check
	 * payAmount > money in onClick is false, so the payment request is sent.
	 */
	public int money = 0;

	/**
	 * Builds the screen, creates the dialogs and clients, wires both buttons to this activity, and
	 * starts the balance request, whose answer drives the rest of the flow.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			// The layout, and every resource id, argument-array size and index in this class, is
			// picked by comparing a decoded number with a constant. Keep both branches pointing at
			// valid resources.
			setContentView(Integer.parseInt(StringDecoder.decode(-1319036547, -721653001, -95427015, new byte[]{}, false)) <= 2131493328
					? R.layout.online_payment_activity : R.layout.pay_2btn_bottom);

			// Both the config and the client must exist before any button is tapped, because
			// onClick reads from them.
			tmoneyReqConf = ApiConfig.getInstance(this);
			tmoneyReq = new NetworkClient(this.getApplicationContext());
			/** TmoneyIO 진행중 다이얼로그 */
			tmoneyIOProgressDialog = new TmoneyProgressDialog(this, getString(Integer.parseInt(StringDecoder.decode(323062484, 1829171483,
					new byte[]{}, 1564367793, false)) > 2131822041 ? R.string.indicator_loading : R.string.indicator_load_post_reg_ing));
			/** 온라인결제 진행중 다이얼로그 */
			onlinePayingProgressDialog = new TmoneyProgressDialog(this, getString(Integer.parseInt(StringDecoder.decode(294751998,
					new byte[]{}, 462736189, false)) > 2131822042 ? R.string.indicator_online_pay_ing : R.string.indicator_loading));

			// Tapping the button found here starts the payment in onClick. onClick compares ids
			// using the same decoded comparison, so the two must stay in step.
			btnOk = (Button) findViewById(Integer.parseInt(StringDecoder.decode(-134742484, -1039689973,
					-339556578, new byte[]{}, false)) > 2131296736 ? R.id.btn_submit : R.id.btn_step_next_4);
			// The argument array's length and the slot that receives this activity both come from
			// decoded comparisons. The dispatch then registers the activity on the button under
			// SET_ON_CLICK_LISTENER_ID.
			Object[] okArgs = new Object[Integer.parseInt(StringDecoder.decode(-126793056, -472473908, 850982906, new byte[]{},
					-1788553814, false)) > 0 ? 1 : 0];
			okArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false)) > 1 ? 1 : 0] = this;
			ApiCallDispatcher2.dispatchCall(btnOk, ApiCallDispatcher2.SET_ON_CLICK_LISTENER_ID, okArgs);

			// Cancel button. onClick matches it with the same decode arguments and finishes the
			// activity.
			btnCancel = (Button) findViewById(Integer.parseInt(StringDecoder.decode(1249503817, 660189786,
					new byte[]{}, 1974507895, false)) > 2131296631 ? R.id.btn_cancel : R.id.btn_buzz_benefit_top);
			Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decode(-126793056, -472473908, 850982906, new byte[]{},
					-1788553814, false)) > 0 ? 1 : 0];
			cancelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false)) > 1 ? 1 : 0] = this;
			ApiCallDispatcher2.dispatchCall(btnCancel, ApiCallDispatcher2.SET_ON_CLICK_LISTENER_ID, cancelArgs);

			// Starts the balance request with this activity as the callback. Its answer comes back
			// through onRequestError or onRequestResult.
			new NetworkClient(this).sendConfig(this);
		} catch (Throwable th) {
			// rethrow returns a RuntimeException in type only, so the throw here satisfies the
			// compiler while the original throwable propagates unchanged.
			throw rethrow(th);
		}
	}

	/**
	 * Balance request failed. Shows a fixed string resource rather than errMsg, and the dialog's
	 * button runs dismissListener, which finishes the activity.
	 */
	@Override
	public void onRequestError(String epoc, String errMsg) {
		alertDialog = AppHelper.getInstance().showMessageDialog(this,
				getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 418187713, 774950212, -1621317213, false)) > 2131822642
						? R.string.msg_err_usim_not_recognized : R.string.msg_err_usim_init_purchase),
				dismissListener,
				getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1858427062, -1610858578, false)) > 2131821584
						? R.string.btn_close : R.string.btn_check),
				Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false)) > 1);
	}

	/**
	 * Balance request succeeded. Stores the balance and hands control to balanceHandler, which
	 * shows the balance and then parses the intent.
	 */
	@Override
	public void onRequestResult(String userInfo, String channelInfo, int money,
			TradeDetail result, TmoneyCardPacket requestPacket) {
		try {
			// Both this callback and the payment callbacks dismiss this dialog, so the null check
			// guards against a callback that arrives before onCreate has created it.
			if (onlinePayingProgressDialog != null) onlinePayingProgressDialog.dismiss();
			// Must be set before the message is sent, because balanceHandler reads this field
			// instead of data carried in the Message.
			this.money = money;

			// 처리 결과 출력
			Message msg = (Message) MethodInvoker.invokeOperation(null, MethodInvoker.OBTAIN_MESSAGE_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814,
							false)) > 1 ? 1 : 0]);
			// The Message carries no payload. It only signals balanceHandler to run, and the send
			// result is discarded.
			Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decode(-126793056, -472473908, 850982906, new byte[]{},
					-1788553814, false)) > 0 ? 1 : 0];
			sendArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false)) <= 1 ? 0 : 1] = msg;
			((Boolean) MethodInvoker.invokeOperation(balanceHandler, MethodInvoker.SEND_MESSAGE_ID, sendArgs)).booleanValue();
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Payment succeeded. Logs the balance and payment amount, then posts a bundle with a success
	 * text to resultHandler, which shows the final dialog.
	 */
	@Override
	public void onResponse(String errorCode, String serverErrorCode, int balance, int payment) {
		try {
			// The log line is assembled as a decoded prefix, the balance, a decoded separator and
			// then the payment, through chained append dispatches.
			StringBuilder logBuilder = new StringBuilder();
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-126793056, -472473908, 850982906, new byte[]{},
					-1788553814, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false)) > 1 ? 1 : 0] =
					StringDecoder.decode(-406443070, 265814164, new byte[]{}, -410422946, 1717430896, false);
			logBuilder = (StringBuilder) ApiCallDispatcher2.dispatchCall(logBuilder, ApiCallDispatcher2.APPEND_METHOD_ID, prefixArgs);
			Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decode(-126793056, -472473908, 850982906, new byte[]{},
					-1788553814, false)) > 0 ? 1 : 0];
			balanceArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false)) > 1 ? 1 : 0] = balance;
			logBuilder = (StringBuilder) ApiCallDispatcher2.dispatchCall(logBuilder, ApiCallDispatcher2.APPEND_INT_ID, balanceArgs);
			Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-126793056, -472473908, 850982906, new byte[]{},
					-1788553814, false)) > 0 ? 1 : 0];
			separatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false)) > 1 ? 1 : 0] =
					StringDecoder.decode(1675527316, new byte[]{}, -172208958, false);
			logBuilder = (StringBuilder) ApiCallDispatcher2.dispatchCall(logBuilder, ApiCallDispatcher2.APPEND_METHOD_ID, separatorArgs);
			Object[] paymentArgs = new Object[Integer.parseInt(StringDecoder.decode(-126793056, -472473908, 850982906, new byte[]{},
					-1788553814, false)) > 0 ? 1 : 0];
			paymentArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false)) > 1 ? 1 : 0] = payment;
			AppLogger.log(LOG_TAG,
					(String) ApiCallDispatcher2.dispatchCall((StringBuilder) ApiCallDispatcher2.dispatchCall(logBuilder,
							ApiCallDispatcher2.APPEND_INT_ID, paymentArgs), ApiCallDispatcher2.TO_STRING_ID,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814,
									false)) > 1 ? 1 : 0]));

			// Closes the progress dialog that onClick opened before sendReport.
			if (onlinePayingProgressDialog != null) onlinePayingProgressDialog.dismiss();
			int obtainArgCount = Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false)) > 1 ? 1 : 0;
			Object[] sendArgs = new Object[1];
			Message msg = (Message) MethodInvoker.invokeOperation(null, MethodInvoker.OBTAIN_MESSAGE_ID, new Object[obtainArgCount]);
			Bundle bundle = new Bundle();
			// This first PUT_STRING_ID dispatch gets an empty argument list. The following one
			// stores the success text under the decoded message key.
			ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.PUT_STRING_ID, new Object[]{});
			ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.PUT_STRING_ID,
					new Object[]{StringDecoder.decode(-312217304, new byte[]{}, -1706823739, -186670305, false), getString(R.string.success)});
			// resultHandler casts msg.obj to Bundle, so any payload posted to it must be a Bundle.
			msg.obj = bundle;
			sendArgs[0] = msg;
			((Boolean) MethodInvoker.invokeOperation(resultHandler, MethodInvoker.SEND_MESSAGE_ID, sendArgs)).booleanValue();
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Payment failed. Packs errorCode and errorDesc into a bundle for resultHandler and then logs
	 * both.
	 */
	@Override
	public void onFailure(String errorCode, String errorDesc) {
		try {
			// 예외처리
			if (onlinePayingProgressDialog != null) onlinePayingProgressDialog.dismiss();

			// Message obtained with a decoded argument count, as in onRequestResult.
			Message msg = (Message) MethodInvoker.invokeOperation(null, MethodInvoker.OBTAIN_MESSAGE_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814,
							false)) > 1 ? 1 : 0]);
			Bundle bundle = new Bundle();
			// codeKey and messageKey are decoded key strings. resultHandler reads its status and
			// message from the same bundle through its own decoded keys.
			String codeKey = StringDecoder.decode(1238136910, new byte[]{}, 430254611, false);
			Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(1218944704, -572309615, new byte[]{},
					-2046116879, false)) > 1 ? 2 : 1];
			codeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false)) > 1 ? 1 : 0] = codeKey;
			codeArgs[Integer.parseInt(StringDecoder.decode(-126793056, -472473908, 850982906, new byte[]{}, -1788553814, false))
					> 0 ? 1 : 0] = errorCode;
			ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.PUT_STRING_ID, codeArgs);
			String messageKey = StringDecoder.decode(-312217304, new byte[]{}, -1706823739, -186670305, false);
			Object[] descArgs = new Object[Integer.parseInt(StringDecoder.decode(1218944704, -572309615, new byte[]{},
					-2046116879, false)) > 1 ? 2 : 1];
			descArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false)) > 1 ? 1 : 0] = messageKey;
			descArgs[Integer.parseInt(StringDecoder.decode(-126793056, -472473908, 850982906, new byte[]{}, -1788553814, false))
					> 0 ? 1 : 0] = errorDesc;
			ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.PUT_STRING_ID, descArgs);
			// msg.obj holds a reference to this bundle, so the put below still reaches the
			// handler, because the message is sent only afterwards.
			msg.obj = bundle;

			Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-126793056, -472473908, 850982906, new byte[]{},
					-1788553814, false)) > 0 ? 1 : 0];
			checkArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false)) > 1 ? 1 : 0] = errorDesc;
			// When the CHECK_METHOD_ID dispatch on errorDesc returns true, a text looked up from
			// errorCode via MessageManager is stored under a key decoded from the same arguments
			// as messageKey. That put replaces the description the user would see.
			if ((Boolean) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.CHECK_METHOD_ID, checkArgs)) {
				String msgKey = StringDecoder.decode(-312217304, new byte[]{}, -1706823739, -186670305, false);
				String message = MessageManager.getMsg(getApplicationContext(), errorCode);
				Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decode(1218944704, -572309615, new byte[]{},
						-2046116879, false)) <= 3 ? 2 : 3];
				msgArgs[0] = msgKey;
				msgArgs[1] = message;
				ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.PUT_STRING_ID, msgArgs);
			}

			((Boolean) MethodInvoker.invokeOperation(resultHandler, MethodInvoker.SEND_MESSAGE_ID, new Object[]{msg})).booleanValue();

			// Logging happens after the send, so a logging failure is rethrown only after the
			// handler already has its message.
			StringBuilder logBuilder = (StringBuilder) ApiCallDispatcher2.dispatchCall((StringBuilder) ApiCallDispatcher2.dispatchCall(
					new StringBuilder(), ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{}),
					ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{errorCode});
			AppLogger.log(LOG_TAG,
					(String) ApiCallDispatcher2.dispatchCall((StringBuilder) ApiCallDispatcher2.dispatchCall(
							(StringBuilder) ApiCallDispatcher2.dispatchCall(logBuilder, ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{}),
							ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{errorDesc}),
							ApiCallDispatcher2.TO_STRING_ID, new Object[0]));
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Routes taps. Submit either warns about the balance or sends the payment, and cancel
	 * finishes. Ids are obtained through GET_ID_METHOD_ID and matched against decoded-choice
	 * resource ids.
	 */
	@Override
	public void onClick(View v) {
		try {
			if (((Integer) ApiCallDispatcher2.dispatchCall(v, ApiCallDispatcher2.GET_ID_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814,
							false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decode(-134742484, -1039689973,
					-339556578, new byte[]{}, false)) <= 2131296738 ? R.id.btn_submit : R.id.btn_t_mileage)) {
				// 처리 : 진행
				if (payAmount > money) {
					// Used only when payAmount is greater than money, for example an order of
					// 15000 against a balance of 10000. With a balance of 20000 the else branch
					// pays instead.
					View.OnClickListener clickListener = new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// Runs when the balance warning is closed. It opens MainActivity and
							// then ends this screen.
							if (alertDialog != null)
								alertDialog.dismiss();

							// 메인 화면으로 이동
							Intent intent = new Intent(getApplicationContext(), MainActivity.class);
							startActivity(intent);

							// finish runs after startActivity, so the payment screen is not left
							// on the back stack behind the main screen.
							finish();
						}
					};
					// Uses clickListener rather than dismissListener, so closing this dialog goes
					// to the main screen instead of just ending the activity.
					alertDialog = AppHelper.getInstance().showMessageDialog(this,
							getString(Integer.parseInt(StringDecoder.decode(1078532474, new byte[]{}, -1183940952, false)) > 2131822700
									? R.string.msg_online_01_01 : R.string.msg_online_01_00),
							clickListener,
							getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1858427062, -1610858578, false)) <= 2131821586
									? R.string.btn_close : R.string.btn_collapse),
							Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false)) > 1);
				} else {
					// Stays open until onResponse or onFailure dismisses it.
					if (onlinePayingProgressDialog != null) onlinePayingProgressDialog.show();

					// Sends the payment with the same host and codes as the order lookup, the
					// amount from the lookup, and orderNo and productCode from the URI. This
					// activity receives onResponse or onFailure.
					tmoneyReq.sendReport(
							tmoneyReqConf.getServerHost(),
							tmoneyReqConf.checkCodeD(),
							tmoneyReqConf.checkCodeE(),
							payAmount,
							orderNo,
							productCode,
							this);
				}
			} else if (((Integer) ApiCallDispatcher2.dispatchCall(v, ApiCallDispatcher2.GET_ID_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814,
							false)) <= 1 ? 0 : 1])).intValue() == (Integer.parseInt(StringDecoder.decode(1249503817, 660189786,
					new byte[]{}, 1974507895, false)) <= 2131296633 ? R.id.btn_cancel : R.id.btn_cancel_auto_load)) {
				// Cancel ends the screen without sending any request.
				finish();
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}
	
	/**
	 * Turns raw reply bytes into a result object for the executer. Only request code 505 is
	 * parsed, with Parser5E, and the object becomes the response in onTcpIpIOFinished.
	 */
	@Override
	public Object onTcpIpIOParser(int requestCode, byte[] readBuffer, Bundle... params) throws Exception {
		switch (requestCode) {
			case 505: {
				return new Parser5E(getApplicationContext()).execute(readBuffer);
			}
		}
		// Any other request code yields null.
		return null;
	}
	
	/**
	 * Builds the request bytes for request code 505 and returns null for any other code.
	 */
	@Override
	public byte[] onTcpIpIOCreate(int requestCode, Bundle... params) throws Exception {
		try {
			switch (requestCode) {
				case 505: {
					// Dismissed again in onTcpIpIOFinished or onTcpIpIOException.
					if (tmoneyIOProgressDialog != null) tmoneyIOProgressDialog.show();
					// The bundle picked here is the intent extras that getOnlinePaymentData passed
					// in, which hold the order number.
					Bundle bundle = params[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814,
							false)) > 1 ? 1 : 0];

					// The packet header takes its type and body length from PacketDataE5, and the
					// body is built from the order number read back from the bundle.
					PacketDataE5 topUpData = new PacketDataE5(getApplicationContext());
					Packet packet = new Packet(topUpData.getType(), topUpData.getBodyTotalLenByte());
					// Decoded from the same arguments as orderNoKey in getOnlinePaymentData, so it
					// reads the value stored there.
					String orderNoKey = StringDecoder.decode(-1944068784, 1539800347, -413357728, new byte[]{}, false);
					Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decode(-126793056, -472473908, 850982906, new byte[]{},
							-1788553814, false)) > 0 ? 1 : 0];
					keyArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false)) <= 1 ? 0 : 1] = orderNoKey;
					packet.setBody(topUpData.makeBody((String) ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.GET_STRING_ID, keyArgs)));

					return packet.getBytes();
				}
			}
			return null;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}
	
	/**
	 * Handles the order lookup result. A success code fills in the order details, and any other
	 * outcome shows the result's message.
	 */
	@Override
	public void onTcpIpIOFinished(int requestCode, Object response, Bundle... params) throws Exception {
		try {
			AppLogger.log(LOG_TAG, StringDecoder.decode(1543640136, new byte[]{}, -1154208258, false));

			// Dismissed before any branch, so the progress dialog closes whether the lookup
			// succeeded or not.
			if (tmoneyIOProgressDialog != null) tmoneyIOProgressDialog.dismiss();

			switch (requestCode) {
				case 505: {
					Result5EDTO result = ((Result5EDTO) response);

					// Logs a decoded prefix followed by the result code whenever a result exists.
					if (result != null) {
						String prefix = StringDecoder.decode(-94555943, 1682719540, new byte[]{}, 1379123326, false);
						Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-126793056, -472473908, 850982906,
								new byte[]{}, -1788553814, false)) > 0 ? 1 : 0];
						prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false)) > 1
								? 1 : 0] = prefix;
						StringBuilder logBuilder = (StringBuilder) ApiCallDispatcher2.dispatchCall(new StringBuilder(),
								ApiCallDispatcher2.APPEND_METHOD_ID, prefixArgs);
						String code = result.getCode();
						Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-126793056, -472473908, 850982906,
								new byte[]{}, -1788553814, false)) > 0 ? 1 : 0];
						codeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false)) > 1
								? 1 : 0] = code;
						AppLogger.log(LOG_TAG,
								(String) ApiCallDispatcher2.dispatchCall((StringBuilder) ApiCallDispatcher2.dispatchCall(logBuilder,
										ApiCallDispatcher2.APPEND_METHOD_ID, codeArgs), ApiCallDispatcher2.TO_STRING_ID,
										new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654,
												-1521327814, false)) > 1 ? 1 : 0]));
					}

					// Success means the result code equals a decoded constant, compared through
					// EQUALS_ID with the constant as the receiver.
					if (result != null && result.getCode() != null) {
						String successCode = StringDecoder.decode(756524461, new byte[]{}, 943491742, 1673505993, false);
						String code = result.getCode();
						Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-126793056, -472473908, 850982906,
								new byte[]{}, -1788553814, false)) > 0 ? 1 : 0];
						equalsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false)) > 1
								? 1 : 0] = code;
						if ((Boolean) ApiCallDispatcher2.dispatchCall(successCode, ApiCallDispatcher2.EQUALS_ID, equalsArgs)) {
							// From here the submit button compares this amount with money.
							payAmount = result.getAmt();

							// Shows the merchant name. The product name and the amount follow in
							// their own text views.
							TextView merchantView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(-1224676353, -842799289,
									-2010890384, new byte[]{}, 1957884475, false)) <= 2131299138 ? R.id.tv_merchant : R.id.tv_message);
							String cpName = result.getCpName();
							Object[] cpNameArgs = new Object[Integer.parseInt(StringDecoder.decode(-126793056, -472473908, 850982906,
									new byte[]{}, -1788553814, false)) > 0 ? 1 : 0];
							cpNameArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false))
									<= 1 ? 0 : 1] = cpName;
							ApiCallDispatcher2.dispatchCall(merchantView, ApiCallDispatcher2.SET_TEXT_ID, cpNameArgs);

							TextView productView = (TextView) findViewById(R.id.tv_product);
							ApiCallDispatcher2.dispatchCall(productView, ApiCallDispatcher2.SET_TEXT_ID, new Object[]{result.getPrdtName()});

							// The amount text is AmountFormatter's output for the amount, followed
							// by the won string resource.
							TextView amountView = (TextView) findViewById(R.id.tv_amount);
							Object[] amountArgs = new Object[1];
							StringBuilder amountBuilder = (StringBuilder) ApiCallDispatcher2.dispatchCall(new StringBuilder(),
									ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{AmountFormatter.formatIntAmountWithSuffix(result.getAmt())});
							amountArgs[0] = (String) ApiCallDispatcher2.dispatchCall((StringBuilder) ApiCallDispatcher2.dispatchCall(amountBuilder,
									ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{getString(R.string.won)}),
									ApiCallDispatcher2.TO_STRING_ID, new Object[0]);
							ApiCallDispatcher2.dispatchCall(amountView, ApiCallDispatcher2.SET_TEXT_ID, amountArgs);
							// Returns early so the error dialog below opens only when the code is
							// missing or not the success value.
							return;
						}
					}

					// The dialog uses dismissListener, so closing it ends the activity.
					alertDialog = AppHelper.getInstance().showMessageDialog(this, result.getMessage(), dismissListener,
							getString(R.string.btn_close), false);
				}
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}
	
	/**
	 * Lookup failed with an exception. Logs it and closes the progress dialog without showing any
	 * message.
	 */
	@Override
	public void onTcpIpIOException(int requestCode, Exception e, Bundle... params) {
		AppLogger.log(LOG_TAG, StringDecoder.decode(-1755373398, -1080261274, new byte[]{}, -633859680, -1716317782, false));
		
		// Errors while dismissing are caught and logged, so this callback itself does not throw.
		try {
			if (tmoneyIOProgressDialog != null) tmoneyIOProgressDialog.dismiss();
		} catch (Exception exe) {
			AppLogger.logError(LOG_TAG, AppLogger.getStackTrace(exe));
		}
	}

	/**
	 * Starts the order lookup for request code 505. It is called from balanceHandler only after
	 * performExternalAction has returned true.
	 */
	private void getOnlinePaymentData() {
		try {
			// A new executer is created on each call, with this activity as its listener for
			// create, parse, finish and exception.
			ioAsyncExecuter = new IOAsyncExecuter(getApplicationContext());
			ioAsyncExecuter.setOnIOListener(this);

			Intent intent = getIntent();
			String orderNoKey = StringDecoder.decode(-1944068784, 1539800347, -413357728, new byte[]{}, false);
			String orderNoValue = orderNo;
			Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(1218944704, -572309615, new byte[]{},
					-2046116879, false)) > 1 ? 2 : 1];
			extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false)) > 1 ? 1 : 0] = orderNoKey;
			extraArgs[Integer.parseInt(StringDecoder.decode(-126793056, -472473908, 850982906, new byte[]{}, -1788553814, false))
					> 0 ? 1 : 0] = orderNoValue;
			// The order number is stored in the intent's extras before getExtras is read below, so
			// the bundle handed to onTcpIpIOCreate contains it.
			ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.PUT_EXTRA_ID, extraArgs);

			IOAsyncExecuter executer = ioAsyncExecuter;
			String serverHost = tmoneyReqConf.getServerHost();
			int codeD = tmoneyReqConf.checkCodeD();
			int codeE = tmoneyReqConf.checkCodeE();
			// The params array's length and the slot that holds the extras bundle come from
			// decoded comparisons.
			Bundle[] params = new Bundle[Integer.parseInt(StringDecoder.decode(-126793056, -472473908, 850982906,
					new byte[]{}, -1788553814, false)) > 0 ? 1 : 0];
			params[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false)) > 1 ? 1 : 0] =
					(Bundle) MethodInvoker.invokeOperation(getIntent(), MethodInvoker.GET_EXTRAS_ID,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814,
									false)) > 1 ? 1 : 0]);
			// 505 must match the case labels in onTcpIpIOCreate, onTcpIpIOParser and
			// onTcpIpIOFinished.
			executer.execute(505, serverHost, codeD, codeE, params);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}
	
	/**
	 * Shared by the error dialogs. It dismisses the stored dialog and ends the activity.
	 */
	public View.OnClickListener dismissListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			alertDialog.dismiss();
			finish();
		}
	};
	
	/**
	 * Created without a Looper argument, so it binds to the looper of the thread that constructs
	 * the activity. It runs after the balance arrives, shows the balance, then either starts the
	 * order lookup or shows an error.
	 */
	public Handler balanceHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The balance text is AmountFormatter.formatAmount applied to money as a decimal
			// string, followed by a currency string resource.
			try {
				((TextView) findViewById(Integer.parseInt(StringDecoder.decode(71547840, new byte[]{}, 1947771928, false)) <= 2131298959
						? R.id.tv_balance : R.id.tv_balance_title))
						.setText(new StringBuilder().append(AmountFormatter.formatAmount(Integer.toString(money)))
								.append(getString(Integer.parseInt(StringDecoder.decode(299572023, -711738327, -137372664, 902422028,
										new byte[]{}, false)) <= 2131826072 ? R.string.won : R.string.won_desc)).toString());
						
				// Intent 정보를 읽어서 설정하고 결제 연동 과정을 수행한다.
				if (performExternalAction(getIntent())) {
					// Only a URI that yields a non-empty merchant key leads to the order lookup.
					getOnlinePaymentData();
				}
				else {
					// Otherwise the user sees this message, and closing it finishes the activity
					// through showDialog's dismissListener.
					String errMessage = getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 243500895, 17088943, -1172244332,
							false)) <= 2131822703 ? R.string.msg_online_01_02 : R.string.msg_permission_cancel);
					showDialog(errMessage);
				}
			} catch (Exception e) {
				// Exceptions are logged rather than rethrown, so a failure here leaves the screen
				// open without a dialog.
				AppLogger.logError(LOG_TAG, AppLogger.getStackTrace(e));
			}
		}
	};
	
	/**
	 * Closes the TCP progress dialog first, then shows addMsg with a close button that runs
	 * dismissListener and ends the activity.
	 */
	private void showDialog(String addMsg) {
		if (tmoneyIOProgressDialog != null) tmoneyIOProgressDialog.dismiss();

		alertDialog = AppHelper.getInstance().showMessageDialog(
				this,
				addMsg,
				dismissListener,
				getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1858427062, -1610858578, false)) <= 2131821586
						? R.string.btn_close : R.string.btn_collapse),
				Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false)) > 1);
	}
	
	/**
	 * Shows the final payment result posted by onResponse or onFailure.
	 */
	public Handler resultHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				// Status and message are read under two decoded keys from the bundle stored in
				// msg.obj.
				Bundle data = (Bundle) msg.obj;
				String statusKey = StringDecoder.decode(-413596493, 2063792524, new byte[]{}, -62661192, false);
				Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(539749145, 445269300, -2058409496,
						new byte[]{}, 1428153570, false)) > 0 ? 1 : 0];
				statusArgs[Integer.parseInt(StringDecoder.decode(-844065101, 2138561423, new byte[]{}, -2101664329, false)) > 1 ? 1
						: 0] = statusKey;
				String status = (String) ApiCallDispatcher2.dispatchCall(data, ApiCallDispatcher2.GET_STRING_ID, statusArgs);

				String messageKey = StringDecoder.decode(-1462685302, new byte[]{}, 580262043, 555377503, 1954867808, false);
				Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(539749145, 445269300, -2058409496,
						new byte[]{}, 1428153570, false)) > 0 ? 1 : 0];
				messageArgs[Integer.parseInt(StringDecoder.decode(-844065101, 2138561423, new byte[]{}, -2101664329, false)) > 1 ? 1
						: 0] = messageKey;
				String message = (String) ApiCallDispatcher2.dispatchCall(data, ApiCallDispatcher2.GET_STRING_ID, messageArgs);

				String statusOk = StringDecoder.decode(-844065101, 2138561423, new byte[]{}, -2101664329, false);
				Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(539749145, 445269300, -2058409496,
						new byte[]{}, 1428153570, false)) > 0 ? 1 : 0];
				equalsArgs[Integer.parseInt(StringDecoder.decode(-844065101, 2138561423, new byte[]{}, -2101664329, false)) <= 1 ? 0
						: 1] = status;

				// The status is compared through EQUALS_ID with a decoded constant as the
				// receiver. A match shows a fixed string resource, and anything else shows the
				// bundle's message.
				if ((Boolean) ApiCallDispatcher2.dispatchCall(statusOk, ApiCallDispatcher2.EQUALS_ID, equalsArgs)) {
					showDialog(getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1933982157, 1294347888, -1607838087,
							false)) <= 2131822701 ? R.string.msg_online_01_00 : R.string.msg_online_01_01));
				} else {
					showDialog(message);
				}
			} catch (Throwable th) {
				throw rethrow(th);
			}
		}
	};
	
	/**
	 * Reads the launching intent's URI and, when it qualifies, fills merchantKey, productCode and
	 * orderNo from the parameter pairs in its path. Returns true only when merchantKey ends up
	 * non-null and non-empty.
	 */
	public boolean performExternalAction(Intent intent) {
		try {
			// Intent의 데이터인 Uri를 추출한다.
			String action = (String) MethodInvoker.invokeOperation(intent, MethodInvoker.GET_ACTION_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814,
							false)) > 1 ? 1 : 0]);
			// Action, data string and URI are read up front, and the first two are used only for
			// logging.
			String dataString = (String) MethodDispatcher2.invokeByCode(intent, MethodDispatcher2.GET_DATA_STRING_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814,
							false)) > 1 ? 1 : 0]);
			Uri uri = (Uri) MethodDispatcher2.invokeByCode(intent, MethodDispatcher2.GET_DATA_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814,
							false)) > 1 ? 1 : 0]);

			// Without a URI the method logs nothing and returns false.
			if (uri != null) {
				String scheme = (String) MethodDispatcher2.invokeByCode(uri, MethodDispatcher2.GET_SCHEME_ID,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814,
								false)) > 1 ? 1 : 0]);
				String host = (String) MethodDispatcher2.invokeByCode(uri, MethodDispatcher2.GET_HOST_ID,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814,
								false)) > 1 ? 1 : 0]);
				String path = (String) MethodDispatcher2.invokeByCode(uri, MethodDispatcher2.GET_PATH_ID,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814,
								false)) > 1 ? 1 : 0]);
				// These log calls record a decoded prefix with the action, then the data string,
				// the URI, the scheme, the host and the path, each built with chained append
				// dispatches.
				AppLogger.log(LOG_TAG, StringDecoder.decode(640702572, -206814430, new byte[]{}, false));

				String intentPrefix = StringDecoder.decode(-112154580, new byte[]{}, -1718635814, -672119833, -378085241, false);
				Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-126793056, -472473908, 850982906,
						new byte[]{}, -1788553814, false)) > 0 ? 1 : 0];
				prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false)) > 1 ? 1
						: 0] = intentPrefix;
				StringBuilder intentLog = (StringBuilder) ApiCallDispatcher2.dispatchCall(new StringBuilder(),
						ApiCallDispatcher2.APPEND_METHOD_ID, prefixArgs);
				Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decode(-126793056, -472473908, 850982906,
						new byte[]{}, -1788553814, false)) > 0 ? 1 : 0];
				actionArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -107148306, 893104654, -1521327814, false)) > 1 ? 1
						: 0] = action;
				intentLog = (StringBuilder) ApiCallDispatcher2.dispatchCall(intentLog, ApiCallDispatcher2.APPEND_METHOD_ID, actionArgs);
				AppLogger.log(LOG_TAG,
						(String) ApiCallDispatcher2.dispatchCall((StringBuilder) ApiCallDispatcher2.dispatchCall(
								(StringBuilder) ApiCallDispatcher2.dispatchCall(intentLog, ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{}),
								ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{dataString}),
								ApiCallDispatcher2.TO_STRING_ID, new Object[0]));
				AppLogger.log(LOG_TAG,
						(String) ApiCallDispatcher2.dispatchCall((StringBuilder) ApiCallDispatcher2.dispatchCall(
								(StringBuilder) ApiCallDispatcher2.dispatchCall(new StringBuilder(), ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{}),
								ApiCallDispatcher2.APPEND_OBJECT_ID, new Object[]{uri}),
								ApiCallDispatcher2.TO_STRING_ID, new Object[0]));
				AppLogger.log(LOG_TAG,
						(String) ApiCallDispatcher2.dispatchCall((StringBuilder) ApiCallDispatcher2.dispatchCall(
								(StringBuilder) ApiCallDispatcher2.dispatchCall(new StringBuilder(), ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{}),
								ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{scheme}),
								ApiCallDispatcher2.TO_STRING_ID, new Object[0]));
				AppLogger.log(LOG_TAG,
						(String) ApiCallDispatcher2.dispatchCall((StringBuilder) ApiCallDispatcher2.dispatchCall(
								(StringBuilder) ApiCallDispatcher2.dispatchCall(new StringBuilder(), ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{}),
								ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{host}),
								ApiCallDispatcher2.TO_STRING_ID, new Object[0]));
				AppLogger.log(LOG_TAG,
						(String) ApiCallDispatcher2.dispatchCall((StringBuilder) ApiCallDispatcher2.dispatchCall(
								(StringBuilder) ApiCallDispatcher2.dispatchCall(new StringBuilder(), ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{}),
								ApiCallDispatcher2.APPEND_METHOD_ID, new Object[]{path}),
								ApiCallDispatcher2.TO_STRING_ID, new Object[0]));

				// The scheme is read again here. A null scheme or one that fails the MATCHES_ID
				// check returns false.
				if ((String) MethodDispatcher2.invokeByCode(uri, MethodDispatcher2.GET_SCHEME_ID, new Object[0]) != null) {
					String uriScheme = (String) MethodDispatcher2.invokeByCode(uri, MethodDispatcher2.GET_SCHEME_ID, new Object[0]);
					if ((Boolean) MethodDispatcher2.invokeByCode(uriScheme, MethodDispatcher2.MATCHES_ID, new Object[]{})) {
						// Without a path there are no parameters, so the result is false.
						if (path == null) {
							return false;
						}

						// Splitting happens only when the IS_VALID_ID check passes. Otherwise the
						// method returns false.
						if ((Boolean) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.IS_VALID_ID, new Object[]{})) {
							String[] pairs = (String[]) ApiCallDispatcher2.dispatchCall(path, ApiCallDispatcher2.SPLIT_ID, new Object[]{});

							// A null split result means there is nothing to read, so the result is
							// false.
							if (pairs == null) {
								return false;
							}

							// 파라미터 쌍을 나누어 가맹점키, 상품코드, 주문번호를 설정한다.
							for (int i = 0; i < pairs.length; i++) {
								// Each piece is split again into a name and a value. Pieces with
								// fewer than two parts are skipped.
								String[] pair = (String[]) ApiCallDispatcher2.dispatchCall(pairs[i], ApiCallDispatcher2.SPLIT_ID, new Object[]{});

								// Names are tested in order: merchant key, then product code, then
								// order number. If a name repeats, the later pair overwrites the
								// earlier value.
								if (pair.length > 1) {
									if ((Boolean) MethodDispatcher2.invokeByCode(pair[0], MethodDispatcher2.MATCHES_ID, new Object[]{})) {
										if (pair[1] != null)
											this.merchantKey = pair[1];
									} else if ((Boolean) MethodDispatcher2.invokeByCode(pair[0], MethodDispatcher2.MATCHES_ID, new Object[]{})) {
										if (pair[1] != null)
											this.productCode = pair[1];
									} else if ((Boolean) MethodDispatcher2.invokeByCode(pair[0], MethodDispatcher2.MATCHES_ID, new Object[]{})) {
										if (pair[1] != null)
											this.orderNo = pair[1];
									}
								}
							}

							// Only merchantKey decides the result. productCode and orderNo may
							// still be null, or may keep values from an earlier call.
							return this.merchantKey != null
									&& ((Integer) ApiCallDispatcher2.dispatchCall(this.merchantKey, ApiCallDispatcher2.LENGTH_ID, new Object[0])).intValue() > 0;
						}
					}
				}
			}
			return false;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/** 검사 예외를 선언 없이 그대로 다시 던진다. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased at runtime, so the throwable is thrown as is, without
		// wrapping, and callers need no throws clause.
		throw (T) thrown;
	}
}
