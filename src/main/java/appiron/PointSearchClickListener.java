package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.point.activity.PointMainActivity;
import com.fenlera.svc.point.product.search.activity.SearchProductActivity;

/**
 * Search and shopping buttons of the point main screen: search opens the product search, shopping the contents to buy.
 */
public class PointSearchClickListener implements View.OnClickListener {

	private final PointMainActivity activity;

	public PointSearchClickListener(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_shopping_content) {
			PointMainActivity.getShoppingClickListener(activity).onClick(view);
			return;
		}
		activity.startActivity(new Intent(activity.getApplicationContext(), SearchProductActivity.class));
		activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
	}
}
