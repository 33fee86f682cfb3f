package appiron;

import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopPointFeePaymentDialog;

/**
 * Confirm button of the POP point fee payment's message dialog: closes it.
 */
public class GspopPointFeeMessageConfirmListener implements View.OnClickListener {

	private final GspopPointFeePaymentDialog activity;

	public GspopPointFeeMessageConfirmListener(GspopPointFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GspopPointFeePaymentDialog.getDialog(activity).dismiss();
		GspopPointFeePaymentDialog.setDialog(activity, null);
	}
}
