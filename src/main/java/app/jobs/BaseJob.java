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
        PeService peService = service;
        if (peService != null) return peService;

        Intrinsics.throwUninitializedPropertyAccessException("peService");
        throw null;
    }

    @Override
    public final int getRetryLimit() {
        return 3;
    }

    @Override
    public final RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (runCount >= 3) {
            RetryConstraint retryConstraint = RetryConstraint.CANCEL;
            return retryConstraint;
        }

        RetryConstraint createExponentialBackoff = RetryConstraint.createExponentialBackoff(runCount, 3500L);
        return createExponentialBackoff;
    }
}
