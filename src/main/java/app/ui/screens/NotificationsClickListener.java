/*
 * Click listener for the notifications screen whose type code chooses the action: code 0 acts like
 * the back button, and any other code opens the about screen.
 */
package app.ui.screens;

import android.content.Intent;
import android.view.View;

import com.taldeno.venues.activities.AboutActivity;
import com.taldeno.venues.activities.NotificationsActivity;

public final class NotificationsClickListener implements View.OnClickListener {
   public final int type;
   public final NotificationsActivity activity;

   public NotificationsClickListener(NotificationsActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            this.activity.onBackPressed();
            return;
         default:
            // The activity serves as the Context for this explicit intent.
            this.activity.startActivity(new Intent(this.activity, AboutActivity.class));
      }
   }
}
