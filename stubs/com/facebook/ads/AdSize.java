// Stand-in for Meta Audience Network (com.facebook.ads): banner sizes.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /** Height in dp; banners take the full width. */
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
