/*
 * Feeds GPS fixes into LocationActivity: each fix writes the coordinates to its two TextViews and
 * animates its map, and a disabled provider brings up a dialog. The listener writes straight into
 * the activity's public fields tvLatitude, tvLongitude and mMap, so they must be set before fixes
 * arrive; LocationActivity registers it only after onMapReady has assigned mMap.
 */
package com.dalverix.location.tracker.activity;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.listeners.LocationSettingsDialogClickListener;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

/**
 * LocationActivity's GPS listener: each fix moves the camera and the coordinate text; a provider
 * turned off brings up the dialog that leads to the location settings.
 */
public class GpsLocationListener implements LocationListener {
    public LocationActivity activity;

    public GpsLocationListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        activity.tvLatitude.setText("Latitude: " + location.getLatitude());
        activity.tvLongitude.setText("Longitude: " + location.getLongitude());
        // Zoom 15 is passed with every fix, so a zoom the user picked is undone by the next fix.
        activity.mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Built with the activity as its context and with no negative button; the click listener
        // is given this listener, not the activity.
        new AlertDialog.Builder(activity)
                .setTitle("Location is turned off")
                .setMessage("Turn on location to keep following where you are.")
                .setPositiveButton("Turn on", new LocationSettingsDialogClickListener(this))
                .show();
    }
}
