package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.soldarix.log.LogHelper;
import com.fenlera.service.GspopTmoneyFeePaymentService;

/**
 * Handler of the T-money fee service's payment: the state code (0) or the error is logged and the service's work
 * ends (the service shows nothing).
 */
public class GspopTmoneyFeePaymentHandler extends Handler {

	private final GspopTmoneyFeePaymentService service;

	public GspopTmoneyFeePaymentHandler(GspopTmoneyFeePaymentService service) {
		super(Looper.getMainLooper());
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		LogHelper.d(GspopTmoneyFeePaymentService.class.getSimpleName(), msg.what + " " + msg.obj);
		service.stopSelf();
	}
}
