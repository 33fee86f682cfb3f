package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.R;
import com.fenlera.svc.apply.postpaid.activity.PostPaidActivity;

/**
 * Handler of the postpaid card conversion's card read: with a balance left on the card (0, balance in arg1) the
 * user is asked to refund it first; with none the conversion's notice is shown; an error shows its message.
 */
public class PostPaidHandler extends Handler {

	private final PostPaidActivity activity;

	public PostPaidHandler(PostPaidActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != 0) {
			String message = (String) msg.obj;
			PostPaidActivity.callShowErrorDialog(activity,
					message == null || message.isEmpty() ? activity.getString(R.string.msg_err_network_server_failure_callcenter) : message);
		} else if (msg.arg1 > 0) {
			PostPaidActivity.callShowCheckDialog(activity);
		} else {
			PostPaidActivity.callShowInfoDialog(activity);
		}
	}
}
