package com.dalverix.location.tracker.baseclasses;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.activity.BaseClass;
import com.dalverix.location.tracker.api.Nativeads;
import com.dalverix.location.tracker.customclasses.Compass;
import com.dalverix.location.tracker.customclasses.Constants;
import com.google.android.gms.ads.nativead.NativeAd;

import app.activity.listeners.CompassAzimuthListener;
import app.activity.listeners.CompassNativeAdListener;

import java.util.Locale;

/**
 * Compass screen: an arrow that keeps pointing north and the heading in degrees with its
 * direction. The sensors are read only while the screen is in front.
 */
public class CompassActivity extends BaseClass {

    // Eight directions, 45 degrees each, N centred on 0.
    private static final String[] DIRECTIONS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    public NativeAd nativeAds;
    public FrameLayout native_small;
    public TextView adspace;
    public ImageView ivArrow;
    public TextView tvAzimuth;
    public Compass compass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLocale(new Locale(tinyDB.getString(Constants.LangName)));
        setContentView(R.layout.activity_compass);
        ivArrow = findViewById(R.id.ivArrow);
        tvAzimuth = findViewById(R.id.tvAzimuth);
        native_small = findViewById(R.id.adsfrmlay);
        adspace = findViewById(R.id.adspace);

        compass = new Compass(this);
        compass.setListener(new CompassAzimuthListener(this));
        setSmall_native();
    }

    @Override
    protected void onResume() {
        super.onResume();
        compass.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        compass.stop();
    }

    /**
     * Turns the arrow against the heading, so it keeps pointing north: heading 90 (east) turns it
     * 90 degrees to the left.
     */
    public void adjustArrow(float azimuth) {
        ivArrow.setRotation(-azimuth);
    }

    /**
     * Shows the heading in whole degrees with its direction, e.g. "90° E".
     */
    public void adjustLabel(float azimuth) {
        int degrees = Math.round(azimuth) % 360;
        tvAzimuth.setText(degrees + "° " + DIRECTIONS[Math.round(degrees / 45f) % 8]);
    }

    /**
     * Only AdMob fills this slot, with its first small native count in mode 4.
     */
    public void setSmall_native() {
        InfoDetailActivity.loadAdmobSmallNative(this, new CompassNativeAdListener(this),
                Nativeads.get_admobsmallnativshow1(), () -> Nativeads.set_admobsmallnativshow1(0));
    }

    @Override
    public void onDestroy() {
        if (nativeAds != null) {
            nativeAds.destroy();
        }
        super.onDestroy();
    }
}
