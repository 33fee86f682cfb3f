package appiron;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fenlera.svc.mypage.activity.MyPageCouponActivity;

/**
 * Script dialogs of my coupons' page: an alert is shown as a dialog and answered when closed.
 */
public class CouponWebChromeClient extends WebChromeClient {

	private final MyPageCouponActivity activity;

	public CouponWebChromeClient(MyPageCouponActivity activity) {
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
