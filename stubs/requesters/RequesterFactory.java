// Stand-in for afollestad's Assent 3.x (com.afollestad.assent, not served): makes the requester for an activity.
package requesters;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import permissionrequests.PermissionRequester;

public final class RequesterFactory implements Function1<Object, Object> {
    public static final RequesterFactory DEFAULT = new RequesterFactory();

    @Override
    public Object invoke(Object activity) {
        return new PermissionRequester((Activity) activity);
    }
}
