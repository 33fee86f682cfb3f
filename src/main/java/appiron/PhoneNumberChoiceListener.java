package appiron;

import android.content.DialogInterface;

import com.fenlera.svc.gift.fragment.GiftSendFragment;

/**
 * Choice of one of a contact's phone numbers: makes it the receiver's.
 */
public class PhoneNumberChoiceListener implements DialogInterface.OnClickListener {

	private final GiftSendFragment fragment;

	public PhoneNumberChoiceListener(GiftSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		GiftSendFragment.accessSelectContactPhone(fragment, which);
	}
}
