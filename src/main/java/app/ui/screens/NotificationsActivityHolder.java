/*
 * Connects swipe gestures on the notification list to the activity's adapter and a modal dialog.
 * The swiped row's position indexes the adapter's item list to find the message, and that
 * message's id is handed to the confirm action. The cancel button goes to the results handler with
 * type 1, which only refreshes the adapter.
 */
package app.ui.screens;

import com.taldeno.venues.activities.NotificationsActivity;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.taldeno.venues.exservosclub.R;
import com.taldeno.venues.storage.FlashMessage;

public final class NotificationsActivityHolder extends ItemTouchHelper.Callback {
   public final NotificationsActivity activity;

   public NotificationsActivityHolder(NotificationsActivity activity) {
      this.activity = activity;
   }

   // A notification is swiped away to delete it.
   @Override
   public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
      // Drag flags of 0 turn off reordering, and both horizontal directions count as a swipe.
      return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
   }

   @Override
   public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
      // Returning false refuses every move, which matches the zero drag flags.
      return false;
   }

   // Asks before deleting; "cancel" puts the swiped row back.
   @Override
   public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
      // The position is read from the adapter at swipe time, so the item list must stay in step
      // with adapter positions.
      FlashMessage message = (FlashMessage) this.activity.adapter.items.get(viewHolder.getAdapterPosition());
      MaterialDialog dialog = new MaterialDialog(this.activity, ModalDialog.INSTANCE);
      dialog.title(R.string.notifications_delete_title, null);
      dialog.message(R.string.notifications_delete_message, null, null);
      dialog.positiveButton(R.string.notifications_delete, null, new JobEnqueueOnConfirm(this.activity, message.getFlashMessageId()));
      dialog.negativeButton(android.R.string.cancel, null, new NotificationsResultsHandler(this.activity, 1));
      // Blocking outside taps makes sure one of the two buttons runs, so the swiped row is not
      // left hidden.
      dialog.cancelOnTouchOutside(false);
      dialog.show();
   }
}
