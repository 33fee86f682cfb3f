package appiron;

import android.os.Message;

import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.svc.gspop.dialog.GspopPointFeePaymentDialog;

/**
 * Result of the POP card's OTA after the point fee is paid: done (or the error) goes to the screen's callback handler.
 */
public class GspopPointFeeOtaListener implements GspopOtaInstance.OnGspopOtaListener {

	private final GspopPointFeePaymentDialog activity;

	public GspopPointFeeOtaListener(GspopPointFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onGspopOtaSuccess() {
		activity.callbackHandler.sendEmptyMessage(0);
	}

	@Override
	public void onGspopOtaFail(int code, String message) {
		Message msg = Message.obtain();
		msg.what = code == 0 ? -1 : code;
		msg.obj = message;
		activity.callbackHandler.sendMessage(msg);
	}
}
