/*
 * Receives the Dexter library's multi-permission callbacks for MainActivity. Neither callback
 * changes state or shows anything: the grant check's result is discarded and the rationale
 * callback is empty.
 */
package com.BraleMex;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

final class PermissionListener implements MultiplePermissionsListener {

    /**
     * The activity argument is not kept.
     */
    PermissionListener(MainActivity activity) {

    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        multiplePermissionsReport.areAllPermissionsGranted();
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {

    }
}
