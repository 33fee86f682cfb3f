/*
 * Shows the postpaid card service introduction screen and decides, from the user's buttons, where
 * to go next. The back key, the header left button and the cancel button all return to
 * ServiceSelectFromIntroActivity, carrying the ServiceJoinItem extra back. The next button hands a
 * PostPaidServiceInfoCallback for this activity to Tmoney.info. The public static access methods
 * and messageHandler let the listener and handler classes reach this activity's private dialogs
 * and navigation. Each dialog method stores its dialog in the single shared dialog field, so only
 * the most recent one is reachable from outside.
 */
package com.fenlera.svc.apply.postpaid.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.PostPaidServiceCancelListener;
import appiron.PostPaidServiceCheckListener;
import appiron.PostPaidServiceHandler;
import appiron.PostPaidServiceInfoCallback;
import appiron.PostPaidServiceMessageListener;
import appiron.PostPaidServiceNotCancelableListener;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AffiliateCardInfoResultData;
import com.fenlera.dto.ServiceJoinData;
import com.fenlera.refund.activity.RefundForConversionServiceActivity;
import com.fenlera.service.Tmoney;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.ImageViewLoader;

/**
 * 
 * 후불카드 서비스 소개 화면을 제공하는 Activity이다.
 * 
 */
public class PostPaidServiceActivity extends TmoneyActivity implements OnClickListener
{
	private final String logTag = getClass().getSimpleName();
	private Tmoney tmoneyService;
	/**
	 * Holds only the most recently shown dialog. Every show method overwrites it, so getDialog
	 * returns null until the first dialog is shown and after that returns the latest one.
	 */
	private TmoneyDialog dialog;

	/**
	 * Built in onCreate so that neither the back key nor a touch outside closes it.
	 * showMessageDialog dismisses it before showing a message.
	 */
	private TmoneyProgressDialog progressDialog;
	
	/**
	 * Read from the intent in onCreate and may be null when the extra is missing. No null check is
	 * made here; it is passed on unchanged to the next screen.
	 */
	private ServiceJoinData serviceJoinItem;
	
	public Button conversionButton, secondaryButton, cancelButton;

	public ImageButton leftButton;
	private ImageButton rightButton;
	
	public TextView titleView;
	
	public SharedPreferences preferences;
	
	// 외부 리스너에서 사용하는 접근 메서드
	public static void accessShowNotCancelableDialog(PostPaidServiceActivity activity)
	{
		activity.showNotCancelableDialog();
	}
	
	public static void accessGoToRefundForConversion(PostPaidServiceActivity activity)
	{
		activity.goToRefundForConversion();
	}
	
	/**
	 * Returns the field as it is, so the caller gets null if no dialog has been shown yet.
	 */
	public static TmoneyDialog getDialog(PostPaidServiceActivity activity)
	{
		return activity.dialog;
	}
	
	public static ServiceJoinData getServiceJoinItem(PostPaidServiceActivity activity)
	{
		return activity.serviceJoinItem;
	}
	
	public static void accessShowCheckDialog(PostPaidServiceActivity activity)
	{
		activity.showCheckDialog();
	}
	
	public static void accessShowMessageDialog(PostPaidServiceActivity activity, String message)
	{
		activity.showMessageDialog(message);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.postpaid_card_introduce_activity);
		
		// A cast from the Serializable extra, giving null if the caller did not put
		// "ServiceJoinItem".
		serviceJoinItem = (ServiceJoinData) getIntent().getSerializableExtra("ServiceJoinItem");

		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText(R.string.postpaid_card_introduce_title);

		leftButton = (ImageButton) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(this);
		
		rightButton = (ImageButton) findViewById(R.id.btn_right);
		// INVISIBLE keeps the button's layout space, so the header keeps its shape while the
		// button cannot be seen.
		rightButton.setVisibility(View.INVISIBLE);
		
		// The layout is already inflated, so replacing fonts from the content root covers every
		// view on the screen, including the buttons looked up below.
		new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName()).replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
		
		// 취소버튼
		cancelButton = (Button) findViewById(R.id.btn_cancel);
		cancelButton.setOnClickListener(this);
		
		// '다음'버튼
		conversionButton = (Button) findViewById(R.id.btn_conversion);
		conversionButton.setText(R.string.btn_next);
		conversionButton.setOnClickListener(this);
		
		// Created in onCreate, so it is ready before onClick can use it.
		tmoneyService = new Tmoney(getApplicationContext());
		
		progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
	}
	
	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		
		// The left button, the cancel button and the back key all lead to the same exit.
		if (id == R.id.btn_left)
		{
			goToServiceSelect();
		}
		
		else if (id == R.id.btn_cancel)
		{
			goToServiceSelect();
		}
		
		else if (id == R.id.btn_conversion)
		{
			// The result of the info request goes to PostPaidServiceInfoCallback, which is given
			// this activity.
			tmoneyService.info(new PostPaidServiceInfoCallback(this));
		}
	}
	
	/**
	 * Back Key 클릭 시 처리
	 */
	@Override
	public void onBackPressed()
	{
		goToServiceSelect();
	}
	
	private void goToServiceSelect()
	{
		Intent intent = new Intent(getApplicationContext(), ServiceSelectFromIntroActivity.class);

		// The item is handed back so the selection screen gets the same join data it passed in.
		intent.putExtra("ServiceJoinItem", serviceJoinItem);
		
		startActivity(intent);
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		
		// finish stops this screen from staying on the back stack behind the selection screen.
		finish();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Debug-logs the received request code and result code.
		LogHelper.d(logTag, logTag + AffiliateCardInfoResultData.decodeString("") + requestCode);
		LogHelper.d(logTag, logTag + ImageViewLoader.decodeText("") + resultCode);
		
		// Only request 1 together with result 2 closes this screen, and it passes 2 on to its own
		// caller, so a chain of screens can close together. Any other pair, such as 1 with
		// RESULT_OK, is ignored.
		if ((requestCode == 1) && (resultCode == 2))
		{
			setResult(2);
			finish();
		}
	}
	
	/**
	 * 확인 Dialog를 보여준다.
	 * 
	 */
	private void showCheckDialog()
	{
		OnClickListener checkListener = new PostPaidServiceCheckListener(this);
		
		// The check listener goes on the confirm button, and showConfirmDialog adds the cancel
		// button.
		showConfirmDialog(getString(R.string.postpaid_common_msg_3), checkListener, getString(R.string.btn_check));
	}
	
	/**
	 * 메시지를 보여주는 Dialog를 보여준다.
	 * 
	 * @param message
	 * 			Dialog에 보여줄 메시지 문자열
	 */
	private void showMessageDialog(String message)
	{
		if (progressDialog != null)
		{
			// Dismissing the progress indicator first keeps it from staying over the message
			// dialog.
			progressDialog.dismiss();
		}
		
		OnClickListener checkListener = new PostPaidServiceMessageListener(this);

		dialog = new TmoneyDialog(this, message, checkListener, getString(R.string.btn_check));
		// Only a touch outside is disabled here. Unlike showNotCancelableDialog,
		// setCancelable(false) is not called.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * 취소 불가 Dialog를 보여준다.
	 * 
	 */
	private void showNotCancelableDialog()
	{
		OnClickListener checkListener = new PostPaidServiceNotCancelableListener(this);
		
		dialog = new TmoneyDialog(this, getString(R.string.postpaid_common_msg_2), checkListener, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		// Also blocks the back key, so only the check button with its listener can close this
		// dialog.
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * Dialog 중 확인창 역할을 하는 함수이다.
	 * 
	 * @param message
	 * 			Dialog에서 보여줄 메시지 문자열
	 * 
	 * @param leftButtonListener
	 * 			Dialog의 확인 버튼을 눌렀을 때의 listener
	 * 
	 * @param buttonMessage
	 * 			Dialog의 확인 버튼에 적용되는 문자열
	 */
	private void showConfirmDialog(String message, OnClickListener leftButtonListener, String buttonMessage)
	{
		// Every confirm dialog gets PostPaidServiceCancelListener on its right button with the
		// cancel label.
		OnClickListener rightButtonListener = new PostPaidServiceCancelListener(this);
		
		showTwoButtonDialog(message, rightButtonListener, leftButtonListener, getString(R.string.btn_cancel), buttonMessage);
	}
	
	private void showTwoButtonDialog(String message, OnClickListener rightButtonListener, OnClickListener leftButtonListener, String rightButtonMessage, String leftButtonMessage)
	{
		// The arguments go right listener, left listener, right label, left label, in that order.
		// Swapping them would put a label on the wrong action.
		dialog = new TmoneyDialog(this, message, rightButtonListener, leftButtonListener, rightButtonMessage, leftButtonMessage);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * 전환 환불 화면으로 이동한다.
	 * 
	 */
	private void goToRefundForConversion()
	{
		Intent intent = new Intent(getApplicationContext(), RefundForConversionServiceActivity.class);

		intent.putExtra("ServiceJoinItem", serviceJoinItem);
		// RefundFrom is fixed at 2 for this way into the refund screen.
		intent.putExtra("RefundFrom", 2);
		
		startActivity(intent);
		overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		
		finish();
	}
	
	/**
	 * The field is set when the object is built, before onCreate, and the handler is given this
	 * activity. The annotation turns off the lint HandlerLeak check for it.
	 */
	@SuppressLint("HandlerLeak")
	public Handler messageHandler = new PostPaidServiceHandler(this);

}
