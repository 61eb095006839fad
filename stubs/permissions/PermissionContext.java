// Stand-in for afollestad's Assent 3.x (com.afollestad.assent, not served): the activity a request is made from.
package permissions;

import android.app.Activity;

public final class PermissionContext {
    public final Activity activity;

    public PermissionContext(Activity activity) {
        this.activity = activity;
    }
}
