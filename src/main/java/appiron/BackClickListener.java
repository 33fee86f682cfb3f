package appiron;

import android.view.View;

import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;

/**
 * Back button of the products around me: goes back as the back key does.
 */
public class BackClickListener implements View.OnClickListener {

	private final MyAroundProductActivity activity;

	public BackClickListener(MyAroundProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
