/*
 * Runs a four-digit PIN entry screen and checks the entry against the lock password stored in
 * MemberData. A digits-only EditText holds the input, and a TextWatcher lights one of four
 * indicator images per digit. At four digits the watcher either calls passwordCheck, when a
 * password is stored, or keeps the digits as newPassword and closes the screen. The class also
 * receives MemberInfoInterface callbacks, which store values in MemberData or show a TmoneyDialog.
 * onStart records this class's name in MainData, and onRestart reads it back.
 */
package com.fenlera.svc.settings.lockscreen.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.GisInterface;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.svc.history.dto.PostpaidBillInfoListDTO;
import com.fenlera.view.FontChangeCrawler;

public class LockScreenCheckActivity extends Activity implements MemberInfoInterface.OnMemberInfoInterfaceListener {

	/**
	 * The simple class name serves as the log tag and as the marker that onStart writes to
	 * MainData and onRestart compares against.
	 */
	private final String logTag = getClass().getSimpleName();
	public Context context;
	public Resources resources;
	
	private MainData mainData;
	private MemberData memberData;
	
	public TextView titleText;
	public EditText passwordEdit;
	public ImageView passwordImage1, passwordImage2, passwordImage3, passwordImage4;
	public LinearLayout yesPasswordLayout, noPasswordLayout;
	public Button sendButton;
	private ImageView introBackgroundImage;
	public ImageButton passwordDeleteButton;
	
	/**
	 * Filled with the field's text at the moment an entry is accepted.
	 */
	public String typedPassword;
	public String passwordHint;

	public String confirmPassword; //비교할때만 사용
	/**
	 * Holds the four digits entered when no lock password is stored, so the result callback can
	 * save them later.
	 */
	public String newPassword;
	
	public MemberInfoRequestData memberInfoRequest;
	public MemberInfoInterface memberInfoInterface;
	
	private SettingsData settingsData;
	
	/**
	 * Only one dialog reference is kept; each new dialog overwrites it, and the listeners set it
	 * to null after dismissing.
	 */
	private TmoneyDialog dialog;
	
	/**
	 * Dismisses the current dialog and clears the reference, so a later null check sees that no
	 * dialog is showing.
	 */
	private View.OnClickListener dialogListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (dialog != null) {
				dialog.dismiss();
				dialog = null;
			}
		}
	};
	
	/**
	 * Does the same dismissal as dialogListener, then also closes this activity.
	 */
	private View.OnClickListener backListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (dialog != null) {
				dialog.dismiss();
				dialog = null;
			}
			finish();
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout must be inflated before any findViewById call below, or those lookups return
		// null.
		setContentView(R.layout.lock_screen_activity);
		
		context = this;
		resources = getResources();
		 
		mainData = MainData.getInstance(getApplicationContext());
		memberData = MemberData.getInstance(getApplicationContext());
		settingsData = SettingsData.getInstance(getApplicationContext());
		
		// Passing this activity as the listener routes results to onReceivedMemberInfoResult and
		// onReceivedMemberError.
		memberInfoInterface = new MemberInfoInterface(getApplicationContext(), this);
		memberInfoRequest = new MemberInfoRequestData();
		
		introBackgroundImage = (ImageView)findViewById(R.id.intro_bg);
		// The background follows the stored index 1 to 5; for example, 3 selects main_bg_03. Any
		// other value leaves the layout's default image.
		if (mainData.getMainBackground() == 1) {introBackgroundImage.setImageResource(R.drawable.main_bg_01);}
		else if (mainData.getMainBackground() == 2) {introBackgroundImage.setImageResource(R.drawable.main_bg_02);}
		else if (mainData.getMainBackground() == 3) {introBackgroundImage.setImageResource(R.drawable.main_bg_03);}
		else if (mainData.getMainBackground() == 4) {introBackgroundImage.setImageResource(R.drawable.main_bg_04);}
		else if (mainData.getMainBackground() == 5) {introBackgroundImage.setImageResource(R.drawable.main_bg_05);}		
		
		titleText = (TextView)findViewById(R.id.tv_title);
		sendButton = (Button)findViewById(R.id.btn_send);
		
		yesPasswordLayout = (LinearLayout)findViewById(R.id.linear_pwd_yes);
		noPasswordLayout = (LinearLayout)findViewById(R.id.linear_pwd_no);
		
		// This field holds the real input; the four images only mirror how many characters it
		// contains.
		passwordEdit = (EditText)findViewById(R.id.et_password0);
		passwordImage1 = (ImageView)findViewById(R.id.img_password1);
		passwordImage2 = (ImageView)findViewById(R.id.img_password2);
		passwordImage3 = (ImageView)findViewById(R.id.img_password3);
		passwordImage4 = (ImageView)findViewById(R.id.img_password4);
		
		// Tapping any indicator, or the send button, only raises the soft keyboard for the field.
		passwordImage1.setOnClickListener(passwordClickListener);
		passwordImage2.setOnClickListener(passwordClickListener);
		passwordImage3.setOnClickListener(passwordClickListener);
		passwordImage4.setOnClickListener(passwordClickListener);
		sendButton.setOnClickListener(passwordClickListener);
		
		// Restricts key input to digits, so the watcher only ever counts numeric characters.
		passwordEdit.setKeyListener(new DigitsKeyListener());
		passwordEdit.addTextChangedListener(passwordTextWatcher);		
		
		// The screen starts in the entry layout with no confirmation value.
		titleText.setText(R.string.lockscreen_password_reg);
		yesPasswordLayout.setVisibility(View.VISIBLE);
		noPasswordLayout.setVisibility(View.GONE);
		confirmPassword = "";
		
		// Runs after setContentView, because it walks the already inflated content view to swap
		// fonts.
		new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName()).replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
		
	}
	
	/**
	 * Compares a complete four-digit entry with the stored lock password. On a match it stores the
	 * value and closes the screen. On a mismatch it resets the input, vibrates and shows the other
	 * layout.
	 */
	public void passwordCheck(String confirmPassword) {
		
		String loginPassword = memberData.getLockPassword().toString();
		// An empty stored password means there is nothing to compare, so the screen simply closes.
		if (loginPassword.length() > 0) {
			if (confirmPassword.equals(loginPassword)) {
				LogHelper.d(logTag, PostpaidBillInfoListDTO.decode(""));
				
				typedPassword = passwordEdit.getText().toString();

				// On a match the entered value equals the stored one, so this write leaves the
				// stored password unchanged.
				memberData.setLockPassword(confirmPassword);

				settingsData.setLockPass("");
				
				LockScreenCheckActivity.this.finish();
			} else {
				LogHelper.d(logTag, GisInterface.decode(""));
				
				passwordImage1.setBackgroundResource(R.drawable.lockscreen_pass_off);
				passwordImage2.setBackgroundResource(R.drawable.lockscreen_pass_off);
				passwordImage3.setBackgroundResource(R.drawable.lockscreen_pass_off);
				passwordImage4.setBackgroundResource(R.drawable.lockscreen_pass_off);
				// Clearing the field re-enters the watcher with length 0, which switches all
				// indicators off again.
				passwordEdit.setText("");
				
				Vibrator vibe = (Vibrator) LockScreenCheckActivity.this.getSystemService(PostpaidBillInfoListDTO.decode(""));
				// Vibrates for 500 ms to signal a wrong entry.
				vibe.vibrate(500); //0.5초
				
				settingsData.setLockPass("");
				
				// Hides the entry layout and the keyboard, so the failure layout is what remains
				// visible.
				yesPasswordLayout.setVisibility(View.GONE);
				noPasswordLayout.setVisibility(View.VISIBLE);
				CloseKeyBoard();
			}
		} else {
			LockScreenCheckActivity.this.finish();
			LogHelper.d(logTag, GisInterface.decode(""));
		}
	}

	/**
	 * Asks the input method service to show the keyboard for the field, with no flags.
	 */
	public void OpenKeyBoard() {
		InputMethodManager imm = (InputMethodManager)context.getSystemService(GisInterface.decode(""));
        imm.showSoftInput(passwordEdit, 0);
	}
		
	/**
	 * Toggles the keyboard with HIDE_IMPLICIT_ONLY, then hides it for the field's window token.
	 */
	public void CloseKeyBoard() {
		LogHelper.d("", PostpaidBillInfoListDTO.decode(""));
		InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(GisInterface.decode(""));
		inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
		inputMethodManager.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);	
	}	
	
	@Override
	public void onBackPressed() {
		settingsData.setLockPass("");
		moveTaskToBack(true);
	}
	
	public View.OnClickListener passwordClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			OpenKeyBoard();
		}
	};
	
	/**
	 * Drives the screen from the field's length alone. For example, typing 1, 2, 3, 4 lights one,
	 * two, three and then four images, and the fourth digit triggers the decision.
	 */
	public TextWatcher passwordTextWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String str = s.toString();
			int strLen = str.length();

			// one indicator per entered digit; four digits complete the input
			switch (strLen) {
				case 0:
					passwordImage1.setBackgroundResource(R.drawable.lockscreen_pass_off);
					passwordImage2.setBackgroundResource(R.drawable.lockscreen_pass_off);
					passwordImage3.setBackgroundResource(R.drawable.lockscreen_pass_off);
					passwordImage4.setBackgroundResource(R.drawable.lockscreen_pass_off);
					break;			
				case 1:
					passwordImage1.setBackgroundResource(R.drawable.lockscreen_pass_on);
					passwordImage2.setBackgroundResource(R.drawable.lockscreen_pass_off);
					passwordImage3.setBackgroundResource(R.drawable.lockscreen_pass_off);
					passwordImage4.setBackgroundResource(R.drawable.lockscreen_pass_off);
					break;
				case 2:
					passwordImage1.setBackgroundResource(R.drawable.lockscreen_pass_on);
					passwordImage2.setBackgroundResource(R.drawable.lockscreen_pass_on);
					passwordImage3.setBackgroundResource(R.drawable.lockscreen_pass_off);
					passwordImage4.setBackgroundResource(R.drawable.lockscreen_pass_off);
					break;					
				case 3:
					passwordImage1.setBackgroundResource(R.drawable.lockscreen_pass_on);
					passwordImage2.setBackgroundResource(R.drawable.lockscreen_pass_on);
					passwordImage3.setBackgroundResource(R.drawable.lockscreen_pass_on);
					passwordImage4.setBackgroundResource(R.drawable.lockscreen_pass_off);
					break;
				case 4:
					// With four digits, a non-empty stored password means the entry is checked; an
					// empty one means a first entry.
					String lockPasswordTemp = memberData.getLockPassword().toString();
					if (lockPasswordTemp.length() > 0) {
						confirmPassword = str;
						passwordImage1.setBackgroundResource(R.drawable.lockscreen_pass_on);
						passwordImage2.setBackgroundResource(R.drawable.lockscreen_pass_on);
						passwordImage3.setBackgroundResource(R.drawable.lockscreen_pass_on);
						passwordImage4.setBackgroundResource(R.drawable.lockscreen_pass_on);
						passwordCheck(confirmPassword);						
					} else {
						// A first entry is kept only in newPassword; nothing is written to
						// MemberData on this path before finish().
						newPassword = str;
						
						passwordImage1.setBackgroundResource(R.drawable.lockscreen_pass_on);
						passwordImage2.setBackgroundResource(R.drawable.lockscreen_pass_on);
						passwordImage3.setBackgroundResource(R.drawable.lockscreen_pass_on);
						passwordImage4.setBackgroundResource(R.drawable.lockscreen_pass_on);
						
						yesPasswordLayout.setVisibility(View.GONE);
						noPasswordLayout.setVisibility(View.VISIBLE);
						
						finish();					
					}
					break;

				// Any length above four, such as pasted text, clears the field, and that re-enters
				// this method with length 0.
				default :
					passwordEdit.setText("");
					break;
			}	
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,	int after) {}

		@Override
		public void afterTextChanged(Editable s) {}
	};

	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult result) {
		LogHelper.d(logTag, logTag + GisInterface.decode("") + result);
		String tpCode = result.getCommand();
		// "0000" is the success code; any other code shows the server's message in a dialog.
		if (result.getResultCode().equals("0000")) {
			if(tpCode.equals("")) {
				// Depending on the login flag, the screen either accepts and closes or runs the
				// same reset, vibrate and layout swap as a wrong PIN.
				if (result.getResultData().getLgnScsYN().equals("")) {
					typedPassword = passwordEdit.getText().toString();
					finish();
				} else {
					passwordImage1.setBackgroundResource(R.drawable.lockscreen_pass_off);
					passwordImage2.setBackgroundResource(R.drawable.lockscreen_pass_off);
					passwordImage3.setBackgroundResource(R.drawable.lockscreen_pass_off);
					passwordImage4.setBackgroundResource(R.drawable.lockscreen_pass_off);
					passwordEdit.setText("");
					
					Vibrator vibe = (Vibrator) LockScreenCheckActivity.this.getSystemService(PostpaidBillInfoListDTO.decode(""));
					vibe.vibrate(500); //0.5초
					
					yesPasswordLayout.setVisibility(View.GONE);
					noPasswordLayout.setVisibility(View.VISIBLE);
					CloseKeyBoard();
				}
			}else if(tpCode.equals("")) {
				
				// The auth number returned by the server becomes the stored lock password, and a
				// dialog then reports that the password was sent.
				String authNo = result.getResultData().getAuthNo();

				memberData.setLockPassword(authNo);
				
				dialog = new TmoneyDialog(LockScreenCheckActivity.this, resources.getString(R.string.service_join_id_lost_password_to_email), dialogListener, resources.getString(R.string.btn_check));
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
			} else if(tpCode.equals("")) {
				
				// Saves the digits captured at first entry as the lock password.
				memberData.setLockPassword(newPassword);
				
				finish();
			}
		} else {
			dialog = new TmoneyDialog(LockScreenCheckActivity.this, result.getResultMessage(), dialogListener, resources.getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
			// The failure layout is shown underneath the error dialog.
			yesPasswordLayout.setVisibility(View.GONE);
			noPasswordLayout.setVisibility(View.VISIBLE);
		}
	}		
	
	@Override
	public void onReceivedMemberError(int errorCode, String errorMessage) {		
		LogHelper.d(logTag, logTag + PostpaidBillInfoListDTO.decode("") + errorMessage);

		dialog = new TmoneyDialog(LockScreenCheckActivity.this, errorMessage, dialogListener, resources.getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * Resets the input for entering a new password: it clears the confirmation and the field,
	 * switches the title, and hides both layouts.
	 */
	public void newPasswordInput() {
		confirmPassword = "";

		passwordImage1.setBackgroundResource(R.drawable.lockscreen_pass_off);
		passwordImage2.setBackgroundResource(R.drawable.lockscreen_pass_off);
		passwordImage3.setBackgroundResource(R.drawable.lockscreen_pass_off);
		passwordImage4.setBackgroundResource(R.drawable.lockscreen_pass_off);
		passwordEdit.setText("");
		
		titleText.setText(R.string.lockscreen_password_reg_new);
		yesPasswordLayout.setVisibility(View.GONE);
		noPasswordLayout.setVisibility(View.GONE);
	}

	/**
	 * Does the same reset as newPasswordInput but shows the re-registration title.
	 */
	public void reNewPasswordInput() {
		confirmPassword = "";

		passwordImage1.setBackgroundResource(R.drawable.lockscreen_pass_off);
		passwordImage2.setBackgroundResource(R.drawable.lockscreen_pass_off);
		passwordImage3.setBackgroundResource(R.drawable.lockscreen_pass_off);
		passwordImage4.setBackgroundResource(R.drawable.lockscreen_pass_off);
		passwordEdit.setText("");
		
		titleText.setText(R.string.lockscreen_password_rereg);
		yesPasswordLayout.setVisibility(View.GONE);
		noPasswordLayout.setVisibility(View.GONE);
	}
	
	@Override
	public void onStart() {
		super.onStart();

		mainData.setActivityName(logTag);
	}
	
	@Override
	public void onRestart() {
		super.onRestart();		
		if (mainData.getActivityName().equals(logTag)) {
			boolean applicationChecked = settingsData.getLockApp(); 
			if (applicationChecked == true) {
				LogHelper.d(logTag, PostpaidBillInfoListDTO.decode(""));
			} else {
				LogHelper.d(logTag, GisInterface.decode(""));
			}
		} else {
			LogHelper.d(logTag, PostpaidBillInfoListDTO.decode(""));
		}
	}
}
