package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopMemberConfirmActivity;

/**
 * Back button of the POP member confirmation: goes back as the back key does.
 */
public class GspopMemberConfirmBackClickListener implements View.OnClickListener {

	private final GspopMemberConfirmActivity activity;

	public GspopMemberConfirmBackClickListener(GspopMemberConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
