package appiron;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import net.daum.mf.map.api.MapPoint;

/**
 * Answer of the map service's address conversion: the first place found (its "lat" and "lng") becomes the current
 * place of the products around me and the map moves there; an answer without a place changes nothing.
 */
public class AddressConvertCallback extends AjaxCallback<String> {

	private final MyAroundProductActivity activity;

	public AddressConvertCallback(MyAroundProductActivity activity, Object unused) {
		this.activity = activity;
	}

	@Override
	public void callback(String url, String json, AjaxStatus status) {
		if (json == null) {
			return;
		}
		try {
			JSONArray items = new JSONObject(json).getJSONObject("channel").getJSONArray("item");
			if (items.length() == 0) {
				return;
			}
			double latitude = items.getJSONObject(0).getDouble("lat");
			double longitude = items.getJSONObject(0).getDouble("lng");
			MyAroundProductActivity.setCurrentLatitude(activity, latitude);
			MyAroundProductActivity.setCurrentLongitude(activity, longitude);
			MyAroundProductActivity.getMapView(activity).setMapCenterPoint(MapPoint.mapPointWithGeoCoord(latitude, longitude), true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
