/*
 * Shows a newly loaded small native ad on the favourites list screen. The ad is stored on the
 * activity, then a small_native view is filled through InfoDetailActivity's shared populate
 * method, replaces whatever native_small held and hides adspace. The third Nativeads counter is
 * raised under one ad setting.
 */
package app.activity.listeners;

import android.view.LayoutInflater;
import android.view.View;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.api.MyApplication;
import com.dalverix.location.tracker.api.Nativeads;
import com.dalverix.location.tracker.baseclasses.InfoDetailActivity;
import com.dalverix.location.tracker.baseclasses.FavListActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class FavNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final FavListActivity activity;

    public FavNativeAdListener(final FavListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(final NativeAd nativeAd) {
        activity.nativeAds = nativeAd;
        // Inflated with no parent, so the root's layout params take effect once added to
        // native_small; the root must be a NativeAdView.
        NativeAdView view = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.small_native, null);
        InfoDetailActivity.populateUnifiedNativeAdView(activity.nativeAds, view);
        activity.native_small.removeAllViews();
        activity.native_small.addView(view);
        // GONE rather than INVISIBLE, so the placeholder also gives up its space.
        activity.adspace.setVisibility(View.GONE);
        // Only a get_AdsInt() result of 4 raises the counter.
        if (MyApplication.get_AdsInt() == 4) {
            Nativeads.set_admobsmallnativshow3(Nativeads.get_admobsmallnativshow3() + 1);
        }
    }
}
