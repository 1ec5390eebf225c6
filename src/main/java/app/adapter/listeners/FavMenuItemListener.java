/*
 * Handles a choice in a favourites row's popup menu, acting on the row position fixed when the
 * menu was opened.
 */
package app.adapter.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.adapter.FavListAdapter;

public final class FavMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final FavListAdapter adapter;
    public final int position;

    public FavMenuItemListener(final FavListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Share hands the row's number to the chooser; Delete asks before removing the row.
     */
    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        // Returning true marks the click as handled; any other menu id falls through to false, so
        // other handling of the menu can apply.
        if (item.getItemId() == R.id.share) {
            adapter.shareFav(adapter.FavList.get(position));
            return true;
        } else if (item.getItemId() == R.id.delete) {
            adapter.deleteDialog(position);
            return true;
        }
        return false;
    }
}
