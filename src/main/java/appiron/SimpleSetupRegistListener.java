package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.svc.gift.activity.GiftSimpleMainActivity;
import com.fenlera.svc.gift.fragment.GiftSendFragment;

/**
 * Setup button of the simple setup guide: closes it and opens the simple setup screen.
 */
public class SimpleSetupRegistListener implements View.OnClickListener {

	private final GiftSendFragment fragment;

	public SimpleSetupRegistListener(GiftSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftSendFragment.getInfoDialog(fragment).dismiss();
		fragment.startActivity(new Intent(fragment.getActivity(), GiftSimpleMainActivity.class));
	}
}
