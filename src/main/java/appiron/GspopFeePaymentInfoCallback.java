package appiron;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.dto.AffiliateCardInfoResultData;

/**
 * The GS&POP fee's payment information: the fee is paid from the card (in-app purchase) with the server's order
 * (order id and id as the partner's and the purchase's transaction, its request time and amount); an error fails the
 * payment with its code.
 */
public class GspopFeePaymentInfoCallback implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {

	private final GspopPaymentInstance instance;
	private final String productId;
	private final String payType;

	public GspopFeePaymentInfoCallback(GspopPaymentInstance instance, String productId, String payType) {
		this.instance = instance;
		this.productId = productId;
		this.payType = payType;
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		AffiliateCardInfoResultData data = result.getResultData();
		if (data == null) {
			GspopPaymentInstance.callNotifyFailure(instance, -1, result.getResultMessage());
			return;
		}
		int payAmt;
		try {
			payAmt = Integer.parseInt(data.getPymAmt());
		} catch (RuntimeException e) {
			payAmt = 0;
		}
		GspopPaymentInstance.callPurchaseInApp(instance, productId, payType, data.getOrderId(), data.getId(), data.getReqDh(),
				payAmt, 0, "", "", data.getOrderId(), data.getId());
	}

	@Override
	public void onReceivedAffiliateCardInfoError(int errorCode, String errorMessage, String detail) {
		GspopPaymentInstance.callNotifyFailure(instance, errorCode, errorMessage);
	}
}
