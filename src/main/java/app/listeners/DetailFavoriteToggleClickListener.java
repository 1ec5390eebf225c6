/*
 * Toggles the favourite state of the shown number on the detail screen. It keeps the activity's
 * isFav flag, its arr list, the keyFave list stored in tinyDB and the button icon in step.
 */
package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.activity.DetailActivity;

public final class DetailFavoriteToggleClickListener implements View.OnClickListener {
   public final DetailActivity activity;

   public DetailFavoriteToggleClickListener(DetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      if (!this.activity.isFav) {
         this.activity.AddToFav();
         this.activity.btnFav.setImageDrawable(this.activity.getDrawable(R.drawable.favourite_press_noinfo));
      } else {
         // On a match, the entry is removed, isFav is cleared and the shortened list is saved
         // under keyFave. If nothing matches, isFav stays true and the icon does not change.
         for(int i = 0; i < this.activity.arr.size(); ++i) {
            if (this.activity.arr.get(i).equals(this.activity.phone)) {
               this.activity.arr.remove(i);
               this.activity.isFav = false;
               this.activity.tinyDB.putListString("keyFave", this.activity.arr);
               this.activity.btnFav.setImageDrawable(this.activity.getDrawable(R.drawable.favourite_unpress_noinfo));
            }
         }
      }

   }
}
