// Stand-in for afollestad's Assent 3.x (com.afollestad.assent, not served): the requests waiting for the current one to be answered.
package requestqueue;

import java.util.ArrayList;
import java.util.List;

import permissionrequests.PermissionRequest;

public final class RequestQueue {
    public final Object lock = new Object();
    public final List<PermissionRequest> items = new ArrayList<>();
}
