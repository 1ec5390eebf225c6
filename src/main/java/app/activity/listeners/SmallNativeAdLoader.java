/*
 * Shows a loaded native ad inside a StdActivity. The ad is kept on the activity and bound into a
 * small_native view inflated with no parent. That view replaces whatever native_small held, and
 * the adspace view is then hidden.
 */
package app.activity.listeners;

import android.view.LayoutInflater;
import android.view.View;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.api.MyApplication;
import com.dalverix.location.tracker.api.Nativeads;
import com.dalverix.location.tracker.baseclasses.InfoDetailActivity;
import com.dalverix.location.tracker.baseclasses.StdActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class SmallNativeAdLoader implements NativeAd.OnNativeAdLoadedListener {

    public final StdActivity activity;

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAds) {

        StdActivity stdActivity = activity;

        stdActivity.nativeAds = nativeAds;
        NativeAdView adView =
                (NativeAdView)LayoutInflater.from(stdActivity).inflate(R.layout.small_native, null);
        InfoDetailActivity.populateUnifiedNativeAdView(stdActivity.nativeAds, adView);
        // Clearing native_small first means a repeat load replaces the earlier ad view instead of
        // stacking a second one beside it.
        stdActivity.native_small.removeAllViews();
        stdActivity.native_small.addView(adView);
        stdActivity.adspace.setVisibility(View.GONE);

        // Only in ads mode 4 does each loaded ad add one to the shared small-native counter.
        if (MyApplication.get_AdsInt() == 4) {
            Nativeads.set_admobsmallnativshow6(Nativeads.get_admobsmallnativshow6() + 1);
        }
    }

    public SmallNativeAdLoader(StdActivity stdActivity) {
        this.activity = stdActivity;
    }
}
