package appiron;

import android.os.Message;

import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.fenlera.svc.apply.conversionservice.activity.PostPaidPhoneBillIntroduceActivity;

/**
 * The card's information read before the phone bill service's sign-up: its balance (or the error) is handed to the screen's handler.
 */
public class ConversionInfoCallback implements OnTmoneyInfoListener {

	private final PostPaidPhoneBillIntroduceActivity activity;

	public ConversionInfoCallback(PostPaidPhoneBillIntroduceActivity activity) {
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
