// Stand-in for the ad mediation SDK (modules.mediation), which no registry here serves: ad formats.
package modules.mediation.sdk;

public enum AdUnit {
    REWARDED_VIDEO,
    INTERSTITIAL,
    OFFERWALL,
    BANNER
}
