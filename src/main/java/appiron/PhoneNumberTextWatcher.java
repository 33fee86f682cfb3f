package appiron;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenlera.svc.gift.dto.GiftRecentPerson;
import com.fenlera.svc.gift.fragment.GiftSendFragment;

/**
 * Typing of the receiver's phone number: a chosen receiver whose name no longer stands in the box is dropped.
 */
public class PhoneNumberTextWatcher implements TextWatcher {

	private final GiftSendFragment fragment;

	public PhoneNumberTextWatcher(GiftSendFragment fragment) {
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
		GiftRecentPerson person = GiftSendFragment.getSelectedPerson(fragment);
		if (person != null && !s.toString().equals(person.getDisplayName()) && !s.toString().equals(person.getPhoneNumber())) {
			GiftSendFragment.setSelectedPerson(fragment, null);
		}
	}
}
