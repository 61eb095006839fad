// Stand-in for Realm (io.realm), which runs only on Android with its native library: a small in-memory store with the members this app calls.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * A live, read-only view of a query: it is evaluated again whenever the store has changed since
 * it was last read. While it has change listeners, each commit refreshes it and calls them.
 */
public class RealmResults<E> extends AbstractList<E> {
    final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> filters;
    private final List<Comparator<Object>> sorts;
    private final List<RealmChangeListener<? super RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    // as in Realm, listeners are called on the thread (looper) that added them
    private final java.util.Map<RealmChangeListener<?>, android.os.Handler> handlers = new java.util.concurrent.ConcurrentHashMap<>();
    private volatile Snapshot<E> snapshot = new Snapshot<>(-1, List.of());

    private record Snapshot<E>(long version, List<E> items) {}

    RealmResults(Realm realm, Class<E> clazz, List<Predicate<Object>> filters, List<Comparator<Object>> sorts) {
        this.realm = realm;
        this.clazz = clazz;
        this.filters = new ArrayList<>(filters);
        this.sorts = new ArrayList<>(sorts);
    }

    private List<E> items() {
        Snapshot<E> s = snapshot;
        long v = Realm.version;
        if (s.version() != v) {
            s = new Snapshot<>(v, evaluate());
            snapshot = s;
        }
        return s.items();
    }

    private List<E> evaluate() {
        return Collections.unmodifiableList(RealmQuery.evaluate(clazz, filters, sorts));
    }

    @Override
    public E get(int index) { return items().get(index); }

    @Override
    public int size() { return items().size(); }

    /** Iterates over the content as it is now, even if the store changes meanwhile. */
    @Override
    public Iterator<E> iterator() { return items().iterator(); }

    public RealmResults<E> sort(String field) { return sort(field, Sort.ASCENDING); }

    public RealmResults<E> sort(String field, Sort order) {
        List<Comparator<Object>> more = new ArrayList<>(sorts);
        more.add(RealmQuery.comparator(clazz, field, order));
        return new RealmResults<>(realm, clazz, filters, more);
    }

    public void addChangeListener(RealmChangeListener<? super RealmResults<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        realm.checkOpen();
        listeners.add(listener);
        if (android.os.Looper.myLooper() != null) handlers.put(listener, new android.os.Handler(android.os.Looper.myLooper()));
        Realm.watch(this, true);
    }

    public void removeChangeListener(RealmChangeListener<? super RealmResults<E>> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) Realm.watch(this, false);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        Realm.watch(this, false);
    }

    void notifyListeners() {
        snapshot = new Snapshot<>(Realm.version, evaluate());
        for (RealmChangeListener<? super RealmResults<E>> listener : listeners) {
            android.os.Handler handler = handlers.get(listener);
            if (handler == null || handler.getLooper() == android.os.Looper.myLooper()) listener.onChange(this);
            else handler.post(() -> { if (listeners.contains(listener)) listener.onChange(this); });
        }
    }
}
