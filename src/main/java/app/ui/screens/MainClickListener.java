/*
 * Click listener for MainActivity views that refreshes the main screen when clicked.
 */
package app.ui.screens;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.taldeno.venues.activities.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Type 0 and every other value run branches that both call refresh, so any type gives the same
     * click behaviour.
     */
    public final int type;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.refresh();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.refresh();
                return;
            }
        }
    }
}
