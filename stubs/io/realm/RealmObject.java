// Stand-in for Realm (io.realm), which runs only on Android with its native library: a small in-memory store with the members this app calls.
package io.realm;

import java.util.List;

/** Base class of the stored model classes (each needs a no-argument constructor). */
public abstract class RealmObject {

    /** Removes this stored object from the store (inside a write transaction). */
    public final void deleteFromRealm() {
        if (!Realm.LOCK.isHeldByCurrentThread()) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        List<Object> table = Realm.STORE.get(getClass());
        if (table == null || !table.removeIf(stored -> stored == this)) throw new IllegalStateException("This object is not stored in the Realm.");
        Realm.version++;
    }
}
