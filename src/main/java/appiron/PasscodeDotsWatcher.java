package appiron;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.fenlera.svc.nfc.activity.NfcInputPasscodeActivity;

/**
 * Typing in the card number input's hidden box: each of the four boxes shows a dot for each digit typed so far.
 */
public class PasscodeDotsWatcher implements TextWatcher {

	private final NfcInputPasscodeActivity activity;

	public PasscodeDotsWatcher(NfcInputPasscodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		EditText[] fields = NfcInputPasscodeActivity.getPasscodeFields(activity);
		for (int i = 0; i < fields.length; i++) {
			fields[i].setText(i < s.length() ? "*" : "");
		}
	}
}
