package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.load.prepaid.activity.LoadTMileageInputActivity;
import com.fenlera.svc.mypage.activity.MyPageActivity;

/**
 * My page's sub layers: the T mileage box opens the mileage request; the refund account's and the child discount's refresh buttons read the card's registrations again.
 */
public class SubLayerClickListener implements View.OnClickListener {

	private final MyPageActivity activity;

	public SubLayerClickListener(MyPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.btn_mypage_substraction_refresh || id == R.id.btn_mypage_discount_reg_refresh) {
			MyPageActivity.getAdminInterface(activity).requestAdminCardInfo(MyPageActivity.getAdminRequestData(activity));
		} else {
			activity.startActivity(new Intent(activity.getApplicationContext(), LoadTMileageInputActivity.class));
			activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		}
	}
}
