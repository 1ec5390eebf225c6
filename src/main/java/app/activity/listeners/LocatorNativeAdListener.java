/*
 * Shows a newly loaded small native ad on the locator screen. The ad is kept on the activity,
 * filled into a small_native view and swapped into native_small, with the fifth Nativeads counter
 * raised under one setting. Unlike the other native ad listeners, it leaves any placeholder
 * untouched.
 */
package app.activity.listeners;

import android.view.LayoutInflater;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.api.MyApplication;
import com.dalverix.location.tracker.api.Nativeads;
import com.dalverix.location.tracker.baseclasses.InfoDetailActivity;
import com.dalverix.location.tracker.baseclasses.LocatorActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LocatorNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final LocatorActivity activity;

    public LocatorNativeAdListener(final LocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(final NativeAd nativeAd) {
        activity.nativeAds = nativeAd;
        // The layout root must be a NativeAdView or the cast throws.
        NativeAdView view = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.small_native, null);
        InfoDetailActivity.populateUnifiedNativeAdView(activity.nativeAds, view);
        activity.native_small.removeAllViews();
        activity.native_small.addView(view);
        // Only a get_AdsInt() result of 4 raises the counter.
        if (MyApplication.get_AdsInt() == 4) {
            Nativeads.set_admobsmallnativshow5(Nativeads.get_admobsmallnativshow5() + 1);
        }
    }
}
