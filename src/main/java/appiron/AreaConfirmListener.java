package appiron;

import android.view.View;

import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;
import com.fenlera.svc.point.myaroundproduct.dialog.MyAroundProductPopUpDialog;

/**
 * Confirm button of the area choice: the area chosen is kept (in the screen's preferences, under the key the screen reads) and shown, its address converted to a map point, and the choice closes.
 */
public class AreaConfirmListener implements View.OnClickListener {

	private final MyAroundProductActivity activity;

	public AreaConfirmListener(MyAroundProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MyAroundProductPopUpDialog popUp = MyAroundProductActivity.getPopUpDialog(activity);
		String area = popUp.selectedArea;
		if (area != null && !area.isEmpty()) {
			MyAroundProductActivity.getSharedPrefs(activity).edit().putString("", area).apply();
			MyAroundProductActivity.getMoveAreaTextView(activity).setText(area);
			MyAroundProductActivity.getMoveArea2TextView(activity).setText(area);
			MyAroundProductActivity.setNeedRefresh(activity, true);
			MyAroundProductActivity.callConvertAddress(activity, area);
		}
		popUp.dismiss();
	}
}
