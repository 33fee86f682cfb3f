package appiron;

import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;

/**
 * Confirm button of the POP fee payment's message dialog: closes it.
 */
public class FeePaymentMessageClickListener implements View.OnClickListener {

	private final GspopTmoneyFeePaymentDialog activity;

	public FeePaymentMessageClickListener(GspopTmoneyFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GspopTmoneyFeePaymentDialog.accessGetDialog(activity).dismiss();
		GspopTmoneyFeePaymentDialog.accessSetDialog(activity, null);
	}
}
