/*
 * Feeds the home pager, one page per GamesModel in pages, and fills those models from the store.
 * The constructor opens a Realm, watches queries for positions 0, 1, 3 and 4 (the member's page 2
 * gets none) and registers on EventBus. It releases both when the host's lifecycle reaches
 * ON_DESTROY. Store changes go through show and sync-finished events through loaded. Both call
 * notifyItemChanged, so the pager rebinds that page through PageViewHolder.bind.
 */
package pages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeno.venues.storage.Attractors;
import com.taldeno.venues.storage.Game;
import com.taldeno.venues.storage.Offers;
import com.taldeno.venues.storage.Promotion;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.games.GamesModel;
import app.ui.PageGenericListBinding;
import app.ui.screens.ResultsChangeListener;
import events.GamesUpdatedEvent;
import events.MyClubUpdatedEvent;
import events.OffersUpdatedEvent;
import events.PromotionsUpdatedEvent;
import io.realm.Realm;
import io.realm.RealmResults;
import kotlin.Unit;
import main.NavigationHost;

/**
 * The home pager's adapter: one full-width page (rv_page_generic_list) for each page model. The pages' models hold
 * the stored content of the sync jobs (offers, club events, games, promotions), kept current by the store's change
 * listeners; a page stops loading when its job's *UpdatedEvent says the content is stored.
 */
public final class PagesAdapter extends RecyclerView.Adapter<PageViewHolder> {
    /**
     * Indexed by pager position; it must hold at least five models, since the constructor writes
     * positions up to 4.
     */
    public final List<GamesModel> pages;
    public final NavigationHost host;
    /**
     * The query results watched below belong to this instance, which stays open until the host is
     * destroyed.
     */
    public final Realm realm = Realm.getDefaultInstance();
    // the store calls back only while its results are referenced
    public final List<RealmResults<?>> watched = new ArrayList<>();

    public PagesAdapter(List<GamesModel> pages, NavigationHost host) {
        this.pages = pages;
        this.host = host;
        // Each query is shown at once and then followed for changes. Only club events are sorted,
        // by sortKey.
        watch(0, realm.where(Offers.class).findAll());
        watch(1, realm.where(Attractors.class).findAll().sort("sortKey"));
        watch(3, realm.where(Game.class).findAll());
        watch(4, realm.where(Promotion.class).findAll());
        // From here until ON_DESTROY, the four @Subscribe methods below receive their events.
        EventBus.getDefault().register(this);
        ((LifecycleOwner) host).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            // The cast above requires host to be a LifecycleOwner. On destroy, the event
            // registration and the Realm opened in this constructor are both released.
            if (event == Lifecycle.Event.ON_DESTROY) {
                EventBus.getDefault().unregister(this);
                realm.close();
            }
        });
    }

    /**
     * Showing before listening gives the page its stored content even if no change ever arrives.
     * Adding to watched keeps the results referenced so their listener keeps firing.
     */
    private void watch(int position, RealmResults<?> results) {
        show(position, results);
        watched.add(results);
        // The listener hands the changed results to the lambda, which reuses show for the same
        // position.
        results.addChangeListener(new ResultsChangeListener(changed -> show(position, (List<?>) changed), position));
    }

    /**
     * Replaces the page's items wholesale, so rows removed from the store also leave the page.
     * Returns Unit so the change lambda can return its result.
     */
    private Unit show(int position, List<?> items) {
        GamesModel page = pages.get(position);
        page.items.clear();
        page.items.addAll(items);
        notifyItemChanged(position, page);
        return Unit.INSTANCE;
    }

    /**
     * Clears only the loading flag, since the items come from the store listener. After this, an
     * empty page shows its empty message instead of the loading state.
     */
    private void loaded(int position) {
        pages.get(position).loading = false;
        notifyItemChanged(position, pages.get(position));
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, where notifyItemChanged must run. The events
     * map to fixed positions: offers 0, club events 1, games 3, promotions 4.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOffersUpdated(OffersUpdatedEvent event) {
        loaded(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyClubUpdated(MyClubUpdatedEvent event) {
        loaded(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGamesUpdated(GamesUpdatedEvent event) {
        loaded(3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPromotionsUpdated(PromotionsUpdatedEvent event) {
        loaded(4);
    }

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast assumes the adapter is only ever set on a RecyclerView.
        PageGenericListBinding binding = PageGenericListBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        return new PageViewHolder(binding, host);
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        // The position also indexes ROWS and the title and empty-message arrays in PageViewHolder.
        holder.bind(pages.get(position), position);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
