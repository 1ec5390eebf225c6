package com.dalverix.location.tracker.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.adapter.CountriesListAdapter;
import com.dalverix.location.tracker.api.MyApplication;
import com.dalverix.location.tracker.api.Nativeads;
import com.dalverix.location.tracker.customclasses.Constants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import app.listeners.IsdNativeAdLoadedListener;

import java.util.Locale;

/**
 * Lists every country's international dialling (ISD) code, one "<code>,<ISO region>" entry of
 * R.array.isd_codes a row.
 */
public class IsdActivity extends BaseClass {

    public NativeAd adsssss;
    public FrameLayout native_small;
    public ListView lvCodes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLocale(new Locale(tinyDB.getString(Constants.LangName)));
        setContentView(R.layout.activity_isd);
        native_small = findViewById(R.id.adsfrmlay);
        lvCodes = findViewById(R.id.lvCodes);
        lvCodes.setAdapter(new CountriesListAdapter(this, getResources().getStringArray(R.array.isd_codes)));
        setSmall_native();
    }

    //Admob Small Native
    public void admob_small_nativ() {
        AdLoader adLoader = new AdLoader.Builder(IsdActivity.this, MyApplication.get_Admob_smallnative_Id())
                .forNativeAd(new IsdNativeAdLoadedListener(IsdActivity.this))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Only AdMob fills this slot: in mode 1 always, in mode 4 while its count is below its show
     * time (the count restarts at 0 once it is used up). An empty unit id loads nothing.
     */
    public void setSmall_native() {
        if (MyApplication.get_AdsInt() == 1) {
            if (!MyApplication.get_Admob_smallnative_Id().equals("")) {
                admob_small_nativ();
            }
        } else if (MyApplication.get_AdsInt() == 4) {
            if (MyApplication.get_Admob_smallnativeshowtime() <= Nativeads.get_admobsmallnativshow()) {
                Nativeads.set_admobsmallnativshow(0);
            }
            if (MyApplication.get_Admob_smallnativeshowtime() > Nativeads.get_admobsmallnativshow()
                    && !MyApplication.get_Admob_smallnative_Id().equals("")) {
                admob_small_nativ();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (adsssss != null) {
            adsssss.destroy();
        }
        super.onDestroy();
    }
}
