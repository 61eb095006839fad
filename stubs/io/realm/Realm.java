// Stand-in for Realm (io.realm), which runs only on Android with its native library: a small in-memory store with the members this app calls.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.*;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One shared in-memory database: every instance sees the same objects. Writes happen only inside
 * executeTransaction; a failed transaction is rolled back. After each commit every RealmResults that
 * has change listeners is refreshed and its listeners are called, on the committing thread.
 */
public class Realm implements Closeable {
    static final ReentrantLock LOCK = new ReentrantLock();
    /**
     * All data lives in this static map and is lost when the process ends, unlike Realm, which
     * keeps its data in a file on disk.
     */
    static final Map<Class<?>, List<Object>> STORE = new HashMap<>();
    static volatile long version;
    private static final Set<RealmResults<?>> WATCHED = Collections.newSetFromMap(new IdentityHashMap<>());

    private volatile boolean closed;

    public interface Transaction {
        void execute(Realm realm);
        interface OnSuccess { void onSuccess(); }
        interface OnError { void onError(Throwable error); }
    }

    /**
     * A fresh instance is made on each call, with no Realm.init and no configuration, unlike
     * Realm, which counts references and hands back the thread's cached instance. Closing one
     * instance here leaves the others open.
     */
    public static Realm getDefaultInstance() { return new Realm(); }

    /** Stops this instance's results from being notified. */
    @Override
    public void close() {
        closed = true;
        synchronized (WATCHED) {
            WATCHED.removeIf(r -> r.realm == this);
        }
    }

    public boolean isClosed() { return closed; }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        commit(transaction);
        notifyListeners();
    }

    private void commit(Transaction transaction) {
        checkOpen();
        if (LOCK.isHeldByCurrentThread()) throw new IllegalStateException("The Realm is already in a write transaction");
        LOCK.lock();
        try {
            Map<Class<?>, List<Object>> lists = new HashMap<>();
            Map<Object, Object> values = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : STORE.entrySet()) {
                lists.put(e.getKey(), new ArrayList<>(e.getValue()));
                for (Object o : e.getValue()) values.put(o, copyFields(o, newInstance(o.getClass())));
            }
            try {
                transaction.execute(this);
            } catch (Throwable failure) {
                STORE.clear();
                STORE.putAll(lists);
                values.forEach((stored, saved) -> copyFields(saved, stored));
                throw failure;
            } finally {
                version++;
            }
        } finally {
            LOCK.unlock();
        }
    }

    /** Runs at once on the calling thread; then the listeners, then onSuccess (or only onError). */
    public void executeTransactionAsync(Transaction transaction) { executeTransactionAsync(transaction, null, null); }
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) { executeTransactionAsync(transaction, onSuccess, null); }
    public void executeTransactionAsync(Transaction transaction, Transaction.OnError onError) { executeTransactionAsync(transaction, null, onError); }

    /**
     * Realm runs the transaction on a background thread and calls onSuccess or onError later on
     * the caller's looper. Here the data is written and every callback has run before this method
     * returns.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        try {
            commit(transaction);
        } catch (Throwable failure) {
            if (onError == null) throw failure;
            onError.onError(failure);
            return;
        }
        notifyListeners();
        if (onSuccess != null) onSuccess.onSuccess();
    }

    /** Inserts a copy, or updates the stored object with the same primary key; returns the stored object. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) { return store(object, true); }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) stored.add(store(object, true));
        return stored;
    }

    /** Inserts a copy; fails if an object with the same primary key is stored. */
    public <E extends RealmObject> E copyToRealm(E object) { return store(object, false); }

    public void delete(Class<? extends RealmObject> clazz) {
        checkWrite();
        STORE.remove(clazz);
        version++;
    }

    public void deleteAll() {
        checkWrite();
        STORE.clear();
        version++;
    }

    @SuppressWarnings("unchecked")
    private <E> E store(E object, boolean update) {
        checkWrite();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        List<Object> table = STORE.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
        Field key = primaryKey(object.getClass());
        if (update && key == null) throw new IllegalArgumentException(object.getClass().getName() + " has no @PrimaryKey");
        version++;
        for (Object stored : table) {
            if (stored == object) return object; // already stored
        }
        if (key != null) {
            Object id = read(key, object);
            for (Object stored : table) {
                if (RealmQuery.same(read(key, stored), id)) {
                    if (!update) throw new IllegalArgumentException("Primary key value already exists: " + id);
                    return (E) copyFields(object, stored);
                }
            }
        }
        Object copy = copyFields(object, newInstance(object.getClass()));
        table.add(copy);
        return (E) copy;
    }

    private void notifyListeners() {
        List<RealmResults<?>> watched;
        synchronized (WATCHED) {
            watched = new ArrayList<>(WATCHED);
        }
        for (RealmResults<?> results : watched) results.notifyListeners();
    }

    static void watch(RealmResults<?> results, boolean on) {
        synchronized (WATCHED) {
            if (on && !results.realm.closed) WATCHED.add(results);
            if (!on) WATCHED.remove(results);
        }
    }

    /**
     * Only closed is checked. Realm also throws IllegalStateException when an instance is used
     * from a thread other than the one that opened it.
     */
    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed");
    }

    private void checkWrite() {
        checkOpen();
        if (!LOCK.isHeldByCurrentThread()) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    // ---- reflection helpers, shared with RealmQuery ----

    /** The instance fields of clazz and its superclasses below RealmObject, made accessible. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        return fields(clazz).stream().filter(f -> f.getName().equals(name)).findFirst().orElseThrow(
                () -> new IllegalArgumentException("Invalid field name: '" + name + "' in class " + clazz.getName()));
    }

    private static Field primaryKey(Class<?> clazz) {
        return fields(clazz).stream().filter(f -> f.isAnnotationPresent(PrimaryKey.class)).findFirst().orElse(null);
    }

    static Object read(Field field, Object object) {
        try { return field.get(object); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }

    /** Copies every stored field (not transient or @Ignore) of from into to. */
    private static Object copyFields(Object from, Object to) {
        if (from == to) return to;
        for (Field f : fields(from.getClass())) {
            if (Modifier.isTransient(f.getModifiers()) || f.isAnnotationPresent(Ignore.class)) continue;
            try { f.set(to, f.get(from)); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
        }
        return to;
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a no-argument constructor", e);
        }
    }
}
