package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.point.activity.PointMainActivity;

/**
 * Content button of the point main screen: opens my point contents (the app's POINTCONTENT action).
 */
public class PointContentClickListener implements View.OnClickListener {

	private final PointMainActivity activity;

	public PointContentClickListener(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent("com.fenlera.action.POINTCONTENT").setPackage(activity.getPackageName()));
		activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
	}
}
