// Stand-in for afollestad's Assent 3.x (com.afollestad.assent, not served): the request being asked and the queue behind it;
// the activity's onRequestPermissionsResult hands the answer here, which goes to the request's callbacks.
package permissionregistry;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import permissionrequests.PermissionRequest;
import permissionrequests.PermissionRequester;
import permissions.AssentResult;
import permissions.Permission;
import requesters.RequesterFactory;
import requestqueue.RequestQueue;

public final class RequestRegistry {
    private static final RequestRegistry INSTANCE = new RequestRegistry();

    public PermissionRequest current;
    public final RequestQueue pending = new RequestQueue();

    public static RequestRegistry getInstance() {
        return INSTANCE;
    }

    /** The answer to the current request: its callbacks get it, then the next queued request is asked. */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] names, int[] results) {
        PermissionRequest request = current;
        if (request == null || request.requestCode != requestCode) {
            return;
        }
        Map<Permission, Boolean> grants = new LinkedHashMap<>();
        for (int i = 0; i < names.length && i < results.length; i++) {
            for (Permission permission : Permission.values()) {
                if (permission.value.equals(names[i])) {
                    grants.put(permission, results[i] == PackageManager.PERMISSION_GRANTED);
                }
            }
        }
        current = null;
        AssentResult result = new AssentResult(grants);
        for (Function1 callback : request.callbacks) {
            callback.invoke(result);
        }
        PermissionRequest next = null;
        synchronized (pending.lock) {
            if (!pending.items.isEmpty()) {
                next = pending.items.remove(0);
            }
        }
        if (next != null) {
            current = next;
            ((PermissionRequester) RequesterFactory.DEFAULT.invoke(activity)).request(next);
        }
    }
}
