package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.content.instance.PrepaidTagInstance;
import com.soldarix.io.dto.Result0ARowDTO;

import java.util.List;

/** The tags the server sent (obj), stored one by one through the settings provider on the main thread. */
public class TagWorkHandler extends Handler {

	private final PrepaidTagInstance instance;

	public TagWorkHandler(PrepaidTagInstance instance) {
		super(Looper.getMainLooper());
		this.instance = instance;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void handleMessage(Message msg) {
		PrepaidTagInstance.callRequestTagUpdates(instance, (List<Result0ARowDTO>) msg.obj);
	}
}
