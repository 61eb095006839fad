/*
 * Holds the views of one of two card layouts in a single set of fields, with variant recording
 * which constructor filled them. The layouts put different widget types in the same slot, so the
 * fields are declared as View or ViewGroup and callers must cast according to variant. For
 * example, flipView is an EasyFlipView in variant 1 but a TextView in variant 0.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wajahatkarim3.easyflipview.EasyFlipView;

import androidx.viewbinding.ViewBinding;

public final class FlipCardBinding implements ViewBinding {
    public final FrameLayout container;
    public final ViewGroup frontCard;
    public final ViewGroup backCard;
    public final View frontView;
    public final View backView;
    public final View flipView;
    public final RelativeLayout headerLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    // Which layout this binding was built for; selects the root view.
    public final int variant;

    @Override
    public final View getRoot() {
        // Variant 0 keeps its root in frontCard, a ConstraintLayout. Every other value returns
        // container, the FrameLayout given to the variant 1 constructor.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.frontCard;
            default:
                return this.container;
        }
    }

    /**
     * Variant 1 is the flip card shape, with CardView faces, ImageView contents and an
     * EasyFlipView.
     */
    public FlipCardBinding(FrameLayout container, CardView frontCard, CardView backCard, ImageView frontView, ImageView backView, EasyFlipView flipView, RelativeLayout headerLayout, TextView titleView, TextView subtitleView) {
        this.variant = 1;
        this.container = container;
        this.frontCard = frontCard;
        this.backCard = backCard;
        this.frontView = frontView;
        this.backView = backView;
        this.flipView = flipView;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Variant 0 takes its arguments in a different order from the other constructor. Here
     * frontView is a LinearLayoutCompat, backView a RelativeLayout and backCard a
     * ConstraintLayout.
     */
    public FlipCardBinding(ConstraintLayout frontCard, LinearLayoutCompat frontView, RelativeLayout headerLayout, RelativeLayout backView, FrameLayout container, TextView titleView, TextView subtitleView, ConstraintLayout backCard, TextView flipView) {
        this.variant = 0;
        this.frontCard = frontCard;
        this.frontView = frontView;
        this.headerLayout = headerLayout;
        this.backView = backView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.backCard = backCard;
        this.flipView = flipView;
    }
}
