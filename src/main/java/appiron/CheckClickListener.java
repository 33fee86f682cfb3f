package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.activity.IdRegistActivity;
import com.fenlera.svc.load.prepaid.activity.LoadPointInputActivity;

/**
 * Confirm button of the point load's member condition dialog: closes it and opens the member sign-up.
 */
public class CheckClickListener implements View.OnClickListener {

	private final LoadPointInputActivity activity;

	public CheckClickListener(LoadPointInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		LoadPointInputActivity.getPointConditionDialog(activity).dismiss();
		LoadPointInputActivity.setPointConditionDialog(activity, null);
		activity.startActivity(new Intent(activity.getApplicationContext(), IdRegistActivity.class));
	}
}
