package appiron;

import android.view.View;

import com.fenlera.svc.point.mypointcontent.activity.MyPointTobeExtinctActivity;

/**
 * Back button of the points to expire: goes back as the back key does.
 */
public class ExtinctBackClickListener implements View.OnClickListener {

	private final MyPointTobeExtinctActivity activity;

	public ExtinctBackClickListener(MyPointTobeExtinctActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
