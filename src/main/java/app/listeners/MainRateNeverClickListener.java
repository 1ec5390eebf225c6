package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;

/**
 * "Never" button of the rate dialog: closes the app.
 */
public final class MainRateNeverClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public MainRateNeverClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // finishAffinity closes this activity and those below it in the task.
      this.activity.finishAffinity();
   }
}
