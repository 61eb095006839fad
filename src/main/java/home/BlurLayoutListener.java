package home;

import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.MainScreenBinding;

/**
 * Once the pager has its size: centres the wide background behind the member's page (the scroll position
 * PageScrollListener moves it from) and lets the tier bar animate, its icons being laid out.
 */
public final class BlurLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HomeRvFragment fragment;
    public final ImageView background;
    public final HorizontalScrollView scrollView;
    public final MainScreenBinding binding;
    public final RecyclerView recyclerView;

    public BlurLayoutListener(HomeRvFragment fragment, ImageView background, HorizontalScrollView scrollView, MainScreenBinding binding, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.background = background;
        this.scrollView = scrollView;
        this.binding = binding;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onGlobalLayout() {
        if (recyclerView.getWidth() == 0) {
            return;
        }
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int startX = Math.max(0, (background.getWidth() - scrollView.getWidth()) / 2);
        scrollView.scrollTo(startX, 0);
        fragment.setInitialScrollX(startX);
        fragment.setTiersReady(true);
    }
}
