package app.listeners;

import android.content.Intent;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.activity.ReviewActivity;
import com.hsalf.smilerating.SmileRating;

/**
 * Any smiley chosen in the rate dialog closes it and opens the review screen.
 */
public final class MainSmileRatingListener implements SmileRating.OnSmileySelectionListener {
   public final MainActivity activity;

   public MainSmileRatingListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onSmileySelected(int smiley, boolean reselected) {
      this.activity.rate_alertDialog.dismiss();
      this.activity.startActivity(new Intent(this.activity, ReviewActivity.class));
   }
}
