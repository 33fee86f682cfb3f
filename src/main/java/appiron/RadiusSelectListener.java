package appiron;

import android.view.View;
import android.widget.Toast;

import com.fenlera.R;
import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;

import net.daum.mf.map.api.MapView;

/**
 * Distance button of the products around me: the search radius goes round 500 m, 1 km and 2 km; the list is cleared and read again around the current place.
 */
public class RadiusSelectListener implements View.OnClickListener {

	private final MyAroundProductActivity activity;

	public RadiusSelectListener(MyAroundProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		int radius = MyAroundProductActivity.getRadius(activity);
		radius = radius == 500 ? 1000 : radius == 1000 ? 2000 : 500;
		MyAroundProductActivity.setRadius(activity, radius);
		MyAroundProductActivity.getDistanceButton(activity).setText(radius + activity.getString(R.string.distance_unit));
		if (radius < 2000) {
			int notice = radius == 500 ? R.string.notify_point_distance_500m : R.string.notify_distance_1km;
			Toast.makeText(activity.getApplicationContext(), activity.getString(notice),
					activity.getResources().getInteger(R.integer.toastLength)).show();
		}
		MyAroundProductActivity.setNeedRefresh(activity, true);
		activity.productListClear();
		if (MyAroundProductActivity.callCheckGpsSetting(activity)) {
			MyAroundProductActivity.getMapView(activity)
					.setCurrentLocationTrackingMode(MapView.CurrentLocationTrackingMode.TrackingModeOnWithoutHeading);
		}
	}
}
