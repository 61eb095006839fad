package com.taldeno.venues.utilities;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The home pager's horizontal layout manager: a smooth scroll to a page (a tap on a tab) takes a fixed time,
 * however many pages it crosses.
 */
public final class DurationLinearLayoutManager extends LinearLayoutManager {
    public static final int DURATION_MS = 400;

    public DurationLinearLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int calculateTimeForScrolling(int dx) {
                return dx == 0 ? 0 : DURATION_MS;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
