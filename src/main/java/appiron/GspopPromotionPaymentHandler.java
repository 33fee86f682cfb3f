package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.soldarix.log.LogHelper;
import com.fenlera.service.GspopPromotionPaymentService;

/**
 * Handler of the promotion service's payment: the state code (0) or the error is logged and the service's work
 * ends (the service shows nothing).
 */
public class GspopPromotionPaymentHandler extends Handler {

	private final GspopPromotionPaymentService service;

	public GspopPromotionPaymentHandler(GspopPromotionPaymentService service) {
		super(Looper.getMainLooper());
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		LogHelper.d(GspopPromotionPaymentService.class.getSimpleName(), msg.what + " " + msg.obj);
		service.stopSelf();
	}
}
