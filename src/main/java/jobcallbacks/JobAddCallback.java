package jobcallbacks;

import com.birbit.android.jobqueue.AsyncAddCallback;

/** Called once a job is in the queue: 2 is the deletion of a notification (NotificationJob). */
public final class JobAddCallback implements AsyncAddCallback {
    public final int index;
    public final long id;

    public JobAddCallback(int index, long id) {
        this.index = index;
        this.id = id;
    }

    @Override
    public final void onAdded() {
        if (this.index == 2) {
            System.out.println("Queued deletion of notification " + this.id);
        }
    }
}
