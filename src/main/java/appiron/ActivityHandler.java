package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.widget.MoreMenuActivity;
import com.soldarix.utils.helper.MoneyHelper;

/**
 * Handler of the widget's more menu: when the card's recent uses are read (message 0) it stops the balance's
 * loading bar and shows the last balance read from the card.
 */
public class ActivityHandler extends Handler {

	private final MoreMenuActivity activity;

	public ActivityHandler(MoreMenuActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != 0) {
			return;
		}
		MoreMenuActivity.getLoadingBar(activity).setVisibility(View.GONE);
		int balance = MoreMenuActivity.getTmoneyData(activity).getLastBalance();
		if (balance >= 0) {
			MoreMenuActivity.getMoneyText(activity).setText(MoneyHelper.getKor(balance));
		} else {
			MoreMenuActivity.getMoneyText(activity).setText(MoreMenuActivity.getActivityResources(activity).getString(R.string.usim_check));
		}
	}
}
