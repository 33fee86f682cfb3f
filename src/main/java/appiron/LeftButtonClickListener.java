package appiron;

import android.view.View;

import com.fenlera.svc.mypage.activity.MyPageActivity;

/**
 * Left (back) button of my page: goes back as the back key does.
 */
public class LeftButtonClickListener implements View.OnClickListener {

	private final MyPageActivity activity;

	public LeftButtonClickListener(MyPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
