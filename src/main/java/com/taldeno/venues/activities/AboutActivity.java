/*
 * Lists the venue's about links from Realm under a title header, and refreshes the list whenever
 * an AboutItemsUpdatedEvent arrives on the main thread. On opening it first shows what Realm
 * already holds, then queues GetAboutItemsJob in the background. Tapping a row opens
 * AttractorWebViewActivity with the link's display text as the title and its external URL.
 */
package com.taldeno.venues.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taldeno.venues.exservosclub.R;
import com.taldeno.venues.storage.AboutLink;

import app.games.ResultsAdapter;
import app.jobs.GetAboutItemsJob;
import app.ui.ContentListBinding;
import app.ui.ListHeaderBinding;
import app.ui.screens.BaseActivity;

import core.AppAccess;

import events.AboutItemsUpdatedEvent;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** The venue's about links, fetched again on opening; a tapped link opens in the web view screen. */
public final class AboutActivity extends BaseActivity {
    private ContentListBinding binding;
    private ResultsAdapter adapter;
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.leftIcon.setOnClickListener(view -> onBackPressed());
        binding.rightIcon.setVisibility(View.GONE);

        adapter = new ResultsAdapter(R.layout.item_about_link, (row, item) -> {
            AboutLink link = (AboutLink) item;
            ((TextView) row).setText(link.getDisplayText());
            // The listener captures this bind's link, so a recycled row gets a fresh listener on
            // each bind and never opens the link it showed before.
            row.setOnClickListener(view -> startActivity(new Intent(this, AttractorWebViewActivity.class)
                    .putExtra(AttractorWebViewActivity.EXTRA_TITLE, link.getDisplayText())
                    .putExtra(AttractorWebViewActivity.EXTRA_URL, link.getExternalLinkUrl())));
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ListHeaderBinding header = ListHeaderBinding.inflate(getLayoutInflater(), binding.recyclerView);
        header.titleView.setText(R.string.about_title);
        // The header takes adapter position 0, so the first link is bound at position 1.
        adapter.header = header.getRoot();
        binding.recyclerView.setAdapter(adapter);

        realm = Realm.getDefaultInstance();
        // Realm must already be open for this direct call, which fills the list from the stored
        // links; the event argument is not read, so null is accepted.
        onAboutItemsUpdated(null);
        EventBus.getDefault().register(this);
        AppAccess.container().jobManagerProvider.get().addJobInBackground(new GetAboutItemsJob());
    }

    /** GetAboutItemsJob stored the venue's links: shows them. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAboutItemsUpdated(AboutItemsUpdatedEvent event) {
        adapter.items.clear();
        adapter.items.addAll(realm.where(AboutLink.class).findAll());
        adapter.refresh();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Unregistering before closing means no later event can query the closed Realm.
        realm.close();
        super.onDestroy();
    }
}
