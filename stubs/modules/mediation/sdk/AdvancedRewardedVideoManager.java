// Stand-in for the ad mediation SDK (modules.mediation): the advanced rewarded video flow, which
// this stand-in never turns on; only its foreground state is kept.
package modules.mediation.sdk;

import android.app.Activity;

public class AdvancedRewardedVideoManager {
    private Activity activity;
    private boolean foreground;

    public void setForeground(Activity activity, boolean foreground) {
        this.activity = activity;
        this.foreground = foreground;
    }
}
