/*
 * Shows a newly loaded small native ad on the device info screen. It keeps the ad on Deviceinfo,
 * fills a small_native view with that class's own populate method, swaps it into native_small,
 * hides adspace and may raise the second show counter.
 */
package app.activity.listeners;

import android.view.LayoutInflater;
import android.view.View;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.api.MyApplication;
import com.dalverix.location.tracker.api.Nativeads;
import com.dalverix.location.tracker.baseclasses.Deviceinfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class DeviceNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Deviceinfo info;

    public DeviceNativeAdListener(final Deviceinfo info) {
        this.info = info;
    }

    @Override
    public final void onNativeAdLoaded(final NativeAd nativeAd) {
        info.nativeAds = nativeAd;
        // The root of small_native must be a NativeAdView or the cast throws.
        NativeAdView view = (NativeAdView) LayoutInflater.from(info).inflate(R.layout.small_native, null);
        Deviceinfo.populateUnifiedNativeAdView(info.nativeAds, view);
        // Removing earlier children leaves exactly one ad shown after repeated loads.
        info.native_small.removeAllViews();
        info.native_small.addView(view);
        // GONE rather than INVISIBLE, so the placeholder also gives up its space.
        info.adspace.setVisibility(View.GONE);
        // The counter changes only when get_AdsInt() returns 4.
        if (MyApplication.get_AdsInt() == 4) {
            Nativeads.set_admobsmallnativshow2(Nativeads.get_admobsmallnativshow2() + 1);
        }
    }
}
