package appiron;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlera.svc.mypage.activity.MyPageActivity;
import com.galterio.push.FpmsMsg;
import com.galterio.push.interfaces.OnFpmsCallback;
import com.galterio.push.vo.PushMsgResult;

import org.json.JSONObject;

/**
 * My page's push service callback: the badge count that comes back shows (or hides) the badge on my page's bell.
 */
public class FpmsPushListener implements OnFpmsCallback {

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

	@Override
	public void getDetailCallback(JSONObject data) {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	}

	@Override
	public void changeListOrderCallback(boolean status, String msg) {
	}

	@Override
	public void deleteMessageCallback(boolean status, String msg) {
	}

	@Override
	public void getListCallback(PushMsgResult result) {
	}

	@Override
	public void checkMessageCallback(boolean status, String msg) {
	}

	@Override
	public void uncheckMessageCallback(boolean status, String msg) {
	}

	@Override
	public void firstAgreementCallback(boolean status, String msg) {
	}

	@Override
	public void agreementCallback(boolean status, String msg) {
	}

	@Override
	public void isSubscribePushCallback(boolean status, String msg) {
	}

	@Override
	public void subscribePushCallback(FpmsMsg fpmsMsg, String appId) {
	}

	@Override
	public void unsubscribePushCallback(FpmsMsg fpmsMsg, String appId) {
	}

	@Override
	public void isSubscribeTpoCallback(boolean status, String msg) {
	}

	@Override
	public void subscribeTpoCallback(FpmsMsg fpmsMsg, String appId) {
	}

	@Override
	public void unsubscribeTpoCallback(FpmsMsg fpmsMsg, String appId) {
	}

	@Override
	public void birthCallback(String status, String msg) {
	}
}
