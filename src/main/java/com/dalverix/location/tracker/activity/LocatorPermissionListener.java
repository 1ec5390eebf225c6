/*
 * Turns the Dexter permission report into navigation. A full grant starts LocatorActivity from
 * MainActivity, while a permanent denial of any permission opens the settings dialog.
 */
package com.dalverix.location.tracker.activity;

import android.content.Intent;

import com.dalverix.location.tracker.baseclasses.LocatorActivity;
import com.dalverix.location.tracker.customclasses.PermissionSettingDialog;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class LocatorPermissionListener implements MultiplePermissionsListener {
    /**
     * Used as the Context for both the new activity and the settings dialog.
     */
    public final MainActivity mainActivity;

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Continues the request at once, with no rationale shown to the user.
        permissionToken.continuePermissionRequest();
    }

    public LocatorPermissionListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            this.mainActivity.startActivity(new Intent(this.mainActivity, LocatorActivity.class));
        }
        // This check runs independently of the grant check, so an ordinary, non-permanent denial
        // reaches neither branch and the user stays on MainActivity.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            PermissionSettingDialog.showSettingDialog(this.mainActivity);
        }
    }
}
