/*
 * Turns the Dexter permission report into navigation. A full grant closes MainActivity's drawers
 * and starts IsdActivity, while a permanent denial of any permission opens the settings dialog.
 */
package com.dalverix.location.tracker.activity;

import android.content.Intent;

import com.dalverix.location.tracker.customclasses.PermissionSettingDialog;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class IsdPermissionListener implements MultiplePermissionsListener {
    /**
     * Supplies the drawer layout to close and the Context for starting IsdActivity and the dialog.
     */
    public final MainActivity mainActivity;

    public IsdPermissionListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Continues the request at once, with no rationale shown to the user.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            // drawerLayout.closeDrawers() runs before the new activity starts, in the same order
            // as in FavouritesPermissionListener.
            this.mainActivity.drawerLayout.closeDrawers();
            this.mainActivity.startActivity(new Intent(this.mainActivity, IsdActivity.class));
        }
        // A denial that is not permanent triggers neither branch, so the drawer stays open and
        // nothing is shown.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            PermissionSettingDialog.showSettingDialog(this.mainActivity);
        }
    }
}
