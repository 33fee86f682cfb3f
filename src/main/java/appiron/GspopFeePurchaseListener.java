package appiron;

import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.service.listener.OnTmoneyOnlinePurchaseListener;

/**
 * The GS&POP fee paid from the card: the payment is registered with the server under the order and transaction it
 * was paid for; a failed purchase fails the payment with its code.
 */
public class GspopFeePurchaseListener implements OnTmoneyOnlinePurchaseListener {

	private final GspopPaymentInstance instance;
	private final String productId;
	private final String payType;
	private final String orderId;
	private final String transId;

	public GspopFeePurchaseListener(GspopPaymentInstance instance, String productId, String payType, String orderId, String transId) {
		this.instance = instance;
		this.productId = productId;
		this.payType = payType;
		this.orderId = orderId;
		this.transId = transId;
	}

	@Override
	public void onTmoneyOnlinePurchaseSuccess(String cardNumber, String userCode, int beforeBalance, int afterBalance) {
		GspopPaymentInstance.callRegisterPayment(instance, productId, payType, orderId, transId, "", "");
	}

	@Override
	public void onTmoneyOnlinePurchaseFail(int code, String message) {
		GspopPaymentInstance.callNotifyFailure(instance, code, message);
	}
}
