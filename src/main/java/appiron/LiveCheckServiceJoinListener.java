package appiron;

import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.content.instance.ServiceJoinInstance;

/** The live check's service join step: a join goes on to the next step; a failed one ends the check with its code. */
public class LiveCheckServiceJoinListener implements ServiceJoinInstance.OnServiceJoinListener {

	private final LiveCheckStepInstance instance;

	public LiveCheckServiceJoinListener(LiveCheckStepInstance instance) {
		this.instance = instance;
	}

	@Override
	public void onServiceJoinSuccess(String title, String message) {
		LiveCheckStepInstance.callDispatchStep(instance);
	}

	@Override
	public void onServiceJoinFail(String title, String cdKey, String message) {
		int code;
		try {
			code = Integer.parseInt(cdKey);
		} catch (RuntimeException e) {
			code = -1;
		}
		LiveCheckStepInstance.callNotifyFailure(instance, code, message);
	}
}
