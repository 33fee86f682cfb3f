package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.R;
import com.fenlera.config.ServerConfig;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.load.prepaid.activity.LoadHandphoneActivity;

import java.nio.charset.StandardCharsets;

/**
 * Handler of the phone bill load's card select: with the chip's answer kept (0) the payment page is opened with the
 * load's request (posted to the T-money web server); a failed select shows the error.
 */
public class ActivityResultHandler extends Handler {

	private final LoadHandphoneActivity activity;

	public ActivityResultHandler(LoadHandphoneActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		TmoneyProgressDialog progressDialog = LoadHandphoneActivity.getProgressDialog(activity);
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		if (msg.what != 0) {
			LoadHandphoneActivity.callShowErrorDialog(activity, activity.getString(R.string.usim_check));
			return;
		}
		String request = LoadHandphoneActivity.callBuildRequestString(activity);
		LoadHandphoneActivity.getWebView(activity).postUrl(ServerConfig.getInstance(activity).getTmoneyWebUrl(),
				request.getBytes(StandardCharsets.UTF_8));
	}
}
