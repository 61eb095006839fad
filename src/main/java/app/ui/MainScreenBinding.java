package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mikepenz.iconics.view.IconicsImageView;
import com.nex3z.notificationbadge.NotificationBadge;
import com.taldeno.venues.ui.GradientTextView;
import com.taldeno.venues.ui.PrefixRelativeTimeView;
import com.warkiz.tickseekbar.TickSeekBar;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final HorizontalScrollView scrollView;
    public final View divider;
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout container;
    public final ConstraintLayout topBar;
    public final ConstraintLayout contentRoot;
    public final BlurView blurView;
    public final ImageView imageView;
    public final LinearLayoutCompat toolbar;
    public final LinearLayout headerLayout;
    public final LinearLayout listLayout;
    public final RelativeLayout overlayLayout;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final IconicsImageView leftIcon;
    public final NotificationBadge notificationBadge;
    public final IconicsImageView rightIcon;
    public final RecyclerView recyclerView;
    public final PrefixRelativeTimeView relativeTimeView;
    public final SimpleDraweeView avatarView;
    public final TickSeekBar seekBar;
    public final TextView titleView;
    public final GradientTextView gradientTitleView;
    public final GradientTextView gradientSubtitleView;
    public final TextView subtitleView;
    public final TextView captionView;
    public final TextView footerView;
    public final TextView valueView;
    public final TextView statusView;

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    // topBarBackground is accepted but not kept.
    public MainScreenBinding(ConstraintLayout rootLayout, HorizontalScrollView scrollView, View divider, BottomNavigationView bottomNavigation, FrameLayout container, ConstraintLayout topBar, ConstraintLayout contentRoot, BlurView blurView, ImageView imageView, LinearLayoutCompat toolbar, LinearLayout headerLayout, LinearLayout listLayout, RelativeLayout overlayLayout, LinearLayout leftPanel, LinearLayout rightPanel, IconicsImageView leftIcon, NotificationBadge notificationBadge, IconicsImageView rightIcon, ImageView topBarBackground, RecyclerView recyclerView, PrefixRelativeTimeView relativeTimeView, SimpleDraweeView avatarView, TickSeekBar seekBar, TextView titleView, GradientTextView gradientTitleView, GradientTextView gradientSubtitleView, TextView subtitleView, TextView captionView, TextView footerView, TextView valueView, TextView statusView) {
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.divider = divider;
        this.bottomNavigation = bottomNavigation;
        this.container = container;
        this.topBar = topBar;
        this.contentRoot = contentRoot;
        this.blurView = blurView;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
        this.listLayout = listLayout;
        this.overlayLayout = overlayLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.leftIcon = leftIcon;
        this.notificationBadge = notificationBadge;
        this.rightIcon = rightIcon;
        this.recyclerView = recyclerView;
        this.relativeTimeView = relativeTimeView;
        this.avatarView = avatarView;
        this.seekBar = seekBar;
        this.titleView = titleView;
        this.gradientTitleView = gradientTitleView;
        this.gradientSubtitleView = gradientSubtitleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.footerView = footerView;
        this.valueView = valueView;
        this.statusView = statusView;
    }
}
