/*
 * Dialog button listener whose behaviour is chosen by a type code given at construction. Codes 0,
 * 1 and 2 only dismiss the dialog, and any other code stores the current time in user preferences.
 */
package app.ui.screens;

import android.content.DialogInterface;

import com.taldeno.venues.preferences.UserPref;

import kotlin.reflect.KProperty;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
   public final int type;

   public DialogClickHandler(int type) {
      this.type = type;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.type) {
         case 0:
            dialog.dismiss();
            break;
         case 1:
            dialog.dismiss();
            break;
         case 2:
            dialog.dismiss();
            break;
         default:
            UserPref prefs = UserPref.INSTANCE;
            long now = System.currentTimeMillis();
            // The descriptor taken from the delegated-property array is passed to setValue,
            // together with the preferences object and the time in milliseconds.
            KProperty property = UserPref.$$delegatedProperties[24];
            UserPref.lastPromptTimeDelegate.setValue(prefs, property, now);
      }

   }
}
