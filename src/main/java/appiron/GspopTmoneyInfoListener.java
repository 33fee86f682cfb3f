package appiron;

import android.os.Message;

import com.fenlera.service.GspopTmoneyFeePaymentService;
import com.fenlera.service.listener.OnTmoneyInfoListener;

/**
 * The card's information read before the POP fee is paid from T-money: its balance (or the error) goes to the
 * service's info handler.
 */
public class GspopTmoneyInfoListener implements OnTmoneyInfoListener {

	private final GspopTmoneyFeePaymentService service;

	public GspopTmoneyInfoListener(GspopTmoneyFeePaymentService service) {
		this.service = service;
	}

	@Override
	public void onTmoneyInfoSuccess(String cardNumber, String cardType, int balance) {
		Message msg = Message.obtain();
		msg.what = 0;
		msg.arg1 = balance;
		service.infoHandler.sendMessage(msg);
	}

	@Override
	public void onTmoneyInfoFail(int code, String message) {
		Message msg = Message.obtain();
		msg.what = code == 0 ? -1 : code;
		msg.obj = message;
		service.infoHandler.sendMessage(msg);
	}
}
