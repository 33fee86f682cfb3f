package appiron;

import android.view.View;

import com.fenlera.svc.point.mypointcontent.activity.MyPointTobeExtinctActivity;

/**
 * Confirm button of the points to expire's error dialogs: closes the dialog shown.
 */
public class ExtinctDialogClickListener implements View.OnClickListener {

	private final MyPointTobeExtinctActivity activity;

	public ExtinctDialogClickListener(MyPointTobeExtinctActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (MyPointTobeExtinctActivity.getServerErrorDialog(activity).isShowing()) {
			MyPointTobeExtinctActivity.getServerErrorDialog(activity).dismiss();
		}
		if (MyPointTobeExtinctActivity.getNotFoundDialog(activity).isShowing()) {
			MyPointTobeExtinctActivity.getNotFoundDialog(activity).dismiss();
		}
	}
}
