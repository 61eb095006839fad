/*
 * Shows or hides a screen's offline banners as connectivity changes, acting only when the
 * connected state flips. attach must run first, because it sets the container and text fields that
 * update uses. It builds the text views into the two containers and calls update once. It then
 * registers the indicator for connectivity broadcasts and, for a LifecycleOwner, unregisters it on
 * ON_DESTROY. Each broadcast calls update, which compares the new state with online before
 * touching any view.
 */
package connection;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.taldeno.venues.preferences.VenueConfigPref;

/**
 * The offline banners of a screen: while the device has no connection, the top container shows
 * VenueConfigPref's top message and the middle one its header and message (for middleBannerDuration ms);
 * both hide when the connection is back.
 */
public final class ConnectionIndicator extends BroadcastReceiver {
    public RelativeLayout topContainer;
    public RelativeLayout middleContainer;
    public TextView topMessage;
    public TextView middleHeader;
    public TextView middleMessage;
    /**
     * Starts as null, so the first update always applies a state instead of returning early.
     */
    public Boolean online;
    /**
     * One shared Runnable, so removeCallbacks in update can cancel a hide that is still pending.
     */
    public final Runnable hideMiddle = () -> this.middleContainer.setVisibility(View.GONE);

    /** Attaches the indicator to the activity's two banner containers and starts watching the connection. */
    public static void attach(Activity activity, ConnectionIndicator indicator, RelativeLayout topContainer, RelativeLayout middleContainer) {
        indicator.topContainer = topContainer;
        indicator.middleContainer = middleContainer;
        indicator.topMessage = new TextView(activity);
        topContainer.addView(indicator.topMessage);
        LinearLayout middleText = new LinearLayout(activity);
        middleText.setOrientation(LinearLayout.VERTICAL);
        indicator.middleHeader = new TextView(activity);
        indicator.middleMessage = new TextView(activity);
        middleText.addView(indicator.middleHeader);
        middleText.addView(indicator.middleMessage);
        middleContainer.addView(middleText);
        // Runs before registration, so the banners match the current state at once rather than
        // after the first broadcast.
        indicator.update(activity);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // On API 33 and above, the flag argument is passed so the receiver is registered as not
        // exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(indicator, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(indicator, filter);
        }
        // Only a LifecycleOwner activity gets the automatic unregister on ON_DESTROY.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    activity.unregisterReceiver(indicator);
                }
            });
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.update(context);
    }

    public final void update(Context context) {
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // disconnected.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        // If online is true and connected is true, update returns. Repeated broadcasts without a
        // change then leave the banners and the hide timer alone.
        if (this.online != null && this.online == connected) {
            return;
        }
        this.online = connected;
        // Cancels any pending hide before each change, so an earlier offline period's timer cannot
        // hide a banner early.
        this.middleContainer.removeCallbacks(this.hideMiddle);
        if (connected) {
            this.topContainer.setVisibility(View.GONE);
            this.middleContainer.setVisibility(View.GONE);
            return;
        }
        VenueConfigPref config = VenueConfigPref.INSTANCE;
        this.topMessage.setText(config.getTopBannerMessage());
        this.middleHeader.setText(config.getMiddleBannerHeader());
        this.middleMessage.setText(config.getMiddleBannerMessage());
        this.topContainer.setVisibility(View.VISIBLE);
        this.middleContainer.setVisibility(View.VISIBLE);
        // Reads slot 12 of VenueConfigPref as a long. For example, 5000 hides the middle banner
        // 5000 ms later, while the top banner stays until the connection returns.
        long duration = VenueConfigPref.middleBannerDuration.getValue(config, VenueConfigPref.properties[12]);
        this.middleContainer.postDelayed(this.hideMiddle, duration);
    }
}
