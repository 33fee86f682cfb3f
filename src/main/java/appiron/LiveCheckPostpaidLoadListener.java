package appiron;

import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.service.listener.OnTmoneyLoadListener;

/** The live check's postpaid load step: the card's new balance is kept and the next step runs; a failure ends the check. */
public class LiveCheckPostpaidLoadListener implements OnTmoneyLoadListener {

	private final LiveCheckStepInstance instance;

	public LiveCheckPostpaidLoadListener(LiveCheckStepInstance instance) {
		this.instance = instance;
	}

	@Override
	public void onTmoneyLoadSuccess(String cardNumber, String cardType, int balance, int loadAmount) {
		LiveCheckStepInstance.setBalance(instance, balance);
		LiveCheckStepInstance.callDispatchStep(instance);
	}

	@Override
	public void onTmoneyLoadFail(int errorCode, String message) {
		LiveCheckStepInstance.callNotifyFailure(instance, errorCode, message);
	}
}
