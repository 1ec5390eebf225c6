// Stand-in for Meta Audience Network (com.facebook.ads): a native banner ad laid out by the app.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * The given views report clicks; the icon view stays empty, as this stand-in has no images.
     */
    public void registerViewForInteraction(View adView, MediaView iconView, List<View> clickableViews) {
        registerClicks(clickableViews);
    }
}
