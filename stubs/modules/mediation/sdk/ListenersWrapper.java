// Stand-in for the ad mediation SDK (modules.mediation): passes events on to the app's listeners.
package modules.mediation.sdk;

import modules.mediation.sdk.listeners.InterstitialEventsListener;
import modules.mediation.sdk.logger.LogManager;
import modules.mediation.sdk.logger.LogSettings;
import modules.mediation.sdk.logger.SdkError;

public class ListenersWrapper {
    private InterstitialEventsListener interstitialListener;

    public void setInterstitialListener(InterstitialEventsListener listener) {
        interstitialListener = listener;
    }

    /** The app's interstitial listener, null when none is set. */
    public InterstitialEventsListener getInterstitialListener() {
        return interstitialListener;
    }

    /** The app sets no rewarded video listener, so availability is only logged. */
    public void onRewardedVideoAvailability(boolean available, SdkError error) {
        LogManager.getInstance().log(LogSettings.Tag.API, "onRewardedVideoAvailability(" + available + ", " + error + ")", 1);
    }

    /** The app sets no offerwall listener, so availability is only logged. */
    public void onOfferwallAvailability(boolean available, SdkError error) {
        LogManager.getInstance().log(LogSettings.Tag.API, "onOfferwallAvailability(" + available + ", " + error + ")", 1);
    }
}
