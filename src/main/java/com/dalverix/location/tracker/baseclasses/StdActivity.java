package com.dalverix.location.tracker.baseclasses;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.activity.BaseClass;
import com.dalverix.location.tracker.api.Nativeads;
import com.dalverix.location.tracker.customclasses.Constants;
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

    /**
     * Only AdMob fills this slot, with its sixth small native count in mode 4.
     */
    public void setSmall_native() {
        InfoDetailActivity.loadAdmobSmallNative(this, new SmallNativeAdLoader(this),
                Nativeads.get_admobsmallnativshow6(), () -> Nativeads.set_admobsmallnativshow6(0));
    }

    @Override
    public void onDestroy() {
        if (nativeAds != null) {
            nativeAds.destroy();
        }
        super.onDestroy();
    }
}
