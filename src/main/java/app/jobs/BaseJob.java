/*
 * Base for the queued network jobs: it holds the service the subclasses call, fails loudly when
 * that service was never assigned, and fixes one retry policy of three runs with growing delays.
 */
package app.jobs;

import api.ApiClient;
import api.PeService;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseJob extends Job {

    public PeService service;

    public ApiClient apiClient;

    protected BaseJob(Params params) {
        super(params);
    }

    public final PeService getService() {
        if (service != null) return service;

        Intrinsics.throwUninitializedPropertyAccessException("peService");
        throw null;
    }

    @Override
    public final int getRetryLimit() {
        return 3;
    }

    @Override
    public final RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // After the third failed run the job is cancelled; earlier failures rerun after an
        // exponential backoff that starts at 3500 ms.
        if (runCount >= 3) {
            return RetryConstraint.CANCEL;
        }

        return RetryConstraint.createExponentialBackoff(runCount, 3500L);
    }
}
