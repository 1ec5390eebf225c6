/*
 * Shows details for a phone number passed in the launching intent under "no". It splits out the
 * country calling code, names a country (and, for two codes, a carrier), centres a Google Map on
 * that country with a green GeoJSON outline, and wires call, text, save and favourite buttons.
 * onCreate applies the stored language, inflates the layout, starts a banner ad and requests the
 * map. Everything that reads the number or draws on the map runs only from onMapReady, because the
 * locator methods draw through mMap. Favourites are a string list kept in TinyDB under "keyFave".
 * The banner network is chosen from an ad mode read from MyApplication and, in rotation mode, from
 * per-network show counters in BannerAds that the loaders raise.
 */
package com.dalverix.location.tracker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.listeners.DetailDialCallClickListener;
import app.listeners.DetailFavoriteToggleClickListener;
import app.listeners.DetailSaveClickListener;
import app.listeners.DetailSendSmsClickListener;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.api.BannerAds;
import com.dalverix.location.tracker.api.MyApplication;
import com.dalverix.location.tracker.customclasses.Constants;
import com.dalverix.location.tracker.customclasses.TinyDB;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.data.geojson.GeoJsonLayer;
import com.google.maps.android.data.geojson.GeoJsonPolygonStyle;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import modules.mediation.sdk.BannerLayout;
import modules.mediation.sdk.BannerSize;
import modules.mediation.sdk.listeners.BannerListener;
import modules.mediation.sdk.logger.SdkError;

import org.apache.commons.lang3.StringUtils;

import support.mediation.SdkHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;

public class DetailActivity extends FragmentActivity implements OnMapReadyCallback {
    /**
     * Filled in initialWork. tvNumber shows the full number, tvArea a fixed English country name,
     * and tvNetwork a carrier name or the unknown string.
     */
    public TextView tvNumber, tvNetwork, tvArea;
    /**
     * True when phone already appears in the "keyFave" list. It is decided in initialWork and set
     * to true by AddToFav.
     */
    public boolean isFav;
    public String phone;
    /**
     * Favourites list loaded from TinyDB in initialWork. AddToFav appends to this same list and
     * writes the whole list back, so initialWork must have loaded it first.
     */
    public ArrayList<String> arr;
    public TinyDB tinyDB;
    public ImageView btnFav;
    public Window window;
    /**
     * Stays null until onMapReady, and every setMarker call draws through it.
     */
    public GoogleMap mMap;
    public String languageToLoad;
    public AdView fb_banneradView;
    public MoPubView mopupbanner;
    /**
     * Shared container for AdMob, Facebook and IronSource banners. MoPub has its own view, and the
     * MoPub loader hides this container while the other loaders hide the MoPub view.
     */
    public LinearLayout adaptive;
    public BannerLayout mIronSourceBannerLayout;



    /**
     * Sizes the view to an anchored adaptive banner for the current screen width, then requests
     * the ad. None of the listener callbacks does anything.
     */
    public void load_Admob_Banner(Activity activity, com.google.android.gms.ads.AdView admob_bannerview) {
        AdRequest adRequest = new AdRequest.Builder().build();
        admob_bannerview.setAdSize(getAdSize(activity));
        admob_bannerview.loadAd(adRequest);
        admob_bannerview.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }

    public com.google.android.gms.ads.AdSize getAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Dividing pixels by density gives the width in dp. For example, 1080 px at density 2.75
        // gives 392.7, and the int cast truncates it to 392.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                activity, adWidth);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TinyDB is created before setLanguage and setLocale because both read the saved language
        // under Constants.LangName.
        tinyDB = new TinyDB(getApplicationContext());
        window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);
        window.setNavigationBarColor(Color.BLACK);
        // The locale is applied before setContentView so the inflated layout and later getString
        // calls resolve in the chosen language.
        setLanguage();
        setLocale(new Locale(tinyDB.getString(Constants.LangName)));
        setContentView(R.layout.activity_detail);
        tinyDB = new TinyDB(getApplicationContext());
        adaptive = findViewById(R.id.adaptive);


        // Mopub Banner

        mopupbanner = findViewById(R.id.banner_mopubview);
        // The MoPub view starts hidden, and only load_MobupBanner makes it visible again.
        mopupbanner.setVisibility(View.GONE);


        AllBanner();


        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The number and favourite state are handled in onMapReady rather than here, so mMap
        // exists before any locator calls setMarker.
        mapFragment.getMapAsync(this);
    }

    public void onClick(View v) {
        // Behaves like the system back button.
        onBackPressed();
    }

    public void setLanguage() {
        // Reads the stored language code, makes it the JVM default locale and pushes it into the
        // base context's resources. setLocale then applies the same locale to this activity's
        // resources.
        languageToLoad = tinyDB.getString(Constants.LangName);
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }


    private void Listeners() {
        // Runs after initialWork because btnFav stays null until initialWork looks it up. Each
        // listener is built with this activity.
        findViewById(R.id.btnCall).setOnClickListener(new DetailDialCallClickListener(this));
        findViewById(R.id.btnMsg).setOnClickListener(new DetailSendSmsClickListener(this));
        findViewById(R.id.btnSave).setOnClickListener(new DetailSaveClickListener(this));
        btnFav.setOnClickListener(new DetailFavoriteToggleClickListener(this));
    }

    private void initialWork() {
        tvNumber = findViewById(R.id.tvNumber);
        tvNetwork = findViewById(R.id.tvNetwork);
        tvArea = findViewById(R.id.tvArea);
        btnFav = findViewById(R.id.btnFav);
        // The number is read as "+<code> <part> ...". For "+92 300 1234567", code is "92",
        // afterCode is "300 1234567" and codeRemainingNum is "300".
        phone = getIntent().getStringExtra("no");

        // Country code: text after "+" up to the first space
        String code = StringUtils.substringBefore(StringUtils.substringAfter(phone, "+"), " ");
        // Number part following the country code, up to the next space
        String afterCode = StringUtils.substringAfter(phone, " ");
        String codeRemainingNum = StringUtils.substringBefore(afterCode, " ");
        LocateNumber(code, codeRemainingNum, phone);


        /* Check if Already added to Fav */

        arr = new ArrayList<>();
        arr = tinyDB.getListString("keyFave");
        // isFav ends true only when some entry equals phone. Each non-matching entry resets it to
        // false and shows the add icon; a match shows the remove icon and stops the scan. For the
        // list ["+1 555", phone], the first pass sets false and the second sets true. An empty
        // list takes the else branch, with the same result as no match.
        if (arr.size() != 0) {
            for (String s : arr) {
                if (s.equals(phone)) {
                    isFav = true;
                    btnFav.setImageDrawable(getDrawable(R.drawable.remove_fav));
                    break;
                } else {
                    isFav=false;
                    btnFav.setImageDrawable(getDrawable(R.drawable.favourite_detail));
                }
            }
        }
        else {
            isFav=false;
            btnFav.setImageDrawable(getDrawable(R.drawable.favourite_detail));
        }
    }

    public void AddToFav() {
        // Appends without checking for an existing entry, so repeated calls store phone more than
        // once. The whole list then replaces what is stored under "keyFave".
        arr.add(phone);
        tinyDB.putListString("keyFave", arr);
        isFav = true;
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // mMap is assigned first because initialWork ends in a locator that calls setMarker.
        mMap = googleMap;
        initialWork();
        Listeners();
    }

    private void LocateNumber(String code, String codeRemainingNum, String num) {
        tvNumber.setText(num);
        // The code is matched as an exact string, so "971" goes to the U.A.E. branch. A number
        // written without a space after the code, such as "+971501234567", yields a code that
        // matches no case and falls through to unknownSet. Only the "92" and "91" branches use
        // codeRemainingNum.
        switch (code) {
            case "92":
                pakistanLocator(codeRemainingNum);
                break;
            case "91":
                indiaLocator(codeRemainingNum);
                break;
            case "93":
                afghanistanLocator();
                break;
            case "61":
                australiaLocator();
                break;
            case "86":
                chinaLocator();
                break;
            case "49":
                GermanyLocator();
                break;
            case "20":
                egyptLocator();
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
            case "1":
                usaLocator();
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

    private void unknownSet() {
        tvNetwork.setText(getString(R.string.unknown));
        tvArea.setText(getString(R.string.unknown));
        // A rawResId of 0 skips the GeoJSON overlay, leaving only the camera moved to 0, 0.
        setMarker(0, 0, 0);

    }

    /**
     * Follows the same pattern as the other locators that have no carrier table. The network shows
     * as unknown, the map centres on fixed country coordinates with that country's GeoJSON
     * outline, and the area label is a fixed English name.
     */
    private void turkeyLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        setMarker(38.9637, 35.2433, R.raw.turkey);
        tvArea.setText("Turkey");

    }

    private void usaLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        setMarker(37.0902, -95.7129, R.raw.usa);
        tvArea.setText("U.S.A");
    }

    private void russiaLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        setMarker(61.5240, 105.3188, R.raw.russia);
        tvArea.setText("Russia");

    }

    private void kuwaitLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        setMarker(29.3117, 47.4818, R.raw.kuwait);
        tvArea.setText("Kuwait");

    }

    private void GermanyLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        setMarker(51.1657, 10.4515, R.raw.germany);
        tvArea.setText("Germany");
    }

    private void franceLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        setMarker(46.2276, 2.2137, R.raw.france);
        tvArea.setText("France");
    }

    private void egyptLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        setMarker(26.8206, 30.8025, R.raw.egypt);
        tvArea.setText("Egypt");
    }

    private void chinaLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        setMarker(35.8617, 104.1954, R.raw.china);
        tvArea.setText("China");
    }

    private void australiaLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        setMarker(-25.2744, 133.7751, R.raw.australia);
        tvArea.setText("Australia");
    }

    /**
     * Each branch tests the whole number. Example: "98765" is in no range, so the network shows as
     * unknown. Input containing non-digits, or above 2147483647, throws.
     */
    private void indiaLocator(String codeRemainingNum) {
        int num = Integer.parseInt(codeRemainingNum);
        // Ranges are checked in order, so the third branch is reached only for 90000 to 92249. For
        // example, 91000 shows TATA DOCOMO and 75000 shows Reliance Jio Infocomm.
        if (num >= 70000 && num <= 77379) {
            tvNetwork.setText("Reliance Jio Infocomm");
        } else if (num >= 77380 && num <= 89999) {
            tvNetwork.setText("Airtel");
        } else if (num >= 72080 && num <= 92249) {
            tvNetwork.setText("TATA DOCOMO");
        } else {
            tvNetwork.setText(getString(R.string.unknown));
        }
        // The map centre and area are the same whichever carrier matched.
        setMarker(19.0760, 72.8777, R.raw.india);
        tvArea.setText("India");
    }

    private void pakistanLocator(String codeRemainingNum) {

        setMarker(31.5204, 74.3587, R.raw.pakistan);
        tvArea.setText("Pakistan");

        // For example, "300" gives Mobilink | Jazz, "320" gives Zong and "345" gives Telenor.
        // "350" matches no range and shows unknown.
        int num = Integer.parseInt(codeRemainingNum);
        if (num >= 300 && num <= 309) {
            tvNetwork.setText("Mobilink | Jazz");
        } else if (num >= 310 && num <= 320) {
            tvNetwork.setText("Zong");
        } else if (num >= 321 && num <= 329) {
            tvNetwork.setText("Warid");
        } else if (num >= 330 && num <= 339) {
            tvNetwork.setText("Ufone");
        } else if (num >= 340 && num <= 349) {
            tvNetwork.setText("Telenor");
        } else {
            tvNetwork.setText(getString(R.string.unknown));
        }
    }

    private void norwayLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        setMarker(60.4720, 8.4689, R.raw.norway);
        tvArea.setText("Norway");
    }

    private void newZealandLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        setMarker(-40.9006, 174.8860, R.raw.new_zealand);
        tvArea.setText("New Zealand");
    }

    private void omanLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        setMarker(21.4735, 55.9754, R.raw.oman);
        tvArea.setText("Oman");
    }

    private void iraqLocator() {

        tvNetwork.setText(getString(R.string.unknown));
        setMarker(33.2232, 43.6793, R.raw.iraq);
        tvArea.setText("Iraq");
    }


    private void afghanistanLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        setMarker(33.9391, 67.7100, R.raw.afghanistan);
        tvArea.setText("Afghanistan");
    }

    private void iranLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        setMarker(32.4279, 53.6880, R.raw.iran);
        tvArea.setText("Iran");
    }

    private void uaeLocator() {
        tvNetwork.setText(getString(R.string.unknown));
        setMarker(23.4241, 53.8478, R.raw.uae);
        tvArea.setText("U.A.E");
    }


    /**
     * Zoom 3 frames a whole country. A rawResId of 0 means no overlay, and if the raw resource
     * cannot be read or parsed, the camera move still stands without a layer.
     */
    private void setMarker(double latitude, double longitude, int rawResId) {
        UiSettings uiSettings = mMap.getUiSettings();
        // Zoom controls are enabled again on every call.
        uiSettings.setZoomControlsEnabled(true);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 3));
        if (rawResId != 0) {
            try {
                // The layer reads the raw resource through the application context. It is styled
                // before addLayerToMap, so polygons are drawn with a green fill and a green
                // outline of width 1.
                GeoJsonLayer layer = new GeoJsonLayer(mMap, rawResId, getApplicationContext());
                GeoJsonPolygonStyle polygonStyle = layer.getDefaultPolygonStyle();
                polygonStyle.setFillColor(Color.GREEN);
                polygonStyle.setStrokeColor(Color.GREEN);
                polygonStyle.setStrokeWidth(1);
                layer.addLayerToMap();
            } catch (IOException e) {
            } catch (JSONException e) {
            }
        }
    }


    public void setLocale(Locale locale) {
        final Resources res = getResources();
        final Configuration conf = res.getConfiguration();
        final DisplayMetrics dm = res.getDisplayMetrics();
        conf.setLocale(locale);
        // Build.VERSION_CODES.N is 24, so API 25 and up update res from a created configuration
        // context and 24 and below update res from conf directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Context ctx = getApplicationContext();
            res.updateConfiguration(ctx.createConfigurationContext(conf).getResources().getConfiguration(), dm);
        } else {
            res.updateConfiguration(conf, dm);
        }
    }

    public void AllBanner() {
        // Modes from get_AdsInt are 1 AdMob, 2 MoPub, 3 Facebook, 4 rotation and 6 IronSource.
        // Mode 5 and any other value load no banner. In every mode, an empty ad unit id means
        // nothing is loaded.
        if (MyApplication.get_AdsInt() == 1) {
            if (MyApplication.get_Admob_banner_Id().equals("")) {
            } else {
                // Load Admob Banner
                loadAdmob_banner();
            }
        } else if (MyApplication.get_AdsInt() == 2) {

            if (MyApplication.get_mopub_banner_Id().equals("")) {
            } else {
                load_MobupBanner();
            }
        } else if (MyApplication.get_AdsInt() == 3) {

            if (MyApplication.get_facebook_banner_Id().equals("")) {
            } else {
                Load_FbBanner();
            }
        } else if (MyApplication.get_AdsInt() == 4) {


            // Rotation picks the first network, in the order AdMob, Facebook, MoPub, IronSource,
            // whose BannerAds counter is below its MyApplication quota, and that network's loader
            // raises the counter. For example, with an AdMob quota of 2 and a counter of 0, AdMob
            // loads twice (counter 1, then 2). On the third call 2 > 2 fails and Facebook is
            // checked. If the chosen network's id is empty, nothing loads and its counter stays
            // put, so the same network is chosen again next time.
            if (MyApplication.get_Admob_bannershowtime() > BannerAds.get_admobbannershow()) {


                if (MyApplication.get_Admob_banner_Id().equals("")) {
                } else {


                    loadAdmob_banner();
                }


            } else if (MyApplication.get_facebook_bannershowtime() > BannerAds.get_fbbannershow()) {
                if (MyApplication.get_facebook_banner_Id().equals("")) {
                } else {
                    Load_FbBanner();
                }

            } else if (MyApplication.get_mopub_bannershowtime() > BannerAds.get_Mobupbannershow()) {
                if (MyApplication.get_mopub_banner_Id().equals("")) {
                } else {
                    load_MobupBanner();
                }

            } else if (MyApplication.get_ironsrc_bannershowtime() > BannerAds.get_Ironsrcbannershow()) {
                if (MyApplication.get_ironsrc_banner_Id().equals("")) {
                } else {
                    IronSourceBanner();
                }

            } else {

                // Reached when no network is under its quota. All four counters return to 0 and
                // the same order is tried once more. If every quota is 0, nothing loads.
                BannerAds.set_fbbannershow(0);
                BannerAds.set_admobbannershow(0);
                BannerAds.set_Mobupbannershow(0);
                BannerAds.set_Ironsrcbannershow(0);

                if (MyApplication.get_Admob_bannershowtime() > BannerAds.get_admobbannershow()) {
                    if (MyApplication.get_Admob_banner_Id().equals("")) {
                    } else {
                        loadAdmob_banner();
                    }

                } else if (MyApplication.get_facebook_bannershowtime() > BannerAds.get_fbbannershow()) {
                    if (MyApplication.get_facebook_banner_Id().equals("")) {
                    } else {
                        Load_FbBanner();
                    }

                } else if (MyApplication.get_mopub_bannershowtime() > BannerAds.get_Mobupbannershow()) {
                    if (MyApplication.get_mopub_banner_Id().equals("")) {
                    } else {
                        load_MobupBanner();
                    }

                } else if (MyApplication.get_ironsrc_bannershowtime() > BannerAds.get_Ironsrcbannershow()) {
                    if (MyApplication.get_ironsrc_banner_Id().equals("")) {
                    } else {
                        IronSourceBanner();
                    }

                }
            }


        } else if (MyApplication.get_AdsInt() == 5) {

        } else if (MyApplication.get_AdsInt() == 6) {

            if (MyApplication.get_ironsrc_banner_Id().equals("")) {
            } else {
                IronSourceBanner();
            }

        }
    }


    public void loadAdmob_banner() {
        // Shows the shared container and hides the MoPub view before filling the container.
        adaptive.setVisibility(View.VISIBLE);
        mopupbanner.setVisibility(View.GONE);

        com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(this);
        mAdView.setAdUnitId(MyApplication.get_Admob_banner_Id());

        // removeAllViews drops any banner already in the container, including a Facebook view when
        // this runs as the Facebook error fallback.
        adaptive.removeAllViews();
        adaptive.addView(mAdView);
        // The AdMob counter moves only in rotation mode, so modes 1 and 3 never change it.
        if (MyApplication.get_AdsInt() == 4) {
            BannerAds.set_admobbannershow(BannerAds.get_admobbannershow() + 1);
        }
        load_Admob_Banner(this, mAdView);

    }

    public void Load_FbBanner() {
        adaptive.setVisibility(View.VISIBLE);
        mopupbanner.setVisibility(View.GONE);

        // Unlike the AdMob path, the container is not cleared before the view is added.
        fb_banneradView = new AdView(this, MyApplication.get_facebook_banner_Id(), AdSize.BANNER_HEIGHT_50);
        adaptive.addView(fb_banneradView);
        // Request an ad
        fb_banneradView.loadAd();
        if (MyApplication.get_AdsInt() == 4) {
            BannerAds.set_fbbannershow(BannerAds.get_fbbannershow() + 1);
        }

        // load_FbBanner then sends a second request on the same view, this time with a listener
        // attached.
        load_FbBanner();

    }

    public void load_FbBanner() {
        com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On any Facebook error, AdMob takes over the container. This happens without
                // checking the AdMob id and, in mode 4, raises the AdMob counter.
                loadAdmob_banner();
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
        AdView.AdViewLoadConfig loadAdConfig = fb_banneradView.buildLoadAdConfig().withAdListener(listener).build();
        fb_banneradView.loadAd(loadAdConfig);
    }

    private void load_MobupBanner() {
        // MoPub has its own view in the layout, so the shared container is hidden rather than
        // cleared.
        adaptive.setVisibility(View.GONE);
        mopupbanner.setVisibility(View.VISIBLE);
        if (MyApplication.get_AdsInt() == 4) {
            BannerAds.set_Mobupbannershow(BannerAds.get_Mobupbannershow() + 1);
        }
        // The cast requires the MoPub view's parent to be a LinearLayout. The width and height
        // come from the banner_width and banner_height dimension resources.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mopupbanner.getLayoutParams();
        params.width = (int) getResources().getDimension(R.dimen.banner_width);
        params.height = (int) getResources().getDimension(R.dimen.banner_height);
        mopupbanner.setLayoutParams(params);

        mopupbanner.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(final MoPubView banner) {
            }

            @Override
            public void onBannerFailed(final MoPubView banner, final MoPubErrorCode errorCode) {
            }

            @Override
            public void onBannerClicked(final MoPubView banner) {
            }

            @Override
            public void onBannerExpanded(final MoPubView banner) {
            }

            @Override
            public void onBannerCollapsed(final MoPubView banner) {
            }
        });
        // No keywords and no user-data keywords are sent with the request.
        loadMoPubView(MyApplication.get_mopub_banner_Id(), null, null);
    }

    private void loadMoPubView(String adUtId, String keywords, String userDataKeywords) {
        mopupbanner.setAdUnitId(adUtId);
        mopupbanner.setKeywords(keywords);
        mopupbanner.setUserDataKeywords(userDataKeywords);
        mopupbanner.loadAd();
    }

    /**
     * The banner fills the container at index 0, and the container becomes visible only when
     * onBannerAdLoaded fires.
     */
    private void IronSourceBanner() {
        /**
         The size argument sets the requested size of the banner
         */
        mIronSourceBannerLayout = SdkHelper.createBanner(this, BannerSize.BANNER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        /**
         * This method will add the view to your activity
         */
        adaptive.addView(mIronSourceBannerLayout, 0, layoutParams);
        // This counter is raised in every mode, not only in rotation mode.
        BannerAds.set_Ironsrcbannershow(BannerAds.get_Ironsrcbannershow() + 1);
        /**
         Set the Listener to the Banner Layout, then load the banner
         */
        if (mIronSourceBannerLayout != null) {
            mIronSourceBannerLayout.setBannerListener(new BannerListener() {
                @Override
                public void onBannerAdLoaded() {
                    adaptive.setVisibility(View.VISIBLE);
                }

                @Override
                public void onBannerAdLoadFailed(SdkError error) {

                }

                @Override
                public void onBannerAdClicked() {
                }

                public void onBannerAdScreenPresented() {
                }

                public void onBannerAdScreenDismissed() {
                }

                public void onBannerAdLeftApplication() {
                }
            });
            SdkHelper.loadBanner(mIronSourceBannerLayout, "");
        } else {
            Toast.makeText(this, "IronSource.createBanner returned null", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroy() {
        // Releases each banner that may exist. fb_banneradView stays null unless the Facebook path
        // ran.
        if (fb_banneradView != null) {
            fb_banneradView.destroy();
        }
        if (mopupbanner != null) {
            mopupbanner.destroy();
            mopupbanner = null;
        }

        // Runs even when no IronSource banner was created, in which case mIronSourceBannerLayout
        // is null.
        SdkHelper.destroyBanner(mIronSourceBannerLayout);
        if (adaptive != null) {
            adaptive.removeView(mIronSourceBannerLayout);
        }

        super.onDestroy();
    }

}
