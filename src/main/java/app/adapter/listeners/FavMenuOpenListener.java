package app.adapter.listeners;

import android.view.View;

import c.b.h.f_2;
import c.b.i.m0;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.adapter.FavListAdapter;

/**
 * Opens the row's popup menu, anchored to its dots icon.
 */
public final class FavMenuOpenListener implements View.OnClickListener {
    public final FavListAdapter adapter;
    public final FavListAdapter.MyViewHolder holder;
    public final int position;

    public FavMenuOpenListener(
            final FavListAdapter adapter, final FavListAdapter.MyViewHolder holder, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        FavListAdapter adapter = this.adapter;
        FavListAdapter.MyViewHolder holder = this.holder;
        int position = this.position;
        m0 popup = new m0(adapter.context, holder.ivDots);
        new f_2(popup.a).inflate(R.menu.popup_menu, popup.b);
        // FavMenuItemListener gets the position captured when this listener was made, not the
        // row's current one.
        popup.e = new FavMenuItemListener(adapter, position);
        // Shows the popup; fails when it has no anchor view
        if (!popup.d.f()) {
            // The menu is not shown when this check returns false.
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }
}
