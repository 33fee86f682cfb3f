package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopMainActivity;
import com.fenlera.svc.mypage.activity.MyPageActivity;

/**
 * Cancel button of the host's two-button dialog: closes it (the POP screen's is cleared so it can be shown again).
 */
public class CancelDialogListener implements View.OnClickListener {

	private final GspopMainActivity gspopActivity;
	private final MyPageActivity myPageActivity;

	public CancelDialogListener(GspopMainActivity activity) {
		this.gspopActivity = activity;
		this.myPageActivity = null;
	}

	public CancelDialogListener(MyPageActivity activity) {
		this.gspopActivity = null;
		this.myPageActivity = activity;
	}

	@Override
	public void onClick(View view) {
		if (gspopActivity != null) {
			GspopMainActivity.accessDialog(gspopActivity).dismiss();
			GspopMainActivity.accessSetDialog(gspopActivity, null);
		} else if (myPageActivity.dialog != null) {
			myPageActivity.dialog.dismiss();
		}
	}
}
