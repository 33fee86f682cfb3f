package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.gspop.activity.GspopJoinActivity;

/**
 * Handler of the POP sign-up screen: when joined (0) the done dialog is shown; an error shows its message.
 */
public class GspopJoinHandler extends Handler {

	private final GspopJoinActivity activity;

	public GspopJoinHandler(GspopJoinActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		TmoneyProgressDialog progressDialog = GspopJoinActivity.getProgressDialog(activity);
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		if (msg.what == 0) {
			GspopJoinActivity.callShowJoinSuccessDialog(activity);
		} else {
			GspopJoinActivity.callShowMessageDialog(activity, (String) msg.obj);
		}
	}
}
