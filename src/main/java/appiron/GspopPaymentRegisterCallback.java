package appiron;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.dto.AffiliateCardInfoResult;

/** The server's answer to the registered GS&POP payment: the payment's state code goes to the listener; an error fails it. */
public class GspopPaymentRegisterCallback implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {

	private final GspopPaymentInstance instance;

	public GspopPaymentRegisterCallback(GspopPaymentInstance instance) {
		this.instance = instance;
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		GspopPaymentInstance.callNotifySuccess(instance,
				result.getResultData() != null ? result.getResultData().getAfltProductStateCode() : result.getResultCode());
	}

	@Override
	public void onReceivedAffiliateCardInfoError(int errorCode, String errorMessage, String detail) {
		GspopPaymentInstance.callNotifyFailure(instance, errorCode, errorMessage);
	}
}
