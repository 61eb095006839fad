// Stand-in for afollestad's Assent 3.x (com.afollestad.assent, not served): whether a permission is granted already.
package permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionChecker {
    public final Activity activity;
    public final PermissionContext context;

    public PermissionChecker(Activity activity, PermissionContext context) {
        this.activity = activity;
        this.context = context;
    }

    public boolean check(Permission permission) {
        return ContextCompat.checkSelfPermission(activity, permission.value) == PackageManager.PERMISSION_GRANTED;
    }
}
