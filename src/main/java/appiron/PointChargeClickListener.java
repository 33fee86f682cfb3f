package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.point.activity.PointMainActivity;

/**
 * Charge button of the point main screen: opens the load with points (the app's LOAD_POINT action).
 */
public class PointChargeClickListener implements View.OnClickListener {

	private final PointMainActivity activity;

	public PointChargeClickListener(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent("com.fenlera.action.LOAD_POINT").setPackage(activity.getPackageName()));
		activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
	}
}
