package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.svc.apply.incoming.activity.IncomingActivity;
import com.fenlera.svc.load.prepaid.activity.LoadHandphoneActivity;

/**
 * "Yes" button of the phone bill load's refund account question: closes it, opens the refund account registration and closes the screen.
 */
public class SubtractionCancelListener implements View.OnClickListener {

	private final LoadHandphoneActivity activity;

	public SubtractionCancelListener(LoadHandphoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		LoadHandphoneActivity.getDialog(activity).dismiss();
		LoadHandphoneActivity.setDialog(activity, null);
		activity.startActivity(new Intent(activity.getApplicationContext(), IncomingActivity.class));
		LoadHandphoneActivity.callCloseActivity(activity);
	}
}
