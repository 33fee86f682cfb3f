package appiron;

import com.fenlera.svc.mypage.activity.MypageNoticeDetailActivity;
import com.galterio.push.vo.PushMsg;

import org.json.JSONObject;

/**
 * Push service callback of a notice's detail screen: the notice that comes back is shown (title, text, and its
 * detail page in the web view).
 */
public class NoticeFpmsInitListener extends FpmsCallbackAdapter {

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
}
