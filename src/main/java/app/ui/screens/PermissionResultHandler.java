package app.ui.screens;

import com.taldeno.venues.activities.MainActivity;
import com.taldeno.venues.preferences.UserPref;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import permissions.AssentResult;

/**
 * The member's answer to the location request (1, from the rationale's "Enable Location"): a refusal counts as
 * a prompt, like "No Thanks", so the rationale waits before asking again; a grant needs nothing more.
 */
public final class PermissionResultHandler implements Function1<Object, Unit> {
    public final MainActivity activity;
    public final int type;

    public PermissionResultHandler(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public Unit invoke(Object answer) {
        AssentResult result = (AssentResult) answer;
        if (!result.isAllGranted()) {
            UserPref.INSTANCE.setLastPromptTime(System.currentTimeMillis());
        }
        return Unit.INSTANCE;
    }
}
