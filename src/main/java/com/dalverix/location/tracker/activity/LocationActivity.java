package com.dalverix.location.tracker.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.listeners.LocationDialogDismissClickListener;
import app.listeners.LocationPermissionDialogClickListener;
import app.listeners.LocationSettingsDialogOkListener;

import com.dalverix.location.tracker.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

/**
 * Live location: follows the device's GPS fixes on the map and as latitude and longitude text.
 */
public class LocationActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Request code of the permission asked by LocationPermissionDialogClickListener.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    public GoogleMap mMap;
    public TextView tvLatitude, tvLongitude;
    public LocationManager locationManager;
    public GpsLocationListener locationListener;
    public AlertDialog locationOffDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        tvLatitude = findViewById(R.id.tvLatitude);
        tvLongitude = findViewById(R.id.tvLongitude);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        locationListener = new GpsLocationListener(this);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setZoomControlsEnabled(true);
        // Fixes move the camera, so updates start only once the map is there.
        if (checkLocationPermission()) {
            startLocationUpdates();
        }
    }

    /**
     * True when fine location is granted; otherwise explains why it is needed in a dialog whose
     * OK asks for it (request 99) and whose Cancel closes the screen.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        new AlertDialog.Builder(this)
                .setTitle("Location Permission Needed")
                .setMessage("This screen needs the location permission to show where you are.")
                .setPositiveButton("OK", new LocationPermissionDialogClickListener(this))
                .setNegativeButton("Cancel", new LocationDialogDismissClickListener(this))
                .setCancelable(false)
                .show();
        return false;
    }

    /**
     * Listens to the GPS provider; when it is off, asks in a dialog to turn it on instead (Settings
     * opens the location settings, Cancel closes the screen).
     */
    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // One such dialog at a time, though the screen may restart under it.
            if (locationOffDialog == null || !locationOffDialog.isShowing()) {
                locationOffDialog = new AlertDialog.Builder(this)
                        .setTitle("Location is turned off")
                        .setMessage("Turn on location to see where you are.")
                        .setPositiveButton("Settings", new LocationSettingsDialogOkListener(this))
                        .setNegativeButton("Cancel", new LocationDialogDismissClickListener(this))
                        .setCancelable(false)
                        .show();
            }
            return;
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
    }

    /**
     * Back from the location settings (or any other screen): starts again, so fixes come once
     * location is on.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (mMap != null && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates();
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationManager.removeUpdates(locationListener);
    }
}
