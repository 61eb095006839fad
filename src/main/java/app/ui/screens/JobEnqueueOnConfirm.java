/*
 * Confirm-button callback that queues a background job for one notification id. It passes the same
 * id, with type code 2, to the add callback.
 */
package app.ui.screens;

import com.taldeno.venues.activities.NotificationsActivity;

import app.jobs.NotificationJob;

import jobcallbacks.JobAddCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JobEnqueueOnConfirm extends Lambda implements Function1 {
   public final NotificationsActivity activity;
   public final long notificationId;

   public JobEnqueueOnConfirm(NotificationsActivity activity, long notificationId) {
      // Arity 1: the dialog is the single argument, and it is ignored.
      super(1);
      this.activity = activity;
      this.notificationId = notificationId;
   }

   @Override
   public final Object invoke(Object dialog) {
      this.activity.getJobManager().addJobInBackground(new NotificationJob(this.notificationId), new JobAddCallback(2, this.notificationId));
      return Unit.INSTANCE;
   }
}
