package app.listeners;

import com.dalverix.location.tracker.activity.MainActivity;
import com.hsalf.smilerating.SmileRating;

/**
 * Holds the activity reference; this class declares nothing else.
 */
public final class MainSmileRatingListener implements SmileRating.f_2 {
   public final MainActivity activity;

   public MainSmileRatingListener(MainActivity activity) {
      this.activity = activity;
   }
}
