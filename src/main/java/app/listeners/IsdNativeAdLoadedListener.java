/*
 * Shows a newly loaded native ad in IsdActivity. The ad is kept in the activity's nativeAds field,
 * bound into an inflated small_native view, and that view replaces whatever native_small held.
 */
package app.listeners;

import android.view.LayoutInflater;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.activity.IsdActivity;
import com.dalverix.location.tracker.api.MyApplication;
import com.dalverix.location.tracker.api.Nativeads;
import com.dalverix.location.tracker.baseclasses.InfoDetailActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class IsdNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
   public final IsdActivity activity;

   public IsdNativeAdLoadedListener(IsdActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onNativeAdLoaded(NativeAd nativeAd) {
      this.activity.nativeAds = nativeAd;
      NativeAdView adView = (NativeAdView)LayoutInflater.from(this.activity).inflate(R.layout.small_native, null);
      InfoDetailActivity.populateUnifiedNativeAdView(this.activity.nativeAds, adView);
      // Clearing first means the container holds only one ad view when ads load again.
      this.activity.native_small.removeAllViews();
      this.activity.native_small.addView(adView);
      // The small-native show count in Nativeads goes up by one only when get_AdsInt() returns 4;
      // any other value leaves it unchanged.
      if (MyApplication.get_AdsInt() == 4) {
         Nativeads.set_admobsmallnativshow(Nativeads.get_admobsmallnativshow() + 1);
      }

   }
}
