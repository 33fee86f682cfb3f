package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;

/**
 * Handler of the POP fee payment's the card's OTA: when done (0) the affiliate card is checked (step 2); an error shows its message.
 */
public class FeePaymentStateHandler extends Handler {

	private final GspopTmoneyFeePaymentDialog activity;

	public FeePaymentStateHandler(GspopTmoneyFeePaymentDialog activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			GspopTmoneyFeePaymentDialog.accessSetState(activity, 2);
			GspopTmoneyFeePaymentDialog.accessRequestAffiliateCard(activity);
		} else {
			TmoneyProgressDialog progressDialog = GspopTmoneyFeePaymentDialog.accessGetProgressDialog(activity);
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			GspopTmoneyFeePaymentDialog.accessShowMessageDialog(activity, (String) msg.obj);
		}
	}
}
