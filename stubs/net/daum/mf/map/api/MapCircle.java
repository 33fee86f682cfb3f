// Stand-in for the Daum map SDK's MapCircle (not served on any public registry): a circle on the map.
package net.daum.mf.map.api;

public class MapCircle {
    private final MapPoint center;
    private final int radius;
    private final int strokeColor;
    private final int fillColor;

    public MapCircle(MapPoint center, int radius, int strokeColor, int fillColor) {
        this.center = center;
        this.radius = radius;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
    }
}
