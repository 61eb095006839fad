/*
 * Bridges Realm change notifications to a single-argument Kotlin function held by the listener.
 * The type code tags the listener at construction, but it does not change what the callback
 * receives: that is always the object Realm delivered, cast to RealmResults.
 */
package app.ui.screens;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

public final class ResultsChangeListener implements RealmChangeListener {
   /**
    * Called on each change with the updated results; its return value is ignored.
    */
   public final Function1 callback;
   public final int type;

   public ResultsChangeListener(Function1 callback, int type) {
      this.type = type;
      this.callback = callback;
   }

   // Every listener type forwards the changed results to its callback.
   @Override
   public final void onChange(Object changed) {
      RealmResults results;
      switch (this.type) {
         case 0:
            // The cast throws ClassCastException if the listener is attached to anything other
            // than a RealmResults.
            results = (RealmResults) changed;
            this.callback.invoke(results);
            return;
         case 1:
            results = (RealmResults) changed;
            this.callback.invoke(results);
            return;
         case 2:
            results = (RealmResults) changed;
            this.callback.invoke(results);
            return;
         case 3:
            results = (RealmResults) changed;
            this.callback.invoke(results);
            return;
         case 4:
            results = (RealmResults) changed;
            this.callback.invoke(results);
            return;
         case 5:
            results = (RealmResults) changed;
            this.callback.invoke(results);
            return;
         case 6:
            results = (RealmResults) changed;
            this.callback.invoke(results);
            return;
         case 7:
            results = (RealmResults) changed;
            this.callback.invoke(results);
            return;
         case 8:
            results = (RealmResults) changed;
            this.callback.invoke(results);
            return;
         default:
            // Codes outside 0 to 8, negative ones included, land here and behave the same way.
            results = (RealmResults) changed;
            this.callback.invoke(results);
      }

   }
}
