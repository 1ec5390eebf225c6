// Stand-in for the ad mediation SDK (modules.mediation): interstitial events.
package modules.mediation.sdk.listeners;

import modules.mediation.sdk.logger.SdkError;

public interface InterstitialEventsListener {
    void onInterstitialAdReady();

    void onInterstitialAdLoadFailed(SdkError error);

    void onInterstitialAdOpened();

    void onInterstitialAdClosed();

    void onInterstitialAdShowSucceeded();

    void onInterstitialAdShowFailed(SdkError error);

    void onInterstitialAdClicked();
}
