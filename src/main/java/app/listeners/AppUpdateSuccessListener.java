/*
 * Starts an immediate in-app update through MainActivity's appUpdateManager once Play Core's
 * update-info lookup succeeds, but only when an update is available and immediate updates are
 * allowed. Any other availability or update type does nothing.
 */
package app.listeners;

import android.content.IntentSender;

import com.dalverix.location.tracker.activity.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

public final class AppUpdateSuccessListener implements OnSuccessListener {
   public final MainActivity activity;

   public AppUpdateSuccessListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onSuccess(Object result) {
      // The task result arrives as an Object and is cast, so a result of any other type throws
      // ClassCastException.
      AppUpdateInfo info = (AppUpdateInfo) result;
      // 2 = update available, 1 = immediate update type
      if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(1)) {
         try {
            // Request code 1010 returns to the activity's onActivityResult; a send failure is only
            // printed.
            this.activity.appUpdateManager.startUpdateFlowForResult(info, 1, this.activity, 1010);
         } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
         }
      }
   }
}
