/*
 * Fades the main screen's header in as a coroutine body meant to be launched through a coroutine
 * builder. invoke builds a fresh instance through create and runs invokeSuspend directly. That
 * body has no suspension points, so it finishes in one call and returns Unit. It touches views, so
 * it has to run on the main thread.
 */
package app.ui.screens;

import android.view.View;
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

public final class FadeInCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FlipCardBinding views;
    public final MainActivity activity;

    public FadeInCoroutine(MainActivity mainActivity, FlipCardBinding flipCardBinding, Continuation completion) {
        super(2, completion);
        this.views = flipCardBinding;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FadeInCoroutine(this.activity, this.views, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FadeInCoroutine fadeInCoroutine = (FadeInCoroutine) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        fadeInCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Alpha is set to 0 before the header is made visible, so the header does not flash at
        // full opacity before the fade starts.
        views.headerLayout.setAlpha(0.0f);
        views.headerLayout.setVisibility(View.VISIBLE);
        ViewPropertyAnimator animator = views.headerLayout.animate().alpha(1.0f);
        Intrinsics.checkNotNullExpressionValue(animator, "alpha(...)");
        animator.setDuration(activity.fadeDuration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // headerShown becomes true as the fade starts, not when it ends, so code reading it treats
        // the header as shown during the animation.
        activity.headerShown = true;
        animator.start();
        return Unit.INSTANCE;
    }
}
