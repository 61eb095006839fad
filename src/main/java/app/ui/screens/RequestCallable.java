/*
 * Runs a Retrofit Call synchronously and returns its Response. It is wrapped as a Callable so that
 * RxJava can run it with Single.fromCallable on a background scheduler.
 */
package app.ui.screens;

import kotlin.jvm.internal.Intrinsics;

import com.taldeno.venues.activities.MembershipCardActivity;
import com.taldeno.venues.activities.signup.PhoneSignUpActivity;
import com.taldeno.venues.activities.signup.PinActivity;

import java.io.IOException;
import java.util.concurrent.Callable;

import retrofit2.Call;

public final class RequestCallable implements Callable {
    public final int type;
    public final Call request;

    public RequestCallable(Call request, int type) {
        this.type = type;
        this.request = request;
    }

    @Override
    public final Object call() throws IOException {
        // Every type runs the same call.execute(); the type only changes which branch runs, and
        // the null-check label each branch uses.
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.request, "$request");
                // execute blocks the calling thread, so this has to run off the main thread. An
                // IOException from the network surfaces as the Single's error. A Retrofit Call can
                // be executed only once, so each RequestCallable serves a single request.
                return this.request.execute();
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.request, "$request");
                return this.request.execute();
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.request, "$request");
                return this.request.execute();
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this.request, "$request");
                return this.request.execute();
            }
            case 4: {
                Intrinsics.checkNotNullParameter(this.request, "$loginRequest");
                return this.request.execute();
            }
            default: {
                Intrinsics.checkNotNullParameter(this.request, "$request");
                return this.request.execute();
            }
        }
    }
}
