package appiron;

import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.content.instance.GspopOtaInstance;

/** The GS&POP join's OTA: once the card is issued the member's affiliate state is read again (the join then succeeds); a failed OTA fails the join. */
public class GspopJoinOtaListener implements GspopOtaInstance.OnGspopOtaListener {

	private final GspopJoinInstance instance;

	public GspopJoinOtaListener(GspopJoinInstance instance) {
		this.instance = instance;
	}

	@Override
	public void onGspopOtaSuccess() {
		GspopJoinInstance.callCheckAffiliateCard(instance);
	}

	@Override
	public void onGspopOtaFail(int code, String message) {
		GspopJoinInstance.callNotifyFail(instance, code, message);
	}
}
