package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.R;
import com.fenlera.svc.apply.conversionservice.activity.PostPaidPhoneBillIntroduceActivity;

/**
 * Handler of the phone bill service screen's card read: with a balance left on the card (0, balance in arg1) the
 * refund notice is shown, with none the refund step follows at once; an error shows its message.
 */
public class PostPaidPhoneBillIntroduceHandler extends Handler {

	private final PostPaidPhoneBillIntroduceActivity activity;

	public PostPaidPhoneBillIntroduceHandler(PostPaidPhoneBillIntroduceActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != 0) {
			String message = (String) msg.obj;
			PostPaidPhoneBillIntroduceActivity.showMessageDialog(activity,
					message == null || message.isEmpty() ? activity.getString(R.string.msg_err_network_server_failure_callcenter) : message);
		} else if (msg.arg1 > 0) {
			PostPaidPhoneBillIntroduceActivity.showNoticeDialog(activity);
		} else {
			PostPaidPhoneBillIntroduceActivity.startRefundActivity(activity);
		}
	}
}
