// Stand-in for the Maps SDK utility library's GeoJSON support (com.google.maps.android.data.geojson),
// which no registry here serves.
package com.google.maps.android.data.geojson;

/**
 * How a layer's polygons are drawn: fill colour, outline colour and outline width.
 */
public final class GeoJsonPolygonStyle {
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
