/*
 * Handles the Dexter result for the location permissions. After a full grant it starts
 * LocationActivity from the given MainActivity and attempts a single interstitial. The ad network
 * is chosen from MyApplication.get_AdsInt(), the ad objects come from MainActivity fields, and the
 * rotation counts and limits are static values on MyApplication that DeviceInfoPermissionListener
 * also reads and changes. So a grant here moves the same rotation forward as a grant there. A
 * permanent denial of any permission opens a dialog that leads to the app settings.
 */
package com.dalverix.location.tracker.activity;

import android.content.Intent;

import support.mediation.SdkHelper;

import com.dalverix.location.tracker.api.MyApplication;
import com.dalverix.location.tracker.customclasses.PermissionSettingDialog;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class LocationPermissionListener implements MultiplePermissionsListener {
    /**
     * The activity used both to start LocationActivity and as the owner of every ad object shown
     * here.
     */
    private final MainActivity mainActivity;

    public LocationPermissionListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Called by Dexter once the user has answered. Granting and permanent denial are checked
     * separately, and a plain denial falls through both with no action.
     */
    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // check if all permissions are granted
        if (report.areAllPermissionsGranted()) {

            // Navigation comes first, so the location screen opens whether or not an ad is
            // available or the ad code throws.
            mainActivity.startActivity(new Intent(mainActivity, LocationActivity.class));
            // Mode 1 shows mInterstitialAd each time it is non-null, without counting. Modes 3 and
            // 2 below do the same for fbinterstitialAd and mMoPubInterstitial, which must also
            // report loaded or ready.
            if (MyApplication.get_AdsInt() == 1) {
                try {
                    if (mainActivity.mInterstitialAd != null) {
                        mainActivity.mInterstitialAd.show(mainActivity);
                    }

                } catch (Exception e) {
                    // A failed show is only printed, so the permanent-denial check still runs
                    // afterwards.
                    e.printStackTrace();
                }
            } else if (MyApplication.get_AdsInt() == 3) {
                try {
                    if (mainActivity.fbinterstitialAd != null && mainActivity.fbinterstitialAd.isAdLoaded()) {
                        mainActivity.fbinterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (MyApplication.get_AdsInt() == 2) {
                try {
                    if (mainActivity.mMoPubInterstitial != null && mainActivity.mMoPubInterstitial.isReady()) {
                        mainActivity.mMoPubInterstitial.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (MyApplication.get_AdsInt() == 4) {
                // each network in turn until its show limit is reached
                if (MyApplication.get_Admob_interstitialshowtime() > MyApplication.get_admobIntrestitialShow()) {
                    try {
                        if (mainActivity.mInterstitialAd != null) {
                            // Counting only when the ad object exists means a missing ad keeps the
                            // same network at the front for the next grant. Because the count is
                            // raised before show(), a show that throws still uses up one slot.
                            // Example: an AdMob limit of 1 means the first grant shows
                            // mInterstitialAd and the second moves on to fbinterstitialAd.
                            MyApplication.set_admobIntrestitialShow(MyApplication.get_admobIntrestitialShow() + 1);
                            mainActivity.mInterstitialAd.show(mainActivity);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (MyApplication.get_facebook_interstitialshowtime() > MyApplication.get_fbIntrestitialShow()) {
                    try {
                        if (mainActivity.fbinterstitialAd != null && mainActivity.fbinterstitialAd.isAdLoaded()) {
                            MyApplication.set_fbIntrestitialShow(MyApplication.get_fbIntrestitialShow() + 1);
                            mainActivity.fbinterstitialAd.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (MyApplication.get_mopub_interstitialshowtime() > MyApplication.get_mobupIntrestitialShow()) {
                    try {
                        if (mainActivity.mMoPubInterstitial != null && mainActivity.mMoPubInterstitial.isReady()) {
                            MyApplication.set_mobupIntrestitialShow(MyApplication.get_mobupIntrestitialShow() + 1);
                            mainActivity.mMoPubInterstitial.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (MyApplication.get_ironsrc_interstitialshowtime() > MyApplication.get_IronsrcIntrestitialShow()) {
                    try {
                        // The last network in the rotation is the static SdkHelper, and its
                        // counter moves only when an ad is ready.
                        if (SdkHelper.isInterstitialReady()) {
                            MyApplication.set_IronsrcIntrestitialShow(MyApplication.get_IronsrcIntrestitialShow() + 1);
                            SdkHelper.showInterstitial();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    // all show limits reached: reset the counters and start over
                    MyApplication.set_fbIntrestitialShow(0);
                    MyApplication.set_admobIntrestitialShow(0);
                    MyApplication.set_mobupIntrestitialShow(0);
                    MyApplication.set_IronsrcIntrestitialShow(0);

                    // With every count back at 0, the chain restarts at AdMob, so the grant that
                    // triggers the reset still gets an ad. Example with limits 0, 2, 0, 0: grants
                    // 1 and 2 show Facebook, and grant 3 resets and shows Facebook again with its
                    // count at 1. With all limits at 0, no ad shows and the counts are reset on
                    // each grant.
                    if (MyApplication.get_Admob_interstitialshowtime() > MyApplication.get_admobIntrestitialShow()) {
                        try {
                            if (mainActivity.mInterstitialAd != null) {
                                MyApplication.set_admobIntrestitialShow(MyApplication.get_admobIntrestitialShow() + 1);
                                mainActivity.mInterstitialAd.show(mainActivity);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (MyApplication.get_facebook_interstitialshowtime() > MyApplication.get_fbIntrestitialShow()) {
                        try {
                            if (mainActivity.fbinterstitialAd != null && mainActivity.fbinterstitialAd.isAdLoaded()) {
                                MyApplication.set_fbIntrestitialShow(MyApplication.get_fbIntrestitialShow() + 1);
                                mainActivity.fbinterstitialAd.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (MyApplication.get_mopub_interstitialshowtime() > MyApplication.get_mobupIntrestitialShow()) {
                        try {
                            if (mainActivity.mMoPubInterstitial != null && mainActivity.mMoPubInterstitial.isReady()) {
                                MyApplication.set_mobupIntrestitialShow(MyApplication.get_mobupIntrestitialShow() + 1);
                                mainActivity.mMoPubInterstitial.show();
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

            } else if (MyApplication.get_AdsInt() == 5) {
            } else if (MyApplication.get_AdsInt() == 6) {
                // Value 6 uses only the mediation SDK and keeps no count.
                if (SdkHelper.isInterstitialReady()) {
                    // The show call is made only for a ready ad. A mode of 5, or any unmatched
                    // value, leaves the screen opened with no ad.
                    SdkHelper.showInterstitial();
                }
            }

        }

        // check for permanent denial of any permission
        if (report.isAnyPermissionPermanentlyDenied()) {
            // show alert dialog navigating to Settings
            PermissionSettingDialog.showSettingDialog(mainActivity);

        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, final PermissionToken token) {
        // Continuing straight away shows no custom explanation and hands control back to Dexter to
        // continue the system request.
        token.continuePermissionRequest();
    }
}
