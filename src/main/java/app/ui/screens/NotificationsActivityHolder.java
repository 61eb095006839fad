package app.ui.screens;

import com.taldeno.venues.activities.NotificationsActivity;

import recycler.ItemCallback;

public final class NotificationsActivityHolder extends ItemCallback {
   public final NotificationsActivity activity;

   public NotificationsActivityHolder(NotificationsActivity activity) {
      this.activity = activity;
   }
}
