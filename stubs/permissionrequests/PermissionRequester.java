// Stand-in for afollestad's Assent 3.x (com.afollestad.assent, not served): asks the system for a request's permissions.
// The activity hands the answer (onRequestPermissionsResult) to RequestRegistry.
package permissionrequests;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import permissions.Permission;

public final class PermissionRequester {
    public final Activity activity;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public void request(PermissionRequest request) {
        String[] names = new String[request.permissions.size()];
        int i = 0;
        for (Object permission : request.permissions) {
            names[i++] = ((Permission) permission).value;
        }
        ActivityCompat.requestPermissions(activity, names, request.requestCode);
    }
}
