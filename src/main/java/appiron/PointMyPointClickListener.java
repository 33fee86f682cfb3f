package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.point.activity.PointMainActivity;
import com.fenlera.svc.point.mypointcontent.activity.MyPointTobeExtinctActivity;

/**
 * My point area of the point main screen: opens the points that are to expire.
 */
public class PointMyPointClickListener implements View.OnClickListener {

	private final PointMainActivity activity;

	public PointMyPointClickListener(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity.getApplicationContext(), MyPointTobeExtinctActivity.class));
		activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
	}
}
