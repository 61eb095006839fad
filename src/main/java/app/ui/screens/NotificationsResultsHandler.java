/*
 * Callback that either receives notification query results or just redraws the list, depending on
 * a type code. Code 0 expects a RealmResults argument. It switches between the list and the
 * empty-content layout, copies every result into the adapter's own list and then refreshes. Any
 * other code ignores its argument and only refreshes the adapter.
 */
package app.ui.screens;

import android.view.View;

import com.taldeno.venues.activities.NotificationsActivity;

import app.games.ResultsAdapter;
import app.ui.ContentListBinding;

import io.realm.RealmResults;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationsResultsHandler extends Lambda implements Function1 {
   public final NotificationsActivity activity;
   public final int type;

   public NotificationsResultsHandler(NotificationsActivity activity, int type) {
      super(1);
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      switch (this.type) {
         case 0:
            RealmResults results = (RealmResults)value;
            // An empty result shows the content layout in place of the list; the footer is hidden
            // in both cases.
            if(results.isEmpty()) {
               ContentListBinding binding = activity.getBinding();
               binding.recyclerView.setVisibility(View.GONE);
               binding.contentLayout.setVisibility(View.VISIBLE);
               binding.footerLayout.setVisibility(View.GONE);
            } else if(results.size() > 0) {
               // Non-empty results show the list and hide the empty-content layout.
               ContentListBinding binding = activity.getBinding();
               binding.recyclerView.setVisibility(View.VISIBLE);
               binding.contentLayout.setVisibility(View.GONE);
               binding.footerLayout.setVisibility(View.GONE);
            }

            ResultsAdapter resultsAdapter = activity.adapter;
            // The adapter must be set before any callback arrives; a null adapter throws here.
            Intrinsics.checkNotNull(resultsAdapter);
            ArrayList items = resultsAdapter.items;
            // Clearing the list first replaces it wholesale, so removed rows disappear and no row
            // is duplicated.
            items.clear();
            items.addAll(results);
            resultsAdapter.refresh();
            break;
         default:
            ResultsAdapter adapter = activity.adapter;
            Intrinsics.checkNotNull(adapter);
            // Used by the delete dialog's cancel button: it redraws the list without touching its
            // items.
            adapter.refresh();
      }

      return unit;
   }
}
