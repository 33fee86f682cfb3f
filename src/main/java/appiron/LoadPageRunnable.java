package appiron;

import android.view.View;

import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;
import com.fenlera.svc.point.myaroundproduct.adapter.MyAroundProductMyItem;

/**
 * Posted after a delay while the products around me load a page: the page's products (count of them) join the
 * list, the footer (loading row) goes and the list may load more again.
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
		int start = activity.items.size();
		int end = Math.min(start + count, MyAroundProductActivity.getProductNames(activity).size());
		for (int i = start; i < end; i++) {
			activity.items.add(new MyAroundProductMyItem(MyAroundProductActivity.getThumbUrls(activity).get(i),
					MyAroundProductActivity.getProductNames(activity).get(i), MyAroundProductActivity.getPriceList(activity).get(i),
					MyAroundProductActivity.getPointTotals(activity).get(i), MyAroundProductActivity.getDistances(activity).get(i)));
		}
		activity.listAdapter.notifyDataSetChanged();
		if (count > 0 || MyAroundProductActivity.isListReady(activity)) {
			MyAroundProductActivity.getMovingListView(activity).removeFooterView(MyAroundProductActivity.getFooterView(activity));
		}
		MyAroundProductActivity.setLoadingMore(activity, false);
	}
}
