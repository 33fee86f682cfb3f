package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardIntroduceActivity;

/**
 * Handler of the card conversion screen: 0 asks the user to check before the conversion goes on; any other code
 * shows the error message it carries.
 */
public class PostPaidCardIntroduceHandler extends Handler {

	private final PostPaidCardIntroduceActivity activity;

	public PostPaidCardIntroduceHandler(PostPaidCardIntroduceActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			PostPaidCardIntroduceActivity.callShowCheckDialog(activity);
		} else {
			PostPaidCardIntroduceActivity.callShowErrorMessage(activity, (String) msg.obj);
		}
	}
}
