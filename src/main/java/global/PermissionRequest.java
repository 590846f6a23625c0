/*
 * Helpers for Android runtime permissions that report 1 for granted and -1 for not granted.
 * checkPermissions asks only for the missing permissions and returns at once, so the answer
 * arrives later in the activity's onRequestPermissionsResult, which the static
 * onRequestPermissionsResult here can interpret. Below API level 23 everything counts as granted
 * without any check.
 */
package global;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequest {

	public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 0;
	private static String TAG = "PermissionRequest";

	/**
	 * requestCode is ignored, so callers must match it themselves; only the arrays decide the
	 * result.
	 */
	public static int onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// empty results mean the request was cancelled
		if (grantResults.length == 0) {
			return -1;
		}

		// Walks permissions.length and indexes grantResults with the same i, so both arrays must
		// have equal length; a single denied entry makes the result -1.
		for (int i = 0; i < permissions.length; i++) {
			if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
				return -1;
			}
		}
		return 1;

	}

	// return value: -1: not granted by user 1: granted by user
	//
	public static int checkPermissions(
			Activity activity, String[] permissions, int req_permission_id) {
		if (Build.VERSION.SDK_INT < 23) {
			// Android M Permission check
			return 1; // permission always granted by api < 23 (user won't see
						// permission request)
		}

		// Only permissions not yet held are gathered, so the system dialog never asks again for
		// ones already granted.
		List<String> permissionsNeeded = new ArrayList<String>();

		for (String itemPermission : permissions) {
			int permissionCheck = ContextCompat.checkSelfPermission(activity,
					itemPermission);

			if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
				// Add permission item to permission list
				permissionsNeeded.add(itemPermission);
			}

		}

		if (!permissionsNeeded.isEmpty()) {
			// The request is asynchronous; -1 here means "asked, answer pending", and the outcome
			// comes back with req_permission_id as the request code.
			ActivityCompat.requestPermissions(activity, permissionsNeeded
					.toArray(new String[permissionsNeeded.size()]),
					req_permission_id);
			return -1;
		} else {
			return 1;
		}
	}

	/**
	 * Returns the state before any request, so a denied permission gives false even if the user
	 * grants it in the dialog that this call opens with request code 0.
	 */
	public static Boolean check_and_request_permission(Activity activity,
			String permission) {
		int permissionCheck = ContextCompat.checkSelfPermission(activity,
				permission);

		if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
			// permission denied
			ActivityCompat.shouldShowRequestPermissionRationale(activity,
					permission);
			ActivityCompat.requestPermissions(activity,
					new String[] { permission },
					REQUEST_ID_MULTIPLE_PERMISSIONS);
		}
		return permissionCheck == PackageManager.PERMISSION_GRANTED;
	}

}
