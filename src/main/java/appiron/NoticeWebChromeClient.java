package appiron;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fenlera.svc.mypage.activity.MypageNoticeDetailActivity;

/**
 * Script dialogs of a notice's detail page: an alert is shown as a dialog and answered when closed.
 */
public class NoticeWebChromeClient extends WebChromeClient {

	private final MypageNoticeDetailActivity activity;

	public NoticeWebChromeClient(MypageNoticeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
		new AlertDialog.Builder(activity)
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
				.setCancelable(false)
				.show();
		return true;
	}
}
