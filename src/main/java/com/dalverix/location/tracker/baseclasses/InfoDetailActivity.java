/*
 * Shows details for the phone number passed in the "no" extra: the number itself, the country read
 * from its "+" code, a network name for Pakistani and Indian numbers, the contact name from the
 * device contacts, and whether the number is in the favourites list kept in TinyDB. onCreate sets
 * the window and locale, inflates the layout, then calls initialWork, Listeners and
 * setSmall_native, in that order, because each step uses views or fields the one before it set.
 * The card buttons get listener objects that receive this activity, so those listeners work
 * through its public fields. One small ad slot is filled from AdMob, MoPub or Facebook, chosen by
 * MyApplication.get_AdsInt(). In mode 4 the networks take turns, using show counters held in
 * Nativeads.
 */
package com.dalverix.location.tracker.baseclasses;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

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

import app.activity.listeners.FavToggleClickListener;
import app.activity.listeners.InfoAddContactClickListener;
import app.activity.listeners.InfoContactNameClickListener;
import app.activity.listeners.InfoDialClickListener;
import app.activity.listeners.InfoNativeAdListener;
import app.activity.listeners.InfoSmsClickListener;

import java.util.ArrayList;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class InfoDetailActivity extends BaseClass  {
    public TextView tvNumber;
    public TextView tvNetwork;
    public TextView tvArea;
    public String phone;
    /**
     * The card views carry the click listeners, so these icons are only updated, not clicked;
     * btnFav swaps between the add and remove favourite drawables.
     */
    public ImageView btnCall,btnMsg,btnSave,btnFav;
    public TextView tvName;

    public TinyDB tinyDB;
    /**
     * The favourites list as read from TinyDB under "keyFave"; AddToFav appends to it and writes
     * the whole list back under the same key.
     */
    public ArrayList<String> arr;

    public ArrayList<String> favNumberList;
    /**
     * Kept in step with the btnFav drawable by initialWork and with the stored list by AddToFav.
     */
    public boolean isFav;
    public NativeAd nativeAds;
    public FrameLayout native_small;
    public MoPubView mopupsmallnative;
    public CardView cardcall,cardmess,cardsave,cardfav,cardprofile;
    public Window window;
    /**
     * Placeholder shown until an ad loads; the Facebook and MoPub load callbacks hide it.
     */
    public TextView adspace;
    public NativeAdLayout nativeAdLayout;
    public NativeBannerAd nativeBannerAd;
    public String number;

    //==============================================================================================
    //initComponents
    //==============================================================================================
    private void initialWork() {
        // Every findViewById here must run after setContentView in onCreate, or each lookup
        // returns null.
        tvNumber = findViewById(R.id.tvNumber);
        tvNetwork = findViewById(R.id.tvNetwork);
        tvArea = findViewById(R.id.tvArea);
        tvName = findViewById(R.id.tvName);
        btnCall = findViewById(R.id.btnCall);

        btnMsg = findViewById(R.id.btnMsg);
        btnSave = findViewById(R.id.btnSave);
        btnFav = findViewById(R.id.btnFav);
        native_small = findViewById(R.id.adsfrmlay);
        mopupsmallnative = findViewById(R.id.mopupsmallnative);
        // Hidden from the start, and shown again only when Mobup_smallnative is chosen, so the
        // other networks never leave an empty MoPub box.
        mopupsmallnative.setVisibility(View.GONE);
        adspace = findViewById(R.id.adspace);


        cardcall = findViewById(R.id.cardcall);
        cardmess = findViewById(R.id.cardmess);
        cardsave = findViewById(R.id.cardsave);
        cardfav = findViewById(R.id.cardfav);
        cardprofile = findViewById(R.id.cardprofile);

        favNumberList = new ArrayList<>();

        Intent intent = getIntent();
        String no = intent.getStringExtra("no");
        // The same extra is kept three times: number for lookups, phone for favourites, and
        // no for the country code.
        number = no;
        phone = number;
        // country code: text between "+" and the first space
        String countryCode = StringUtils.substringBefore(StringUtils.substringAfter(no, "+"), " ");
        String afterCode = StringUtils.substringAfter(number, " ");
        // first group of digits after the country code
        String simpleCode = StringUtils.substringBefore(afterCode, " ");


        LocateNumber(countryCode, simpleCode, number);
        // Needs READ_CONTACTS at runtime for the lookup to return rows; the result may be null (no
        // cursor) or "Unknown" (no match).
        tvName.setText(getContactName(InfoDetailActivity.this, number));


        arr = new ArrayList<>();
        // Replaces the empty list made on the line above, so arr is whatever TinyDB holds for
        // "keyFave".
        arr = tinyDB.getListString("keyFave");

        if(arr.size()!=0) {
            // The loop breaks on the first stored entry equal to phone. After it ends, isFav and
            // the icon are set as if no entry matched only when none did. The comparison is exact,
            // so "+92 300 1234567" and "+923001234567" count as different numbers.
            for (String ph : arr) {
                if (ph.equals(phone)) {
                    isFav = true;
                    btnFav.setImageDrawable(getDrawable(R.drawable.remove_fav));
                    break;
                } else {
                    isFav = false;
                    btnFav.setImageDrawable(getDrawable(R.drawable.favourite_detail));
                }
            }
        }else {
            isFav = false;
            btnFav.setImageDrawable(getDrawable(R.drawable.favourite_detail));
        }

    }//initialWork

    //==============================================================================================
    //fetches contact name from phone contacts provider using number
    //==============================================================================================
    public static String getContactName(Context context, String phoneNumber) {
        // Uses the PhoneLookup filter URI, which matches stored numbers as phone numbers rather
        // than as exact strings; Uri.encode keeps "+" and spaces from breaking the path segment.
        ContentResolver cr = context.getContentResolver();
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        Cursor cursor = cr.query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
        if (cursor == null) {
            return null;
        }
        // "Unknown" is a fixed English default, unlike R.string.unknown used elsewhere on this
        // screen.
        String contactName = "Unknown";
        if (cursor.moveToFirst()) {
            // Only the first matching contact's display name is used, even when several contacts
            // share the number.
            contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
        }

        // Closes the cursor on both the match and no-match paths before returning; the null-cursor
        // path returns before any cursor exists.
        if (!cursor.isClosed()) {
            cursor.close();
        }

        return contactName;
    }

    //==============================================================================================
    //Locate number
    //==============================================================================================
    private void LocateNumber(String countryCode, String simpleCode, String no) {
        // The number is shown as given, before any parsing. The switch compares the whole code
        // string, so "+1 ..." goes to usaLocator while "+44 ..." falls to unknownSet.
        tvNumber.setText(no);
        switch (countryCode) {
            case "92":
                pakistanLocator(simpleCode);
                break;
            case "91":
                indiaLocator(simpleCode);
                break;
            case "93":
                afghanistanLocator();
                break;
            case "61":
                australiaLocator();
                break;
            case "1":
                usaLocator();
                break;
            case "86":
                chinaLocator();
                break;
            case "20":
                egyptLocator();
                break;
            case "49":
                GermanyLocator();
                break;
            case "33":
                franceLocator();
                break;
            case "98":
                iranLocator();
                break;
            case "964":
                iraqLocator();
                break;
            case "965":
                kuwaitLocator();
                break;
            case "64":
                newZealandLocator();
                break;
            case "47":
                norwayLocator();
                break;
            case "968":
                omanLocator();
                break;
            case "7":
                russiaLocator();
                break;
            case "90":
                turkeyLocator();
                break;
            case "971":
                uaeLocator();
                break;
            default:
                unknownSet();
                break;
        }
    }

    //==============================================================================================
    //locater functions for country specific numbers
    //==============================================================================================
    private void usaLocator() {

        // This and the other fixed-country locators only write a country name and R.string.unknown
        // for the network. Pakistan and India are the only codes that read simpleCode.
        tvNetwork.setText(getString(R.string.unknown));
        tvArea.setText("U.S.A");
    }
    private void indiaLocator(String simpleCode) {
        // simpleCode must be all digits, or parseInt throws NumberFormatException, which nothing
        // here catches. Examples: 80000 gives Airtel, and 90000 skips the first two ranges and
        // gives TATA DOCOMO.
        int num = Integer.parseInt(simpleCode);

        // Each test uses the whole code. Branches are checked in order and the first true one
        // sets the network.
        if (num >= 70000 && num <= 77379) {
            tvNetwork.setText("Reliance Jio Infocomm");
        } else if (num >= 77380 && num <= 89999) {
            tvNetwork.setText("Airtel");
        } else if (num >= 72080 && num <= 92249) {
            tvNetwork.setText("TATA DOCOMO");
        } else {
            tvNetwork.setText(getString(R.string.unknown));
        }

        tvArea.setText("India");

    }
    private void pakistanLocator(String simpleCode) {
        tvArea.setText("Pakistan");
        // Expects the three-digit operator group, as in "+92 300 1234567". Examples: 300 gives
        // Mobilink | Jazz, 345 gives Telenor, 350 gives unknown. A longer unspaced group gives a
        // large value that shows unknown, or throws if it is above the int range.
        int three = Integer.parseInt(simpleCode);
        if (three >= 300 && three <= 309) {
            tvNetwork.setText("Mobilink | Jazz");
        } else if (three >= 310 && three <= 320) {
            tvNetwork.setText("Zong");
        } else if (three >= 321 && three <= 329) {
            tvNetwork.setText("Warid");
        } else if (three >= 330 && three <= 339) {
            tvNetwork.setText("Ufone");
        } else if (three >= 340 && three <= 349) {
            tvNetwork.setText("Telenor");
        } else {
            tvNetwork.setText(getString(R.string.unknown));
        }
    }
    private void afghanistanLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        tvArea.setText("Afghanistan");
    }
    private void australiaLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        tvArea.setText("Australia");
    }
    private void chinaLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        tvArea.setText("China");
    }
    private void egyptLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        tvArea.setText("Egypt");
    }
    private void GermanyLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        tvArea.setText("Germany");
    }
    private void franceLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        tvArea.setText("France");
    }
    private void iranLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        tvArea.setText("Iran");
    }
    private void iraqLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        tvArea.setText("Iraq");
    }
    private void kuwaitLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        tvArea.setText("Kuwait");
    }
    private void newZealandLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        tvArea.setText("New Zealand");
    }
    private void norwayLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        tvArea.setText("Norway");
    }
    private void omanLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        tvArea.setText("Oman");
    }
    private void russiaLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        tvArea.setText("Russia");
    }
    private void turkeyLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        tvArea.setText("Turkey");
    }
    private void uaeLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        tvArea.setText("U.A.E");
    }
    private void unknownSet() {
        // Used for any country code without a case, including the empty code of a number with no
        // "+".
        tvNetwork.setText(getString(R.string.unknown));
        tvArea.setText(getString(R.string.unknown));
    }


    //==============================================================================================
    //FavToggle Click Event
    //==============================================================================================
    public void AddToFav(){
        // Adds without checking whether phone is already in the list, so calling it twice stores
        // the number twice. The icon is not changed here, so the caller updates btnFav.
        arr.add(phone);
        // Writes the whole list back under "keyFave", the same key initialWork reads, so the
        // change is seen the next time the screen opens.
        tinyDB.putListString("keyFave", arr);
        isFav = true;
    }

    //==============================================================================================
    //Listeners
    //==============================================================================================


    private void Listeners() {

        // Each listener is given this activity and reads fields such as phone, number and isFav
        // from it, so those fields must be set by initialWork before any card can be tapped.
        cardcall.setOnClickListener(new InfoDialClickListener(InfoDetailActivity.this));
        cardmess.setOnClickListener(new InfoSmsClickListener(InfoDetailActivity.this));
        cardsave.setOnClickListener(new InfoAddContactClickListener(InfoDetailActivity.this));
        cardfav.setOnClickListener(new FavToggleClickListener(InfoDetailActivity.this));
        cardprofile.setOnClickListener(new InfoContactNameClickListener(InfoDetailActivity.this));


    }

    public void onClick(View view) {
        // Any view wired to this handler closes the screen just as the back button would.
        onBackPressed();
    }


    //FB Native Small
    public void fb_small_nativ() {
        // The field is kept so onAdLoaded can check that the callback belongs to the ad currently
        // in use.
        nativeBannerAd = new NativeBannerAd(this, MyApplication.get_facebook_smallnative_Id());

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // When Facebook fails, the slot falls back to AdMob whatever the mode is; that
                // fallback does not check whether the AdMob id is empty.
                admob_small_nativ();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad other than the one in the field, so an older
                // request cannot fill the slot.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                inflateAd(nativeBannerAd);
                adspace.setVisibility(View.GONE);
                if(MyApplication.get_AdsInt()==4) {
                    // In mode 4 the Facebook counter only grows on a successful load, so a failed
                    // load does not use up one of Facebook's turns.
                    Nativeads.set_fbsmallnativshow4(Nativeads.get_fbsmallnativshow4()+1);
                }

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    private void inflateAd(NativeBannerAd nativeBannerAd) {
        try {
            // Unregisters any views registered earlier before this ad is bound to the new layout.
            nativeBannerAd.unregisterView();
            nativeAdLayout = findViewById(R.id.native_banner_ad_container);
            LayoutInflater inflater = LayoutInflater.from(InfoDetailActivity.this);
            // Inflated with attachToRoot false and then added explicitly, so the container's
            // layout params apply without the inflater attaching it twice.
            View adView = inflater.inflate(R.layout.nativ_fb_ads, nativeAdLayout, false);
            nativeAdLayout.addView(adView);
            RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(InfoDetailActivity.this, nativeBannerAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
            TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
            nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
            nativeAdCallToAction.setVisibility(
                    nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
            nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
            sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // Only the title and call-to-action text are registered as clickable; the icon is
            // passed as the ad's media view.
            nativeBannerAd.registerViewForInteraction(
                    adView, nativeAdIconView, clickableViews);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Admob Small Native
    public void admob_small_nativ() {
        // The shared InfoNativeAdListener receives the loaded ad, so drawing it and any counting
        // happen there, not in this method.
        AdLoader adLoader = new AdLoader.Builder(InfoDetailActivity.this, MyApplication.get_Admob_smallnative_Id())
                .forNativeAd(new InfoNativeAdListener(InfoDetailActivity.this))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load ends here with no further fallback, leaving the
                        // placeholder in place.
                        super.onAdFailedToLoad(loadAdError);
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    //mopupsmallnative Small Native
    private void Mobup_smallnative(){

        mopupsmallnative.setVisibility(View.VISIBLE);
        if(MyApplication.get_AdsInt()==4) {
            // In mode 4 MoPub's turn is counted when the request is made, before the banner loads,
            // unlike Facebook, whose turn is counted only on a successful load.
            Nativeads.set_Mobupsmallnativshow4(Nativeads.get_Mobupsmallnativshow4()+1);
        }


            // The cast requires the view's parent to be a LinearLayout; the leaderboard dimensions
            // come from resources, so they scale with screen density.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mopupsmallnative.getLayoutParams();
            layoutParams.width = (int) getResources().getDimension(R.dimen.leaderboard_width);
            layoutParams.height = (int) getResources().getDimension(R.dimen.leaderboard_height);

            mopupsmallnative.setLayoutParams(layoutParams);

        mopupsmallnative.setBannerAdListener(new MoPubView.BannerAdListener(){
            @Override
            public void onBannerLoaded(MoPubView banner) {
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

        // Null keywords mean the request is sent without keyword or user-data targeting.
        loadMoPubView(MyApplication.get_mopub_leaderboard_Id(), null, null);



    }
    private void loadMoPubView(final String adUnitId, final String adUserKeywords, final String adUserDataKeywords) {
        mopupsmallnative.setAdUnitId(adUnitId);
        mopupsmallnative.setKeywords(adUserKeywords);
        mopupsmallnative.setUserDataKeywords(adUserDataKeywords);
        // The unit id must be set before loadAd, which starts the request for that unit.
        mopupsmallnative.loadAd();

    }

    /**
     * The small native slot of a screen that only AdMob fills: in mode 1 always, in mode 4 while
     * that screen's count is below AdMob's show time (resetCount restarts it at 0 once it is used
     * up). An empty unit id loads nothing.
     */
    public static void loadAdmobSmallNative(Context context, NativeAd.OnNativeAdLoadedListener listener,
                                            int count, Runnable resetCount) {
        // When mode 4's count has reached AdMob's show time, the caller's counter is reset and the
        // local copy is zeroed, so the next test passes. For example, show time 3 and count 3 give
        // a reset and then a load. A show time of 0 resets and then loads nothing, since 0 > 0 is
        // false.
        if (MyApplication.get_AdsInt() == 4 && MyApplication.get_Admob_smallnativeshowtime() <= count) {
            resetCount.run();
            count = 0;
        }
        if ((MyApplication.get_AdsInt() == 1
                || (MyApplication.get_AdsInt() == 4 && MyApplication.get_Admob_smallnativeshowtime() > count))
                && !MyApplication.get_Admob_smallnative_Id().equals("")) {
            new AdLoader.Builder(context, MyApplication.get_Admob_smallnative_Id())
                    .forNativeAd(listener).build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Wires the asset views first, then fills them, and calls setNativeAd last, after every asset
     * view is registered. The headline and call-to-action views must be TextViews and the icon
     * view an ImageView, or the casts throw.
     */
    public static void populateUnifiedNativeAdView(NativeAd nativead,
                                                   NativeAdView unifiedNativeAdView) {

        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));

        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativead.getHeadline());
        if (nativead.getBody() == null) {
            // INVISIBLE keeps the body's space in the layout, so the card keeps its height; a
            // missing icon uses GONE instead and frees its space.
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(nativead.getBody());
        }
        if (nativead.getCallToAction() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getCallToActionView()).setText(nativead.getCallToAction());
        }
        if (nativead.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(nativead.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        unifiedNativeAdView.setNativeAd(nativead);
    }

    /**
     * Mode 1 is AdMob only, mode 2 MoPub only, and mode 3 Facebook only. In each, an empty unit id
     * loads nothing. Any other mode value leaves the slot empty.
     */
    public void setSmall_native() {
        if(MyApplication.get_AdsInt()==1) {
            if (MyApplication.get_Admob_smallnative_Id().equals("")) {
                return;
            }
            admob_small_nativ();
        }else if(MyApplication.get_AdsInt()==2) {
            if (MyApplication.get_mopub_leaderboard_Id().equals("")) {
                return;
            }

            Mobup_smallnative();
        }else if(MyApplication.get_AdsInt()==3) {
            if (MyApplication.get_facebook_smallnative_Id().equals("")) {
                return;
            }
            fb_small_nativ();
        }else if(MyApplication.get_AdsInt()==4) {

            // Mode 4 walks the networks in the order AdMob, Facebook, MoPub, picking the first
            // whose show counter is still below its show time. For example, show times 2, 1 and 1
            // with counters 2, 0 and 0 pick Facebook. An empty id for the chosen network returns
            // at once, without trying the next one.
            if (MyApplication.get_Admob_smallnativeshowtime() > Nativeads.get_admobsmallnativshow4()) {
                if (MyApplication.get_Admob_smallnative_Id().equals("")) {
                    return;
                }
                admob_small_nativ();
            } else {
                if (MyApplication.get_facebook_smallnativeshowtime() > Nativeads.get_fbsmallnativshow4()) {
                    if (MyApplication.get_facebook_smallnative_Id().equals("")) {
                        return;
                    }
                    fb_small_nativ();

                } else {
                    if (MyApplication.get_mopub_leaderboardshowtime() > Nativeads.get_Mobupsmallnativshow4()) {
                        if (MyApplication.get_mopub_leaderboard_Id().equals("")) {
                            return;
                        }
                        Mobup_smallnative();

                    } else {
                        // All three turns are used up, so every counter is reset to 0 and the same
                        // order is tried again from AdMob. With all show times at 0, nothing loads
                        // even after the reset.
                        Nativeads.set_fbsmallnativshow4(0);
                        Nativeads.set_admobsmallnativshow4(0);
                        Nativeads.set_Mobupsmallnativshow4(0);
                        if (MyApplication.get_Admob_smallnativeshowtime() > Nativeads.get_admobsmallnativshow4()) {
                            if (MyApplication.get_Admob_smallnative_Id().equals("")) {
                                return;
                            }
                            admob_small_nativ();
                        } else {
                            if (MyApplication.get_facebook_smallnativeshowtime() > Nativeads.get_fbsmallnativshow4()) {
                                if (MyApplication.get_facebook_smallnative_Id().equals("")) {
                                    return;
                                }
                                fb_small_nativ();
                            } else {
                                if (MyApplication.get_mopub_leaderboardshowtime() > Nativeads.get_Mobupsmallnativshow4()) {
                                    if (MyApplication.get_mopub_leaderboard_Id().equals("")) {
                                        return;
                                    }
                                    Mobup_smallnative();
                                }
                            }
                        }
                    }
                }
            }

        }

    }





    //==============================================================================================
    //onCreate
    //==============================================================================================


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // tinyDB must exist before setLocale reads the saved language name, and setContentView
        // must come after setLocale so the layout's strings use that locale.
        super.onCreate(savedInstanceState);
        tinyDB = new TinyDB(getApplicationContext());
        window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);
        window.setNavigationBarColor(Color.BLACK);
        setLocale(new Locale(tinyDB.getString(Constants.LangName)));
        setContentView(R.layout.activity_info_detail);
        tinyDB = new TinyDB(getApplicationContext());
        initialWork();
        Listeners();
        // Called last, because the ad paths use views found in initialWork, such as adspace and
        // mopupsmallnative.
        setSmall_native();
    }

   @Override
   public void onDestroy() {
       // Destroys and drops the MoPub banner so it stops loading once the screen is gone; the null
       // check covers a second call.
       if (mopupsmallnative != null) {

           mopupsmallnative.destroy();
           mopupsmallnative = null;

       }

       // Destroys an AdMob native ad only if one has been stored in nativeAds; the Facebook banner
       // ad is not released here.
       if (nativeAds != null) {
           nativeAds.destroy();
       }
       super.onDestroy();
   }
}
