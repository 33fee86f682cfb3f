/*
 * Collects a four-digit card number through one hidden input box while four visible boxes stand
 * beside it, then passes that number to the balance transfer screen. onCreate wires every view,
 * attaches a PasscodeDotsWatcher to the hidden box and opens an error dialog straight away.
 * onClick is the single handler for the title back button, the OK and cancel buttons and the four
 * visible boxes. The hidden box's text is the only source of the number that is sent on; this
 * class itself only ever clears the visible boxes.
 */
package com.fenlera.svc.nfc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.PasscodeDotsWatcher;
import appiron.PasscodeErrorConfirmListener;

import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.AdResultOhcResponse;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

/**
 * Screen for entering the four-digit card number before moving to the balance transfer.
 * @see TmoneyActivity
 */
public class NfcInputPasscodeActivity extends TmoneyActivity implements View.OnClickListener {
	private ImageButton leftButton;
	private ImageButton rightButton;
	private TextView 	titleView;
	
	private Button okButton;
	private Button cancelButton;
	/**
	 * Always four slots, filled in onCreate so that the boxes with ids ending 1 to 4 sit at
	 * indexes 0 to 3.
	 */
	private EditText[] passcodeFields = new EditText[4];
	/**
	 * Holds the digits actually typed; OK reads its length and text, so it has to be the view that
	 * keeps focus and receives the keyboard.
	 */
	private EditText hiddenInput;
	
	
	public TmoneyDialog	errorDialog;
	
	// Accessor used by the hidden box's watcher class
	public static EditText[] getPasscodeFields(NfcInputPasscodeActivity activity) {
		return activity.passcodeFields;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, and setFeatureInt after it, for
		// the custom title_bar layout to replace the default title.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.nfc_input_passcode_activity);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText(R.string.nfc_input_passcode_title);
		leftButton = (ImageButton) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(this);
		
		rightButton = (ImageButton) findViewById(R.id.btn_right);
		rightButton.setVisibility(View.GONE);
		
		
		passcodeFields[0] = (EditText) findViewById(R.id.etNfcInputPasscode1);
		passcodeFields[1] = (EditText) findViewById(R.id.etNfcInputPasscode2);
		passcodeFields[2] = (EditText) findViewById(R.id.etNfcInputPasscode3);
		passcodeFields[3] = (EditText) findViewById(R.id.etNfcInputPasscode4);
		
		// Taps on any visible box go to onClick, which restarts the whole entry rather than
		// editing one digit.
		passcodeFields[0].setOnClickListener(this);
		passcodeFields[1].setOnClickListener(this);
		passcodeFields[2].setOnClickListener(this);
		passcodeFields[3].setOnClickListener(this);
		
		hiddenInput = (EditText) findViewById(R.id.etNfcInputHide);
		// The box is emptied and focused before the watcher is attached, so this reset is not
		// reported to PasscodeDotsWatcher.
		hiddenInput.setText("");
		hiddenInput.requestFocus();
		hiddenInput.addTextChangedListener(new PasscodeDotsWatcher(this));
		
		okButton = (Button) findViewById(R.id.btnNfcInputPasscodeOk);
		okButton.setOnClickListener(this);
		
		cancelButton = (Button) findViewById(R.id.btnNfcInputPasscodeCancel);
		cancelButton.setOnClickListener(this);
		
		
		String fontName = Config.getInstance(getApplicationContext()).getAssetsFontFileName();
		FontChangeCrawler fontCrawer = new FontChangeCrawler(this.getAssets(), fontName);
		fontCrawer.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
		
		TextViewFontChange textViewFont = new TextViewFontChange(this.getAssets(), fontName);
		textViewFont.replaceFonts(titleView);
		
		// The dialog is shown on every create and cannot be closed by touching outside it, so the
		// user must press its confirm button.
		errorDialog = new TmoneyDialog(NfcInputPasscodeActivity.this, this.getString(R.string.msg_err_41_00), dialogListener, getString(R.string.btn_check));
		errorDialog.setCanceledOnTouchOutside(false);
		errorDialog.show();
	}
	
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Closes the dialog whenever the screen leaves the foreground; onCreate does not run again
		// on resume, so it stays closed afterwards.
		errorDialog.dismiss();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
	/**
	 * Set by a field initializer, which runs during construction, so it is already non-null when
	 * onCreate hands it to the error dialog.
	 */
	private View.OnClickListener dialogListener = new PasscodeErrorConfirmListener(this);
	
	@Override
	public void onBackPressed() {
		// Back, the title back button and cancel all close the screen with the same backward
		// animation pair.
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}
	
	public void onClick(View v) {
		if(v.getId() == R.id.btn_left) {
			finish();
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}else if(v.getId() == R.id.btnNfcInputPasscodeOk) {
			// Only exactly four characters go on: with "123" or an empty box the tap does nothing
			// and no message appears.
			if(hiddenInput.getText().toString().length() ==4){
				finish();
				Intent intent = new Intent(getApplicationContext(), NfcTransferBalanceActivity.class);
				// The number travels under the FourDigitCardNumber key together with IsUnLoaded
				// set to false; these key strings are what the target screen receives.
				intent.putExtra("IsUnLoaded", false);
				intent.putExtra("FourDigitCardNumber", hiddenInput.getText().toString());
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			}
		}else if(v.getId() == R.id.btnNfcInputPasscodeCancel) {
			finish();
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}else if(v.getId() == R.id.etNfcInputPasscode1 || v.getId() == R.id.etNfcInputPasscode2 || v.getId() == R.id.etNfcInputPasscode3 || v.getId() == R.id.etNfcInputPasscode4) {
			// Tapping any visible box clears all four boxes and the hidden box, refocuses the
			// hidden box and asks for the soft keyboard, so a partly typed number is thrown away.
			passcodeFields[0].setText("");
			passcodeFields[1].setText("");
			passcodeFields[2].setText("");
			passcodeFields[3].setText("");
			
			hiddenInput.setText("");
			hiddenInput.requestFocus();
			InputMethodManager	imm = (InputMethodManager) getSystemService(AdResultOhcResponse.decodeString(""));
			// SHOW_IMPLICIT requests the keyboard for the hidden box, which got focus two lines
			// above.
			imm.showSoftInput(hiddenInput, InputMethodManager.SHOW_IMPLICIT);
		}
	}
}
