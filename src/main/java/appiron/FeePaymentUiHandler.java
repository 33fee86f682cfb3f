package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.preferences.MemberData;
import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;

/**
 * Handler of the POP fee payment's the card read: with the card read (0) the fee is paid (the member's POP amount, no point, the affiliate card); an error shows its message.
 */
public class FeePaymentUiHandler extends Handler {

	private final GspopTmoneyFeePaymentDialog activity;

	public FeePaymentUiHandler(GspopTmoneyFeePaymentDialog activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			MemberData memberData = GspopTmoneyFeePaymentDialog.accessGetMemberData(activity);
			GspopTmoneyFeePaymentDialog.accessRequestPayment(activity, memberData.getGspopPymAmt(), "0", memberData.getAfltCardNo());
		} else {
			TmoneyProgressDialog progressDialog = GspopTmoneyFeePaymentDialog.accessGetProgressDialog(activity);
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			GspopTmoneyFeePaymentDialog.accessShowMessageDialog(activity, (String) msg.obj);
		}
	}
}
