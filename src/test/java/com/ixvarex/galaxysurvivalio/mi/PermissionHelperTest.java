/*
 * Checks PermissionHelper against a plain activity in which only CAMERA is granted up front. Every
 * request mixes CAMERA with permissions that are missing. The callback stores what it was given in
 * the granted and allPermitted fields. Results are then fed in through onRequestPermissionsResult
 * to see what is reported: only granted permissions, and whether every requested one was granted.
 * A third test changes SDK_INT by reflection to show that no runtime request is made below API 23.
 */
package com.ixvarex.galaxysurvivalio.mi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 19: PermissionHelper asks only for what is missing and reports what was granted.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    private static final String CAMERA = "android.permission.CAMERA";
    private static final String AUDIO = "android.permission.RECORD_AUDIO";
    private static final String PHONE = "android.permission.READ_PHONE_STATE";

    /**
     * JUnit creates a new test instance for every test method, so the helper and the recorded
     * fields start fresh each time.
     */
    private final PermissionHelper helper = new PermissionHelper();
    private Activity activity;
    private String[] granted;
    /**
     * This is a Boolean, not a boolean, so null means the callback has not been called yet.
     */
    private Boolean allPermitted;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Granting CAMERA at the application level makes it the permission that is already held,
        // so it should never be requested.
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
    }

    private final PermissionHelper.RequestPermissionCallback callback = new PermissionHelper.RequestPermissionCallback() {
        @Override
        public void onPermissionGrantedResult(String[] permission, boolean isAllPermitted) {
            granted = permission;
            allPermitted = isAllPermitted;
        }
    };

    @Test
    public void allGrantedAnswersAtOnceWithoutARequest() {
        String[] permissions = {CAMERA};
        helper.requestPermission(activity, permissions, callback);
        // assertSame shows that the caller's own array comes back when nothing is missing, not a
        // copy.
        assertSame(permissions, granted);
        assertEquals(true, allPermitted);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void missingOnesAreRequestedAndTheResultReported() {
        helper.requestPermission(activity, new String[]{CAMERA, AUDIO, PHONE}, callback);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // CAMERA is filtered out, and the missing permissions keep their original order.
        assertArrayEquals(new String[]{AUDIO, PHONE}, request.requestedPermissions);
        assertEquals(PermissionHelper.REQUEST_CODE_PERMISSION, request.requestCode);
        assertNull(allPermitted);

        // These locals shadow the granted field, which is why the asserts below use this.granted.
        int granted = PackageManager.PERMISSION_GRANTED;
        int denied = PackageManager.PERMISSION_DENIED;
        // A result under another request code (1 here) is ignored: the callback stays uncalled.
        helper.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{granted, granted});
        assertNull(allPermitted);

        helper.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{granted, denied});
        // Only the granted permissions are reported, and the mixed outcome gives false.
        assertArrayEquals(new String[]{AUDIO}, this.granted);
        assertEquals(false, allPermitted);

        helper.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{granted, granted});
        assertArrayEquals(new String[]{AUDIO, PHONE}, this.granted);
        assertEquals(true, allPermitted);

        // An interrupted request comes back with empty arrays: a cancellation, not a grant.
        helper.onRequestPermissionsResult(request.requestCode, new String[]{}, new int[]{});
        assertEquals(false, allPermitted);
    }

    @Test
    public void runtimePermissionsAreRequestedFromApi23AndNotBelow() {
        int sdk = Build.VERSION.SDK_INT;
        try {
            // M is API 23, the first level at which the helper requests missing permissions at
            // runtime.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
            helper.requestPermission(activity, new String[]{CAMERA, AUDIO}, callback);
            assertArrayEquals(new String[]{AUDIO}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
            assertNull(allPermitted);

            // At API 22 (LOLLIPOP_MR1) the helper makes no request. It answers at once with the
            // caller's array and true, even for AUDIO, which is not held.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
            String[] permissions = {AUDIO};
            helper.requestPermission(activity, permissions, callback);
            assertSame(permissions, granted);
            assertEquals(true, allPermitted);
        } finally {
            // The real SDK level is restored in finally so that later tests are not run at a faked
            // level.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
