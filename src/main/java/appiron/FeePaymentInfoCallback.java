package appiron;

import android.os.Message;

import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;

/**
 * The card's information read before the POP fee is paid: its balance (or the error) goes to the screen's UI handler.
 */
public class FeePaymentInfoCallback implements OnTmoneyInfoListener {

	private final GspopTmoneyFeePaymentDialog activity;

	public FeePaymentInfoCallback(GspopTmoneyFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onTmoneyInfoSuccess(String cardNumber, String cardType, int balance) {
		Message msg = Message.obtain();
		msg.what = 0;
		msg.arg1 = balance;
		activity.uiHandler.sendMessage(msg);
	}

	@Override
	public void onTmoneyInfoFail(int code, String message) {
		Message msg = Message.obtain();
		msg.what = code == 0 ? -1 : code;
		msg.obj = message;
		activity.uiHandler.sendMessage(msg);
	}
}
