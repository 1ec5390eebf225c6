/*
 * Menu entry that closes the navigation drawer and then shows a short "coming soon" toast. Nothing
 * is checked, downloaded or stored, so repeated taps only repeat the toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.dalverix.location.tracker.activity.MainActivity;

public final class MainUpdateComingSoonClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public MainUpdateComingSoonClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.drawerLayout.closeDrawers();
      // The two escapes form one character.
      Toast.makeText(this.activity, "Update Coming Soon...\ud83e\udd17", Toast.LENGTH_SHORT).show();
   }
}
