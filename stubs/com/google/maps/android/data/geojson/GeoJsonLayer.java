// Stand-in for the Maps SDK utility library's GeoJSON support (com.google.maps.android.data.geojson),
// which no registry here serves. It parses the GeoJSON for real (org.json) and keeps the polygons
// instead of drawing them.
package com.google.maps.android.data.geojson;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The polygons of a GeoJSON raw resource (a FeatureCollection, a Feature or a bare Polygon),
 * ready to be added to a map with one style for all of them.
 */
public class GeoJsonLayer {
    private final GoogleMap map;
    private final GeoJsonPolygonStyle defaultPolygonStyle = new GeoJsonPolygonStyle();
    /** Each polygon's outer ring; holes and other geometry types are skipped. */
    private final List<List<LatLng>> polygons = new ArrayList<>();

    /**
     * Reads and parses the raw resource now: an unreadable resource throws IOException (or
     * Resources.NotFoundException), text that is not GeoJSON throws JSONException.
     */
    public GeoJsonLayer(GoogleMap map, int resourceId, Context context) throws IOException, JSONException {
        this.map = map;
        InputStream in = context.getResources().openRawResource(resourceId);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        parse(new JSONObject(out.toString("UTF-8")));
    }

    private void parse(JSONObject object) throws JSONException {
        String type = object.getString("type");
        if (type.equals("FeatureCollection")) {
            JSONArray features = object.getJSONArray("features");
            for (int i = 0; i < features.length(); i++) {
                parse(features.getJSONObject(i));
            }
        } else if (type.equals("Feature")) {
            if (!object.isNull("geometry")) {
                parse(object.getJSONObject("geometry"));
            }
        } else if (type.equals("Polygon")) {
            addPolygon(object.getJSONArray("coordinates"));
        }
    }

    /** GeoJSON positions are [longitude, latitude]. */
    private void addPolygon(JSONArray rings) throws JSONException {
        JSONArray outer = rings.getJSONArray(0);
        List<LatLng> ring = new ArrayList<>();
        for (int i = 0; i < outer.length(); i++) {
            JSONArray position = outer.getJSONArray(i);
            ring.add(new LatLng(position.getDouble(1), position.getDouble(0)));
        }
        polygons.add(ring);
    }

    public GeoJsonPolygonStyle getDefaultPolygonStyle() {
        return defaultPolygonStyle;
    }

    public void addLayerToMap() {
        map.addLayer(this);
    }

    /** The outer rings parsed from the resource, as latitude/longitude points. */
    public List<List<LatLng>> getPolygons() {
        return polygons;
    }
}
