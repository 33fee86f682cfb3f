/*
 * Screen for converting a postpaid transit card to a physical card, placed inside the inherited
 * menu drawer. The conversion button branches on the user's status: one status gets an abandon
 * dialog. Otherwise, a saved auto-load setting leads to a confirm dialog, and with no auto-load
 * the flow goes straight to the info request. Auto-load cancellation goes through
 * PrepaidLoadSettingInstance, whose success or failure callback lands back in this activity, where
 * success fetches info through the Tmoney service. Dialog buttons use listener classes from
 * another package that call back in through the static call methods.
 */
package com.fenlera.svc.apply.postpaid.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.PostPaidAbandonClickListener;
import appiron.PostPaidAutoLoadCancelClickListener;
import appiron.PostPaidAutoLoadCheckClickListener;
import appiron.PostPaidCancelClickListener;
import appiron.PostPaidCheckClickListener;
import appiron.PostPaidErrorCheckClickListener;
import appiron.PostPaidHandler;
import appiron.PostPaidInfoCallback;
import appiron.PostPaidInfoCheckClickListener;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.config.Config;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.LostStolenReportResult;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.refund.activity.RefundForConversionServiceActivity;
import com.fenlera.service.Tmoney;
import com.fenlera.svc.point.myaroundproduct.adapter.MyAroundProductMyItem;
import com.fenlera.view.FontChangeCrawler;

import net.simonvt.menudrawer.Position;

/**
 * 후불교통카드 실물카드 전환 메인  activity.
 *  
 */
public class PostPaidActivity extends LeftAllMenuActivity implements View.OnClickListener, PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener{
	// tag 정의
	private final String className = getClass().getSimpleName();
	
	// progress dialog
	private TmoneyProgressDialog progressDialog;
	
	// Tmoney dialog
	private TmoneyDialog dialog;
	
	////////////////////////////////
	// layout variables.
	////////////////////////////////
	/** 타이틀 view */
	public TextView titleView;	

	/** 왼쪽 메뉴 버튼 */
	public ImageButton leftButton;
	
	/** 취소 버튼 */
	public Button cancelButton;
	
	/** 액션 버튼 */
	public Button actionButton;
	
	/** 전환하기 버튼 */
	public Button conversionButton;
	
	////////////////////////////////
	// handle variables.
	////////////////////////////////
	/** 프리페이드 충전 설정 제어 */
	private PrepaidLoadSettingInstance prepaidLoadSetting;
	
	/** 티머니 서비스. */
	private Tmoney tmoneyService;
	
	/** 티머니 정보 컨트롤. */
	private TmoneyData tmoneyData;

	@SuppressLint("HandlerLeak")
	public Handler handler = new PostPaidHandler(this);

	////////////////////////////////
	// 외부 listener 접근용 메서드.
	////////////////////////////////
	public static void callShowInfoDialog(PostPaidActivity activity) {
		// These static methods give the outside listener and callback classes access to this
		// activity's private dialog and navigation steps.
		activity.showInfoDialog();
	}

	public static void callUnregisterAutoLoad(PostPaidActivity activity) {
		activity.unregisterAutoLoad();
	}

	public static void callOpenRefund(PostPaidActivity activity) {
		activity.openRefund();
	}

	public static TmoneyDialog getDialog(PostPaidActivity activity) {
		// Returns whichever dialog was shown most recently, since each show method that builds a
		// dialog replaces this field.
		return activity.dialog;
	}

	public static void callShowCheckDialog(PostPaidActivity activity) {
		activity.showCheckDialog();
	}

	public static void callShowErrorDialog(PostPaidActivity activity, String message) {
		activity.showErrorDialog(message);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				
		// setting layout.
		gnbSetting();
		
		// title 초기화
		titleView = (TextView)findViewById(R.id.tv_title);
		titleView.setText(R.string.category_conversion_postpaid);
				
		// left 메뉴 버튼
		leftButton = (ImageButton)findViewById(R.id.btn_left);
		// This activity is the click listener for the left, cancel and conversion buttons; onClick
		// tells them apart by view id.
		leftButton.setOnClickListener(this);
		
		// 취소 버튼 
		cancelButton = (Button)findViewById(R.id.btn_cancle);
		conversionButton = (Button)findViewById(R.id.btn_conversion);

		cancelButton.setOnClickListener(this);		
		conversionButton.setOnClickListener(this);		

		// These objects are set up in onCreate, before onClick or the load-setting callbacks can
		// run, and both of those depend on them.
		tmoneyService = new Tmoney(getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		prepaidLoadSetting = new PrepaidLoadSettingInstance(getApplicationContext());
		// Registers this activity so the result of unRegiAutoLoad comes back through
		// onPrepaidLoadSettingSuccess or onPrepaidLoadSettingFail.
		prepaidLoadSetting.setOnPrepaidLoadSettingListener(this);
		
		// progress Dialog 
		progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
		// The user cannot dismiss the loading dialog; in this activity it is closed by the
		// load-setting callbacks and showErrorDialog.
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		
		// 폰트 변경
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
	}
	
	@Override
	/** Button Click override methods */
	public void onClick(View view) {
		/** check Click event */
		switch( view.getId() ) {
			/** Left 메뉴 */
			case R.id.btn_left : menuDrawer.openMenu(); break;
			
			/** 돌아가기 */
			case R.id.btn_cancle : onBackPressed(); break;
			
			/** 실물카드 전환 */
			case R.id.btn_conversion :
				{
					// The status is read from SimpleSetupData on every click, so the branch
					// follows its current value rather than one captured in onCreate.
					LogHelper.d(className, className+MyAroundProductMyItem.decode("")+SimpleSetupData.getInstance(getApplicationContext()).isMyStatusPrince());
					
					// 왕자님 유저
					if( SimpleSetupData.getInstance(getApplicationContext()).isMyStatusPrince() ) {
						LogHelper.d(className, className+LostStolenReportResult.decode("")+SimpleSetupData.getInstance(getApplicationContext()).isMyStatusPrince());
						
						// 포기하기 dialog
						showAbandonDialog();
						
					// 왕자님 아닌 유저
					} else {				
						// 자동충전 설정 후 실물전환 접수 클릭 시.
						if( tmoneyData.isPrepaidTmoneyAutoLoad() ) {
							// 자동 충전 해지 안내  
							showTwoButtonDialog(getString(tmoneyData.getPayMethodResId()));
							
						// 자동충전 설정 전 
						} else {
							// 자동충전 해지 없이 바로 진행.
							onPrepaidLoadSettingSuccess("");
						}
					}
				} break;
		}
	}
	
	/**
	 * onBackPressed.
	 */
	@Override
	public void onBackPressed() {
		// Back press acts only for the two checked drawer states; any other state leaves the
		// screen as it is.
		if( 8 == menuDrawer.getDrawerState()){
			this.menuDrawer.closeMenu();
			
		} else if( 0 == menuDrawer.getDrawerState() ){
			// 티머니 후불일 시 아이디 생성이 안되어 있을 때만 서비스 선택이 나오고
			// 이후에는 메인으로 연결이 된다.
			if( tmoneyData.isPostPaidPlatform() && "".equals(tmoneyData.getJoinGrade())) {
				
				// An empty join grade on the postpaid platform sends the user to service
				// selection. Every other case, including a non-postpaid platform, returns to the
				// main screen.
				startActivity(new Intent(getApplicationContext(), ServiceSelectFromIntroActivity.class));
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
				finish();
						
			} else {
				startActivity(new Intent(getApplicationContext(), MainActivity.class));
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
				finish();
			}
		}
	}
	
	/**
	 * left/right 메뉴 설정.
	 */
	public void gnbSetting() {
		// 컨텐츠 설정
		menuDrawer.setContentView(R.layout.postpaid_activity);

		// 드래그 모드
		menuDrawer.setTouchMode(1);

		// 쉐도우 
		menuDrawer.setDropShadowEnabled(false);

		// 메뉴 사이즈
		menuDrawer.setMenuSize( MainData.getInstance(this).getMenuDrawer() );		
	}
	@Override
	public int getDragMode() {
		// Drag mode 1 matches the touch mode that gnbSetting applies to the drawer.
		return 1;
	}

	@Override
	public Position getDrawerPosition() {
		// The drawer opens from the start edge of the screen.
		return Position.START;
	}

	/**
	 * 프리페이드 카드 자동충전 해지 요청.
	 */
	private void unregisterAutoLoad() {
		// The progress dialog stays up until one of the load-setting callbacks dismisses it.
		progressDialog.show();
		
		Bundle bundle = new Bundle();
		bundle.putString("PAY_METHOD", tmoneyData.getPayMethod());
		bundle.putString("", tmoneyData.getJoinCard());
		bundle.putString("PAY_METHOD_VAL", "");
		bundle.putString("", "");
		bundle.putInt("LOAD_AUTO_BASE_AMOUNT", 0);
		bundle.putInt("LOAD_AUTO_AMOUNT", 0);
		// The cancellation request goes through prepaidLoadSetting, and its outcome reaches this
		// activity through the listener registered in onCreate.
		prepaidLoadSetting.unRegiAutoLoad();
	}
	
	/**
	 * Settings (자동충전설정 및 해지) listener.
	 */
	@Override
	public void onPrepaidLoadSettingSuccess(String METHOD) {
		// Also reached directly from onClick with no request pending, so the info lookup runs the
		// same way with or without a prior cancellation. Dismissing here covers the cancellation
		// case.
		progressDialog.dismiss();		
		
		// 정보 조회 요청
		tmoneyService.info(new PostPaidInfoCallback(this));
	}
	
	@Override
	public void onPrepaidLoadSettingFail(String arg0, String messageCode, String exceptionMessage) {
		progressDialog.dismiss();
		showErrorDialog(exceptionMessage);
	}
	
	/**
	 * 취소, 확인 dialog (postpaid_common_msg_3).
	 */
	private void showCheckDialog() {
		// 확인 버튼 listener
		View.OnClickListener checkListener = new PostPaidCheckClickListener(this);
		
		// 취소,확인 dialog.
		showDialogWithCancel( getString(R.string.postpaid_common_msg_3), checkListener, getString(R.string.btn_check));
	}
	
	/**
	 * 에러 dialog.
	 * @param message
	 */
	private void showErrorDialog(String message) {
		// Closing any loading spinner first keeps it from remaining behind the error dialog.
		if( progressDialog != null ) progressDialog.dismiss();

		// 확인 버튼 listener
		View.OnClickListener checkListener = new PostPaidErrorCheckClickListener(this);
		
		// A single-button dialog that a touch outside cannot close, though the back key still can,
		// unlike the info dialog.
		dialog = new TmoneyDialog(PostPaidActivity.this, message, checkListener, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * abandon Dialog.
	 */
	private void showAbandonDialog() {
		// 포기하기 버튼 listener
		View.OnClickListener abandonListener = new PostPaidAbandonClickListener(this);
		// The abandon label takes the confirm side, and cancel goes through the shared
		// PostPaidCancelClickListener.
		showDialogWithCancel( getString(R.string.postpaid_common_msg_4), abandonListener, getString(R.string.setting_abandon));				
	}

	/**
	 * info dialog.
	 */
	private void showInfoDialog() {
		// 확인 버튼 listener
		View.OnClickListener checkListener = new PostPaidInfoCheckClickListener (this);
		
		dialog = new TmoneyDialog(PostPaidActivity.this, getString(R.string.postpaid_common_msg_2), checkListener, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		// Unlike the other dialogs here, this one also ignores the back key, so the user must
		// press the confirm button.
		dialog.setCancelable(false);
		dialog.show();
	}	
	
	/**
	 * 자동충전해지 dialog.
	 */
	private void showTwoButtonDialog(String payMethod) {
		// 확인 버튼 listener
		View.OnClickListener checkListener = new PostPaidAutoLoadCheckClickListener(this);
		// 취소 버튼 listener
		View.OnClickListener cancelListener = new PostPaidAutoLoadCancelClickListener (this);
		
		// The message is the pay method text passed from onClick. Cancel and confirm each get
		// their own auto-load listener instead of the shared cancel listener.
		dialog = new TmoneyDialog(PostPaidActivity.this, payMethod, cancelListener, checkListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * 취소, 확인 dialog.
	 * @param message
	 * @param checkListener
	 * @param buttonName
	 */
	private void showDialogWithCancel(String message, View.OnClickListener checkListener, String buttonName) {
		// 취소 버튼 listener
		View.OnClickListener cancelListener = new PostPaidCancelClickListener (this);
		
		// Every two-button dialog built through here uses the same cancel listener and cancel
		// label, varying only the message and the confirm side.
		showDialog(message, cancelListener, checkListener, getString(R.string.btn_cancel), buttonName);
	}
	
	/**
	 * 취소, 확인 dialog.
	 * @param message		내용
	 * @param cancelListener	취소 버튼 listener
	 * @param checkListener	확인 버튼 listener
	 */
	private void showDialog(String message, View.OnClickListener cancelListener, final View.OnClickListener checkListener, 
			String btn1, String btn2) {
		
		// Assigning to dialog makes this the one getDialog returns; a dialog already on screen is
		// not dismissed here.
		dialog = new TmoneyDialog(PostPaidActivity.this, message, cancelListener, checkListener, btn1, btn2);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * 실물전환 환불 화면으로 이동.
	 */
	private void openRefund() {
		Intent next = new Intent(getApplicationContext(), RefundForConversionServiceActivity.class);
		// The refund screen receives RefundFrom as 2. This activity finishes, so going back from
		// the refund screen does not return here.
		next.putExtra("RefundFrom", 2);
		startActivity(next);
		overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		finish();
	}
		
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		LogHelper.d(className, className+MyAroundProductMyItem.decode("")+requestCode);
		LogHelper.d(className, className+LostStolenReportResult.decode("")+resultCode);
		
		// Only request code 1 with result code 2 is handled. The result is passed on to this
		// activity's own caller and the screen closes, so the result travels up the chain.
		if (requestCode == 1) {
			if (resultCode == 2) {
				setResult(2);
				finish();
			}
		}
	}
	
	
}
