package appiron;

import android.view.View;

import com.fenlera.svc.customercenter.agreement.activity.AgreementActivity;

/**
 * Left (menu) button of the agreement screen: opens or closes the side menu.
 */
public class AgreementLeftButtonListener implements View.OnClickListener {

	private final AgreementActivity activity;

	public AgreementLeftButtonListener(AgreementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AgreementActivity.getMenuDrawer(activity).toggleMenu();
	}
}
