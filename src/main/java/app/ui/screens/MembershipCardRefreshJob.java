/*
 * Kotlin coroutine body, in suspend-lambda form, that refreshes the membership card on whichever
 * dispatcher it is launched with.
 */
package app.ui.screens;

import com.taldeno.venues.activities.MembershipCardActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MembershipCardRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MembershipCardActivity activity;

   public MembershipCardRefreshJob(MembershipCardActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each start gets a fresh instance bound to the same activity and to the given continuation.
      return new MembershipCardRefreshJob(this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The body never suspends, so invokeSuspend runs to completion and Unit can be returned
      // directly.
      MembershipCardRefreshJob job = (MembershipCardRefreshJob) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.activity.refreshCard();
      return Unit.INSTANCE;
   }
}
