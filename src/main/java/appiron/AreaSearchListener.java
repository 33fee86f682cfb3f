package appiron;

import android.view.View;
import android.widget.Toast;

import com.fenlera.R;
import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;
import com.fenlera.svc.point.myaroundproduct.dialog.MyAroundProductPopUpDialog;

/**
 * Search button of the area choice: the place typed is looked up (its address converted to a map point) and the choice closes; nothing typed asks for it.
 */
public class AreaSearchListener implements View.OnClickListener {

	private final MyAroundProductActivity activity;

	public AreaSearchListener(MyAroundProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MyAroundProductPopUpDialog popUp = MyAroundProductActivity.getPopUpDialog(activity);
		String area = popUp.addressEditText.getText().toString().trim();
		if (area.isEmpty()) {
			Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.my_around_product_intro_text),
					activity.getResources().getInteger(R.integer.toastLength)).show();
			return;
		}
		activity.hideSoftKeyboard(popUp.addressEditText);
		MyAroundProductActivity.callConvertAddress(activity, area);
		popUp.dismiss();
	}
}
