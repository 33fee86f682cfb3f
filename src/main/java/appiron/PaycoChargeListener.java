package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.mypage.activity.MyPageActivity;

/**
 * Charge button of my page's PAYCO dialog: closes it and opens PAYCO's charge (or its store page when PAYCO is missing).
 */
public class PaycoChargeListener implements View.OnClickListener {

	private final MyPageActivity activity;

	public PaycoChargeListener(MyPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.dialog.dismiss();
		Intent intent = MyPageActivity.getTmoneyData(activity).getPaycoIntent(activity.getApplicationContext(),
				activity.getString(R.string.payco_scheme_charge));
		MyPageActivity.callStartActivitySafely(activity, intent);
	}
}
