package com.fenlera.servicejoin.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.nshc.nfilter.NFilter;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.content.ErrorManager;
import com.fenlera.content.instance.PostpaidExternalJoinInstance;
import com.fenlera.content.instance.TagManagerInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.LostStolenReportResult;
import com.fenlera.dto.ServiceJoinData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceActivity;
import com.fenlera.utils.NFilterHelper;
import com.fenlera.view.DragDropManager;
import com.fenlera.view.FontChangeCrawler;

/**
 * 후불교통 외부 서비스 이용 약관 동의 화면
 */
public class PostPaidExternalServiceUseActivity extends TmoneyActivity implements View.OnClickListener {

	private final String className = getClass().getSimpleName();
	
	private ServiceJoinData serviceJoinData;
	
	public Intent intent; 
	private TmoneyDialog tmoneyDialog;
	private Config config;
	private TmoneyData tmoneyData;
	private TmoneyProgressDialog progressDialog; 
	
	private NFilter nFilter; 
	private NFilterHelper nFilterHelper;
	
	public SharedPreferences sharedPreferences;
	
	public TextView tvTitle;
	public ImageButton btnLeft; // 이전 버튼

	// 체크박스
	public CheckBox cbAgree1;
	public CheckBox cbAgree2;
	// 텍스트
	public TextView tvAgree1;
	public TextView tvAgree2;
	
	// 버튼 - 동의함, 동의안함
	public Button btnNoAgree;
	public Button btnAgree;
	
	private EditText etPassword;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.postpaid_service_use_activity);
		
		// PostPaidExternalServiceActivity 에서 넘어온 객체 받기
		serviceJoinData = (ServiceJoinData) getIntent().getSerializableExtra("ServiceJoinItem");
		
		// 설정정보
		config = Config.getInstance(getApplicationContext());
		// 티머니 정보
		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		
		nFilter = new NFilter(this);

		nFilter.setPublicKey("");
		
		nFilter.setWifiEnabled(false); // WiFi 기능 사용 여부
		nFilter.setCustomLogoLayout(true); // nFilter 키패드 우측 상단 로고영역 스킨적용기능
		
		nFilterHelper = new NFilterHelper(this.getApplicationContext(), nFilter);
		
		etPassword = (EditText) findViewById(R.id.et_password);
		
		serviceJoinData.setTelecom(config.getTelecom());
		serviceJoinData.setPlatform("");
		
		serviceJoinData.setCardNumber(tmoneyData.getCardNumber());
		
		/**
		 * 타이틀 설정 (서비스 이용 안내/동의 고정) 
		 */
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTitle.setText(R.string.category_conversion_service_use);
		
		/**
		 * 좌측 버튼 설정 - 이전신청 화면으로 back
		 */
		btnLeft = (ImageButton) findViewById(R.id.btn_left);
		btnLeft.setOnClickListener(this);
		
		new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName()).replaceFonts((ViewGroup)findViewById(android.R.id.content));
		
		/**
		 * 체크박스 부분 설정
		 */
		btnNoAgree = (Button) findViewById(R.id.btn_no_agree);
		btnAgree = (Button) findViewById(R.id.btn_agree);
		cbAgree1 = (CheckBox) findViewById(R.id.cb_agree1);
		cbAgree2 = (CheckBox) findViewById(R.id.cb_agree2);
		tvAgree1 = (TextView) findViewById(R.id.tv_agree1);
		tvAgree2 = (TextView) findViewById(R.id.tv_agree2);
		
		btnNoAgree.setOnClickListener(this);
		btnAgree.setOnClickListener(this);
		tvAgree1.setOnClickListener(this);
		tvAgree2.setOnClickListener(this);
		
		progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
	}

	@Override
	public void onClick(View v) {
		
		int id = v.getId();
		
		if (R.id.btn_left == id) {
			/**
			 * 왼쪽 상단 버튼 - 이전화면
			 */
			returnToServiceList(); // 이용중인 후불교통 리스트 화면으로 이동
			
		} else if (R.id.btn_no_agree == id) {
			/**
			 * 동의 안함 버튼 - 이용중인 후불교통 리스트 화면으로 이동
			 */
			returnToServiceList();
			
		} else if (R.id.tv_agree1 == id) {
			/**
			 * 약관 1 텍스트 - 선택 미선택 변화
			 */
			if(cbAgree1.isChecked()) {
				cbAgree1.setChecked(false);
			} else {
				cbAgree1.setChecked(true);
			}
			
		} else if (R.id.tv_agree2 == id) {
			/**
			 * 약관 2 텍스트 - 선택 미선택 변화
			 */
			if(cbAgree2.isChecked()) {
				cbAgree2.setChecked(false);
			} else {
				cbAgree2.setChecked(true);
			}
			
		} else if (R.id.btn_agree == id) {
			/**
			 * 동의함 버튼 - 이용 약관 동의, 동의하는 경우 NFilter 비밀번호 입력 적용 필요 
			 */
			
			// 이용약관 1, 2 모두 선택한 경우
			if (cbAgree1.isChecked() && cbAgree2.isChecked()) {
				// NFilter 비밀번호 입력 (요청 코드 104 는 onActivityResult 에서 처리)
				etPassword.setText("");
				nFilter.onNFilter(v, -2516352365369848050L, getResources().getInteger(R.integer.result_id_card_pwd2_length), getString(R.string.postpaid_service_use_input_pw), "", 1, 104);

			} else {
				
				// 이용약관 체크하지 않은 경우
				showErrorDialog(getString(R.string.postpaid_service_use_common_msg_2));
			}
			
		} 
		
	}
	
	@Override
	public void onBackPressed() {
		// 하드웨어 back 버튼을 눌렀을때
		
		// 이 화면에서 이전 버튼을 누른 경우
		// PostPaidExternalServiceActivity 후불교통 리스트로 이동
		returnToServiceList();
	}
	
	/***
	 * PostPaidExternalServiceActivity 후불교통 리스트로 Intent 하는 함수
	 */
	private void returnToServiceList(){
		Intent intent = new Intent(this.getApplicationContext(), PostPaidServiceActivity.class);
		intent.putExtra("ServiceJoinItem", this.serviceJoinData); // 서비스 객체 전달
		startActivity(intent);
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);	
		finish();
	}
	
	/***
	 * 후불 교통 가입 서비스 요청 - 전달하는 데이터 ServiceJoinData 객체
	 */
	private void requestPostpaidJoin(){
		
		if (this.progressDialog != null) {
			this.progressDialog.show();
		}
		
		PostpaidExternalJoinInstance instance = new PostpaidExternalJoinInstance(getApplicationContext());
		instance.setOnPostpaidExternalJoinListener(new PostpaidExternalJoinInstance.OnPostpaidExternalJoinListener() {
			
			@Override
			public void onPostpaidExternalJoinSuccess() {
				// 후불교통 가입 성공 처리 - TAG DOWN
				updateTag2();
			}
			
			@Override
			public void onPostpaidExternalJoinFail(int errorType, String message) {
				showErrorDialog(message);
			}
		});
		instance.execute(serviceJoinData);
	}
	
	/***
	 * 후불 교통 가입 성공 이후 - TAG DOWN 
	 */
	private void updateTag2(){
		
		if (this.progressDialog != null) {
			this.progressDialog.setText(getString(R.string.indicator_tagdown));
		}
		
		TagManagerInstance instance = new TagManagerInstance(getApplicationContext());
		instance.updateTag(new TagManagerInstance.OnTagManagerUpdateTagLisenter() {
			
			@Override
			public void onTagManagerAlreadyUpdateTag() {
				// 다른 프로세스에서 단말기 초기화 진행중 
				showErrorDialog(ErrorManager.getCommErrorMsg(getApplicationContext()));
			}
			
			@Override
			public void onTagManagerCompleteUpdateTag() {
				// 단말기 초기화 완료 - 메인 화면으로 이동
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
				moveToMain();
			}
			
			@Override
			public void onTagManagerErrorUpdateTag() {
				// 단말기 초기화 실패
				showErrorDialog(getString(R.string.postpaid_service_join_msg_failed1));
			}
		});
	}
	
	/***
	 * Activity 호출 후 결과를 받았을때 호출되는 함수(NFilter callback)
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		LogHelper.d(className, className + DragDropManager.decodeString("") + requestCode);
		LogHelper.d(className, className + LostStolenReportResult.xorDecode("") + resultCode);
		
		if (resultCode == RESULT_OK) {
			
			switch (requestCode) {
			
				case 104 : {
					// 비밀번호 입력 시 requestCode
					
					nFilterHelper.nfResult(etPassword, requestCode, data, R.integer.result_id_card_pwd2_length, R.string.msg_error_credit_passworkd);
					
					if (etPassword.length() == getResources().getInteger(R.integer.result_id_card_pwd2_length)) {
						serviceJoinData.setPayMethodVal(etPassword.getText().toString());

						// 서비스 요청
						requestPostpaidJoin();
					}
					
					break;
				}
			}
			
		} else if (resultCode == RESULT_CANCELED) {
			// nFilter가 비정상종료 되었을때 returnValue
			Toast.makeText(getApplicationContext(), getString(R.string.service_join_id_lost_password_blank1), getResources().getInteger(R.integer.toastLength)).show();
		}
	}
	
	/**
	 * 에러 다이얼로그 Setting 
	 * @param errorMessage 표시할 에러 메시지
	 */
	private void showErrorDialog(String errorMessage) {
		
		if(this.progressDialog != null) {
			this.progressDialog.dismiss();
		}

		// 확인 버튼을 눌렀을 때의 리스너
		View.OnClickListener checkEventListener = new View.OnClickListener() {
			@Override public void onClick(View v) {
				tmoneyDialog.dismiss();
			}
		};
		
		tmoneyDialog = new TmoneyDialog(this, errorMessage, checkEventListener, getString(R.string.btn_check));
		tmoneyDialog.setCanceledOnTouchOutside(false);
		tmoneyDialog.show();
	}
	
	/**
	 * 메인 화면으로 이동
	 */
	private void moveToMain() {
		startActivity(new Intent(getApplicationContext(), MainActivity.class));
		overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		finish();
	}
	
}
