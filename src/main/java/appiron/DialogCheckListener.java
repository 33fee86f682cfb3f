package appiron;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;

/**
 * Confirm button of the products around me's GPS dialog: closes it and opens the location settings.
 */
public class DialogCheckListener implements View.OnClickListener {

	private final MyAroundProductActivity activity;

	public DialogCheckListener(MyAroundProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MyAroundProductActivity.getTmoneyDialog(activity).dismiss();
		activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
	}
}
