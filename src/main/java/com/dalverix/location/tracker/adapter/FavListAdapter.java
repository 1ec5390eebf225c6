/*
 * RecyclerView adapter that lists the strings in FavList, one row per entry, and hands row actions
 * to separate listener classes. onCreateViewHolder inflates fav_list_item and MyViewHolder caches
 * its views; onBindViewHolder sets the text and attaches a DialClickListener to the row and a
 * FavMenuOpenListener to the dots icon, each given this adapter and the bound position.
 * deleteDialog and shareFav are helpers those listeners can call back into, since they receive the
 * adapter.
 */
package com.dalverix.location.tracker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.customclasses.TinyDB;

import app.adapter.listeners.DialClickListener;
import app.adapter.listeners.FavMenuOpenListener;
import app.adapter.listeners.RemoveFavListener;

import java.util.ArrayList;

public class FavListAdapter extends RecyclerView.Adapter<FavListAdapter.MyViewHolder> {

    public final Context context;
    /**
     * Holds the caller's own list object, not a copy, so changes the caller makes to it show up
     * here once the adapter is notified.
     */
    public final ArrayList<String> FavList;

    /**
     * Built from the application context rather than the given context, so it does not keep an
     * activity alive through this field.
     */
    public TinyDB tinyDB;

    public FavListAdapter(Context context, ArrayList<String> mainlist) {
        this.context = context;
        FavList = mainlist;
        this.tinyDB = new TinyDB(context.getApplicationContext());
    }

    @SuppressLint("ResourceType")
    public void deleteDialog(int position) {
        // Only the Yes button acts: it runs RemoveFavListener with this adapter and the position
        // given here, while No passes a null listener and just dismisses.
        new AlertDialog.Builder(context)
                .setTitle("Remove")
                .setMessage(R.string.delete_msg)

                .setPositiveButton(R.string.yes, new RemoveFavListener(this, position))
                .setNegativeButton(R.string.no, null)
                .setIcon(android.R.drawable.ic_delete)
                .show();
    }

    @Override
    public int getItemCount() {
        return FavList.size();
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, int position) {

        holder.tvName.setText(FavList.get(position));
        // The position is fixed when the row is bound, so the listeners act on whatever index the
        // row had at its last bind.
        holder.clickableItem.setOnClickListener(new DialClickListener(this,position));
        holder.ivDots.setOnClickListener(new FavMenuOpenListener(this , holder , position));
    }

    @Override
    public MyViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.fav_list_item, parent, false));
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public final TextView tvName;
        public final ImageView ivDots;
        public final View clickableItem;
        public final View mView;
        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            clickableItem = itemView.findViewById(R.id.clickableItem);
            ivDots = itemView.findViewById(R.id.ivDots);
            mView = itemView;
        }
    }
    public void shareFav(String Name) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, Name);

        // Wrapping the send intent in a chooser makes the system show the list of share targets
        // every time, titled "Number".
        Intent shareIntent = Intent.createChooser(sendIntent, "Number");
        context.startActivity(shareIntent);
    }
}
