package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.content.instance.OnTagListener;
import com.fenlera.content.instance.PrepaidTagInstance;

/** The tag update's end told to the listener: 0 all tags stored, -1 a failure with its message (obj). */
public class TagUiHandler extends Handler {

	private final PrepaidTagInstance instance;

	public TagUiHandler(PrepaidTagInstance instance) {
		super(Looper.getMainLooper());
		this.instance = instance;
	}

	@Override
	public void handleMessage(Message msg) {
		OnTagListener listener = PrepaidTagInstance.getTagListener(instance);
		if (listener == null) {
			return;
		}
		if (msg.what == 0) {
			listener.onTagResultSuccess();
		} else {
			listener.onTagResultError(msg.what, (String) msg.obj);
		}
	}
}
