// Stand-in for the ad mediation SDK (modules.mediation): the advanced interstitial flow, which this
// stand-in never turns on; only its foreground state is kept.
package modules.mediation.sdk;

public class AdvancedInterstitialManager {
    private boolean foreground;

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }
}
