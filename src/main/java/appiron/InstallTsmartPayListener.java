package appiron;

import android.view.View;

import com.fenlera.svc.mypage.activity.MyPageActivity;
import com.fenlera.utils.MarketLink;

/**
 * Install button of my page's T smart pay dialog: closes it and opens the pay app's store page.
 */
public class InstallTsmartPayListener implements View.OnClickListener {

	private final MyPageActivity activity;

	public InstallTsmartPayListener(MyPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.dialog.dismiss();
		activity.startActivity(MarketLink.thePayStoreIntent(activity));
	}
}
