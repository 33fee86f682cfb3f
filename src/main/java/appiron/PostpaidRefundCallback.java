package appiron;

import com.fenlera.service.BLRefundService;
import com.fenlera.service.listener.OnTmoneyListener;
import com.soldarix.io.packet.PacketConstants;

/**
 * Answer of the postpaid refund that BLRefundService asked for: the refund's transaction status goes to the server
 * (BLRefundService's ack), the success code when the refund went through, else the refund's error code.
 */
public class PostpaidRefundCallback implements OnTmoneyListener {

	private final BLRefundService service;

	public PostpaidRefundCallback(BLRefundService service) {
		this.service = service;
	}

	@Override
	public void onTmoneySuccess(String func, String message, int balance) {
		BLRefundService.requestAck(service, PacketConstants.REPLCD_SUCCESS);
	}

	@Override
	public void onTmoneyFail(int errorCode, String message) {
		BLRefundService.requestAck(service, String.valueOf(errorCode));
	}
}
