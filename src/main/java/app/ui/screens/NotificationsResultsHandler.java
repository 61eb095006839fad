package app.ui.screens;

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
      NotificationsActivity activity = this.activity;
      switch (this.type) {
         case 0:
            RealmResults results = (RealmResults)value;
            if(results.isEmpty()) {
               ContentListBinding binding = activity.getBinding();
               binding.recyclerView.setVisibility(8);
               binding.contentLayout.setVisibility(0);
               binding.footerLayout.setVisibility(8);
            } else if(results.size() > 0) {
               ContentListBinding binding = activity.getBinding();
               binding.recyclerView.setVisibility(0);
               binding.contentLayout.setVisibility(8);
               binding.footerLayout.setVisibility(8);
            }

            ResultsAdapter resultsAdapter = activity.adapter;
            Intrinsics.checkNotNull(resultsAdapter);
            ArrayList items = resultsAdapter.items;
            items.clear();
            items.addAll(results);
            resultsAdapter.refresh();
            break;
         default:
            ResultsAdapter adapter = activity.adapter;
            Intrinsics.checkNotNull(adapter);
            adapter.refresh();
      }

      return unit;
   }
}
