package com.dalverix.location.tracker.baseclasses;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.activity.BaseClass;
import com.dalverix.location.tracker.adapter.FavListAdapter;
import com.dalverix.location.tracker.api.MyApplication;
import com.dalverix.location.tracker.api.Nativeads;
import com.dalverix.location.tracker.customclasses.Constants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import app.activity.listeners.FavNativeAdListener;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists the numbers the detail screens saved as favourites under "keyFave".
 */
public class FavListActivity extends BaseClass {

    public NativeAd nativeAds;
    public FrameLayout native_small;
    public TextView adspace;
    public RecyclerView rvFav;
    public FavListAdapter adapter;
    public ArrayList<String> favList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLocale(new Locale(tinyDB.getString(Constants.LangName)));
        setContentView(R.layout.activity_fav_list);
        native_small = findViewById(R.id.adsfrmlay);
        adspace = findViewById(R.id.adspace);

        favList = tinyDB.getListString("keyFave");
        adapter = new FavListAdapter(this, favList);
        rvFav = findViewById(R.id.rvFav);
        rvFav.setLayoutManager(new LinearLayoutManager(this));
        rvFav.setAdapter(adapter);
        setSmall_native();
    }

    //Admob Small Native
    public void admob_small_nativ() {
        AdLoader adLoader = new AdLoader.Builder(FavListActivity.this, MyApplication.get_Admob_smallnative_Id())
                .forNativeAd(new FavNativeAdListener(FavListActivity.this))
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
            if (MyApplication.get_Admob_smallnativeshowtime() <= Nativeads.get_admobsmallnativshow3()) {
                Nativeads.set_admobsmallnativshow3(0);
            }
            if (MyApplication.get_Admob_smallnativeshowtime() > Nativeads.get_admobsmallnativshow3()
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
