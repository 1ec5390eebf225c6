package app.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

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
      DrawerLayout drawerLayout = this.activity.drawerLayout;
      // 8388611 is Gravity.START
      View drawer = drawerLayout.findDrawerWithGravity(8388611);
      // Throws instead of doing nothing when the layout has no start drawer.
      if (drawer == null) {
         throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(8388611));
      }

      // true animates the opening.
      drawerLayout.openDrawer(drawer, true);
   }
}
