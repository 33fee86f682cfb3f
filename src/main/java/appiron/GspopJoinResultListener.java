package appiron;

import android.os.Handler;
import android.os.Message;

import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.svc.gspop.activity.GspopJoinActivity;
import com.fenlera.svc.gspop.dialog.GspopServiceJoinTmoneyFeePaymentDialog;

/**
 * Result of a POP sign-up: done (0) or the error (its code and message) goes to the host screen's handler.
 */
public class GspopJoinResultListener implements GspopJoinInstance.OnGspopJoinListener {

	private final Handler handler;

	public GspopJoinResultListener(GspopJoinActivity activity) {
		this.handler = activity.handler;
	}

	public GspopJoinResultListener(GspopServiceJoinTmoneyFeePaymentDialog activity) {
		this.handler = activity.resultHandler;
	}

	@Override
	public void onGspopJoinSuccess() {
		handler.sendEmptyMessage(0);
	}

	@Override
	public void onGspopJoinFail(int code, String message) {
		Message msg = Message.obtain();
		msg.what = code == 0 ? -1 : code;
		msg.obj = message;
		handler.sendMessage(msg);
	}
}
