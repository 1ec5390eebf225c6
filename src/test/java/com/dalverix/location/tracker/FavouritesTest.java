/*
 * Builds a favourites list through the app itself. setUp opens InfoDetailActivity for FIRST and
 * then SECOND and taps cardfav on each, then opens FavListActivity from MainActivity's btnFav. The
 * tests act on the RecyclerView's laid-out rows. pickMenuItem opens a row's popup menu, finds its
 * ListView with findList and clicks an item. The delete test reads the stored list back with
 * TinyDB under keyFave, so a dialog answer is checked in storage as well as on screen.
 */
package com.dalverix.location.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.baseclasses.FavListActivity;
import com.dalverix.location.tracker.baseclasses.InfoDetailActivity;
import com.dalverix.location.tracker.customclasses.TinyDB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/**
 * The favourites list: two numbers made favourite on the detail screen, then opened from the
 * main screen's btnFav.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Two numbers in different formats; setUp makes them favourite in this order, and the list is
     * expected to show them in the same order.
     */
    private static final String FIRST = "+92 301 2345678";
    private static final String SECOND = "+91 98765 43210";

    private Application app;
    private FavListActivity favList;
    private RecyclerView rows;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION);
        // Each number gets its own detail screen, built with the number in the no extra, before
        // cardfav is tapped.
        for (String number : new String[]{FIRST, SECOND}) {
            InfoDetailActivity detail = Robolectric.buildActivity(InfoDetailActivity.class,
                    new Intent(app, InfoDetailActivity.class).putExtra("no", number)).setup().get();
            detail.findViewById(R.id.cardfav).performClick();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starts queued while MainActivity set itself up are dropped, so the next one is btnFav's.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.btnFav).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FavListActivity.class.getName(), next.getComponent().getClassName());
        favList = Robolectric.buildActivity(FavListActivity.class, next).setup().get();
        rows = favList.findViewById(R.id.rvFav);
        // Idling again gives the RecyclerView a pass to lay out its rows before the tests read
        // them.
        ShadowLooper.idleMainLooper();
    }

    private String rowText(int position) {
        // position is a child index among the laid-out rows, which equals the list position only
        // while the first row is at the top.
        return ((TextView) rows.getChildAt(position).findViewById(R.id.tvName)).getText().toString();
    }

    /** Opens the row's menu with its dots and picks the item at index (0 Share, 1 Delete). */
    private void pickMenuItem(int row, int index) {
        rows.getChildAt(row).findViewById(R.id.ivDots).performClick();
        ShadowLooper.idleMainLooper();
        // The menu is taken from the latest popup window, so an earlier popup cannot be picked by
        // mistake.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertNotNull(popup);
        ListView items = findList(popup.getContentView());
        // Exactly two items, Share then Delete, are expected; an added item would shift the index
        // that callers pass.
        assertEquals(2, items.getAdapter().getCount());
        // performItemClick is given the row view, its position and its id, as a tap would deliver
        // them to the item listener.
        items.performItemClick(items.getChildAt(index), index, items.getAdapter().getItemId(index));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Searches the view tree depth-first and returns the first ListView found, or null when the
     * tree holds none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void btnFavListsBothAndRowTapDialsItsNumber() {
        assertEquals(2, rows.getChildCount());
        assertEquals(FIRST, rowText(0));
        assertEquals(SECOND, rowText(1));

        // Tapping the row's clickableItem should open the dialler, not place a call, with that
        // row's own number.
        rows.getChildAt(1).findViewById(R.id.clickableItem).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
        // getSchemeSpecificPart gives the number decoded, so its spaces and plus sign compare
        // equal to SECOND.
        assertEquals(SECOND, dial.getData().getSchemeSpecificPart());
    }

    @Test
    public void menuShareOpensChooserWithTheNumber() {
        pickMenuItem(0, 0);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(FIRST, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void menuDeleteAsksThenNoKeepsAndYesRemoves() {
        pickMenuItem(0, 1);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Answering No must leave both the adapter's count and the stored list unchanged.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(Arrays.asList(FIRST, SECOND), new TinyDB(app).getListString("keyFave"));

        // The same first row is deleted again, this time answering Yes.
        pickMenuItem(0, 1);
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Both the laid-out rows and TinyDB must lose FIRST, leaving SECOND at position 0.
        assertEquals(1, rows.getChildCount());
        assertEquals(SECOND, rowText(0));
        assertEquals(Arrays.asList(SECOND), new TinyDB(app).getListString("keyFave"));
    }
}
