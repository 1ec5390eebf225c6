/*
 * One shared INSTANCE is enough because the listener holds no state, so callers can reuse it for
 * the ads initialization call.
 */
package app.activity.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

// No-op listener for the Mobile Ads SDK initialization callback.
public final class SplashInitListener implements OnInitializationCompleteListener {
    public static final SplashInitListener INSTANCE = new SplashInitListener();

    @Override
    public final void onInitializationComplete(final InitializationStatus initializationStatus) {
    }
}
