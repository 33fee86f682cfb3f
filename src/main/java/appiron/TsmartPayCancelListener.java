package appiron;

import android.view.View;

import com.fenlera.svc.widget.MoreMenuActivity;

/**
 * Cancel button of the more menu's T smart pay dialog: closes it.
 */
public class TsmartPayCancelListener implements View.OnClickListener {

	private final MoreMenuActivity activity;

	public TsmartPayCancelListener(MoreMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.dialog != null) {
			activity.dialog.dismiss();
		}
	}
}
