package appiron;

import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopServiceJoinTmoneyFeePaymentDialog;

/**
 * "Yes" button of the POP sign-up's done dialog: closes it, opens the member confirmation page and closes the payment screen.
 */
public class JoinSuccessCancelClickListener implements View.OnClickListener {

	private final GspopServiceJoinTmoneyFeePaymentDialog activity;

	public JoinSuccessCancelClickListener(GspopServiceJoinTmoneyFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GspopServiceJoinTmoneyFeePaymentDialog.accessGetDialog(activity).dismiss();
		GspopServiceJoinTmoneyFeePaymentDialog.accessSetDialog(activity, null);
		GspopServiceJoinTmoneyFeePaymentDialog.accessLaunchConfirmUrl(activity);
		activity.finish();
	}
}
