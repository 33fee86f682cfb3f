// Stand-in for the Daum map SDK's MapPOIItem (not served on any public registry): a marker with its name, point and look.
package net.daum.mf.map.api;

public class MapPOIItem {

    public enum MarkerType { RedPin, CustomImage }

    public enum ShowAnimationType { NoAnimation, SpringFromGround }

    public enum CalloutBalloonButtonType { MainButton }

    private String itemName;
    private MapPoint mapPoint;
    private MarkerType markerType;
    private ShowAnimationType showAnimationType = ShowAnimationType.NoAnimation;
    private int customImageResourceId;
    private boolean showDisclosureButtonOnCalloutBalloon = true;
    private boolean draggable;

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public MapPoint getMapPoint() {
        return mapPoint;
    }

    public void setMapPoint(MapPoint mapPoint) {
        this.mapPoint = mapPoint;
    }

    public void setMarkerType(MarkerType markerType) {
        this.markerType = markerType;
    }

    public void setShowAnimationType(ShowAnimationType showAnimationType) {
        this.showAnimationType = showAnimationType;
    }

    public void setCustomImageResourceId(int customImageResourceId) {
        this.customImageResourceId = customImageResourceId;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setShowDisclosureButtonOnCalloutBalloon(boolean show) {
        this.showDisclosureButtonOnCalloutBalloon = show;
    }
}
