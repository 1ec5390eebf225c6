// Stand-in for the Google Mobile Ads SDK (AdMob): a native ad whose texts come from its unit id.
// It carries no images.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
    private String headline;
    private String body;
    private String callToAction;

    public NativeAd(String adUnitId) {
        this.headline = adUnitId;
        this.body = "Ad unit " + adUnitId;
        this.callToAction = "Open";
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /** No icon: this stand-in serves text only. */
    public Image getIcon() {
        return null;
    }

    /** Releases the ad's assets. */
    public void destroy() {
        headline = null;
        body = null;
        callToAction = null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
