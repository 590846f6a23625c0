/*
 * Tests PermissionRequest against Robolectric's activity shadow. Permissions are granted on the
 * application's shadow, and shadowOf(activity).getLastRequestedPermission shows what, if anything,
 * was asked for. checkPermissions gives 1 when all are granted and -1 after requesting only the
 * missing ones with the caller's code. check_and_request_permission uses
 * REQUEST_ID_MULTIPLE_PERMISSIONS. onRequestPermissionsResult gives 1 only when every result is
 * granted.
 */
package global;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {

	static final String CAMERA = Manifest.permission.CAMERA;
	static final String CONTACTS = Manifest.permission.READ_CONTACTS;

	/**
	 * JUnit builds a new instance for each test, so each test gets a fresh, resumed activity.
	 */
	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void grantedPermissionsAreNotRequested() {
		shadowOf(activity.getApplication()).grantPermissions(CAMERA, CONTACTS);
		assertEquals(1, PermissionRequest.checkPermissions(activity,
				new String[] { CAMERA, CONTACTS }, 7));
		PermissionRequest.check_and_request_permission(activity, CAMERA);
		// Null means no permission request was made at all.
		assertNull(shadowOf(activity).getLastRequestedPermission());
	}

	@Test
	public void missingPermissionsAreRequested() {
		// CAMERA is granted and CONTACTS is not.
		shadowOf(activity.getApplication()).grantPermissions(CAMERA);
		assertEquals(-1, PermissionRequest.checkPermissions(activity,
				new String[] { CAMERA, CONTACTS }, 7));
		PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		// The request holds only CONTACTS, so the granted CAMERA is filtered out.
		assertArrayEquals(new String[] { CONTACTS }, request.requestedPermissions);
		assertEquals(7, request.requestCode);

		// CONTACTS is still missing, so it is requested again, this time with the fixed code
		// rather than 7.
		PermissionRequest.check_and_request_permission(activity, CONTACTS);
		request = shadowOf(activity).getLastRequestedPermission();
		assertArrayEquals(new String[] { CONTACTS }, request.requestedPermissions);
		assertEquals(PermissionRequest.REQUEST_ID_MULTIPLE_PERMISSIONS, request.requestCode);
	}

	@Test
	public void resultIsGrantedOnlyWhenEveryPermissionIs() {
		String[] both = { CAMERA, CONTACTS };
		assertEquals(1, PermissionRequest.onRequestPermissionsResult(7, both, new int[] {
				PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED }));
		// A single DENIED among the two results turns 1 into -1.
		assertEquals(-1, PermissionRequest.onRequestPermissionsResult(7, both, new int[] {
				PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED }));
	}
}
