package appiron;

import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopServiceJoinTmoneyFeePaymentDialog;

/**
 * "Next time" button of the POP sign-up's done dialog: closes it and the payment screen.
 */
public class JoinSuccessConfirmClickListener implements View.OnClickListener {

	private final GspopServiceJoinTmoneyFeePaymentDialog activity;

	public JoinSuccessConfirmClickListener(GspopServiceJoinTmoneyFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GspopServiceJoinTmoneyFeePaymentDialog.accessGetDialog(activity).dismiss();
		GspopServiceJoinTmoneyFeePaymentDialog.accessSetDialog(activity, null);
		activity.finish();
	}
}
