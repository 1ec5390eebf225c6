// Stand-in for Google Play Core's AppUpdateManagerFactory (in-app update check); not the Play library.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context.getApplicationContext());
    }
}
