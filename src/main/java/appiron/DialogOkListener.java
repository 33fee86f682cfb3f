package appiron;

import android.view.View;

import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;

/**
 * Cancel (or confirm) button of the products around me's GPS and notice dialogs: closes the dialog.
 */
public class DialogOkListener implements View.OnClickListener {

	private final MyAroundProductActivity activity;

	public DialogOkListener(MyAroundProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MyAroundProductActivity.getTmoneyDialog(activity).dismiss();
	}
}
