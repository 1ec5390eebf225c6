/*
 * Runs the app's home screen. It wires the feature buttons, the navigation drawer, a smiley rating
 * dialog and an exit bottom sheet, and fills two native-ad slots (one on the screen, one inside
 * the exit sheet) plus an interstitial from the network that MyApplication.get_AdsInt() selects.
 * Mode 1 uses AdMob, 2 MoPub, 3 Facebook and 6 the mediation SDK for interstitials, while 4
 * rotates networks by comparing per-network quotas from MyApplication with counters kept in
 * Nativeads and MyApplication. onCreate fixes the order: the layout is set before views are looked
 * up, bottom() builds the exit sheet before ExitNative() fills it, and CheckAppUpdate() creates
 * appUpdateManager before onResume() uses it. Every interstitial dismissal callback calls
 * loadAllInterstial() again, so another ad starts loading once the shown one closes.
 */
package com.dalverix.location.tracker.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import support.mediation.SdkHelper;

import app.listeners.AdsInitializationListener;
import app.listeners.AppUpdateSuccessListener;
import app.listeners.MainCompassClickListener;
import app.listeners.MainContactsClickListener;
import app.listeners.MainDeviceInfoClickListener;
import app.listeners.MainDrawerOpenClickListener;
import app.listeners.MainExitDialogClickListener;
import app.listeners.MainFavouritesClickListener;
import app.listeners.MainIsdClickListener;
import app.listeners.MainLiveLocationClickListener;
import app.listeners.MainLocateClickListener;
import app.listeners.MainNumberInfoClickListener;
import app.listeners.MainRateCloseClickListener;
import app.listeners.MainRateMaybeLaterClickListener;
import app.listeners.MainRateNeverClickListener;
import app.listeners.MainRateShowClickListener;
import app.listeners.MainSmileRatingListener;
import app.listeners.MainSpeedTestClickListener;
import app.listeners.MainStdClickListener;
import app.listeners.MainUpdateComingSoonClickListener;
import app.listeners.UpdateSuccessListener;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.api.MyApplication;
import com.dalverix.location.tracker.api.Nativeads;
import com.dalverix.location.tracker.customclasses.Constants;
import com.dalverix.location.tracker.customclasses.TinyDB;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.hsalf.smilerating.SmileRating;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.privacy.ConsentDialogListener;
import com.mopub.common.privacy.ConsentStatusChangeListener;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import modules.mediation.events.EventData;
import modules.mediation.sdk.AdUnit;
import modules.mediation.sdk.AdvancedInterstitialManager;
import modules.mediation.sdk.AdvancedRewardedVideoManager;
import modules.mediation.sdk.InitManager;
import modules.mediation.sdk.InterstitialManager;
import modules.mediation.sdk.MediationManager;
import modules.mediation.sdk.RewardedVideoManager;
import modules.mediation.sdk.listeners.InterstitialEventsListener;
import modules.mediation.sdk.logger.LogCategory;
import modules.mediation.sdk.logger.LogManager;
import modules.mediation.sdk.logger.LogSettings;
import modules.mediation.sdk.logger.SdkError;
import modules.mediation.sdk.programmatic.interstitial.ProgrammaticInterstitialManager;
import modules.mediation.sdk.reporting.EventsReporter;
import modules.mediation.sdk.utils.ContextProvider;
import modules.mediation.sdk.utils.DeviceInfo;
import modules.push.PushClient;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Extends BaseClass, which supplies the tinyDB field and the setLanguage() and setLocale() methods
 * that onCreate uses before the layout is inflated.
 */
public class MainActivity extends BaseClass {

    /**
     * Root drawer of the layout; onBackPressed closes its START drawer first and only opens the
     * exit sheet when that drawer is already closed.
     */
    public DrawerLayout drawerLayout;
    /**
     * Content of the exit bottom sheet, inflated once in bottom(); the exit-slot ad containers
     * (frame1, fb_frameAds1, mopub_native1) are looked up inside this view rather than in the
     * activity layout.
     */
    public View dialogView;
    /**
     * frameLayout holds the AdMob native ad on the main screen and frameLayout1 the one inside the
     * exit sheet; each is hidden with GONE when its MoPub view takes the slot instead.
     */
    public FrameLayout frameLayout, frameLayout1;
    /**
     * AdMob native ads kept in fields so onDestroy can call destroy() on them when they are
     * non-null.
     */
    public NativeAd myNativeads, nativeAd1;
    /**
     * Facebook native ad created by the most recent FB_Big_Native or FB_exit_Big_Native call; each
     * call replaces the previous instance.
     */
    public com.facebook.ads.NativeAd nativeAdFB;
    public Window window;
    public static final int DEFAULT_STATE = 0;
    /**
     * Exit bottom sheet, built once in bottom() and shown again on each back press while the
     * drawer is closed.
     */
    public BottomSheetDialog dialog1;
    /**
     * Smiley rating view found inside the rate dialog layout; MainSmileRatingListener is attached
     * to it in Listeners().
     */
    public SmileRating smileRating;
    /**
     * Created in CheckAppUpdate() during onCreate. onResume dereferences it without a null check,
     * so that onCreate step must not be removed or moved below a point that can fail.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Rate dialog created in Listeners() but not shown there. The rate listener classes receive
     * this activity, which exposes the dialog through this public field.
     */
    public AlertDialog rate_alertDialog;
    /**
     * AdMob interstitial that has loaded and is ready. It is null before the first load, after a
     * failed load and once the shown ad is dismissed.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Facebook interstitial, replaced by a new instance on every FB_Interstitial call.
     */
    public InterstitialAd fbinterstitialAd;
    /**
     * MoPub views for the main screen and the exit sheet. Both start GONE and become visible only
     * when MoPub is chosen for that slot.
     */
    public MoPubView mopub_native, moPubView_native_exit;
    /**
     * Created on the first Mobup_Interstitial call and reused for later loads; onDestroy destroys
     * it and sets it back to null.
     */
    public MoPubInterstitial mMoPubInterstitial;
    /**
     * MoPub consent manager. The consent callbacks check it for null because
     * getPersonalInformationManager may not return one.
     */
    public PersonalInfoManager mPersonalInfoManager;

    @SuppressLint("WrongConstant")
    @Override
    public void onResume() {
        super.onResume();
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateSuccessListener(this));
    }

    @SuppressLint("ResourceType")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a non-OK result for request code 1010 is reported. OK results and every other
        // request code pass silently, and the Snackbar is anchored to the window's root content
        // view.
        if (requestCode == 1010 && resultCode != RESULT_OK) {
            View view = findViewById(android.R.id.content);
            Snackbar.make(view, "Installation Failed!", Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // tinyDB must exist before setLanguage() and the Constants.LangName lookup below, which
        // both read stored preferences through it.
        tinyDB = new TinyDB(getApplicationContext());
        setLanguage();
        // The locale is built from the language name stored under Constants.LangName, so the
        // stored value decides which resources the layout below is inflated with.
        setLocale(new Locale(tinyDB.getString(Constants.LangName)));
        // The layout must be set before bottom(), initialWork() and Listeners() call findViewById,
        // or those lookups return null.
        setContentView(R.layout.activity_main);

        // Removing the window background leaves all drawing to the inflated layout.
        getWindow().setBackgroundDrawable(null);

        // Order matters here: initialWork() and bottom() find the views that AllNative() and
        // ExitNative() later fill, and CheckAppUpdate() sets the appUpdateManager that onResume()
        // relies on.
        analystic();
        bottom();
        initialWork();
        Listeners();
        CheckAppUpdate();
        MobupInitialize();
        IronsorceInitialization();
        loadAllInterstial();

        AllNative(); //native ads on Main Activity
        ExitNative(); //native ads on dialogue box
    }

    /*
    Initializes the mediation SDK with the app key, then resumes it for this activity
     */
    private void IronsorceInitialization() {
        // SdkHelper is given this activity first. The device user id is then read from the manager
        // and set back on it as the user id before init starts.
        SdkHelper.setupActivity(this);
        String userId = MediationManager.Holder.INSTANCE.getDeviceUserId(this);
        MediationManager.Holder.INSTANCE.setUserId(userId, true);
        // The app key comes from the getter named for the banner id and is checked below for
        // presence, length and characters before it is stored.
        String appKey = MyApplication.get_ironsrc_banner_Id();
        MediationManager manager = MediationManager.Holder.INSTANCE;
        LogSettings.Tag apiTag = LogSettings.Tag.API;
        // All init steps run while holding the manager's lock, so two callers cannot both pass the
        // canInit check and start init at the same time.
        synchronized (manager) {
            LogCategory.INTERNAL.verbose("");
            AtomicBoolean canInit = manager.canInit;
            // compareAndSet(true, false) lets only the first caller through while canInit is true.
            // A later call, or a null canInit, goes to the warning in the final else branch and
            // skips init.
            if (canInit != null && canInit.compareAndSet(true, false)) {
                manager.lastInitResult = null;
                // Only the first four AdUnit constants are registered. AdUnit must declare at
                // least four values or this loop throws ArrayIndexOutOfBoundsException.
                AdUnit[] units = AdUnit.values();
                for (int i = 0; i < 4; i++) {
                    manager.adUnits.add(units[i]);
                }
                // These flags record that init has begun with every ad unit requested;
                // lastInitResult was cleared just above so no earlier outcome is reused.
                manager.initStarted = true;
                manager.allAdUnitsRequested = true;
                manager.logger.log(apiTag, "init(appKey:" + appKey + ")", 1);
                // ContextProvider is filled with this activity and, when available, the
                // application context before anything below asks it for a context.
                ContextProvider provider = ContextProvider.getInstance();
                provider.currentActivity = this;
                Context applicationContext = getApplicationContext();
                if (applicationContext != null) {
                    provider.applicationContext = applicationContext;
                }
                DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
                // The default WebView user agent is read with the provider's context and saved on
                // DeviceInfo. Any exception there is swallowed so init goes on without it.
                Context context = ContextProvider.getInstance().getContext();
                if (context != null) {
                    try {
                        deviceInfo.saveUserAgent(context, deviceInfo.userAgent = WebSettings.getDefaultUserAgent(context));
                    } catch (Exception ignored) {
                    }
                }

                // The app key must be 5-10 latin letters or digits
                SdkError initError;
                // Examples: "abc12" passes both checks; "ab1" fails the length check; "ab_c12" has
                // length 6 but fails the letters-and-digits pattern, so initError carries the
                // character rule.
                boolean validKey;
                if (appKey != null) {
                    String reason;
                    if (manager.isLengthValid(appKey, 5, 10)) {
                        if (appKey.matches("^[a-zA-Z0-9]*$")) {
                            validKey = true;
                            initError = null;
                        } else {
                            reason = "should contain only english characters and numbers";
                            initError = SdkHelper.buildInvalidParamError("appKey", appKey, reason);
                            validKey = false;
                        }
                    } else {
                        reason = "length should be between 5-10 characters";
                        initError = SdkHelper.buildInvalidParamError("appKey", appKey, reason);
                        validKey = false;
                    }
                } else {
                    // A null key gets a fixed missing-key error instead of a parameter error built
                    // by SdkHelper.
                    initError = new SdkError(506, "Init Fail - appKey is missing");
                    validKey = false;
                }
                // Only a key that passed both checks is stored. An invalid key leaves
                // manager.appKey as it was before this call.
                if (validKey) {
                    manager.appKey = appKey;
                }
                manager.prepareInit();
                manager.setActivity(this);
                // With no stored key, init is marked failed and the registered units hear that
                // nothing is available. Rewarded video is told with a null error and offerwall
                // with initError, which is non-null here because a valid key would have been
                // stored.
                if (manager.appKey == null) {
                    InitManager.getInstance().setInitStatus(InitManager.Status.INIT_FAILED);
                    if (manager.adUnits.contains(AdUnit.REWARDED_VIDEO)) {
                        manager.listenersWrapper.onRewardedVideoAvailability(false, null);
                    }
                    if (manager.adUnits.contains(AdUnit.OFFERWALL)) {
                        manager.listenersWrapper.onOfferwallAvailability(false, initError);
                    }
                    LogManager.getInstance().log(apiTag, initError.toString(), 1);
                } else {
                    // The init event is sent once per manager because sendInitEvent is cleared
                    // afterwards. sessionDepth is pre-incremented, so a first event starting from
                    // 0 reports depth 1.
                    if (manager.sendInitEvent) {
                        JSONObject properties = DeviceInfo.getGeneralProperties(false);
                        try {
                            String androidxInfo = ",androidx=" + DeviceInfo.getAndroidxInfo();
                            manager.prepareSessionInfo();
                            properties.put("ext1", "appLanguage=Kotlin" + SdkHelper.getPluginInfo() + androidxInfo);
                            properties.put("sessionDepth", ++manager.sessionDepth);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        EventData event = new EventData(14, properties);
                        EventsReporter.getInstance().log(event);
                        manager.sendInitEvent = false;
                    }
                    // The interstitial manager is added as an init listener only when INTERSTITIAL
                    // is among the registered units.
                    if (manager.adUnits.contains(AdUnit.INTERSTITIAL)) {
                        InitManager.getInstance().addListener(manager.interstitialManager);
                    }
                    // All listeners are added before init(...) starts, so each of them can receive
                    // the init outcome.
                    InitManager.getInstance().addListener(manager);
                    InitManager.getInstance().addListener(manager.initObserver);
                    InitManager.getInstance().init(this, appKey, manager.initConfig);
                }
            } else {
                // Reached when canInit was already consumed or is null. Only this warning is
                // logged, and the method goes on to the foreground step below.
                manager.logger.log(apiTag, "Multiple calls to init without ad units are not allowed", 3);
            }
        }

        // Mark the SDK as running in the foreground for this activity
        MediationManager.Holder.INSTANCE.getDeviceUserId(this);
        // This part runs on every call, even when init was skipped. Exactly one interstitial
        // manager is told it is in the foreground: the programmatic one when both advanced flags
        // are set, the advanced one when only useAdvancedInterstitial is set, otherwise the plain
        // one; a null manager is skipped.
        MediationManager resumed = MediationManager.Holder.INSTANCE;
        resumed.currentActivity = this;
        resumed.inForeground = Boolean.TRUE;
        if (resumed.useAdvancedInterstitial) {
            if (resumed.useProgrammaticInterstitial) {
                ProgrammaticInterstitialManager programmaticManager = resumed.programmaticInterstitialManager;
                if (programmaticManager != null) {
                    programmaticManager.setForeground(true);
                }
            } else {
                AdvancedInterstitialManager advancedManager = resumed.advancedInterstitialManager;
                if (advancedManager != null) {
                    advancedManager.setForeground(true);
                }
            }
        } else {
            InterstitialManager interstitialManager = resumed.interstitialManager;
            if (interstitialManager != null) {
                interstitialManager.setForeground(true);
            }
        }
        // Rewarded video follows the same choice through useAdvancedRewardedVideo, and these
        // managers also receive this activity.
        if (resumed.useAdvancedRewardedVideo) {
            AdvancedRewardedVideoManager advancedRewardedManager = resumed.advancedRewardedVideoManager;
            if (advancedRewardedManager != null) {
                advancedRewardedManager.setForeground(this, true);
            }
        } else {
            RewardedVideoManager rewardedManager = resumed.rewardedVideoManager;
            if (rewardedManager != null) {
                rewardedManager.setForeground(this, true);
            }
        }
    }

    /*
    Analytical code here, which is used for crash detection
     */
    public void analystic() {
        // The window is kept in a field. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the
        // status and navigation bar colors set here to take effect.
        window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.BLACK);


        // Mobile Ads initialization starts here, before any AdMob request from AllNative or
        // loadAllInterstial; AdsInitializationListener.INSTANCE receives the completion callback.
        MobileAds.initialize(this, AdsInitializationListener.INSTANCE);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Crashlytics and Analytics are started through their getInstance calls; the returned
        // objects are not kept.
        FirebaseCrashlytics.getInstance();
        FirebaseAnalytics.getInstance(this);
        // The push client is initialized with this context first and then given its app id from
        // the string resources.
        PushClient.initialize(this);
        PushClient.setAppId(getResources().getString(R.string.onesignal));


        window.setNavigationBarColor(Color.BLACK);
    }


    /*
     assigning and Initialization of the components
     */
    private void initialWork() {
        // These lookups need setContentView to have run. mopub_native starts hidden and is made
        // visible only by Mobup_big_native.
        drawerLayout = findViewById(R.id.drawer_layout_id);
        frameLayout = findViewById(R.id.frame);

        mopub_native = findViewById(R.id.mopub_native);
        mopub_native.setVisibility(View.GONE);

    }

    /*
     all Listeners which are used on activity are initialized here
     */
    @SuppressLint("WrongConstant")
    private void Listeners() {
        // The rate dialog is built once around the inflated smily_layout. Its buttons must be
        // looked up on rateDialogView, because they are not part of the activity layout.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View rateDialogView = inflater.inflate(R.layout.smily_layout, null);
        alertDialogBuilder.setView(rateDialogView);
        rate_alertDialog = alertDialogBuilder.create();
        // The dialog window background is made transparent so only the inflated layout is drawn.
        rate_alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        smileRating = rateDialogView.findViewById(R.id.ratingView);
        // upadtever and rateapp are found in the activity layout, while the three buttons below
        // them belong to the rate dialog's own view.
        findViewById(R.id.upadtever).setOnClickListener(new MainUpdateComingSoonClickListener(this));
        findViewById(R.id.rateapp).setOnClickListener(new MainRateShowClickListener(this));
        rateDialogView.findViewById(R.id.btn_may_be_later).setOnClickListener(new MainRateMaybeLaterClickListener(this));
        rateDialogView.findViewById(R.id.btn_never).setOnClickListener(new MainRateNeverClickListener(this));
        rateDialogView.findViewById(R.id.close).setOnClickListener(new MainRateCloseClickListener(this));
        smileRating.setOnSmileySelectionListener(new MainSmileRatingListener(this));

        // Each feature button gets its own listener class constructed with this activity.
        findViewById(R.id.btnLocate).setOnClickListener(new MainLocateClickListener(this));
        findViewById(R.id.drawer).setOnClickListener(new MainDrawerOpenClickListener(this));
        findViewById(R.id.btnCompass).setOnClickListener(new MainCompassClickListener(this));
        findViewById(R.id.btnNmbrInfo).setOnClickListener(new MainNumberInfoClickListener(this));
        findViewById(R.id.btnContactList).setOnClickListener(new MainContactsClickListener(this));
        findViewById(R.id.btnFav).setOnClickListener(new MainFavouritesClickListener(this));
        findViewById(R.id.btnISD).setOnClickListener(new MainIsdClickListener(this));
        findViewById(R.id.btnliveloc).setOnClickListener(new MainLiveLocationClickListener(this));
        findViewById(R.id.phoneinfo).setOnClickListener(new MainDeviceInfoClickListener(this));
        findViewById(R.id.btnSTD).setOnClickListener(new MainStdClickListener(this));
        findViewById(R.id.btnSpeedTest).setOnClickListener(new MainSpeedTestClickListener(this));
    }

    /*
        Builds the exit bottom sheet dialog with its native ad containers and the exit button
         */
    public void bottom() {
        // The exit sheet is built once. Its containers are kept in fields so that ExitNative(),
        // which runs later in onCreate, and the ad callbacks can fill them.
        dialogView = getLayoutInflater().inflate(R.layout.exitdialog, null);
        frameLayout1 = dialogView.findViewById(R.id.frame1);
        moPubView_native_exit = dialogView.findViewById(R.id.mopub_native1);
        moPubView_native_exit.setVisibility(View.GONE);

        dialog1 = new BottomSheetDialog(MainActivity.this);
        dialog1.setContentView(dialogView);

        // The exit button inside the sheet is handled by MainExitDialogClickListener, which is
        // given this activity.
        dialogView.findViewById(R.id.tv_Exit).
                setOnClickListener(new MainExitDialogClickListener(MainActivity.this));

    }





    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. With the drawer closed it opens the exit sheet, and
        // super.onBackPressed() is never called here, so back does not finish the activity
        // directly.
        boolean isDrawerOpen = drawerLayout.isDrawerOpen(GravityCompat.START);

        if (isDrawerOpen) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            dialog1.show();
            dialog1.setContentView(dialogView);
        }
    }

    /*
     below is the code of Admob Ads
     */
    private void Admob_big_native() {

        // Requests one AdMob native ad for the main-screen slot. A failed load is only passed to
        // the superclass, so nothing else fills the slot after a failure.
        AdLoader.Builder builder = new AdLoader.Builder(MainActivity.this, MyApplication.get_Admob_native_Id());

        AdLoader adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd nativeAdd) {
                try {
                    // Kept in a field so onDestroy can destroy it.
                    myNativeads = nativeAdd;
                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                            .inflate(R.layout.unifiednativead, null);
                    populateUnifiedNativeAdView(nativeAdd, adView);
                    // The AdMob frame is shown and the MoPub view hidden so only one network
                    // occupies the slot; removeAllViews stops a second load from stacking ad
                    // views.
                    frameLayout.setVisibility(View.VISIBLE);
                    mopub_native.setVisibility(View.GONE);

                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                    // In rotation mode the counter rises only after a successful load, so a failed
                    // request does not use up AdMob's share in AllNative.
                    if (MyApplication.get_AdsInt() == 4) {
                        Nativeads.set_admobbignativshow(Nativeads.get_admobbignativshow() + 1);
                    }
                } catch (Exception e) {
                    // Any exception while inflating or filling the ad view is printed and
                    // swallowed.
                    e.printStackTrace();
                }
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void Admob_exit_big_native() {
        // Same flow as Admob_big_native, but the ad goes into frameLayout1 in the exit sheet and
        // raises the separate counter that ExitNative() reads.
        AdLoader.Builder builder = new AdLoader.Builder(this, MyApplication.get_Admob_native_Id());

        AdLoader adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAdd) {
                try {
                    myNativeads = nativeAdd;
                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                            .inflate(R.layout.unifiednativead, null);
                    populateUnifiedNativeAdView(nativeAdd, adView);


                    frameLayout1.setVisibility(View.VISIBLE);
                    moPubView_native_exit.setVisibility(View.GONE);

                    frameLayout1.removeAllViews();

                    frameLayout1.addView(adView);
                    if (MyApplication.get_AdsInt() == 4) {
                        Nativeads.set_admobbignativshow1(Nativeads.get_admobbignativshow1() + 1);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        }).build();

// Load the native ad.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Runs once from onCreate, where AppUpdateSuccessListener receives the first update info;
     * onResume later queries again through UpdateSuccessListener.
     */
    @SuppressLint("WrongConstant")
    private void CheckAppUpdate() {
        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        // Requests the current update info.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateSuccessListener(this));
    }

    /**
     * Populates a {@link NativeAdView} object with data from a given
     * {@link NativeAd}.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView   the view to be populated
     */
    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // unifiednativead must hold ad_headline, ad_body and ad_call_to_action as TextViews and
        // ad_app_icon as an ImageView, since the casts below depend on it. The headline is set
        // without a null check.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        // Set the headline text.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            // A missing body or call to action is made INVISIBLE, keeping its space in the layout,
            // whereas a missing icon becomes GONE and collapses.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
    }

    /*
    below is the code for the Facebook Ads
     */
    private void FB_Big_Native() {
        // Requests a Facebook native ad for the main slot. On error it falls back to
        // Admob_big_native, so a failed Facebook request in mode 3 can still fill frameLayout from
        // AdMob.
        nativeAdFB = new com.facebook.ads.NativeAd(this, MyApplication.get_facebook_native_Id());

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Admob_big_native();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes()
                        .setBackgroundColor(Color.BLACK)
                        .setTitleTextColor(Color.WHITE)
                        .setDescriptionTextColor(Color.LTGRAY)
                        .setButtonColor(Color.WHITE)
                        .setButtonTextColor(Color.BLACK);

                // Render the ad that actually loaded; the shared field may already hold another ad.
                View adView = com.facebook.ads.NativeAdView.render(MainActivity.this, (com.facebook.ads.NativeAd) ad, nativeAdViewAttributes);

                // Facebook ads go into the fb_frameAds container rather than frameLayout; the
                // MoPub view is hidden so it does not also take space.
                LinearLayout nativeAdContainer = findViewById(R.id.fb_frameAds);

                mopub_native.setVisibility(View.GONE);


                // Height is set in pixels from the screen height: a 2340-pixel screen gets 750 and
                // a 1280-pixel screen gets 550; exactly 1450 also gets 550 because the test is
                // strict.
                nativeAdContainer.addView(adView,
                        getScreenHeight() > 1450 ? new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 750)
                                : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 550)

                );
                // As with AdMob, the rotation counter rises only after the ad has loaded.
                if (MyApplication.get_AdsInt() == 4) {
                    Nativeads.set_fbbignativshow(Nativeads.get_fbbignativshow() + 1);
                }

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeAdFB.buildLoadAdConfig().withAdListener(nativeAdListener).build();
        nativeAdFB.loadAd(loadAdConfig);

    }


    private void FB_exit_Big_Native() {
        // Exit-sheet twin of FB_Big_Native. Its container is found inside dialogView, and an error
        // falls back to Admob_exit_big_native.
        nativeAdFB = new com.facebook.ads.NativeAd(this, MyApplication.get_facebook_native_Id());

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Admob_exit_big_native();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes()
                        .setBackgroundColor(Color.BLACK)
                        .setTitleTextColor(Color.WHITE)
                        .setDescriptionTextColor(Color.LTGRAY)
                        .setButtonColor(Color.WHITE)
                        .setButtonTextColor(Color.BLACK);

                // Render the ad that actually loaded; the shared field may already hold another ad.
                View adView = com.facebook.ads.NativeAdView.render(MainActivity.this, (com.facebook.ads.NativeAd) ad, nativeAdViewAttributes);

                LinearLayout nativeAdContainer = dialogView.findViewById(R.id.fb_frameAds1);

                moPubView_native_exit.setVisibility(View.GONE);


                nativeAdContainer.addView(adView,
                        getScreenHeight() > 1450 ? new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 750)
                                : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 550)

                );
                // Raises the exit-slot Facebook counter that ExitNative() compares against the
                // shared Facebook quota.
                if (MyApplication.get_AdsInt() == 4) {
                    Nativeads.set_fbbignativshow1(Nativeads.get_fbbignativshow1() + 1);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeAdFB.buildLoadAdConfig().withAdListener(nativeAdListener).build();
        nativeAdFB.loadAd(loadAdConfig);
    }

    //screen height in pixels, used to size the Facebook native ads
    private int getScreenHeight() {
        // Reads the default display's metrics into a fresh DisplayMetrics and returns its height
        // in pixels, which the Facebook loaders compare with 1450.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /*
    below is the code of mopub Ads to initiate
     */
    private void MobupInitialize() {
        // Location shared with MoPub is truncated to 4 decimal digits; both settings are applied
        // before the SDK is initialized.
        MoPub.setLocationAwareness(MoPub.LocationAwareness.TRUNCATED);
        MoPub.setLocationPrecision(4);
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(getResources().getString(R.string.mobup_unitid))
                .build();
        // initSdkListener() runs once MoPub finishes initializing and may start the consent flow.
        MoPub.initializeSdk(MainActivity.this,
                sdkConfiguration, initSdkListener());
        // The consent manager is fetched right after the init call and subscribed to consent
        // changes, so either SDK init or a status change can load the consent dialog.
        mPersonalInfoManager = MoPub.getPersonalInformationManager();

        if (mPersonalInfoManager != null) {
            mPersonalInfoManager.subscribeConsentStatusChangeListener(initConsentChangeListener());
        }
    }

    private SdkInitializationListener initSdkListener() {
        // The dialog is loaded only when shouldShowConsentDialog() says so, and
        // initDialogLoadListener shows it once loading completes.
        return () -> {
            /* MoPub SDK initialized.
               Load the consent dialog if it should be shown. */
            if (mPersonalInfoManager != null && mPersonalInfoManager.shouldShowConsentDialog()) {
                mPersonalInfoManager.loadConsentDialog(initDialogLoadListener());
            }
        };
    }

    private ConsentStatusChangeListener initConsentChangeListener() {
        // The old status, new status and personal-information flag are ignored; only
        // shouldShowConsentDialog() decides whether the dialog is loaded.
        return (oldConsentStatus, newConsentStatus, canCollectPersonalInformation) -> {
            /* Load the consent dialog if it should be shown. */
            if (mPersonalInfoManager != null && mPersonalInfoManager.shouldShowConsentDialog()) {
                mPersonalInfoManager.loadConsentDialog(initDialogLoadListener());
            }
        };
    }

    private ConsentDialogListener initDialogLoadListener() {
        return new ConsentDialogListener() {
            @Override
            public void onConsentDialogLoaded() {
                // Show the consent dialog.
                if (mPersonalInfoManager != null) {
                    mPersonalInfoManager.showConsentDialog();
                }
            }

            // A failed dialog load is ignored. In this class the dialog is tried again only on the
            // next consent status change.
            @Override
            public void onConsentDialogLoadFailed(MoPubErrorCode moPubErrorCode) {
                // Consent dialog failed to load.

            }
        };
    }

    /**
     * Configures and starts a request on the main-screen MoPubView; the banner callbacks set in
     * Mobup_big_native receive the result.
     */
    private void loadMoPubView(String adUnitId, String keywords, String userDataKeywords) {
        mopub_native.setAdUnitId(adUnitId); // Set the Ad Unit ID for the ad to be shown in this instance on the MoPubView
        mopub_native.setKeywords(keywords);
        mopub_native.setUserDataKeywords(userDataKeywords);

        mopub_native.loadAd();
    }

    private void Mobup_big_native() {
        // The slot is switched to MoPub before loading: the AdMob frame is hidden and the MoPub
        // view shown, so its space appears even before an ad arrives.
        frameLayout.setVisibility(View.GONE);
        mopub_native.setVisibility(View.VISIBLE);

        // Unlike AdMob and Facebook, the MoPub counter rises when the request is made, not when an
        // ad loads.
        if (MyApplication.get_AdsInt() == 4) {
            Nativeads.set_Mobupbignativshow(Nativeads.get_Mobupbignativshow() + 1);
        }

        // The cast requires mopub_native's parent to be a LinearLayout. Width and height come from
        // the mrect dimensions, converted to whole pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mopub_native.getLayoutParams();
        layoutParams.width = (int) getResources().getDimension(R.dimen.mrect_width);
        layoutParams.height = (int) getResources().getDimension(R.dimen.mrect_height);
        mopub_native.setLayoutParams(layoutParams);

        // Every callback is empty, so a failed MoPub load leaves the view shown and no other
        // network is tried.
        mopub_native.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView moPubView) {
            }

            @Override
            public void onBannerFailed(MoPubView moPubView, MoPubErrorCode errorCode) {
            }

            @Override
            public void onBannerClicked(MoPubView moPubView) {
            }

            @Override
            public void onBannerExpanded(MoPubView moPubView) {
            }

            @Override
            public void onBannerCollapsed(MoPubView moPubView) {
            }
        });

        loadMoPubView(MyApplication.get_mopub_native_Id(), null, null);
    }

    /**
     * Exit-sheet twin of Mobup_big_native: it hides frameLayout1, shows moPubView_native_exit,
     * raises the exit MoPub counter and loads through loadMoPubView1.
     */
    private void Mobup_exit_big_native() {
        frameLayout1.setVisibility(View.GONE);
        moPubView_native_exit.setVisibility(View.VISIBLE);
        if (MyApplication.get_AdsInt() == 4) {
            Nativeads.set_Mobupbignativshow1(Nativeads.get_Mobupbignativshow1() + 1);
        }

        // The same LinearLayout parent requirement and mrect sizing apply to the exit-sheet MoPub
        // view.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) moPubView_native_exit.getLayoutParams();
        layoutParams.width = (int) getResources().getDimension(R.dimen.mrect_width);
        layoutParams.height = (int) getResources().getDimension(R.dimen.mrect_height);
        moPubView_native_exit.setLayoutParams(layoutParams);

        moPubView_native_exit.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView moPubView) {
            }

            @Override
            public void onBannerFailed(MoPubView moPubView, MoPubErrorCode errorCode) {
            }

            @Override
            public void onBannerClicked(MoPubView moPubView) {
            }

            @Override
            public void onBannerExpanded(MoPubView moPubView) {
            }

            @Override
            public void onBannerCollapsed(MoPubView moPubView) {
            }
        });

        loadMoPubView1(MyApplication.get_mopub_native_Id(), null, null);
    }

    /**
     * Same steps as loadMoPubView but on the exit-sheet MoPub view.
     */
    private void loadMoPubView1(String adUnitId, String keywords, String userDataKeywords) {
        moPubView_native_exit.setAdUnitId(adUnitId); // Set the Ad Unit ID for the ad to be shown in this activity

        moPubView_native_exit.setKeywords(keywords);
        moPubView_native_exit.setUserDataKeywords(userDataKeywords);

        moPubView_native_exit.loadAd();

    }

    /*
    below is the code of mopub interstitial
     */
    private void Mobup_Interstitial() {

        // The interstitial and its listener are created on the first call only. Later calls reuse
        // the same object and simply load again.
        if (mMoPubInterstitial == null) {
            mMoPubInterstitial = new MoPubInterstitial(this, MyApplication.get_mopub_interstitial_Id());
            mMoPubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                @Override
                public void onInterstitialLoaded(MoPubInterstitial mMoPubInterstitial) {

                }

                @Override
                public void onInterstitialFailed(MoPubInterstitial mMoPubInterstitial, MoPubErrorCode errorCode) {

                }

                @Override
                public void onInterstitialShown(MoPubInterstitial mMoPubInterstitial) {

                }

                @Override
                public void onInterstitialClicked(MoPubInterstitial mMoPubInterstitial) {

                }

                @Override
                public void onInterstitialDismissed(MoPubInterstitial mMoPubInterstitial) {
                    // Dismissal triggers loadAllInterstial(), which may pick another network in
                    // rotation mode.
                    loadAllInterstial();
                }
            });
        }
        // Keywords are cleared before each load, so no targeting from an earlier request carries
        // over.
        mMoPubInterstitial.setKeywords(null);
        mMoPubInterstitial.setUserDataKeywords(null);
        mMoPubInterstitial.load();
    }

    public void Ironsrc_Interstitial() {
        // Starts a load through SdkHelper and then passes a new listener whose close callback runs
        // loadAllInterstial(); every call passes a fresh listener.
        SdkHelper.loadInterstitial();
        // reload another interstitial once the shown one is closed
        SdkHelper.setInterstitialListener(new InterstitialEventsListener() {
            @Override
            public void onInterstitialAdReady() {

            }

            @Override
            public void onInterstitialAdLoadFailed(SdkError error) {
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                loadAllInterstial();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(SdkError error) {

            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
    }


    public void admob_Interstitial() {

        // Each call loads a new AdMob interstitial. The loaded ad is kept in mInterstitialAd until
        // it is dismissed or a later load fails.
        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, MyApplication.get_Admob_interstitial_Id(), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        // The dismissal callback clears the field before reloading, so a shown ad
                        // is never offered again.
                        mInterstitialAd = interstitialAd;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                mInterstitialAd = null;
                                loadAllInterstial();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves no ready ad, so code that reads mInterstitialAd
                        // sees null.
                        mInterstitialAd = null;
                    }
                });
    }

    public void FB_Interstitial() {
        // A new Facebook interstitial is built on every call. Only dismissal triggers a reload;
        // load errors are ignored.
        fbinterstitialAd = new InterstitialAd(this, MyApplication.get_facebook_interstitial_Id());
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                loadAllInterstial();
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        fbinterstitialAd.loadAd(
                fbinterstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    // Activity Destroyed
    @Override
    public void onDestroy() {

        // Only the AdMob native ads and the MoPub interstitial are released here. Setting
        // mMoPubInterstitial to null means a later Mobup_Interstitial call builds a new one.
        super.onDestroy();
        if (myNativeads != null) {
            myNativeads.destroy();
        }

        if (nativeAd1 != null) {
            nativeAd1.destroy();
        }

        if (mMoPubInterstitial != null) {
            mMoPubInterstitial.destroy();
            mMoPubInterstitial = null;
        }
    }

    /*
     all the ads depends upon the ads Id are  loaded here
     */
    public void loadAllInterstial() {

        // Picks one network from get_AdsInt(). A network whose id is empty is skipped without
        // trying another, and this runs both from onCreate and from every dismissal callback.
        if (MyApplication.get_AdsInt() == 1) {
            if (MyApplication.get_Admob_interstitial_Id().equals("")) {

            } else {
                admob_Interstitial();
            }
        } else if (MyApplication.get_AdsInt() == 2) {
            if (MyApplication.get_mopub_interstitial_Id().equals("")) {

            } else {
                Mobup_Interstitial();
            }
        } else if (MyApplication.get_AdsInt() == 3) {
            if (MyApplication.get_facebook_interstitial_Id().equals("")) {

            } else {
                FB_Interstitial();
            }
        } else if (MyApplication.get_AdsInt() == 4) {
            // Rotation walks AdMob, Facebook, MoPub, then the mediation SDK, picking the first
            // whose quota exceeds its counter. Example: quotas 2, 1, 0, 0 with counters 0, 0 picks
            // AdMob; counters 2, 0 pick Facebook. This class only reads and resets these counters.
            if (MyApplication.get_Admob_interstitialshowtime() > MyApplication.get_admobIntrestitialShow()) {
                if (MyApplication.get_Admob_interstitial_Id().equals("")) {

                } else {
                    admob_Interstitial();
                }
            } else if (MyApplication.get_facebook_interstitialshowtime() > MyApplication.get_fbIntrestitialShow()) {
                if (MyApplication.get_facebook_interstitial_Id().equals("")) {

                } else {
                    FB_Interstitial();
                }
            } else if (MyApplication.get_mopub_interstitialshowtime() > MyApplication.get_mobupIntrestitialShow()) {
                if (MyApplication.get_mopub_interstitial_Id().equals("")) {

                } else {
                    Mobup_Interstitial();
                }
            } else if (MyApplication.get_ironsrc_interstitialshowtime() > MyApplication.get_IronsrcIntrestitialShow()) {
                if (MyApplication.get_ironsrc_interstitial_Id().equals("")) {

                } else {
                    Ironsrc_Interstitial();
                }
            } else {
                // All quotas are used up, so the counters go back to zero and the same order is
                // tried once more. If every quota is zero, nothing is loaded.
                MyApplication.set_fbIntrestitialShow(0);
                MyApplication.set_admobIntrestitialShow(0);
                MyApplication.set_mobupIntrestitialShow(0);
                MyApplication.set_IronsrcIntrestitialShow(0);
                if (MyApplication.get_Admob_interstitialshowtime() > MyApplication.get_admobIntrestitialShow()) {
                    if (MyApplication.get_Admob_interstitial_Id().equals("")) {

                    } else {
                        admob_Interstitial();
                    }
                } else if (MyApplication.get_facebook_interstitialshowtime() > MyApplication.get_fbIntrestitialShow()) {
                    if (MyApplication.get_facebook_interstitial_Id().equals("")) {

                    } else {
                        FB_Interstitial();
                    }
                } else if (MyApplication.get_mopub_interstitialshowtime() > MyApplication.get_mobupIntrestitialShow()) {
                    if (MyApplication.get_mopub_interstitial_Id().equals("")) {

                    } else {
                        Mobup_Interstitial();
                    }
                } else if (MyApplication.get_ironsrc_interstitialshowtime() > MyApplication.get_IronsrcIntrestitialShow()) {
                    if (MyApplication.get_ironsrc_interstitial_Id().equals("")) {

                    } else {
                        Ironsrc_Interstitial();
                    }
                }
            }
        } else if (MyApplication.get_AdsInt() == 6) {
            // Mode 6 loads only through the mediation SDK, and mode 5 loads no interstitial at
            // all.
            if (MyApplication.get_ironsrc_interstitial_Id().equals("")) {

            } else {
                Ironsrc_Interstitial();
            }
        } else if (MyApplication.get_AdsInt() == 5) {

        }
    }

    public void AllNative() {
        // Chooses the main-screen native network; get_AdsInt() values other than 1 to 4 load none.
        // An empty id skips the load without falling back to another network.
        if (MyApplication.get_AdsInt() == 1) {
            if (MyApplication.get_Admob_native_Id().equals("")) {

            } else {
                Admob_big_native();
            }
        } else if (MyApplication.get_AdsInt() == 2) {
            if (MyApplication.get_mopub_native_Id().equals("")) {

            } else {
                Mobup_big_native();
            }
        } else if (MyApplication.get_AdsInt() == 3) {
            if (MyApplication.get_facebook_native_Id().equals("")) {

            } else {
                FB_Big_Native();
            }
        } else if (MyApplication.get_AdsInt() == 4) {
            // Rotation compares quotas with Nativeads counters that the loaders raise. Example:
            // with quotas AdMob 3, Facebook 1, MoPub 1, zero counters and every load succeeding,
            // the first three calls use AdMob, the fourth Facebook and the fifth MoPub.
            if (MyApplication.get_Admob_nativeshowtime() > Nativeads.get_admobbignativshow()) {
                if (MyApplication.get_Admob_native_Id().equals("")) {

                } else {
                    Admob_big_native();
                }
            } else if (MyApplication.get_facebook_nativeshowtime() > Nativeads.get_fbbignativshow()) {
                if (MyApplication.get_facebook_native_Id().equals("")) {

                } else {
                    FB_Big_Native();
                }
            } else if (MyApplication.get_mopub_nativeshowtime() > Nativeads.get_Mobupbignativshow()) {
                if (MyApplication.get_mopub_native_Id().equals("")) {

                } else {
                    Mobup_big_native();
                }
            } else {
                // A sixth call in that example finds every quota met, resets all three counters
                // and starts again with AdMob. If all quotas are zero, nothing loads.
                Nativeads.set_admobbignativshow(0);
                Nativeads.set_fbbignativshow(0);
                Nativeads.set_Mobupbignativshow(0);
                if (MyApplication.get_Admob_nativeshowtime() > Nativeads.get_admobbignativshow()) {
                    if (MyApplication.get_Admob_native_Id().equals("")) {

                    } else {
                        Admob_big_native();
                    }
                } else if (MyApplication.get_facebook_nativeshowtime() > Nativeads.get_fbbignativshow()) {
                    if (MyApplication.get_facebook_native_Id().equals("")) {

                    } else {
                        FB_Big_Native();
                    }
                } else if (MyApplication.get_mopub_nativeshowtime() > Nativeads.get_Mobupbignativshow()) {
                    if (MyApplication.get_mopub_native_Id().equals("")) {

                    } else {
                        Mobup_big_native();
                    }
                }
            }
        }
    }

    public void ExitNative() {
        // Same selection as AllNative against the same quotas, but it uses the separate counters
        // ending in 1, so the exit slot rotates independently of the main slot.
        if (MyApplication.get_AdsInt() == 1) {
            if (MyApplication.get_Admob_native_Id().equals("")) {

            } else {
                Admob_exit_big_native();
            }
        } else if (MyApplication.get_AdsInt() == 2) {
            if (MyApplication.get_mopub_native_Id().equals("")) {

            } else {
                Mobup_exit_big_native();
            }
        } else if (MyApplication.get_AdsInt() == 3) {
            if (MyApplication.get_facebook_native_Id().equals("")) {

            } else {
                FB_exit_Big_Native();
            }
        } else if (MyApplication.get_AdsInt() == 4) {
            if (MyApplication.get_Admob_nativeshowtime() > Nativeads.get_admobbignativshow1()) {
                if (MyApplication.get_Admob_native_Id().equals("")) {

                } else {
                    Admob_exit_big_native();
                }
            } else if (MyApplication.get_facebook_nativeshowtime() > Nativeads.get_fbbignativshow1()) {
                if (MyApplication.get_facebook_native_Id().equals("")) {

                } else {
                    FB_exit_Big_Native();
                }
            } else if (MyApplication.get_mopub_nativeshowtime() > Nativeads.get_Mobupbignativshow1()) {
                if (MyApplication.get_mopub_native_Id().equals("")) {

                } else {
                    Mobup_exit_big_native();
                }
            } else {
                // All exit-slot quotas are met, so only the exit counters are reset before the
                // order is tried again; the main-slot counters are left untouched.
                Nativeads.set_admobbignativshow1(0);
                Nativeads.set_fbbignativshow1(0);
                Nativeads.set_Mobupbignativshow1(0);
                if (MyApplication.get_Admob_nativeshowtime() > Nativeads.get_admobbignativshow1()) {
                    if (MyApplication.get_Admob_native_Id().equals("")) {

                    } else {
                        Admob_exit_big_native();
                    }
                } else if (MyApplication.get_facebook_nativeshowtime() > Nativeads.get_fbbignativshow1()) {
                    if (MyApplication.get_facebook_native_Id().equals("")) {

                    } else {
                        FB_exit_Big_Native();
                    }
                } else if (MyApplication.get_mopub_nativeshowtime() > Nativeads.get_Mobupbignativshow1()) {
                    if (MyApplication.get_mopub_native_Id().equals("")) {

                    } else {
                        Mobup_exit_big_native();
                    }
                }
            }
        }
    }

}
