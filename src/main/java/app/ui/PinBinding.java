/*
 * Holds the PIN screen's views, each looked up once from the inflated activity_pin layout, so the
 * activity reads them as fields rather than finding them by id each time. getRoot returns the
 * layout's root for setContentView.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldeno.venues.exservosclub.R;

public final class PinBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final TextView headerView;
    public final LinearLayout pinPanel;
    public final EditText pinInput;
    public final TextView errorText;
    public final TextView footerView;
    public final ProgressBar progressBar;
    public final RelativeLayout connectionTopContainer;
    public final RelativeLayout connectionMiddleContainer;

    public PinBinding(RelativeLayout rootLayout, TextView headerView, LinearLayout pinPanel, EditText pinInput, TextView errorText, TextView footerView, ProgressBar progressBar, RelativeLayout connectionTopContainer, RelativeLayout connectionMiddleContainer) {
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.pinPanel = pinPanel;
        this.pinInput = pinInput;
        this.errorText = errorText;
        this.footerView = footerView;
        this.progressBar = progressBar;
        this.connectionTopContainer = connectionTopContainer;
        this.connectionMiddleContainer = connectionMiddleContainer;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container until it is set as content. Each child is found by id under the root.
     * findChildViewById returns null for an id the layout does not have. The generic result is
     * cast to the field's type, so a view of another type throws ClassCastException here.
     */
    public static PinBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_pin, null, false);
        return new PinBinding((RelativeLayout) root, ViewBindings.findChildViewById(root, R.id.headerView), ViewBindings.findChildViewById(root, R.id.pinPanel), ViewBindings.findChildViewById(root, R.id.pinInput), ViewBindings.findChildViewById(root, R.id.errorText), ViewBindings.findChildViewById(root, R.id.footerView), ViewBindings.findChildViewById(root, R.id.progressBar), ViewBindings.findChildViewById(root, R.id.connectionTopContainer), ViewBindings.findChildViewById(root, R.id.connectionMiddleContainer));
    }

    @Override
    public View getRoot() {
        // This is the view that inflate cast to RelativeLayout, so the top element of activity_pin
        // must be a RelativeLayout.
        return this.rootLayout;
    }
}
