package appiron;

import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.service.listener.OnTmoneyListener;

/** The GS&POP OTA on the card: when done its result is registered with the server; a failure ends the OTA with its code. */
public class GspopCardOtaListener implements OnTmoneyListener {

	private final GspopOtaInstance instance;

	public GspopCardOtaListener(GspopOtaInstance instance) {
		this.instance = instance;
	}

	@Override
	public void onTmoneySuccess(String func, String message, int balance) {
		GspopOtaInstance.callSendOtaResult(instance);
	}

	@Override
	public void onTmoneyFail(int errorCode, String message) {
		GspopOtaInstance.callNotifyFail(instance, errorCode, message);
	}
}
