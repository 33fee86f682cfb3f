package appiron;

import android.view.View;

import com.fenlera.svc.customercenter.agreement.activity.AgreementDetailActivity;

/**
 * Back button of an agreement's detail screen: goes back as the back key does.
 */
public class AgreementBackClickListener implements View.OnClickListener {

	private final AgreementDetailActivity activity;

	public AgreementBackClickListener(AgreementDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
