package app.ui.screens;

import androidx.appcompat.app.AlertDialog;

import com.taldeno.venues.exservosclub.R;

/** The game reported that it was abandoned: asks the player to confirm leaving, then submits that result. */
public final class ConfirmLeaveGameRunnable implements Runnable {
   public final EndGameJsBridge bridge;

   public ConfirmLeaveGameRunnable(EndGameJsBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final void run() {
      new AlertDialog.Builder(this.bridge.gameActivity).setTitle(R.string.game_leave_title).setMessage(R.string.game_leave_message)
              .setPositiveButton(R.string.game_leave, new GameDialogClickListener(this.bridge, 1))
              .setNegativeButton(R.string.game_stay, null).show();
   }
}
