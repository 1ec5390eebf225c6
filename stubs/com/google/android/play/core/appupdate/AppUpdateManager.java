// Stand-in for Google Play Core's AppUpdateManager (in-app update check); not the Play library.
// There is no store here: it reports "no update available" unless setUpdateAvailability says
// otherwise, and its update flow opens the app's store page for a result.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {

    /**
     * 1 no update (the default), 2 update available, 3 update in progress.
     */
    private static volatile int availability = 1;

    private final Context context;

    AppUpdateManager(Context context) {
        this.context = context;
    }

    /**
     * What later checks in this process report (see AppUpdateInfo for the values).
     */
    public static void setUpdateAvailability(int updateAvailability) {
        availability = updateAvailability;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(context.getPackageName(), availability));
    }

    /**
     * Opens the store page of the app for requestCode when info allows appUpdateType; returns
     * whether the flow started.
     */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity,
                                            int requestCode) throws IntentSender.SendIntentException {
        if (!info.isUpdateTypeAllowed(appUpdateType)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + info.packageName()));
        activity.startActivityForResult(intent, requestCode);
        return true;
    }
}
