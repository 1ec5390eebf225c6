// Stand-in for the ad mediation SDK (support.mediation.SdkHelper), which no registry here serves:
// the static calls the app makes for interstitials and banners.
package support.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import modules.mediation.sdk.BannerLayout;
import modules.mediation.sdk.BannerSize;
import modules.mediation.sdk.MediationManager;
import modules.mediation.sdk.listeners.InterstitialEventsListener;
import modules.mediation.sdk.logger.SdkError;
import modules.mediation.sdk.utils.ContextProvider;

public class SdkHelper {

    private SdkHelper() {
    }

    /** Ads are shown over this activity. */
    public static void setupActivity(Activity activity) {
        ContextProvider provider = ContextProvider.getInstance();
        provider.currentActivity = activity;
        provider.applicationContext = activity.getApplicationContext();
    }

    public static SdkError buildInvalidParamError(String name, String value, String reason) {
        return new SdkError(505, "Init Fail - " + name + " value " + value + " is not valid - " + reason);
    }

    /** No plugin (game engine and the like) wraps this SDK here, so there is nothing to add. */
    public static String getPluginInfo() {
        return "";
    }

    /** Fails (on the main thread) when the SDK was never set up for interstitials. */
    public static void loadInterstitial() {
        final MediationManager manager = MediationManager.Holder.INSTANCE;
        if (manager.interstitialManager != null) {
            manager.interstitialManager.loadInterstitial();
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialEventsListener listener = manager.listenersWrapper.getInterstitialListener();
            if (listener != null) {
                listener.onInterstitialAdLoadFailed(new SdkError(510, "Load failed - interstitials were not set up"));
            }
        });
    }

    public static void setInterstitialListener(InterstitialEventsListener listener) {
        MediationManager.Holder.INSTANCE.listenersWrapper.setInterstitialListener(listener);
    }

    public static boolean isInterstitialReady() {
        MediationManager manager = MediationManager.Holder.INSTANCE;
        return manager.interstitialManager != null && manager.interstitialManager.isReady();
    }

    /** Shows over the SDK's current activity. */
    public static void showInterstitial() {
        MediationManager manager = MediationManager.Holder.INSTANCE;
        if (manager.interstitialManager != null) {
            manager.interstitialManager.show(manager.currentActivity);
            return;
        }
        InterstitialEventsListener listener = manager.listenersWrapper.getInterstitialListener();
        if (listener != null) {
            listener.onInterstitialAdShowFailed(new SdkError(509, "Show failed - interstitials were not set up"));
        }
    }

    public static BannerLayout createBanner(Activity activity, BannerSize size) {
        return new BannerLayout(activity, size);
    }

    public static void loadBanner(BannerLayout banner, String placementName) {
        banner.load(placementName);
    }

    /** A null banner is ignored. */
    public static void destroyBanner(BannerLayout banner) {
        if (banner != null) {
            banner.destroy();
        }
    }
}
