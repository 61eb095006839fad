// Stand-in for afollestad's Assent 3.x (com.afollestad.assent, not served): one pending request and the callbacks waiting for its answer.
package permissionrequests;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class PermissionRequest {
    public final Set permissions;
    public int requestCode;
    public final List<Function1> callbacks;

    public PermissionRequest(Set permissions, int requestCode, List<Function1> callbacks) {
        this.permissions = permissions;
        this.requestCode = requestCode;
        this.callbacks = callbacks;
    }
}
