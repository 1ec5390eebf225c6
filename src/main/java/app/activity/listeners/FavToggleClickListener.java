/*
 * Click handler on the detail screen's favourite button. It either adds the shown number through
 * the activity or takes it out of the stored list held in arr.
 */
package app.activity.listeners;

import android.view.View;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.baseclasses.InfoDetailActivity;

// Toggles the favorite state of the currently displayed phone number and updates the button icon.
public final class FavToggleClickListener implements View.OnClickListener {
    public final InfoDetailActivity activity;

    public FavToggleClickListener(final InfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        if (!activity.isFav) {
            activity.AddToFav();
            this.activity.btnFav.setImageDrawable(this.activity.getDrawable(R.drawable.remove_fav));
            // Returning here keeps the removal loop below from running right after an add.
            return;
        }
        // For each entry equal to phone, the entry is removed, isFav is cleared, the whole list is
        // written back under keyFave (the key the favourites adapter also saves under) and the
        // icon is reset.
        for (int i = 0; i < this.activity.arr.size(); i++) {
            if (this.activity.arr.get(i).equals(this.activity.phone)) {
                this.activity.arr.remove(i);
                this.activity.isFav = false;
                this.activity.tinyDB.putListString("keyFave", this.activity.arr);
                this.activity.btnFav.setImageDrawable(this.activity.getDrawable(R.drawable.favourite_detail));
            }
        }
    }
}
