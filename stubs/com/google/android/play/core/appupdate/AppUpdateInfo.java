// Stand-in for Google Play Core's AppUpdateInfo (in-app update check); not the Play library.
package com.google.android.play.core.appupdate;

/**
 * What the update check found for one package. Availability values: 1 no update, 2 update
 * available, 3 an update the app started is in progress. Update types: 0 flexible, 1 immediate.
 */
public class AppUpdateInfo {

    private final String packageName;
    private final int updateAvailability;

    AppUpdateInfo(String packageName, int updateAvailability) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
    }

    public String packageName() {
        return packageName;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /**
     * Both types are allowed while an update is available or in progress, none otherwise.
     */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return (appUpdateType == 0 || appUpdateType == 1)
                && (updateAvailability == 2 || updateAvailability == 3);
    }
}
