/*
 * Handles a Dexter multi-permission result for MainActivity. On a full grant it starts
 * LocatorActivity with the "chk" extra, then tries to show one interstitial; on any permanent
 * denial it opens the settings dialog. The ad step reads the mode from MyApplication.get_AdsInt()
 * and uses the ad objects held by MainActivity or by SdkHelper. In mode 4 it reads and raises
 * per-network shown counts kept in MyApplication and compares them with per-network limits, so
 * each call can move the rotation on to the next network.
 */
package com.dalverix.location.tracker.activity;

import android.content.Intent;

import support.mediation.SdkHelper;

import com.dalverix.location.tracker.api.MyApplication;
import com.dalverix.location.tracker.baseclasses.LocatorActivity;
import com.dalverix.location.tracker.customclasses.PermissionSettingDialog;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Same flow as CompassPermissionListener, but it opens LocatorActivity with an extra before trying the
 * interstitial.
 */
public class NumberInfoPermissionListener implements MultiplePermissionsListener {
    /**
     * Serves as the context for the intent, the ad show calls and the settings dialog.
     */
    public final MainActivity mainActivity;

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Continues without a rationale, so the system prompt comes up at once.
        permissionToken.continuePermissionRequest();
    }

    public NumberInfoPermissionListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // At most one of the two branches runs: if all permissions are granted, none can be
        // permanently denied. For example, two granted and one permanently denied gives only the
        // dialog.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Intent intent = new Intent(this.mainActivity, LocatorActivity.class);
            // LocatorActivity gets "chk" = "one" here; the plain launch in LocatorPermissionListener sends no
            // extra.
            intent.putExtra("chk", "one");
            // Started before any ad attempt, so the launch never waits on an ad or depends on one
            // being ready.
            this.mainActivity.startActivity(intent);
            // Show an interstitial from the configured ad network; mode 4 rotates networks by show counts
            if (MyApplication.get_AdsInt() == 1) {
                // Each show sits in its own try, so an exception from an ad SDK is printed and the
                // permission callback still finishes.
                try {
                    // Mode 1 checks only for null, with no ready flag as in modes 2 and 3.
                    if (this.mainActivity.mInterstitialAd != null) {
                        this.mainActivity.mInterstitialAd.show(this.mainActivity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (MyApplication.get_AdsInt() == 3) {
                try {
                    // A fbinterstitialAd that has not finished loading is skipped without a
                    // message.
                    if (this.mainActivity.fbinterstitialAd != null && this.mainActivity.fbinterstitialAd.isAdLoaded()) {
                        this.mainActivity.fbinterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (MyApplication.get_AdsInt() == 2) {
                try {
                    // Shows only once mMoPubInterstitial reports ready; otherwise nothing happens.
                    if (this.mainActivity.mMoPubInterstitial != null && this.mainActivity.mMoPubInterstitial.isReady()) {
                        this.mainActivity.mMoPubInterstitial.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (MyApplication.get_AdsInt() == 4) {
                // Mode 4 tries admob, facebook, mopub, then ironsrc. A network is picked while its
                // shown count is below its limit. If the picked ad isn't ready, nothing is shown
                // and its count stays the same, so the same network is picked on the next call.
                if (MyApplication.get_Admob_interstitialshowtime() > MyApplication.get_admobIntrestitialShow()) {
                    // The test is limit above count. Example: limit 2 and count 1 show an ad and
                    // raise the count to 2, so the next call skips to the facebook test.
                    try {
                        if (this.mainActivity.mInterstitialAd != null) {
                            // The count is raised before show(), so a show that throws still uses
                            // up a slot.
                            MyApplication.set_admobIntrestitialShow(MyApplication.get_admobIntrestitialShow() + 1);
                            this.mainActivity.mInterstitialAd.show(this.mainActivity);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (MyApplication.get_facebook_interstitialshowtime() > MyApplication.get_fbIntrestitialShow()) {
                    try {
                        if (this.mainActivity.fbinterstitialAd != null && this.mainActivity.fbinterstitialAd.isAdLoaded()) {
                            // The count is raised before show(), as in the admob branch.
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
                        // SdkHelper's readiness gates both the count increase and the show.
                        if (SdkHelper.isInterstitialReady()) {
                            MyApplication.set_IronsrcIntrestitialShow(MyApplication.get_IronsrcIntrestitialShow() + 1);
                            SdkHelper.showInterstitial();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // All limits are used up. Every count returns to 0 and the order runs once
                    // more, so this call still shows an ad if any limit is above zero. Example:
                    // limits admob 1, mopub 1, others 0 give admob, mopub, then reset and admob.
                    MyApplication.set_fbIntrestitialShow(0);
                    // All four counts are cleared together, so the rotation restarts from admob
                    // rather than from the network that ran out last.
                    MyApplication.set_admobIntrestitialShow(0);
                    MyApplication.set_mobupIntrestitialShow(0);
                    MyApplication.set_IronsrcIntrestitialShow(0);
                    // This is the same chain as above, run once on the cleared counts. If every
                    // limit is 0, no branch matches, nothing is shown and the counts stay at 0.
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
        // This path starts no activity and shows no ad; only the dialog opens, over mainActivity.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            PermissionSettingDialog.showSettingDialog(this.mainActivity);
        }
    }
}
