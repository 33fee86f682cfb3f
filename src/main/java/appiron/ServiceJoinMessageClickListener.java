package appiron;

import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopServiceJoinTmoneyFeePaymentDialog;

/**
 * Confirm button of the POP sign-up payment's message dialog: closes it.
 */
public class ServiceJoinMessageClickListener implements View.OnClickListener {

	private final GspopServiceJoinTmoneyFeePaymentDialog activity;

	public ServiceJoinMessageClickListener(GspopServiceJoinTmoneyFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GspopServiceJoinTmoneyFeePaymentDialog.accessGetDialog(activity).dismiss();
		GspopServiceJoinTmoneyFeePaymentDialog.accessSetDialog(activity, null);
	}
}
