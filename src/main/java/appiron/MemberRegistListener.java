package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.activity.IdRegistActivity;
import com.fenlera.svc.gift.fragment.GiftSendFragment;

/**
 * Sign-up button of the gift send's member sign-up dialog: closes it and opens the member sign-up.
 */
public class MemberRegistListener implements View.OnClickListener {

	private final GiftSendFragment fragment;

	public MemberRegistListener(GiftSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftSendFragment.getRegistDialog(fragment).dismiss();
		fragment.startActivity(new Intent(fragment.getActivity(), IdRegistActivity.class));
	}
}
