package appiron;

import android.os.Message;

import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.service.GspopPromotionPaymentService;

/**
 * Result of the POP fee's payment as a promotion: its state code (or the error) goes to the service's payment handler.
 */
public class GspopPromotionPaymentListener implements GspopPaymentInstance.OnGspopPaymentListener {

	private final GspopPromotionPaymentService service;

	public GspopPromotionPaymentListener(GspopPromotionPaymentService service) {
		this.service = service;
	}

	@Override
	public void onGspopPaymentSuccess(String payStaCd) {
		Message msg = Message.obtain();
		msg.what = 0;
		msg.obj = payStaCd;
		service.handler.sendMessage(msg);
	}

	@Override
	public void onGspopPaymentFail(int code, String message) {
		Message msg = Message.obtain();
		msg.what = code == 0 ? -1 : code;
		msg.obj = message;
		service.handler.sendMessage(msg);
	}
}
