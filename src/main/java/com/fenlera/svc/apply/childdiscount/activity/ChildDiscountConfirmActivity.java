/*
 * Looks up the proxy registrant for a child discount card, fills the name and birth fields from
 * the reply, and registers the card when the user confirms. For the lookup, IOAsyncExecuter runs
 * operation 500. It calls onTcpIpIOCreate to build the packet, onTcpIpIOParser to parse the reply
 * and onTcpIpIOFinished to store the user and proxy fields. Registration reads those stored
 * fields, so it must not run before a lookup succeeds. The register callbacks post to handler,
 * which opens the result dialogs.
 */
package com.fenlera.svc.apply.childdiscount.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.Result0EDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataE0;
import com.soldarix.io.parser.Parser0E;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.ErrorManager;
import com.fenlera.content.instance.GisInterface;
import com.fenlera.content.instance.PostpaidCancelInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.service.listener.OnTmoneyDiscountCardRegistListener;

public class ChildDiscountConfirmActivity extends FragmentActivity implements View.OnClickListener, OnIOListener, OnTmoneyDiscountCardRegistListener {

	private EditText etName;
	private EditText etBirth;
	private TextView tvResult;
	private Button btnOk;
	
	private final String TAG = ChildDiscountConfirmActivity.class.getSimpleName();
	
	private IOAsyncExecuter ioExecuter;
	private Config config;
	private TmoneyData tmoneyData;
	public ServerConfig serverConfig;
	
	/**
	 * These five fields are filled only by a successful operation 500 reply. Until then userCi
	 * stays empty, so isInputValid fails and the OK button repeats the lookup instead of
	 * registering.
	 */
	private String userCi = "";
	private String userName = "";
	private String userBirth = "";
	private String reptiveCi = "";
	private String reptiveName = "";
	
	private TmoneyProgressDialog progressDialog;
	private TmoneyDialog confirmDialog;
	
	@SuppressLint("HandlerLeak")
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// 0 : 등록 성공, 그 외 : 오류 메시지 표시
			if (msg.what == 0) {
				showRegistrationDialog();
			} else {
				showErrorDialog((String) msg.obj);
			}
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		config = Config.getInstance(getApplicationContext());
		serverConfig = ServerConfig.getInstance(getApplicationContext());
		
		progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
		// The dialog cannot be cancelled, so the user cannot dismiss it while a request is still
		// running.
		progressDialog.setCancelable(false);
		
		// 애플리케이션이 PostPaid인 경우에는 View 를 구성하지 않도록 구성함
		if (tmoneyData.isPostPaidPlatform() == true) {
			
			// On the postpaid platform no layout is set and the view fields stay null, so no
			// lookup is sent and only this toast appears.
			Toast.makeText(getApplicationContext(), getString(R.string.msg_info_80_01), getResources().getInteger(R.integer.toastLength)).show();
			
		} else {
			
			setContentView(R.layout.child_discount_confirm_activity);
			
			etName = (EditText) findViewById(R.id.etChildDiscountConfirmName);
			etBirth = (EditText) findViewById(R.id.etChildDiscountConfirmBirth);
			tvResult = (TextView) findViewById(R.id.tvChildDiscountConfirmResult);
			btnOk = (Button) findViewById(R.id.btnChildDiscountConfirmOk);
			
			btnOk.setOnClickListener(this);
			findViewById(R.id.btnChildDiscountConfirmCancel).setOnClickListener(this);
			
			// 요청 수행 (500 : 자녀할인카드 대행등록자 조회)
			ioExecuter = new IOAsyncExecuter(getApplicationContext());
			ioExecuter.setOnIOListener(this);
			// Operation code 500 picks the matching case in each of the three IO callbacks below.
			// The empty Bundle carries no parameters.
			ioExecuter.execute(500, serverConfig.getTmoneyIp(),
					serverConfig.getTmoneyInqPort(), serverConfig.getTimeOut(), new Bundle());
			
			progressDialog.show();
		}
	}
	
	/**
	 * Called from IO callbacks, so it posts to a main-looper handler before touching views. On
	 * success it shows the looked-up name and birth and hides tvResult. On failure it clears both
	 * fields and shows tvResult.
	 */
	private void sendResultMessage(final boolean isSuccess) {
		
		new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// 조회 결과를 화면에 반영함
				if (isSuccess) {
					etName.setText(userName);
					etBirth.setText(userBirth);
					tvResult.setVisibility(View.GONE);
				} else {
					etName.setText("");
					etBirth.setText("");
					tvResult.setVisibility(View.VISIBLE);
				}
			}
		}.sendEmptyMessage(0);
	}
	
	/**
	 * Requires a non-empty CI and a birth value of exactly 8 characters. A birth value of 8
	 * characters passes; one of 6 fails. Name and proxy fields are not checked.
	 */
	private boolean isInputValid() {
		
		return (userCi != null && userCi.length() > 0 && userBirth != null && userBirth.length() == 8);
	}

	@Override
	public void onClick(View v) {
		
		if (v.getId() == R.id.btnChildDiscountConfirmOk) {
			
			if (isInputValid() == true) {
				
				// 정상적인 입력값이 들어왔으므로, 자녀할인카드 등록을 실시함
				registerDiscountCard();
				
			} else {
				
				// 자녀할인카드에 대한 대리인 여부를 가져오는 시도를 다시 시작
				ServerConfig serverConfig = ServerConfig.getInstance(getApplicationContext());
				// This runs the same lookup as onCreate, so that a user whose first lookup failed
				// can try again.
				ioExecuter.execute(500, serverConfig.getTmoneyIp(),
						serverConfig.getTmoneyInqPort(), serverConfig.getTimeOut(), new Bundle());
			}
		} else if (v.getId() == R.id.btnChildDiscountConfirmCancel) {
			
			// 취소가 눌린 경우
			onBackPressed();
		}
	}
	
	/**
	 * Registration uses the LP port, while the lookup uses the inquiry port. The outcome arrives
	 * through the two onTmoneyDiscountCardRegist callbacks, because this activity is passed as the
	 * listener.
	 */
	private void registerDiscountCard() {
		
		progressDialog.show();
		ServerConfig serverConfig = ServerConfig.getInstance(getApplicationContext());
		
		Tmoney tmoneyInstance = new Tmoney(getApplicationContext());
		
		tmoneyInstance.discountCardRegist(
				serverConfig.getTmoneyIp(),
				serverConfig.getTmoneyLpPort(),
				serverConfig.getTimeOut(),
				config.getTelecom(),
				config.getPrepaidPlatform(),
				"",
				tmoneyData.getUserNo(),
				userCi,
				userName,
				reptiveCi,
				reptiveName,
				userBirth,
				this);
	}

	@Override
	public byte[] onTcpIpIOCreate(int curOperation, Bundle... param) throws Exception {
		
		// Stays null for an unknown operation, or when building the packet throws.
		byte[] returnValue = null;
		
		switch (curOperation) {
			
			case 500 : {
				// 자녀할인카드에 대한 대행등록자 여부를 확인하는 부분
				
				try {
					PacketDataE0 data = new PacketDataE0(getApplicationContext());
					byte[] type = data.getType(); // 전문 구분
					byte[] length = data.getBodyTotalLenByte(); //전문 길이
					
					// The header type and body length come from PacketDataE0. The body is built
					// from the telecom, the prepaid platform and the card number.
					Packet packet = new Packet(type, length);
					
					packet.setBody(data.makeBody(
							config.getTelecom(),
							config.getPrepaidPlatform(),
							tmoneyData.getCardNumber()));
					
					returnValue = packet.getBytes();
					
				} catch(Exception e) {
					LogHelper.d(TAG, TAG + GisInterface.decodeString("") + LogHelper.printStackTraceToString(e));
				}
				
				break;
			}
			default : {
				break;
			}
		}
		
		return returnValue;
	}

	@Override
	public Object onTcpIpIOParser(int curOperation, byte[] recv, Bundle... param) throws Exception {
		
		Object returnValue = null;
		
		switch (curOperation) {
			
			case 500 : {
				// 자녀할인카드에 대한 대행등록자 여부를 확인하는 부분
				
				returnValue = new Parser0E(this).execute(recv);
				
				break;
			}
			default : {
				break;
			}
		}
		
		return returnValue;
	}

	@Override
	public void onTcpIpIOFinished(int curOperation, Object returnValue, Bundle... param) throws Exception {
		
		// The progress dialog is closed before the switch, so it closes for any operation,
		// including unknown ones.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		
		switch (curOperation) {
			
			case 500 : {
				// 자녀할인카드에 대한 대행등록자 여부를 확인하는 부분
				
				try {
					// Only a non-null result whose code equals the expected success value fills
					// the stored fields. Any other reply clears the form and shows the server
					// message.
					Result0EDTO result = (Result0EDTO) returnValue;
					
					// 정상적으로 서버와 교신하여 전문을 정상적으로 가져온 경우에만 그렇게 한다.
					if (result != null && result.getCode() != null && "".equals(result.getCode())) {
						
						// 정상적인 입력이 들어온 경우임
						userCi = result.getUserCI();
						userName = result.getUserName();
						userBirth = result.getUserBirthday();
						reptiveCi = result.getReptiveCI();
						reptiveName = result.getReptiveName();
						
						// 메시지 핸들러로 메시지를 전송함
						sendResultMessage(isInputValid());
						
					} else {
						
						sendResultMessage(false);
						showErrorDialog(result.getMessage());
					}
				} catch (Exception e) {
					// A failed cast or any other exception here is only logged, and the form keeps
					// its previous contents.
					LogHelper.d(TAG, TAG + PostpaidCancelInstance.unscrambleString("") + LogHelper.printStackTraceToString(e));
				}
				
				break;
			}
			default : {
				break;
			}
		}
	}

	@Override
	public void onTcpIpIOException(int curOperation, Exception e, Bundle... param) {
		
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		
		// A communication failure clears the form and shows the common communication error
		// message.
		sendResultMessage(false);
		showErrorDialog(ErrorManager.getCommErrorMsg(getApplicationContext()));
	}
	
	@Override
	public void onBackPressed() {
		
		// Back always ends at MainActivity. The success dialog also leaves the screen this way.
		super.onBackPressed();
		
		startActivity(new Intent(getApplicationContext(), MainActivity.class));
		finish();
	}
	
	@Override
	public void onDestroy() {
		
		super.onDestroy();
		
		// Closing the progress dialog here keeps a visible dialog from outliving the activity.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onTmoneyDiscountCardRegistFail(int errorCode, String msg) {
		
		Message message = Message.obtain();
		message.what = errorCode;
		message.obj = msg;
		
		// A null or empty server message is replaced by the text TmoneyServiceMsg maps to this
		// error code.
		if (msg == null || msg.equals("")) {
			message.obj = TmoneyServiceMsg.getMsg(ChildDiscountConfirmActivity.this.getApplicationContext(), errorCode);
		}
		
		handler.sendMessage(message);
	}

	@Override
	public void onTmoneyDiscountCardRegistSuccess(String tmoneysResCode,
			String tmoneysResMsg, int remainedTime) {
		
		// The response code, message and remaining time are not passed on; the handler only needs
		// what 0.
		Message message = Message.obtain();
		message.what = 0;
		handler.sendMessage(message);
	}
	
	private void showRegistrationDialog() {
		
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		
		View.OnClickListener registrationListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// This dismisses the dialog before leaving; onBackPressed then opens MainActivity
				// and finishes this screen.
				confirmDialog.dismiss();
				// 메인 화면으로 이동
				onBackPressed();
			}
		};
		
		confirmDialog = new TmoneyDialog(
				this,
				getString(R.string.msg_info_80_02),
				registrationListener,
				getString(R.string.btn_check));
		
		confirmDialog.setCanceledOnTouchOutside(false);
		confirmDialog.show();
	}
	
	private void showErrorDialog(String msg) {
		
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		
		View.OnClickListener listener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				confirmDialog.dismiss();
			}
		};
		
		String msgString = "";

		// A null or empty message falls back to msg_err_80_03, so the dialog never shows blank
		// text.
		if(msg == null || msg.length() < 1) {
			msgString = getString(R.string.msg_err_80_03);
		} else {
			msgString = msg;
		}
		
		// confirmDialog is reused by the success dialog. The listener dismisses whichever dialog
		// the field holds at the time of the click.
		confirmDialog = new TmoneyDialog(
				this,
				msgString,
				listener,
				getString(R.string.btn_check));


		confirmDialog.setCanceledOnTouchOutside(false);
		confirmDialog.show();
	}
}
