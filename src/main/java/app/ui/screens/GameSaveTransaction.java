/*
 * Serves as both the body and the success callback of the Realm transaction that starts after a
 * game result is uploaded. The body updates the stored game that has the activity's game id. On
 * success it schedules a refresh of the game list, closes the loader and the screen, and launches
 * the web view teardown on the main dispatcher.
 */
package app.ui.screens;

import com.taldeno.venues.activities.GameActivity;
import com.taldeno.venues.storage.Game;

import app.jobs.GetGamesJob;
import app.ui.RelativeViewBinding;

import io.realm.Realm;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class GameSaveTransaction implements Realm.Transaction, Realm.Transaction.OnSuccess {
   public final GameActivity activity;

   public GameSaveTransaction(GameActivity activity) {
      this.activity = activity;
   }

   // Marks the finished game as played.
   @Override
   public final void execute(Realm realm) {
      Game game = (Game)realm.where(Game.class).equalTo("gameId", this.activity.gameId).findFirst();
      // If no stored game has that id, the database is left unchanged and the transaction still
      // counts as a success.
      if(game != null) {
         game.setPlayed(Boolean.TRUE);
         realm.copyToRealmOrUpdate(game);
      }

   }

   @Override
   public final void onSuccess() {
      activity.getJobManager().addJobInBackground(new GetGamesJob());
      activity.hideLoader();
      activity.finish();
      RelativeViewBinding binding = activity.getBinding();
      WebViewCleanupCoroutine cleanup = new WebViewCleanupCoroutine(binding, null);
      // GlobalScope is not tied to the activity, so the cleanup still runs after finish().
      BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, cleanup);
      activity.finish();
   }
}
