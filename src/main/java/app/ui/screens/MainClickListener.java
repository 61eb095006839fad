package app.ui.screens;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.taldeno.venues.activities.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int i = MainActivity.COMPANION;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.refresh();
                return;
            }
            default: {
                int i = MainActivity.COMPANION;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.refresh();
                return;
            }
        }
    }
}
