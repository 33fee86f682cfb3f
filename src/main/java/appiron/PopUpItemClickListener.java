package appiron;

import android.view.View;
import android.widget.AdapterView;

import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;
import com.fenlera.svc.point.myaroundproduct.dialog.MyAroundProductPopUpDialog;

/**
 * An address of the area choice's list: becomes the area chosen and stands in the search box.
 */
public class PopUpItemClickListener implements AdapterView.OnItemClickListener {

	private final MyAroundProductActivity activity;

	public PopUpItemClickListener(MyAroundProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MyAroundProductPopUpDialog popUp = MyAroundProductActivity.getPopUpDialog(activity);
		popUp.selectedArea = popUp.addresses.get(position);
		popUp.addressEditText.setText(popUp.selectedArea);
	}
}
