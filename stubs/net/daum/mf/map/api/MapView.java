// Stand-in for the Daum map SDK's MapView (not served on any public registry): a plain view that keeps the map's
// state (centre, zoom level, markers, circles, tracking mode) and draws no map tiles. It reports itself initialised
// once attached; the host has no location fix, so location tracking reports failure.
package net.daum.mf.map.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    public enum CurrentLocationTrackingMode { TrackingModeOff, TrackingModeOnWithoutHeading }

    public interface MapViewEventListener {
        void onMapViewInitialized(MapView mapView);

        void onMapViewCenterPointMoved(MapView mapView, MapPoint mapPoint);

        void onMapViewZoomLevelChanged(MapView mapView, int zoomLevel);

        void onMapViewSingleTapped(MapView mapView, MapPoint mapPoint);

        void onMapViewDoubleTapped(MapView mapView, MapPoint mapPoint);

        void onMapViewLongPressed(MapView mapView, MapPoint mapPoint);

        void onMapViewDragStarted(MapView mapView, MapPoint mapPoint);

        void onMapViewDragEnded(MapView mapView, MapPoint mapPoint);

        void onMapViewMoveFinished(MapView mapView, MapPoint mapPoint);
    }

    public interface CurrentLocationEventListener {
        void onCurrentLocationUpdate(MapView mapView, MapPoint mapPoint, float accuracy);

        void onCurrentLocationDeviceHeadingUpdate(MapView mapView, float heading);

        void onCurrentLocationUpdateFailed(MapView mapView);

        void onCurrentLocationUpdateCancelled(MapView mapView);
    }

    public interface POIItemEventListener {
        void onPOIItemSelected(MapView mapView, MapPOIItem poiItem);

        void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem poiItem);

        void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem poiItem, MapPOIItem.CalloutBalloonButtonType buttonType);

        void onDraggablePOIItemMoved(MapView mapView, MapPOIItem poiItem, MapPoint mapPoint);
    }

    public interface OpenAPIKeyAuthenticationResultListener {
        void onDaumMapOpenAPIKeyAuthenticationResult(MapView mapView, int resultCode, String resultMessage);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<MapPOIItem> poiItems = new ArrayList<>();
    private final List<MapCircle> circles = new ArrayList<>();
    private MapViewEventListener mapViewEventListener;
    private CurrentLocationEventListener currentLocationEventListener;
    private POIItemEventListener poiItemEventListener;
    private OpenAPIKeyAuthenticationResultListener openAPIKeyAuthenticationResultListener;
    private CurrentLocationTrackingMode trackingMode = CurrentLocationTrackingMode.TrackingModeOff;
    private MapPoint mapCenterPoint = MapPoint.mapPointWithGeoCoord(0, 0);
    private int zoomLevel;
    private boolean showCurrentLocationMarker;
    private String apiKey;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.post(() -> {
            if (mapViewEventListener != null) mapViewEventListener.onMapViewInitialized(this);
        });
    }

    public void setDaumMapApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setMapViewEventListener(MapViewEventListener listener) {
        mapViewEventListener = listener;
    }

    public void setCurrentLocationEventListener(CurrentLocationEventListener listener) {
        currentLocationEventListener = listener;
    }

    public void setPOIItemEventListener(POIItemEventListener listener) {
        poiItemEventListener = listener;
    }

    public void setOpenAPIKeyAuthenticationResultListener(OpenAPIKeyAuthenticationResultListener listener) {
        openAPIKeyAuthenticationResultListener = listener;
    }

    public void setCurrentLocationTrackingMode(CurrentLocationTrackingMode mode) {
        trackingMode = mode;
        if (mode != CurrentLocationTrackingMode.TrackingModeOff) {
            handler.post(() -> {
                if (currentLocationEventListener != null) currentLocationEventListener.onCurrentLocationUpdateFailed(this);
            });
        }
    }

    public boolean isShowingCurrentLocationMarker() {
        return showCurrentLocationMarker;
    }

    public void setShowCurrentLocationMarker(boolean show) {
        showCurrentLocationMarker = show;
    }

    public void setMapCenterPoint(MapPoint mapPoint, boolean animated) {
        mapCenterPoint = mapPoint;
    }

    public void setMapCenterPointAndZoomLevel(MapPoint mapPoint, int zoomLevel, boolean animated) {
        mapCenterPoint = mapPoint;
        this.zoomLevel = zoomLevel;
    }

    public void zoomIn(boolean animated) {
        zoomLevel--;
    }

    public void zoomOut(boolean animated) {
        zoomLevel++;
    }

    public void addPOIItem(MapPOIItem poiItem) {
        poiItems.add(poiItem);
    }

    public void removeAllPOIItems() {
        poiItems.clear();
    }

    public void addCircle(MapCircle circle) {
        circles.add(circle);
    }

    public void removeAllCircles() {
        circles.clear();
    }

}
