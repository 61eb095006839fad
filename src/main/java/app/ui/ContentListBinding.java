/*
 * Holds typed references to the views of the content list layout. inflate builds the layout
 * without a parent and looks up each child by id. getRoot hands back the ConstraintLayout root.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldeno.venues.exservosclub.R;

public final class ContentListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final IconicsImageView leftIcon;
    public final IconicsImageView rightIcon;
    /**
     * contentLayout, imageView and messageView are bound to the listEmpty, listEmptyImage and
     * listEmptyMessage children.
     */
    public final LinearLayout contentLayout;
    public final ImageView imageView;
    public final LinearLayout footerLayout;
    /**
     * Bound to the view with id listTopBar.
     */
    public final ConstraintLayout bottomBar;
    public final RecyclerView recyclerView;
    public final TextView messageView;

    public ContentListBinding(ConstraintLayout rootLayout, IconicsImageView leftIcon, IconicsImageView rightIcon, LinearLayout contentLayout, ImageView imageView, LinearLayout footerLayout, ConstraintLayout bottomBar, RecyclerView recyclerView, TextView messageView) {
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.footerLayout = footerLayout;
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
        this.messageView = messageView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    // The list screens (activity_content_list): notifications, about.
    public static ContentListBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached, and the
        // inflater does not turn its XML layout_ attributes into LayoutParams.
        View root = inflater.inflate(R.layout.activity_content_list, null, false);
        // Each generic findChildViewById result is cast implicitly to the matching parameter type,
        // so a view of another type throws ClassCastException. A missing id is not checked and
        // leaves that field null. Argument order maps listBack to leftIcon and listAction to
        // rightIcon.
        return new ContentListBinding((ConstraintLayout) root, ViewBindings.findChildViewById(root, R.id.listBack), ViewBindings.findChildViewById(root, R.id.listAction),
                ViewBindings.findChildViewById(root, R.id.listEmpty), ViewBindings.findChildViewById(root, R.id.listEmptyImage), ViewBindings.findChildViewById(root, R.id.listFooter),
                ViewBindings.findChildViewById(root, R.id.listTopBar), ViewBindings.findChildViewById(root, R.id.listRecycler), ViewBindings.findChildViewById(root, R.id.listEmptyMessage));
    }
}
