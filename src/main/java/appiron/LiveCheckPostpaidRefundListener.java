package appiron;

import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.service.listener.OnTmoneyListener;

/** The live check's postpaid refund step: the card's balance after it is kept and the next step runs; a failure ends the check. */
public class LiveCheckPostpaidRefundListener implements OnTmoneyListener {

	private final LiveCheckStepInstance instance;

	public LiveCheckPostpaidRefundListener(LiveCheckStepInstance instance) {
		this.instance = instance;
	}

	@Override
	public void onTmoneySuccess(String func, String message, int balance) {
		LiveCheckStepInstance.setBalance(instance, balance);
		LiveCheckStepInstance.callDispatchStep(instance);
	}

	@Override
	public void onTmoneyFail(int errorCode, String message) {
		LiveCheckStepInstance.callNotifyFailure(instance, errorCode, message);
	}
}
