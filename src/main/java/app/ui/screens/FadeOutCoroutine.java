/*
 * Fades the main screen's header out over 500 ms as a coroutine body, and when the fade completes
 * it hands off to HeaderHideAction with the same binding and activity. create and invoke follow
 * the fade-in pattern: each launch gets a new instance, and invokeSuspend runs to the end without
 * suspending.
 */
package app.ui.screens;

import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.FlipCardBinding;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.ResultKt;
import com.taldeno.venues.activities.MainActivity;

public final class FadeOutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FlipCardBinding views;
    public final MainActivity activity;

    public FadeOutCoroutine(MainActivity mainActivity, FlipCardBinding flipCardBinding, Continuation completion) {
        super(2, completion);
        this.views = flipCardBinding;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FadeOutCoroutine(this.activity, this.views, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FadeOutCoroutine fadeOutCoroutine = (FadeOutCoroutine) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        fadeOutCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ViewPropertyAnimator animator = views.headerLayout.animate().alpha(0.0f);
        Intrinsics.checkNotNullExpressionValue(animator, "alpha(...)");
        animator.setDuration(500L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // withEndAction runs only if the fade ends normally; if the animation is cancelled, for
        // example by a fade-in started on the same view, HeaderHideAction is skipped.
        animator.withEndAction(new HeaderHideAction(views, activity));
        animator.start();
        return Unit.INSTANCE;
    }
}
