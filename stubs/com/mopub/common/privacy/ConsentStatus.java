// Stand-in for the MoPub SDK: the user's consent state.
package com.mopub.common.privacy;

public enum ConsentStatus {
    UNKNOWN
}
