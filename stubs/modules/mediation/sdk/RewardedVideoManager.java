// Stand-in for the ad mediation SDK (modules.mediation): rewarded video (the app shows none); it
// keeps the activity it is in the foreground of.
package modules.mediation.sdk;

import android.app.Activity;

public class RewardedVideoManager {
    private Activity activity;
    private boolean foreground;

    public void setForeground(Activity activity, boolean foreground) {
        this.activity = activity;
        this.foreground = foreground;
    }
}
