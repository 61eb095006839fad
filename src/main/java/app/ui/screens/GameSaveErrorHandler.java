/*
 * Runs when the local save transaction fails. It logs the stack trace, hides the loader and shows
 * the retry dialog for the same exit choice.
 */
package app.ui.screens;

import com.taldeno.venues.activities.GameActivity;

import io.realm.Realm;

public final class GameSaveErrorHandler implements Realm.Transaction.OnError {
   public final GameActivity activity;
   public final boolean exit;

   public GameSaveErrorHandler(GameActivity activity, boolean exit) {
      this.activity = activity;
      this.exit = exit;
   }

   @Override
   public final void onError(Throwable error) {
      error.printStackTrace();
      this.activity.hideLoader();
      this.activity.showRetryDialog(this.exit);
   }
}
