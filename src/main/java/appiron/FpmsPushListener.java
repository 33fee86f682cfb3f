package appiron;

import android.view.View;

import com.fenlera.svc.mypage.activity.MyPageActivity;

/**
 * My page's push service callback: the badge count that comes back shows (or hides) the badge on my page's bell.
 */
public class FpmsPushListener extends FpmsCallbackAdapter {

	private final MyPageActivity activity;

	public FpmsPushListener(MyPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void getBadgeCallback(String badge, String msg) {
		int count;
		try {
			count = Integer.parseInt(badge.trim());
		} catch (RuntimeException e) {
			count = 0;
		}
		final int visibility = count > 0 ? View.VISIBLE : View.GONE;
		activity.runOnUiThread(() -> activity.myBadgeLayout.setVisibility(visibility));
	}
}
