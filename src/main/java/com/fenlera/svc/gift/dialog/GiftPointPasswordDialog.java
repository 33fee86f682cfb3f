package com.fenlera.svc.gift.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

/**
 * Asks the point password with which a gift's fee is paid in points. On closing, getGubun tells how:
 * 0 cancelled, 1 the member asked to find the password, 2 the password was entered (getPassword).
 */
public class GiftPointPasswordDialog extends Dialog implements View.OnClickListener {

	private EditText passwordEditText;

	private int gubun = 0;

	private String password = "";

	public GiftPointPasswordDialog(Context context) {
		super(context, R.style.TmoneyDialog);
	}

	/**
	 * The listener is told when the dialog closes, whichever way.
	 */
	public void setOnPointPasswordListener(DialogInterface.OnDismissListener listener) {
		setOnDismissListener(listener);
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
		fontChanger.replaceFonts((ViewGroup) findViewById(android.R.id.content));

		passwordEditText = (EditText) findViewById(R.id.et_password);
		((Button) findViewById(R.id.btn_update_password)).setOnClickListener(this);
		((Button) findViewById(R.id.btn_cancel)).setOnClickListener(this);
		((Button) findViewById(R.id.btn_check)).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_cancel) {
			gubun = 0;
			dismiss();
		} else if (v.getId() == R.id.btn_update_password) {
			gubun = 1;
			dismiss();
		} else if (v.getId() == R.id.btn_check) {
			// 비밀번호 최소 6자리
			if (passwordEditText.getText().toString().length() < 6) {
				Toast.makeText(getContext(), getContext().getString(R.string.msg_input_pwd_2), getContext().getResources().getInteger(R.integer.toastLength)).show();
				passwordEditText.requestFocus();
			} else {
				password = passwordEditText.getText().toString();
				gubun = 2;
				dismiss();
			}
		}
	}

	public int getGubun() {
		return gubun;
	}

	public String getPassword() {
		return password;
	}
}
