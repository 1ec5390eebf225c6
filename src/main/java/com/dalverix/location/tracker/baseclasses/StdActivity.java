package com.dalverix.location.tracker.baseclasses;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.activity.BaseClass;
import com.dalverix.location.tracker.api.MyApplication;
import com.dalverix.location.tracker.api.Nativeads;
import com.dalverix.location.tracker.customclasses.Constants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import app.activity.listeners.SmallNativeAdLoader;

import java.util.Locale;

/**
 * Lists the area (STD) dialling codes of the cities of Pakistan and India, one
 * "<city>, <country> - <code>" entry of R.array.std_codes a row.
 */
public class StdActivity extends BaseClass {

    public NativeAd nativeAds;
    public FrameLayout native_small;
    public TextView adspace;
    public ListView lvCodes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLocale(new Locale(tinyDB.getString(Constants.LangName)));
        setContentView(R.layout.activity_std);
        native_small = findViewById(R.id.adsfrmlay);
        adspace = findViewById(R.id.adspace);
        lvCodes = findViewById(R.id.lvCodes);
        lvCodes.setAdapter(new ArrayAdapter<>(this, R.layout.country_list_item, R.id.txtViewCountryName,
                getResources().getStringArray(R.array.std_codes)));
        setSmall_native();
    }

    //Admob Small Native
    public void admob_small_nativ() {
        AdLoader adLoader = new AdLoader.Builder(StdActivity.this, MyApplication.get_Admob_smallnative_Id())
                .forNativeAd(new SmallNativeAdLoader(StdActivity.this))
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
            if (MyApplication.get_Admob_smallnativeshowtime() <= Nativeads.get_admobsmallnativshow6()) {
                Nativeads.set_admobsmallnativshow6(0);
            }
            if (MyApplication.get_Admob_smallnativeshowtime() > Nativeads.get_admobsmallnativshow6()
                    && !MyApplication.get_Admob_smallnative_Id().equals("")) {
                admob_small_nativ();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (nativeAds != null) {
            nativeAds.destroy();
        }
        super.onDestroy();
    }
}
