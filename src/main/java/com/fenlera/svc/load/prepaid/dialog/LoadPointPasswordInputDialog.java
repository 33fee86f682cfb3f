/*
 * Collects a point password in a dimmed dialog and reports one of three things to a single
 * listener: cancel, confirm with the entered text, or a request to change the password. Confirm
 * checks only the length. Under six characters it shows a toast and refocuses the field instead of
 * calling the listener. The dialog never dismisses itself, so the listener has to close it.
 */
package com.fenlera.svc.load.prepaid.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.view.FontChangeCrawler;

public class LoadPointPasswordInputDialog extends Dialog implements View.OnClickListener {
	private EditText passwordEditText;
	private Button updatePasswordButton;
	private Button cancelButton;
	private Button checkButton;
	
	private OnLoadPointPasswordInputListener listener;

	/**
	 * Constructor
	 * 
	 * @param context
	 */
	public LoadPointPasswordInputDialog(Context context) {
		super(context, R.style.TmoneyDialog);
	}
	
	/**
	 * {@link OnLoadPointPasswordInputListener} 설정 함수 
	 * 
	 * @param listener
	 */
	public void setOnLoadPointPasswordInputListener(OnLoadPointPasswordInputListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
	    lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
	    lpWindow.dimAmount = 0.8f;
	    getWindow().setAttributes(lpWindow);
		
		setContentView(R.layout.load_point_password_input_dialog);
		FontChangeCrawler fontChanger = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup)findViewById(android.R.id.content));
		
		// 패스워드 입력창 
		passwordEditText = (EditText)findViewById(R.id.et_password);
		
		// 패스워드 변경 버튼과 이벤트 핸들러 등록 
		updatePasswordButton = (Button)findViewById(R.id.btn_update_password);
		updatePasswordButton.setOnClickListener(this);
		
		// 취소 버튼과 이벤트 핸들러 등록 
		cancelButton = (Button)findViewById(R.id.btn_cancel);
		cancelButton.setOnClickListener(this);
		
		// 확인 버튼과 이벤트 핸들러 등록 
		checkButton = (Button)findViewById(R.id.btn_check);
		checkButton.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// With no listener, every button does nothing, including cancel, so the dialog stays open.
		if(listener == null) return;
		
		if(v.getId() == R.id.btn_cancel) {
			listener.onLoadPointPasswordCancel();
		} else if(v.getId() == R.id.btn_check) {
			
			// 비밀번호 최소 6자리
			final int minLength = 6;
			// Only the character count is checked, not the content. For example, "12345" (5) shows
			// the toast and "123456" passes.
			if(passwordEditText.getText().toString().length() < minLength) {
				
				// 최소 자리수 미만이면 안내 메시지를 보여준다.
				String msg = getContext().getString(R.string.msg_input_pwd_2);
				// The toast duration comes from an integer resource and is passed to makeText as
				// its length.
				int length = getContext().getResources().getInteger(R.integer.toastLength);
				
				Toast.makeText(getContext(), msg, length).show();
				passwordEditText.requestFocus();
			} else {
				// The field is not cleared after the text is passed on.
				listener.onLoadPointPasswordCheck(passwordEditText.getText().toString());	
			}
			
		} else if(v.getId() == R.id.btn_update_password) {
			listener.onLoadPointUpdatePassword();
		}
	}

	/**
	 * One callback per button. onLoadPointPasswordCheck receives only text of at least six
	 * characters.
	 */
	public interface OnLoadPointPasswordInputListener {
		void onLoadPointPasswordCancel();

		void onLoadPointPasswordCheck(String password);

		void onLoadPointUpdatePassword();
	}
}
