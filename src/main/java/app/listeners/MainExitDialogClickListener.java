/*
 * Exit button: finishAffinity closes MainActivity and every activity beneath it in the task that
 * shares its affinity, which closes the app's screens.
 */
package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;

public final class MainExitDialogClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public MainExitDialogClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.finishAffinity();
   }
}
