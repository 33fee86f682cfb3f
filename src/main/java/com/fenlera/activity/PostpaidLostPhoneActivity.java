/*
 * Screen that sends a single request to the server and reports the outcome in a dialog. onCreate
 * wires the title, the request and cancel buttons and the SSN field with its NFilter keypad, and
 * builds the IO executer with this activity as its listener. Pressing the request button shows a
 * blocking progress dialog and runs request 6008. The executer then calls onTcpIpIOCreate to build
 * the bytes and onTcpIpIOParser to parse the reply, and after that onTcpIpIOFinished or
 * onTcpIpIOException, which close the progress dialog and show a success or error dialog. The
 * dialog field is shared with the listener classes through the static get/set pair.
 */
package com.fenlera.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.ErrorDialogListener;
import appiron.SuccessDialogListener;

import com.nshc.nfilter.NFilter;
import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataU7;
import com.soldarix.io.parser.Parser7U;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AffiliateCardInfoResultData;
import com.fenlera.dto.MypageAlertResultData;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.utils.NFilterHelper;
import com.fenlera.utils.V3PackageHelper;
import com.fenlera.view.FontChangeCrawler;

/**
 * 후불교통 분실폰 방문 분실신고 취소
 * 
 */
public class PostpaidLostPhoneActivity extends FragmentActivity implements View.OnClickListener, OnIOListener {

	/** 디바이스에 정의되어 있는 값들 **/
	private Config config;

	/** 서버 정의 값들 **/
	private ServerConfig serverConfig;

	/** 티머니 데이터 **/
	private TmoneyData tmoneyData;

	/** IO Executer체 **/
	private IOAsyncExecuter ioExecuter;

	private TextView titleText;
	private EditText ssnEditText;
	private MainData mainData;
	private ImageButton leftButton;
	private Button requestButton;
	private Button cancelButton;
	
	private TmoneyProgressDialog progressDialog;
	/**
	 * Holds at most one result dialog; while it is non-null, the show methods below display
	 * nothing new.
	 */
	private TmoneyDialog dialog;

	/**
	 * Keypad object set up in onCreate and opened from onClick to fill the SSN field.
	 */
	private NFilter nFilter;

	/**
	 * Turns the keypad's activity result into text in the SSN field.
	 */
	private NFilterHelper nFilterHelper;

	// Accessors used by the dialog listener classes.
	public static TmoneyDialog getDialog(PostpaidLostPhoneActivity activity) {
		return activity.dialog;
	}

	public static TmoneyDialog setDialog(PostpaidLostPhoneActivity activity, TmoneyDialog value) {
		activity.dialog = value;
		return value;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.postpaid_lost_phone_cancel_activity);

		mainData = MainData.getInstance(getApplicationContext());

		// The public key, Wi-Fi and logo-layout settings are applied before the helper is built
		// around the same instance.
		nFilter = new NFilter(this);
		nFilter.setPublicKey("");
		nFilter.setWifiEnabled(false);
		nFilter.setCustomLogoLayout(true);
		nFilterHelper = new NFilterHelper(getApplicationContext(), nFilter);
		

		titleText = (TextView) findViewById(R.id.tv_title);
		titleText.setText(AffiliateCardInfoResultData.decodeString(""));
		
		leftButton = (ImageButton) findViewById(R.id.btn_left);
		// The left title button is hidden on this screen.
		leftButton.setVisibility(View.GONE);

		ssnEditText = (EditText) findViewById(R.id.et_ssn);

		requestButton = (Button) findViewById(R.id.btn_request);
		requestButton.setOnClickListener(this);

		cancelButton = (Button) findViewById(R.id.btn_cancel);
		cancelButton.setOnClickListener(this);

		serverConfig = ServerConfig.getInstance(getApplicationContext());

		// 데이터 모음
		config = Config.getInstance(getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getApplicationContext());

		// With this activity as its listener, all four onTcpIpIO callbacks below get this screen's
		// requests.
		ioExecuter = new IOAsyncExecuter(getApplicationContext());
		ioExecuter.setOnIOListener(this);

		// It cannot be cancelled or closed by touching outside, so it stays up until
		// onTcpIpIOFinished or onTcpIpIOException dismisses it.
		progressDialog = new TmoneyProgressDialog(PostpaidLostPhoneActivity.this, getString(R.string.indicator_loading));
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(false);
		
		// Font Loading...
		new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName()).replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
	}

	@Override
	public void onResume() {
		super.onResume();

		// Runs again on every resume, not only the first time the screen appears.
		V3PackageHelper.processV3mobile(this, "");
	}
	
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.et_ssn) {
			// Records the activity name in MainData, switches the keypad to ID number mode and
			// opens it with the length from resources; request code 101 is the one
			// onActivityResult checks.
			mainData.setActivityName(MypageAlertResultData.xorDecode(""));
			nFilter.setIDCardNum(true);
			nFilter.onNFilter(view, -2516352365369848050L, getResources().getInteger(R.integer.ssn_length), getString(R.string.info_ssn_number13), "", 1, 101);
		} else if (view.getId() == R.id.btn_cancel) {
			finish();
		} else if (view.getId() == R.id.btn_request) {
			requestCancel();
		}
	}

	/**
	 * 후불교통 분실폰 방문 분실신고 취소 요청<br>
	 */
	private void requestCancel() {
		if (progressDialog != null) {
			progressDialog.show();
		}

		// Request id 6008 must match the cases in the three callbacks below; host, port and
		// timeout come from ServerConfig, and the launching intent's extras travel with the
		// request.
		ioExecuter.execute(6008, serverConfig.getTmoneyIp(), serverConfig.getTmoneyAfPort(), serverConfig.getTimeOut(), getIntent().getExtras());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only results marked OK are handled, and of those only request code 101.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 101:
				// Resource ids for the expected length and the error message are passed, not their
				// values.
				nFilterHelper.nfResult(ssnEditText, resultCode, data, R.integer.ssn_length, R.string.msg_error_credit_jumin_number);
				
				break;

			}
		}

	}

	
	// ============================== TCP IO ============================== //
	
	
	@Override
	public byte[] onTcpIpIOCreate(int reqId, Bundle... requestBundle) throws Exception {
		// Stays null for any request id other than 6008.
		byte[] sendData = null;

		switch (reqId) {
		case 6008:
			PacketDataU7 packetData = new PacketDataU7(this);

			// The packet is sized from the body length that PacketDataU7 reports and typed from
			// its type.
			Packet packet = new Packet(packetData.getType(), packetData.getBodyTotalLenByte());
			// The body is made from the telecom from Config, the platform and card number from
			// TmoneyData, a decoded string and an empty string, in that order.
			packet.setBody(packetData.makeBody(// 데이터부
					config.getTelecom(), // 통신사
					tmoneyData.getPlatform(), // platform
					tmoneyData.getCardNumber(), // 카드번호
					AffiliateCardInfoResultData.decodeString(""),
					""));

			sendData = packet.getBytes();

			break;
		}

		return sendData;

	}

	@Override
	public Object onTcpIpIOParser(int reqID, byte[] handfulOfBytes, Bundle... parsedDataBundle) throws Exception {
		// 수신받은 데이터 파싱하기

		Object parser = null;

		switch (reqID) {

		// 후불교통 분실폰 방문 분실신고 취소
		case 6008:
			// The raw reply bytes are parsed by Parser7U; other ids return null.
			parser = new Parser7U(this).execute(handfulOfBytes);
			break;
		}
		return parser;
	}

	@Override
	public void onTcpIpIOFinished(int reqID, Object parsedData, Bundle... parsedDataBundle) throws Exception {

		switch (reqID) {

		case 6008:
			if (progressDialog != null) {
				// Dismissed first, so the blocking progress dialog is gone before any result
				// dialog appears.
				progressDialog.dismiss();
			}

			// 전문 확인
			ResultDTO resultData = (ResultDTO) parsedData;

			// A result code equal to the fixed literal shows the success string; any other code
			// shows the message from the server.
			if ("".equals(resultData.getCode())) {
				// 성공
				showSuccessDialog(getString(R.string.postpaid_lost_phone_cancel_success));
			} else {
				// 에러
				showErrorDialog(resultData.getMessage());
			}

			break;
		}
	}

	@Override
	public void onTcpIpIOException(int reqID, Exception e, Bundle... exceptionBundle) {
		// On failure the progress dialog is closed, the stack trace printed and the exception
		// message shown in the error dialog.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		e.printStackTrace();
		showErrorDialog(e.getMessage());		
	}


	// Dialog
	private void showErrorDialog(final String message) {

		// A new dialog is built and shown only when none is held, so a second error while one is
		// open is not shown.
		ErrorDialogListener listener = new ErrorDialogListener(this);

		if (dialog == null) {
			dialog = new TmoneyDialog(PostpaidLostPhoneActivity.this, message, listener, getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}

	}

	private void showSuccessDialog(final String message) {
		// Same as showErrorDialog except that the button press goes to SuccessDialogListener.
		SuccessDialogListener listener = new SuccessDialogListener(this);

		if (dialog == null) {
			dialog = new TmoneyDialog(PostpaidLostPhoneActivity.this, message, listener, getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}

	}

}
