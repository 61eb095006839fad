/*
 * Coroutine body that hides the game activity's submitting loader dialog. The loader is read when
 * the body runs, not when the coroutine is created, so it must be set by then. Dialog calls need
 * the main thread, so this coroutine has to be launched on the main dispatcher.
 */
package app.ui.screens;

import android.app.Dialog;

import com.taldeno.venues.activities.GameActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitLoaderHideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final GameActivity activity;

   public SubmitLoaderHideCoroutine(GameActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SubmitLoaderHideCoroutine(this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh coroutine from the given continuation and runs its body at once; the body
      // has no suspension point.
      SubmitLoaderHideCoroutine coroutine = (SubmitLoaderHideCoroutine) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Dialog loader = this.activity.submittingLoader;
      if(loader == null) {
         // A loader that was never assigned raises Kotlin's uninitialized-property error, so the
         // hide call below is reached only when a loader is set.
         Intrinsics.throwUninitializedPropertyAccessException("submittingLoader");
      }

      // hide() keeps the dialog object so it can be shown again later, unlike dismiss().
      loader.hide();
      return Unit.INSTANCE;
   }
}
