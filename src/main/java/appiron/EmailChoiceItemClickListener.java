package appiron;

import android.view.View;
import android.widget.AdapterView;

import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.svc.settings.emailchange.activity.EmailChangeSettingActivity;

/**
 * Choice in the e-mail change's domain list: the domain chosen goes into the domain box and the list closes.
 */
public class EmailChoiceItemClickListener implements AdapterView.OnItemClickListener {

	private final EmailChangeSettingActivity activity;

	public EmailChoiceItemClickListener(EmailChangeSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TmoneyDialogSinglechoice dialog = EmailChangeSettingActivity.getSingleChoiceDialog(activity);
		activity.selectedIndex = position;
		activity.emailAddressInput.setText(dialog.mList[position]);
		dialog.dismiss();
		EmailChangeSettingActivity.setSingleChoiceDialog(activity, null);
	}
}
