/*
 * Handles the Dexter result for the device-info permissions. When every requested permission is
 * granted, it opens the Deviceinfo screen from the MainActivity given to the constructor and then
 * tries to show one interstitial ad, choosing the network from the mode that
 * MyApplication.get_AdsInt() returns. The ad objects are read from fields of that MainActivity.
 * The per-network show counts and limits are static values on MyApplication, so they are shared
 * with LocationPermissionListener, which updates the same counters. When any permission is
 * permanently denied, it shows a dialog leading to the app settings.
 */
package com.dalverix.location.tracker.activity;

import android.content.Intent;

import support.mediation.SdkHelper;

import com.dalverix.location.tracker.api.MyApplication;
import com.dalverix.location.tracker.baseclasses.Deviceinfo;
import com.dalverix.location.tracker.customclasses.PermissionSettingDialog;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class DeviceInfoPermissionListener implements MultiplePermissionsListener {

    /**
     * Supplies the context for starting the next screen and holds the ad objects that the branches
     * below read and show.
     */
    private final MainActivity mainActivity;

    public DeviceInfoPermissionListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Dexter calls this after the user answers the prompt. The two checks are independent, so a
     * partial grant with no permanent denial does nothing and the button can simply be tapped
     * again.
     */
    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // check if all permissions are granted
        if (report.areAllPermissionsGranted()) {

            // The screen is started before any ad code runs, so an ad that is missing or fails
            // never stops the navigation.
            mainActivity.startActivity(new Intent(mainActivity, Deviceinfo.class));
            // Mode 1 shows mInterstitialAd whenever it is non-null and keeps no count. Modes 3 and
            // 2 below do the same for fbinterstitialAd and mMoPubInterstitial, which also have to
            // report themselves loaded or ready.
            if (MyApplication.get_AdsInt() == 1) {
                try {
                    if (mainActivity.mInterstitialAd != null) {
                        mainActivity.mInterstitialAd.show(mainActivity);
                    }

                } catch (Exception e) {
                    // An exception while showing is only logged, so the method still goes on to
                    // the permanent-denial check.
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
                            // The counter rises only when the ad object exists, so an ad that
                            // isn't there leaves the count unchanged and the same network is tried
                            // on the next grant. The increment happens before show(), so a show
                            // that throws still counts. For example, with an AdMob limit of 2 and
                            // a Facebook limit of 1, grants 1 and 2 show mInterstitialAd and grant
                            // 3 falls through to fbinterstitialAd.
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
                        // The fourth network goes through the static SdkHelper rather than a
                        // MainActivity field, and its count rises only when it reports an ad
                        // ready.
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

                    // After the reset every count is 0, so this chain repeats from AdMob and the
                    // call that wraps around still shows an ad. Example with limits 1, 1, 0, 0:
                    // grant 1 shows AdMob, grant 2 shows Facebook, and grant 3 finds all four used
                    // up, resets them, and shows AdMob again with its count back at 1. If all four
                    // limits are 0, nothing is shown and the reset repeats on every grant.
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
                // Value 6 goes through the mediation SDK only, without counting.
                if (SdkHelper.isInterstitialReady()) {
                    // Readiness is checked before showing. A mode of 5, or any value not matched
                    // above, starts the screen and shows no ad.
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

    /**
     * Continuing at once skips any custom rationale and lets Dexter go on with the system
     * permission request.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, final PermissionToken token) {
        token.continuePermissionRequest();
    }
}
