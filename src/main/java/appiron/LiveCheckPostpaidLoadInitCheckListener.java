package appiron;

import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.service.listener.OnTmoneyListener;

/** The live check's postpaid load initial check step: when the server has settled it the next step runs; a failure ends the check. */
public class LiveCheckPostpaidLoadInitCheckListener implements OnTmoneyListener {

	private final LiveCheckStepInstance instance;

	public LiveCheckPostpaidLoadInitCheckListener(LiveCheckStepInstance instance) {
		this.instance = instance;
	}

	@Override
	public void onTmoneySuccess(String func, String message, int balance) {
		LiveCheckStepInstance.callDispatchStep(instance);
	}

	@Override
	public void onTmoneyFail(int errorCode, String message) {
		LiveCheckStepInstance.callNotifyFailure(instance, errorCode, message);
	}
}
