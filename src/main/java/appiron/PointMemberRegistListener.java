package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.activity.IdRegistActivity;
import com.fenlera.svc.gift.fragment.GiftSendFragment;

/**
 * Sign-up button of the point gift's member sign-up dialog: closes it and opens the member sign-up.
 */
public class PointMemberRegistListener implements View.OnClickListener {

	private final GiftSendFragment fragment;

	public PointMemberRegistListener(GiftSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftSendFragment.getSimpleSetupDialog(fragment).dismiss();
		fragment.startActivity(new Intent(fragment.getActivity(), IdRegistActivity.class));
	}
}
