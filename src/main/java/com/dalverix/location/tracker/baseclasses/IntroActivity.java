/*
 * Shows three intro pages in a ViewPager and leaves for MainActivity once both contacts and fine
 * location are granted. onCreate builds the pager over the inner adapter and passes this activity
 * to the next and permission button listeners. getItem, checkPermission and askPermissions are
 * public so code outside the class can call them. askPermissions is the only path in this class
 * that starts MainActivity and closes the intro.
 */
package com.dalverix.location.tracker.baseclasses;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.activity.BaseClass;
import com.dalverix.location.tracker.activity.MainActivity;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.activity.listeners.IntroNextClickListener;
import app.activity.listeners.IntroPermissionClickListener;
import app.activity.listeners.IntroPermissionErrorListener;

import java.util.List;

/**
 * First-start pages. The next button pages through them and then opens MainActivity; the
 * permission button asks for contacts and fine location and opens MainActivity once both are
 * granted.
 */
public class IntroActivity extends BaseClass {

    /**
     * The page layouts, in order.
     */
    public int[] layouts = {R.layout.intro_page1, R.layout.intro_page2, R.layout.intro_page3};
    /**
     * Null until onCreate assigns it, so getItem must not run before then.
     */
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        viewPager = findViewById(R.id.view_pager);
        // The page count follows layouts.length, so adding a layout id to the array adds a page
        // with no other change.
        viewPager.setAdapter(new IntroPagerAdapter());
        findViewById(R.id.btn_next).setOnClickListener(new IntroNextClickListener(this));
        findViewById(R.id.btn_permission).setOnClickListener(new IntroPermissionClickListener(this));
    }

    /**
     * The index of the page after the current one.
     */
    public int getItem() {
        // There is no bound check: on the last page, index 2, this returns 3, which is not a page
        // the adapter can build.
        return viewPager.getCurrentItem() + 1;
    }

    /**
     * True only when both contacts and fine location are granted.
     */
    public boolean checkPermission() {
        // Each permission is checked on its own; with contacts granted and location denied the
        // result is false.
        return checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for both permissions; when all are granted MainActivity opens and the intro closes.
     * A denial keeps the intro open.
     */
    public void askPermissions() {
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // A partial answer, such as contacts allowed and location denied, fails
                        // this test, so nothing runs and the intro stays on screen.
                        if (report.areAllPermissionsGranted()) {
                            startActivity(new Intent(IntroActivity.this, MainActivity.class));
                            // finish takes the intro off the back stack, so back from MainActivity
                            // does not return here.
                            finish();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Going on without showing any rationale lets the system prompt appear
                        // again at once.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(new IntroPermissionErrorListener(this))
                .onSameThread()
                .check();
    }

    /**
     * Inflates each page from layouts.
     */
    private class IntroPagerAdapter extends PagerAdapter {

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page is inflated with attachToRoot false and then added by hand, because a
            // PagerAdapter must add the page to container itself.
            View view = LayoutInflater.from(IntroActivity.this).inflate(layouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so the match is by
            // identity.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
