package appiron;

import android.os.Message;

import com.fenlera.svc.load.prepaid.activity.LoadHandphoneActivity;

import unnamed.ByteArrayCallback;

/**
 * The card chip's answer to the select before a phone bill load: its bytes are kept for the payment request and the screen's handler goes on (an empty answer is an error).
 */
public class ChipSelectCallback implements ByteArrayCallback {

	private final LoadHandphoneActivity activity;

	public ChipSelectCallback(LoadHandphoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPair(String key, String value) {
	}

	@Override
	public void onBytes(byte[] bytes) {
		Message msg = Message.obtain();
		if (bytes == null || bytes.length == 0) {
			msg.what = -1;
		} else {
			LoadHandphoneActivity.setDataBytes(activity, bytes);
			msg.what = 0;
		}
		activity.messageHandler.sendMessage(msg);
	}
}
