// Stand-in for Meta Audience Network (com.facebook.ads), which no registry here serves: entry point.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    /** Nothing to prepare: this stand-in serves its ads from the placement ids alone. */
    public static void initialize(Context context) {
    }
}
