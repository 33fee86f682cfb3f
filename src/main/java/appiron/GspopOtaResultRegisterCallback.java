package appiron;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.dto.AffiliateCardInfoResult;

/** The server's answer to the GS&POP OTA result: registered, the OTA has succeeded; an error fails it with its code. */
public class GspopOtaResultRegisterCallback implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {

	private final GspopOtaInstance instance;

	public GspopOtaResultRegisterCallback(GspopOtaInstance instance) {
		this.instance = instance;
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		GspopOtaInstance.callNotifySuccess(instance);
	}

	@Override
	public void onReceivedAffiliateCardInfoError(int errorCode, String errorMessage, String detail) {
		GspopOtaInstance.callNotifyFail(instance, errorCode, errorMessage);
	}
}
