package appiron;

import android.os.Message;

import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;

/**
 * Result of the POP fee's payment: its state code (or the error) goes to the screen's result handler.
 */
public class GspopPaymentResultListener implements GspopPaymentInstance.OnGspopPaymentListener {

	private final GspopTmoneyFeePaymentDialog activity;

	public GspopPaymentResultListener(GspopTmoneyFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onGspopPaymentSuccess(String payStaCd) {
		Message msg = Message.obtain();
		msg.what = 0;
		msg.obj = payStaCd;
		activity.resultHandler.sendMessage(msg);
	}

	@Override
	public void onGspopPaymentFail(int code, String message) {
		Message msg = Message.obtain();
		msg.what = code == 0 ? -1 : code;
		msg.obj = message;
		activity.resultHandler.sendMessage(msg);
	}
}
