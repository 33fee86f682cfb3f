package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.svc.gift.fragment.GiftBoxReceiveFragment;

/**
 * Handler of a received gift's loading: 0 tells the success and reads the list again; any other code shows the
 * error message it carries.
 */
public class GiftReceiveHandler extends Handler {

	private final GiftBoxReceiveFragment fragment;

	public GiftReceiveHandler(GiftBoxReceiveFragment fragment) {
		super(Looper.getMainLooper());
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			GiftBoxReceiveFragment.showReceiveSuccess(fragment);
		} else {
			GiftBoxReceiveFragment.showErrorDialog(fragment, (String) msg.obj);
		}
	}
}
