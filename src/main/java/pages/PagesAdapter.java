package pages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.games.GamesModel;
import app.ui.PageGenericListBinding;
import main.NavigationHost;

/**
 * The home pager's adapter: one full-width page (rv_page_generic_list) for each page model.
 */
public final class PagesAdapter extends RecyclerView.Adapter<PageViewHolder> {
    public final List<GamesModel> pages;
    public final NavigationHost host;

    public PagesAdapter(List<GamesModel> pages, NavigationHost host) {
        this.pages = pages;
        this.host = host;
    }

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PageGenericListBinding binding = PageGenericListBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        return new PageViewHolder(binding, host);
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        holder.bind(pages.get(position), position);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
