package home;

import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.MainScreenBinding;

/**
 * What the home pager's scroll and snap listeners (app.pager.PageScrollListener, SnapPageListener) work on:
 * the fragment, its pager, the background they scroll along and the fragment's views.
 */
public final class PagerScrollListener {
    public final HomeRvFragment fragment;
    public final RecyclerView recyclerView;
    public final HorizontalScrollView backgroundScroller;
    public final MainScreenBinding binding;

    /**
     * Only stores the four references. It registers no listener itself and reads nothing until a
     * listener uses it.
     */
    public PagerScrollListener(HomeRvFragment fragment, RecyclerView recyclerView, HorizontalScrollView backgroundScroller, MainScreenBinding binding) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.backgroundScroller = backgroundScroller;
        this.binding = binding;
    }
}
