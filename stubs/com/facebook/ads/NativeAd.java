// Stand-in for Meta Audience Network (com.facebook.ads): a native ad (drawn by NativeAdView.render).
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}
