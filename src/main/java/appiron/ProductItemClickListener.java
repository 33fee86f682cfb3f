package appiron;

import android.view.View;
import android.widget.AdapterView;

import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;
import com.fenlera.svc.point.myaroundproduct.dialog.MyAroundProductDetailDialog;

/**
 * A product of the products around me list: shows its detail (picture, name, category, price, points and distance).
 */
public class ProductItemClickListener implements AdapterView.OnItemClickListener {

	private final MyAroundProductActivity activity;

	public ProductItemClickListener(MyAroundProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position >= MyAroundProductActivity.getProductNames(activity).size()) {
			return;
		}
		new MyAroundProductDetailDialog(activity,
				MyAroundProductActivity.getThumbUrls(activity).get(position),
				MyAroundProductActivity.getProductNames(activity).get(position),
				MyAroundProductActivity.getCategoryLabels(activity).get(position),
				MyAroundProductActivity.getPriceList(activity).get(position),
				MyAroundProductActivity.getPointTotals(activity).get(position),
				MyAroundProductActivity.getDistances(activity).get(position),
				MyAroundProductActivity.getProductIds(activity).get(position)).show();
	}
}
