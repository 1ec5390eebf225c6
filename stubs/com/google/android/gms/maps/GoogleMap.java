// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which no registry here serves.
// It draws nothing: it keeps the camera it is moved to and the layers added to it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A map with a camera (target and zoom), its UI settings and the layers drawn on it.
 */
public final class GoogleMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Object> layers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2);

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        float zoom = Float.isNaN(update.zoom) ? cameraPosition.zoom : update.zoom;
        cameraPosition = new CameraPosition(update.target, zoom);
    }

    /** No animation here: the camera lands at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Called by a data layer (GeoJsonLayer) when it is added to this map. */
    public void addLayer(Object layer) {
        layers.add(layer);
    }

    /** The layers added so far, oldest first. */
    public List<Object> getLayers() {
        return Collections.unmodifiableList(layers);
    }
}
