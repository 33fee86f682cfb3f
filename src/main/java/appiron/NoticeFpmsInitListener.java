package appiron;

import android.content.Context;
import android.content.Intent;

import com.fenlera.svc.mypage.activity.MypageNoticeDetailActivity;
import com.galterio.push.FpmsMsg;
import com.galterio.push.interfaces.OnFpmsCallback;
import com.galterio.push.vo.PushMsg;
import com.galterio.push.vo.PushMsgResult;

import org.json.JSONObject;

/**
 * Push service callback of a notice's detail screen: the notice that comes back is shown (title, text, and its
 * detail page in the web view).
 */
public class NoticeFpmsInitListener implements OnFpmsCallback {

	private final MypageNoticeDetailActivity activity;

	public NoticeFpmsInitListener(MypageNoticeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void getDetailCallback(JSONObject data) {
		final PushMsg msg = new PushMsg();
		msg.fromJsonObject(data);
		activity.runOnUiThread(() -> {
			activity.titleText.setText(msg.getTitleCn());
			activity.contentText.setText(msg.getMsgCn());
			if (msg.getTxtDtlCn() != null && !msg.getTxtDtlCn().isEmpty()) {
				activity.webView.loadDataWithBaseURL(null, msg.getTxtDtlCn(), "text/html", "UTF-8", null);
			}
		});
	}

	@Override
	public void getBadgeCallback(String badge, String msg) {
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
