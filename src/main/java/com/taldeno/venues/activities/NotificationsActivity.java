/*
 * Shows the stored notifications from a live Realm query, sorted by creation time with the newest
 * first, in a ResultsAdapter. Swiping a row is handled by NotificationsActivityHolder. The Realm
 * is opened in onCreate and closed in onDestroy, and the query's results stay live for that time.
 */
package com.taldeno.venues.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.birbit.android.jobqueue.JobManager;
import com.taldeno.venues.exservosclub.R;
import com.taldeno.venues.storage.FlashMessage;

import app.games.ResultsAdapter;
import app.ui.ContentListBinding;
import app.ui.RelativeTimeCardBinding;
import app.ui.screens.BaseActivity;
import app.ui.screens.NotificationsActivityHolder;
import app.ui.screens.NotificationsClickListener;
import app.ui.screens.NotificationsResultsHandler;
import app.ui.screens.ResultsChangeListener;

import com.github.curioustechizen.ago.RelativeTimeTextView;

import core.AppAccess;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/** The member's notifications, newest first; opening the screen marks them seen, a swipe deletes one. */
public final class NotificationsActivity extends BaseActivity {
    public ResultsAdapter adapter;
    private ContentListBinding binding;
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.leftIcon.setOnClickListener(new NotificationsClickListener(this, 0));
        binding.rightIcon.setOnClickListener(new NotificationsClickListener(this, 1));
        binding.messageView.setText(R.string.notifications_empty);

        // In each row, the title view shows the title, the badge view the message text and the
        // content view the time since the notification was created.
        adapter = new ResultsAdapter(R.layout.item_notification, (row, item) -> {
            FlashMessage message = (FlashMessage) item;
            RelativeTimeCardBinding rowBinding = RelativeTimeCardBinding.bind(row);
            rowBinding.titleView.setText(message.getTitle());
            ((TextView) rowBinding.badgeView).setText(message.getMessage());
            ((RelativeTimeTextView) rowBinding.contentView).setReferenceTime(message.getTimeCreatedAt());
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        new ItemTouchHelper(new NotificationsActivityHolder(this)).attachToRecyclerView(binding.recyclerView);

        realm = Realm.getDefaultInstance();
        // The results stay live while the Realm is open, so the change listener can report later
        // inserts and deletions.
        RealmResults<FlashMessage> messages = realm.where(FlashMessage.class).sort("timeCreatedAt", Sort.DESCENDING).findAll();
        NotificationsResultsHandler showMessages = new NotificationsResultsHandler(this, 0);
        messages.addChangeListener(new ResultsChangeListener(showMessages, 0));
        // The listener only fires on changes, so the first list is shown by calling the handler
        // directly.
        showMessages.invoke(messages);
        // Runs after the list is shown and marks every unseen notification as seen in one write.
        realm.executeTransaction(store -> {
            for (FlashMessage message : store.where(FlashMessage.class).equalTo("isSeen", false).findAll()) {
                message.setSeen(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closing the Realm here ends the live results and their listener.
        realm.close();
        super.onDestroy();
    }

    public ContentListBinding getBinding() {
        return binding;
    }

    public JobManager getJobManager() {
        // Fetched from the app container on each call rather than kept.
        return AppAccess.container().jobManagerProvider.get();
    }
}
