/*
 * Builds and starts the tier bar's animation when the timer fires. animate reads the member's tier
 * and points from UserPref and works out how far the bar should fill. It then hands two one-second
 * animators to the fragment through setTierAnimator and setGlowAnimator before starting them, and
 * adds the member's tier icon to the fragment's tier image list.
 */
package home;

import android.animation.ValueAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;

import java.text.DecimalFormat;
import java.util.TimerTask;

import app.ui.MainScreenBinding;

/**
 * The tier bar's animation (0), on the main thread: the bar fills up to the member's place between the tier
 * icons while the status points count up, and the member's tier icon lights up and grows.
 */
public final class TierAnimationTask extends TimerTask {
    public final int type;
    public final MainScreenBinding binding;
    public final HomeRvFragment fragment;

    public TierAnimationTask(int type, MainScreenBinding binding, HomeRvFragment fragment) {
        this.type = type;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // TimerTask.run executes on the Timer's own thread, so posting to the root view moves all
        // view and animator work onto the main thread.
        binding.getRoot().post(this::animate);
    }

    private void animate() {
        LinearLayout icons = binding.llTierImagesBackground;
        int tiers = icons.getChildCount();
        // With no icons there is no slice to place the bar in, and tiers - 1 below would be
        // negative.
        if (tiers == 0) {
            return;
        }
        UserPref member = UserPref.INSTANCE;
        // tierLevel counts from 1, the icons from the lowest tier
        int tier = Math.max(0, Math.min(tiers - 1, member.getTierLevel() - 1));
        int points = member.getTotalPoints();
        float towardsNext = 0f;
        // Progress toward the next tier counts only below the top tier and when a next-tier level
        // is set, clamped to 0..1. Example: tier index 1 of 3, 250 points, next level 500 gives
        // 0.5.
        if (tier < tiers - 1 && member.getNextTierPointLevel() > 0) {
            towardsNext = Math.max(0f, Math.min(1f, points / (float) member.getNextTierPointLevel()));
        }
        // Each tier owns an equal slice of 100, and the bar aims at the middle of the member's
        // slice plus the progress: (1 + 0.5 + 0.5) * 100 / 3 ≈ 66.7 for the example above.
        float target = Math.min(100f, (tier + 0.5f + towardsNext) * 100f / tiers);
        String label = VenueConfigPref.INSTANCE.getStatusPointsText().toUpperCase();
        // Groups digits in threes with the default locale's separator and drops decimals, so 12345
        // prints as 12,345.
        DecimalFormat format = new DecimalFormat("#,###,###");

        ValueAnimator tierAnimator = ValueAnimator.ofFloat(0f, 1f);
        tierAnimator.setDuration(1000L);
        // The bar and the points label follow the same 0..1 fraction, so the count reaches the
        // full points just as the bar reaches target.
        tierAnimator.addUpdateListener(animation -> {
            float done = (float) animation.getAnimatedValue();
            binding.tierProgressBar.setProgress(target * done);
            binding.tvCurrentStatusPoints.setText("· " + label + " " + format.format(Math.round(points * done)) + " ·");
        });
        fragment.setTierAnimator(tierAnimator);

        // The icon index is the clamped tier index, so it always names an existing child.
        ImageView tierIcon = (ImageView) icons.getChildAt(tier);
        fragment.getTierImageViews().add(tierIcon);
        float scale = fragment.getTierScale();
        // Over the same second the icon fades from 0.45 to full opacity and grows from scale 1 to
        // the fragment's tier scale.
        ValueAnimator glowAnimator = ValueAnimator.ofFloat(0f, 1f);
        glowAnimator.setDuration(1000L);
        glowAnimator.addUpdateListener(animation -> {
            float done = (float) animation.getAnimatedValue();
            tierIcon.setAlpha(0.45f + 0.55f * done);
            tierIcon.setScaleX(1f + (scale - 1f) * done);
            tierIcon.setScaleY(1f + (scale - 1f) * done);
        });
        fragment.setGlowAnimator(glowAnimator);

        tierAnimator.start();
        glowAnimator.start();
    }
}
