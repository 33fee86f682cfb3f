package appiron;

import android.app.Activity;
import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;

/**
 * Confirm button of the POP fee payment's done dialog: closes it and the payment screen with a done result.
 */
public class FeePaymentFlexAdClickListener implements View.OnClickListener {

	private final GspopTmoneyFeePaymentDialog activity;

	public FeePaymentFlexAdClickListener(GspopTmoneyFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GspopTmoneyFeePaymentDialog.accessGetDialog(activity).dismiss();
		GspopTmoneyFeePaymentDialog.accessSetDialog(activity, null);
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
