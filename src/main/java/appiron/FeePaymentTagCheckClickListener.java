package appiron;

import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;

/**
 * Confirm button of the POP fee payment's "tag the card" notice: closes it and the payment screen.
 */
public class FeePaymentTagCheckClickListener implements View.OnClickListener {

	private final GspopTmoneyFeePaymentDialog activity;

	public FeePaymentTagCheckClickListener(GspopTmoneyFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GspopTmoneyFeePaymentDialog.accessGetDialog(activity).dismiss();
		GspopTmoneyFeePaymentDialog.accessSetDialog(activity, null);
		activity.finish();
	}
}
