package appiron;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenlera.svc.gift.fragment.GiftSendFragment;

/**
 * Typing of the gift message: shows its length in bytes.
 */
public class MessageTextWatcher implements TextWatcher {

	private final GiftSendFragment fragment;

	public MessageTextWatcher(GiftSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		fragment.msgLengthLabel.setText(String.valueOf(GiftSendFragment.getTextByteLen(s.toString())));
	}
}
