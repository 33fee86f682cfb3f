package appiron;

import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;

import net.daum.mf.map.api.MapView;

/**
 * Posted a few seconds after the products around me are asked for at the current place: the location tracking
 * stops, and the list is marked ready.
 */
public class LocationUpdateRunnable implements Runnable {

	private final MyAroundProductActivity activity;

	public LocationUpdateRunnable(MyAroundProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MyAroundProductActivity.getMapView(activity).setCurrentLocationTrackingMode(MapView.CurrentLocationTrackingMode.TrackingModeOff);
		MyAroundProductActivity.setListReady(activity, true);
	}
}
