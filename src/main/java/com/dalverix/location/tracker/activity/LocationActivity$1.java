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
public class LocationActivity$1 implements LocationListener {
    public LocationActivity this$0;

    public LocationActivity$1(LocationActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onLocationChanged(Location location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        this$0.tvLatitude.setText("Latitude: " + location.getLatitude());
        this$0.tvLongitude.setText("Longitude: " + location.getLongitude());
        this$0.mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
        new AlertDialog.Builder(this$0)
                .setTitle("Location is turned off")
                .setMessage("Turn on location to keep following where you are.")
                .setPositiveButton("Turn on", new LocationSettingsDialogClickListener(this))
                .show();
    }
}
