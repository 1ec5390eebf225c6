/*
 * Handles the Dexter result for the compass feature. Once every requested permission is granted,
 * it starts CompassActivity and then tries to show one interstitial ad. When any permission is
 * permanently denied, it opens the settings dialog. The ad objects live on the MainActivity passed
 * in. The network choice and the per-network show counters are read and written through static
 * MyApplication accessors, so they are shared with any other code that uses those accessors. Each
 * ad call sits in its own try, so an exception is printed and does not leave the callback.
 */
package com.dalverix.location.tracker.activity;

import android.content.Intent;

import support.mediation.SdkHelper;

import com.dalverix.location.tracker.api.MyApplication;
import com.dalverix.location.tracker.baseclasses.CompassActivity;
import com.dalverix.location.tracker.customclasses.PermissionSettingDialog;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class CompassPermissionListener implements MultiplePermissionsListener {
    /**
     * Serves both as the Context for starting screens and as the holder of the interstitial
     * objects checked below.
     */
    public final MainActivity mainActivity;

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Continues the request at once, with no rationale shown to the user.
        permissionToken.continuePermissionRequest();
    }

    public CompassPermissionListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            // CompassActivity is started before any ad logic runs, so navigation happens whether
            // or not an ad is ready or throws.
            this.mainActivity.startActivity(new Intent(this.mainActivity, CompassActivity.class));
            // Show an interstitial from the configured ad network; mode 4 rotates networks by show counts
            if (MyApplication.get_AdsInt() == 1) {
                try {
                    // Mode 1 shows mInterstitialAd whenever the object exists; unlike modes 2 and
                    // 3, no readiness check is made here.
                    if (this.mainActivity.mInterstitialAd != null) {
                        this.mainActivity.mInterstitialAd.show(this.mainActivity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (MyApplication.get_AdsInt() == 3) {
                try {
                    // Mode 3 shows only when the object exists and reports loaded; otherwise this
                    // call shows nothing.
                    if (this.mainActivity.fbinterstitialAd != null && this.mainActivity.fbinterstitialAd.isAdLoaded()) {
                        this.mainActivity.fbinterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (MyApplication.get_AdsInt() == 2) {
                try {
                    // Mode 2 follows the same pattern, using mMoPubInterstitial and its isReady
                    // check.
                    if (this.mainActivity.mMoPubInterstitial != null && this.mainActivity.mMoPubInterstitial.isReady()) {
                        this.mainActivity.mMoPubInterstitial.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (MyApplication.get_AdsInt() == 4) {
                // Each network has a quota (the showtime getter) and a counter (the Show getter),
                // and the first network in this fixed order whose counter is below its quota gets
                // the call. For example, quotas 2, 1, 0, 0 with counters at 0 give calls one and
                // two to the first network and call three to the second; on call four every quota
                // is used up.
                if (MyApplication.get_Admob_interstitialshowtime() > MyApplication.get_admobIntrestitialShow()) {
                    try {
                        if (this.mainActivity.mInterstitialAd != null) {
                            // The counter rises only when the ad object is present, and before
                            // show runs, so a show that throws still uses a slot; if the chosen ad
                            // is not ready, nothing is shown and the call does not move on to the
                            // next network.
                            MyApplication.set_admobIntrestitialShow(MyApplication.get_admobIntrestitialShow() + 1);
                            this.mainActivity.mInterstitialAd.show(this.mainActivity);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (MyApplication.get_facebook_interstitialshowtime() > MyApplication.get_fbIntrestitialShow()) {
                    try {
                        if (this.mainActivity.fbinterstitialAd != null && this.mainActivity.fbinterstitialAd.isAdLoaded()) {
                            MyApplication.set_fbIntrestitialShow(MyApplication.get_fbIntrestitialShow() + 1);
                            this.mainActivity.fbinterstitialAd.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (MyApplication.get_mopub_interstitialshowtime() > MyApplication.get_mobupIntrestitialShow()) {
                    try {
                        if (this.mainActivity.mMoPubInterstitial != null && this.mainActivity.mMoPubInterstitial.isReady()) {
                            MyApplication.set_mobupIntrestitialShow(MyApplication.get_mobupIntrestitialShow() + 1);
                            this.mainActivity.mMoPubInterstitial.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (MyApplication.get_ironsrc_interstitialshowtime() > MyApplication.get_IronsrcIntrestitialShow()) {
                    try {
                        if (SdkHelper.isInterstitialReady()) {
                            MyApplication.set_IronsrcIntrestitialShow(MyApplication.get_IronsrcIntrestitialShow() + 1);
                            SdkHelper.showInterstitial();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // With all quotas used, the four counters go back to 0 and the same chain is
                    // tried once more. With quotas 2, 1, 0, 0, call four again shows the first
                    // network and leaves its counter at 1; if every quota is 0, nothing matches
                    // and no ad is shown.
                    MyApplication.set_fbIntrestitialShow(0);
                    MyApplication.set_admobIntrestitialShow(0);
                    MyApplication.set_mobupIntrestitialShow(0);
                    MyApplication.set_IronsrcIntrestitialShow(0);
                    if (MyApplication.get_Admob_interstitialshowtime() > MyApplication.get_admobIntrestitialShow()) {
                        try {
                            if (this.mainActivity.mInterstitialAd != null) {
                                MyApplication.set_admobIntrestitialShow(MyApplication.get_admobIntrestitialShow() + 1);
                                this.mainActivity.mInterstitialAd.show(this.mainActivity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (MyApplication.get_facebook_interstitialshowtime() > MyApplication.get_fbIntrestitialShow()) {
                        try {
                            if (this.mainActivity.fbinterstitialAd != null && this.mainActivity.fbinterstitialAd.isAdLoaded()) {
                                MyApplication.set_fbIntrestitialShow(MyApplication.get_fbIntrestitialShow() + 1);
                                this.mainActivity.fbinterstitialAd.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (MyApplication.get_mopub_interstitialshowtime() > MyApplication.get_mobupIntrestitialShow()) {
                        try {
                            if (this.mainActivity.mMoPubInterstitial != null && this.mainActivity.mMoPubInterstitial.isReady()) {
                                MyApplication.set_mobupIntrestitialShow(MyApplication.get_mobupIntrestitialShow() + 1);
                                this.mainActivity.mMoPubInterstitial.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (MyApplication.get_ironsrc_interstitialshowtime() > MyApplication.get_IronsrcIntrestitialShow()) {
                        try {
                            if (SdkHelper.isInterstitialReady()) {
                                MyApplication.set_IronsrcIntrestitialShow(MyApplication.get_IronsrcIntrestitialShow() + 1);
                                SdkHelper.showInterstitial();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else if (MyApplication.get_AdsInt() != 5 && MyApplication.get_AdsInt() == 6 && SdkHelper.isInterstitialReady()) {
                SdkHelper.showInterstitial();
            }
        }
        // This check is separate from the grant branch, so a denial that is not permanent leads to
        // neither the new screen nor the settings dialog.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            PermissionSettingDialog.showSettingDialog(this.mainActivity);
        }
    }
}
