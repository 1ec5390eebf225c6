package com.dalverix.location.tracker.activity;

import android.content.Intent;

import com.dalverix.location.tracker.baseclasses.StdActivity;
import com.dalverix.location.tracker.customclasses.PermissionSettingDialog;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Dexter callback for the STD codes button. On a full grant it closes the drawer and then opens
 * StdActivity, with no ad.
 */
public class StdPermissionListener implements MultiplePermissionsListener {

    private final MainActivity mainActivity;

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, final PermissionToken token) {
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // check if all permissions are granted
        if (report.areAllPermissionsGranted()) {
            // Runs before startActivity, on the same grant only.
            mainActivity.drawerLayout.closeDrawers();
            mainActivity.startActivity(new Intent(mainActivity, StdActivity.class));
        }

        // check for permanent denial of any permission
        if (report.isAnyPermissionPermanentlyDenied()) {
            // Checked apart from the grant test, so any permanently denied permission brings up
            // the settings dialog.
            PermissionSettingDialog.showSettingDialog(mainActivity);
        }
    }

    public StdPermissionListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
