package appiron;

import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.service.GspopRevocationService;

/**
 * Result of the POP card's revocation that the revocation service asks for: the service shows nothing, so the result
 * is logged under the service's name.
 */
public class GspopRevocationListener implements GspopOtaInstance.OnGspopOtaListener {

	private final GspopRevocationService service;

	public GspopRevocationListener(GspopRevocationService service) {
		this.service = service;
	}

	@Override
	public void onGspopOtaSuccess() {
		LogHelper.d(service.getClass().getSimpleName(), "revocation done");
	}

	@Override
	public void onGspopOtaFail(int code, String message) {
		LogHelper.d(service.getClass().getSimpleName(), "revocation failed: " + code + " " + message);
	}
}
