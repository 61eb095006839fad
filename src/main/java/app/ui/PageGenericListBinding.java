/*
 * Holds the views of one of four page layouts in a single set of fields, with variant recording
 * which constructor filled them. inflate builds variant 3 from the generic list layout, and three
 * other constructors build variants 0, 1 and 2 from views of different types. Because one field
 * holds different widgets per variant, fields are declared loosely and callers must cast according
 * to variant. getRoot picks the field that holds the root, and getConstraintRoot serves the two
 * ConstraintLayout-rooted variants.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.mursaat.extendedtextview.AnimatedGradientTextView;
import com.taldeno.venues.exservosclub.R;

import androidx.viewbinding.ViewBinding;

public final class PageGenericListBinding implements ViewBinding {
    /**
     * This is the layout root only in variant 3. Variant 0 stores a LinearLayout here that getRoot
     * does not return, variant 1 a CardView and variant 2 a RelativeLayout.
     */
    public final ViewGroup rootView;
    public final ViewGroup emptyPlaceholderContainer;
    public final ImageView iconEmpty;
    public final View loadingBar;
    /**
     * Holds the root view in variants 0, 1 and 2: a ConstraintLayout in 0 and 1, and a CardView in
     * 2. Only in variant 3 is it the loadingContainer child found by id.
     */
    public final ViewGroup loadingContainer;
    public final TextView pageTitle;
    /**
     * A RecyclerView only in variants 0 and 3. Variants 1 and 2 store a TextView here.
     */
    public final View recyclerView;
    public final TextView tvLoading;
    public final View txtComingSoon;
    public final View txtEmptyMessage;
    // Which layout this binding was built for; selects the root view.
    public final int variant;

    @Override
    public final View getRoot() {
        // Worked case: a variant 2 binding returns loadingContainer cast to CardView, while
        // variant 3, the one inflate builds, returns rootView cast to LinearLayout.
        switch (this.variant) {
            case 0:
                return this.getConstraintRoot();
            case 1:
                return this.getConstraintRoot();
            case 2:
                return (CardView) this.loadingContainer;
            default:
                return (LinearLayout) this.rootView;
        }
    }

    /**
     * Both branches return loadingContainer, so call this only for variants 0 and 1. In variant 2
     * the field holds a CardView and in variant 3 a LinearLayout, so the cast would throw
     * ClassCastException.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.loadingContainer;
            default:
                return (ConstraintLayout) this.loadingContainer;
        }
    }

    /**
     * Variant 3 is the only shape whose parameter names match their widget types, and it is the
     * one inflate calls.
     */
    public PageGenericListBinding(LinearLayout rootView, LinearLayout emptyPlaceholderContainer, ImageView iconEmpty, ProgressBar loadingBar, LinearLayout loadingContainer, TextView pageTitle, RecyclerView recyclerView, TextView tvLoading, TextView txtComingSoon, TextView txtEmptyMessage) {
        this.variant = 3;
        this.rootView = rootView;
        this.emptyPlaceholderContainer = emptyPlaceholderContainer;
        this.iconEmpty = iconEmpty;
        this.loadingBar = loadingBar;
        this.loadingContainer = loadingContainer;
        this.pageTitle = pageTitle;
        this.recyclerView = recyclerView;
        this.tvLoading = tvLoading;
        this.txtComingSoon = txtComingSoon;
        this.txtEmptyMessage = txtEmptyMessage;
    }

    public static PageGenericListBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // Inflating against the RecyclerView without attaching gives the root layout params from
        // that parent, and leaves adding the row to the RecyclerView.
        View root = inflater.inflate(R.layout.rv_page_generic_list, parent, false);
        // id always holds the last id looked up, so when a lookup returns null the exception below
        // names that first missing view. For example, if loadingBar is absent the chain stops with
        // id set to R.id.loadingBar.
        int id = R.id.emptyPlaceholderContainer;
        LinearLayout emptyPlaceholderContainer = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (emptyPlaceholderContainer != null) {
            id = R.id.iconEmpty;
            ImageView iconEmpty = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (iconEmpty != null) {
                id = R.id.loadingBar;
                ProgressBar loadingBar = (ProgressBar)androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (loadingBar != null) {
                    id = R.id.loadingContainer;
                    LinearLayout loadingContainer = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (loadingContainer != null) {
                        id = R.id.pageTitle;
                        TextView pageTitle = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                        if (pageTitle != null) {
                            // The list is found under the id rvData and stored in the recyclerView
                            // field.
                            id = R.id.rvData;
                            RecyclerView recyclerView = (RecyclerView)androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                            if (recyclerView != null) {
                                id = R.id.tvLoading;
                                TextView tvLoading = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                if (tvLoading != null) {
                                    id = R.id.txtComingSoon;
                                    TextView txtComingSoon = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                    if (txtComingSoon != null) {
                                        id = R.id.txtEmptyMessage;
                                        TextView txtEmptyMessage = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                        if (txtEmptyMessage != null) {
                                            // Reached only when all nine children are present. The
                                            // root itself must be a LinearLayout or this cast
                                            // throws.
                                            return new PageGenericListBinding((LinearLayout) root, emptyPlaceholderContainer, iconEmpty, loadingBar, loadingContainer, pageTitle, recyclerView, tvLoading, txtComingSoon, txtEmptyMessage);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the failing id in full package:type/name form.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * In variant 2, txtComingSoon is a CountdownView, loadingBar an AnimatedGradientTextView and
     * recyclerView a TextView. The root is the CardView in loadingContainer.
     */
    public PageGenericListBinding(CardView loadingContainer, CountdownView txtComingSoon, CardView txtEmptyMessage, ImageView iconEmpty, RelativeLayout rootView, RelativeLayout emptyPlaceholderContainer, AnimatedGradientTextView loadingBar, TextView pageTitle, TextView tvLoading, TextView recyclerView) {
        this.variant = 2;
        this.loadingContainer = loadingContainer;
        this.txtComingSoon = txtComingSoon;
        this.txtEmptyMessage = txtEmptyMessage;
        this.iconEmpty = iconEmpty;
        this.rootView = rootView;
        this.emptyPlaceholderContainer = emptyPlaceholderContainer;
        this.loadingBar = loadingBar;
        this.pageTitle = pageTitle;
        this.tvLoading = tvLoading;
        this.recyclerView = recyclerView;
    }

    /**
     * In variant 1, rootView and loadingBar are CardViews, txtComingSoon is a ConstraintLayout and
     * txtEmptyMessage an IconicsImageView. The root is the ConstraintLayout in loadingContainer.
     */
    public PageGenericListBinding(ConstraintLayout loadingContainer, IconicsImageView txtEmptyMessage, CardView rootView, ImageView iconEmpty, RelativeLayout emptyPlaceholderContainer, CardView loadingBar, TextView pageTitle, TextView tvLoading, ConstraintLayout txtComingSoon, TextView recyclerView) {
        this.variant = 1;
        this.loadingContainer = loadingContainer;
        this.txtEmptyMessage = txtEmptyMessage;
        this.rootView = rootView;
        this.iconEmpty = iconEmpty;
        this.emptyPlaceholderContainer = emptyPlaceholderContainer;
        this.loadingBar = loadingBar;
        this.pageTitle = pageTitle;
        this.tvLoading = tvLoading;
        this.txtComingSoon = txtComingSoon;
        this.recyclerView = recyclerView;
    }

    /**
     * Variant 0 shares the ConstraintLayout root in loadingContainer with variant 1, but like
     * variant 3 it keeps a ProgressBar in loadingBar and a RecyclerView in recyclerView.
     */
    public PageGenericListBinding(ConstraintLayout loadingContainer, IconicsImageView txtEmptyMessage, LinearLayout rootView, ImageView iconEmpty, ProgressBar loadingBar, LinearLayout emptyPlaceholderContainer, TextView pageTitle, ConstraintLayout txtComingSoon, RecyclerView recyclerView, TextView tvLoading) {
        this.variant = 0;
        this.loadingContainer = loadingContainer;
        this.txtEmptyMessage = txtEmptyMessage;
        this.rootView = rootView;
        this.iconEmpty = iconEmpty;
        this.loadingBar = loadingBar;
        this.emptyPlaceholderContainer = emptyPlaceholderContainer;
        this.pageTitle = pageTitle;
        this.txtComingSoon = txtComingSoon;
        this.recyclerView = recyclerView;
        this.tvLoading = tvLoading;
    }
}
