package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.point.activity.PointMainActivity;
import com.fenlera.svc.point.activity.dialog.PointQuestionDialog;

/**
 * Menu buttons of the point main screen: hide folds or unfolds the description, the question mark explains the points, present opens the gift screen, charge and breakdown their screens.
 */
public class PointMenuClickListener implements View.OnClickListener {

	private final PointMainActivity activity;

	public PointMenuClickListener(PointMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.hideBtn) {
			View description = PointMainActivity.getDescriptionWeb(activity);
			description.setVisibility(description.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		} else if (id == R.id.questionBtn) {
			new PointQuestionDialog(activity).show();
		} else if (id == R.id.movePresentBtn) {
			activity.startActivity(new Intent(activity.getApplicationContext(), GiftMainActivity.class));
			activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		} else if (id == R.id.moveChargeBtn) {
			PointMainActivity.getChargeClickListener(activity).onClick(view);
		} else if (id == R.id.moveBreakdownBtn) {
			PointMainActivity.getBreakdownClickListener(activity).onClick(view);
		}
	}
}
