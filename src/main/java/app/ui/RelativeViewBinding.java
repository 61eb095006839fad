package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldeno.venues.exservosclub.R;

/**
 * layout is the root whatever variant holds.
 */
public final class RelativeViewBinding implements ViewBinding {
    public final RelativeLayout layout;
    public final View webView;
    // Which layout this binding was built for; every variant uses the same root.
    public final int variant;

    @Override
    public final View getRoot() {
        switch (this.variant) {
            default:
                return this.layout;
        }
    }

    public RelativeViewBinding(RelativeLayout layout, View webView, int variant) {
        this.variant = variant;
        this.layout = layout;
        this.webView = webView;
    }

    // The game screen (activity_game): the WebView that shows the game.
    public static RelativeViewBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller attaches the root. The root must be a
        // RelativeLayout for the cast below.
        View root = inflater.inflate(R.layout.activity_game, null, false);
        // webView is kept as a plain View. An absent ID leaves it null.
        return new RelativeViewBinding((RelativeLayout) root, ViewBindings.findChildViewById(root, R.id.webView), 0);
    }
}
