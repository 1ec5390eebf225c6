/*
 * Shows the ISD codes from a string-array resource in a ListView, with a small native ad slot.
 * onCreate applies the language saved under Constants.LangName before setContentView, then binds
 * the views, sets the adapter and starts the ad load. onDestroy frees nativeAds if it has been
 * set.
 */
package com.dalverix.location.tracker.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.adapter.CountriesListAdapter;
import com.dalverix.location.tracker.api.Nativeads;
import com.dalverix.location.tracker.baseclasses.InfoDetailActivity;
import com.dalverix.location.tracker.customclasses.Constants;
import com.google.android.gms.ads.nativead.NativeAd;

import app.listeners.IsdNativeAdLoadedListener;

import java.util.Locale;

/**
 * Lists every country's international dialling (ISD) code, one "<code>,<ISO region>" entry of
 * R.array.isd_codes a row.
 */
public class IsdActivity extends BaseClass {

    /**
     * Never assigned in this class; onDestroy frees it only when something has set it.
     */
    public NativeAd nativeAds;
    public FrameLayout native_small;
    public ListView lvCodes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLocale(new Locale(tinyDB.getString(Constants.LangName)));
        setContentView(R.layout.activity_isd);
        native_small = findViewById(R.id.adsfrmlay);
        lvCodes = findViewById(R.id.lvCodes);
        // Each entry goes to CountriesListAdapter unsplit, so splitting the code from the region
        // is up to the adapter.
        lvCodes.setAdapter(new CountriesListAdapter(this, getResources().getStringArray(R.array.isd_codes)));
        setSmall_native();
    }

    /**
     * Only AdMob fills this slot, with its own small native count in mode 4.
     */
    public void setSmall_native() {
        // Hands over the current count and a callback that sets it back to 0; when that reset runs
        // is decided inside loadAdmobSmallNative.
        InfoDetailActivity.loadAdmobSmallNative(this, new IsdNativeAdLoadedListener(this),
                Nativeads.get_admobsmallnativshow(), () -> Nativeads.set_admobsmallnativshow(0));
    }

    @Override
    public void onDestroy() {
        // The ad may never have loaded, or the screen may close before it does, so nativeAds can
        // still be null here.
        if (nativeAds != null) {
            nativeAds.destroy();
        }
        super.onDestroy();
    }
}
