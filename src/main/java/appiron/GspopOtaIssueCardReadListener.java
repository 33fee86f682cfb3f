package appiron;

import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.service.listener.OnTmoneyInfoListener;

/** The card read before the GS&POP OTA (issue (type 11)): a read card goes on to the OTA; a failed read ends it with its code. */
public class GspopOtaIssueCardReadListener implements OnTmoneyInfoListener {

	private final GspopOtaInstance instance;

	public GspopOtaIssueCardReadListener(GspopOtaInstance instance) {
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
