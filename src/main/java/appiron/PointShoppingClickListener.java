package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.point.activity.PointMainActivity;

/**
 * Shopping button of the point main screen: opens the contents to buy with points (the app's BUYCONTENT action).
 */
public class PointShoppingClickListener implements View.OnClickListener {

	private final PointMainActivity activity;

	public PointShoppingClickListener(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent("com.fenlera.action.BUYCONTENT").setPackage(activity.getPackageName()));
		activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
	}
}
