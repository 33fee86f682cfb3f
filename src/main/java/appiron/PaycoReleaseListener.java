package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.mypage.activity.MyPageActivity;

/**
 * Release button of my page's PAYCO dialog: closes it and opens PAYCO's withdrawal (or its store page when PAYCO is missing).
 */
public class PaycoReleaseListener implements View.OnClickListener {

	private final MyPageActivity activity;

	public PaycoReleaseListener(MyPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.dialog.dismiss();
		Intent intent = MyPageActivity.getTmoneyData(activity).getPaycoIntent(activity.getApplicationContext(),
				activity.getString(R.string.payco_scheme_withdraw));
		MyPageActivity.callStartActivitySafely(activity, intent);
	}
}
