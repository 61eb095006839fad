/*
 * Timer task that starts one of three screen jobs on the main thread: the location rationale
 * dialog for MainActivity (type 0), a MembershipCardRefreshJob (type 1), or a SplashTask (any
 * other type). run executes on the Timer's own thread. Each branch therefore launches a coroutine
 * on the main dispatcher instead of touching views directly.
 */
package app.ui.screens;

import com.taldeno.venues.activities.MainActivity;
import com.taldeno.venues.activities.MembershipCardActivity;
import com.taldeno.venues.activities.signup.SplashActivity;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import splash.SplashTask;

import java.util.Timer;
import java.util.TimerTask;

public final class StartupTask extends TimerTask {
    /**
     * Picks the branch in run; the activity has to be of the class that branch casts to, or run
     * throws ClassCastException.
     */
    public final int type;
    public final AppCompatActivity activity;

    public StartupTask(AppCompatActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        GlobalScope appScope = GlobalScope.INSTANCE;
        switch (this.type) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.activity;
                // Without window focus the dialog is not shown; instead a new type 0 task is
                // scheduled on the activity's timer 2000 ms later, so the check repeats every two
                // seconds until the window has focus.
                if (mainActivity.hasWindowFocus()) {
                    BuildersKt.launch(appScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LocationRationaleDialog(mainActivity, null));
                    return;
                } else {
                    mainActivity.timer.schedule(new StartupTask(mainActivity, 0), 2000L);
                    return;
                }
            }
            case 1: {
                // This branch launches in a new scope built from the main dispatcher rather than
                // in GlobalScope; the context argument is empty because the scope already carries
                // the dispatcher.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MembershipCardRefreshJob((MembershipCardActivity) this.activity, null));
                return;
            }
            default: {
                BuildersKt.launch(appScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SplashTask((SplashActivity) this.activity, null));
                return;
            }
        }
    }
}
