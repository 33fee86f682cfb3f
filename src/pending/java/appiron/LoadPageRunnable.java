package appiron;

import android.view.View;

import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;

/**
 * Posted after a delay while the products around me load a page: when the list is ready the footer (loading row)
 * goes and the list may load more again.
 */
public class LoadPageRunnable implements Runnable {

	private final MyAroundProductActivity activity;
	private final int count;

	public LoadPageRunnable(MyAroundProductActivity activity, int count) {
		this.activity = activity;
		this.count = count;
	}

	@Override
	public void run() {
		if (count > 0 || MyAroundProductActivity.isListReady(activity)) {
			MyAroundProductActivity.getMovingListView(activity).removeFooterView(MyAroundProductActivity.getFooterView(activity));
		}
		MyAroundProductActivity.setLoadingMore(activity, false);
	}
}
