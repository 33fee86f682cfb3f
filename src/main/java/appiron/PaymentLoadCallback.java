package appiron;

import android.os.Message;

import com.fenlera.service.listener.OnTmoneyLoadListener;
import com.fenlera.svc.load.prepaid.activity.LoadHandphoneActivity;

/**
 * Result of the phone bill load onto the card: done (0) or the error (its code and message) goes to the screen's result handler.
 */
public class PaymentLoadCallback implements OnTmoneyLoadListener {

	private final LoadHandphoneActivity activity;

	public PaymentLoadCallback(LoadHandphoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTmoneyLoadSuccess(String cardNumber, String cardType, int balance, int loadAmount) {
		activity.resultHandler.sendEmptyMessage(0);
	}

	@Override
	public void onTmoneyLoadFail(int errorCode, String message) {
		Message msg = Message.obtain();
		msg.what = errorCode == 0 ? -1 : errorCode;
		msg.obj = message;
		activity.resultHandler.sendMessage(msg);
	}
}
