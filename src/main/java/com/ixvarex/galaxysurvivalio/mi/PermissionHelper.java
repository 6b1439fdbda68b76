/*
 * Requests the runtime permissions an activity is missing and reports the outcome to a single
 * callback. requestPermission stores the callback and checks each permission. On devices below API
 * 23, or when nothing is missing, the callback fires at once; otherwise the system request goes
 * out with REQUEST_CODE_PERMISSION. The hosting activity has to forward its
 * onRequestPermissionsResult to this helper, which acts only on results carrying that code.
 */
package com.ixvarex.galaxysurvivalio.mi;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionHelper {
    public static final int REQUEST_CODE_PERMISSION = 0x0400;

    /**
     * Holds only the latest callback, so a second requestPermission before the first result
     * arrives replaces it.
     */
    private RequestPermissionCallback mRequestPermissionCallback;

    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission(Activity activity, String[] permissions) {
        // A null array is treated as empty, which leads to an immediate all-permitted callback.
        if (permissions == null) {
            permissions = new String[]{};
        }

        List<String> needCheckedPermission = new ArrayList<>();
        for (String permission : Arrays.asList(permissions)) {
            if (PackageManager.PERMISSION_GRANTED != activity.checkPermission(permission, Process.myPid(), Process.myUid())) {
                needCheckedPermission.add(permission);
            }
        }

        // Below API 23, the callback reports all permitted without any request being made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (null != mRequestPermissionCallback) {
                mRequestPermissionCallback.onPermissionGrantedResult(permissions, true);
            }
            return;
        }
        // On this path the callback receives the full requested array, while after a system
        // request it receives only the granted subset.
        if (needCheckedPermission.size() == 0) {
            if (null != mRequestPermissionCallback) {
                mRequestPermissionCallback.onPermissionGrantedResult(permissions, true);
            }
        } else {
            String[] requestPermissions = new String[needCheckedPermission.size()];
            needCheckedPermission.toArray(requestPermissions);
            activity.requestPermissions(requestPermissions, REQUEST_CODE_PERMISSION);
        }
    }

    private String[] obtainGrantedPermissions(String[] permissions, int[] grantResults) {
        List<String> grantedPermission = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // grantResults is read at each position of permissions, so it must be at least as
            // long. Example: permissions A, B with results GRANTED, DENIED give A alone.
            if (PackageManager.PERMISSION_GRANTED == grantResults[i]) {
                grantedPermission.add(permissions[i]);
            }
        }
        return grantedPermission.toArray(new String[]{});
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (REQUEST_CODE_PERMISSION == requestCode) {
            if (null != mRequestPermissionCallback) {
                String[] grantedPermission = obtainGrantedPermissions(permissions, grantResults);
                // isAllPermitted compares against the requested permissions, which are only those
                // that were missing. Empty arrays mean the request was interrupted, so false.
                mRequestPermissionCallback.onPermissionGrantedResult(grantedPermission, permissions.length > 0 && grantedPermission.length == permissions.length);
            }
        }
    }

    public void requestPermission(Activity activity, String[] permissions, RequestPermissionCallback callback) {
        mRequestPermissionCallback = callback;
        checkAndRequestPermission(activity, permissions);
    }

    public interface RequestPermissionCallback {
        /**
         * 授权结果
         *
         * @param permission     授权的权限
         * @param isAllPermitted 是否所有的权限都均已授权
         */
        void onPermissionGrantedResult(String[] permission, boolean isAllPermitted);
    }
}
