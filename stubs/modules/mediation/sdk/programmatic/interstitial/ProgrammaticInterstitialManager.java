// Stand-in for the ad mediation SDK (modules.mediation): the programmatic interstitial flow, which
// this stand-in never turns on; only its foreground state is kept.
package modules.mediation.sdk.programmatic.interstitial;

public class ProgrammaticInterstitialManager {
    private boolean foreground;

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }
}
