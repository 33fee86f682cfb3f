package appiron;

import android.os.Message;

import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;

/**
 * Result of the POP card's OTA after the fee is paid: done (or the error) goes to the screen's state handler.
 */
public class GspopOtaResultListener implements GspopOtaInstance.OnGspopOtaListener {

	private final GspopTmoneyFeePaymentDialog activity;

	public GspopOtaResultListener(GspopTmoneyFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onGspopOtaSuccess() {
		activity.stateHandler.sendEmptyMessage(0);
	}

	@Override
	public void onGspopOtaFail(int code, String message) {
		Message msg = Message.obtain();
		msg.what = code == 0 ? -1 : code;
		msg.obj = message;
		activity.stateHandler.sendMessage(msg);
	}
}
