/*
 * Runs the home screen. onCreate builds the view binding, routes connectivity broadcasts to
 * onConnectionChanged, adds HomeRvFragment on first creation and may schedule the location
 * rationale. Each onStart registers for EventBus events and queues the seven fetch jobs through
 * refresh, and the @Subscribe handlers repost the jobs' update events as refresh events.
 * headerShown is the shared flag that keeps the offline header's fades from repeating. The
 * receiver and timer live from onCreate to onDestroy, and the bus subscription from onStart to
 * onStop.
 */
package com.taldeno.venues.activities;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.birbit.android.jobqueue.JobManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.taldeno.venues.exservosclub.R;
import com.taldeno.venues.preferences.UserPref;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

import app.jobs.GetGamesJob;
import app.jobs.GetMyClubJob;
import app.jobs.GetNotificationHistoryJob;
import app.jobs.GetOffersJob;
import app.jobs.GetPromotionsJob;
import app.jobs.GetUserOrThemeJob;
import app.jobs.GetVenueConfigJob;
import app.ui.FlipCardBinding;
import app.ui.screens.BaseActivity;
import app.ui.screens.ConnectionLayoutListener;
import app.ui.screens.FadeInCoroutine;
import app.ui.screens.FadeOutCoroutine;
import app.ui.screens.MainActionCallback;
import app.ui.screens.MainClickListener;
import app.ui.screens.StartupTask;
import connection.ConnectionIndicator;
import core.AppAccess;
import events.MessageEvent;
import events.UserDataRefreshEvent;
import events.UserUpdatedEvent;
import events.VenueThemeUpdatedEvent;
import home.HomeRvFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import listeners.ActionCallback;
import main.NavigationHost;
import permissionregistry.RequestRegistry;

/**
 * The home screen: hosts HomeRvFragment (the member's page and the pages of content), keeps the member and the
 * content fresh, shows the offline banners and, once, asks for the location.
 */
public final class MainActivity extends BaseActivity implements NavigationHost {
    // how long the location rationale waits after the member said no
    public static final long PROMPT_INTERVAL_MS = TimeUnit.DAYS.toMillis(7L);

    public final ConnectionIndicator connectionIndicator = new ConnectionIndicator();
    public final ActionCallback reconnected = new MainActionCallback(this);
    public long fadeDuration = 500L;
    public boolean headerShown;
    public FlipCardBinding binding;
    // runs the location rationale's wait for the window's focus; cancelled with the screen
    public final Timer timer = new Timer();

    public final BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onConnectionChanged();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the home layout's banner is a Fresco view
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(this);
        }
        setContentView(R.layout.activity_main);
        ConstraintLayout root = findViewById(R.id.mainRoot);
        LinearLayoutCompat retryRow = findViewById(R.id.connectionRetryRow);
        RelativeLayout middleContainer = findViewById(R.id.connectionMiddleContainer);
        RelativeLayout topContainer = findViewById(R.id.connectionTopContainer);
        FrameLayout fragmentContainer = findViewById(R.id.mainFragmentContainer);
        ConstraintLayout content = findViewById(R.id.mainContent);
        TextView retryButton = findViewById(R.id.connectionRetryButton);
        binding = new FlipCardBinding(root, retryRow, middleContainer, topContainer, fragmentContainer, null, null, content, retryButton);

        binding.backCard.getViewTreeObserver().addOnGlobalLayoutListener(new ConnectionLayoutListener(0, binding, this));
        binding.flipView.setOnClickListener(new MainClickListener(this, 0));
        binding.headerLayout.setOnClickListener(new MainClickListener(this, 1));
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the receiver is registered as not exported, so other apps cannot deliver
            // broadcasts to it.
            registerReceiver(connectionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(connectionReceiver, filter);
        }

        // Only on a fresh start: after recreation the FragmentManager restores HomeRvFragment
        // itself, and replacing again would build a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.mainFragmentContainer, new HomeRvFragment()).commit();
        }

        boolean locationGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // The rationale is scheduled only while fine location is not granted and more than seven
        // days have passed since the last stored prompt time. A stored time of 0 makes the gap the
        // whole current time, so the check passes.
        if (!locationGranted && System.currentTimeMillis() - UserPref.INSTANCE.getLastPromptTime() > PROMPT_INTERVAL_MS) {
            // Waits one second on the timer's thread before StartupTask case 0 runs.
            timer.schedule(new StartupTask(this, 0), 1000L);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // each time the home screen shows, once it and its fragment listen for the jobs' events
        refresh();
    }

    @Override
    protected void onStop() {
        // Unregisters before super so no event reaches a stopped screen; it pairs with the
        // register in onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Both live for the whole screen: the receiver registered in onCreate must be removed, and
        // cancelling the timer drops a rationale task that is still waiting.
        unregisterReceiver(connectionReceiver);
        timer.cancel();
        super.onDestroy();
    }

    /** Fetches the member and the venue's content again. */
    public void refresh() {
        // Each call queues one job without waiting for it; the queue is taken from the app
        // container on every refresh.
        JobManager jobManager = AppAccess.container().jobManagerProvider.get();
        jobManager.addJobInBackground(new GetUserOrThemeJob(0));
        jobManager.addJobInBackground(new GetVenueConfigJob());
        jobManager.addJobInBackground(new GetNotificationHistoryJob());
        jobManager.addJobInBackground(new GetOffersJob());
        jobManager.addJobInBackground(new GetMyClubJob());
        jobManager.addJobInBackground(new GetGamesJob());
        jobManager.addJobInBackground(new GetPromotionsJob());
    }

    /** The offline header fades in when the connection goes and out when it is back, and the screen refreshes. */
    public void onConnectionChanged() {
        NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network counts as offline, and so does one that is known but not connected.
        boolean online = network != null && network.isConnected();
        // headerShown keeps repeated broadcasts from starting a fade again: offline with the
        // header already showing, or online with it hidden, does nothing.
        if (!online && !headerShown) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FadeInCoroutine(this, binding, null));
        } else if (online && headerShown) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FadeOutCoroutine(this, binding, null));
            // The reconnect callback runs only on the change from offline back to online.
            reconnected.onAction();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserUpdated(UserUpdatedEvent event) {
        // Reposts the member update as a UserDataRefreshEvent, delivered on the main thread.
        EventBus.getDefault().post(new UserDataRefreshEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVenueThemeUpdated(VenueThemeUpdatedEvent event) {
        // Likewise, a new venue theme is reposted as a MessageEvent.
        EventBus.getDefault().post(new MessageEvent());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the default dispatch, every result is also handed to RequestRegistry.
        RequestRegistry.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
