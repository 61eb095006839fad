/*
 * Dialog button listener that closes the dialog and then submits the game result, using the exit
 * flag fixed when the listener was built.
 */
package app.ui.screens;

import android.content.DialogInterface;

import com.taldeno.venues.activities.GameActivity;

public final class GameExitDialogListener implements DialogInterface.OnClickListener {
   public final GameActivity activity;
   public final boolean exit;

   public GameExitDialogListener(GameActivity activity, boolean exit) {
      this.activity = activity;
      this.exit = exit;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      this.activity.submitResult(this.exit);
   }
}
