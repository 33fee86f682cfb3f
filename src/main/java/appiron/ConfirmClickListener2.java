package appiron;

import android.view.View;

import com.fenlera.svc.load.prepaid.activity.LoadPointInputActivity;

/**
 * Confirm button of the point load's help dialog: closes it.
 */
public class ConfirmClickListener2 implements View.OnClickListener {

	private final LoadPointInputActivity activity;

	public ConfirmClickListener2(LoadPointInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		LoadPointInputActivity.getPointConditionDialog(activity).dismiss();
		LoadPointInputActivity.setPointConditionDialog(activity, null);
	}
}
