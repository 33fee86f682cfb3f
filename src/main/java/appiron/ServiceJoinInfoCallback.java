package appiron;

import android.os.Message;

import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.fenlera.svc.gspop.dialog.GspopServiceJoinTmoneyFeePaymentDialog;

/**
 * The card's information read before the POP sign-up's fee is paid: its balance (or the error) goes to the screen's UI handler.
 */
public class ServiceJoinInfoCallback implements OnTmoneyInfoListener {

	private final GspopServiceJoinTmoneyFeePaymentDialog activity;

	public ServiceJoinInfoCallback(GspopServiceJoinTmoneyFeePaymentDialog activity) {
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
