/*
 * Shows the favourites saved under the "keyFave" key in tinyDB as a vertical RecyclerView list,
 * with a small native ad slot. onCreate applies the saved language before setContentView, reads
 * the list once, hands it to FavListAdapter and then starts the ad load. onDestroy frees nativeAds
 * if it was set.
 */
package com.dalverix.location.tracker.baseclasses;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.activity.BaseClass;
import com.dalverix.location.tracker.adapter.FavListAdapter;
import com.dalverix.location.tracker.api.Nativeads;
import com.dalverix.location.tracker.customclasses.Constants;
import com.google.android.gms.ads.nativead.NativeAd;

import app.activity.listeners.FavNativeAdListener;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists the numbers the detail screens saved as favourites under "keyFave".
 */
public class FavListActivity extends BaseClass {

    /**
     * Not assigned in this class; onDestroy frees it only when it has been set.
     */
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

        // Read only here and never reloaded by this class, so favourites saved while the screen is
        // open appear only after it is created again.
        favList = tinyDB.getListString("keyFave");
        adapter = new FavListAdapter(this, favList);
        rvFav = findViewById(R.id.rvFav);
        // A RecyclerView lays out no rows without a layout manager; the default
        // LinearLayoutManager stacks them vertically.
        rvFav.setLayoutManager(new LinearLayoutManager(this));
        rvFav.setAdapter(adapter);
        setSmall_native();
    }

    /**
     * Only AdMob fills this slot, with its third small native count in mode 4.
     */
    public void setSmall_native() {
        // Uses the third small native count; the callback sets it back to 0 when
        // loadAdmobSmallNative calls it.
        InfoDetailActivity.loadAdmobSmallNative(this, new FavNativeAdListener(this),
                Nativeads.get_admobsmallnativshow3(), () -> Nativeads.set_admobsmallnativshow3(0));
    }

    @Override
    public void onDestroy() {
        // The ad may never have loaded before the screen closes, so nativeAds can still be null
        // here.
        if (nativeAds != null) {
            nativeAds.destroy();
        }
        super.onDestroy();
    }
}
