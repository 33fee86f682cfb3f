package appiron;

import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.content.instance.GspopPaymentInstance;

/** The GS&POP join's fee payment: once paid, the product's card is issued over the air; a failed payment fails the join. */
public class GspopJoinPaymentListener implements GspopPaymentInstance.OnGspopPaymentListener {

	private final GspopJoinInstance instance;
	private final String productId;

	public GspopJoinPaymentListener(GspopJoinInstance instance, String productId) {
		this.instance = instance;
		this.productId = productId;
	}

	@Override
	public void onGspopPaymentSuccess(String payStaCd) {
		GspopJoinInstance.callExecuteOta(instance, productId, GspopJoinInstance.getMemberData(instance).getAfltCardNo());
	}

	@Override
	public void onGspopPaymentFail(int code, String message) {
		GspopJoinInstance.callNotifyFail(instance, code, message);
	}
}
