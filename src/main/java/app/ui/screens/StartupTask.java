package app.ui.screens;

import com.taldeno.venues.activities.MainActivity;
import com.taldeno.venues.activities.MembershipCardActivity;
import com.taldeno.venues.activities.signup.SplashActivity;

import compat.CompatActivity;
import dispatch.AppScope;
import dispatch.DispatcherSet;
import kotlinx.coroutines.internal.n_2;
import kotlinx.coroutines.scheduling.d_2;
import launch.Launcher;
import scopes.ScopeFactory;
import splash.SplashTask;

import java.util.Timer;
import java.util.TimerTask;

public final class StartupTask extends TimerTask {
    public final int type;
    public final CompatActivity activity;

    public StartupTask(CompatActivity compatActivity, int i) {
        super();
        this.type = i;
        this.activity = compatActivity;
    }

    @Override
    public final void run() {
        AppScope appScope = AppScope.INSTANCE;
        int i = this.type;
        CompatActivity compatActivity = this.activity;
        switch (i) {
            case 0: {
                MainActivity mainActivity = (MainActivity) compatActivity;
                if (mainActivity.hasWindowFocus()) {
                    d_2 defaultDispatcher = DispatcherSet.DEFAULT;
                    Launcher.launch(appScope, n_2.a, new LocationRationaleDialog(mainActivity, null), 2);
                    return;
                } else {
                    new Timer().schedule(new StartupTask(mainActivity, 0), 2000L);
                    return;
                }
            }
            case 1: {
                d_2 defaultDispatcher = DispatcherSet.DEFAULT;
                Launcher.launch(ScopeFactory.create(n_2.a), null, new MembershipCardTask((MembershipCardActivity) compatActivity, null), 3);
                return;
            }
            default: {
                d_2 defaultDispatcher = DispatcherSet.DEFAULT;
                Launcher.launch(appScope, n_2.a, new SplashTask((SplashActivity) compatActivity, null), 2);
                return;
            }
        }
    }
}
