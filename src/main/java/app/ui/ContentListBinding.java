package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;

import binding.RootViewBinding;

public final class ContentListBinding implements RootViewBinding {
    public final ConstraintLayout rootLayout;
    public final IconicsImageView leftIcon;
    public final IconicsImageView rightIcon;
    public final LinearLayout contentLayout;
    public final ImageView imageView;
    public final LinearLayout footerLayout;
    public final ConstraintLayout bottomBar;
    public final RecyclerView recyclerView;
    public final TextView messageView;

    public ContentListBinding(ConstraintLayout rootLayout, IconicsImageView leftIcon, IconicsImageView rightIcon, LinearLayout body, ImageView layout, LinearLayout imageView, ConstraintLayout messageLayout, RecyclerView footerLayout, TextView bottomBar) {
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = body;
        this.imageView = layout;
        this.footerLayout = imageView;
        this.bottomBar = messageLayout;
        this.recyclerView = footerLayout;
        this.messageView = bottomBar;
    }

    @Override
    public View getRoot() {
        return (View)this.rootLayout;
    }
}
