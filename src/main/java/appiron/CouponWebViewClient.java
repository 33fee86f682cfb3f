package appiron;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.mypage.activity.MyPageCouponActivity;

/**
 * Page loading of my coupons' page: the loading dialog shows while a page loads and closes when it is done or fails.
 */
public class CouponWebViewClient extends ProgressWebViewClient {

	private final MyPageCouponActivity activity;

	public CouponWebViewClient(MyPageCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	protected TmoneyProgressDialog progressDialog() {
		return MyPageCouponActivity.getProgressDialog(activity);
	}
}
