package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;
import com.fenlera.svc.point.myaroundproduct.dialog.MyAroundProductPopUpDialog;

import net.daum.mf.map.api.MapView;

/**
 * Buttons of the products around me: distance changes the radius; the area texts and settings open the area choice; the area buttons fold the list over the map and the list button unfolds it; zoom in and out and the current place move the map; the close texts hide the area bars.
 */
public class ViewClickListener implements View.OnClickListener {

	private final MyAroundProductActivity activity;

	public ViewClickListener(MyAroundProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		MapView mapView = MyAroundProductActivity.getMapView(activity);
		if (id == R.id.around_distance) {
			MyAroundProductActivity.getRadiusSelectListener(activity).onClick(view);
		} else if (id == R.id.area || id == R.id.area2) {
			activity.listMapSizeControl(1);
		} else if (id == R.id.listBtn) {
			activity.listMapSizeControl(2);
		} else if (id == R.id.zoomIn) {
			mapView.zoomIn(true);
		} else if (id == R.id.zoomOut) {
			mapView.zoomOut(true);
		} else if (id == R.id.currentLoaction) {
			if (MyAroundProductActivity.callCheckGpsSetting(activity)) {
				activity.productListClear();
				mapView.setCurrentLocationTrackingMode(MapView.CurrentLocationTrackingMode.TrackingModeOnWithoutHeading);
			}
		} else if (id == R.id.xbtn) {
			MyAroundProductActivity.getMyAreaLayout(activity).setVisibility(View.GONE);
		} else if (id == R.id.xbtn2) {
			MyAroundProductActivity.getMyArea2Layout(activity).setVisibility(View.GONE);
		} else {
			final MyAroundProductPopUpDialog[] popUp = new MyAroundProductPopUpDialog[1];
			popUp[0] = new MyAroundProductPopUpDialog(activity,
					MyAroundProductActivity.getMoveAreaTextView(activity).getText().toString(),
					v -> popUp[0].dismiss(),
					MyAroundProductActivity.getAreaConfirmListener(activity),
					MyAroundProductActivity.getAreaSearchListener(activity),
					activity.getString(R.string.btn_cancel), activity.getString(R.string.btn_check));
			MyAroundProductActivity.setPopUpDialog(activity, popUp[0]).show();
		}
	}
}
