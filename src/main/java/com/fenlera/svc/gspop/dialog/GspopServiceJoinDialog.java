/*
 * Presents an agree-to-join screen, shown as a dimmed, untitled activity, and starts a point
 * balance lookup as soon as it opens. onReceivedPointResult stores the balance in pointBalance.
 * The confirm button then routes on that value. With the box checked, it opens the point-fee or
 * the T-money-fee payment screen and closes this one. With the box unchecked, it reads card info
 * through Tmoney and passes the card value to GspopJoinInstance, whose callbacks show a result
 * dialog. All result dialogs share the single dialog field, so only the first one created in this
 * activity is ever shown.
 */
package com.fenlera.svc.gspop.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.GspopResponse;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.TmoneyInfo;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.service.TmoneyConst;
import com.fenlera.svc.gspop.GspopManager;
import com.fenlera.svc.history.dto.PostpaidBillDetailListDTO;
import com.fenlera.utils.NFilterHelper;
import com.fenlera.view.FontChangeCrawler;

import java.net.URLEncoder;

public class GspopServiceJoinDialog extends FragmentActivity 
		implements View.OnClickListener, PointInterface.OnPointInterfaceListener {

	private final String				tag						= GspopServiceJoinDialog.class.getSimpleName();

	private TmoneyData					tmoneyData;
	private MemberData					memberData;

	private GspopManager				gspopManager;

	private PointInterface				pointInterface;

	private ImageButton					closeButton;
	private CheckBox					agreeCheckBox;
	private TextView					agreeText;
	private Button						confirmButton;
	private Button						cancelButton;

	private TmoneyProgressDialog		progressDialog;
	private TmoneyDialog				dialog;

	private int							pendingCount			= 0;
	/**
	 * Defaults to 500 and is replaced in onCreate when the member data value parses. It is only
	 * used for the amount text in showPaymentRequiredDialog.
	 */
	private int							gspopPaymentAmount		= 500;
	/**
	 * Holds 0 until onReceivedPointResult runs. If confirm is tapped before the lookup returns,
	 * the fee comparison uses 0; for example, a fee of 300 then takes the T-money route.
	 */
	private int							pointBalance;

	@SuppressLint("HandlerLeak")
	public Handler						handler					= new Handler();

	@SuppressLint("HandlerLeak")
	public Handler						resultHandler			= new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView, or Android throws when
		// content is already set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Fresh LayoutParams with FLAG_DIM_BEHIND and a dimAmount of 0.8 darken whatever is behind
		// this activity to 80 percent.
		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lpWindow.dimAmount = 0.8f;

		this.getWindow().setAttributes(lpWindow);
		this.setContentView(R.layout.gspop_service_join_dialog);

		memberData = MemberData.getInstance(this.getApplicationContext());
		tmoneyData = TmoneyData.getInstance(this.getApplicationContext());
		gspopManager = new GspopManager();

		// When the stored amount is null or not a number, the exception is swallowed and the
		// default of 500 stays.
		try {
			this.gspopPaymentAmount = Integer.parseInt(memberData.getGspopPymAmt());
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.closeButton = (ImageButton) this.findViewById(R.id.dialog_close);
		this.closeButton.setOnClickListener(this);

		this.agreeCheckBox = (CheckBox) this.findViewById(R.id.cb_agree);
		this.agreeText = (TextView) this.findViewById(R.id.tv_agree);
		this.agreeText.setOnClickListener(this);

		this.confirmButton = (Button) this.findViewById(R.id.btn_confirm);
		this.confirmButton.setOnClickListener(this);
		this.cancelButton = (Button) this.findViewById(R.id.btn_cancel);
		this.cancelButton.setOnClickListener(this);

		// The progress dialog is made non-cancelable so the user cannot dismiss it while a point
		// or join request is still running.
		this.progressDialog = new TmoneyProgressDialog(this, this.getString(R.string.indicator_loading));
		this.progressDialog.setCancelable(false);
		this.progressDialog.setCanceledOnTouchOutside(false);

		// Passing this as the listener means point results come back through onReceivedPointResult
		// or onReceivedPointError.
		this.pointInterface = new PointInterface(this.getApplicationContext(), this);

		// The font replacement walks the content view tree, so it only works after setContentView
		// has inflated the layout.
		FontChangeCrawler fontChanger = new FontChangeCrawler(this.getAssets(), Config.getInstance(this.getApplicationContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

		// The lookup starts at creation so that pointBalance is usually known by the time confirm
		// is tapped.
		requestPointInfo();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_confirm:
				if (this.agreeCheckBox.isChecked()) {
					// pay the fee with points when the balance covers it, otherwise with T-money
					if (this.pointBalance >= memberData.getGspopFee()) {
						startActivity(new Intent(this.getApplicationContext(), GspopServiceJoinPointFeePaymentDialog.class));
						// Finishing after starting the payment screen keeps this dialog out of the
						// back stack.
						finish();
					} else {
						startActivity(new Intent(this.getApplicationContext(), GspopServiceJoinTmoneyFeePaymentDialog.class));
						finish();
					}
				} else {
					// With the box unchecked, confirm shows no warning and goes straight into the
					// card-info lookup and join request.
					requestTmoneyInfo();
				}
				break;
			case R.id.tv_agree:
				// Tapping the label text toggles the checkbox, giving the label the same effect as
				// tapping the box itself.
				this.agreeCheckBox.setChecked(this.agreeCheckBox.isChecked() ? false : true);
				break;
			case R.id.dialog_close:
			case R.id.btn_cancel:
				this.finish();
				break;
		}
	}

	/**
	 * Members are looked up by their manage number and everyone else by card number. The progress
	 * dialog shown here is dismissed by whichever point callback fires.
	 */
	private void requestPointInfo() {
		if (this.progressDialog != null)
			this.progressDialog.show();

		PointRequestData pointRequestData = new PointRequestData();

		if (memberData.isMember()) {
			pointRequestData.setMemberManageNo(memberData.getManageNumber());
			this.pointInterface.requestPointInfoWithMemberNo(pointRequestData);
		} else {
			pointRequestData.setCardNo(tmoneyData.getCardNumber());
			this.pointInterface.requestPointInfoWithCardNo(pointRequestData);
		}
	}

	@Override
	public void onReceivedPointResult(PointResult pointResult) {
		if (this.progressDialog != null)
			this.progressDialog.dismiss();

		LogHelper.d(tag, tag + PostpaidBillDetailListDTO.decodeString("") + pointResult.getResultCode());
		LogHelper.d(tag, tag + NFilterHelper.decodeString("") + pointResult.getResultMessage());

		try {
			// Any failure here sets the balance to 0, whether the result data is null or the point
			// text is not numeric. A value of "1200" gives 1200.
			this.pointBalance = Integer.parseInt(pointResult.getResultData().getPtuPoint());
		} catch (Exception e) {
			this.pointBalance = 0;
			e.printStackTrace();
		}
	}

	@Override
	public void onReceivedPointError(int code, String message, String response) {
		if (this.progressDialog != null)
			this.progressDialog.dismiss();
	}

	/**
	 * The progress dialog shown here is dismissed by the join listener in requestGspopJoin. On
	 * MESSAGE_ON_INFO, the card SicNo from the TmoneyInfo result is passed on to the join request.
	 */
	private void requestTmoneyInfo() {
		if (this.progressDialog != null)
			this.progressDialog.show();

		Tmoney tmoney = new Tmoney(this.getApplicationContext());
		// The anonymous Handler is bound to the looper of the thread that creates it, so on the UI
		// thread handleMessage also runs on the main thread.
		tmoney.info(new Handler() {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case TmoneyConst.MESSAGE_ON_ADDITIONAL_ERROR:
					case TmoneyConst.MESSAGE_ON_SVC_ERROR:
					case TmoneyConst.MESSAGE_ON_ERROR_OLD_TS_FALSE:
						break;

					case TmoneyConst.MESSAGE_ON_INFO:
						TmoneyInfo result = (TmoneyInfo) msg.obj;
						requestGspopJoin(result.getCardSicno());
						break;
				}
			}
		});
	}

	/**
	 * Both join callbacks dismiss the progress dialog before showing a dialog. Success shows the
	 * next-step question and failure shows the server message.
	 */
	private void requestGspopJoin(String cardSicno) {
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
		instance.execute(cardSicno);
	}

	/**
	 * Both buttons set the member flag to true and close the activity, so either choice records
	 * the user as a member.
	 */
	private void showJoinSuccessDialog() {
		View.OnClickListener confirmListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MemberData memberData = MemberData.getInstance(getApplicationContext());
				memberData.setMember(true);

				finish();
			}
		};

		View.OnClickListener cancelListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MemberData memberData = MemberData.getInstance(getApplicationContext());
				memberData.setMember(true);

				finish();
			}
		};

		// Because dialog is never reset to null, a second call after any dialog has been created
		// shows nothing.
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
	 * Builds its message around the formatted gspopPaymentAmount. The dialog cannot be cancelled,
	 * so its single button is the only way out, and that button opens the confirm URL and closes
	 * the activity.
	 */
	private void showPaymentRequiredDialog() {
		View.OnClickListener clickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				openMemberConfirmUrl();
				finish();
			}
		};

		if (this.dialog == null) {
			this.dialog = new TmoneyDialog(
					this, PostpaidBillDetailListDTO.decodeString("") + MoneyHelper.getKor(this.gspopPaymentAmount) + NFilterHelper.decodeString("")
					, clickListener
					, this.getString(R.string.btn_check)
					);

			this.dialog.setCanceledOnTouchOutside(false);
			this.dialog.setCancelable(false);
			this.dialog.show();
		}
	}

	/**
	 * Shows a server or error message with one button that closes the activity.
	 */
	private void showMessageDialog(String message) {
		View.OnClickListener confirmListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		};

		if (this.dialog == null) {
			this.dialog = new TmoneyDialog(
					this, message
					, confirmListener
					, this.getString(R.string.btn_check)
					);

			this.dialog.setCanceledOnTouchOutside(false);
			this.dialog.show();
		}
	}

	// opens the member confirmation page with the encrypted card numbers
	private void openMemberConfirmUrl() {
		// If encryption or encoding throws, params stays empty and the page is still opened with
		// only the configured base URL and its suffix.
		String params = "";

		try {
			// Each card number is AES-encoded by gspopManager, trimmed, and URL-encoded so it can
			// be placed in a query string.
			String cardNo = URLEncoder.encode(gspopManager.getAesEncode(tmoneyData.getCardNumber()).trim(), NFilterHelper.decodeString(""));
			String afltCardNo = URLEncoder.encode(gspopManager.getAesEncode(memberData.getAfltCardNo()).trim(), PostpaidBillDetailListDTO.decodeString(""));

			LogHelper.d(tag, NFilterHelper.decodeString("") + cardNo);
			LogHelper.d(tag, PostpaidBillDetailListDTO.decodeString("") + afltCardNo);

			params = NFilterHelper.decodeString("") + gspopManager.getStoreCode() + PostpaidBillDetailListDTO.decodeString("") + cardNo + NFilterHelper.decodeString("") + afltCardNo;
		} catch (Exception e) {
			e.printStackTrace();
		}

		String url = ServerConfig.getInstance(this.getApplicationContext()).getPopTmoneyMemberConfirmUrl() + NFilterHelper.decodeString("") + params;

		// Hands the built URL to another activity through an Intent, and finishing is left to the
		// caller.
		startActivity(new Intent(PostpaidBillDetailListDTO.decodeString(""), Uri.parse(url)));
	}
}
