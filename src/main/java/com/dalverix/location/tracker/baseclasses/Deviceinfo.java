/*
 * Shows a screen of device specifications with one small native ad beneath them. onCreate applies
 * black system bars and the stored language, inflates the layout, binds views through findviewID,
 * and asks setSmall_native to pick an ad network. It then fills the text views from Build fields,
 * display metrics, ActivityManager memory info and StatFs on the data directory. setSmall_native
 * reads the network mode and per-network show limits from MyApplication and counters from
 * Nativeads, then starts an AdMob, MoPub or Facebook load. The MoPub and Facebook load callbacks
 * hide the adspace placeholder, and onDestroy releases the MoPub view and any stored AdMob native
 * ad.
 */
package com.dalverix.location.tracker.baseclasses;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.activity.BaseClass;
import com.dalverix.location.tracker.api.MyApplication;
import com.dalverix.location.tracker.api.Nativeads;
import com.dalverix.location.tracker.customclasses.Constants;
import com.dalverix.location.tracker.customclasses.TinyDB;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import app.activity.listeners.DeviceNativeAdListener;

import common.display.DisplayText;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Device Information class for showing the device specifications like hardware configuration.
 */
public class Deviceinfo extends BaseClass {

    public FrameLayout native_small;
    /**
     * AdMob native ad; onDestroy calls destroy on it only when it is non-null.
     */
    public NativeAd nativeAds;
    public Window window;
    /**
     * Facebook banner from the latest fb_small_nativ call; onAdLoaded ignores callbacks for any
     * other ad object.
     */
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    /**
     * MoPub leaderboard view, hidden in findviewID and made visible only by Mobup_smallnative;
     * onDestroy sets it to null after destroying it.
     */
    public MoPubView mopupsmallnative;
    public TextView tvModel, tvBuildBrand, tvBuildID, tvHardware, tvOSVersion, tvResolution, tvRAM, tvStorage, adspace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tinyDB = new TinyDB(getApplicationContext());

        // Change Status bar color
        window = getWindow();

        // Let the window draw the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);
        window.setNavigationBarColor(Color.BLACK);
        setLanguage();
        // Builds the locale from the language name stored in TinyDB, so a saved value such as "fr"
        // gives a French locale.
        Locale myLocale = new Locale(tinyDB.getString(Constants.LangName));

        // Runs before setContentView so the layout is inflated after the locale change and picks
        // up its strings.
        setLocale(myLocale);
        setContentView(R.layout.activity_deviceinfo);

        // Must come before setSmall_native and the setText calls, because both use the view fields
        // this assigns.
        findviewID();
        setSmall_native();
        TelephonyManager telephonyManager;

        telephonyManager = (TelephonyManager) Deviceinfo.this.getSystemService(Context.TELEPHONY_SERVICE);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Spaces in the model name become underscores, so "Pixel 4a" is passed on as "Pixel_4a"; a
        // null model skips the replace and goes to DisplayText.format unchanged.
        tvModel.setText(DisplayText.format(Build.MODEL != null && Build.MODEL.contains(" ") ? Build.MODEL.replaceAll(" ", "_") : Build.MODEL));
        tvBuildBrand.setText(DisplayText.format(Build.BRAND != null && Build.BRAND.contains(" ") ? Build.BRAND.replaceAll(" ", "_") : Build.BRAND));

        tvBuildID.setText(DisplayText.format(Build.ID));
        tvHardware.setText(DisplayText.format(Build.HARDWARE));
        tvOSVersion.setText(DisplayText.format(Build.VERSION.RELEASE));

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // Height is written first, so a portrait phone with metrics 1080 wide and 2340 high shows
        // "2340x1080".
        tvResolution.setText(DisplayText.format(displayMetrics.heightPixels + "x" + displayMetrics.widthPixels));

        StringBuilder ramSize = new StringBuilder();
        // 2^30 bytes per GB, so sizes are reported in binary gigabytes.
        float bytesPerGB = 1024f * 1024f * 1024f;
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) Deviceinfo.this.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        long totalMemory = mi.totalMem;
        // The long is divided by a float, so the quotient keeps its fraction before the ceiling is
        // taken.
        double totalGB = totalMemory / bytesPerGB;
        // Rounds up to a whole number, so 3,970,000,000 bytes gives about 3.70 and displays as "4
        // GB".
        ramSize.append((int) Math.ceil(totalGB));
        ramSize.append(" GB");
        tvRAM.setText(ramSize.toString());

        StringBuilder ROMStorage = new StringBuilder();
        File root = Environment.getDataDirectory();
        StatFs sf = new StatFs(root.getPath());
        long blockSize;
        blockSize = sf.getBlockSizeLong();
        totalMemory = sf.getBlockCountLong();
        // Block count times block size is multiplied as longs before dividing. For example,
        // 15,000,000 blocks of 4096 bytes is 61,440,000,000 bytes, about 57.2, which displays as
        // "58 GB".
        totalGB = (totalMemory * blockSize / bytesPerGB);
        ROMStorage.append((int) Math.ceil(totalGB));
        ROMStorage.append(" GB");
        tvStorage.setText(ROMStorage.toString());
    }


    private void Mobup_smallnative() {

        // Shows the view that findviewID hid, before the load starts.
        mopupsmallnative.setVisibility(View.VISIBLE);
        // In rotation mode the MoPub counter goes up when the request is made, not when an ad
        // arrives, so failed loads also use up its share.
        if (MyApplication.get_AdsInt() == 4) {
            Nativeads.set_Mobupsmallnativshow2(Nativeads.get_Mobupsmallnativshow2() + 1);
        }

        // Provide the ad dimensions to the ad.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mopupsmallnative.getLayoutParams();
        // The cast above needs the view's parent to be a LinearLayout; width and height come from
        // the leaderboard dimension resources.
        lp.width = (int) getResources().getDimension(R.dimen.leaderboard_width);
        lp.height = (int) getResources().getDimension(R.dimen.leaderboard_height);
        mopupsmallnative.setLayoutParams(lp);

        mopupsmallnative.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView banner) {
                // Hides the placeholder text only after a banner actually loads; a failure leaves
                // it visible.
                adspace.setVisibility(View.GONE);
            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {

            }

            @Override
            public void onBannerClicked(MoPubView banner) {

            }

            @Override
            public void onBannerExpanded(MoPubView banner) {

            }

            @Override
            public void onBannerCollapsed(MoPubView banner) {

            }
        });

        // Load the leaderboard banner.
        String adUnitId = MyApplication.get_mopub_leaderboard_Id();
        String keywords = null;
        String userDataKeywords = null;
        // Keywords and user-data keywords are both passed as null.
        loadMoPubView(adUnitId, keywords, userDataKeywords);

    }

    private void inflateAd(NativeBannerAd nativeBannerAd) {
        try {
            // Detaches any views registered earlier for this ad before new ones are built.
            nativeBannerAd.unregisterView();
            // Add the Ad view into the ad container.
            nativeAdLayout = findViewById(R.id.native_banner_ad_container);
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflate the Ad view.
            View adView = inflater.inflate(R.layout.nativ_fb_ads, nativeAdLayout, false);
            nativeAdLayout.addView(adView);
            // Add the AdChoices icon
            RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
            // Clears the AdChoices slot first, so a repeated inflate does not stack a second
            // options icon.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Create native UI using the ad metadata.
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
            TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
            // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
            // shift when there is no call to action.
            nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
            nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
            sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

            // Create a list of clickable views
            ArrayList<View> clickableViews = new ArrayList<>();
            // Only the title and call-to-action button are clickable; the icon is passed
            // separately as the media view.
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Register the Title and CTA button to listen for clicks.
            nativeBannerAd.registerViewForInteraction(
                    adView, nativeAdIconView, clickableViews);
        } catch (Exception e) {
            // Any exception is printed and swallowed. The caller then hides adspace even if the ad
            // view was not fully built.
            e.printStackTrace();
        }
    }

    private void loadMoPubView(String adUnitId, String keywords, String userDataKeywords) {
        // Called only from Mobup_smallnative, after the listener and size are set.
        mopupsmallnative.setAdUnitId(adUnitId); // Set the AdUnitId for this MoPubView.
        mopupsmallnative.setKeywords(keywords);
        mopupsmallnative.setUserDataKeywords(userDataKeywords);
        mopupsmallnative.loadAd();
    }


    /**
     * Populates a {@link NativeAdView} object with data from a given {@link NativeAd}.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView   the view to be populated
     */
    public static void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Asset views must be registered on the NativeAdView before setNativeAd, which is called
        // last so the SDK can track them.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body is hidden with INVISIBLE, which keeps its space, while a missing icon
        // below uses GONE and collapses.
        if (nativeAd.getBody() == null) {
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
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    public void admob_small_nativ() {
        // Results go to DeviceNativeAdListener, which receives this activity.
        AdLoader adLoader = new AdLoader.Builder(this, MyApplication.get_Admob_smallnative_Id())
                .forNativeAd(new DeviceNativeAdListener(Deviceinfo.this))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed AdMob load only logs through super; no other network is tried.
                        super.onAdFailedToLoad(loadAdError);
                    }
                }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void fb_small_nativ() {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(Deviceinfo.this, MyApplication.get_facebook_smallnative_Id());
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load, fall back to AdMob
                admob_small_nativ();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed.

                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
                adspace.setVisibility(View.GONE);

                // Unlike MoPub, the Facebook counter advances only after a successful load.
                if (MyApplication.get_AdsInt() == 4) {
                    Nativeads.set_fbsmallnativshow2(Nativeads.get_fbsmallnativshow2() + 1);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // load the native small ad.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());


    }

    public void findviewID() {
        native_small = findViewById(R.id.adsfrmlay);
        tvModel = findViewById(R.id.tvModel);
        tvBuildBrand = findViewById(R.id.tvBuildBrand);
        tvBuildID = findViewById(R.id.tvBuildID);
        tvHardware = findViewById(R.id.tvHardware);
        tvOSVersion = findViewById(R.id.tvOSVersion);
        tvResolution = findViewById(R.id.tvResolution);
        tvRAM = findViewById(R.id.tvRAM);
        tvStorage = findViewById(R.id.tvStorage);
        adspace = findViewById(R.id.adspace);

        mopupsmallnative = findViewById(R.id.mopupsmallnative);
        // Kept hidden until Mobup_smallnative decides MoPub is used.
        mopupsmallnative.setVisibility(View.GONE);
    }

    public void onClick(View view) {
        // Goes back, then calls finish as well.
        onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        if (mopupsmallnative != null) {
            // Destroying the MoPub view releases its ad, and setting it to null stops a second
            // destroy.
            mopupsmallnative.destroy();
            mopupsmallnative = null;
        }

        if (nativeAds != null) {
            nativeAds.destroy();
        }

        super.onDestroy();
    }

    public void setSmall_native() {

        // Mode 1 uses AdMob only, 2 MoPub only and 3 Facebook only; an empty ad unit id loads
        // nothing.
        if (MyApplication.get_AdsInt() == 1) {
            if (MyApplication.get_Admob_smallnative_Id().equals("")) {
            } else {
                admob_small_nativ();
            }
        } else if (MyApplication.get_AdsInt() == 2) {
            if (MyApplication.get_mopub_leaderboard_Id().equals("")) {
            } else {
                Mobup_smallnative();
            }
        } else if (MyApplication.get_AdsInt() == 3) {
            if (MyApplication.get_facebook_smallnative_Id().equals("")) {
            } else {
                fb_small_nativ();
            }
        } else if (MyApplication.get_AdsInt() == 4) {
            // Mode 4 rotates in a fixed order of AdMob, Facebook, MoPub and picks the first
            // network whose show limit is still above its counter. For example, an AdMob limit of
            // 1 with counter 1 and a Facebook limit of 2 with counter 0 selects Facebook.
            if (MyApplication.get_Admob_smallnativeshowtime() > Nativeads.get_admobsmallnativshow2()) {
                if (MyApplication.get_Admob_smallnative_Id().equals("")) {
                } else {
                    admob_small_nativ();
                }
            } else if (MyApplication.get_facebook_smallnativeshowtime() > Nativeads.get_fbsmallnativshow2()) {
                if (MyApplication.get_facebook_smallnative_Id().equals("")) {
                } else {
                    fb_small_nativ();
                }
            } else if (MyApplication.get_mopub_leaderboardshowtime() > Nativeads.get_Mobupsmallnativshow2()) {
                if (MyApplication.get_mopub_leaderboard_Id().equals("")) {
                } else {
                    Mobup_smallnative();
                }
            } else {
                // Every limit is used up, so all three counters go back to zero and the same order
                // is checked again; with all limits at 0, nothing loads.
                Nativeads.set_fbsmallnativshow2(0);
                Nativeads.set_admobsmallnativshow2(0);
                Nativeads.set_Mobupsmallnativshow2(0);

                if (MyApplication.get_Admob_smallnativeshowtime() > Nativeads.get_admobsmallnativshow2()) {
                    if (MyApplication.get_Admob_smallnative_Id().equals("")) {
                    } else {
                        admob_small_nativ();
                    }
                } else if (MyApplication.get_facebook_smallnativeshowtime() > Nativeads.get_fbsmallnativshow2()) {
                    if (MyApplication.get_facebook_smallnative_Id().equals("")) {
                    } else {
                        fb_small_nativ();
                    }
                } else if (MyApplication.get_mopub_leaderboardshowtime() > Nativeads.get_Mobupsmallnativshow2()) {
                    if (MyApplication.get_mopub_leaderboard_Id().equals("")) {
                    } else {
                        Mobup_smallnative();
                    }
                }

            }
        }
    }
}
