package outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.taldeno.venues.exservosclub.R;

import app.ui.MainScreenBinding;

/**
 * Rounds the corners of a home screen view (1: the member's tier card, clUserTierContainer) so it can clip to its outline.
 */
public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final MainScreenBinding binding;
    public final int type;

    public RoundedOutlineProvider(MainScreenBinding binding, int type) {
        this.binding = binding;
        this.type = type;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        float radius = view.getResources().getDimension(R.dimen.home_corner_radius);
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
