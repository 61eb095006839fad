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
import app.ui.screens.ResultsChangeListener;

import core.AppAccess;

import io.realm.Realm;
import io.realm.RealmResults;

import kotlin.Unit;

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
            row.setOnClickListener(view -> startActivity(new Intent(this, AttractorWebViewActivity.class)
                    .putExtra(AttractorWebViewActivity.EXTRA_TITLE, link.getDisplayText())
                    .putExtra(AttractorWebViewActivity.EXTRA_URL, link.getExternalLinkUrl())));
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ListHeaderBinding header = ListHeaderBinding.inflate(getLayoutInflater(), binding.recyclerView);
        header.titleView.setText(R.string.about_title);
        adapter.header = header.getRoot();
        binding.recyclerView.setAdapter(adapter);

        realm = Realm.getDefaultInstance();
        RealmResults<AboutLink> links = realm.where(AboutLink.class).findAll();
        links.addChangeListener(new ResultsChangeListener(results -> {
            adapter.items.clear();
            adapter.items.addAll((RealmResults) results);
            adapter.refresh();
            return Unit.INSTANCE;
        }, 1));
        adapter.items.addAll(links);
        AppAccess.container().jobManagerProvider.get().addJobInBackground(new GetAboutItemsJob());
    }

    @Override
    protected void onDestroy() {
        realm.close();
        super.onDestroy();
    }
}
