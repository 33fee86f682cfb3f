package appiron;

import android.app.Activity;
import android.view.View;

import com.fenlera.svc.gspop.dialog.GspopPointFeePaymentDialog;

/**
 * Confirm button of the POP point fee payment's closing notice: closes it and the payment screen with a done result.
 */
public class GspopPointFeeBlockingConfirmListener implements View.OnClickListener {

	private final GspopPointFeePaymentDialog activity;

	public GspopPointFeeBlockingConfirmListener(GspopPointFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GspopPointFeePaymentDialog.getDialog(activity).dismiss();
		GspopPointFeePaymentDialog.setDialog(activity, null);
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
