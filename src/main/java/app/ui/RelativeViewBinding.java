package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import binding.RootViewBinding;

public final class RelativeViewBinding implements RootViewBinding {
    public final RelativeLayout layout;
    public final View view;
    // Which layout this binding was built for; every variant uses the same root.
    public final int variant;

    @Override
    public final View getRoot() {
        switch (this.variant) {
            default:
                return this.layout;
        }
    }

    public RelativeViewBinding(RelativeLayout layout, View view, int variant) {
        this.variant = variant;
        this.layout = layout;
        this.view = view;
    }
}
