package appiron;

import android.os.Message;

import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.fenlera.svc.apply.postpaid.activity.PostPaidActivity;

/**
 * The card's information read before the postpaid card conversion: its balance (or the error) is handed to the screen's handler.
 */
public class PostPaidInfoCallback implements OnTmoneyInfoListener {

	private final PostPaidActivity activity;

	public PostPaidInfoCallback(PostPaidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTmoneyInfoSuccess(String cardNumber, String cardType, int balance) {
		Message msg = Message.obtain();
		msg.what = 0;
		msg.arg1 = balance;
		activity.handler.sendMessage(msg);
	}

	@Override
	public void onTmoneyInfoFail(int errorCode, String message) {
		Message msg = Message.obtain();
		msg.what = errorCode == 0 ? -1 : errorCode;
		msg.obj = message;
		activity.handler.sendMessage(msg);
	}
}
