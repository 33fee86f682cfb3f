package appiron;

import android.view.View;

import com.fenlera.svc.customercenter.useguide.activity.UseGuideDetailActivity;

/**
 * Back button of a use guide's detail screen: goes back as the back key does.
 */
public class UseGuideBackClickListener implements View.OnClickListener {

	private final UseGuideDetailActivity activity;

	public UseGuideBackClickListener(UseGuideDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
