package appiron;

import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.PointResult;
import com.fenlera.service.GspopPaymentService;

/**
 * Point balance for the POP fee: when the usable points cover the fee, the point fee payment screen opens; otherwise
 * the fee is paid from T-money. An error ends the service's work (logged).
 */
public class GspopPointInfoListener implements PointInterface.OnPointInterfaceListener {

	private final GspopPaymentService service;

	public GspopPointInfoListener(GspopPaymentService service) {
		this.service = service;
	}

	@Override
	public void onReceivedPointResult(PointResult result) {
		int pointBalance;
		try {
			pointBalance = Integer.parseInt(result.getResultData().getPtuPoint());
		} catch (Exception e) {
			pointBalance = 0;
		}
		if (pointBalance >= GspopPaymentService.getMemberData(service).getGspopFee()) {
			GspopPaymentService.runShowFeePaymentDialog(service);
		} else {
			GspopPaymentService.runStartTmoneyFeeService(service);
		}
	}

	@Override
	public void onReceivedPointError(int code, String msg, String command) {
		LogHelper.d(GspopPaymentService.getTag(service), code + " " + msg);
		service.stopSelf();
	}
}
