package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.soldarix.log.LogHelper;
import com.fenlera.preferences.MemberData;
import com.fenlera.service.GspopTmoneyFeePaymentService;

/**
 * Handler of the T-money fee service's card read: with the card read (0) the fee is paid (the member's POP amount,
 * no point, the affiliate card); an error ends the service's work (logged).
 */
public class GspopTmoneyFeeInfoHandler extends Handler {

	private final GspopTmoneyFeePaymentService service;

	public GspopTmoneyFeeInfoHandler(GspopTmoneyFeePaymentService service) {
		super(Looper.getMainLooper());
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			MemberData memberData = GspopTmoneyFeePaymentService.getMemberData(service);
			GspopTmoneyFeePaymentService.runRequestPayment(service, memberData.getGspopPymAmt(), "0",
					memberData.getAfltCardNo());
		} else {
			LogHelper.d(GspopTmoneyFeePaymentService.class.getSimpleName(), msg.what + " " + msg.obj);
			service.stopSelf();
		}
	}
}
