package appiron;

import android.view.View;

import com.fenlera.svc.nfc.activity.NfcInputPasscodeActivity;

/**
 * Confirm button of the card number input's error dialog: closes it.
 */
public class PasscodeErrorConfirmListener implements View.OnClickListener {

	private final NfcInputPasscodeActivity activity;

	public PasscodeErrorConfirmListener(NfcInputPasscodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.errorDialog != null) {
			activity.errorDialog.dismiss();
		}
	}
}
