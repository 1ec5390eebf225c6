/*
 * Activity base that holds the app's TinyDB and offers two ways to switch resources to a chosen
 * locale: one builds a fresh Configuration and the other edits the current one.
 */
package com.dalverix.location.tracker.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import com.dalverix.location.tracker.customclasses.Constants;
import com.dalverix.location.tracker.customclasses.TinyDB;

import java.util.Locale;

/**
 * Base of the app's screens. It opens the app's preferences before a subclass's onCreate goes on,
 * so tinyDB can be read right after super.onCreate.
 */
public class BaseClass extends AppCompatActivity {

    public TinyDB tinyDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setLanguage and subclasses read tinyDB, so they must run only after this super.onCreate
        // has returned.
        tinyDB = new TinyDB(getApplicationContext());
    }

    public void setLanguage() {
        Locale locale = new Locale(tinyDB.getString(Constants.LangName));
        Locale.setDefault(locale);
        // This fresh Configuration holds only the locale, while setLocale changes the
        // configuration the resources already have.
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

    public void setLocale(Locale locale) {
        final Resources res = getResources();
        final Configuration conf = res.getConfiguration();
        final DisplayMetrics dm = res.getDisplayMetrics();
        conf.setLocale(locale);
        // Above Android N (API 24), the configuration is resolved through a configuration context
        // before it is applied to this activity's resources.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Context ctx = getApplicationContext();
            res.updateConfiguration(ctx.createConfigurationContext(conf).getResources().getConfiguration(), dm);
        } else {
            res.updateConfiguration(conf, dm);
        }
    }
}
