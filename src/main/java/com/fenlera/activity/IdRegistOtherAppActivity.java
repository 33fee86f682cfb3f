/*
 * Shows the email address passed in the launching Intent and handles replies from
 * MemberInfoInterface, with this activity registered as its listener. onReceivedMemberInfoResult
 * branches on the result's command. One branch checks local membership and then either requests
 * the new-registration check or shows a not-member dialog. Another requests the member query, and
 * the last shows a completion toast and finishes. The back key, member errors and the not-member
 * case each open a TmoneyDialog stored in the one dialog field, so listener classes given this
 * activity always read the newest dialog through getDialog.
 */
package com.fenlera.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import appiron.IdRegistBackFinishClickListener;
import appiron.IdRegistBackRegistClickListener;
import appiron.IdRegistCloseClickListener;
import appiron.IdRegistErrorClickListener;
import appiron.IdRegistNotMemberClickListener;

import com.lorvito.tmoney.Manifest;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.preferences.MemberData;
import com.fenlera.view.FontChangeCrawler;

public class IdRegistOtherAppActivity extends TmoneyActivity implements MemberInfoInterface.OnMemberInfoInterfaceListener{
	private Resources resources;
	private TmoneyDialog dialog;
	private Intent intent;
	private ImageButton leftButton;  //공통헤더 왼쪽버튼
	private TextView titleView;  //타이틀
	private MemberInfoInterface memberInfoInterface;
	private MemberInfoRequestData requestData;
	private String email;
	private TextView emailView;
	private MemberData memberData;
	private Button agreeButton;
	/**
	 * Defaults to true and is replaced in onCreate from the launching Intent; only a false value
	 * makes the completion branch set result code 2 before finishing.
	 */
	private boolean returnResult = true;

	// Accessors used by the screen's button listeners.
	public static TmoneyDialog getDialog(IdRegistOtherAppActivity activity) {
		// Null until the back key, a member error or a not-member result first builds a dialog;
		// each of those replaces the field.
		return activity.dialog;
	}

	public static MemberInfoInterface getMemberInfoInterface(IdRegistOtherAppActivity activity) {
		return activity.memberInfoInterface;
	}

	public static MemberInfoRequestData getRequestData(IdRegistOtherAppActivity activity) {
		return activity.requestData;
	}

	public static boolean getReturnResult(IdRegistOtherAppActivity activity) {
		return activity.returnResult;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		resources = getResources();
		setContentView(R.layout.id_regist_other_app_activity);
		
		// Falls back to true when the Intent carries no such extra.
		returnResult = getIntent().getBooleanExtra("", true);
		// Passing this activity as the listener routes replies to onReceivedMemberInfoResult and
		// onReceivedMemberError.
		memberInfoInterface = new MemberInfoInterface(getApplicationContext(), this);
		requestData = new MemberInfoRequestData();
		memberData = MemberData.getInstance(getApplicationContext());

		intent = new Intent(getIntent());
		email = intent.getStringExtra(ServerConfig.decryptString(""));  //이메일 주소

		//공통 타이틀바
		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText(R.string.service_join_id_other_app_title);
		leftButton = (ImageButton) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(closeClickListener);
		
		agreeButton = (Button)findViewById(R.id.btn_id_agree);
		// The header back button and the agree button share one listener, so both act alike.
		agreeButton.setOnClickListener(closeClickListener);

		//커스텀폰트 적용
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
		
		emailView = (TextView)findViewById(R.id.other_app_email);
		emailView.setText(email.toString());
	}
	@Override
	public void onBackPressed(){
		IdRegistBackFinishClickListener okListener = new IdRegistBackFinishClickListener(this);
		IdRegistBackRegistClickListener cancelListener = new IdRegistBackRegistClickListener(this);
		String message = getString(R.string.service_join_id_recommand)+Manifest.decodeString("")+getString(R.string.service_join_id_recommand2);
		// Listeners and labels go in matching order: okListener with the finish label,
		// cancelListener with the register label.
		dialog = new TmoneyDialog(this, message, okListener, cancelListener, getString(R.string.btn_finish), getString(R.string.btn_regist));
		// Touches outside the dialog do not dismiss it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	//버튼 리스너
	public View.OnClickListener closeClickListener = new IdRegistCloseClickListener(this);
	//에러메시지 확인 버튼
	private View.OnClickListener errorOkListener = new IdRegistErrorClickListener(this);
	//미회원 안내 확인 버튼
	private View.OnClickListener notMemberListener = new IdRegistNotMemberClickListener(this);
	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult result) {
		if(result.getCommand().equals("")){
			result.getResultData().getManageNumber();
			// Membership is read from locally stored MemberData, not from the result just
			// received.
			if(memberData.isMember()){//회원입니다.
				memberInfoInterface.requestCheckMemberNewRegCalender(requestData);
			}else{  //미회원입니다.
				// Single-button dialog whose confirm goes to notMemberListener.
				dialog = new TmoneyDialog(this, resources.getString(R.string.calendar_not_id), notMemberListener, resources.getString(R.string.btn_check));
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
			}	
		}else if(result.getCommand().equals("")){
			// Reuses the same requestData object as the other request branch.
			memberInfoInterface.requestCheckMemberQueryMember(requestData);
		}else if(result.getCommand().equals("")){
			//아이디 등록 완료
			Toast.makeText(getApplicationContext(), getString(R.string.service_join_id_complete), getResources().getInteger(R.integer.toastLength)).show();

			// Code 2 is set only when the caller passed false; otherwise finish runs with no
			// result set here.
			if(returnResult== false){
				setResult(2);
			}

			finish();
		}
	}
	@Override
	public void onReceivedMemberError(int errorCode, String errorMsg) {
		// Shows the message passed in, with one confirm button handled by errorOkListener.
		dialog = new TmoneyDialog(this, errorMsg, errorOkListener, resources.getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

}
