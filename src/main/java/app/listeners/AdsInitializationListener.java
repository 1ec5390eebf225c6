package app.listeners;

import com.dalverix.location.tracker.activity.MainActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * This class holds no state, so a single shared INSTANCE serves every caller.
 */
public final class AdsInitializationListener implements OnInitializationCompleteListener {
   public static final AdsInitializationListener INSTANCE = new AdsInitializationListener();

   /**
    * The InitializationStatus argument is never read.
    */
   @Override
   public final void onInitializationComplete(InitializationStatus status) {
      // Only reads the static field; the value is not used.
      int state = MainActivity.DEFAULT_STATE;
   }
}
