/*
 * Runs a point-based fee payment in a dimmed, title-less activity. It shows the usable points, the
 * fee to deduct and the remaining balance, takes a password, validates it and starts a payment
 * request. Results come back through listener and Handler classes from the appiron package, each
 * built with this activity. The public static call, get and set methods expose the private steps
 * and fields to those classes, so they can use the shared progress dialog, open message or
 * blocking dialogs, request affiliate card info or start an OTA request. One dialog field serves
 * both message paths, so a new one opens only after setDialog clears it.
 */
package com.fenlera.svc.gspop.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import appiron.GspopPointFeeCallbackHandler;
import appiron.GspopPointFeeMessageConfirmListener;
import appiron.GspopPointFeeBlockingConfirmListener;
import appiron.GspopPointFeeAffiliateCardListener;
import appiron.GspopPointFeeOtaListener;
import appiron.GspopPointFeePaymentListener;
import appiron.GspopPointFeeResultHandler;

import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.activity.IntroActivity;
import com.fenlera.config.Config;
import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.dto.MemberInfoResultData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.PointData;
import com.fenlera.view.BackPressCloseHandler;
import com.fenlera.view.FontChangeCrawler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GspopPointFeePaymentDialog extends Activity implements View.OnClickListener {

	private MemberData memberData;
	private PointData pointData;
	private ImageButton closeButton;
	private TextView usableText;
	private TextView deductionText;
	private TextView balanceText;
	private EditText passwordInput;
	private Button resetPasswordButton;
	private Button confirmButton;
	private Button cancelButton;

	private TmoneyDialog dialog;
	private TmoneyProgressDialog progressDialog;

	/**
	 * Static bridge so callback classes holding this activity can trigger the private
	 * affiliate-card request.
	 */
	public static void callRequestAffiliateCardInfo(GspopPointFeePaymentDialog activity) {
		activity.requestAffiliateCardInfo();
	}

	public static TmoneyDialog getDialog(GspopPointFeePaymentDialog activity) {
		return activity.dialog;
	}

	/**
	 * Returns the dialog it stores so callers can assign and use it in one expression; storing
	 * null lets the next message or blocking call create a fresh dialog.
	 */
	public static TmoneyDialog setDialog(GspopPointFeePaymentDialog activity, TmoneyDialog dialog) {
		activity.dialog = dialog;
		return dialog;
	}

	public static TmoneyProgressDialog getProgressDialog(GspopPointFeePaymentDialog activity) {
		return activity.progressDialog;
	}

	public static MemberData getMemberData(GspopPointFeePaymentDialog activity) {
		return activity.memberData;
	}

	public static void callShowBlockingDialog(GspopPointFeePaymentDialog activity) {
		activity.showBlockingDialog();
	}

	public static void callShowMessageDialog(GspopPointFeePaymentDialog activity, String msg) {
		activity.showMessageDialog(msg);
	}

	public static void callRunOtaRequest(GspopPointFeePaymentDialog activity, String productId, String productType) {
		activity.runOtaRequest(productId, productType);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must precede setContentView or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lpWindow.dimAmount = 0.80f;
		getWindow().setAttributes(lpWindow);
		setContentView(R.layout.gspop_point_fee_payment_dialog);

		memberData = MemberData.getInstance(getApplicationContext());

		closeButton = (ImageButton) findViewById(R.id.dialog_close);
		closeButton.setOnClickListener(this);
		usableText = (TextView) findViewById(R.id.tv_useable);
		deductionText = (TextView) findViewById(R.id.tv_deduction);
		balanceText = (TextView) findViewById(R.id.tv_balance);
		passwordInput = (EditText) findViewById(R.id.et_password);
		resetPasswordButton = (Button) findViewById(R.id.btn_reset_password);
		resetPasswordButton.setOnClickListener(this);
		confirmButton = (Button) findViewById(R.id.btn_confirm);
		confirmButton.setOnClickListener(this);
		cancelButton = (Button) findViewById(R.id.btn_cancel);
		cancelButton.setOnClickListener(this);

		// Needs memberData and the three text views already set, so it runs after both.
		showPointInfo();
		
		// 인디케이터 다이얼로그 생성 ==========================================================//.
		progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);

		Config config = Config.getInstance(getApplicationContext());
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(),
				config.getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Payment starts only after validation passes, using the product id from member data and
		// an empty product type.
		if (id == R.id.btn_confirm) {
			String password = passwordInput.getText().toString();
			if (validatePassword(password)) {
				processPayment(memberData.getAfltProductId(), "", password);
			}
		} else if (id == R.id.btn_reset_password) {
			startActivity(new Intent(getApplicationContext(), IntroActivity.class));
			overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			finish();
		} else if (id == R.id.dialog_close || id == R.id.btn_cancel) {
			finish();
		}
	}

	private boolean validatePassword(String password) {
		boolean isValidated = false;

		// Two checks in order: under 6 characters gets the first message; otherwise the whole
		// string must match the pattern (matches, not find) or the second message shows. Either
		// failure returns focus to the input.
		if (password.length() < 6) {
			Toast.makeText(this, 
				getString(R.string.gspop_error_input_password), 
				getResources().getInteger(R.integer.toastLength)).show();
			passwordInput.requestFocus();
		} else {
			Pattern patternA = Pattern.compile(BackPressCloseHandler.decodeString(""));
			Matcher matcherA = patternA.matcher(password);
			if (matcherA.matches()) {
				isValidated = true;
			} else {
				Toast.makeText(this, 
					getString(R.string.gspop_error_input_password2), 
					getResources().getInteger(R.integer.toastLength)).show();
				passwordInput.requestFocus();
			}
		}

		return isValidated;
	}

	private void showPointInfo() {
		pointData = PointData.getInstance(getApplicationContext());
		String ptuPoint = pointData.getPtuPoint();
		// Balance is the stored point string parsed as an int minus the fee, e.g. 5000 points and
		// a 1000 fee show 4000; a fee above the points gives a negative value before formatting.
		usableText.setText(MoneyHelper.getKor(ptuPoint));
		deductionText.setText(MoneyHelper.getKor(memberData.getGspopFee()));
		balanceText.setText(MoneyHelper.getKor(Integer.parseInt(ptuPoint) - memberData.getGspopFee()));
	}

	private void processPayment(String productId, String productType, String password) {
		// infinity progressbar 시작
		if (progressDialog != null) {
			progressDialog.show();
		}
		// A new payment instance and listener are made on every confirm.
		GspopPaymentInstance payment = new GspopPaymentInstance(getApplicationContext());
		payment.setOnGspopPaymentListener(new GspopPointFeePaymentListener(this));
		payment.payment(productId, productType, password);
	}

	private void runOtaRequest(String productId, String productType) {
		// Started by callback classes through callRunOtaRequest, with an empty third argument.
		GspopOtaInstance otaInstance = new GspopOtaInstance(getApplicationContext());
		otaInstance.setOnGspopOtaListener(new GspopPointFeeOtaListener(this));
		otaInstance.execute(productId, productType, "");
	}

	/**
	 * 제휴사 정보 요청
	 */
	private void requestAffiliateCardInfo() {
		// progressbar 노출
		if (progressDialog != null) {
			progressDialog.show();
		}

		// Sent as freshly constructed, with no fields set here.
		AffiliateCardInfoRequestData requestData = new AffiliateCardInfoRequestData();

		AffiliateCardInfoInterface intConn = new AffiliateCardInfoInterface(
				getApplicationContext(), new GspopPointFeeAffiliateCardListener(this));
		intConn.requestCheckAffiliateCard(requestData);
	}

	/**
	 * 취소할 수 없는 안내 다이얼로그 노출
	 */
	private void showBlockingDialog() {
		// 확인 버튼 리스너
		GspopPointFeeBlockingConfirmListener checkConfirmClickListener = new GspopPointFeeBlockingConfirmListener(this);

		// Creates and shows a dialog only when none is held, so a call while another dialog is
		// stored does nothing. This one ignores back and outside touches, leaving the confirm
		// listener as the only way out.
		if (dialog == null) {
			dialog = new TmoneyDialog(this, MemberInfoResultData.decodeString(""), 
					checkConfirmClickListener, getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
		}
	}

	/**
	 * 메시지 다이얼로그 노출
	 * 
	 * @param msg
	 */
	private void showMessageDialog(String msg) {
		// 확인 버튼 리스너
		GspopPointFeeMessageConfirmListener checkConfirmClickListener = new GspopPointFeeMessageConfirmListener(this);

		// Same guard as the blocking dialog, but only outside touches are disabled, so back can
		// still cancel it.
		if (dialog == null) {
			dialog = new TmoneyDialog(this, msg, checkConfirmClickListener, getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}

	/**
	 * Public so the callback classes can post to it; the field is built with this activity during
	 * construction, before onCreate runs, and the annotation silences lint's warning about
	 * non-static Handler subclasses.
	 */
	@SuppressLint("HandlerLeak")
	public Handler resultHandler = new GspopPointFeeResultHandler(this);

	@SuppressLint("HandlerLeak")
	public Handler callbackHandler = new GspopPointFeeCallbackHandler(this);
}
