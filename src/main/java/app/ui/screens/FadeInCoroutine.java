package app.ui.screens;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.FlipCardBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.ResultKt;
import com.taldeno.venues.activities.MainActivity;

public final class FadeInCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FlipCardBinding views;
    public final MainActivity activity;

    public FadeInCoroutine(MainActivity mainActivity, FlipCardBinding flipCardBinding, Continuation resumable) {
        super(2, resumable);
        this.views = flipCardBinding;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation resumable) {
        return new FadeInCoroutine(this.activity, this.views, resumable);
    }

    @Override
    public final Object invoke(Object scope, Object resumable) {
        FadeInCoroutine fadeInCoroutine = (FadeInCoroutine) create((CoroutineScope) scope, (Continuation) resumable);
        Unit voidResult = Unit.INSTANCE;
        fadeInCoroutine.invokeSuspend(voidResult);
        return voidResult;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FlipCardBinding flipCardBinding = this.views;
        flipCardBinding.headerLayout.setAlpha(0.0f);
        flipCardBinding.headerLayout.setVisibility(View.VISIBLE);
        ViewPropertyAnimator animator = flipCardBinding.headerLayout.animate().alpha(1.0f);
        Intrinsics.checkNotNullExpressionValue(animator, "alpha(...)");
        MainActivity mainActivity = this.activity;
        animator.setDuration(mainActivity.fadeDuration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        mainActivity.headerShown = true;
        animator.start();
        return Unit.INSTANCE;
    }
}
