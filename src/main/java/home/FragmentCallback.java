package home;

import android.view.View;

import com.google.android.material.badge.BadgeDrawable;
import com.taldeno.venues.exservosclub.R;
import com.taldeno.venues.storage.Banner;
import com.taldeno.venues.storage.Game;

import app.ui.MainScreenBinding;
import io.realm.RealmResults;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Store callbacks of the home screen: 0 the banners showing today changed, so the banner shows the newest;
 * 1 the games changed, so the games tab's badge counts the games the member can play now.
 */
public final class FragmentCallback implements Function1<Object, Unit> {
    public final HomeRvFragment fragment;
    public final int type;

    public FragmentCallback(HomeRvFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public Unit invoke(Object value) {
        MainScreenBinding binding = fragment.getBinding();
        // the store calls back on the thread that wrote: change the views on the main thread
        switch (this.type) {
            case 0: {
                RealmResults<Banner> banners = (RealmResults<Banner>) value;
                // Empty results give null, which clears the image and hides the whole banner
                // container.
                String image = banners.isEmpty() ? null : banners.get(0).getThumbnailS3Key();
                binding.sdvAppBanner.post(() -> {
                    binding.sdvAppBanner.setImageURI(image);
                    binding.clBannerContainer.setVisibility(image == null ? View.GONE : View.VISIBLE);
                });
                break;
            }
            // Any type other than 0 is handled as games.
            default: {
                RealmResults<Game> games = (RealmResults<Game>) value;
                long now = System.currentTimeMillis();
                int playable = 0;
                for (Game game : games) {
                    Long playableAt = game.getEpochTimePlayableAt();
                    // A null played flag counts as not played; a null playable time counts as
                    // playable now.
                    if (!Boolean.TRUE.equals(game.getPlayed()) && (playableAt == null || playableAt <= now)) {
                        playable++;
                    }
                }
                int count = playable;
                binding.bottomNavView.post(() -> {
                    BadgeDrawable badge = binding.bottomNavView.getOrCreateBadge(R.id.menuGames);
                    badge.setNumber(count);
                    // The badge is hidden at zero instead of showing 0.
                    badge.setVisible(count > 0);
                });
            }
        }
        return Unit.INSTANCE;
    }
}
