package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.gspop.dialog.GspopServiceJoinTmoneyFeePaymentDialog;

/**
 * Handler of the POP sign-up payment's the sign-up; an error shows its message.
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
			 when joined (0) the done dialog is shown (step 1):GspopServiceJoinTmoneyFeePaymentDialog.accessSetState(activity, 1);
		} else {
			GspopServiceJoinTmoneyFeePaymentDialog.accessShowMessageDialog(activity, (String) msg.obj);
		}
	}
}
