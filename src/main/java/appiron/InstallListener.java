package appiron;

import android.view.View;

import com.fenlera.svc.widget.MoreMenuActivity;
import com.fenlera.utils.MarketLink;

/**
 * Install button of the more menu's T smart pay dialog: closes it and opens the pay app's store page.
 */
public class InstallListener implements View.OnClickListener {

	private final MoreMenuActivity activity;

	public InstallListener(MoreMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.dialog != null) {
			activity.dialog.dismiss();
		}
		activity.startActivity(MarketLink.thePayStoreIntent(MoreMenuActivity.getActivityContext(activity)));
	}
}
