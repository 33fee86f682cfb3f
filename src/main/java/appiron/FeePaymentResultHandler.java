package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.preferences.MemberData;
import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;

/**
 * Handler of the POP fee payment's the fee's payment: when paid (0) the card's OTA follows (step 1); an error shows its message.
 */
public class FeePaymentResultHandler extends Handler {

	private final GspopTmoneyFeePaymentDialog activity;

	public FeePaymentResultHandler(GspopTmoneyFeePaymentDialog activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			MemberData memberData = GspopTmoneyFeePaymentDialog.accessGetMemberData(activity);
			GspopTmoneyFeePaymentDialog.accessSetState(activity, 1);
			GspopTmoneyFeePaymentDialog.accessRequestOta(activity, memberData.getGspopPymAmt(), memberData.getAfltProductId());
		} else {
			TmoneyProgressDialog progressDialog = GspopTmoneyFeePaymentDialog.accessGetProgressDialog(activity);
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			GspopTmoneyFeePaymentDialog.accessShowMessageDialog(activity, (String) msg.obj);
		}
	}
}
