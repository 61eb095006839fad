/*
 * Binds a list header row, a FrameLayout holding one required TextView, inflated for use inside a
 * RecyclerView.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeno.venues.exservosclub.R;

import androidx.viewbinding.ViewBinding;

public final class ListHeaderBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView titleView;
    // Which layout this binding was built for; every variant uses the same root.
    public final int variant;

    @Override
    public final View getRoot() {
        // The switch has only a default branch, so variant never changes the returned root.
        switch (this.variant) {
            default:
                return this.root;
        }
    }

    public ListHeaderBinding(FrameLayout root, TextView titleView, int variant) {
        this.variant = variant;
        this.root = root;
        this.titleView = titleView;
    }

    public static ListHeaderBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // Passing the RecyclerView as parent with attachToRoot false gives the row layout params
        // from that parent, while leaving the RecyclerView to attach it.
        View view = inflater.inflate(R.layout.item_list_header, parent, false);
        TextView titleView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.listHeader);
        // A missing title view fails at once, and the message carries the id's resource name in
        // package:type/name form.
        if (titleView == null) {
            int id = R.id.listHeader;
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        } else {
            // Views built here always get variant 1.
            return new ListHeaderBinding((FrameLayout)view, titleView, 1);
        }
    }
}
