package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.gspop.dialog.GspopServiceJoinTmoneyFeePaymentDialog;

/**
 * Handler of the POP sign-up payment's sign-up: when joined (0) the done dialog is shown (step 1); an error shows its message.
 */
public class ServiceJoinResultHandler extends Handler {

	private final GspopServiceJoinTmoneyFeePaymentDialog activity;

	public ServiceJoinResultHandler(GspopServiceJoinTmoneyFeePaymentDialog activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		TmoneyProgressDialog progressDialog = GspopServiceJoinTmoneyFeePaymentDialog.accessGetProgressDialog(activity);
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		if (msg.what == 0) {
			GspopServiceJoinTmoneyFeePaymentDialog.accessSetState(activity, 1);
			GspopServiceJoinTmoneyFeePaymentDialog.accessShowJoinSuccessDialog(activity);
		} else {
			GspopServiceJoinTmoneyFeePaymentDialog.accessShowMessageDialog(activity, (String) msg.obj);
		}
	}
}
