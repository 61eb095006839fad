/*
 * Receives the game-over call from the page's JavaScript, stores the outcome on the activity, and
 * decides whether to submit at once or ask the player first. A result of "0" or "abandon", in any
 * letter case, goes to a confirm-leave step; every other result is submitted without exit.
 */
package app.ui.screens;

import android.webkit.JavascriptInterface;

import com.taldeno.venues.activities.GameActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class EndGameJsBridge {
   public final GameActivity activity;
   public final GameActivity gameActivity;

   public EndGameJsBridge(GameActivity activity, GameActivity gameActivity) {
      this.activity = activity;
      this.gameActivity = gameActivity;
   }

   @JavascriptInterface
   public final void endGameCallback(String gameFinishedResult, String gameFinishedSelections, long gameFinishedDateTimeEpoch) {
      EndGameResult result = new EndGameResult(gameFinishedResult, gameFinishedSelections, gameFinishedDateTimeEpoch);
      this.activity.endGameResult = result;
      if(!Intrinsics.areEqual(gameFinishedResult, "0")) {
         // Locale.ROOT keeps the case folding independent of the device language, so "ABANDON"
         // also matches.
         String lowerCaseResult = gameFinishedResult.toLowerCase(Locale.ROOT);
         if(!Intrinsics.areEqual(lowerCaseResult, "abandon")) {
            this.gameActivity.submitResult(false);
            return;
         }
      }

      // JavaScript interface methods are called off the UI thread, so the confirmation step is
      // posted with runOnUiThread.
      this.gameActivity.runOnUiThread(new ConfirmLeaveGameRunnable(this));
   }
}
