package appiron;

import android.view.View;

import com.fenlera.svc.customercenter.activity.CustomerCenterMainActivity;

/**
 * Left (menu) button of the customer center: opens or closes the side menu.
 */
public class CustomerCenterLeftButtonListener implements View.OnClickListener {

	private final CustomerCenterMainActivity activity;

	public CustomerCenterLeftButtonListener(CustomerCenterMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		CustomerCenterMainActivity.getMenuDrawer(activity).toggleMenu();
	}
}
