package appiron;

import android.os.Message;

import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.service.GspopTmoneyFeePaymentService;

/**
 * Result of the POP fee's payment from T-money: its state code (or the error) goes to the service's payment handler.
 */
public class GspopTmoneyFeePaymentListener implements GspopPaymentInstance.OnGspopPaymentListener {

	private final GspopTmoneyFeePaymentService service;

	public GspopTmoneyFeePaymentListener(GspopTmoneyFeePaymentService service) {
		this.service = service;
	}

	@Override
	public void onGspopPaymentSuccess(String payStaCd) {
		Message msg = Message.obtain();
		msg.what = 0;
		msg.obj = payStaCd;
		service.paymentHandler.sendMessage(msg);
	}

	@Override
	public void onGspopPaymentFail(int code, String message) {
		Message msg = Message.obtain();
		msg.what = code == 0 ? -1 : code;
		msg.obj = message;
		service.paymentHandler.sendMessage(msg);
	}
}
