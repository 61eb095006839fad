/*
 * Forwards an ActionCallback's onAction to MainActivity.refresh, so code that only knows the
 * callback interface can trigger a refresh of the main screen.
 */
package app.ui.screens;

import kotlin.jvm.internal.Intrinsics;

import com.taldeno.venues.activities.MainActivity;

import listeners.ActionCallback;

public final class MainActionCallback implements ActionCallback {
    public final MainActivity activity;

    public MainActionCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAction() {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        this.activity.refresh();
    }
}
