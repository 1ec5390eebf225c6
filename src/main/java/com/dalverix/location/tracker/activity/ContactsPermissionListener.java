/*
 * Handles the Dexter result for the contacts feature. When every requested permission is granted,
 * it opens the contacts list through an implicit VIEW intent; when any permission is permanently
 * denied, it shows the settings dialog instead.
 */
package com.dalverix.location.tracker.activity;

import android.content.Intent;
import android.provider.ContactsContract;

import com.dalverix.location.tracker.customclasses.PermissionSettingDialog;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class ContactsPermissionListener implements MultiplePermissionsListener {
    public final MainActivity mainActivity;

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Continues the request at once, with no rationale shown to the user.
        permissionToken.continuePermissionRequest();
    }

    public ContactsPermissionListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            // The intent names no activity, so the installed app that handles viewing
            // Contacts.CONTENT_URI is the one that opens.
            this.mainActivity.startActivity(new Intent("android.intent.action.VIEW", ContactsContract.Contacts.CONTENT_URI));
        }
        // A denial that is not permanent reaches neither branch, so the user stays on
        // MainActivity.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            PermissionSettingDialog.showSettingDialog(this.mainActivity);
        }
    }
}
