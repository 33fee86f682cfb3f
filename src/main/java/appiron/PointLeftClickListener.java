package appiron;

import android.view.View;

import com.fenlera.svc.point.activity.PointMainActivity;

/**
 * Left (menu) button of the point main screen: opens or closes the side menu.
 */
public class PointLeftClickListener implements View.OnClickListener {

	private final PointMainActivity activity;

	public PointLeftClickListener(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PointMainActivity.getDrawer(activity).toggleMenu();
	}
}
