package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.point.activity.PointMainActivity;
import com.fenlera.svc.point.mypointcontent.activity.MyPointContentActivity;

/**
 * Breakdown button of the point main screen: opens the points' breakdown (my point contents).
 */
public class PointBreakdownClickListener implements View.OnClickListener {

	private final PointMainActivity activity;

	public PointBreakdownClickListener(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity.getApplicationContext(), MyPointContentActivity.class));
		activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
	}
}
