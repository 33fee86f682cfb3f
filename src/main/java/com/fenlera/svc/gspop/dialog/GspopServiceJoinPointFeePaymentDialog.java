/*
 * Lets the user pay the join fee with points. On creation it shows usable points, the fee and what
 * would remain, all read from stored point and member data. Confirm checks the typed password for
 * length and pattern, then sends it to GspopJoinInstance. A success dialog marks the user as a
 * member; its confirm button also opens the member confirmation page, and either button closes the
 * activity. A failure shows the server message, and the reset-password button sends the user to
 * settings.
 */
package com.fenlera.svc.gspop.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.content.instance.RefundFeeInsterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.GisResult;
import com.fenlera.dto.GspopResponse;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.PointData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.TmoneyConst;
import com.fenlera.svc.gspop.GspopManager;
import com.fenlera.svc.settings.activity.SettingMainActivity;
import com.fenlera.view.FontChangeCrawler;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GspopServiceJoinPointFeePaymentDialog extends Activity implements View.OnClickListener {

	private final String			tag						= GspopServiceJoinPointFeePaymentDialog.class.getSimpleName();

	private TmoneyData				tmoneyData;
	private MemberData				memberData;

	private GspopManager			gspopManager;

	private ImageButton				closeButton;
	/**
	 * Filled in showPointInfo from the shared point preferences; no request is made from this
	 * screen.
	 */
	private PointData				pointData;
	private TextView				usableText;
	private TextView				deductionText;
	private TextView				balanceText;
	private EditText				passwordEdit;
	private Button					resetPasswordButton;
	private Button					confirmButton;
	private Button					cancelButton;

	private TmoneyDialog			dialog;
	private TmoneyProgressDialog	progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lpWindow.dimAmount = 0.8f;

		this.getWindow().setAttributes(lpWindow);
		this.setContentView(R.layout.gspop_point_fee_payment_dialog);

		tmoneyData = TmoneyData.getInstance(this.getApplicationContext());
		memberData = MemberData.getInstance(this.getApplicationContext());
		gspopManager = new GspopManager();

		this.closeButton = (ImageButton) this.findViewById(R.id.dialog_close);
		this.closeButton.setOnClickListener(this);

		this.usableText = (TextView) this.findViewById(R.id.tv_useable);
		this.deductionText = (TextView) this.findViewById(R.id.tv_deduction);
		this.balanceText = (TextView) this.findViewById(R.id.tv_balance);
		this.passwordEdit = (EditText) this.findViewById(R.id.et_password);
		this.resetPasswordButton = (Button) this.findViewById(R.id.btn_reset_password);
		this.resetPasswordButton.setOnClickListener(this);
		this.confirmButton = (Button) this.findViewById(R.id.btn_confirm);
		this.confirmButton.setOnClickListener(this);
		this.cancelButton = (Button) this.findViewById(R.id.btn_cancel);
		this.cancelButton.setOnClickListener(this);

		// Runs before the progress dialog exists, which is fine because it only reads stored
		// values and makes no request.
		this.showPointInfo();

		this.progressDialog = new TmoneyProgressDialog(this, this.getString(R.string.indicator_loading));
		this.progressDialog.setCancelable(false);
		this.progressDialog.setCanceledOnTouchOutside(false);

		FontChangeCrawler fontChanger = new FontChangeCrawler(this.getAssets(), Config.getInstance(this.getApplicationContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_confirm:
				// The join request is sent only when validatePassword returns true. Otherwise that
				// method has already shown a toast and refocused the field.
				if (this.validatePassword())
					this.requestGspopJoin();
				break;
			case R.id.btn_reset_password:
				// Opens settings and finishes this screen, so the payment flow has to be started
				// again afterward.
				startActivity(new Intent(this.getApplicationContext(), SettingMainActivity.class));
				overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
				finish();
				break;
			case R.id.dialog_close:
			case R.id.btn_cancel:
				finish();
				break;
		}
	}

	/**
	 * Returns true only when both checks pass. Text shorter than 6 characters, such as "12345",
	 * shows the first toast. Longer text must match the pattern over its whole length, because
	 * matches() is used rather than find(); a mismatch shows the second toast.
	 */
	private boolean validatePassword() {
		String password = this.passwordEdit.getText().toString();

		if (password.length() < 6) {
			Toast.makeText(this, this.getString(R.string.gspop_error_input_password), this.getResources().getInteger(R.integer.toastLength)).show();
			this.passwordEdit.requestFocus();
		} else {
			Pattern p = Pattern.compile(RefundFeeInsterface.decodeString(""));
			Matcher m = p.matcher(password);
			if (!m.matches()) {
				Toast.makeText(this, this.getString(R.string.gspop_error_input_password2), this.getResources().getInteger(R.integer.toastLength)).show();
				this.passwordEdit.requestFocus();
			} else {
				return true;
			}
		}

		return false;
	}

	// shows usable points, the fee to deduct and the remaining balance
	private void showPointInfo() {
		this.pointData = PointData.getInstance(this.getApplicationContext());

		String ptuPoint = this.pointData.getPtuPoint();

		this.usableText.setText(MoneyHelper.getKor(ptuPoint));
		this.deductionText.setText(MoneyHelper.getKor(memberData.getGspopFee()));
		// The remaining balance is stored points minus the fee, for example 1500 minus 500 giving
		// 1000. ptuPoint must be a decimal integer string here, because parseInt has no fallback
		// inside onCreate.
		this.balanceText.setText(MoneyHelper.getKor(Integer.parseInt(ptuPoint) - memberData.getGspopFee()));
	}

	/**
	 * The progress dialog shown here is dismissed in both join callbacks before the result dialog
	 * appears.
	 */
	private void requestGspopJoin() {
		if (this.progressDialog != null)
			this.progressDialog.show();

		GspopJoinInstance instance = new GspopJoinInstance(this.getApplicationContext());
		instance.setOnGspopJoinListener(new GspopJoinInstance.OnGspopJoinListener() {

			@Override
			public void onGspopJoinSuccess() {
				if (progressDialog != null)
					progressDialog.dismiss();

				showJoinSuccessDialog();
			}

			@Override
			public void onGspopJoinFail(int code, String message) {
				if (progressDialog != null)
					progressDialog.dismiss();

				showMessageDialog(message);
			}
		});
		// An empty first argument is passed where the join dialog passes a card value, followed by
		// the typed password.
		instance.execute("", this.passwordEdit.getText().toString());
	}

	@SuppressLint("HandlerLeak")
	public Handler resultHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case TmoneyConst.MESSAGE_ON_ADDITIONAL_ERROR:
				case TmoneyConst.MESSAGE_ON_SVC_ERROR:
				case TmoneyConst.MESSAGE_ON_ERROR_OLD_TS_FALSE:
					break;

				case TmoneyConst.MESSAGE_ON_INFO:
					break;
			}
		}
	};

	/**
	 * Confirm marks the user as a member, opens the member confirmation page and finishes. Cancel
	 * only marks the user as a member and finishes. Both re-fetch memberData if the field is null.
	 */
	private void showJoinSuccessDialog() {
		View.OnClickListener confirmListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (memberData == null)
					memberData = MemberData.getInstance(getApplicationContext());

				memberData.setMember(true);

				openMemberConfirmUrl();
				finish();
			}
		};

		View.OnClickListener cancelListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (memberData == null)
					memberData = MemberData.getInstance(getApplicationContext());

				memberData.setMember(true);

				finish();
			}
		};

		// Because dialog is never reset to null, only the first dialog created in this activity is
		// ever shown.
		if (this.dialog == null) {
			this.dialog = new TmoneyDialog(
					this, this.getString(R.string.gspop_join_success_confirm)
					, confirmListener
					, cancelListener
					, this.getString(R.string.btn_gspop_next)
					, this.getString(R.string.btn_yes)
					);

			this.dialog.setCanceledOnTouchOutside(false);
			this.dialog.show();
		}
	}

	/**
	 * Shows the failure message from the join request; its single button closes the activity.
	 */
	private void showMessageDialog(String message) {
		View.OnClickListener listener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		};

		if (this.dialog == null) {
			this.dialog = new TmoneyDialog(this, message, listener, this.getString(R.string.btn_check));

			this.dialog.setCanceledOnTouchOutside(false);
			this.dialog.show();
		}
	}

	// opens the member confirmation page with the encrypted card numbers
	private void openMemberConfirmUrl() {
		// If encryption or encoding throws, params stays empty and the page still opens with only
		// the base URL and its suffix.
		String params = "";

		try {
			// Each card number is AES-encoded, trimmed, and then URL-encoded so it can be placed
			// in a query string.
			String cardNo = URLEncoder.encode(gspopManager.getAesEncode(tmoneyData.getCardNumber()).trim(), GisResult.decodeString(""));
			String afltCardNo = URLEncoder.encode(gspopManager.getAesEncode(memberData.getAfltCardNo()).trim(), RefundFeeInsterface.decodeString(""));

			LogHelper.d(tag, GisResult.decodeString("") + cardNo);
			LogHelper.d(tag, RefundFeeInsterface.decodeString("") + afltCardNo);

			params = GisResult.decodeString("") + gspopManager.getStoreCode() + RefundFeeInsterface.decodeString("") + cardNo + GisResult.decodeString("") + afltCardNo;
		} catch (Exception e) {
			e.printStackTrace();
		}

		String url = ServerConfig.getInstance(this.getApplicationContext()).getPopTmoneyMemberConfirmUrl() + GisResult.decodeString("") + params;

		// Hands the finished URL to another activity through an Intent, and the caller finishes
		// this screen afterward.
		startActivity(new Intent(RefundFeeInsterface.decodeString(""), Uri.parse(url)));
	}
}
