/*
 * Leaves the splash screen in one pass. It colours the navigation bar, then opens IntroActivity
 * when checkPermission() is false or MainActivity when it is true. Next it tries to show at most
 * one interstitial, picked by MyApplication.get_AdsInt(), and then finishes the splash activity.
 * Both branches run the same ad logic. Modes 1, 2 and 3 each try one fixed ad object on
 * SplashActivity, and mode 6 uses SdkHelper. Mode 4 rotates over all four sources using per-source
 * limits and counters held in MyApplication, which this task both reads and updates.
 */
package app.activity.listeners;

import android.content.Intent;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.api.MyApplication;
import com.dalverix.location.tracker.baseclasses.IntroActivity;
import com.dalverix.location.tracker.baseclasses.SplashActivity;
import support.mediation.SdkHelper;

public final class SplashInterstitialTask implements Runnable {
   /**
    * The splash screen this task acts on: its window, ad fields and checkPermission() are read
    * here, and it is finished at the end of run().
    */
   public final SplashActivity splashActivity;

    @Override
    public final void run() {

        // The navigation bar takes the splashstatus colour before the next screen is started.
        splashActivity.window.setNavigationBarColor(splashActivity.getResources().getColor(R.color.splashstatus));

        // When checkPermission() is false, the user goes to IntroActivity. Otherwise the else
        // branch opens MainActivity. The ad steps after each startActivity call are the same in
        // both branches.
        if (!splashActivity.checkPermission()){

            // The next activity is started before any interstitial is tried, and the splash is
            // finished only after that attempt.
            splashActivity.startActivity(new Intent(splashActivity, IntroActivity.class));

            // Mode 1 tries only mInterstitialAd. It is guarded by a null check alone, while
            // fbinterstitialAd and mMoPubInterstitial also need isAdLoaded() or isReady(). No
            // counter changes in modes 1 to 3.
            if (MyApplication.get_AdsInt() == 1) {
                try {
                    if (splashActivity.mInterstitialAd != null) {
                        splashActivity.mInterstitialAd.show(splashActivity);
                    }
                } catch (Exception e){
                    // A failure while showing is printed and swallowed, so run() still goes on to
                    // finish().
                    e.printStackTrace();
                }
            } else if (MyApplication.get_AdsInt() == 3) {
                // Mode 3 shows fbinterstitialAd only when it exists and isAdLoaded() reports true;
                // otherwise nothing is shown.
                try {
                    if (splashActivity.fbinterstitialAd != null && splashActivity.fbinterstitialAd.isAdLoaded()) {
                        splashActivity.fbinterstitialAd.show();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            } else if (MyApplication.get_AdsInt() == 2) {
                // Mode 2 shows mMoPubInterstitial only when it exists and isReady() reports true.
                try {
                    if (splashActivity.mMoPubInterstitial != null && splashActivity.mMoPubInterstitial.isReady()) {
                        splashActivity.mMoPubInterstitial.show();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            } else if (MyApplication.get_AdsInt() == 4) {
                // Rotate between networks by their per-network show counters
                if (MyApplication.get_Admob_interstitialshowtime() > MyApplication.get_admobIntrestitialShow1()) {
                    // Each source pairs a limit (the …showtime getter) with a counter (the …Show1
                    // getter). Sources are checked in this order: mInterstitialAd,
                    // fbinterstitialAd, mMoPubInterstitial, SdkHelper. The first source whose
                    // limit is above its counter is picked. For example, limits 2, 1, 0, 0 with
                    // counters 2, 0, 0, 0 skip mInterstitialAd and pick fbinterstitialAd, whose
                    // counter then becomes 1.
                    try {
                        if (splashActivity.mInterstitialAd != null) {
                            // The counter rises before show(), and only when the ad object passes
                            // its check. If the picked source is not ready, nothing is shown, its
                            // counter stays put, and later sources are not tried during this run.
                            MyApplication.set_admobIntrestitialShow1(MyApplication.get_admobIntrestitialShow1() + 1);
                            splashActivity.mInterstitialAd.show(splashActivity);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                } else if (MyApplication.get_facebook_interstitialshowtime() > MyApplication.get_fbIntrestitialShow1()) {
                    try {
                        if (splashActivity.fbinterstitialAd != null && splashActivity.fbinterstitialAd.isAdLoaded()) {
                            MyApplication.set_fbIntrestitialShow1(MyApplication.get_fbIntrestitialShow1() + 1);
                            splashActivity.fbinterstitialAd.show();
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                } else if (MyApplication.get_mopub_interstitialshowtime() > MyApplication.get_mobupIntrestitialShow1()) {
                    try {
                        if (splashActivity.mMoPubInterstitial != null && splashActivity.mMoPubInterstitial.isReady()) {
                            MyApplication.set_mobupIntrestitialShow1(MyApplication.get_mobupIntrestitialShow1() + 1);
                            splashActivity.mMoPubInterstitial.show();
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                } else if (MyApplication.get_ironsrc_interstitialshowtime() > MyApplication.get_IronsrcIntrestitialShow1()) {
                    try {
                        // The SdkHelper source needs isInterstitialReady() to be true. Its counter
                        // is bumped before showInterstitial() so the next run sees the new count.
                        if (SdkHelper.isInterstitialReady()){
                            MyApplication.set_IronsrcIntrestitialShow1(MyApplication.get_IronsrcIntrestitialShow1() + 1);
                            SdkHelper.showInterstitial();
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    // This branch runs when no limit is above its counter. Continuing the example,
                    // counters 2, 1, 0, 0 against limits 2, 1, 0, 0 land here. All four counters
                    // are reset to SplashActivity.DEFAULT_VALUE, and the same chain is tried once
                    // more from mInterstitialAd.
                    MyApplication.set_fbIntrestitialShow1(SplashActivity.DEFAULT_VALUE);
                    MyApplication.set_admobIntrestitialShow1(SplashActivity.DEFAULT_VALUE);
                    MyApplication.set_mobupIntrestitialShow1(SplashActivity.DEFAULT_VALUE);
                    MyApplication.set_IronsrcIntrestitialShow1(SplashActivity.DEFAULT_VALUE);
                    // The retry chain has no reset branch of its own, so a run resets at most
                    // once. If no limit is above the reset value, or the picked source is not
                    // ready, this run shows no interstitial.
                    if (MyApplication.get_Admob_interstitialshowtime() > MyApplication.get_admobIntrestitialShow1()) {
                        try {
                            if (splashActivity.mInterstitialAd != null) {
                                // This is the same bump-then-show step as the first pass, now
                                // counting from the reset value.
                                MyApplication.set_admobIntrestitialShow1(MyApplication.get_admobIntrestitialShow1() + 1);
                                splashActivity.mInterstitialAd.show(splashActivity);
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    } else if (MyApplication.get_facebook_interstitialshowtime() > MyApplication.get_fbIntrestitialShow1()) {
                        try {
                            if (splashActivity.fbinterstitialAd != null && splashActivity.fbinterstitialAd.isAdLoaded()) {
                                MyApplication.set_fbIntrestitialShow1(MyApplication.get_fbIntrestitialShow1() + 1);
                                splashActivity.fbinterstitialAd.show();
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    } else if (MyApplication.get_mopub_interstitialshowtime() > MyApplication.get_mobupIntrestitialShow1()) {
                        try {
                            if (splashActivity.mMoPubInterstitial != null && splashActivity.mMoPubInterstitial.isReady()) {
                                MyApplication.set_mobupIntrestitialShow1(MyApplication.get_mobupIntrestitialShow1() + 1);
                                splashActivity.mMoPubInterstitial.show();
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    } else if (MyApplication.get_ironsrc_interstitialshowtime() > MyApplication.get_IronsrcIntrestitialShow1()) {
                        try {
                            if (SdkHelper.isInterstitialReady()){
                                MyApplication.set_IronsrcIntrestitialShow1(MyApplication.get_IronsrcIntrestitialShow1() + 1);
                                SdkHelper.showInterstitial();
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            } else if (MyApplication.get_AdsInt() == 5) {
            } else if (MyApplication.get_AdsInt() == 6) {
                // Mode 6 uses the mediation SDK's interstitial only when it is ready, and keeps no counter.
                if (SdkHelper.isInterstitialReady()){
                    SdkHelper.showInterstitial();
                }
            }

        } else {

            // MainActivity path: the ad selection below matches the IntroActivity branch exactly.
            splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));

            // Both branches read and write the same MyApplication counters, so an ad shown on
            // either path counts toward one shared mode 4 rotation. Any mode value not handled
            // below shows no interstitial.
            if (MyApplication.get_AdsInt() == 1) {
                try {
                    if (splashActivity.mInterstitialAd != null) {
                        splashActivity.mInterstitialAd.show(splashActivity);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            } else if (MyApplication.get_AdsInt() == 3) {
                try {
                    if (splashActivity.fbinterstitialAd != null && splashActivity.fbinterstitialAd.isAdLoaded()) {
                        splashActivity.fbinterstitialAd.show();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            } else if (MyApplication.get_AdsInt() == 2) {
                try {
                    if (splashActivity.mMoPubInterstitial != null && splashActivity.mMoPubInterstitial.isReady()) {
                        splashActivity.mMoPubInterstitial.show();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            } else if (MyApplication.get_AdsInt() == 4) {
                // Rotate between networks by their per-network show counters
                if (MyApplication.get_Admob_interstitialshowtime() > MyApplication.get_admobIntrestitialShow1()) {
                    // As in the IntroActivity branch, the counter is bumped before show() and only
                    // for a non-null mInterstitialAd.
                    try {
                        if (splashActivity.mInterstitialAd != null) {
                            MyApplication.set_admobIntrestitialShow1(MyApplication.get_admobIntrestitialShow1() + 1);
                            splashActivity.mInterstitialAd.show(splashActivity);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                } else if (MyApplication.get_facebook_interstitialshowtime() > MyApplication.get_fbIntrestitialShow1()) {
                    try {
                        if (splashActivity.fbinterstitialAd != null && splashActivity.fbinterstitialAd.isAdLoaded()) {
                            MyApplication.set_fbIntrestitialShow1(MyApplication.get_fbIntrestitialShow1() + 1);
                            splashActivity.fbinterstitialAd.show();
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                } else if (MyApplication.get_mopub_interstitialshowtime() > MyApplication.get_mobupIntrestitialShow1()) {
                    try {
                        if (splashActivity.mMoPubInterstitial != null && splashActivity.mMoPubInterstitial.isReady()) {
                            MyApplication.set_mobupIntrestitialShow1(MyApplication.get_mobupIntrestitialShow1() + 1);
                            splashActivity.mMoPubInterstitial.show();
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                } else if (MyApplication.get_ironsrc_interstitialshowtime() > MyApplication.get_IronsrcIntrestitialShow1()) {
                    try {
                        if (SdkHelper.isInterstitialReady()){
                            MyApplication.set_IronsrcIntrestitialShow1(MyApplication.get_IronsrcIntrestitialShow1() + 1);
                            SdkHelper.showInterstitial();
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    // Once every source is exhausted, all counters go back to DEFAULT_VALUE
                    // together. This lets a full cycle restart from the first source in the order.
                    MyApplication.set_fbIntrestitialShow1(SplashActivity.DEFAULT_VALUE);
                    MyApplication.set_admobIntrestitialShow1(SplashActivity.DEFAULT_VALUE);
                    MyApplication.set_mobupIntrestitialShow1(SplashActivity.DEFAULT_VALUE);
                    MyApplication.set_IronsrcIntrestitialShow1(SplashActivity.DEFAULT_VALUE);
                    if (MyApplication.get_Admob_interstitialshowtime() > MyApplication.get_admobIntrestitialShow1()) {
                        try {
                            if (splashActivity.mInterstitialAd != null) {
                                MyApplication.set_admobIntrestitialShow1(MyApplication.get_admobIntrestitialShow1() + 1);
                                splashActivity.mInterstitialAd.show(splashActivity);
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    } else if (MyApplication.get_facebook_interstitialshowtime() > MyApplication.get_fbIntrestitialShow1()) {
                        try {
                            if (splashActivity.fbinterstitialAd != null && splashActivity.fbinterstitialAd.isAdLoaded()) {
                                MyApplication.set_fbIntrestitialShow1(MyApplication.get_fbIntrestitialShow1() + 1);
                                splashActivity.fbinterstitialAd.show();
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    } else if (MyApplication.get_mopub_interstitialshowtime() > MyApplication.get_mobupIntrestitialShow1()) {
                        try {
                            if (splashActivity.mMoPubInterstitial != null && splashActivity.mMoPubInterstitial.isReady()) {
                                MyApplication.set_mobupIntrestitialShow1(MyApplication.get_mobupIntrestitialShow1() + 1);
                                splashActivity.mMoPubInterstitial.show();
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    } else if (MyApplication.get_ironsrc_interstitialshowtime() > MyApplication.get_IronsrcIntrestitialShow1()) {
                        try {
                            if (SdkHelper.isInterstitialReady()){
                                MyApplication.set_IronsrcIntrestitialShow1(MyApplication.get_IronsrcIntrestitialShow1() + 1);
                                SdkHelper.showInterstitial();
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            } else if (MyApplication.get_AdsInt() == 5) {
            } else if (MyApplication.get_AdsInt() == 6) {
                // Mode 6 asks SdkHelper alone. Unlike the other modes, this call has no try block
                // around it.
                if (SdkHelper.isInterstitialReady()){
                    SdkHelper.showInterstitial();
                }
            }
        }
        // Runs after either branch and any ad attempt, so the splash activity always closes once
        // the next screen has been started.
        splashActivity.finish();
    }

    /**
     * Only stores the activity; all work happens when run() is called.
     */
    public SplashInterstitialTask(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }
}
