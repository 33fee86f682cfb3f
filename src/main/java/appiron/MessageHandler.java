package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.R;
import com.fenlera.svc.load.prepaid.activity.LoadHandphoneActivity;

/**
 * Result handler of the phone bill load: when loaded (0) the first-load flag is cleared and the done dialog shown;
 * an error shows its message.
 */
public class MessageHandler extends Handler {

	private final LoadHandphoneActivity activity;

	public MessageHandler(LoadHandphoneActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			LoadHandphoneActivity.callResetFirstPrepaidLoad(activity);
			LoadHandphoneActivity.callShowLoadSuccessDialog(activity);
		} else {
			String message = (String) msg.obj;
			LoadHandphoneActivity.callShowErrorDialog(activity,
					message == null || message.isEmpty() ? activity.getString(R.string.msg_err_network_server_failure_callcenter) : message);
		}
	}
}
