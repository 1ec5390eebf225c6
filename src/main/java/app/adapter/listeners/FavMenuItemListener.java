package app.adapter.listeners;

import c.b.i.m0;

import com.dalverix.location.tracker.adapter.FavListAdapter;

/**
 * Carries the adapter and the row position, fixed when the popup opens.
 */
public final class FavMenuItemListener implements m0.a {
    public final FavListAdapter adapter;
    public final int position;

    public FavMenuItemListener(final FavListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
