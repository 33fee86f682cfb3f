package appiron;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlera.svc.widget.MoreMenuActivity;

/**
 * Confirm button of the widget's more menu: saves the theme and transparency for the widget it was opened from,
 * asks the widgets to redraw and closes the menu.
 */
public class ConfirmClickListener implements View.OnClickListener {

	private final MoreMenuActivity activity;

	public ConfirmClickListener(MoreMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.saveIdToPreference(MoreMenuActivity.getSelectedIndex(activity));
		Context context = MoreMenuActivity.getActivityContext(activity);
		context.sendBroadcast(new Intent("com.fenlera.svc.widget.WIDGET_SUCCESS_TDATA").setPackage(context.getPackageName()));
		activity.finish();
	}
}
