package com.dalverix.location.tracker.baseclasses;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.activity.BaseClass;
import com.dalverix.location.tracker.api.Nativeads;
import com.dalverix.location.tracker.customclasses.Constants;
import com.google.android.gms.ads.nativead.NativeAd;
import com.hbb20.CountryCodePicker;

import app.activity.listeners.LocatorCallClickListener;
import app.activity.listeners.LocatorNativeAdListener;

import java.util.Locale;

/**
 * Number entry screen: a country picked in ccp and a number typed in etNumber. The button opens
 * DetailActivity when bit is "fff" (no "chk" extra) and InfoDetailActivity otherwise. Public
 * fields are read by LocatorCallClickListener and LocatorNativeAdListener.
 */
public class LocatorActivity extends BaseClass {
    public CountryCodePicker ccp;
    public EditText etNumber;
    public String bit;
    public NativeAd nativeAds;
    public FrameLayout native_small;
    public Window window;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window = getWindow();
        // Let the window draw the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);
        window.setNavigationBarColor(Color.BLACK);
        setLanguage();
        // Applied before setContentView so the layout is inflated under the chosen locale.
        setLocale(new Locale(tinyDB.getString(Constants.LangName)));
        setContentView(R.layout.activity_locator);

        // btnLocate starts this screen with no extra, btnNmbrInfo with "chk" = "one".
        bit = getIntent().getStringExtra("chk");
        if (bit == null) {
            bit = "fff";
        }

        ccp = findViewById(R.id.ccp);
        etNumber = findViewById(R.id.etNumber);
        // The picker reads the typed number from etNumber for isValidFullNumber and
        // getFormattedFullNumber.
        ccp.registerCarrierNumberEditText(etNumber);
        findViewById(R.id.btnLocateNumber).setOnClickListener(new LocatorCallClickListener(this));

        native_small = findViewById(R.id.adsfrmlay);
        setSmall_native();
    }

    /**
     * Only AdMob fills this slot, with its fifth small native count in mode 4.
     */
    public void setSmall_native() {
        InfoDetailActivity.loadAdmobSmallNative(this, new LocatorNativeAdListener(this),
                Nativeads.get_admobsmallnativshow5(), () -> Nativeads.set_admobsmallnativshow5(0));
    }

    /**
     * Handles the back control in the layout by leaving this screen.
     */
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (nativeAds != null) {
            nativeAds.destroy();
        }
        super.onDestroy();
    }
}
