/*
 * A single listener class serves two home buttons, which are told apart by the type fixed at
 * construction. Each click starts an activity through an explicit intent built from the fragment's
 * context.
 */
package home;

import android.content.Intent;
import android.view.View;

import com.taldeno.venues.activities.MembershipCardActivity;
import com.taldeno.venues.activities.NotificationsActivity;

/**
 * The home screen's buttons: 0 the notifications button opens the notifications, 1 the member badge opens the membership card.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final HomeRvFragment fragment;
    public final int type;

    public FragmentClickListener(HomeRvFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only type 0 opens the notifications; any other value falls through to the membership
        // card.
        switch (this.type) {
            case 0:
                // requireContext throws if the fragment is no longer attached when the click
                // arrives.
                fragment.startActivity(new Intent(fragment.requireContext(), NotificationsActivity.class));
                return;
            default:
                fragment.startActivity(new Intent(fragment.requireContext(), MembershipCardActivity.class));
        }
    }
}
