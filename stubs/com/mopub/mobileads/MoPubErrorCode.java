// Stand-in for the MoPub SDK: why an ad or the consent form failed to load.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    MISSING_AD_UNIT_ID,
    NO_FILL
}
