package app.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.dalverix.location.tracker.activity.MainActivity;

/**
 * Opens the navigation drawer anchored at the start edge.
 */
public final class MainDrawerOpenClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public MainDrawerOpenClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Throws instead of doing nothing when the layout has no start drawer. The opening is
      // animated.
      this.activity.drawerLayout.openDrawer(GravityCompat.START);
   }
}
