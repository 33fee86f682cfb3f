/*
 * Shows the after-pay layout and does nothing else; the back key closes the screen and plays the
 * backward slide animation.
 */
package com.fenlera.svc.apply.afterpay.activity;

import android.app.Activity;
import android.os.Bundle;

import com.fenlera.R;

public class AfterPayActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.after_pay_activity);
	}
	
	@Override
	public void onBackPressed() {
		
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}
}
