package appiron;

import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.service.GspopPaymentService;

/**
 * Result of the affiliate card check that the POP payment service asks for when it lacks the payment method or the
 * validity: the payment goes on by the fee; an error ends the service's work (logged).
 */
public class GspopAffiliateCardListener implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {

	private final GspopPaymentService service;

	public GspopAffiliateCardListener(GspopPaymentService service) {
		this.service = service;
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		GspopPaymentService.runRouteByFee(service);
	}

	@Override
	public void onReceivedAffiliateCardError(String errorCode, String errorMsg) {
		LogHelper.d(GspopPaymentService.getTag(service), errorCode + " " + errorMsg);
		service.stopSelf();
	}
}
