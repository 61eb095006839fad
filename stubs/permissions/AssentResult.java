// Stand-in for afollestad's Assent 3.x (com.afollestad.assent, not served): the answer to a request, handed to its callbacks.
package permissions;

import java.util.Map;

public final class AssentResult {
    public final Map<Permission, Boolean> grants;

    public AssentResult(Map<Permission, Boolean> grants) {
        this.grants = grants;
    }

    /** True when every permission of the request was granted (false for a cancelled request). */
    public boolean isAllGranted() {
        return !grants.isEmpty() && !grants.containsValue(Boolean.FALSE);
    }
}
