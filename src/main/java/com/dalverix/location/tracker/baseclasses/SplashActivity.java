/*
 * Shows a splash screen that colours the system bars, applies the stored locale, picks which ad
 * network or mix of networks to use, and starts loading an interstitial before a delayed task runs
 * after five seconds. onCreate queues an asynchronous fetch of the ad configuration (getAdsData).
 * That fetch writes the mode, unit ids and show counts into MyApplication. onCreate then calls
 * loadAllInterstial at once, which reads those same MyApplication values to choose a loader, so
 * this pass uses whatever MyApplication already holds, or mode 5 when offline. Loaded ad objects
 * are kept in public fields, and the MoPub one is destroyed in onDestroy.
 */
package com.dalverix.location.tracker.baseclasses;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.activity.BaseClass;
import com.dalverix.location.tracker.api.APIInterFace;
import com.dalverix.location.tracker.api.AdsModel;
import com.dalverix.location.tracker.api.MyApplication;
import com.dalverix.location.tracker.customclasses.Constants;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import app.activity.listeners.SplashInitListener;
import app.activity.listeners.SplashInterstitialTask;

import modules.mediation.sdk.listeners.InterstitialEventsListener;
import modules.mediation.sdk.logger.SdkError;
import support.mediation.SdkHelper;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Splash activity built on BaseClass; it overrides the locale hook and swallows the back key, and
 * its ad loaders share their state only through MyApplication and the three ad fields.
 */
public class SplashActivity extends BaseClass {

    /**
     * Audience Network interstitial; each FB_Interstitial call builds a new one and replaces
     * whatever this field held before.
     */
    public InterstitialAd fbinterstitialAd;
    /**
     * MoPub interstitial, created on the first Mobup_Interstitial call and reused by later calls;
     * onDestroy destroys it and sets it back to null.
     */
    public MoPubInterstitial mMoPubInterstitial;
    /**
     * Google Mobile Ads interstitial; it stays null until a load in admob_Interstitial succeeds,
     * and is set back to null whenever a load fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;

    /**
     * Value every mode-4 show counter is reset to in loadAllInterstial once no network's show
     * count is above its counter.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * The activity window, fetched in onCreate and used to colour the status and navigation bars.
     */
    public Window window;

    /**
     * Runs setup in a fixed order: bar colours, SDK initialisation, locale, layout, ad
     * configuration request, interstitial loading, then the delayed task.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        window = getWindow();
        // The status and navigation bar colours set below only take effect when the window draws
        // the system bar backgrounds itself, so this flag must be added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.splashstatus));
        window.setNavigationBarColor(getResources().getColor(R.color.splashstatus));

        // Both ad SDKs are initialised here, before loadAllInterstial can call any loader;
        // SplashInitListener receives the Google Mobile Ads initialisation callback.
        MobileAds.initialize(this, SplashInitListener.INSTANCE);
        AudienceNetworkAds.initialize(this);
        // The locale comes from the language name stored under Constants.LangName. It is applied
        // before setContentView so the splash layout inflates with that locale's resources.
        Locale myLocale = new Locale(tinyDB.getString(Constants.LangName));
        // Calls this class's own setLocale override, which rewrites the Resources configuration of
        // this activity.
        setLocale(myLocale);
        setContentView(R.layout.activity_splash);

        // Offline, no request is made and mode 5 is stored, for which loadAllInterstial loads
        // nothing. Online, the request is only queued here and its answer arrives later through
        // the callback.
        if (isNetworkConnected()) getAdsData();
        else MyApplication.set_AdsInt(5);
        // Runs right after the request is queued, so it chooses a loader from the values
        // MyApplication holds now, not from this response. Retrofit on Android delivers the
        // callback on the main thread, which cannot happen before onCreate returns.
        loadAllInterstial();
        // The Handler uses this thread's looper. It runs SplashInterstitialTask, given this
        // activity, 5000 ms later, whether or not the fetch and the interstitial loads have
        // finished by then.
        new Handler().postDelayed(new SplashInterstitialTask(this), 5000);

    }


    // Fetches the ad network configuration and stores the ids and show counts in MyApplication
    public void getAdsData() {
        // The base URL is the system property "ads.api" when it is set, otherwise
        // APIInterFace.adsAPI. Gson maps the JSON body to AdsModel.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("ads.api", APIInterFace.adsAPI))
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();

        APIInterFace apiInterface = retrofit.create(APIInterFace.class);
        // enqueue returns at once and performs the request off the main thread; onResponse or
        // onFailure follows later.
        apiInterface.getAdsList(8).enqueue(new Callback<AdsModel>() {
            @Override
            public void onResponse(Call<AdsModel> call, Response<AdsModel> response) {
                // Only an exact 200 status is used. Any other code, including other 2xx codes,
                // leaves every stored value untouched.
                if (response.raw().code() == 200) {
                    if (response.body() != null) {
                        AdsModel adsModel = response.body();

                        // A false status or missing data also changes nothing in MyApplication.
                        if (adsModel.isStatus() && adsModel.getData() != null) {

                            // The mode is stored before the publishers check. A response with a
                            // mode but no publishers therefore switches the mode while keeping the
                            // ids and show counts from before.
                            MyApplication.set_AdsInt(adsModel.getData().getPublisher_id());

                            // Without publishers nothing below runs. A mode outside 1 to 6 matches
                            // no branch either, so again only the mode is updated.
                            if (adsModel.getData().getPublishers()!=null) {
                                Log.e("opopopopop", "Listeners: "+MyApplication.get_AdsInt());
                                // Each mode copies only the networks it uses. For modes 1, 2 and 3
                                // a missing network object writes nothing, so earlier ids stay; a
                                // missing unit inside a present network is written as "" and 0.
                                if (MyApplication.get_AdsInt() == 1)
                                {
                                    // Mode 1 copies the four AdMob units: banner, interstitial,
                                    // native and small native, each as an id and a show count.
                                    if (adsModel.getData().getPublishers().getAdmob() != null)
                                    {
                                        if (adsModel.getData().getPublishers().getAdmob().getAdmob_banner() != null) {
                                            MyApplication.set_Admob_banner_Id(adsModel.getData().getPublishers().getAdmob().getAdmob_banner().getAdmob_banner_id());
                                            MyApplication.set_Admob_bannershowtime(adsModel.getData().getPublishers().getAdmob().getAdmob_banner().getAdmob_banner_show_time());
                                        } else {
                                            MyApplication.set_Admob_banner_Id("");
                                            MyApplication.set_Admob_bannershowtime(0);
                                        }

                                        if (adsModel.getData().getPublishers().getAdmob().getAdmob_interstitial() != null) {
                                            MyApplication.set_Admob_interstitial_Id(adsModel.getData().getPublishers().getAdmob().getAdmob_interstitial().getAdmob_interstitial_id());
                                            MyApplication.set_Admob_interstitialshowtime(adsModel.getData().getPublishers().getAdmob().getAdmob_interstitial().getAdmob_interstitial_show_time());
                                        } else {
                                            MyApplication.set_Admob_interstitial_Id("");
                                            MyApplication.set_Admob_interstitialshowtime(0);
                                        }

                                        if (adsModel.getData().getPublishers().getAdmob().getAdmob_native() != null) {
                                            MyApplication.set_Admob_native_Id(adsModel.getData().getPublishers().getAdmob().getAdmob_native().getAdmob_Native_id());
                                            MyApplication.set_Admob_nativeshowtime(adsModel.getData().getPublishers().getAdmob().getAdmob_native().getAdmob_Native_show_time());
                                        } else {
                                            MyApplication.set_Admob_native_Id("");
                                            MyApplication.set_Admob_nativeshowtime(0);
                                        }

                                        if (adsModel.getData().getPublishers().getAdmob().getAdmob_smallnative() != null) {
                                            MyApplication.set_Admob_smallnative_Id(adsModel.getData().getPublishers().getAdmob().getAdmob_smallnative().getAdmob_smallNative_id());
                                            MyApplication.set_Admob_smallnativeshowtime(adsModel.getData().getPublishers().getAdmob().getAdmob_smallnative().getAdmob_smallNative_show_time());
                                        } else {
                                            MyApplication.set_Admob_smallnative_Id("");
                                            MyApplication.set_Admob_smallnativeshowtime(0);
                                        }
                                    }
                                }
                                else if (MyApplication.get_AdsInt() == 2)
                                {
                                    // Mode 2 copies the MoPub banner, interstitial, native and
                                    // leaderboard units, each as an id and a show count.
                                    if (adsModel.getData().getPublishers().getMopub() != null) {
                                        if (adsModel.getData().getPublishers().getMopub().getMopub_banner() != null) {
                                            MyApplication.set_mopub_banner_Id(adsModel.getData().getPublishers().getMopub().getMopub_banner().getMopub_banner_id());
                                            MyApplication.set_mopub_bannershowtime(adsModel.getData().getPublishers().getMopub().getMopub_banner().getMopub_banner_show_time());
                                        } else {
                                            MyApplication.set_mopub_banner_Id("");
                                            MyApplication.set_mopub_bannershowtime(0);
                                        }

                                        if (adsModel.getData().getPublishers().getMopub().getMopub_interstitial() != null) {
                                            MyApplication.set_mopub_interstitial_Id(adsModel.getData().getPublishers().getMopub().getMopub_interstitial().getMopub_interstitial_id());
                                            MyApplication.set_mopub_interstitialshowtime(adsModel.getData().getPublishers().getMopub().getMopub_interstitial().getMopub_interstitial_show_time());
                                        } else {
                                            MyApplication.set_mopub_interstitial_Id("");
                                            MyApplication.set_mopub_interstitialshowtime(0);
                                        }

                                        if (adsModel.getData().getPublishers().getMopub().getMopub_native() != null) {
                                            MyApplication.set_mopub_native_Id(adsModel.getData().getPublishers().getMopub().getMopub_native().getMopub_native_id());
                                            MyApplication.set_mopub_nativeshowtime(adsModel.getData().getPublishers().getMopub().getMopub_native().getMopub_native_show_time());
                                        } else {
                                            MyApplication.set_mopub_native_Id("");
                                            MyApplication.set_mopub_nativeshowtime(0);
                                        }

                                        if (adsModel.getData().getPublishers().getMopub().getMopub_leaderboard() != null) {
                                            MyApplication.set_mopub_leaderboard_Id(adsModel.getData().getPublishers().getMopub().getMopub_leaderboard().getMopub_Leaderboard_id());
                                            MyApplication.set_mopub_leaderboardshowtime(adsModel.getData().getPublishers().getMopub().getMopub_leaderboard().getMopub_Leaderboard_show_time());
                                            Log.e("opopopopop", "set_mopub_leaderboardshowtime: "+adsModel.getData().getPublishers().getMopub().getMopub_leaderboard().getMopub_Leaderboard_show_time());
                                        } else {
                                            MyApplication.set_mopub_leaderboard_Id("");
                                            MyApplication.set_mopub_leaderboardshowtime(0);
                                        }
                                    }
                                }
                                else if (MyApplication.get_AdsInt() == 3)
                                {
                                    // Mode 3 copies the Facebook banner, interstitial, native and
                                    // small native units.
                                    if (adsModel.getData().getPublishers().getFacebook() != null) {
                                        if (adsModel.getData().getPublishers().getFacebook().getFacebook_banner() != null) {
                                            MyApplication.set_facebook_banner_Id(adsModel.getData().getPublishers().getFacebook().getFacebook_banner().getFacebook_banner_id());
                                            MyApplication.set_facebook_bannershowtime(adsModel.getData().getPublishers().getFacebook().getFacebook_banner().getFacebook_banner_show_time());
                                        } else {
                                            MyApplication.set_facebook_banner_Id("");
                                            MyApplication.set_facebook_bannershowtime(0);
                                        }

                                        if (adsModel.getData().getPublishers().getFacebook().getFacebook_interstitial() != null) {
                                            MyApplication.set_facebook_interstitial_Id(adsModel.getData().getPublishers().getFacebook().getFacebook_interstitial().getFacebook_interstitial_id());
                                            MyApplication.set_facebook_interstitialshowtime(adsModel.getData().getPublishers().getFacebook().getFacebook_interstitial().getFacebook_interstitial_show_time());
                                        } else {
                                            MyApplication.set_facebook_interstitial_Id("");
                                            MyApplication.set_facebook_interstitialshowtime(0);
                                        }

                                        if (adsModel.getData().getPublishers().getFacebook().getFacebook_native() != null) {
                                            MyApplication.set_facebook_native_Id(adsModel.getData().getPublishers().getFacebook().getFacebook_native().getFacebook_native_id());
                                            MyApplication.set_facebook_nativeshowtime(adsModel.getData().getPublishers().getFacebook().getFacebook_native().getFacebook_native_show_time());
                                        } else {
                                            MyApplication.set_facebook_native_Id("");
                                            MyApplication.set_facebook_nativeshowtime(0);
                                        }

                                        if (adsModel.getData().getPublishers().getFacebook().getFacebook_smallnative() != null) {
                                            MyApplication.set_facebook_smallnative_Id(adsModel.getData().getPublishers().getFacebook().getFacebook_smallnative().getFacebook_smallNative_id());
                                            MyApplication.set_facebook_smallnativeshowtime(adsModel.getData().getPublishers().getFacebook().getFacebook_smallnative().getFacebook_smallNative_show_time());
                                        } else {
                                            MyApplication.set_facebook_smallnative_Id("");
                                            MyApplication.set_facebook_smallnativeshowtime(0);
                                        }

                                    }
                                }
                                else if (MyApplication.get_AdsInt() == 4)
                                {
                                    // Mode 4 copies AdMob, MoPub, Facebook and Ironsrc together.
                                    // Unlike modes 1 to 3, it also clears every unit of a network
                                    // whose object is missing, so no id from an earlier response
                                    // survives for that network.
                                    if (adsModel.getData().getPublishers().getAdmob() != null) {
                                        if (adsModel.getData().getPublishers().getAdmob().getAdmob_banner() != null) {
                                            MyApplication.set_Admob_banner_Id(adsModel.getData().getPublishers().getAdmob().getAdmob_banner().getAdmob_banner_id());
                                            MyApplication.set_Admob_bannershowtime(adsModel.getData().getPublishers().getAdmob().getAdmob_banner().getAdmob_banner_show_time());
                                        } else {
                                            MyApplication.set_Admob_banner_Id("");
                                            MyApplication.set_Admob_bannershowtime(0);
                                        }

                                        if (adsModel.getData().getPublishers().getAdmob().getAdmob_interstitial() != null) {
                                            MyApplication.set_Admob_interstitial_Id(adsModel.getData().getPublishers().getAdmob().getAdmob_interstitial().getAdmob_interstitial_id());
                                            MyApplication.set_Admob_interstitialshowtime(adsModel.getData().getPublishers().getAdmob().getAdmob_interstitial().getAdmob_interstitial_show_time());
                                        } else {
                                            MyApplication.set_Admob_interstitial_Id("");
                                            MyApplication.set_Admob_interstitialshowtime(0);
                                        }

                                        if (adsModel.getData().getPublishers().getAdmob().getAdmob_native() != null) {
                                            MyApplication.set_Admob_native_Id(adsModel.getData().getPublishers().getAdmob().getAdmob_native().getAdmob_Native_id());
                                            MyApplication.set_Admob_nativeshowtime(adsModel.getData().getPublishers().getAdmob().getAdmob_native().getAdmob_Native_show_time());
                                        } else {
                                            MyApplication.set_Admob_native_Id("");
                                            MyApplication.set_Admob_nativeshowtime(0);
                                        }

                                        if (adsModel.getData().getPublishers().getAdmob().getAdmob_smallnative() != null) {
                                            MyApplication.set_Admob_smallnative_Id(adsModel.getData().getPublishers().getAdmob().getAdmob_smallnative().getAdmob_smallNative_id());
                                            MyApplication.set_Admob_smallnativeshowtime(adsModel.getData().getPublishers().getAdmob().getAdmob_smallnative().getAdmob_smallNative_show_time());
                                        } else {
                                            MyApplication.set_Admob_smallnative_Id("");
                                            MyApplication.set_Admob_smallnativeshowtime(0);
                                        }
                                    } else {
                                        // After this clearing, loadAllInterstial passes over AdMob
                                        // in mode 4, because a show count of 0 is not greater than
                                        // a counter at 0 and the empty id fails the equals("")
                                        // check.
                                        MyApplication.set_Admob_banner_Id("");
                                        MyApplication.set_Admob_bannershowtime(0);

                                        MyApplication.set_Admob_interstitial_Id("");
                                        MyApplication.set_Admob_interstitialshowtime(0);

                                        MyApplication.set_Admob_native_Id("");
                                        MyApplication.set_Admob_nativeshowtime(0);

                                        MyApplication.set_Admob_smallnative_Id("");
                                        MyApplication.set_Admob_smallnativeshowtime(0);
                                    }

                                    // The MoPub block mirrors the AdMob one, with a leaderboard
                                    // unit in place of small native.
                                    if (adsModel.getData().getPublishers().getMopub() != null) {
                                        if (adsModel.getData().getPublishers().getMopub().getMopub_banner() != null) {
                                            MyApplication.set_mopub_banner_Id(adsModel.getData().getPublishers().getMopub().getMopub_banner().getMopub_banner_id());
                                            MyApplication.set_mopub_bannershowtime(adsModel.getData().getPublishers().getMopub().getMopub_banner().getMopub_banner_show_time());
                                        } else {
                                            MyApplication.set_mopub_banner_Id("");
                                            MyApplication.set_mopub_bannershowtime(0);
                                        }

                                        if (adsModel.getData().getPublishers().getMopub().getMopub_interstitial() != null) {
                                            MyApplication.set_mopub_interstitial_Id(adsModel.getData().getPublishers().getMopub().getMopub_interstitial().getMopub_interstitial_id());
                                            MyApplication.set_mopub_interstitialshowtime(adsModel.getData().getPublishers().getMopub().getMopub_interstitial().getMopub_interstitial_show_time());
                                        } else {
                                            MyApplication.set_mopub_interstitial_Id("");
                                            MyApplication.set_mopub_interstitialshowtime(0);
                                        }

                                        if (adsModel.getData().getPublishers().getMopub().getMopub_native() != null) {
                                            MyApplication.set_mopub_native_Id(adsModel.getData().getPublishers().getMopub().getMopub_native().getMopub_native_id());
                                            MyApplication.set_mopub_nativeshowtime(adsModel.getData().getPublishers().getMopub().getMopub_native().getMopub_native_show_time());
                                        } else {
                                            MyApplication.set_mopub_native_Id("");
                                            MyApplication.set_mopub_nativeshowtime(0);
                                        }

                                        Log.e("opopopopop", "oooo: "+adsModel.getData().getPublishers().getMopub().getMopub_leaderboard());
                                        if (adsModel.getData().getPublishers().getMopub().getMopub_leaderboard() != null) {
                                            MyApplication.set_mopub_leaderboard_Id(adsModel.getData().getPublishers().getMopub().getMopub_leaderboard().getMopub_Leaderboard_id());
                                            MyApplication.set_mopub_leaderboardshowtime(adsModel.getData().getPublishers().getMopub().getMopub_leaderboard().getMopub_Leaderboard_show_time());
                                            Log.e("pkppk", "onResponse: "+adsModel.getData().getPublishers().getMopub().getMopub_leaderboard().getMopub_Leaderboard_show_time() );
                                        } else {
                                            MyApplication.set_mopub_leaderboard_Id("");
                                            MyApplication.set_mopub_leaderboardshowtime(0);
                                        }
                                    } else {
                                        // Same clearing for MoPub when the response has no MoPub
                                        // object.
                                        MyApplication.set_mopub_banner_Id("");
                                        MyApplication.set_mopub_bannershowtime(0);

                                        MyApplication.set_mopub_interstitial_Id("");
                                        MyApplication.set_mopub_interstitialshowtime(0);

                                        MyApplication.set_mopub_native_Id("");
                                        MyApplication.set_mopub_nativeshowtime(0);

                                        MyApplication.set_mopub_leaderboard_Id("");
                                        MyApplication.set_mopub_leaderboardshowtime(0);
                                    }

                                    // The Facebook block follows the same pattern as AdMob, with
                                    // the same four unit kinds.
                                    if (adsModel.getData().getPublishers().getFacebook() != null) {
                                        if (adsModel.getData().getPublishers().getFacebook().getFacebook_banner() != null) {
                                            MyApplication.set_facebook_banner_Id(adsModel.getData().getPublishers().getFacebook().getFacebook_banner().getFacebook_banner_id());
                                            MyApplication.set_facebook_bannershowtime(adsModel.getData().getPublishers().getFacebook().getFacebook_banner().getFacebook_banner_show_time());
                                        } else {
                                            MyApplication.set_facebook_banner_Id("");
                                            MyApplication.set_facebook_bannershowtime(0);
                                        }

                                        if (adsModel.getData().getPublishers().getFacebook().getFacebook_interstitial() != null) {
                                            MyApplication.set_facebook_interstitial_Id(adsModel.getData().getPublishers().getFacebook().getFacebook_interstitial().getFacebook_interstitial_id());
                                            MyApplication.set_facebook_interstitialshowtime(adsModel.getData().getPublishers().getFacebook().getFacebook_interstitial().getFacebook_interstitial_show_time());
                                        } else {
                                            MyApplication.set_facebook_interstitial_Id("");
                                            MyApplication.set_facebook_interstitialshowtime(0);
                                        }

                                        if (adsModel.getData().getPublishers().getFacebook().getFacebook_native() != null) {
                                            MyApplication.set_facebook_native_Id(adsModel.getData().getPublishers().getFacebook().getFacebook_native().getFacebook_native_id());
                                            MyApplication.set_facebook_nativeshowtime(adsModel.getData().getPublishers().getFacebook().getFacebook_native().getFacebook_native_show_time());
                                        } else {
                                            MyApplication.set_facebook_native_Id("");
                                            MyApplication.set_facebook_nativeshowtime(0);
                                        }

                                        if (adsModel.getData().getPublishers().getFacebook().getFacebook_smallnative() != null) {
                                            MyApplication.set_facebook_smallnative_Id(adsModel.getData().getPublishers().getFacebook().getFacebook_smallnative().getFacebook_smallNative_id());
                                            MyApplication.set_facebook_smallnativeshowtime(adsModel.getData().getPublishers().getFacebook().getFacebook_smallnative().getFacebook_smallNative_show_time());
                                        } else {
                                            MyApplication.set_facebook_smallnative_Id("");
                                            MyApplication.set_facebook_smallnativeshowtime(0);
                                        }
                                    } else {
                                        // Same clearing for Facebook when its object is missing.
                                        MyApplication.set_facebook_banner_Id("");
                                        MyApplication.set_facebook_bannershowtime(0);

                                        MyApplication.set_facebook_interstitial_Id("");
                                        MyApplication.set_facebook_interstitialshowtime(0);

                                        MyApplication.set_facebook_native_Id("");
                                        MyApplication.set_facebook_nativeshowtime(0);

                                        MyApplication.set_facebook_smallnative_Id("");
                                        MyApplication.set_facebook_smallnativeshowtime(0);
                                    }

                                    // Ironsrc has only banner and interstitial units here; those
                                    // are the only two it stores.
                                    if (adsModel.getData().getPublishers().getIronsource() != null) {
                                        if (adsModel.getData().getPublishers().getIronsource().getIronsource_banner() != null) {
                                            MyApplication.set_ironsrc_banner_Id(adsModel.getData().getPublishers().getIronsource().getIronsource_banner().getIronsource_banner_id());
                                            MyApplication.set_ironsrc_bannershowtime(adsModel.getData().getPublishers().getIronsource().getIronsource_banner().getIronsource_banner_show_time());
                                        } else {
                                            MyApplication.set_ironsrc_banner_Id("");
                                            MyApplication.set_ironsrc_bannershowtime(0);
                                        }

                                        if (adsModel.getData().getPublishers().getIronsource().getIronsource_interstitial() != null) {
                                            MyApplication.set_ironsrc_interstitial_Id(adsModel.getData().getPublishers().getIronsource().getIronsource_interstitial().getIronsource_interstitial_id());
                                            MyApplication.set_ironsrc_interstitialshowtime(adsModel.getData().getPublishers().getIronsource().getIronsource_interstitial().getIronsource_interstitial_show_time());
                                        } else {
                                            MyApplication.set_ironsrc_interstitial_Id("");
                                            MyApplication.set_ironsrc_interstitialshowtime(0);
                                        }
                                    } else {
                                        // Same clearing for Ironsrc when its object is missing.
                                        MyApplication.set_ironsrc_banner_Id("");
                                        MyApplication.set_ironsrc_bannershowtime(0);

                                        MyApplication.set_ironsrc_interstitial_Id("");
                                        MyApplication.set_ironsrc_interstitialshowtime(0);
                                    }
                                }
                                else if (MyApplication.get_AdsInt() == 5)
                                {

                                }
                                else if (MyApplication.get_AdsInt() == 6)
                                {
                                    // Mode 6 copies only the Ironsrc units; when the response has
                                    // no Ironsrc object, nothing is written and earlier ids stay.
                                    if (adsModel.getData().getPublishers().getIronsource() != null) {
                                        if (adsModel.getData().getPublishers().getIronsource().getIronsource_banner() != null) {
                                            MyApplication.set_ironsrc_banner_Id(adsModel.getData().getPublishers().getIronsource().getIronsource_banner().getIronsource_banner_id());
                                            MyApplication.set_ironsrc_bannershowtime(adsModel.getData().getPublishers().getIronsource().getIronsource_banner().getIronsource_banner_show_time());
                                        } else {
                                            MyApplication.set_ironsrc_banner_Id("");
                                            MyApplication.set_ironsrc_bannershowtime(0);
                                        }

                                        if (adsModel.getData().getPublishers().getIronsource().getIronsource_interstitial() != null) {
                                            MyApplication.set_ironsrc_interstitial_Id(adsModel.getData().getPublishers().getIronsource().getIronsource_interstitial().getIronsource_interstitial_id());
                                            MyApplication.set_ironsrc_interstitialshowtime(adsModel.getData().getPublishers().getIronsource().getIronsource_interstitial().getIronsource_interstitial_show_time());
                                        } else {
                                            MyApplication.set_ironsrc_interstitial_Id("");
                                            MyApplication.set_ironsrc_interstitialshowtime(0);
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }

            // A network or parsing failure is ignored, so MyApplication keeps the mode and ids it
            // had, or mode 5 is never set in this case.
            @Override
            public void onFailure(Call<AdsModel> call, Throwable t) {
            }
        });
    }

    /**
     * Creates the MoPub interstitial on first use with the stored MoPub interstitial id, then
     * requests a load on every call. All listener callbacks are empty, so this class does not
     * track load success or failure.
     */
    private void Mobup_Interstitial()
    {
        // Because of this null check, the stored id is read only once. A later change to that id
        // does not reach an existing instance until onDestroy clears the field.
        if (mMoPubInterstitial == null) {
            mMoPubInterstitial = new MoPubInterstitial(this, MyApplication.get_mopub_interstitial_Id());
            mMoPubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                @Override
                public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                }

                @Override
                public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                }

                @Override
                public void onInterstitialShown(MoPubInterstitial interstitial) {
                }

                @Override
                public void onInterstitialClicked(MoPubInterstitial interstitial) {
                }

                @Override
                public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                }
            });
        }
        // Both keyword sets are set to null before each load, so the request carries no keywords.
        mMoPubInterstitial.setKeywords(null);
        mMoPubInterstitial.setUserDataKeywords(null);
        // load only starts the request; its outcome reaches the empty listener above.
        mMoPubInterstitial.load();
    }

    /**
     * Reports whether a default network exists and is connected. getActiveNetworkInfo returns null
     * when there is none, which the first operand turns into false.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

     /**
      * Destroys the MoPub interstitial and drops the reference, so Mobup_Interstitial would build
      * a fresh one if it ran again.
      */
     @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips the destroy step when no MoPub interstitial was created, as happens in modes where
        // Mobup_Interstitial never runs.
        if (mMoPubInterstitial != null) {
            mMoPubInterstitial.destroy();
            mMoPubInterstitial = null;
        }
    }

    /**
     * Applies the locale by changing the activity Resources' Configuration object in place and
     * pushing it back with updateConfiguration, with the display metrics unchanged.
     */
    @Override
    public void setLocale(Locale locale) {
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Configuration.setLocale also sets the layout direction to match the locale, so
        // right-to-left languages flip the layout as well.
        configuration.setLocale(locale);
        // The comparison is strictly greater than N, so API level N itself applies configuration
        // as it is; above N the configuration of a created context is applied.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            resources.updateConfiguration(getApplicationContext().createConfigurationContext(configuration).getResources().getConfiguration(), displayMetrics);
        } else {
            resources.updateConfiguration(configuration, displayMetrics);
        }
    }

    /**
     * Builds a new Audience Network interstitial with the stored Facebook interstitial id and
     * starts loading it. Every listener callback is empty, so nothing in this class reacts to a
     * load, an error or a dismissal.
     */
    public void FB_Interstitial()
    {
        // Each call replaces fbinterstitialAd with a new instance, even if one was already
        // loading.
        fbinterstitialAd = new InterstitialAd(this, MyApplication.get_facebook_interstitial_Id());
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // The listener is attached through a load config built from the same ad object; loadAd
        // returns before the ad arrives.
        fbinterstitialAd.loadAd(
                fbinterstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }


    /**
     * Asks SdkHelper to load an interstitial, then registers a listener whose callbacks are all
     * empty, so no state here changes on ready, failure, show or close.
     */
    public void Ironsrc_Interstitial()
    {
        // The load is requested before the listener below is registered.
        SdkHelper.loadInterstitial();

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


    /**
     * Loads a Google Mobile Ads interstitial for the stored AdMob interstitial id with a default
     * request. The result arrives later in the callback, not as a return value.
     */
    public void admob_Interstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, MyApplication.get_Admob_interstitial_Id(), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        // The loaded ad is stored in mInterstitialAd; before this callback runs,
                        // the field keeps its previous value.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load clears the field, so a null mInterstitialAd means no ad is
                        // ready.
                        mInterstitialAd = null;
                    }
                });

    }

    /**
     * Returns true only when both READ_CONTACTS and ACCESS_FINE_LOCATION are granted; a denied or
     * not-yet-requested permission gives false.
     */
    public boolean checkPermission() {

        return checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

    }


    /**
     * Left empty and without a super call, so pressing back does not close the splash screen.
     */
    @Override
    public void onBackPressed() {

    }


    /**
     * Picks the interstitial loader from the mode stored in MyApplication. Modes 1, 2, 3 and 6
     * each load one network when its interstitial id is not empty, mode 5 loads nothing, and mode
     * 4 rotates through networks by show counts.
     */
    public void loadAllInterstial() {

        // Modes 1 to 3 look only at the id, not at the show counts or counters.
        if (MyApplication.get_AdsInt() == 1)
        {
            if (!MyApplication.get_Admob_interstitial_Id().equals("")) {
                admob_Interstitial();
            }
        }
        else if (MyApplication.get_AdsInt() == 2)
        {
            if (!MyApplication.get_mopub_interstitial_Id().equals("")) {
                Mobup_Interstitial();
            }
        }
        else if (MyApplication.get_AdsInt() == 3)
        {
            if (!MyApplication.get_facebook_interstitial_Id().equals("")) {
                FB_Interstitial();
            }
        }
        else if (MyApplication.get_AdsInt() == 4)
        {
            // Mode 4 takes the first network, in the order AdMob, Facebook, MoPub, Ironsrc, whose
            // show count is above its counter. Example: AdMob count 3 with counter 3 fails;
            // Facebook count 2 with counter 0 passes, so FB_Interstitial loads even if MoPub has
            // shows left. If the chosen network's id is empty, nothing loads and later networks
            // are not tried.
            if (MyApplication.get_Admob_interstitialshowtime() > MyApplication.get_admobIntrestitialShow1()) {
                if (!MyApplication.get_Admob_interstitial_Id().equals(""))
                    admob_Interstitial();
            } else if (MyApplication.get_facebook_interstitialshowtime() > MyApplication.get_fbIntrestitialShow1()) {
                if (!MyApplication.get_facebook_interstitial_Id().equals("")) {
                    FB_Interstitial();
                }
            } else if (MyApplication.get_mopub_interstitialshowtime() > MyApplication.get_mobupIntrestitialShow1()) {
                if (!MyApplication.get_mopub_interstitial_Id().equals("")) {
                    Mobup_Interstitial();
                }
            } else if (MyApplication.get_ironsrc_interstitialshowtime() > MyApplication.get_IronsrcIntrestitialShow1()) {
                if (!MyApplication.get_ironsrc_interstitial_Id().equals("")) {
                    Ironsrc_Interstitial();
                }
            } else {
                // Every network reached its show count: reset the counters and pick again
                MyApplication.set_fbIntrestitialShow1(DEFAULT_VALUE);
                // Reached only when no network's count exceeds its counter. After all four
                // counters go to 0, an AdMob count of 3 makes AdMob load. If every show count is
                // 0, nothing loads even after the reset.
                MyApplication.set_admobIntrestitialShow1(DEFAULT_VALUE);
                MyApplication.set_mobupIntrestitialShow1(DEFAULT_VALUE);
                MyApplication.set_IronsrcIntrestitialShow1(DEFAULT_VALUE);

                // The second pass uses the same order and the same id checks as the first pass.
                if (MyApplication.get_Admob_interstitialshowtime() > MyApplication.get_admobIntrestitialShow1()) {
                    if (!MyApplication.get_Admob_interstitial_Id().equals(""))
                        admob_Interstitial();
                } else if (MyApplication.get_facebook_interstitialshowtime() > MyApplication.get_fbIntrestitialShow1()) {
                    if (!MyApplication.get_facebook_interstitial_Id().equals("")) {
                        FB_Interstitial();
                    }
                } else if (MyApplication.get_mopub_interstitialshowtime() > MyApplication.get_mobupIntrestitialShow1()) {
                    if (!MyApplication.get_mopub_interstitial_Id().equals("")) {
                        Mobup_Interstitial();
                    }
                } else if (MyApplication.get_ironsrc_interstitialshowtime() > MyApplication.get_IronsrcIntrestitialShow1()) {
                    if (!MyApplication.get_ironsrc_interstitial_Id().equals("")) {
                        Ironsrc_Interstitial();
                    }
                }
            }
        }
        else if (MyApplication.get_AdsInt() == 5)
        {
        }
        else if (MyApplication.get_AdsInt() == 6)
        {
            // Mode 6 loads only through SdkHelper, matching getAdsData, which stores only the
            // Ironsrc units for this mode.
            if (!MyApplication.get_ironsrc_interstitial_Id().equals("")) {
                Ironsrc_Interstitial();
            }
        }
    }
}
