package home;

import android.view.View;

import com.taldeno.venues.storage.FlashMessage;

import app.ui.MainScreenBinding;
import io.realm.RealmResults;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks on the home screen's views: 0 the bottom navigation has its size, so the pages end above it;
 * 1 the member's unseen notifications of the last 7 days changed, so the notification badge shows their count.
 */
public final class BindingCallback implements Function1<Object, Unit> {
    public final MainScreenBinding binding;
    public final int type;

    public BindingCallback(MainScreenBinding binding, int type) {
        this.binding = binding;
        this.type = type;
    }

    @Override
    public Unit invoke(Object value) {
        switch (this.type) {
            case 0: {
                View navigation = (View) value;
                View pager = binding.recyclerView;
                pager.setPadding(pager.getPaddingLeft(), pager.getPaddingTop(), pager.getPaddingRight(), navigation.getHeight());
                break;
            }
            default: {
                // the store calls back on the thread that wrote: show the count on the main thread
                RealmResults<FlashMessage> unseen = (RealmResults<FlashMessage>) value;
                int count = unseen.size();
                binding.notificationBadge.post(() -> binding.notificationBadge.setNumber(count));
            }
        }
        return Unit.INSTANCE;
    }
}
