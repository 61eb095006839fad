/*
 * Holds the views of a row in one of two shapes, recorded in variant. Shape 0 comes from a
 * CardView root with card content; shape 1 is built by bind from a notification row with a
 * relative time view. Fields are declared as general types so both shapes fit, and callers cast by
 * variant.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.curioustechizen.ago.RelativeTimeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldeno.venues.exservosclub.R;

public final class RelativeTimeCardBinding implements ViewBinding {
    public final FrameLayout root;
    public final View contentView;
    public final TextView titleView;
    public final View badgeView;
    // Which layout this binding was built for; 0 has a card as root.
    public final int variant;

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                // Variant 0 stores a CardView in the FrameLayout field, which works because
                // CardView extends FrameLayout. The cast only narrows the returned type.
                return (CardView) this.root;
            default:
                return this.root;
        }
    }

    public RelativeTimeCardBinding(CardView root, CardView contentView, ImageView badgeView, TextView titleView) {
        this.variant = 0;
        this.root = root;
        this.contentView = contentView;
        this.badgeView = badgeView;
        this.titleView = titleView;
    }

    public RelativeTimeCardBinding(FrameLayout root, RelativeTimeTextView contentView, TextView titleView, TextView badgeView) {
        this.variant = 1;
        this.root = root;
        this.contentView = contentView;
        this.titleView = titleView;
        this.badgeView = badgeView;
    }

    // A notification row (item_notification): title, message and how long ago it came.
    public static RelativeTimeCardBinding bind(View root) {
        // Casting root to FrameLayout leaves the variant 1 constructor as the only match of the
        // two four-argument overloads. The notificationTime child must then be a
        // RelativeTimeTextView or the implicit cast throws, and badgeView receives the
        // notificationMessage view.
        return new RelativeTimeCardBinding((FrameLayout) root, ViewBindings.findChildViewById(root, R.id.notificationTime),
                ViewBindings.findChildViewById(root, R.id.notificationTitle), ViewBindings.findChildViewById(root, R.id.notificationMessage));
    }
}
