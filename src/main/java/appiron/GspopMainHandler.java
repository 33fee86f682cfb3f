package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.svc.gspop.activity.GspopMainActivity;

/**
 * Handler of the POP main screen: 0 refreshes the join button's text; any other code shows the message it carries.
 */
public class GspopMainHandler extends Handler {

	private final GspopMainActivity activity;

	public GspopMainHandler(GspopMainActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			GspopMainActivity.accessUpdateJoinButtonText(activity);
		} else {
			GspopMainActivity.accessShowMessageDialog(activity, (String) msg.obj);
		}
	}
}
