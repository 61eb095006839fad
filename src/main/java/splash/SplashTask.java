/*
 * A two-argument Kotlin suspend lambda that queues the user-or-theme and venue-config jobs, then
 * opens the next screen. invoke makes a fresh copy through create and runs its body once. The body
 * never suspends, so the call returns Unit straight away.
 */
package splash;

import app.jobs.GetUserOrThemeJob;
import app.jobs.GetVenueConfigJob;

import com.birbit.android.jobqueue.JobManager;
import com.taldeno.venues.activities.signup.SplashActivity;

import core.AppAccess;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs on the main thread after the splash delay: fetches the venue theme and config in the background
 * and opens the next screen.
 */
public final class SplashTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public SplashTask(SplashActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not kept; only the activity and the new continuation carry over.
        return new SplashTask(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SplashTask task = (SplashTask) this.create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        JobManager jobManager = AppAccess.container().jobManagerProvider.get();
        // addJobInBackground only queues the jobs, so the next screen opens without waiting for
        // either fetch.
        jobManager.addJobInBackground(new GetUserOrThemeJob(1));
        jobManager.addJobInBackground(new GetVenueConfigJob());
        this.activity.openNextScreen();
        return Unit.INSTANCE;
    }
}
