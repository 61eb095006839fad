package listeners;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.taldeno.venues.exservosclub.R;

import app.ui.MainScreenBinding;
import home.HomeRvFragment;

/**
 * The home screen's bottom navigation (5): a tab moves the pager to its page; the pager's snap listener then
 * selects the page (and the tab) as if the member had swiped there.
 */
public final class NavigationSelectionListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final int type;
    public final HomeRvFragment fragment;
    public final MainScreenBinding binding;

    public NavigationSelectionListener(int type, HomeRvFragment fragment, MainScreenBinding binding) {
        this.type = type;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        int page;
        if (id == R.id.menuOffers) {
            page = 0;
        } else if (id == R.id.menuClubEvents) {
            page = 1;
        } else if (id == R.id.menuGames) {
            page = 3;
        } else if (id == R.id.menuPromotions) {
            page = 4;
        } else {
            page = 2;
        }
        if (page != fragment.getStartPage()) {
            binding.recyclerView.smoothScrollToPosition(page);
        }
        return true;
    }
}
