package appiron;

import android.view.View;

import com.fenlera.svc.apply.conversionservice.activity.PostPaidPhoneBillIntroduceActivity;
import com.fenlera.utils.MarketLink;

/**
 * Install button of the phone bill service's T smart pay dialog: closes it and opens the pay app's store page.
 */
public class TsmartpayInstallListener implements View.OnClickListener {

	private final PostPaidPhoneBillIntroduceActivity activity;

	public TsmartpayInstallListener(PostPaidPhoneBillIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidPhoneBillIntroduceActivity.getDialog(activity).dismiss();
		activity.startActivity(MarketLink.thePayStoreIntent(activity));
	}
}
