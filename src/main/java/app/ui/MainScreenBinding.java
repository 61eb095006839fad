/*
 * Holds typed references to the main screen's views: the background scroller, the tier and points
 * area, the banner, the notification controls and the bottom navigation. rootLayout is the view
 * getRoot returns. The single constructor copies each argument into its same-named final field, so
 * callers must pass views in exactly its positional order.
 */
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
    /**
     * The ConstraintLayout that getRoot returns.
     */
    public final ConstraintLayout rootLayout;
    public final HorizontalScrollView bgHorizontalScrollView;
    public final View bgSolidOverlay;
    public final BottomNavigationView bottomNavView;
    public final FrameLayout centerTabPopupView;
    public final ConstraintLayout clBannerContainer;
    public final ConstraintLayout clNotificationContainer;
    /**
     * The cl prefix does not match the type here: clUserTierContainer is a BlurView, so cast or
     * configure it by its declared type.
     */
    public final BlurView clUserTierContainer;
    public final ImageView ivBackground;
    public final LinearLayoutCompat layoutMemberNum;
    public final LinearLayout llLoadingContainer;
    public final LinearLayout llPointsContainer;
    /**
     * llTierBarContainer is a RelativeLayout, not a LinearLayout, which matters when building
     * layout params for views added to it.
     */
    public final RelativeLayout llTierBarContainer;
    public final LinearLayout llTierImagesBackground;
    public final LinearLayout llUserNameContainer;
    public final IconicsImageView memberBadgeBtn;
    public final NotificationBadge notificationBadge;
    public final IconicsImageView notificationsBtn;
    public final RecyclerView recyclerView;
    /**
     * PrefixRelativeTimeView and the two GradientTextView fields are the app's own view classes
     * rather than platform widgets, so their behaviour is defined in those classes.
     */
    public final PrefixRelativeTimeView rttvPointsLastUpdated;
    /**
     * A Fresco SimpleDraweeView, which needs Fresco initialized before any layout holding it is
     * inflated.
     */
    public final SimpleDraweeView sdvAppBanner;
    /**
     * The tier progress is a TickSeekBar from a seek bar library, not a platform ProgressBar.
     */
    public final TickSeekBar tierProgressBar;
    public final TextView tvCurrentStatusPoints;
    public final GradientTextView tvReachNextTier;
    public final GradientTextView tvTierLevel;
    public final TextView txtMemberNumber;
    public final TextView txtPointsSpend;
    public final TextView txtSpendPointsName;
    public final TextView txtUserFirstName;
    public final TextView txtWelcome;

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    // primaryLogo is accepted but not kept.
    public MainScreenBinding(ConstraintLayout rootLayout, HorizontalScrollView bgHorizontalScrollView, View bgSolidOverlay, BottomNavigationView bottomNavView, FrameLayout centerTabPopupView, ConstraintLayout clBannerContainer, ConstraintLayout clNotificationContainer, BlurView clUserTierContainer, ImageView ivBackground, LinearLayoutCompat layoutMemberNum, LinearLayout llLoadingContainer, LinearLayout llPointsContainer, RelativeLayout llTierBarContainer, LinearLayout llTierImagesBackground, LinearLayout llUserNameContainer, IconicsImageView memberBadgeBtn, NotificationBadge notificationBadge, IconicsImageView notificationsBtn, ImageView primaryLogo, RecyclerView recyclerView, PrefixRelativeTimeView rttvPointsLastUpdated, SimpleDraweeView sdvAppBanner, TickSeekBar tierProgressBar, TextView tvCurrentStatusPoints, GradientTextView tvReachNextTier, GradientTextView tvTierLevel, TextView txtMemberNumber, TextView txtPointsSpend, TextView txtSpendPointsName, TextView txtUserFirstName, TextView txtWelcome) {
        // Arguments are positional and several neighbours share a type, such as the runs of
        // LinearLayout and TextView parameters. Swapping two of them still compiles but binds the
        // wrong views.
        this.rootLayout = rootLayout;
        this.bgHorizontalScrollView = bgHorizontalScrollView;
        this.bgSolidOverlay = bgSolidOverlay;
        this.bottomNavView = bottomNavView;
        this.centerTabPopupView = centerTabPopupView;
        this.clBannerContainer = clBannerContainer;
        this.clNotificationContainer = clNotificationContainer;
        this.clUserTierContainer = clUserTierContainer;
        this.ivBackground = ivBackground;
        this.layoutMemberNum = layoutMemberNum;
        this.llLoadingContainer = llLoadingContainer;
        this.llPointsContainer = llPointsContainer;
        this.llTierBarContainer = llTierBarContainer;
        this.llTierImagesBackground = llTierImagesBackground;
        this.llUserNameContainer = llUserNameContainer;
        this.memberBadgeBtn = memberBadgeBtn;
        this.notificationBadge = notificationBadge;
        this.notificationsBtn = notificationsBtn;
        // primaryLogo sits just before recyclerView in the parameter list, so adding or removing a
        // parameter around it shifts every later argument.
        this.recyclerView = recyclerView;
        this.rttvPointsLastUpdated = rttvPointsLastUpdated;
        this.sdvAppBanner = sdvAppBanner;
        this.tierProgressBar = tierProgressBar;
        this.tvCurrentStatusPoints = tvCurrentStatusPoints;
        this.tvReachNextTier = tvReachNextTier;
        this.tvTierLevel = tvTierLevel;
        this.txtMemberNumber = txtMemberNumber;
        this.txtPointsSpend = txtPointsSpend;
        this.txtSpendPointsName = txtSpendPointsName;
        this.txtUserFirstName = txtUserFirstName;
        this.txtWelcome = txtWelcome;
    }
}
