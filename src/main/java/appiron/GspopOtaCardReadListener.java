package appiron;

import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.service.listener.OnTmoneyInfoListener;

/** The card read before the GS&POP OTA (other OTA types): a read card goes on to the OTA; a failed read ends it with its code. */
public class GspopOtaCardReadListener implements OnTmoneyInfoListener {

	private final GspopOtaInstance instance;

	public GspopOtaCardReadListener(GspopOtaInstance instance) {
		this.instance = instance;
	}

	@Override
	public void onTmoneyInfoSuccess(String cardNumber, String cardType, int balance) {
		GspopOtaInstance.callExecuteGspopOta(instance);
	}

	@Override
	public void onTmoneyInfoFail(int errorCode, String message) {
		GspopOtaInstance.callNotifyFail(instance, errorCode, message);
	}
}
