package app.ui.screens;

import android.view.View;

import com.taldeno.venues.activities.MainActivity;

import app.ui.FlipCardBinding;

/**
 * Runs when the main screen's header has faded out (FadeOutCoroutine): hides it and marks it hidden.
 */
public final class HeaderHideAction implements Runnable {
    public final FlipCardBinding binding;
    public final MainActivity activity;

    public HeaderHideAction(FlipCardBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void run() {
        binding.headerLayout.setVisibility(View.GONE);
        activity.headerShown = false;
    }
}
