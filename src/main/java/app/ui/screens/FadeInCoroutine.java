package app.ui.screens;

import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import checks.NullChecks;
import continuation.Resumable;
import coroutine.SuspendTask;
import app.ui.FlipCardBinding;
import dispatch.Scope;
import lambdas.Lambda2;
import results.VoidResult;
import suspension.SuspendState;

import com.facebook.imagepipeline.nativecode.b_2;
import com.taldeno.venues.activities.MainActivity;

public final class FadeInCoroutine extends SuspendTask implements Lambda2 {
    public final FlipCardBinding views;
    public final MainActivity activity;

    public FadeInCoroutine(MainActivity mainActivity, FlipCardBinding flipCardBinding, Resumable resumable) {
        super(2, resumable);
        this.views = flipCardBinding;
        this.activity = mainActivity;
    }

    @Override
    public final Resumable create(Object value, Resumable resumable) {
        FlipCardBinding flipCardBinding = this.views;
        return new FadeInCoroutine(this.activity, flipCardBinding, resumable);
    }

    @Override
    public final Object invoke(Object scope, Object resumable) {
        FadeInCoroutine fadeInCoroutine = (FadeInCoroutine) create((Scope) scope, (Resumable) resumable);
        VoidResult voidResult = VoidResult.INSTANCE;
        fadeInCoroutine.invokeSuspend(voidResult);
        return voidResult;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState state = SuspendState.COROUTINE_SUSPENDED;
        b_2.U(result);
        FlipCardBinding flipCardBinding = this.views;
        flipCardBinding.headerLayout.setAlpha(0.0f);
        flipCardBinding.headerLayout.setVisibility(0);
        ViewPropertyAnimator animate = flipCardBinding.headerLayout.animate().alpha(1.0f);
        NullChecks.checkValue(animate, "alpha(...)");
        MainActivity mainActivity = this.activity;
        animate.setDuration(mainActivity.fadeDuration);
        animate.setInterpolator(new AccelerateDecelerateInterpolator());
        mainActivity.headerShown = true;
        animate.start();
        return VoidResult.INSTANCE;
    }
}
