package appiron;

import android.os.Bundle;
import android.view.View;

import com.fenlera.R;
import com.fenlera.config.ServerConfig;
import com.fenlera.preferences.SettingsData;
import com.fenlera.svc.settings.lockscreen.activity.LockScreenSettingActivity;

/**
 * Toggles and save button of the lock screen settings: save keeps each lock (app, charge, charge list, transport) as its toggle stands and sends the settings to the T-money server (request 1502).
 */
public class LockSettingClickListener implements View.OnClickListener {

	private final LockScreenSettingActivity activity;

	public LockSettingClickListener(LockScreenSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() != R.id.btn_lock_save) {
			return;
		}
		SettingsData settingsData = LockScreenSettingActivity.getSettingsData(activity);
		settingsData.setLockApp(activity.appLockOnOffBtn.isChecked());
		settingsData.setLockCharge(activity.chargeLockOnOffBtn.isChecked());
		settingsData.setLockChargeList(activity.chargeViewLockOnOffBtn.isChecked());
		settingsData.setLockTransportaion(activity.transportationLockOnOffBtn.isChecked());

		LockScreenSettingActivity.getProgressDialog(activity).show();
		ServerConfig serverConfig = LockScreenSettingActivity.getServerConfig(activity);
		LockScreenSettingActivity.getIoExecuter(activity).execute(1502, serverConfig.getTmoneyIp(),
				serverConfig.getTmoneyInqPort(), serverConfig.getTimeOut(), new Bundle());
	}
}
