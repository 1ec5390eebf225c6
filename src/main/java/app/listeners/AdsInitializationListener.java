/*
 * Empty completion callback for Mobile Ads initialization: the status is ignored, and the shared
 * INSTANCE holds no state, so any caller can reuse it.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitializationListener implements OnInitializationCompleteListener {
   public static final AdsInitializationListener INSTANCE = new AdsInitializationListener();

   @Override
   public final void onInitializationComplete(InitializationStatus status) {
   }
}
