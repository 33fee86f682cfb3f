package appiron;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.mypage.activity.MypageNoticeDetailActivity;

/**
 * Page loading of a notice's detail page: the loading dialog shows while a page loads and closes when it is done or fails.
 */
public class NoticeWebViewClient extends ProgressWebViewClient {

	private final MypageNoticeDetailActivity activity;

	public NoticeWebViewClient(MypageNoticeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	protected TmoneyProgressDialog progressDialog() {
		return activity.progressDialog;
	}
}
