/*
 * Retrofit callback for uploading the game result. A successful HTTP response starts an
 * asynchronous Realm transaction, whose success and error paths are handled by the companion
 * classes. A failed request or a non-2xx response hides the loader and offers a retry with the
 * same exit flag.
 */
package app.ui.screens;

import com.taldeno.venues.activities.GameActivity;

import io.realm.Realm;

import kotlin.io.CloseableKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GameSaveCallback implements Callback {
   public final GameActivity activity;
   public final boolean exit;

   public GameSaveCallback(GameActivity activity, boolean exit) {
      this.activity = activity;
      this.exit = exit;
   }

   @Override
   public final void onFailure(Call call, Throwable throwable) {
      this.activity.hideLoader();
      this.activity.showRetryDialog(this.exit);
   }

   @Override
   public final void onResponse(Call call, Response response) {
      if(response.isSuccessful()) {
         Realm realm = Realm.getDefaultInstance();
         try {
            // GameSaveTransaction serves as both the transaction body and the success callback, as
            // two separate instances.
            realm.executeTransactionAsync(new GameSaveTransaction(this.activity), new GameSaveTransaction(this.activity), new GameSaveErrorHandler(this.activity, this.exit));
         } catch (Throwable error) {
            // Closes the Realm with the error attached before rethrowing, so a failure while
            // scheduling the transaction still releases the instance.
            try {
               throw error;
            } finally {
               CloseableKt.closeFinally(realm, error);
            }
         }

         CloseableKt.closeFinally(realm, null);
      } else {
         this.activity.hideLoader();
         this.activity.showRetryDialog(this.exit);
      }
   }
}
