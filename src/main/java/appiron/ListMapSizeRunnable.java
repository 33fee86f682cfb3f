package appiron;

import android.view.View;

import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;

/**
 * Posted when the products around me switch between map and list: mode 1 shows the map (the list hidden, the list
 * button shown), mode 2 the list over the map (the area bar as the list's margin asks).
 */
public class ListMapSizeRunnable implements Runnable {

	private final MyAroundProductActivity activity;
	private final int mode;

	public ListMapSizeRunnable(MyAroundProductActivity activity, int mode) {
		this.activity = activity;
		this.mode = mode;
	}

	@Override
	public void run() {
		if (mode == 1) {
			MyAroundProductActivity.getMovingListView(activity).setVisibility(View.INVISIBLE);
			MyAroundProductActivity.getListButton(activity).setVisibility(View.VISIBLE);
		} else {
			MyAroundProductActivity.getMovingListView(activity).setVisibility(View.VISIBLE);
			MyAroundProductActivity.getListButton(activity).setVisibility(View.INVISIBLE);
			MyAroundProductActivity.callShowLayoutForMargin(activity);
		}
	}
}
