package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.gspop.dialog.GspopServiceJoinTmoneyFeePaymentDialog;

/**
 * Handler of the POP sign-up payment's card read: with the card read (0) the user is asked to check the fee; an error shows its message.
 */
public class ServiceJoinUiHandler extends Handler {

	private final GspopServiceJoinTmoneyFeePaymentDialog activity;

	public ServiceJoinUiHandler(GspopServiceJoinTmoneyFeePaymentDialog activity) {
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
			GspopServiceJoinTmoneyFeePaymentDialog.accessShowCheckDialog(activity);
		} else {
			GspopServiceJoinTmoneyFeePaymentDialog.accessShowMessageDialog(activity, (String) msg.obj);
		}
	}
}
