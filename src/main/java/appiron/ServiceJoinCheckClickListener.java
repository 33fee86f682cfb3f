package appiron;

import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopServiceJoinTmoneyFeePaymentDialog;

/**
 * Confirm button of the POP sign-up payment's check dialog: closes it and signs up.
 */
public class ServiceJoinCheckClickListener implements View.OnClickListener {

	private final GspopServiceJoinTmoneyFeePaymentDialog activity;

	public ServiceJoinCheckClickListener(GspopServiceJoinTmoneyFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GspopServiceJoinTmoneyFeePaymentDialog.accessGetDialog(activity).dismiss();
		GspopServiceJoinTmoneyFeePaymentDialog.accessSetDialog(activity, null);
		GspopServiceJoinTmoneyFeePaymentDialog.accessRequestJoin(activity);
	}
}
