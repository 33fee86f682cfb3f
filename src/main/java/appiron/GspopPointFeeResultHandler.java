package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.preferences.MemberData;
import com.fenlera.svc.gspop.dialog.GspopPointFeePaymentDialog;

/**
 * Handler of the POP point fee payment's payment: when paid (0) the card's OTA follows; an error shows its message.
 */
public class GspopPointFeeResultHandler extends Handler {

	private final GspopPointFeePaymentDialog activity;

	public GspopPointFeeResultHandler(GspopPointFeePaymentDialog activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			MemberData memberData = GspopPointFeePaymentDialog.getMemberData(activity);
			GspopPointFeePaymentDialog.callRunOtaRequest(activity, memberData.getAfltProductId(), memberData.getAfltCardNo());
		} else {
			TmoneyProgressDialog progressDialog = GspopPointFeePaymentDialog.getProgressDialog(activity);
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			GspopPointFeePaymentDialog.callShowMessageDialog(activity, (String) msg.obj);
		}
	}
}
