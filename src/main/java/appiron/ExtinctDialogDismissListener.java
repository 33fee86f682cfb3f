package appiron;

import android.content.DialogInterface;

import com.fenlera.svc.point.mypointcontent.activity.MyPointTobeExtinctActivity;

/**
 * Closing of the points to expire's error dialogs: the screen closes with them.
 */
public class ExtinctDialogDismissListener implements DialogInterface.OnDismissListener {

	private final MyPointTobeExtinctActivity activity;

	public ExtinctDialogDismissListener(MyPointTobeExtinctActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.onBackPressed();
	}
}
