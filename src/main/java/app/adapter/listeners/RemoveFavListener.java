/*
 * Dialog button handler that deletes one favourite. It removes the row at the stored position,
 * saves the list under keyFave and redraws the list; the button index is ignored.
 */
package app.adapter.listeners;

import android.content.DialogInterface;

import com.dalverix.location.tracker.adapter.FavListAdapter;

public final class RemoveFavListener implements DialogInterface.OnClickListener {
    public final FavListAdapter adapter;
    public final int position;

    public RemoveFavListener(final FavListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        adapter.FavList.remove(position);
        adapter.tinyDB.putListString("keyFave", adapter.FavList);
        // A full refresh rebinds every row, so listeners created afterwards get the shifted
        // positions.
        adapter.notifyDataSetChanged();
    }
}
