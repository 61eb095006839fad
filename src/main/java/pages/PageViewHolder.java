package pages;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeno.venues.exservosclub.R;

import app.games.GamesModel;
import app.games.ResultsAdapter;
import app.ui.PageGenericListBinding;
import main.NavigationHost;

/**
 * One page of the home pager: its title, then one of its list, its loading state, its empty message or
 * "coming soon". The member's page (2) shows none of them: the fragment's member views stand over it.
 */
public final class PageViewHolder extends RecyclerView.ViewHolder {
    public static final int MEMBER_PAGE = 2;
    // the row of each page's list: offers, club events, (the member's page), games, promotions
    public static final int[] ROWS = {R.layout.item_offer, R.layout.item_attractor, 0, R.layout.item_game, R.layout.item_promotion};

    public final PageGenericListBinding binding;
    public final NavigationHost host;
    public GamesModel page;
    public int position = RecyclerView.NO_POSITION;
    public ResultsAdapter adapter;

    public PageViewHolder(PageGenericListBinding binding, NavigationHost host) {
        super(binding.getRoot());
        this.binding = binding;
        this.host = host;
        RecyclerView list = (RecyclerView) binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
    }

    public void bind(GamesModel page, int position) {
        this.page = page;
        this.position = position;
        String[] titles = itemView.getResources().getStringArray(R.array.home_page_titles);
        binding.pageTitle.setText(titles[position]);
        if (position != MEMBER_PAGE) {
            ((TextView) binding.txtEmptyMessage).setText(itemView.getResources().getStringArray(R.array.pages_empty)[position]);
            if (adapter == null || adapter.rowLayout != ROWS[position]) {
                adapter = new ResultsAdapter(ROWS[position], new PageRowBinder(position));
                ((RecyclerView) binding.recyclerView).setAdapter(adapter);
            }
            adapter.items.clear();
            adapter.items.addAll(page.items);
            adapter.refresh();
        }
        showState();
    }

    /** The page's tab was selected: show the page as its model stands now. */
    public void onTabSelected() {
        showState();
    }

    public void showState() {
        boolean memberPage = position == MEMBER_PAGE;
        boolean comingSoon = !memberPage && page.comingSoon;
        boolean loading = !memberPage && !comingSoon && page.loading && page.items.isEmpty();
        boolean empty = !memberPage && !comingSoon && !page.loading && page.items.isEmpty();
        boolean list = !memberPage && !comingSoon && !page.items.isEmpty();
        binding.pageTitle.setVisibility(memberPage ? View.GONE : View.VISIBLE);
        binding.txtComingSoon.setVisibility(comingSoon ? View.VISIBLE : View.GONE);
        binding.loadingContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.emptyPlaceholderContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(list ? View.VISIBLE : View.GONE);
    }
}
