// Stand-in for the ad mediation SDK (modules.mediation): banner events.
package modules.mediation.sdk.listeners;

import modules.mediation.sdk.logger.SdkError;

public interface BannerListener {
    void onBannerAdLoaded();

    void onBannerAdLoadFailed(SdkError error);

    void onBannerAdClicked();

    void onBannerAdScreenPresented();

    void onBannerAdScreenDismissed();

    void onBannerAdLeftApplication();
}
